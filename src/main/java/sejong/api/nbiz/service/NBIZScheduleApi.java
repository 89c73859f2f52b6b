/*
 * Wraps the schedule requests, each building a new ScheduleVO from the caller's userInfo and
 * sending it to a schedule path. Select returns the full body so its scheduleList can be read;
 * insert, update and delete return only the result. Dates, times and weekType pass through as
 * strings, with no parsing or checks here.
 */
package sejong.api.nbiz.service;

import sejong.api.common.model.ResultVO;
import sejong.api.nbiz.model.NBIZCommonVO;
import sejong.api.nbiz.model.NBIZResponseBody;
import sejong.api.nbiz.model.ScheduleVO;

public class NBIZScheduleApi extends NBIZCommonApi {

	public NBIZScheduleApi(String url) {
		super(url);
	}

	/**
	 * Every filter argument is copied as given, nulls included, so any filter the caller leaves
	 * blank reaches the request unchanged.
	 */
	public NBIZResponseBody selectNbizSchedule(NBIZCommonVO userInfo, String scheduleIdx, String scheduleName, String scheduleType, String startDate, String endDate, String startTime, String endTime, String weekType) {
		ScheduleVO schedule = new ScheduleVO();
		schedule.setCommonVO(userInfo);
		schedule.setScheduleIdx(scheduleIdx);
		schedule.setScheduleName(scheduleName);
		schedule.setScheduleType(scheduleType);
		schedule.setStartDate(startDate);
		schedule.setEndDate(endDate);
		schedule.setStartTime(startTime);
		schedule.setEndTime(endTime);
		schedule.setWeekType(weekType);
		return this.sendMessage("/nbiz/schedule/select", schedule);
	}
	/**
	 * Insert omits scheduleIdx. Update below carries it to name the schedule being changed and
	 * otherwise sets the same fields.
	 */
	public ResultVO insertNbizSchedule(NBIZCommonVO userInfo, String scheduleName, String scheduleType, String startDate,
			String endDate, String startTime, String endTime, String weekType) {
		ScheduleVO schedule = new ScheduleVO();
		schedule.setCommonVO(userInfo);
		schedule.setScheduleName(scheduleName);
		schedule.setScheduleType(scheduleType);
		schedule.setStartDate(startDate);
		schedule.setEndDate(endDate);
		schedule.setStartTime(startTime);
		schedule.setEndTime(endTime);
		schedule.setWeekType(weekType);
		return this.sendMessage("/nbiz/schedule/insert", schedule).getResult();
	}
	
	public ResultVO updateNbizSchedule(NBIZCommonVO userInfo, String scheduleIdx, String scheduleName, String scheduleType, String startDate,
			String endDate, String startTime, String endTime, String weekType) {
		ScheduleVO schedule = new ScheduleVO();
		schedule.setCommonVO(userInfo);
		schedule.setScheduleIdx(scheduleIdx);
		schedule.setScheduleName(scheduleName);
		schedule.setScheduleType(scheduleType);
		schedule.setStartDate(startDate);
		schedule.setEndDate(endDate);
		schedule.setStartTime(startTime);
		schedule.setEndTime(endTime);
		schedule.setWeekType(weekType);
		return this.sendMessage("/nbiz/schedule/update", schedule).getResult();
	}
	
	/**
	 * Delete sends only the index; the other ScheduleVO fields keep their defaults.
	 */
	public ResultVO deleteNbizSchedule(NBIZCommonVO userInfo, String scheduleIdx) {
		ScheduleVO schedule = new ScheduleVO();
		schedule.setCommonVO(userInfo);
		schedule.setScheduleIdx(scheduleIdx);
		return this.sendMessage("/nbiz/schedule/delete", schedule).getResult();
	}
}
