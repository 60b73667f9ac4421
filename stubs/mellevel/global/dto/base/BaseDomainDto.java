package mellevel.global.dto.base;

import java.io.Serializable;

/**
 * Stand-in for the outside BaseDomainDto, the superclass of SystemLogDto; nothing calls a member.
 */
public class BaseDomainDto implements Serializable {
}
