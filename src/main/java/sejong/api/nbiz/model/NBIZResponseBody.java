/*
 * Models a reply body under a sejong root element: a result plus five typed lists, for numbers,
 * ments, schedules, schedule sets and gbiz ment results. NBIZCommonApi either returns a parsed
 * instance or builds one that holds only an error result. The service methods read getResult() or
 * the list that matches their request.
 */
package sejong.api.nbiz.model;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import sejong.api.common.model.ResultVO;
import sejong.api.nbiz.util.NBIZResponseConvertor;

@JsonAutoDetect
@Root(name="sejong")
public class NBIZResponseBody extends NBIZResponseConvertor {
	
	/**
	 * Every element is optional, so a reply that carries only a result still parses. Absent lists
	 * stay null rather than empty, so callers must check for null before iterating.
	 */
	@Element(required = false, name = "result")
	private ResultVO result;
	@ElementList(required = false, name = "vnsNumberList")
	private ArrayList<NumberVO> vnsNumberList;
	@ElementList(required = false, name = "mentList")
	private ArrayList<MentVO> mentList;
	@ElementList(required = false, name = "scheduleList")
	private ArrayList<ScheduleVO> scheduleList;
	@ElementList(required = false, name = "scheduleSetList")
	private ArrayList<ScheduleSetVO> scheduleSetList;
	@ElementList(required = false, name = "gbizMentResultList")
	private ArrayList<GBizMentResultVO> gbizMentResultList;
	
	public ResultVO getResult() {
		return result;
	}
	public void setResult(ResultVO result) {
		this.result = result;
	}
	public ArrayList<NumberVO> getVnsNumberList() {
		return vnsNumberList;
	}
	public void setVnsNumberList(ArrayList<NumberVO> vnsNumberList) {
		this.vnsNumberList = vnsNumberList;
	}
	public ArrayList<MentVO> getMentList() {
		return mentList;
	}
	public void setMentList(ArrayList<MentVO> mentList) {
		this.mentList = mentList;
	}
	public ArrayList<ScheduleVO> getScheduleList() {
		return scheduleList;
	}
	public void setScheduleList(ArrayList<ScheduleVO> scheduleList) {
		this.scheduleList = scheduleList;
	}
	public ArrayList<ScheduleSetVO> getScheduleSetList() {
		return scheduleSetList;
	}
	public void setScheduleSetList(ArrayList<ScheduleSetVO> scheduleSetList) {
		this.scheduleSetList = scheduleSetList;
	}
	public ArrayList<GBizMentResultVO> getGbizMentResultList() {
		return gbizMentResultList;
	}
	public void setGbizMentResultList(ArrayList<GBizMentResultVO> gbizMentResultList) {
		this.gbizMentResultList = gbizMentResultList;
	}
}
