package dorvalio.dto;

import java.io.Serializable;

/**
 * A config item, held by SystemConfigValueDto.systemConfig; nothing reads a member of it.
 */
public class SystemConfigDto implements Serializable {
}
