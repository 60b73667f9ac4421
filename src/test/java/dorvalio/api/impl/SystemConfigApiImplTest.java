/*
 * Tests SystemConfigApiImpl on a database each test has to itself, seeding rows directly with
 * Jdbc. It checks the fallback to the platform-wide value and that a cached value lasts until an
 * update. It also checks the throw-or-null choice for a missing value and the organization filter
 * switch. Finally it checks the update-or-insert write, the reported database error and the
 * criteria of the listing.
 */
package dorvalio.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

import org.junit.Test;

import dorvalio.Example;
import dorvalio.SystemConfigQueryDto;
import dorvalio.api.SystemConfigApi;
import dorvalio.response.SystemConfigValueDto;

import utils.rpc.motan.ApiResponseVo;

public class SystemConfigApiImplTest {

	private static final String TYPE = SystemConfigValueDto.CONFIG_VALUE_TYPE_TAKE_ORDER_FLAG;

	/**
	 * JUnit builds a new instance per test, so each test opens a database under a new random name
	 * and starts from the empty schema.
	 */
	private final DataSource dataSource = Example.openDatabase(UUID.randomUUID().toString());

	private final SystemConfigApi api = new SystemConfigApiImpl(dataSource);

	private void insert(String id, String organizationCode, String configCode, String value) {
		// No column list, so the values follow the table's column order: id, organization, config
		// code, type, value, and a description of "desc " plus the id.
		Jdbc.update(dataSource, "INSERT INTO system_config_value VALUES (?, ?, ?, ?, ?, ?)", Arrays.asList(id, organizationCode, configCode, TYPE, value, "desc " + id));
	}

	@Test
	public void getConfigValueFallsBackToThePlatformWideValueWithDefault() {
		insert("1", null, "ORDER", "platform");
		assertEquals("platform", api.getConfigValue("ORG1", "ORDER", TYPE, true, false));
		// With default false ORG1 sees no row, as only the platform-wide one exists.
		assertNull(api.getConfigValue("ORG1", "ORDER", TYPE, false, false));
		insert("2", "ORG1", "ORDER", "own");
		assertEquals("own", api.getConfigValue("ORG1", "ORDER", TYPE, true, false));
	}

	@Test
	public void cachedReadKeepsItsValueUntilAnUpdate() {
		insert("1", "ORG1", "ORDER", "a");
		assertEquals("a", api.getConfigValue("ORG1", "ORDER", TYPE, false, true));
		// Changes every row behind the API's back, so the cached read below still returns "a"
		// while the uncached one sees "b".
		Jdbc.update(dataSource, "UPDATE system_config_value SET config_value = 'b'", Collections.<String>emptyList());
		assertEquals("a", api.getConfigValue("ORG1", "ORDER", TYPE, false, true));
		assertEquals("b", api.getConfigValue("ORG1", "ORDER", TYPE, false, false));
		api.updateConfigValue("ORG1", "ORDER", TYPE, "c");
		// updateConfigValue emptied the cache, so this cached read queries again and finds "c".
		assertEquals("c", api.getConfigValue("ORG1", "ORDER", TYPE, false, true));
	}

	@Test
	public void missingValueThrowsOrIsNull() {
		try {
			api.getConfigValue("ORG1", "ORDER", TYPE, false, true, true);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("ORG1") && e.getMessage().contains("ORDER") && e.getMessage().contains(TYPE));
		}
		assertNull(api.getConfigValue("ORG1", "ORDER", TYPE, false, false, true));
		// Null flags count as false: no cache, no throw and no organization filter, and the table
		// is empty.
		assertNull(api.getConfigValue("ORG1", "ORDER", TYPE, null, null, null));
	}

	@Test
	public void compareOrganizationSwitchesTheOrganizationFilter() {
		insert("1", "ORG1", "ORDER", "own");
		assertNull(api.getConfigValue("ORG2", "ORDER", TYPE, false, false, true));
		assertNull(api.getConfigValue(null, "ORDER", TYPE, false, false, true));
		// Without the filter, ORG2 matches ORG1's row.
		assertEquals("own", api.getConfigValue("ORG2", "ORDER", TYPE, false, false, false));
		insert("2", null, "ORDER", "platform");
		assertEquals("platform", api.getConfigValue(null, "ORDER", TYPE, false, false, true));
	}

	@Test
	public void updateConfigValueInsertsThenUpdatesTheRowOfTheThreeCodes() {
		assertTrue(api.updateConfigValue("ORG1", "ORDER", TYPE, 12).isSuccess());
		assertTrue(api.updateConfigValue(null, "ORDER", TYPE, 1).isSuccess());
		assertTrue(api.updateConfigValue("ORG1", "ORDER", TYPE, 13).isSuccess());
		List<SystemConfigValueDto> values = api.querySystemValues(new SystemConfigQueryDto("ORG1", "ORDER"));
		assertEquals(1, values.size());
		// The ORG1 row was updated in place from "12" to "13" rather than gaining a second row,
		// and the platform-wide write went to its own row.
		assertEquals("13", values.get(0).getConfigValue());
		assertEquals("1", api.getConfigValue(null, "ORDER", TYPE, false, false, true));
	}

	@Test
	public void updateConfigValueReportsTheDatabasesRefusal() {
		// The test expects the database to refuse a value of 5000 'x' characters; the response
		// carries the error's message instead of an exception.
		ApiResponseVo response = api.updateConfigValue("ORG1", "ORDER", TYPE, new String(new char[5000]).replace('\0', 'x'));
		assertFalse(response.isSuccess());
		assertNotNull(response.getMessage());
	}

	@Test
	public void querySystemValuesFiltersOnTheCriteriaThatAreSet() {
		insert("1", "ORG1", "ORDER", "a");
		insert("2", "ORG1", "PRICE", "b");
		insert("3", "ORG2", "ORDER", "c");
		List<SystemConfigValueDto> values = api.querySystemValues(new SystemConfigQueryDto("ORG1", "PRICE"));
		assertEquals(1, values.size());
		SystemConfigValueDto value = values.get(0);
		assertEquals("2 b " + TYPE + " desc 2", value.getId() + " " + value.getConfigValue() + " " + value.getConfigValueType() + " " + value.getConfigValueDesc());
		assertEquals(3, api.querySystemValues(new SystemConfigQueryDto()).size());
		assertEquals(2, api.querySystemValues(new SystemConfigQueryDto(null, "ORDER")).size());
	}
}
