/*
 * Turns the object into a response string, choosing XML or JSON from the requested type, and adds
 * UTF-8 URL encoding helpers, a digit filter and a static JSON-to-object reader. toXML, toJson and
 * logger come from ObjectConvertor.
 */
package sejong.api.common.model;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

import sejong.api.common.util.APIConstants;

public class ResponseConvertor extends ObjectConvertor {
	
	/**
	 * 요청 파라메터에 해당하는 정보를 응답 타입에 따라 반환한다.
	 */
	public String getResponseMessage(String responseType, Class<?>... classType) {
		String responseMessage = "";
		
		// Only a case-insensitive match wins, so "XML" and "Xml" give XML; null, empty, "json" or
		// any other value gives JSON.
		if(responseType!=null && !responseType.isEmpty() && responseType.equalsIgnoreCase(APIConstants.XML)) {
			responseMessage = toXML(classType);
		} else {
			responseMessage = toJson();
		}
		logger.info("[getResponseMessage] : "+responseMessage);
		return responseMessage;
	}
	
	/**
	 * 인코딩 처리 여부. 기본 구현은 항상 true 를 반환한다.
	 */
	public Boolean encode() {
		
		return true;
	}

	/**
	 * 디코딩 처리 여부. 기본 구현은 항상 true 를 반환한다.
	 */
	public Boolean decode() {
		
		return true;
	}
	
	/**
	 * 한글을 URLEncoding 하여 반환한다.
	 */
	public String encodeURI(String source) throws UnsupportedEncodingException {
		// Null gives an empty string instead of an exception; for example a space becomes "+" and
		// each byte of a multi-byte UTF-8 character becomes its own %XX escape.
		if(source==null) return "";
		String encoded = URLEncoder.encode(source, "UTF-8");
        if(encoded==null) return "";
        return encoded; 
	}

	/**
	 * 한글을 URLDecoding 하여 반환한다.
	 */
	public String decodeURI(String source) throws UnsupportedEncodingException {
		if(source==null) return "";
		String decoded = URLDecoder.decode(source, "UTF-8");
		if(decoded==null) return "";
		return decoded; 
	}
	
	/**
	 * 숫자만 남긴 문자열을 반환한다.
	 */
	public String getOnlyDigitsString(String source) {
		if(source==null||source.isEmpty()) return "";
		// For example "010-1234-5678" becomes "01012345678", and a string with no digits becomes
		// "".
		return source.replaceAll("[^0-9]", "");
	}
	
	public static <T> ResponseConvertor convertObject(String requestBody, Class<T> classType) {
		try {
			ObjectMapper mapper = new ObjectMapper();
			// Unknown JSON properties are ignored, so extra fields in a request body do not stop
			// the mapping.
			mapper.configure( DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			// The cast succeeds only when classType is a ResponseConvertor subtype.
			return (ResponseConvertor) mapper.readValue(requestBody,classType);
		} catch (JsonParseException e) {
			logger.error(e.getMessage());
		} catch (JsonMappingException e) {
			logger.error(e.getMessage());
		} catch (IOException e) {
			logger.error(e.getMessage());
		}
		// Every caught parse or mapping error ends here, so callers must handle null.
		return null;

	}

}
