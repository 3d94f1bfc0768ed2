/*
 * Parses the text of a downloaded trade-record CSV into download-trade objects. The text is split
 * into lines, and the first line and the fifth (header) line must match fixed titles. Each line
 * from the sixth up to the fifth-from-last is split on commas and must have exactly 16 fields. A
 * format mismatch throws BenchException, while data rows whose income/expense column is neither 支出
 * nor 收入 are left out.
 */
package com.obrorio.common.integration.alipay;

import com.obrorio.common.integration.alipay.enums.AlipayWebPageErrorEnum;
import com.obrorio.common.integration.alipay.model.AlipayWebDownloadTrade;
import com.obrorio.common.integration.enums.TransDirectionEnum;
import com.obrorio.common.lang.ArrayUtils;
import com.obrorio.common.lang.BASE64Utils;
import com.obrorio.common.lang.DateUtils;
import com.obrorio.common.lang.Money;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.exception.BenchException;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 功能：解析交易记录CSV文件
 *
 */
public class AlipayWebPageTradeListDownloadCsvResourceParser {

    /**
     * 单个交易数据行字段数
     */
    private static final int SINGLE_TRADE_DATA_LINE_SPLIT_VALUE_LENGTH = 16;

    /**
     * 功能：解析支付宝返回下载的CSV文本文件
     *
     * @param content CSV文件内容
     * @return 交易记录列表
     * @throws BenchException 文件内容不符合预期格式时抛出
     */
    public static List<AlipayWebDownloadTrade> parse(String content) throws BenchException {

        //1.拆分为行数据
        String[] lines = StringUtils.split(content, "\r\n");
        //判断行数据是否合法
        if (ArrayUtils.getLength(lines) <= 0) {
            // Content with no lines at all throws here. With fewer than five lines, the header
            // check below fails instead.
            throw new BenchException(AlipayWebPageErrorEnum.SYSTEM_ERROR, "解压下载的文件，内容为空，content=" + content);
        }
        //判断第一行标题是否正确
        if (!StringUtils.equals("支付宝交易记录明细查询", lines[0])) {
            throw new BenchException(AlipayWebPageErrorEnum.SYSTEM_ERROR,
                    "解析下载的文件，第一行内容不匹配，content=" + content);
        }
        //判断第五行标题是否一致
        String labels = lines.length > 4 ? lines[4] : "";
        // Spaces and tabs are removed before comparing, but the trailing comma must stay: 15
        // labels plus that comma are what make a row split into 16 fields.
        labels = StringUtils.replace(labels, " ", "");
        labels = StringUtils.replace(labels, "\t", "");
        if (!StringUtils.equals(
                labels,
                "交易号,商户订单号,交易创建时间,付款时间,最近修改时间,交易来源地,类型,交易对方,商品名称,金额（元）,收/支,交易状态,服务费（元）,成功退款（元）,备注,")) {
            throw new BenchException(AlipayWebPageErrorEnum.SYSTEM_ERROR,
                    "解析下载的文件，卷标内容不匹配，content=" + content);
        }

        //2.开始分析数据
        List<AlipayWebDownloadTrade> returnList = new ArrayList<AlipayWebDownloadTrade>();
        // Data starts at index 5 and the last four lines are skipped. With 12 lines, indexes 5 to
        // 7 are parsed, and with 9 or fewer lines none are.
        for (int i = 5; i < lines.length -4; i++) {
            //1.创建数据
            AlipayWebDownloadTrade trade = new AlipayWebDownloadTrade();
            //2.拆分字段列表
            String[] values = StringUtils.splitPreserveAllTokens(lines[i], ",");

            //3.判断字段长度是否正确
            if (values.length != SINGLE_TRADE_DATA_LINE_SPLIT_VALUE_LENGTH) {
                // A single malformed row aborts the whole parse, and no partial list is returned.
                throw new BenchException(AlipayWebPageErrorEnum.SYSTEM_ERROR,
                        "解析下载的文件，字段长度不正确，期望是" + SINGLE_TRADE_DATA_LINE_SPLIT_VALUE_LENGTH + "，实际是"
                                + values.length + "，line=" + lines[i]);
            }

            //4.开始解析字段
            //（1）交易号(不去空字符解析后为空)
            trade.setTradeNo(StringUtils.trimAllWhitespace(values[0]));

            //（2）商户订单号
            trade.setPartnerTradeNo(StringUtils.trim(values[1]));

            //（3）交易创建时间
            trade.setGmtCreate(DateUtils.parseDateNewFormat(StringUtils.trim(values[2])));

            //（4）付款时间
            String payDate = StringUtils.trim(values[3]);
            // Payment time may be blank, so it is parsed only when present. Creation and
            // modification times are parsed without a check.
            if (!StringUtils.isEmpty(payDate)) {
                trade.setGmtPay(DateUtils.parseDateNewFormat(payDate));
            }

            //（5）最近修改时间
            trade.setGmtModified(DateUtils.parseDateNewFormat(StringUtils.trim(values[4])));

            //（6）交易来源地
            trade.setTradeFrom(StringUtils.trim(values[5]));

            //（7）类型
            trade.setTradeType(StringUtils.trim(values[6]));

            //（8）交易对方
            String otherAccount = StringUtils.trim(values[7]);
            // A value marked [b64] has its five-character prefix and its last six characters
            // removed, and the rest is decoded from Base64 with charset utf-8.
            if (StringUtils.startsWith(otherAccount, "[b64]")) {
                //特殊处理BASE64编码的起始字符串
                otherAccount = new String(BASE64Utils.decode(
                        StringUtils.substring(otherAccount, 5, otherAccount.length()-6),
                        "utf-8"));
            }
            trade.setOtherAccount(otherAccount);

            //（9）商品名称
            trade.setSubject(StringUtils.trim(values[8]));

            //（10）金额
            trade.setAmount(new Money(StringUtils.trim(values[9])));

            //（11）收/支
            String transDirection = StringUtils.trim(values[10]);
            // Rows with any other value here are dropped by continue, even though the earlier
            // fields were already parsed.
            if (StringUtils.equals(transDirection, "支出")) {
                trade.setTransDirection(TransDirectionEnum.O);
            } else if (StringUtils.equals(transDirection, "收入")) {
                trade.setTransDirection(TransDirectionEnum.I);
            } else {
                //不处理
                continue;
            }

            //（12）交易状态
            trade.setStatus(StringUtils.trim(values[11]));

            //（13）服务费
            String chargeFee = StringUtils.trim(values[12]);
            if (!StringUtils.isEmpty(chargeFee)) {
                // Fee and refund stay unset when their column is blank.
                trade.setChargeFee(new Money(chargeFee));
            }

            //（14）成功退款
            String refundAmount = StringUtils.trim(values[13]);
            if (!StringUtils.isEmpty(refundAmount)) {
                trade.setRefundAmount(new Money(refundAmount));
            }

            //（15）备注
            trade.setMemo(StringUtils.trim(values[14]));

            //5.添加到结果列表
            returnList.add(trade);
        }

        // Trades keep file order. The sixteenth field (index 15) is never read.
        return returnList;
    }

}
