/*
 * Contract for persisting SystemLogDto records one at a time or in bulk, and for reading one back
 * by its id.
 */
package dorvalio.api;

import java.util.List;

import dorvalio.dto.SystemLogDto;

public interface SystemLogApi {
	public void saveBeans(List<SystemLogDto> systemLogs);

	public SystemLogDto findById(String id);

	public SystemLogDto saveBean(SystemLogDto systemLog);

	public void saveAndFlush(SystemLogDto log);
}
