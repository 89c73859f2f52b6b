/*
 * Holds one entry of a gbizMentResultList reply, with a ment name, a ment type and an availableYn
 * value. It converts the VNS number and the ment name in place through the parent's helpers,
 * before sending or after receiving.
 */
package sejong.api.nbiz.model;

import java.io.UnsupportedEncodingException;

import org.simpleframework.xml.Default;

@Default
public class GBizMentResultVO extends NBIZCommonVO {

	private String mentName;
	private String mentType;
	private String availableYn;
	
	public String getMentName() {
		return mentName;
	}

	public String getAvailableYn() {
		return availableYn;
	}

	public void setAvailableYn(String availableYn) {
		this.availableYn = availableYn;
	}

	public void setMentName(String mentName) {
		this.mentName = mentName;
	}

	public String getMentType() {
		return mentType;
	}

	public void setMentType(String mentType) {
		this.mentType = mentType;
	}

	/**
	 * The VNS number goes through getOnlyDigitsString before the name is encoded. If encodeURI
	 * then throws, the number has already been rewritten, the name is left as it was, and false is
	 * returned.
	 */
	@Override
	public Boolean encode() {
		boolean result = false;
		try {
			this.setVnsNumber(super.getOnlyDigitsString(getVnsNumber()));
			this.setMentName(super.encodeURI(getMentName()));
			result = true;
		} catch (UnsupportedEncodingException e) {
			result = false;
		}
		return result;
	}

	/**
	 * Mirrors encode: the VNS number gets the same getOnlyDigitsString treatment in both
	 * directions, and only the name is URI-decoded.
	 */
	@Override
	public Boolean decode() {
		boolean result = false;
		try {
			this.setVnsNumber(super.getOnlyDigitsString(getVnsNumber()));
			this.setMentName(super.decodeURI(getMentName()));
			result = true;
		} catch (UnsupportedEncodingException e) {
			result = false;
		}
		return result;
	}
}
