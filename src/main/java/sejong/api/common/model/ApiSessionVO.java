/*
 * Carries a session's sequence, session key and an optional request IP, and inherits the
 * response-formatting helpers of ResponseConvertor.
 */
package sejong.api.common.model;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.Element;

@Default
public class ApiSessionVO extends ResponseConvertor {
    
    private String sequence;
    private String sessionKey;
    
    @Element(required=false)
    private String requestIp;
    
    public String getSequence() {
        return sequence;
    }
    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
    public String getSessionKey() {
        return sessionKey;
    }
    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
    public String getRequestIp() {
        return requestIp;
    }
    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }
    
}
