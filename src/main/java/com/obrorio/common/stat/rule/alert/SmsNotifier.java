/*
 * Sends an alert body as an SMS to each registered recipient, using one HTTP GET per recipient,
 * and leaves the subject out. The gateway address is looked up in configuration on every send and
 * falls back to SMS_URL when it is empty. A failure for one recipient does not stop the others,
 * and the latest failure is kept for getLastException. Recipients live in a Vector that may hold
 * duplicates, and equality and hash follow that list.
 */
package com.obrorio.common.stat.rule.alert;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Vector;

import com.obrorio.common.conf.ConfigrationFactory;
import com.obrorio.common.lang.StringUtils;

/**
 *
 * 短信报警类
 * 
 */
public class SmsNotifier implements Notifier{
    
        
    @Override
    public void send(String subject, String message) {
        // A recipient added twice receives the message twice, since the list is iterated as
        // stored.
        for(String recipient: this.recipients){
            try{
                sendMessage(recipient,message);
            }catch(Exception e){
                // Only the most recent failure survives; an earlier one is overwritten and a later
                // success does not clear it.
                this.lastException = e;
            }
        }
    }

    
    public SmsNotifier(){}
    
    
    /**
     * @param user 接收者用户ID(UserNick)
     */
    public SmsNotifier(String user){
        addReciptient(user);
    }
    
    
    /**
     *  增加接收者用户ID(UserNick),允许出现重复ID
     * @param user 接收者用户ID(UserNick)
     * @return 是否已增加成功
     */
    public boolean addReciptient(String user){
        return this.recipients.add(user);
    }
    
    
    /**
     *  移除接收者用户ID(UserNick) 
     * @param user 接收者用户ID(UserNick)
     * @return 是否已移除成功
     */
    public boolean removeRecipient(String user){
        return this.recipients.remove(user);
    }
    
    
    /**
     * @return 最后一个异常
     */
    public Exception getLastException(){
        return this.lastException;
    }
    
    
    // 短信接口地址
    private static final String SMS_URL = "http://sms.example:8181/sms/index.php";

    // 短信接口地址的配置项，没有配置时为SMS_URL
    public static final String SMS_URL_SETTING = "sms_notifier_url";
    
    // 编码
    private static final String ENCODE = "GBK";
    
    @SuppressWarnings("deprecation")
    private void sendMessage(String user,String msg) throws Exception{
        // Reading the setting here means a changed address applies to the next send without
        // rebuilding the notifier.
        String smsUrl = StringUtils.defaultIfEmpty(ConfigrationFactory.getConfigration().getPropertyValue(SMS_URL_SETTING), SMS_URL);
        // Receiver and message are URL-encoded in GBK, so the gateway must decode with that
        // charset.
        URL url = new URL(smsUrl + "?bid=TAOBAO&receiver=" + encode(user) + "&message=" + encode(msg));
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        conn.setRequestMethod("GET");
        // Only the connect step is bounded, at 5000 ms.
        conn.setConnectTimeout(5 * 1000);
        // The response body is read to the end and discarded, which makes the request complete,
        // and disconnect in finally releases the connection even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
            while(reader.read() != -1);
        } finally {
            conn.disconnect();
        }
    }
    
    
    private static String encode(String str) throws UnsupportedEncodingException{
        return URLEncoder.encode(str, ENCODE);
    }
    
    
    private final List<String> recipients = new Vector<String>();
    
    // 最后一次发送时的异常
    private transient volatile Exception lastException;
    
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof SmsNotifier))
            return false;
        SmsNotifier other = (SmsNotifier)obj;
        return this.recipients.equals(other.recipients);
    }
    
    @Override
    public int hashCode() {
        return this.recipients.hashCode();
    }
    
}
