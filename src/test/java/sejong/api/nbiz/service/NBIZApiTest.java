/*
 * Runs each NBIZ API class through insert, select, update and delete against an NBIZServerStandIn
 * started once for the class. It also checks the result codes when a server refuses the connection
 * or replies with text that is not JSON. The server is shared by every test and stores data per
 * VNS number, so each test uses its own number to stay independent of the others.
 */
package sejong.api.nbiz.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import sejong.api.nbiz.model.MentVO;
import sejong.api.nbiz.model.NBIZCommonVO;
import sejong.api.nbiz.model.NBIZResponseBody;
import sejong.api.nbiz.model.NumberVO;
import sejong.api.nbiz.model.ScheduleSetVO;
import sejong.api.nbiz.model.ScheduleVO;
import sejong.api.stubs.NBIZServerStandIn;

/**
 * Numbers, ments, schedules and schedule sets through the API classes, and the replies for an
 * unreachable server or an unreadable reply, against the NBIZ server stand-in in stubs/.
 */
public class NBIZApiTest {

	private static HttpServer server;
	private static String url;

	@BeforeClass
	public static void startStandIn() throws Exception {
		// Port 0 takes a free port, which is then read back from the server's address.
		server = NBIZServerStandIn.start(0);
		// The server accepts any prefix before /nbiz/, so /api/v1 only has to match what the API
		// classes append.
		url = "http://localhost:" + server.getAddress().getPort() + "/api/v1";
	}

	@AfterClass
	public static void stopStandIn() {
		server.stop(0);
	}

	/**
	 * Builds the identity sent with every request. The server drops these three fields when
	 * filtering or updating.
	 */
	private static NBIZCommonVO common(String vnsNumber) {
		NBIZCommonVO common = new NBIZCommonVO();
		common.setLogisticsCode("402");
		common.setUserPwd("USER_PASSWORD");
		common.setVnsNumber(vnsNumber);
		return common;
	}

	@Test
	public void vnsNumbers() {
		NBIZNumberApi api = new NBIZNumberApi(url);
		NBIZCommonVO common = common("050000000010");
		// A select with nothing stored still returns an empty list, not null.
		assertEquals(0, api.selectNbizVnsNumber(common).getVnsNumberList().size());

		assertEquals("000", api.insertNbizVnsNumber(common, "Y", "0", "타이틀", "텍스트입니다.").getResultCode());
		// Empty arguments are left out of the server's update, so only useFlag changes and the
		// title inserted above survives.
		assertEquals("000", api.updateNbizVnsNumber(common, "", "", "", "", "Y").getResultCode());
		List<NumberVO> numbers = api.selectNbizVnsNumber(common).getVnsNumberList();
		assertEquals(1, numbers.size());
		assertEquals("050000000010", numbers.get(0).getVnsNumber());
		assertEquals("타이틀", numbers.get(0).getTitle());
		assertEquals("Y", numbers.get(0).getUseFlag());

		assertEquals("000", api.deleteNbizVnsNumber(common).getResultCode());
		assertEquals(0, api.selectNbizVnsNumber(common).getVnsNumberList().size());
	}

	@Test
	public void ments() throws Exception {
		NBIZMentApi api = new NBIZMentApi(url);
		NBIZCommonVO common = common("050000000016");
		File wav = File.createTempFile("ment", ".wav");
		File empty = File.createTempFile("empty", ".wav");
		wav.deleteOnExit();
		empty.deleteOnExit();
		Files.write(wav.toPath(), new byte[] {'R', 'I', 'F', 'F', 0, 1, 2, 3});

		// The zero-byte file is expected to give 303. Since the later select by name finds exactly
		// one ment, nothing was stored for it.
		assertEquals("303", api.insertNbizMent(common, "4", "빈 파일", "", empty).getResultCode());
		assertEquals("000", api.insertNbizMent(common, "4", "후처리멘트(기타)", "후처리멘트(기타) 설명", wav).getResultCode());
		// Filtering on mentType "3" matches nothing, because the stored ment has type "4".
		assertEquals(0, api.selectNbizMent(common, "", "3", "").getMentList().size());
		List<MentVO> ments = api.selectNbizMent(common, "", "", "후처리멘트(기타)").getMentList();
		assertEquals(1, ments.size());
		MentVO ment = ments.get(0);
		assertEquals("4", ment.getMentType());
		assertEquals("후처리멘트(기타) 설명", ment.getMentDesc());
		// The stored file name is the name of the uploaded temp file.
		assertEquals(wav.getName(), ment.getFileName());

		// The "&" and spaces must survive the encode and decode round trip unchanged.
		assertEquals("000", api.updateNbizMent(common, ment.getMentIdx(), "새 멘트 & 안내", "새 설명", wav).getResultCode());
		ments = api.selectNbizMent(common, ment.getMentIdx(), "", "").getMentList();
		assertEquals("새 멘트 & 안내", ments.get(0).getMentName());
		// mentType was not passed to update, so it keeps its inserted value.
		assertEquals("4", ments.get(0).getMentType());

		assertEquals("000", api.deleteNbizMent(common, ment.getMentIdx()).getResultCode());
		assertEquals(0, api.selectNbizMent(common, "", "", "").getMentList().size());
	}

	@Test
	public void schedules() {
		NBIZScheduleApi api = new NBIZScheduleApi(url);
		NBIZCommonVO common = common("050000000020");
		assertEquals("000", api.insertNbizSchedule(common, "평일", "1", "20260101", "20261231", "0900", "1800", "12345").getResultCode());
		assertEquals("000", api.insertNbizSchedule(common, "주말", "1", "20260101", "20261231", "1000", "1600", "67").getResultCode());
		// All-empty filters are ignored, so both schedules match.
		assertEquals(2, api.selectNbizSchedule(common, "", "", "", "", "", "", "", "").getScheduleList().size());

		// With two fields given, only the second inserted schedule matches.
		List<ScheduleVO> found = api.selectNbizSchedule(common, "", "", "1", "", "", "1000", "", "").getScheduleList();
		assertEquals(1, found.size());
		ScheduleVO weekend = found.get(0);
		assertEquals("주말", weekend.getScheduleName());
		assertEquals("67", weekend.getWeekType());

		assertEquals("000", api.updateNbizSchedule(common, weekend.getScheduleIdx(), "주말 오전", "1", "20260101", "20261231", "1000", "1200", "67").getResultCode());
		found = api.selectNbizSchedule(common, weekend.getScheduleIdx(), "", "", "", "", "", "", "").getScheduleList();
		assertEquals("주말 오전", found.get(0).getScheduleName());
		assertEquals("1200", found.get(0).getEndTime());

		assertEquals("000", api.deleteNbizSchedule(common, weekend.getScheduleIdx()).getResultCode());
		assertEquals(1, api.selectNbizSchedule(common, "", "", "", "", "", "", "", "").getScheduleList().size());
	}

	@Test
	public void scheduleSets() {
		NBIZScheduleSetApi api = new NBIZScheduleSetApi(url);
		NBIZCommonVO common = common("050000000030");
		assertEquals("000", api.insertNbizScheduleSet(common, "7", "8").getResultCode());
		assertEquals("000", api.insertNbizScheduleSet(common, "7", "9").getResultCode());
		assertEquals("000", api.insertNbizScheduleSet(common, "5", "8").getResultCode());
		// Results come back in insertion order, so the second set, with ment index 9, is at
		// position 1.
		List<ScheduleSetVO> sets = api.selectNbizScheduleSet(common, "7").getScheduleSetList();
		assertEquals(2, sets.size());
		assertEquals("9", sets.get(1).getMentIdx());

		sets.get(0).setSetWeight("2");
		sets.get(1).setSetWeight("1");
		// The weights are swapped and sent as a new list. The server matches each set by its
		// setIdx.
		assertEquals("000", api.changeNbizSetWeight(common, new ArrayList<ScheduleSetVO>(sets)).getResultCode());
		sets = api.selectNbizScheduleSet(common, "7").getScheduleSetList();
		assertEquals("2", sets.get(0).getSetWeight());
		assertEquals("1", sets.get(1).getSetWeight());

		// Delete matches on scheduleIdx, so both sets under "7" go.
		assertEquals("000", api.deleteScheduleSet(common, "7").getResultCode());
		assertEquals(0, api.selectNbizScheduleSet(common, "7").getScheduleSetList().size());
		// An empty filter matches everything left, which is only the set under "5".
		assertEquals(1, api.selectNbizScheduleSet(common, "").getScheduleSetList().size());
	}

	@Test
	public void unreachableServerAndUnreadableReply() throws Exception {
		int closedPort;
		// The socket is closed before use, so the port is free and a connection to it is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		NBIZResponseBody unreachable = new NBIZNumberApi("http://localhost:" + closedPort + "/api/v1").selectNbizVnsNumber(common("050000000040"));
		// A refused connection is expected to give 017, with no list in the body.
		assertEquals("017", unreachable.getResult().getResultCode());
		assertNull(unreachable.getVnsNumberList());

		HttpServer garbage = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		garbage.createContext("/", exchange -> {
			// The length 9 matches the nine bytes written below.
			exchange.sendResponseHeaders(200, 9);
			exchange.getResponseBody().write("not json!".getBytes());
			exchange.close();
		});
		garbage.start();
		try {
			String garbageUrl = "http://localhost:" + garbage.getAddress().getPort() + "/api/v1";
			// Both the JSON path and the multipart path are expected to give 013 for a reply that
			// cannot be read.
			assertEquals("013", new NBIZScheduleApi(garbageUrl).deleteNbizSchedule(common("050000000040"), "1").getResultCode());
			File wav = File.createTempFile("ment", ".wav");
			wav.deleteOnExit();
			Files.write(wav.toPath(), new byte[] {1});
			assertEquals("013", new NBIZMentApi(garbageUrl).insertNbizMent(common("050000000040"), "4", "멘트", "", wav).getResultCode());
		} finally {
			// Stopped in finally so a failed assertion does not leave the server bound.
			garbage.stop(0);
		}
	}
}
