/*
 * Wraps the schedule-set requests, which tie ments to schedules. Select, insert and delete each
 * send one ScheduleSetVO keyed by scheduleIdx, and insert also adds mentIdx. The weight change
 * instead sends the caller's whole list inside a SetListVO.
 */
package sejong.api.nbiz.service;

import java.util.ArrayList;

import sejong.api.common.model.ResultVO;
import sejong.api.nbiz.model.NBIZCommonVO;
import sejong.api.nbiz.model.NBIZResponseBody;
import sejong.api.nbiz.model.ScheduleSetVO;
import sejong.api.nbiz.model.SetListVO;

public class NBIZScheduleSetApi extends NBIZCommonApi {

	public NBIZScheduleSetApi(String url) {
		super(url);
	}
	
	public NBIZResponseBody selectNbizScheduleSet(NBIZCommonVO common, String scheduleIdx) {
		ScheduleSetVO set = new ScheduleSetVO();
		set.setCommonVO(common);
		set.setScheduleIdx(scheduleIdx);
		return this.sendMessage("/nbiz/scheduleset/select", set);
	}
	
	public ResultVO insertNbizScheduleSet(NBIZCommonVO common, String scheduleIdx, String mentIdx) {
		ScheduleSetVO set = new ScheduleSetVO();
		set.setCommonVO(common);
		set.setScheduleIdx(scheduleIdx);
		set.setMentIdx(mentIdx);
		return this.sendMessage("/nbiz/scheduleset/insert", set).getResult();
	}
	
	/**
	 * Only scheduleIdx is sent, so no single ment link within the schedule is named.
	 */
	public ResultVO deleteScheduleSet(NBIZCommonVO common, String scheduleIdx) {
		ScheduleSetVO set = new ScheduleSetVO();
		set.setCommonVO(common);
		set.setScheduleIdx(scheduleIdx);
		return this.sendMessage("/nbiz/scheduleset/delete", set).getResult();
	}
	
	/**
	 * Nothing is filled into the entries here: each entry's setIdx, setWeight and other fields go
	 * out as the caller set them.
	 */
	public ResultVO changeNbizSetWeight(NBIZCommonVO common, ArrayList<ScheduleSetVO> setList) {
		SetListVO vo = new SetListVO();
		vo.setCommonVO(common);
		vo.setSetList(setList);
		return this.sendMessage("/nbiz/scheduleset/weight", vo).getResult();
	}
}
