/*
 * Carries one ment record for ment requests and replies: its indexes, type, name, description and
 * an attached file. encode URI-encodes the name and description in place and decode restores them.
 * getFileName lets an uploaded file's own name take precedence over a name read from a reply.
 */
package sejong.api.nbiz.model;

import java.io.UnsupportedEncodingException;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.simpleframework.xml.Default;
import org.springframework.web.multipart.MultipartFile;

@Default
public class MentVO extends NBIZCommonVO {
		
	private String mentIdx;
	private String dfMentIdx;
	private String vnsIdx;
	/**
	 * The text fields start empty rather than null, so encode and decode get a string unless a
	 * setter stored null.
	 */
	private String mentType = "";
	private String mentName = "";
	private String mentDesc = "";
	/**
	 * The upload itself is kept out of JSON, and its name is published through fileName under the
	 * key file instead.
	 */
	@JsonIgnore
	private MultipartFile file;
	@JsonProperty("file")
	private String fileName;
	private String mentFile;
	
	public MultipartFile getFile() {
		return file;
	}
	
	public void setFile(MultipartFile file) {
		this.file = file;
	}
	
	/**
	 * Taken from the uploaded file when one is set, else the file name a reply carried.
	 */
	public String getFileName() {
		return file != null ? file.getOriginalFilename() : fileName;
	}
	
	
	public String getMentIdx() {
		return mentIdx;
	}
	public void setMentIdx(String mentIdx) {
		this.mentIdx = mentIdx;
	}
	public String getVnsIdx() {
		return vnsIdx;
	}
	public void setVnsIdx(String vnsIdx) {
		this.vnsIdx = vnsIdx;
	}
	public String getMentName() {
		return mentName;
	}
	public void setMentName(String mentName) {
		this.mentName = mentName;
	}
	public String getMentDesc() {
		return mentDesc;
	}
	public void setMentDesc(String mentDesc) {
		this.mentDesc = mentDesc;
	}
	
	public String getMentType() {
		return mentType;
	}
	public void setMentType(String mentType) {
		this.mentType = mentType;
	}
	
	/**
	 * Left out of Jackson output, as getMentFile below is.
	 */
	@JsonIgnore
	public String getDfMentIdx() {
		return dfMentIdx;
	}

	public void setDfMentIdx(String dfMentIdx) {
		this.dfMentIdx = dfMentIdx;
	}
	
	@JsonIgnore
	public String getMentFile() {
		return mentFile;
	}

	public void setMentFile(String mentFile) {
		this.mentFile = mentFile;
	}

	/**
	 * The name is encoded before the description. If the second call throws, the name stays
	 * encoded and false is returned, leaving the object half converted.
	 */
	@Override
	public Boolean encode() {
		boolean result = false;
		try {
			this.setMentName(super.encodeURI(getMentName()));
			this.setMentDesc(super.encodeURI(getMentDesc()));
			result = true;
		} catch (UnsupportedEncodingException e) {
			result = false;
		}
		return result;
	}

	@Override
	public Boolean decode() {
		boolean result = false;
		try {
			this.setMentName(super.decodeURI(getMentName()));
			this.setMentDesc(super.decodeURI(getMentDesc()));
			result = true;
		} catch (UnsupportedEncodingException e) {
			result = false;
		}
		return result;
	}
}
