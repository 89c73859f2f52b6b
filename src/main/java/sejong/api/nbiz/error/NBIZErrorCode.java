package sejong.api.nbiz.error;

import java.util.HashMap;

import sejong.api.common.model.ResultVO;

/**
 * Result codes are three-digit strings grouped by hundreds: 0xx general, 1xx user account, 2xx VNS
 * number, 3xx MENT, 4xx schedule, 5xx setting. Each constant's message lives in errorCode under
 * the same string.
 */
public class NBIZErrorCode {
	/**
	 * getResultVO returns this code with the message "성공", so callers can compare result codes
	 * against SUCCESS.
	 */
	public final static String SUCCESS = "000";							// 성공
	
	public final static String INSERT_FAIL = "001";						// 정보를 저장하는데 실패했습니다.
	public final static String UPDATE_FAIL = "002";						// 정보를 수정하는데 실패했습니다.
	public final static String DELETE_FAIL = "003";						// 정보를 삭제하는데 실패했습니다.
	public final static String SELECT_FAIL = "004";						// 정보를 조회하는데 실패했습니다.
	public final static String INVALID_PARAMETER = "005";				// 입력 값이 잘못되었습니다.
	public final static String FAIL_TO_DECODE_PARAMETERS = "006";		// 입력 값을 decoding하는데 실패했습니다.
	public final static String FAIL_TO_DECRYPT_REQUEST_BODY = "007";	// 요청을 복호화하는데 실패했습니다.
	public final static String SYSTEM_ERROR = "008";					// 시스템 에러가 발생했습니다.
	public final static String UNKNOWN_ERROR = "009";					// 알 수 없는 오류가 발생했습니다.
	public final static String PARAMETER_OVER_THE_MAX_LENGTH = "010";	// 파라미터 값이 최대 길이를 초과했습니다.
	public final static String INVALID_REQUEST_MESSAGE = "011";			// reuqest message가 잘못되었습니다.
	public final static String FAIL_TO_SEND_REQUEST_MESSAGE = "012";	// request 메시지 전송에 실패했습니다.
	public final static String FAIL_TO_GET_RESPONSE_MESSAGE = "013";	// response 메시지 수신에 실패했습니다.
	public final static String FAIL_TO_ENCODE_REQUEST = "014";			// request encoding에 실패했습니다.
	public final static String FAIL_TO_ACCESS_DB = "015";				// DB 작업에 실패했습니다.
	public final static String FAIL_TO_ACCESS_SYNC_DB = "016";			// sync DB 작업에 실패했습니다.
	public final static String FAIL_TO_CONNECT_TO_SERVER = "017";		// server에 연결할 수 없습니다.
	public final static String NO_UPDATE_DATA = "018";					// 입력된 값에 수정할 정보가 없습니다.
	public final static String REQ_LIMIT_ERROR = "019";					// 시간당 요청 건수를 초과 하였습니다.
	public final static String SYSTEN_ERROR_GBIZ = "020";				// 요청을 실패하였습니다. 관리자에게 문의 바랍니다.
	public final static String NO_RESULT_GBIZ = "021";					// 조회 결과가 존재 하지 않습니다.
	
	
	// 사용자 계정 관련 코드
	// 100번 대
	public final static String INVALID_LOGIS_AUTHENTICATION = "100";	// 사용자 password 를 확인해 주십시요.
	public final static String INVALID_VNS_NUMBER_FORMAT = "101";		// VNS 번호 형식이 잘못되었습니다.
	public final static String INVALID_VNS_NUMBER_PREFIX = "102";		// 입력하신 VNS 번호는 사용할 수 없습니다.
	
	
	// 데이터센터 VNS 관련 코드
	// 200번 대
	public final static String ALREADY_EXIST_VNS_NUMBER = "200";		// NBIZ VNS 번호가 이미 존재합니다.
	public final static String VNS_NUMBER_NOT_EXIST = "201";			// NBIZ VNS 번호가 존재하지 않습니다.
	public final static String VNS_NUMBER_IS_USE = "202";				// NBIZ VNS 번호가 사용중 입니다.
	public final static String FAIL_TO_DELETE_VNS_NUMBER = "203";		// NBIZ VNS 번호를 삭제하는데 실패했습니다.
	public final static String VNS_NUMBER_NOT_EXIST_GBIZ = "204";		// GBIZ VNS 번호가 존재하지 않습니다.
	
	// MENT 관련 코드
	// 300번 대
	public final static String OVER_EXIST_MENT_TYPE = "300";			// 연결중 MENT 갯수가 최대입니다.
	public final static String ALREADY_EXIST_MENT_TYPE = "301";			// NBIZ VNS 번호별 MENT TYPE 에 해당하는 MENT 가 이미 존재합니다.
	public final static String INVALID_MENT_TYPE = "302"; 				// 유효한 MENT TYPE이 아닙니다.
	public final static String INVALID_FILE = "303";					// 잘못된 파일입니다.
	public final static String INVALID_FILE_PARAM = "304";				// MENT 파일이 존재하지 않습니다.
	public final static String INVALID_MENT_IDX = "305";				// MENT idx 값이 잘못되었습니다.
	public final static String MENT_IDX_NOT_EXIST = "306";				// MENT 데이터가 존재하지 않습니다.
	public final static String MENT_IDX_NULL = "307";					// MENT idx 값이 없습니다.
	public final static String FAIL_TO_DELETE_MENT = "308";				// 음원을 삭제하는데 실패했습니다.
	public final static String MENT_SET_EXIST = "309";					// 음원이 설정에 사용되고 있습니다. 해당 음원을 삭제할 수 없습니다.
	public final static String INVALID_EXTENSION = "310";				// wav 파일이 아닙니다.
	public final static String MONO_TYPE_ONLY = "311";					// wav 파일이 mono type이 아닙니다.
	public final static String INVALID_WAV_FORMAT = "312";				// wav 파일의 형식이 잘못되었습니다.
	public final static String UPLOAD_FILE_ERROR = "313";				// 파일을 업로드하는데 실패했습니다.
	public final static String UPLOAD_FILE_SIZE_ERROR = "314";			// 파일 업로드 size를 초과하였습니다.
	
	// 스케줄 관련 코드
	// 400번 대
	public final static String INVALID_SCHEDULE_IDX = "400";			// 일정이 잘못되었습니다.
	public final static String SCHEDULE_IDX_NOT_EXIST = "401";			// 일정이 존재하지 않습니다.
	public final static String SCHEDULE_IDX_NULL = "402";				// 일정 값이 없습니다.
	public final static String INVALID_SCHEDULE_VNS_NUMBER = "403";		// VNS 번호가 잘못되었습니다.
	/**
	 * The schedule codes go from "403" to "405". A caller passing "404" gets UNKNOWN_ERROR from
	 * getResultVO.
	 */
	public final static String INVALID_WEEK_TYPE_FORMAT = "405";		// 요일 형식이 맞지 않습니다.
	public final static String INVALID_SCHEDULE_TYPE = "406";			// 일정 유형이 잘못되었습니다.
	public final static String INVALID_START_DATE = "407";				// 시작일 형식이 맞지 않습니다.
	public final static String INVALID_END_DATE = "408";				// 종료일 형식이 맞지 않습니다.
	public final static String INVALID_START_TIME = "409";				// 시작 시간 형식이 맞지 않습니다.
	public final static String INVALID_END_TIME = "410";				// 종료 시간 형식이 맞지 않습니다.
	public final static String SCHEDULE_SET_EXIST = "411";				// 일정이 설정에 사용되고 있습니다. 해당 일정을 삭제할 수 없습니다.
	public final static String FAIL_TO_DELETE_SCHEDULE = "412";			// 일정을 삭제하는데 실패했습니다.
	
	
	// 설정 관련 코드
	// 500번 대
	public final static String SCHEDULE_SET_IDX_NOT_EXIST = "500";		// 설정이 존재하지 않습니다.	
	public final static String INVALID_SET_WEIGHT = "501";				// 잘못된 우선순위 입니다.
	
	/**
	 * Keys are the literal code strings, not the constants above. A new or changed constant needs
	 * a matching entry here, or getResultVO reports it as UNKNOWN_ERROR. The double-brace form
	 * creates an anonymous HashMap subclass that is filled once when the class loads.
	 */
	public final static HashMap errorCode = new HashMap() {{
		put("000", "성공");
		put("001", "정보를 저장하는데 실패했습니다.");
		put("002", "정보를 수정하는데 실패했습니다.");
		put("003", "정보를 삭제하는데 실패했습니다.");
		put("004", "정보를 조회하는데 실패했습니다.");
		put("005", "입력 값이 잘못되었습니다.");
		put("006", "입력 값을 decoding하는데 실패했습니다.");
		put("007", "요청을 복호화하는데 실패했습니다.");
		put("008", "시스템 에러가 발생했습니다.");
		put("009", "알 수 없는 오류가 발생했습니다.");
		put("010", "파라미터 값이 최대 길이를 초과했습니다.");
		put("011", "reuqest message가 잘못되었습니다.");
		put("012", "request 메시지 전송에 실패했습니다.");
		put("013", "response 메시지 수신에 실패했습니다.");
		put("014", "request encoding에 실패했습니다.");
		put("015", "DB 작업에 실패했습니다.");
		put("016", "sync DB 작업에 실패했습니다.");
		put("017", "server에 연결할 수 없습니다.");
		put("018", "입력된 값에 수정할 정보가 없습니다.");
		put("019", "시간당 요청 건수를 초과 하였습니다.");
		put("020", "요청을 실패하였습니다. 관리자에게 문의 바랍니다.");
		put("021", "조회 결과가 존재 하지 않습니다.");
		
		
		put("100", "사용자 password 를 확인해 주십시요.");
		put("101", "VNS 번호 형식이 잘못되었습니다.");
		put("102", "입력하신 VNS 번호는 사용할 수 없습니다.");

		put("200", "NBIZ VNS 번호가 이미 존재합니다.");
		put("201", "NBIZ VNS 번호가 존재하지 않습니다.");
		put("202", "NBIZ VNS 번호가 사용중 입니다.");
		put("203", "NBIZ VNS 번호를 삭제하는데 실패했습니다.");
		put("204", "GBIZ VNS 번호가 존재하지 않습니다.");
		
		put("300", "연결중 MENT 갯수가 최대입니다.");
		put("301", "NBIZ VNS 번호별 MENT TYPE 에 해당하는 MENT 가 이미 존재합니다.");
		put("302", "유효한 MENT TYPE이 아닙니다.");
		put("303", "잘못된 파일입니다.");
		put("304", "MENT 파일이 존재하지 않습니다.");
		put("305", "MENT idx 값이 잘못되었습니다.");
		put("306", "MENT 데이터가 존재하지 않습니다.");
		put("307", "MENT idx 값이 없습니다.");
		put("308", "음원을 삭제하는데 실패했습니다.");
		put("309", "음원이 설정에 사용되고 있습니다. 해당 음원을 삭제할 수 없습니다.");
		put("310", "wav 파일이 아닙니다.");
		put("311", "wav 파일이 mono type이 아닙니다.");
		put("312", "wav 파일의 형식이 잘못되었습니다.");
		put("313", "파일을 업로드하는데 실패했습니다.");
		put("314", "파일 업로드 size를 초과하였습니다.");
		
		put("400", "일정이 잘못되었습니다.");
		put("401", "일정이 존재하지 않습니다.");
		put("402", "일정 값이 없습니다.");
		put("403", "VNS 번호가 잘못되었습니다.");
		put("405", "요일 형식이 맞지 않습니다.");
		put("406", "일정 유형이 잘못되었습니다.");
		put("407", "시작일 형식이 맞지 않습니다.");
		put("408", "종료일 형식이 맞지 않습니다.");
		put("409", "시작 시간 형식이 맞지 않습니다.");
		put("410", "종료 시간 형식이 맞지 않습니다.");
		put("411", "일정이 설정에 사용되고 있습니다. 해당 일정을 삭제할 수 없습니다.");
		put("412", "일정을 삭제하는데 실패했습니다.");
		
		put("500", "설정이 존재하지 않습니다.");
		put("501", "잘못된 우선순위 입니다.");
	}};
	
	/**
	 * Returns null for a code that is not in the map, unlike getResultVO, which falls back to
	 * UNKNOWN_ERROR.
	 */
	public static String getResultMessage(String code) {
		return (String) errorCode.get(code);
	}
	
	/**
	 * Same as the two-argument form with no added message.
	 */
	public static ResultVO getResultVO(String code) {
		return getResultVO(code, null);
	}
	
	/**
	 * Builds a ResultVO for a code. A code with no message in the map is replaced by UNKNOWN_ERROR
	 * ("009"), so the returned code is always one the map knows. For example, "999" comes back as
	 * "009" with that code's message.
	 */
	public static ResultVO getResultVO(String code, String addedMessage) {
		ResultVO result = new ResultVO();
		String message = (String) errorCode.get(code);
		// An empty message is treated like a missing one, so a code mapped to "" also falls back
		// to UNKNOWN_ERROR.
		if( message == null || message.equals("") ) {
			code = UNKNOWN_ERROR;
			message = (String) errorCode.get(code);
		}
		
		// The extra text is appended after " : " only when it is non-null and non-empty. For
		// example, "005" with "name" gives "입력 값이 잘못되었습니다. : name".
		if( addedMessage != null && !addedMessage.equals("") ) {
			message += " : " + addedMessage;
		}
		
		result.setResultCode(code);
		result.setResultMessage(message);
		
		return result;
	}

}
