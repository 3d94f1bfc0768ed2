/*
 * Checks the Alipay web trade-record query client against a local stub site, and also the
 * downloaded-CSV parser, the notify and page helpers in AlipayUtils, and the order of
 * TransDirectionEnum values. Before each test, five trades are built and handed to
 * AlipayRecordSiteStub together with the value 3, and the client is wired to a real HTTP client
 * template. request() points each query at the stub's proxy URL. With these five trades, the
 * client is expected to fetch two pages and merge them. The stub is stopped after every test.
 */
package com.obrorio.common.integration.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.obrorio.common.enums.comparator.EnumBaseValueComparator;
import com.obrorio.common.integration.alipay.enums.AlipayWebPageErrorEnum;
import com.obrorio.common.integration.alipay.model.AlipayWebDownloadTrade;
import com.obrorio.common.integration.alipay.model.AlipayWebPageTrade;
import com.obrorio.common.integration.alipay.request.AlipayWebTradeListQueryRequest;
import com.obrorio.common.integration.alipay.request.enums.AlipayWebPageTradeQueryFundFlowEnum;
import com.obrorio.common.integration.alipay.result.AlipayWebPageTradeListQueryResult;
import com.obrorio.common.integration.alipay.utils.AlipayUtils;
import com.obrorio.common.integration.enums.TransDirectionEnum;
import com.obrorio.common.lang.Money;
import com.obrorio.common.lang.exception.BenchException;
import com.obrorio.common.lang.web.httpclient.HttpClientGrabber;
import com.obrorio.common.lang.web.httpclient.HttpClientTemplate;
import com.obrorio.stubs.AlipayRecordSiteStub;

public class AlipayJobTest {

	private AlipayRecordSiteStub site;
	private AlipayWebPageTradeListByPageQueryClient client;
	/**
	 * The same list feeds the stub and serves as the expected values in the assertions, and
	 * start() fills it for each test.
	 */
	private final List<AlipayWebPageTrade> trades = new ArrayList<AlipayWebPageTrade>();

	/**
	 * For i = 2 this gives March 2 2017 10:22, "商品2", amount 2.50 and direction I; odd i gets O.
	 */
	private static AlipayWebPageTrade trade(int i) {
		AlipayWebPageTrade trade = new AlipayWebPageTrade();
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(2017, Calendar.MARCH, i, 10, 20 + i);
		trade.setGmtTime(calendar.getTime());
		trade.setSubject("商品" + i);
		trade.setPartnerTradeNo("P" + i);
		trade.setTradeNo("T" + i);
		trade.setOtherAccount("对方" + i);
		trade.setAmount(new Money(i + ".50"));
		trade.setTransDirection(i % 2 == 0 ? TransDirectionEnum.I : TransDirectionEnum.O);
		trade.setStatus("交易成功");
		return trade;
	}

	@Before
	public void start() throws Exception {
		for (int i = 1; i <= 5; i++) {
			trades.add(trade(i));
		}
		site = new AlipayRecordSiteStub("张三", trades, 3);
		HttpClientTemplate template = new HttpClientTemplate();
		// The template is set up by calling afterPropertiesSet directly before the grabber gets
		// it.
		template.afterPropertiesSet();
		HttpClientGrabber grabber = new HttpClientGrabber();
		grabber.setHttpClientTemplate(template);
		client = new AlipayWebPageTradeListByPageQueryClient();
		client.setHttpClientGrabber(grabber);
	}

	@After
	public void stop() {
		site.stop();
	}

	/**
	 * A null cookie is allowed here and is used for the not-logged-in case; returning the HTML
	 * makes the result carry each fetched page, which are counted later.
	 */
	private AlipayWebTradeListQueryRequest request(String cookie) {
		AlipayWebTradeListQueryRequest request = new AlipayWebTradeListQueryRequest();
		request.setProxyUrl(site.getProxyUrl());
		request.setCookie(cookie);
		request.setFundFlow(AlipayWebPageTradeQueryFundFlowEnum.out);
		request.setReturnHtmlContent(true);
		return request;
	}

	@Test
	public void allPagesOfTradesAreMergedInOrder() {
		AlipayWebTradeListQueryRequest request = request("uid=1");
		// The keywords hold a space, &, = and a non-ASCII character, so their URL encoding can be
		// checked.
		request.setKeywords("a b&c=中");
		AlipayWebPageTradeListQueryResult result = client.query(request);
		assertTrue(result.getDetailMessage(), result.isSuccess());
		assertTrue(result.isLogined());
		assertEquals("张三", result.getUserInfo().getUserName());
		assertEquals(5, result.getTradeList().size());
		for (int i = 0; i < 5; i++) {
			AlipayWebPageTrade expected = trades.get(i);
			AlipayWebPageTrade actual = result.getTradeList().get(i);
			assertEquals(expected.getGmtTime(), actual.getGmtTime());
			assertEquals(expected.getSubject(), actual.getSubject());
			assertEquals(expected.getPartnerTradeNo(), actual.getPartnerTradeNo());
			assertEquals(expected.getTradeNo(), actual.getTradeNo());
			assertEquals(expected.getOtherAccount(), actual.getOtherAccount());
			assertEquals(expected.getAmount().toString(), actual.getAmount().toString());
			assertEquals(expected.getTransDirection(), actual.getTransDirection());
			assertEquals("交易成功", actual.getStatus());
		}
		assertEquals(2, result.getHtmlContents().size());
		// The returned cookie is the request cookie with the session id the stub issued appended
		// to it.
		assertEquals("uid=1; JSESSIONID=" + site.getSession(), result.getCookie());
		assertEquals(2, site.getTargets().size());
		// The stub records each real target URL that the client sent through the proxy, one per
		// page.
		assertTrue(site.getTargets().get(1), site.getTargets().get(1).startsWith("https://consumeprod.alipay.com/record/advanced.htm?"));
		assertTrue(site.getTargets().get(1), site.getTargets().get(1).contains("&fundFlow=out&") && site.getTargets().get(1).endsWith("&pageNum=2"));
		// the keywords are one GBK-encoded parameter
		assertTrue(site.getTargets().get(0), site.getTargets().get(0).endsWith("&keyValue=a+b%26c%3D%D6%D0&pageNum=1"));
	}

	@Test
	public void noCookieIsNotLoggedIn() {
		AlipayWebPageTradeListQueryResult result = client.query(request(null));
		assertFalse(result.isSuccess());
		assertEquals(AlipayWebPageErrorEnum.NOT_LOGIN, result.getError());
		assertFalse(result.isLogined());
	}

	@Test
	public void anUnreadablePageOrARefusedConnectionIsASystemError() throws Exception {
		// The stub now serves a page the client cannot read.
		site.setUnreadable(true);
		AlipayWebPageTradeListQueryResult result = client.query(request("uid=1"));
		assertFalse(result.isSuccess());
		assertEquals(AlipayWebPageErrorEnum.SYSTEM_ERROR, result.getError());

		int port;
		// Port 0 binds some free port; the socket closes before the query, so the connection is
		// expected to be refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		AlipayWebTradeListQueryRequest refused = request("uid=1");
		refused.setProxyUrl("http://127.0.0.1:" + port + "/proxy");
		result = client.query(refused);
		assertFalse(result.isSuccess());
		assertEquals(AlipayWebPageErrorEnum.SYSTEM_ERROR, result.getError());
	}

	/**
	 * Each label ends in " ,", and the line has a trailing comma, so every data row must carry the
	 * same number of fields.
	 */
	private static final String HEADER = "交易号 ,商户订单号 ,交易创建时间 ,付款时间 ,最近修改时间 ,交易来源地 ,类型 ,交易对方 ,商品名称 ,金额（元）,收/支 ,交易状态 ,服务费（元）,成功退款（元）,备注 ,";

	/**
	 * Wraps the rows in the export layout: title, account, start date, a dashed line and the
	 * header first, then the rows, then a dashed line and summary lines, all ended with CRLF.
	 */
	private static String csv(String... rows) {
		StringBuilder buf = new StringBuilder("支付宝交易记录明细查询\r\n账号:[2088]\r\n起始日期:[2017-03-01]\r\n---------\r\n");
		buf.append(HEADER).append("\r\n");
		for (String row : rows) {
			buf.append(row).append("\r\n");
		}
		return buf.append("---------\r\n共2笔记录\r\n已收入:1笔\r\n导出时间:[2017-03-06]\r\n").toString();
	}

	@Test
	public void downloadedTradeCsvParses() throws Exception {
		// The account is Base64 text between [b64] markers, and the parser is expected to decode
		// it.
		String account = "[b64]" + Base64.encodeBase64String("对方@example.com".getBytes("UTF-8")) + "[/b64]";
		List<AlipayWebDownloadTrade> list = AlipayWebPageTradeListDownloadCsvResourceParser.parse(csv(
				"2017 0301 ,P1 ,2017-03-01 10:00:00 ,2017-03-01 10:01:00 ,2017-03-01 10:02:00 ,支付宝网站 ,即时到账交易 ,"
						+ account + " ,书 ,12.50 ,支出 ,交易成功 ,0.10 , ,备注1 ,",
				"T2 ,P2 ,2017-03-02 10:00:00 , ,2017-03-02 10:02:00 ,其他 ,转账 ,李四 ,笔 ,3.00 ,收入 ,交易成功 , ,1.00 , ,",
				"T3 ,P3 ,2017-03-03 10:00:00 , ,2017-03-03 10:02:00 ,其他 ,转账 ,王五 ,纸 ,1.00 , ,交易关闭 , , , ,"));
		// The third row, which has an empty direction and a closed status, is not among the
		// results.
		assertEquals(2, list.size());
		AlipayWebDownloadTrade first = list.get(0);
		// The space inside "2017 0301" is removed from the trade number.
		assertEquals("20170301", first.getTradeNo());
		assertEquals("对方@example.com", first.getOtherAccount());
		assertEquals(TransDirectionEnum.O, first.getTransDirection());
		assertEquals("12.50", first.getAmount().toString());
		assertEquals("0.10", first.getChargeFee().toString());
		// An empty refund field gives null, and so does the empty payment time checked below.
		assertNull(first.getRefundAmount());
		assertEquals("备注1", first.getMemo());
		assertEquals(TransDirectionEnum.I, list.get(1).getTransDirection());
		assertEquals("1.00", list.get(1).getRefundAmount().toString());
		assertNull(list.get(1).getGmtPay());
	}

	@Test
	public void wrongTitleHeaderOrRowLengthIsASystemError() throws Exception {
		String good = csv("T ,P ,2017-03-01 10:00:00 , ,2017-03-01 10:02:00 ,a ,b ,c ,d ,1 ,支出 ,e , , , ,");
		// The three bad inputs have a changed title, a header whose last label lost its " ,", and
		// a row with two fewer fields.
		for (String bad : new String[] { good.replace("支付宝交易记录明细查询", "其他标题"), good.replace("备注 ,", "备注"),
				good.replace("e , , , ,", "e , ,") }) {
			try {
				AlipayWebPageTradeListDownloadCsvResourceParser.parse(bad);
				// Reached only if parse returns instead of throwing.
				fail(bad);
			} catch (BenchException expected) {
				assertEquals(AlipayWebPageErrorEnum.SYSTEM_ERROR, expected.getErrorEnum());
			}
		}
	}

	@Test
	public void notifyDataAndPageHelpers() {
		Map<String, String> message = new HashMap<String, String>();
		message.put("sign", "s");
		message.put("notify_data", "<notify><trade_no>T1</trade_no><sign>inner</sign></notify>");
		// The XML in notify_data is flattened into the map, its inner sign replaces the outer "s",
		// and the notify_data key itself is removed.
		Map<String, String> notice = AlipayUtils.convertNoticeMap(message);
		assertEquals("T1", notice.get("trade_no"));
		assertEquals("inner", notice.get("sign"));
		assertFalse(notice.containsKey("notify_data"));
		assertNull(AlipayUtils.parseNotifyData("<other/>"));

		// The nav data script makes the page count as logged in and supplies the user info.
		String page = "<script>GLOBAL_NAV_DATA = {'userName':'u1','userId':'2088','email':'e@x.com','mobile':'139',};</script>";
		assertTrue(AlipayUtils.isLogin(page));
		assertEquals("139", AlipayUtils.getUserInfo(page).getMobile());
		// Adding a logonId input makes the same page count as not logged in.
		assertFalse(AlipayUtils.isLogin(page + "<input name=\"logonId\"/>"));
		assertNull(AlipayUtils.getUserInfo("<html></html>"));
	}

	@Test
	public void transDirectionsHaveTheirOwnValues() {
		assertEquals(0, TransDirectionEnum.O.value());
		assertEquals(1, TransDirectionEnum.I.value());
		List<TransDirectionEnum> directions = new ArrayList<TransDirectionEnum>();
		directions.add(TransDirectionEnum.I);
		directions.add(TransDirectionEnum.O);
		Collections.sort(directions, EnumBaseValueComparator.ASC_INSTANCE);
		assertEquals(TransDirectionEnum.O, directions.get(0));
	}
}
