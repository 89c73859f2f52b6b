/*
 * Wraps a list of schedule sets together with the common request fields, so that
 * changeNbizSetWeight can send them all in one request.
 */
package sejong.api.nbiz.model;

import java.util.ArrayList;

import org.simpleframework.xml.Default;

@Default
public class SetListVO extends NBIZCommonVO {

	private ArrayList<ScheduleSetVO> setList;

	public ArrayList<ScheduleSetVO> getSetList() {
		return setList;
	}

	public void setSetList(ArrayList<ScheduleSetVO> setList) {
		this.setList = setList;
	}
}
