/*
 * Contract for reading, updating and listing system configuration values. Each value is addressed
 * by an organization code, a config code and a configValueType, and the type can be one of the
 * constants in SystemConfigValueDto. Bulk lookups take a SystemConfigQueryDto and return
 * SystemConfigValueDto entries.
 */
package dorvalio.api;

import java.util.List;

import dorvalio.SystemConfigQueryDto;
import dorvalio.response.SystemConfigValueDto;

import utils.rpc.motan.ApiResponseVo;

public interface SystemConfigApi {
	/**
	 * The flags are boxed Booleans, so a caller may pass null; how null is read is up to each
	 * implementation.
	 */
	public String getConfigValue(String organizationCode, String configCode, String configValueType, Boolean withDefault, Boolean withCache);
	
	public String getConfigValue(String organizationCode, String configCode, String configValueType, Boolean cacheAble, Boolean throwExceptionWhenNoValue, Boolean compareOrganization);
	
	public ApiResponseVo updateConfigValue(String organizationCode, String configCode, String configValueType, Object obj);
	
	public List<SystemConfigValueDto> querySystemValues(SystemConfigQueryDto obj);
}
