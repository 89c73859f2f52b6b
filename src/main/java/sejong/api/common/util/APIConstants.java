/*
 * Shared string constants for request parameter names, response-type selectors, HTTP methods,
 * header names and content types.
 */
package sejong.api.common.util;

/**
 * APIConstants
 *
 */
public class APIConstants {
	
	// request parameter
	public static final String SEQUENCE = "sequence";
	public static final String USER_ID = "userId";
	
	public static final String RESPONSE_TYPE = "responseType";
	public static final String JSON = "json";
	/**
	 * ResponseConvertor compares the requested type with this value ignoring case; any other value
	 * gets JSON.
	 */
	public static final String XML = "xml";
	public static final String METHOD_GET = "GET";
	public static final String METHOD_POST= "POST";
	
	// http connection
	public static final String BODY_CHARACTER_SET = "UTF-8";
	public static final String NORMAL_CONTENT_TYPE = "application/json";
	public static final String CONTENT_TYPE = "Content-type";
	public static final String ACCEPT = "Accept";
	public static final String ACCEPT_CHARACTER_SET = "Accept-Charset";
	public static final String IVR_MENT_FORMAT = "audio/wav";
	public static final String URI_ENCODING_CHARACTER_SET = "UTF-8";
    /**
     * These two variants carry the UTF-8 charset, unlike NORMAL_CONTENT_TYPE, which names only the
     * media type.
     */
    public static final String CONTENT_TYPE_XML = "text/xml;charset=UTF-8";
    public static final String CONTENT_TYPE_JSON = "application/json;charset=UTF-8";
    
}
