package sejong.api.nbiz.model;

import org.simpleframework.xml.Default;

import sejong.api.common.model.ResponseConvertor;

/**
 * Identifies the caller and the VNS number on every NBIZ request.
 */
@Default
public class NBIZCommonVO extends ResponseConvertor {

	private String logisticsCode;
	private String userPwd;
	private String vnsNumber;

	/**
	 * Copies the logistics code, password and VNS number of the given VO.
	 */
	public void setCommonVO(NBIZCommonVO common) {
		this.logisticsCode = common.getLogisticsCode();
		this.userPwd = common.getUserPwd();
		this.vnsNumber = common.getVnsNumber();
	}

	public String getLogisticsCode() {
		return logisticsCode;
	}
	public void setLogisticsCode(String logisticsCode) {
		this.logisticsCode = logisticsCode;
	}
	public String getUserPwd() {
		return userPwd;
	}
	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}
	public String getVnsNumber() {
		return vnsNumber;
	}
	public void setVnsNumber(String vnsNumber) {
		this.vnsNumber = vnsNumber;
	}
}
