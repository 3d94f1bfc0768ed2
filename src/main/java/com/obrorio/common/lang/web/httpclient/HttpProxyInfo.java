/*
 * Value holder for an HTTP proxy's host and port plus optional user and password. The
 * four-argument constructor delegates to the two-argument one and then adds the credentials. The
 * no-argument constructor leaves the port at 0 and every string null until the setters fill them.
 * Nothing here checks the port range or opens a connection.
 */
package com.obrorio.common.lang.web.httpclient;

/**
 * http代理信息，用户名为空时不做代理认证
 */
public class HttpProxyInfo {

    /** 代理主机 */
    private String proxyHost;

    /** 代理端口 */
    private int    proxyPort;

    /** 代理用户名 */
    private String proxyUser;

    /** 代理密码 */
    private String proxyPassword;

    public HttpProxyInfo() {
    }

    public HttpProxyInfo(String proxyHost, int proxyPort) {
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
    }

    public HttpProxyInfo(String proxyHost, int proxyPort, String proxyUser, String proxyPassword) {
        this(proxyHost, proxyPort);
        this.proxyUser = proxyUser;
        this.proxyPassword = proxyPassword;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public String getProxyUser() {
        return proxyUser;
    }

    public void setProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
    }

    public String getProxyPassword() {
        return proxyPassword;
    }

    public void setProxyPassword(String proxyPassword) {
        this.proxyPassword = proxyPassword;
    }

}
