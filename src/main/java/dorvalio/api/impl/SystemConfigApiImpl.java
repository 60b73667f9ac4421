/*
 * Reads and writes config values keyed by config code, value type and organization code, with a
 * per-instance map caching values that were found. The five-argument getConfigValue calls the
 * six-argument one once or twice. updateConfigValue updates the row, or inserts one if none
 * changed, and then empties the whole cache. querySystemValues lists rows without touching the
 * cache. The reads and the update build their WHERE text with where, which may append the
 * organization code to the parameter list, so the list must already hold the values for the
 * placeholders before it.
 */
package dorvalio.api.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import dorvalio.SystemConfigQueryDto;
import dorvalio.api.SystemConfigApi;
import dorvalio.response.SystemConfigValueDto;

import utils.rpc.motan.ApiResponseVo;

/**
 * SystemConfigApi on the table system_config_value; a value with no organization code (NULL) is
 * the platform-wide one. Cached reads keep what they found until the next update.
 */
public class SystemConfigApiImpl implements SystemConfigApi {

	private final DataSource dataSource;

	/**
	 * Maps a key of compare flag, organization, config code and type to a found value; null
	 * results are never stored, so a missing value is queried again on every read.
	 */
	private final Map<String, String> cache = new ConcurrentHashMap<String, String>();

	public SystemConfigApiImpl(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public String getConfigValue(String organizationCode, String configCode, String configValueType, Boolean withDefault, Boolean withCache) {
		String value = getConfigValue(organizationCode, configCode, configValueType, withCache, false, true);
		// Falls back only for a named organization, since a null organization already read the
		// platform-wide row; e.g. ORG2 with no row of its own and a platform-wide 0.1 returns 0.1.
		if (value == null && organizationCode != null && Boolean.TRUE.equals(withDefault)) {
			value = getConfigValue(null, configCode, configValueType, withCache, false, true);
		}
		return value;
	}

	public String getConfigValue(String organizationCode, String configCode, String configValueType, Boolean cacheAble, Boolean throwExceptionWhenNoValue, Boolean compareOrganization) {
		boolean compare = Boolean.TRUE.equals(compareOrganization);
		boolean cached = Boolean.TRUE.equals(cacheAble);
		// The compare flag is part of the key because the same codes can match different rows with
		// and without the organization filter.
		String key = compare + "|" + organizationCode + "|" + configCode + "|" + configValueType;
		String value = cached ? cache.get(key) : null;
		if (value == null) {
			List<String> params = new ArrayList<String>(Arrays.asList(configCode, configValueType));
			// Without the organization filter several rows can match; only the first one the
			// database returns is kept.
			List<String> values = Jdbc.query(dataSource, "SELECT config_value FROM system_config_value" + where(organizationCode, compare, params), params, rs -> rs.getString(1));
			value = values.isEmpty() ? null : values.get(0);
			if (value != null && cached) {
				cache.put(key, value);
			}
		}
		if (value == null && Boolean.TRUE.equals(throwExceptionWhenNoValue)) {
			throw new RuntimeException("No config value for organization " + organizationCode + ", config " + configCode + ", type " + configValueType);
		}
		return value;
	}

	public ApiResponseVo updateConfigValue(String organizationCode, String configCode, String configValueType, Object obj) {
		String value = obj == null ? null : obj.toString();
		List<String> params = new ArrayList<String>(Arrays.asList(value, configCode, configValueType));
		try {
			// A row count of 0 means the three codes have no row yet, so one is inserted under a
			// random id; e.g. a first call for ORG1 inserts, a second updates that row.
			if (Jdbc.update(dataSource, "UPDATE system_config_value SET config_value = ?" + where(organizationCode, true, params), params) == 0) {
				Jdbc.update(dataSource, "INSERT INTO system_config_value (id, organization_code, config_code, config_value_type, config_value) VALUES (?, ?, ?, ?, ?)",
						Arrays.asList(UUID.randomUUID().toString(), organizationCode, configCode, configValueType, value));
			}
		} catch (RuntimeException e) {
			return new ApiResponseVo(false, e.getMessage());
		} finally {
			// Runs after success and failure alike, so no cached value outlives a write attempt.
			cache.clear();
		}
		return new ApiResponseVo(true, null);
	}

	public List<SystemConfigValueDto> querySystemValues(SystemConfigQueryDto obj) {
		String sql = "SELECT id, config_value, config_value_type, config_value_desc FROM system_config_value WHERE 1 = 1";
		List<String> params = new ArrayList<String>();
		// A null criterion adds no condition, so an empty query object lists every row.
		if (obj.getOrganizationCode() != null) {
			sql += " AND organization_code = ?";
			params.add(obj.getOrganizationCode());
		}
		if (obj.getConigCode() != null) {
			sql += " AND config_code = ?";
			params.add(obj.getConigCode());
		}
		return Jdbc.query(dataSource, sql, params, rs -> {
			SystemConfigValueDto dto = new SystemConfigValueDto();
			dto.setId(rs.getString(1));
			dto.setConfigValue(rs.getString(2));
			dto.setConfigValueType(rs.getString(3));
			dto.setConfigValueDesc(rs.getString(4));
			return dto;
		});
	}

	/**
	 * The condition on config code and value type, and on the organization when it is compared;
	 * adds the organization code to params where the condition takes it.
	 */
	private static String where(String organizationCode, boolean compareOrganization, List<String> params) {
		String sql = " WHERE config_code = ? AND config_value_type = ?";
		if (!compareOrganization) {
			return sql;
		}
		if (organizationCode == null) {
			return sql + " AND organization_code IS NULL";
		}
		params.add(organizationCode);
		return sql + " AND organization_code = ?";
	}
}
