/*
 * Keeps a WebScenario in one browser cookie named ws_v1. setScenario serialises the scenario with
 * toQueryString, encrypts it with the encrypter from BlowfishEncrypter.getEncrypter() and adds the
 * cookie to the response. getScenario finds that cookie on the request, decrypts its value and
 * rebuilds the scenario with fromQueryString. Failures in either direction are logged at warn
 * level; reading then returns null, and writing adds no cookie. The domain, max age and secure
 * flag are instance settings applied to each cookie this class writes.
 */
package com.obrorio.common.lang.web.webanalysis;

import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.crypto.BlowfishEncrypter;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * 将访问场景存入cookie的HTTP访问场景管理器. 优势：无session但能长期保持的访问新会话. 劣势：处理相对麻烦.
 */
public class WebScenarioManagerCookieImpl implements WebScenarioManager {

    // ----------------------------------------- 常量定义区
    private static final Logger logger          = Logger.getLogger(WebScenarioManagerCookieImpl.class);
    /**
     * If this name changes, cookies that browsers already hold under the old name are no longer
     * found.
     */
    private static final String COOKIE_NAME_V1  = "ws_v1";
    private static final String DEFAULT_DOMAIN  = ".portal.example";
    /**
     * Measured in seconds, so one hour.
     */
    private static final int    DEFAULT_MAX_AGE = 3600;

    // ----------------------------------------- 实例变量区
    private String              domain          = null;
    private int                 maxAge          = 0;
    private boolean             secure          = false;

    // ----------------------------------------- 构造函数区
    public WebScenarioManagerCookieImpl() {
        domain = DEFAULT_DOMAIN;
        maxAge = DEFAULT_MAX_AGE;
        secure = false;
    }

    // ----------------------------------------- 实现父类或者接口的方法区

    public WebScenario getScenario(HttpServletRequest request, HttpServletResponse response) {
        // The servlet API returns null when the request carries no cookies, and the next check
        // handles that case.
        Cookie[] cookies = request.getCookies();

        if (cookies == null) {
            return null;
        }

        Cookie wsCookie = null;

        for (int i = 0; i < cookies.length; i++) {
            Cookie cookie = cookies[i];

            if (cookie == null) {
                continue;
            }

            // If the browser sends several cookies with this name, only the first one is used.
            if (StringUtils.equals(cookie.getName(), COOKIE_NAME_V1)) {
                wsCookie = cookies[i];
                break;
            }
        }

        if (wsCookie == null) {
            return null;
        }

        try {
            String scenarioSer = BlowfishEncrypter.getEncrypter().decrypt(wsCookie.getValue());

            // A blank decrypted value yields null rather than an empty scenario.
            if (!StringUtils.isNotBlank(scenarioSer)) {
                return null;
            }

            WebScenario scenario = new WebScenario();
            scenario.fromQueryString(scenarioSer);

            return scenario;
        } catch (Exception e) {
            logger.warn("解密与反序列化Web访问场景cookie时出现异常", e);
        }

        return null;
    }

    /**
     * A null scenario writes nothing and leaves any existing cookie untouched.
     */
    public void setScenario(WebScenario scenario, HttpServletRequest request, HttpServletResponse response) {
        if (scenario == null) {
            return;
        }

        try {
            String scenarioSer = scenario.toQueryString();
            String encryptScenarioSer = BlowfishEncrypter.getEncrypter().encrypt(scenarioSer);

            Cookie cookie = new Cookie(COOKIE_NAME_V1, encryptScenarioSer);
            cookie.setDomain(domain);
            // Under the servlet Cookie contract, 0 deletes the cookie and a negative value keeps
            // it only for the browser session.
            cookie.setMaxAge(maxAge);
            cookie.setSecure(secure);

            response.addCookie(cookie);
        } catch (Exception e) {
            logger.warn("序列化与加密Web访问场景cookie时出现异常", e);
        }
    }

    // ----------------------------------------- 公共方法区
    public void setDomain(String domain) {
        if (domain == null) {
            return;
        }

        if (domain.startsWith(".")) {
            this.domain = domain;
        } else {
            this.domain = "." + domain;
        }
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

}
