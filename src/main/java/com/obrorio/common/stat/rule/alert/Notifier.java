package com.obrorio.common.stat.rule.alert;

/**
 * 
 * 报警器，对接外部报警系统
 *
 */
public interface Notifier {
    /**
     * <p>发送警报
     * @param subject 警报主题
     * @param message 详细信息
     */
    public void send(String subject,String message);
}
