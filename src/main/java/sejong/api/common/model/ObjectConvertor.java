package sejong.api.common.model;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.codehaus.jackson.annotate.JsonAutoDetect.Visibility;
import org.codehaus.jackson.annotate.JsonMethod;
import org.codehaus.jackson.map.ObjectMapper;
import org.simpleframework.xml.core.Persister;

public class ObjectConvertor {

	protected static Logger logger = Logger.getLogger(ObjectConvertor.class); //logger 선언

	/**
	 * Simple XML 로 변환하여 반환한다. Simple XML 은 클래스 정보를 객체의 어노테이션에서 읽으므로
	 * classType 은 호출 형태를 맞추기 위한 것이다. 실패하면 null 을 반환한다.
	 */
	public String toXML(Class<?>... classType) {
		StringWriter writer = new StringWriter();
		try {
			new Persister().write(this, writer);
		} catch (Exception e) {
			logger.error(e.getMessage());
			return null;
		}
		return writer.toString();
	}

	/**
	 * 필드 기준으로 JSON 으로 변환하여 반환한다. getter 는 사용하지 않는다. 실패하면 null 을 반환한다.
	 */
	public String toJson() {
		ObjectMapper mapper = new ObjectMapper();
		mapper.setVisibility(JsonMethod.ALL, Visibility.NONE);
		mapper.setVisibility(JsonMethod.FIELD, Visibility.ANY);
		try {
			return mapper.writeValueAsString(this);
		} catch (IOException e) {
			logger.error(e.getMessage());
		}
		return null;
	}
}
