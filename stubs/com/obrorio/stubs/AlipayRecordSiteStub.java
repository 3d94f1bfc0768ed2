package com.obrorio.stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.obrorio.common.integration.alipay.model.AlipayWebPageTrade;
import com.obrorio.common.integration.enums.TransDirectionEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the Alipay trade-record site (consumeprod.alipay.com/record/advanced.htm), reached
 * the way AlipayWebPageTradeListByPageQueryClient reaches it through a proxy URL
 * ("?url=" + encoded target). A loopback HTTP server that builds the GBK record page for the
 * requested pageNum from the trades the test gives it (pageSize rows a page, with the page-link
 * block on every page and its 下一页 a link only while a next page exists), shows the user's name in GLOBAL_NAV_DATA, sets a session
 * cookie, and answers the login page (with name="logonId") when the request carries no cookie.
 */
public class AlipayRecordSiteStub {

    private final HttpServer   server;
    private final List<String> targets  = new CopyOnWriteArrayList<String>();
    private final String       session  = UUID.randomUUID().toString();
    private volatile boolean   unreadable;

    public AlipayRecordSiteStub(final String userName, final List<AlipayWebPageTrade> trades, final int pageSize)
            throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/proxy", exchange -> {
            String target = URLDecoder.decode(exchange.getRequestURI().getRawQuery().substring("url=".length()), "UTF-8");
            targets.add(target);
            int pageNum = Integer.parseInt(target.replaceAll(".*[?&]pageNum=(\\d+).*", "$1"));
            StringBuilder page = new StringBuilder("<html><head><title>交易记录</title></head><body>");
            if (exchange.getRequestHeaders().getFirst("Cookie") == null) {
                page.append("<form><input type=\"text\" name=\"logonId\"/></form>");
            } else {
                page.append("<script>var GLOBAL_NAV_DATA = {\"userName\":\"").append(userName)
                        .append("\",\"userId\":\"2088").append(Math.abs(userName.hashCode()))
                        .append("\",\"email\":\"user@example.com\",\"mobile\":\"138****0000\",\"v\":1};</script>");
                if (!unreadable) {
                    page.append("<table id=\"tradeRecordsIndex\"><thead><tr><th>时间</th></tr></thead><tbody>");
                    int from = (pageNum - 1) * pageSize;
                    for (int i = from; i < Math.min(from + pageSize, trades.size()); i++) {
                        appendRow(page, trades.get(i));
                    }
                    page.append("</tbody></table>");
                    page.append("<div class=\"page-link\"><a href=\"#\">1</a>");
                    page.append(pageNum * pageSize < trades.size() ? "<a href=\"#\">下一页</a></div>" : "<span>下一页</span></div>");
                }
            }
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
            send(exchange, page.append("</body></html>").toString());
        });
        server.start();
    }

    private static void appendRow(StringBuilder page, AlipayWebPageTrade trade) {
        String sign = trade.getTransDirection() == TransDirectionEnum.O ? "-" : "+";
        page.append("<tr>")
                .append("<td>").append(new SimpleDateFormat("yyyy.MM.dd").format(trade.getGmtTime()))
                .append("<br/> ").append(new SimpleDateFormat("HH:mm").format(trade.getGmtTime())).append("</td>")
                .append("<td><p class=\"memo-info\">").append(trade.getSubject()).append("</p></td>")
                .append("<td>").append(trade.getSubject()).append("</td>")
                .append("<td>订单号:").append(trade.getPartnerTradeNo()).append(" | 交易号:").append(trade.getTradeNo()).append("</td>")
                .append("<td>").append(trade.getOtherAccount()).append("</td>")
                .append("<td>").append(sign).append(' ').append(trade.getAmount()).append("</td>")
                .append("<td>").append(trade.getStatus()).append("</td>")
                .append("<td>详情</td><td>操作</td></tr>");
    }

    private static void send(HttpExchange exchange, String page) throws IOException {
        byte[] body = page.getBytes("GBK");
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=GBK");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** From now on the record page has no trade table, as a page the client cannot read. */
    public void setUnreadable(boolean unreadable) {
        this.unreadable = unreadable;
    }

    /** The proxy URL to give the query request. */
    public String getProxyUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/proxy";
    }

    /** The target URLs the client asked the proxy for, in order. */
    public List<String> getTargets() {
        return targets;
    }

    public String getSession() {
        return session;
    }

    public void stop() {
        server.stop(0);
    }
}
