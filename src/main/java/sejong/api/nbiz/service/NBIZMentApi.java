/*
 * Builds a new MentVO for each call, copies the shared fields from common, fills only the fields
 * each action needs and posts it to a ment path. Select returns the whole body so its mentList can
 * be read; the other methods return just the result.
 */
package sejong.api.nbiz.service;

import java.io.File;

import sejong.api.common.model.ResultVO;
import sejong.api.nbiz.model.MentVO;
import sejong.api.nbiz.model.NBIZCommonVO;
import sejong.api.nbiz.model.NBIZResponseBody;

public class NBIZMentApi extends NBIZCommonApi {

	public NBIZMentApi(String url) {
		super(url);
	}

	public NBIZResponseBody selectNbizMent(NBIZCommonVO common, String mentIdx, String mentType, String mentName) {
		MentVO ment = new MentVO();
		ment.setCommonVO(common);
		ment.setMentIdx(mentIdx);
		ment.setMentType(mentType);
		ment.setMentName(mentName);
		return this.sendMessage("/nbiz/ment/select", ment);
	}
	
	public ResultVO deleteNbizMent(NBIZCommonVO common, String mentIdx) {
		MentVO ment = new MentVO();
		ment.setCommonVO(common);
		ment.setMentIdx(mentIdx);
		return this.sendMessage("/nbiz/ment/delete", ment).getResult();
	}
	
	/**
	 * Insert and update go through sendNBIZMent. A missing, empty or unreadable file therefore
	 * yields an INVALID_FILE result and nothing is sent.
	 */
	public ResultVO insertNbizMent(NBIZCommonVO common, String mentType, String mentName, String mentDesc, File file) {
		MentVO ment = new MentVO();
		ment.setCommonVO(common);
		ment.setMentType(mentType);
		ment.setMentName(mentName);
		ment.setMentDesc(mentDesc);		
		return this.sendNBIZMent("/nbiz/ment/insert", ment, file).getResult();
	}


	/**
	 * Update sends no mentType, so MentVO's empty default goes out instead.
	 */
	public ResultVO updateNbizMent(NBIZCommonVO common, String mentIdx, String mentName, String mentDesc, File file) {
		MentVO ment = new MentVO();
		ment.setCommonVO(common);
		ment.setMentIdx(mentIdx);
		ment.setMentName(mentName);
		ment.setMentDesc(mentDesc);
		return this.sendNBIZMent("/nbiz/ment/update", ment, file).getResult();
	}

}
