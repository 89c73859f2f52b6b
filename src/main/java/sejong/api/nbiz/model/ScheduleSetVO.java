/*
 * Links a schedule to a ment by their indexes and carries a weight, with optional nested schedule
 * and ment objects for replies. NBIZScheduleSetApi fills scheduleIdx alone for select and delete
 * and adds mentIdx for insert. SetListVO bundles several of these for a weight change.
 */
package sejong.api.nbiz.model;

import org.simpleframework.xml.Default;

@Default
public class ScheduleSetVO extends NBIZCommonVO {
	
	private String setIdx;
	private String vnsIdx;
	private String scheduleIdx;
	private String mentIdx;
	/**
	 * The weight is held as text and sent as given; nothing here checks that it is numeric.
	 */
	private String setWeight;
	private ScheduleVO schedule;
	private MentVO ment;
	
	public ScheduleVO getSchedule() {
		return schedule;
	}
	public void setSchedule(ScheduleVO schedule) {
		this.schedule = schedule;
	}
	public MentVO getMent() {
		return ment;
	}
	public void setMent(MentVO ment) {
		this.ment = ment;
	}
	public String getVnsIdx() {
		return vnsIdx;
	}
	public void setVnsIdx(String vnsIdx) {
		this.vnsIdx = vnsIdx;
	}
	public String getScheduleIdx() {
		return scheduleIdx;
	}
	public void setScheduleIdx(String scheduleIdx) {
		this.scheduleIdx = scheduleIdx;
	}
	public String getMentIdx() {
		return mentIdx;
	}
	public void setMentIdx(String mentIdx) {
		this.mentIdx = mentIdx;
	}
	public String getSetIdx() {
		return setIdx;
	}
	public void setSetIdx(String setIdx) {
		this.setIdx = setIdx;
	}
	public String getSetWeight() {
		return setWeight;
	}
	public void setSetWeight(String setWeight) {
		this.setWeight = setWeight;
	}
}
