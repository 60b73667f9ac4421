/*
 * Tests SystemLogApiImpl on its own database per test instance. Each test compares all ten fields
 * of a log as saved and as found again, joined into one string by fields.
 */
package dorvalio.api.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

import dorvalio.Example;
import dorvalio.api.SystemLogApi;
import dorvalio.dto.SystemLogDto;

public class SystemLogApiImplTest {

	private final SystemLogApi api = new SystemLogApiImpl(Example.openDatabase(UUID.randomUUID().toString()));

	private static String fields(SystemLogDto log) {
		// Lists the id and all nine stored columns in a fixed order, so one assertEquals compares
		// every field and shows which differs.
		return Arrays.asList(log.getId(), log.getUserId(), log.getUserName(), log.getIp(), log.getPostUrl(), log.getLogSource(), log.getLogType(), log.getPostDesc(),
				log.getReturnDesc(), log.getErrorDesc()).toString();
	}

	@Test
	public void saveBeanStoresEveryFieldUnderANewId() {
		SystemLogDto log = new SystemLogDto("u1", "Alice", "10.0.0.1", "/order", SystemLogDto.LOG_TYPE_ERROR, "{}", "timeout");
		log.setLogSource(SystemLogDto.LOG_SOURCE_JINGDONG);
		// A 10000-character return description checks that long text is stored and read back
		// whole.
		log.setReturnDesc(new String(new char[10000]).replace('\0', 'r'));
		assertSame(log, api.saveBean(log));
		assertNotNull(log.getId());
		assertEquals(fields(log), fields(api.findById(log.getId())));
	}

	@Test
	public void saveBeanReplacesTheLogOfAStoredId() {
		SystemLogDto log = api.saveBean(new SystemLogDto("/order", SystemLogDto.LOG_TYPE_INFO, "first"));
		SystemLogDto replacement = new SystemLogDto(SystemLogDto.LOG_TYPE_DEBUG, "second");
		replacement.setId(log.getId());
		// Same id, so saveBean updates the stored row, and every column takes the replacement's
		// values.
		api.saveBean(replacement);
		assertEquals(fields(replacement), fields(api.findById(log.getId())));
	}

	@Test
	public void saveBeansGivesEachLogItsOwnId() {
		SystemLogDto first = new SystemLogDto(SystemLogDto.LOG_TYPE_INFO, "first");
		SystemLogDto second = new SystemLogDto(SystemLogDto.LOG_TYPE_INFO, "second");
		api.saveBeans(Arrays.asList(first, second));
		// Neither log had an id, so each got its own UUID.
		assertNotEquals(first.getId(), second.getId());
		assertEquals("first", api.findById(first.getId()).getPostDesc());
		assertEquals("second", api.findById(second.getId()).getPostDesc());
	}

	@Test
	public void saveAndFlushStoresTheLog() {
		SystemLogDto log = new SystemLogDto(SystemLogDto.LOG_TYPE_TRACE, "flushed");
		api.saveAndFlush(log);
		assertEquals(fields(log), fields(api.findById(log.getId())));
	}

	@Test
	public void findByIdOfAnUnknownIdIsNull() {
		// No row matches, so the empty result becomes null.
		assertNull(api.findById("unknown"));
	}
}
