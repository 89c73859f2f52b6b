/*
 * Tests the AES helpers, VO rendering as XML and JSON, JSON reading, NBIZErrorCode lookups and the
 * encode/decode round trip that the HTTP transport depends on.
 */
package sejong.api.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sejong.api.common.model.ResponseConvertor;
import sejong.api.common.model.ResultVO;
import sejong.api.common.security.AESDecryptor;
import sejong.api.common.security.AESEncryptor;
import sejong.api.common.security.Cryptor;
import sejong.api.nbiz.error.NBIZErrorCode;
import sejong.api.nbiz.model.GBizMentResultVO;
import sejong.api.nbiz.model.MentVO;

/**
 * AES, VO conversion, result codes and the transport encoding of VOs.
 */
public class CommonTest {

	/**
	 * A 16-character key. The shorter "short key" below is refused.
	 */
	private static final String KEY = "0123456789abcdef";

	@Test
	public void aesRoundTripAndWrongKey() throws Exception {
		// long enough that the Base64 text is written over several lines
		String plain = "배송 안내 멘트 - delivery announcement for VNS 0500-0000-0010, 두 줄 이상";
		String encrypted = Cryptor.encrypt(plain, KEY);
		// Long input makes the Base64 text wrap onto several lines, so decrypt must accept
		// embedded newlines.
		assertTrue(encrypted.contains("\n"));
		assertEquals(plain, Cryptor.decrypt(encrypted, KEY));
		// The byte-array AES classes must interoperate with each other as well as with Cryptor.
		assertEquals(plain, AESDecryptor.decrypt(AESEncryptor.encrypt(plain.getBytes("UTF-8"), KEY.getBytes("UTF-8")), KEY.getBytes("UTF-8")));
		// A wrong key gives null rather than an exception.
		assertNull(Cryptor.decrypt(encrypted, "fedcba9876543210"));
		assertNull(Cryptor.encrypt(plain, "short key"));
	}

	@Test
	public void xmlAndJsonRenderingAndJsonReading() {
		ResultVO result = NBIZErrorCode.getResultVO(NBIZErrorCode.SUCCESS);
		// The XML root element is the lower-camel class name.
		String xml = result.getResponseMessage("XML", ResultVO.class);
		assertTrue(xml, xml.startsWith("<resultVO>") && xml.contains("<resultCode>000</resultCode>"));
		// An exact match, so the JSON field order resultCode, then resultMessage, is part of the
		// contract.
		assertEquals("{\"resultCode\":\"000\",\"resultMessage\":\"성공\"}", result.getResponseMessage("json"));

		// a ment without a MultipartFile still renders: fields are written, not getters
		MentVO ment = new MentVO();
		ment.setMentName("안내");
		// A null format still renders JSON.
		assertTrue(ment.getResponseMessage(null).contains("\"mentName\":\"안내\""));

		// The unknown property is ignored instead of failing the read.
		ResultVO read = (ResultVO) ResponseConvertor.convertObject("{\"resultCode\":\"201\",\"unknown\":1}", ResultVO.class);
		assertEquals("201", read.getResultCode());
		assertNull(ResponseConvertor.convertObject("{\"resultCode\":", ResultVO.class));
	}

	@Test
	public void resultCodes() {
		ResultVO unknown = NBIZErrorCode.getResultVO("404");
		assertEquals(NBIZErrorCode.UNKNOWN_ERROR, unknown.getResultCode());
		// An unknown code maps to UNKNOWN_ERROR and takes the message of code 009.
		assertEquals(NBIZErrorCode.getResultMessage("009"), unknown.getResultMessage());
		assertNull(NBIZErrorCode.getResultMessage("404"));
		assertEquals("입력 값이 잘못되었습니다. : name", NBIZErrorCode.getResultVO("005", "name").getResultMessage());
		// An empty detail adds no " : " suffix.
		assertEquals("입력 값이 잘못되었습니다.", NBIZErrorCode.getResultVO("005", "").getResultMessage());
	}

	@Test
	public void encodeAndDecode() {
		MentVO ment = new MentVO();
		ment.setMentName("후처리멘트(기타) 안내");
		assertTrue(ment.encode());
		// The space becomes "+" and the parentheses are percent-encoded, as URL encoding does.
		assertEquals("%ED%9B%84%EC%B2%98%EB%A6%AC%EB%A9%98%ED%8A%B8%28%EA%B8%B0%ED%83%80%29+%EC%95%88%EB%82%B4", ment.getMentName());
		// mentDesc was never set, yet after encode it reads as an empty string.
		assertEquals("", ment.getMentDesc());
		assertTrue(ment.decode());
		assertEquals("후처리멘트(기타) 안내", ment.getMentName());

		GBizMentResultVO gbiz = new GBizMentResultVO();
		gbiz.setVnsNumber("0500-0000-0010");
		gbiz.setMentName("안내");
		gbiz.encode();
		// encode also strips the dashes from the VNS number. decode does not add them back.
		assertEquals("050000000010", gbiz.getVnsNumber());
		assertEquals("%EC%95%88%EB%82%B4", gbiz.getMentName());
		gbiz.decode();
		assertEquals("안내", gbiz.getMentName());
	}
}
