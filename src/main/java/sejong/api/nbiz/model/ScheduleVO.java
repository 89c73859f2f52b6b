/*
 * Holds one NBIZ schedule, with its index, name, type, date range, time range and week type, on
 * top of the inherited identity fields. NBIZHttpUtil decodes each item of a reply's schedule list,
 * so names read back as they were sent.
 */
package sejong.api.nbiz.model;

import org.simpleframework.xml.Default;

@Default
public class ScheduleVO extends NBIZCommonVO {

	/**
	 * Callers get this index from a select reply and pass it to update and delete. The tests never
	 * set it on insert.
	 */
	private String scheduleIdx;
	private String scheduleName;
	private String scheduleType;
	/**
	 * The tests pass dates as eight digits, such as 20260101, and times as four, such as 0900.
	 * Nothing here checks the format.
	 */
	private String startDate;
	private String endDate;
	private String startTime;
	private String endTime;
	/**
	 * A string of digits such as "67", kept exactly as given.
	 */
	private String weekType;

	public String getScheduleIdx() {
		return scheduleIdx;
	}
	public void setScheduleIdx(String scheduleIdx) {
		this.scheduleIdx = scheduleIdx;
	}
	public String getScheduleName() {
		return scheduleName;
	}
	public void setScheduleName(String scheduleName) {
		this.scheduleName = scheduleName;
	}
	public String getScheduleType() {
		return scheduleType;
	}
	public void setScheduleType(String scheduleType) {
		this.scheduleType = scheduleType;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getWeekType() {
		return weekType;
	}
	public void setWeekType(String weekType) {
		this.weekType = weekType;
	}
}
