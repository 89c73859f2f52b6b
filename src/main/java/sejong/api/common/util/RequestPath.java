package sejong.api.common.util;

/**
 * RequestPath
 *
 */
public class RequestPath {
	
	// GET
	public static final String GET_SESSION_KEY = "/sequence/select";
	
}
