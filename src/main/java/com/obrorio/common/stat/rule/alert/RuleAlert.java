/*
 * Forwards rule triggers to a Notifier but throttles them, using the counter alertCount and the
 * window end dormancyEnd kept in each instance. The first remindLimit invocations alert. The next
 * invocation opens a silent window of remindDormancy seconds. The first invocation after that
 * window resets the counter and alerts again. sendAlert builds the subject and body from the rule
 * keys, the trigger count and the latest value.
 */
package com.obrorio.common.stat.rule.alert;

import com.obrorio.common.stat.rule.RuleAction;
import com.obrorio.common.stat.rule.RuleStat;

import java.util.Date;

/**
 * 
 * <p>调用{@link Notifier}对象的发送方法，管理提醒次数和休眠结束时间，避免一次性发出过多提醒。
 */
public class RuleAlert implements RuleAction{
    
    
    /**
     * @return 报警器参数
     */
    public RemindOption getRemindOption() {
        return remindOption;
    }
    
    
    /**
     * @param alerter 通知对象
     */
    public RuleAlert(Notifier alerter){
        this.alerter = alerter;
        // With default options the limit is Integer.MAX_VALUE and there is no dormancy.
        this.remindOption = new RemindOption();
    }
    
    
    /**
     * @param alerter 通知对象
     * @param option 报警器参数
     */
    public RuleAlert(Notifier alerter,RemindOption option){
        this.remindOption = option;
        this.alerter = alerter;
    }
    
    @Override
    public final void invoke(RuleStat stat) throws Exception {
        // The counter is raised before the check, so with limit 3 and dormancy 60 the calls
        // numbered 1 to 3 send. Call 4 only fixes dormancyEnd at now plus 60 s, using a long
        // multiply so large second counts do not overflow int. Later calls inside the window send
        // nothing. The first call after the window resets the counter to 1 and sends, which allows
        // two more sends before the next window.
        this.alertCount ++;

        // 如果没有达到提醒次数上限
        if(this.alertCount <= this.remindOption.getRemindLimit()){
        
            sendAlert(stat);
        
        }else{
        
            // 当前时间
            Date currentTime = new Date();

            // 如果休眠时间上限还未确定,则根据当前时间和休眠秒数获取上限
            if(this.dormancyEnd == null)
                this.dormancyEnd = new Date(currentTime.getTime() + this.remindOption.getRemindDormancy() * 1000L);
            // 如果休眠时间上限已确定，且当前时间已晚于休眠时间上限，则休眠结束，下面监控该规则可继续发出提醒
            else if(currentTime.getTime() > this.dormancyEnd.getTime()){
                // 清空上次休眠结束时间
                this.dormancyEnd = null;
                // 计数器重新从1开始计算指定规则的触发次数，并通知外部程序发送提醒
                this.alertCount = 1;
                // 提醒
                sendAlert(stat);
            }
            
        }
    }
    
    /**
     * @return 报警通知器
     */
    protected Notifier getAlerter(){
        return alerter;
    }
    
    /**
     * @return 规则key之间的连接符
     */
    protected String getKeySplitter(){
        return keySplitter;
    }
    
    /**
     * 提醒方法
     * @param stat 规则
     */
    protected void sendAlert(RuleStat stat) throws Exception{
        // Rule keys are joined with getKeySplitter(), a single space, so keys a and b become "a
        // b".
        String rule = stat.getRule().getKeys().getString(getKeySplitter());
        String subject = "[预警] " + rule;
        String content = "预警规则 " + rule + " 已连续触发 " + stat.getCount() + " 次，最近一次的数值是 " + stat.getValue() + " 。";
        getAlerter().send(subject, content);
    }
    
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof RuleAlert))
            return false;
        RuleAlert alert = (RuleAlert)obj;
        // Only the configuration is compared, so two alerts with different counters or dormancy
        // state are equal.
        return remindOption.equals(alert.remindOption) && alerter.equals(alert.alerter);
    }
    
    @Override
    public int hashCode() {
        return alerter.hashCode() * 31 + remindOption.hashCode();
    }

    
    // 规则key之间的连接符
    private final String keySplitter = " ";
    
    // 报警器
    private final Notifier alerter;
    
    // 提醒规则
    private final RemindOption remindOption;
    
    
    // 同一规则连续触发的次数
    private transient int alertCount = 0;
    
    // 休眠时间上限，连续提醒次数达到remindLimit后，dormancyEnd之前将不可以提醒
    // dormancyEnd之后可继续提醒
    private transient Date dormancyEnd;
    
}
