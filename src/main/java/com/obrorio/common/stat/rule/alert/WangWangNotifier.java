/*
 * Sends the alert subject and message to each registered recipient as one HTTP GET per recipient.
 * The base address comes from configuration key WANGWANG_URL_SETTING on every send and falls back
 * to WANGWANG_URL when it is empty. getUrlParams builds the query string. A failure for one
 * recipient does not stop the loop, and the latest exception is stored for getLastException.
 * Recipients are a Vector that allows duplicates, and equality and hash depend only on that list.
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

public class WangWangNotifier implements Notifier{
        
    @Override
    public void send(String subject, String message) {
        // Each recipient gets a separate request, so two recipients cause two network calls in
        // sequence.
        for(String recipient: this.recipients){
            try{
                sendMessage(recipient,subject,message);
            }catch(Exception e){
                // The stored exception is replaced by each new failure and never cleared after a
                // later success.
                this.lastException = e;
            }
        }
    }
    
    
    public WangWangNotifier(){}
    
    
    /**
     * @param user 接收者用户ID(UserNick)
     */
    public WangWangNotifier(String user){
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
    

    // URL 地址
    private static final String WANGWANG_URL = "http://wangwang.example:8080/mesg";

    // 旺旺接口地址的配置项，没有配置时为WANGWANG_URL
    public static final String WANGWANG_URL_SETTING = "wangwang_notifier_url";
    
    // 编码
    private static final String ENCODE = "GBK";
    
    @SuppressWarnings("deprecation")
    private void sendMessage(String user,String subject,String msg) throws Exception{
        // The lookup runs on each message, so a configuration change takes effect on the next
        // call.
        String wangwangUrl = StringUtils.defaultIfEmpty(ConfigrationFactory.getConfigration().getPropertyValue(WANGWANG_URL_SETTING), WANGWANG_URL);
        // Query parameters are appended after "?", giving base?type=201&sub=...&msg=...&user=....
        URL url = new URL(wangwangUrl + "?" + getUrlParams(subject,msg,user));
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        conn.setRequestMethod("GET");
        // Only the connection attempt has a 5000 ms limit.
        conn.setConnectTimeout(5 * 1000);
        // Reading the body to the end lets the GET finish, and the finally block disconnects even
        // if reading throws.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
            while(reader.read() != -1);
        } finally {
            conn.disconnect();
        }
    }
    
    
    /**
     * Each value is URL-encoded in GBK in the fixed order sub, msg, user, after the constant
     * type=201 that is sent with every message.
     */
    private String getUrlParams(String subject,String msg,String user) throws UnsupportedEncodingException{
        StringBuffer params = new StringBuffer();
        params.append("type=201&sub=");
        params.append(URLEncoder.encode(subject, ENCODE));
        params.append("&msg=");
        params.append(URLEncoder.encode(msg, ENCODE));
        params.append("&user=");
        params.append(URLEncoder.encode(user, ENCODE));
        
        return params.toString();
    }
    
    
    /**
     * Vector keeps insertion order and permits duplicate IDs, and remove deletes only the first
     * match.
     */
    private final List<String> recipients = new Vector<String>();
    
    // 最后一次发送时的异常
    private transient volatile Exception lastException;
    
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof WangWangNotifier))
            return false;
        WangWangNotifier other = (WangWangNotifier)obj;
        // List equality compares order as well, so the same recipients added in a different order
        // are not equal.
        return this.recipients.equals(other.recipients);
    }
    
    @Override
    public int hashCode() {
        return this.recipients.hashCode();
    }
    
}
