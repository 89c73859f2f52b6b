/*
 * Holds a result code and message. @Default lets Simple XML write both fields, and the inherited
 * conversion renders the object as XML or JSON.
 */
package sejong.api.common.model;

import org.simpleframework.xml.Default;

@Default
public class ResultVO extends ResponseConvertor {

	private String resultCode;
	private String resultMessage;

	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	public String getResultMessage() {
		return resultMessage;
	}
	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}
}
