/*
 * Stores and loads log records by id. saveBean assigns an id if none is set, tries an UPDATE of
 * that id and inserts only when no row changed, so saving the same id twice replaces the stored
 * log. saveBeans and saveAndFlush both go through saveBean, one log at a time, each statement on
 * its own connection.
 */
package dorvalio.api.impl;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

import dorvalio.api.SystemLogApi;
import dorvalio.dto.SystemLogDto;

/**
 * SystemLogApi on the table system_log; a log without an id gets a new UUID when it is saved.
 */
public class SystemLogApiImpl implements SystemLogApi {

	private final DataSource dataSource;

	public SystemLogApiImpl(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * An exception stops the loop; logs saved before it stay saved.
	 */
	public void saveBeans(List<SystemLogDto> systemLogs) {
		for (SystemLogDto systemLog : systemLogs) {
			saveBean(systemLog);
		}
	}

	public SystemLogDto findById(String id) {
		List<SystemLogDto> logs = Jdbc.query(dataSource, "SELECT user_id, user_name, ip, post_url, log_type, post_desc, error_desc, log_source, return_desc FROM system_log WHERE id = ?",
				Arrays.asList(id), rs -> {
					// The id column is not selected; the argument is set instead, which equals the
					// stored id because the WHERE matched it.
					SystemLogDto log = new SystemLogDto(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5), rs.getString(6), rs.getString(7));
					log.setLogSource(rs.getString(8));
					log.setReturnDesc(rs.getString(9));
					log.setId(id);
					return log;
				});
		return logs.isEmpty() ? null : logs.get(0);
	}

	public SystemLogDto saveBean(SystemLogDto systemLog) {
		if (systemLog.getId() == null) {
			systemLog.setId(UUID.randomUUID().toString());
		}
		// One list serves both statements, so SET and INSERT name the columns in the same order,
		// with id last for the WHERE and the final placeholder.
		List<String> params = Arrays.asList(systemLog.getUserId(), systemLog.getUserName(), systemLog.getIp(), systemLog.getPostUrl(), systemLog.getLogSource(),
				systemLog.getLogType(), systemLog.getPostDesc(), systemLog.getReturnDesc(), systemLog.getErrorDesc(), systemLog.getId());
		if (Jdbc.update(dataSource, "UPDATE system_log SET user_id = ?, user_name = ?, ip = ?, post_url = ?, log_source = ?, log_type = ?, post_desc = ?, return_desc = ?, error_desc = ? WHERE id = ?", params) == 0) {
			Jdbc.update(dataSource, "INSERT INTO system_log (user_id, user_name, ip, post_url, log_source, log_type, post_desc, return_desc, error_desc, id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", params);
		}
		return systemLog;
	}

	public void saveAndFlush(SystemLogDto log) {
		saveBean(log);
	}
}
