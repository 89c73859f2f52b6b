/*
 * Exercises the number, ment and schedule-set client APIs against a live endpoint. Each test
 * builds an NBIZCommonVO from the shared credential constants and drives one client through a
 * select, then an insert or update, then a delete. Each test reads the current server state first
 * and picks its branch from the select response, so results depend on what the server already
 * holds. Failures are logged and followed by an early return rather than an assertion, so a test
 * method passes unless a call throws.
 */
package sejong.api.test;

import java.io.File;

import org.apache.log4j.Logger;
import org.junit.Test;

import sejong.api.common.model.ResultVO;
import sejong.api.nbiz.error.NBIZErrorCode;
import sejong.api.nbiz.model.MentVO;
import sejong.api.nbiz.model.NBIZCommonVO;
import sejong.api.nbiz.model.NBIZResponseBody;
import sejong.api.nbiz.model.NumberVO;
import sejong.api.nbiz.model.ScheduleSetVO;
import sejong.api.nbiz.service.NBIZMentApi;
import sejong.api.nbiz.service.NBIZNumberApi;
import sejong.api.nbiz.service.NBIZScheduleSetApi;

public class TestNbizApiServices {
    private static Logger logger = Logger.getLogger(TestNbizApiServices.class);

    /**
     * Shared by all three tests. The number test uses TEST_NUM, while the ment and schedule-set
     * tests both target TEST_MENT_NUM.
     */
    private static String LOGISTICS_CODE = "402";
    private static String USER_PWD = "USER_PASSWORD";
    private static String TEST_NUM = "050000000010";
    private static String TEST_MENT_NUM = "050000000016";
    /**
     * The endpoint and the audio file path can be overridden with -Dnbiz.url and -Dnbiz.ment.file;
     * otherwise the defaults apply.
     */
    private static String url = System.getProperty("nbiz.url", "http://localhost:8080/api/v1");
    private static String MENT_FILE = System.getProperty("nbiz.ment.file", "D:/testing_files/cnv_test_org.wav");

    @Test
    public void testVnsNumberService(){
        ResultVO result = null;
        NBIZNumberApi service = null;
        NBIZResponseBody response = null;
        NBIZCommonVO logisInfo = new NBIZCommonVO();
        logisInfo.setUserPwd(USER_PWD);
        logisInfo.setLogisticsCode(LOGISTICS_CODE);
        logisInfo.setVnsNumber(TEST_NUM);
        service = new NBIZNumberApi(url);
        // The select is keyed by the VNS number set on logisInfo. The same object is reused for
        // every later call, so each update and the delete act on that number.
        response = service.selectNbizVnsNumber(logisInfo);
        // A null response or a null list skips everything, including the delete, and only logs an
        // error.
        if(response != null && response.getVnsNumberList() != null) {
            if(response.getResult().getResultCode().equals(NBIZErrorCode.SUCCESS)) {
                if(response.getVnsNumberList().size() != 0) {
                    for (NumberVO numberVO : response.getVnsNumberList()) {
                        logger.info("==> vnsNumber : " + numberVO.getVnsNumber() + " ,  " + numberVO.getTitle() + " ,  " + numberVO.getText());
                        // Only entries flagged N trigger an update, which sends empty strings for
                        // the other fields and Y as the last argument. If two entries are flagged
                        // N, the update is sent twice for the same number.
                        if ("N".equals(numberVO.getUseFlag())) {
                            result = service.updateNbizVnsNumber(logisInfo, "", "", "", "", "Y");
                            if (!result.getResultCode().equals(NBIZErrorCode.SUCCESS)) {
                                logger.error("fail to update vns number. code : " + result.getResultCode());
                                return;
                            }
                        }
                    }
                }else {
                    // Reached when the list is empty. The number is created here and deleted
                    // below, so a fully successful run leaves no record behind.
                    result = service.insertNbizVnsNumber(logisInfo, "Y", "0", "타이틀", "텍스트입니다.");
                    if (!result.getResultCode().equals(NBIZErrorCode.SUCCESS)) {
                        logger.error("fail to insert vns number. code : " + result.getResultCode());
                        return;
                    }
                }
            }

            // This checks the original select result, not the insert or update. A failed insert or
            // update has already returned above, so reaching this point means cleanup.
            if(response.getResult().getResultCode().equals(NBIZErrorCode.SUCCESS)) {
                //delete after insert and update for test
                logger.info("delete nbiz vns number ");
                result = service.deleteNbizVnsNumber(logisInfo);
                if (!result.getResultCode().equals(NBIZErrorCode.SUCCESS)) {
                    logger.error("fail to delete vns number. code : " + result.getResultCode());
                    return;
                }
            }

        }else{
            logger.error("vns number dose not exist.");
        }

    }

    @Test
    public void testMentService(){
        ResultVO result = null;
        NBIZMentApi service = null;
        NBIZResponseBody response = null;
        NBIZCommonVO logisInfo = new NBIZCommonVO();
        logisInfo.setUserPwd(USER_PWD);
        logisInfo.setLogisticsCode(LOGISTICS_CODE);
        logisInfo.setVnsNumber(TEST_MENT_NUM);
        service = new NBIZMentApi(url);
        // The select filters on the value "4", the same value passed to insertNbizMent below.
        response = service.selectNbizMent(logisInfo, "", "4", "");
        if(response != null && response.getMentList() != null) {
            if(response.getResult().getResultCode().equals(NBIZErrorCode.SUCCESS)) {
                // Exactly one entry is updated in place with the file from MENT_FILE. Zero or
                // several entries fall through to the insert branch, so with two existing ments a
                // third is added. The update result is only logged, with no early return.
                if(response.getMentList().size() == 1) {
                    for (MentVO mentVO : response.getMentList()) {
                        logger.info("ment update");
                        result = service.updateNbizMent(logisInfo, mentVO.getMentIdx(), "후처리멘트(기타)", "후처리멘트(기타) 설명", new File(MENT_FILE));
                        logger.info(result.getResultCode() + " : " + result.getResultMessage());
                    }
                }else{
                    logger.info("ment new insert");
                    // new File only wraps the path and does not check that the file exists.
                    result = service.insertNbizMent(logisInfo, "4", "후처리멘트(기타)", "후처리멘트(기타) 설명", new File(MENT_FILE));
                    if (!result.getResultCode().equals(NBIZErrorCode.SUCCESS)) {
                        logger.error("fail to insert ment. code : " + result.getResultCode());
                        return;
                    }
                }
            }

            // Selecting again picks up the ment created or updated above, so the loop deletes
            // every matching entry, not just the one touched here.
            response = service.selectNbizMent(logisInfo, "", "4", "");
            if(response != null && response.getMentList() != null) {
                if(response.getResult().getResultCode().equals(NBIZErrorCode.SUCCESS) && response.getMentList().size() > 0) {
                    for (MentVO mentVO : response.getMentList()) {
                        logger.info("ment delete first !!");
                        // A failing delete stops the loop and leaves the later entries on the
                        // server.
                        result = service.deleteNbizMent(logisInfo, mentVO.getMentIdx());
                        if (!result.getResultCode().equals(NBIZErrorCode.SUCCESS)) {
                            logger.error("fail to delete ment. code : " + result.getResultCode());
                            return;
                        }
                    }
                }
            }else{
                logger.error("ment dose not exist.");
            }
        }else{
            logger.error("ment dose not exist.");
        }

    }

    @Test
    public void testScheduleSetService(){
        ResultVO result = null;
        NBIZScheduleSetApi service = null;
        NBIZResponseBody response = null;
        NBIZCommonVO logisInfo = new NBIZCommonVO();
        logisInfo.setUserPwd(USER_PWD);
        logisInfo.setLogisticsCode(LOGISTICS_CODE);
        logisInfo.setVnsNumber(TEST_MENT_NUM);
        service = new NBIZScheduleSetApi(url);
        // Only cleanup is exercised here: each schedule set returned for the number is deleted. An
        // empty list ends the test without logging.
        response = service.selectNbizScheduleSet(logisInfo, "");
        if(response != null && response.getScheduleSetList() != null) {
            if(response.getResult().getResultCode().equals(NBIZErrorCode.SUCCESS) && response.getScheduleSetList().size() > 0) {
                for (ScheduleSetVO scheduleSetVO : response.getScheduleSetList()) {
                    logger.info("scheduleset delete first !!");
                    result = service.deleteScheduleSet(logisInfo, scheduleSetVO.getScheduleIdx());
                    if (!result.getResultCode().equals(NBIZErrorCode.SUCCESS)) {
                        logger.error("fail to delete schedule set. code : " + result.getResultCode());
                        return;
                    }
                }
            }
        }else{
            logger.error("schedule set dose not exist.");
        }

    }
}
