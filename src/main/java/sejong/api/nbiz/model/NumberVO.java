/*
 * Holds the VNS number settings for NBIZ requests and replies, adding a ment flag, an SMS flag,
 * title, text and use flag to the inherited identity fields.
 */
package sejong.api.nbiz.model;

import org.simpleframework.xml.Default;

@Default
public class NumberVO extends NBIZCommonVO {

	/**
	 * Each field is a plain String, so values such as "Y" or "0" pass through JSON unchanged.
	 */
	private String callerMentFlag;
	private String smsFlag;
	private String title;
	private String text;
	private String useFlag;

	public String getCallerMentFlag() {
		return callerMentFlag;
	}
	public void setCallerMentFlag(String callerMentFlag) {
		this.callerMentFlag = callerMentFlag;
	}
	public String getSmsFlag() {
		return smsFlag;
	}
	public void setSmsFlag(String smsFlag) {
		this.smsFlag = smsFlag;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getUseFlag() {
		return useFlag;
	}
	public void setUseFlag(String useFlag) {
		this.useFlag = useFlag;
	}
}
