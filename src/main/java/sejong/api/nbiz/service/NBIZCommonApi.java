/*
 * Base for the service classes: holds the server URL and turns each call into one HTTP exchange
 * through a new NBIZHttpUtil. A failed connection or a missing reply is not thrown. Instead it
 * becomes an NBIZResponseBody whose result holds an NBIZErrorCode, so callers read the outcome
 * from getResult().
 */
package sejong.api.nbiz.service;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

import sejong.api.nbiz.error.NBIZErrorCode;
import sejong.api.nbiz.model.MentVO;
import sejong.api.nbiz.model.NBIZCommonVO;
import sejong.api.nbiz.model.NBIZResponseBody;
import sejong.api.nbiz.util.NBIZHttpUtil;

public class NBIZCommonApi {
	private static final Logger logger = Logger.getLogger(NBIZCommonApi.class);
	protected String url = "";

	public NBIZCommonApi(String url) {
		super();
		this.url = url;
		// This property is JVM-wide and is set again on every construction, so it affects all code
		// in the process that reads it, not only this client.
		System.setProperty("org.apache.commons.logging.Log", "org.apache.commons.logging.impl.NoOpLog");
	}
	
	/**
	 * An IOException becomes a FAIL_TO_CONNECT_TO_SERVER result and a null reply becomes
	 * FAIL_TO_GET_RESPONSE_MESSAGE. Otherwise the parsed reply is returned as is, and its result
	 * may still be null if the server omitted it.
	 */
	protected NBIZResponseBody sendMessage(String action, NBIZCommonVO vo) {
		NBIZHttpUtil http = new NBIZHttpUtil();
		NBIZResponseBody result = new NBIZResponseBody();
		NBIZResponseBody response = null;
		
		try {
			response = http.sendMessage(this.url, action, vo);
		}
		catch (IOException e) {
			logger.error(e.getMessage());
			result.setResult(NBIZErrorCode.getResultVO(NBIZErrorCode.FAIL_TO_CONNECT_TO_SERVER));
			return result;
		}
		
		if (response == null) {
			logger.error("fail to get response. response is null");
			result.setResult(NBIZErrorCode.getResultVO(NBIZErrorCode.FAIL_TO_GET_RESPONSE_MESSAGE));
			return result;
		}
		
		return response;
		
	}

	protected NBIZResponseBody sendNBIZMent(String action, MentVO ment, File file) {
		NBIZHttpUtil http = new NBIZHttpUtil();
		NBIZResponseBody result = new NBIZResponseBody();
		NBIZResponseBody response = null;
		
		// a missing, unreadable or empty file is rejected before sending
		if(file == null || !file.isFile() || !file.canRead() || file.length() <= 0) {
			logger.error("invalid file");
			result.setResult(NBIZErrorCode.getResultVO(NBIZErrorCode.INVALID_FILE));
			return result;
		}
		
		// Unlike sendMessage, no IOException is caught here; only a null reply is mapped to an
		// error result.
		response = http.sendRequestPart(this.url, action, ment, file);
		
		if (response == null) {
			logger.error("fail to get response. response is null");
			result.setResult(NBIZErrorCode.getResultVO(NBIZErrorCode.FAIL_TO_GET_RESPONSE_MESSAGE));
			return result;
		}
				
		return response;
	}
}
