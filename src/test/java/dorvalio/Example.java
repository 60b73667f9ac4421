/*
 * Shows the organization's own value, the fallback to the platform-wide one and a read without the
 * organization filter, after two config writes. Then it lists the PRICE rows and saves two logs in
 * one call. Finally it finds one of them again by the id saveBeans gave it.
 */
package dorvalio;

import java.util.Arrays;

import org.h2.jdbcx.JdbcDataSource;

import dorvalio.api.SystemConfigApi;
import dorvalio.api.SystemLogApi;
import dorvalio.api.impl.SystemConfigApiImpl;
import dorvalio.api.impl.SystemLogApiImpl;
import dorvalio.dto.SystemLogDto;
import dorvalio.response.SystemConfigValueDto;

/**
 * Wires both implementations to an in-memory H2 database made from schema.sql, then stores, reads
 * and lists config values and saves and finds logs.
 */
public class Example {

	/**
	 * An in-memory H2 database of that name, kept while the JVM runs, with the tables of schema.sql.
	 */
	public static JdbcDataSource openDatabase(String name) {
		JdbcDataSource dataSource = new JdbcDataSource();
		// H2 runs the INIT script at each new connection, and Jdbc opens one per call, so
		// schema.sql runs again on every call.
		dataSource.setURL("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		return dataSource;
	}

	public static void main(String[] args) {
		JdbcDataSource dataSource = openDatabase("example");
		SystemConfigApi configApi = new SystemConfigApiImpl(dataSource);
		SystemLogApi logApi = new SystemLogApiImpl(dataSource);

		String type = SystemConfigValueDto.CONFIG_VALUE_TYPE_SALE_PRICE_RATE;
		System.out.println("update ORG1: " + configApi.updateConfigValue("ORG1", "PRICE", type, 0.15).isSuccess());
		System.out.println("update platform-wide: " + configApi.updateConfigValue(null, "PRICE", type, 0.1).isSuccess());
		System.out.println("ORG1: " + configApi.getConfigValue("ORG1", "PRICE", type, true, true));
		// ORG2 has no row, so with default true this prints the platform-wide 0.1.
		System.out.println("ORG2 with default: " + configApi.getConfigValue("ORG2", "PRICE", type, true, true));
		// Without the organization filter both PRICE rows match, and whichever the database
		// returns first is printed: ORG1's 0.15 or the platform-wide 0.1.
		System.out.println("ORG2, organization not compared: " + configApi.getConfigValue("ORG2", "PRICE", type, false, true, false));
		// A null organization in the query object sets no filter, so both PRICE rows are listed.
		for (SystemConfigValueDto value : configApi.querySystemValues(new SystemConfigQueryDto(null, "PRICE"))) {
			System.out.println("listed: " + value.getConfigValueType() + " = " + value.getConfigValue());
		}

		SystemLogDto first = new SystemLogDto("u1", "Alice", "127.0.0.1", "/order/confirm", SystemLogDto.LOG_TYPE_INFO, "{\"order\":1}", null);
		SystemLogDto second = new SystemLogDto("/pay", SystemLogDto.LOG_SOURCE_PAYMENT, SystemLogDto.LOG_TYPE_ERROR, "{\"order\":2}");
		logApi.saveBeans(Arrays.asList(first, second));
		SystemLogDto found = logApi.findById(second.getId());
		System.out.println("found log " + found.getId() + ": " + found.getLogSource() + " " + found.getLogType() + " " + found.getPostUrl() + " " + found.getPostDesc());
	}
}
