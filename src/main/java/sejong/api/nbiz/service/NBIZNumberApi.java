/*
 * Wraps the VNS number requests: each method builds a new NumberVO from common, adds the settings
 * for its action and sends it. Select returns the whole body for its vnsNumberList, while insert,
 * update and delete return only the result.
 */
package sejong.api.nbiz.service;

import sejong.api.common.model.ResultVO;
import sejong.api.nbiz.model.NBIZCommonVO;
import sejong.api.nbiz.model.NBIZResponseBody;
import sejong.api.nbiz.model.NumberVO;

public class NBIZNumberApi extends NBIZCommonApi {
	
	public NBIZNumberApi(String url) {
		super(url);
	}

	/**
	 * Select and delete set nothing beyond common, so whatever identifies the number must already
	 * be in common.
	 */
	public NBIZResponseBody selectNbizVnsNumber(NBIZCommonVO common) {
		NumberVO number = new NumberVO();
		number.setCommonVO(common);
		return this.sendMessage("/nbiz/vns/number/select", number);
	}
	
	public ResultVO insertNbizVnsNumber(NBIZCommonVO common, String callerMentFlag, String smsFlag, String lmsTitle, String lmsText) {
		NumberVO number = new NumberVO();
		number.setCommonVO(common);
		number.setCallerMentFlag(callerMentFlag);
		number.setSmsFlag(smsFlag);
		number.setTitle(lmsTitle);
		number.setText(lmsText);
		return this.sendMessage("/nbiz/vns/number/insert", number).getResult();
	}
	
	/**
	 * Takes the same fields as insert plus useYn, which goes to setUseFlag; lmsTitle and lmsText
	 * map to setTitle and setText.
	 */
	public ResultVO updateNbizVnsNumber(NBIZCommonVO common, String callerMentFlag, String smsFlag, String lmsTitle, String lmsText, String useYn) {
		NumberVO number = new NumberVO();
		number.setCommonVO(common);
		number.setCallerMentFlag(callerMentFlag);
		number.setSmsFlag(smsFlag);
		number.setTitle(lmsTitle);
		number.setText(lmsText);
		number.setUseFlag(useYn);
		return this.sendMessage("/nbiz/vns/number/update", number).getResult();
	}
	
	public ResultVO deleteNbizVnsNumber(NBIZCommonVO common) {
		NumberVO number = new NumberVO();
		number.setCommonVO(common);
		return this.sendMessage("/nbiz/vns/number/delete", number).getResult();
	}
}
