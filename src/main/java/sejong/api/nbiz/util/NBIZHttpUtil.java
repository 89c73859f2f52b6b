/*
 * Sends NBIZ requests over HTTP and turns the JSON replies into NBIZResponseBody objects.
 * sendMessage posts a VO's JSON through HttpURLConnection, and sendRequestPart posts a ment with a
 * file as multipart through RestTemplate. Both encode their VO before writing it, which changes
 * the caller's object, and both hand the raw reply bytes to toResponseBody. That method decodes
 * the text, logs it, converts it and decodes each item of the five reply lists.
 */
package sejong.api.nbiz.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StreamUtils;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import sejong.api.common.model.ResponseConvertor;
import sejong.api.common.util.APIConstants;
import sejong.api.nbiz.model.MentVO;
import sejong.api.nbiz.model.NBIZCommonVO;
import sejong.api.nbiz.model.NBIZResponseBody;

/**
 * Transport to the NBIZ API server. Requests are encoded before sending and the items of a reply's
 * lists are decoded, so names come back as they were given.
 */
public class NBIZHttpUtil {
	private static final Logger logger = Logger.getLogger(NBIZHttpUtil.class);

	/**
	 * Posts the VO as JSON to url + action. A reply that can't be read gives null.
	 */
	public NBIZResponseBody sendMessage(String url, String action, NBIZCommonVO vo) throws IOException {
		// encode rewrites the VO's fields in place, so after this call the caller's object holds
		// the encoded values.
		vo.encode();
		// The action is appended directly to the url, so one of the two must supply the separating
		// slash.
		HttpURLConnection connection = (HttpURLConnection) new URL(url + action).openConnection();
		connection.setRequestMethod(APIConstants.METHOD_POST);
		// Without doOutput, getOutputStream would refuse to open a request body.
		connection.setDoOutput(true);
		connection.setRequestProperty(APIConstants.CONTENT_TYPE, APIConstants.NORMAL_CONTENT_TYPE);
		connection.setRequestProperty(APIConstants.ACCEPT, APIConstants.NORMAL_CONTENT_TYPE);
		connection.setRequestProperty(APIConstants.ACCEPT_CHARACTER_SET, APIConstants.BODY_CHARACTER_SET);
		// Closing the stream finishes the request body before the reply is read.
		try (OutputStream out = connection.getOutputStream()) {
			out.write(vo.toJson().getBytes(APIConstants.BODY_CHARACTER_SET));
		}
		// HttpURLConnection throws IOException here on an error status. The exception goes to the
		// caller.
		try (InputStream in = connection.getInputStream()) {
			return toResponseBody(action, StreamUtils.copyToByteArray(in));
		}
	}

	/**
	 * Uploads the ment as multipart/form-data: a "ment" JSON part and a "file" wav part. Throws
	 * nothing: a failure is logged and gives null.
	 */
	public NBIZResponseBody sendRequestPart(String url, String action, MentVO ment, File file) {
		ment.encode();
		HttpHeaders mentHeaders = new HttpHeaders();
		mentHeaders.setContentType(MediaType.parseMediaType(APIConstants.CONTENT_TYPE_JSON));
		HttpHeaders fileHeaders = new HttpHeaders();
		fileHeaders.setContentType(MediaType.parseMediaType(APIConstants.IVR_MENT_FORMAT));
		MultiValueMap<String, Object> parts = new LinkedMultiValueMap<String, Object>();
		// The part names "ment" and "file" are the ones the server reads. Their order follows the
		// map's insertion order.
		parts.add("ment", new HttpEntity<String>(ment.toJson(), mentHeaders));
		parts.add("file", new HttpEntity<FileSystemResource>(new FileSystemResource(file), fileHeaders));
		try {
			// A MultiValueMap of HttpEntity parts makes RestTemplate send multipart/form-data.
			// Connection failures and error statuses come back as RestClientException.
			return toResponseBody(action, new RestTemplate().postForObject(url + action, parts, byte[].class));
		} catch (RestClientException | IOException e) {
			logger.error(e.getMessage());
		}
		return null;
	}

	/**
	 * Returns null for a null reply, and also when convertObject cannot read the text, as with a
	 * truncated JSON body.
	 */
	private NBIZResponseBody toResponseBody(String action, byte[] reply) throws IOException {
		if (reply == null) return null;
		// The same character set that encodes the request decodes the reply.
		String message = new String(reply, APIConstants.BODY_CHARACTER_SET);
		logger.info("[" + action + "] : " + message);
		NBIZResponseBody body = (NBIZResponseBody) ResponseConvertor.convertObject(message, NBIZResponseBody.class);
		// Only the list items are decoded. The body's result object is left as received.
		if (body != null) {
			decodeItems(body.getVnsNumberList());
			decodeItems(body.getMentList());
			decodeItems(body.getScheduleList());
			decodeItems(body.getScheduleSetList());
			decodeItems(body.getGbizMentResultList());
		}
		return body;
	}

	/**
	 * A list the reply left out arrives as null and is skipped.
	 */
	private void decodeItems(List<? extends ResponseConvertor> items) {
		if (items == null) return;
		for (ResponseConvertor item : items) {
			item.decode();
		}
	}
}
