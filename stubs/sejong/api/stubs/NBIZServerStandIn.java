package sejong.api.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.RequestContext;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.util.StreamUtils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import sejong.api.common.util.APIConstants;
import sejong.api.nbiz.error.NBIZErrorCode;

/**
 * STAND-IN for the NBIZ API server, which can't be had here; it is not that server. A small working
 * replacement for the tests and the README's example: it serves .../nbiz/{group}/{action} under any
 * prefix, reads the JSON and multipart requests of the API classes, keeps what it is sent in memory
 * per VNS number, hands out indexes, filters selects on the fields given and answers an
 * NBIZResponseBody as JSON with NBIZErrorCode result codes.
 */
public class NBIZServerStandIn implements HttpHandler {

	// path group -> { reply list, key of update and delete, index handed out on insert, "does not exist" code }
	private static final Map<String, String[]> GROUPS = new HashMap<>();
	static {
		GROUPS.put("vns/number", new String[] {"vnsNumberList", "vnsNumber", null, NBIZErrorCode.VNS_NUMBER_NOT_EXIST});
		GROUPS.put("ment", new String[] {"mentList", "mentIdx", "mentIdx", NBIZErrorCode.MENT_IDX_NOT_EXIST});
		GROUPS.put("schedule", new String[] {"scheduleList", "scheduleIdx", "scheduleIdx", NBIZErrorCode.SCHEDULE_IDX_NOT_EXIST});
		GROUPS.put("scheduleset", new String[] {"scheduleSetList", "scheduleIdx", "setIdx", NBIZErrorCode.SCHEDULE_SET_IDX_NOT_EXIST});
	}
	// .../nbiz/{group}/{action}, under any prefix
	private static final Pattern ROUTE = Pattern.compile(".*/nbiz/(.+)/(select|insert|update|delete|weight)");
	private static final List<String> COMMON = Arrays.asList("logisticsCode", "userPwd", "vnsNumber");

	private final ObjectMapper mapper = new ObjectMapper();
	// VNS number -> path group -> stored items, each the fields it was given
	private final Map<String, Map<String, List<Map<String, Object>>>> store = new HashMap<>();
	private int lastIdx = 0;

	/** Starts the stand-in on the loopback address; port 0 takes a free one. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new NBIZServerStandIn());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("NBIZ server stand-in listening on http://localhost:" + server.getAddress().getPort() + "/api/v1");
	}

	public synchronized void handle(HttpExchange exchange) throws IOException {
		Matcher route = ROUTE.matcher(exchange.getRequestURI().getPath());
		String[] rule = route.matches() ? GROUPS.get(route.group(1)) : null;
		if (rule == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		Map<String, Object> request = read(exchange);
		List<Map<String, Object>> items = store.computeIfAbsent((String) request.get("vnsNumber"), number -> new HashMap<>())
				.computeIfAbsent(rule[0], list -> new ArrayList<>());
		Map<String, Object> reply = new LinkedHashMap<>();
		String code = answer(rule, route.group(2), request, items, reply);
		reply.put("result", NBIZErrorCode.getResultVO(code));
		byte[] body = mapper.writeValueAsBytes(reply);
		exchange.getResponseHeaders().set(APIConstants.CONTENT_TYPE, APIConstants.CONTENT_TYPE_JSON);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	@SuppressWarnings("unchecked")
	private String answer(String[] rule, String action, Map<String, Object> request, List<Map<String, Object>> items, Map<String, Object> reply) {
		Map<String, Object> fields = given(request);
		if ("select".equals(action)) {
			List<Map<String, Object>> selected = new ArrayList<>();
			for (Map<String, Object> item : items) {
				if (item.entrySet().containsAll(fields.entrySet())) selected.add(item);
			}
			reply.put(rule[0], selected);
			return NBIZErrorCode.SUCCESS;
		}
		if ("weight".equals(action)) {
			List<Map<String, Object>> sets = (List<Map<String, Object>>) request.get("setList");
			if (sets == null) return NBIZErrorCode.INVALID_PARAMETER;
			for (Map<String, Object> set : sets) {
				List<Map<String, Object>> found = find(items, "setIdx", set.get("setIdx"));
				if (found.isEmpty()) return rule[3];
				found.get(0).put("setWeight", set.get("setWeight"));
			}
			return NBIZErrorCode.SUCCESS;
		}
		List<Map<String, Object>> found = find(items, rule[1], request.get(rule[1]));
		if ("insert".equals(action)) {
			if (rule[2] == null && !found.isEmpty()) return NBIZErrorCode.ALREADY_EXIST_VNS_NUMBER;
			if (rule[2] != null) fields.put(rule[2], String.valueOf(++lastIdx));
			fields.put("vnsNumber", request.get("vnsNumber"));
			items.add(fields);
			return NBIZErrorCode.SUCCESS;
		}
		if (found.isEmpty()) return rule[3];
		if ("update".equals(action)) {
			for (Map<String, Object> item : found) item.putAll(fields);
		} else {
			items.removeAll(found);
		}
		return NBIZErrorCode.SUCCESS;
	}

	/** The fields a request gives: set, not empty, and not the caller's identity. */
	private static Map<String, Object> given(Map<String, Object> request) {
		Map<String, Object> fields = new LinkedHashMap<>();
		for (Map.Entry<String, Object> field : request.entrySet()) {
			if (!COMMON.contains(field.getKey()) && field.getValue() != null && !"".equals(field.getValue())) {
				fields.put(field.getKey(), field.getValue());
			}
		}
		return fields;
	}

	private static List<Map<String, Object>> find(List<Map<String, Object>> items, String key, Object value) {
		List<Map<String, Object>> found = new ArrayList<>();
		for (Map<String, Object> item : items) {
			if (value != null && value.equals(item.get(key))) found.add(item);
		}
		return found;
	}

	/** A JSON body, or a multipart upload: the "ment" part's JSON with the "file" part's name and size. */
	@SuppressWarnings("unchecked")
	private Map<String, Object> read(final HttpExchange exchange) throws IOException {
		final String type = exchange.getRequestHeaders().getFirst(APIConstants.CONTENT_TYPE);
		if (type == null || !type.startsWith("multipart/")) return mapper.readValue(exchange.getRequestBody(), Map.class);
		Map<String, Object> ment = new HashMap<>();
		Map<String, Object> file = new HashMap<>();
		try {
			FileItemIterator parts = new FileUpload().getItemIterator(new RequestContext() {
				public String getCharacterEncoding() { return APIConstants.BODY_CHARACTER_SET; }
				public String getContentType() { return type; }
				public int getContentLength() { return -1; }
				public InputStream getInputStream() { return exchange.getRequestBody(); }
			});
			while (parts.hasNext()) {
				FileItemStream part = parts.next();
				byte[] content = StreamUtils.copyToByteArray(part.openStream());
				if ("ment".equals(part.getFieldName())) ment = mapper.readValue(content, Map.class);
				if ("file".equals(part.getFieldName())) {
					file.put("file", part.getName());
					file.put("fileSize", String.valueOf(content.length));
				}
			}
		} catch (FileUploadException e) {
			throw new IOException(e);
		}
		ment.putAll(file);
		return ment;
	}
}
