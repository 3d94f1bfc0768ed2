package com.obrorio.common.web.uribroker;

import com.obrorio.common.conf.ConfigrationFactory;
import com.obrorio.common.lang.ArrayUtils;
import com.obrorio.common.lang.BASE64Utils;
import com.obrorio.common.lang.NumberId62Converter;
import com.obrorio.common.lang.ObjectUtils;
import com.obrorio.common.lang.StringEscapeUtils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.velocity.Renderable;
import com.obrorio.common.web.context.BenchWebContextHolder;
import com.obrorio.common.web.uribroker.handler.EqualDomainReplaceHandler;
import com.obrorio.common.web.uribroker.local.URIBrokerLocalData;
import com.obrorio.common.web.uribroker.local.URIBrokerLocalHolder;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.ClassUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * URL生成器<br>
 * 
 * URI都包含的组成部分:serverScheme,loginUser,loginPassword,serverName,serverPort,path,queryData,reference
 */
public class URIBroker implements Renderable {
	
    public static final String PROPERTY_SERVER_URI = "serverURI";
    /**
     * Keys into serverUriProperties used by the scheme, host, port, user and password accessors.
     */
    public static final String PROPERTY_SERVER_SCHEME = "serverScheme";

    public static final String PROPERTY_SERVER_NAME = "serverName";
    public static final String PROPERTY_SERVER_PORT = "serverPort";

    /** 记录时间戳参数*/
    private static final String _BENCH_TIMESTAMP = "_bench_timestamp";

    public static final String PROPERTY_LOGIN_USER = "loginUser";
    public static final String PROPERTY_LOGIN_PASSWORD = "loginPassword";

    public static final String PROPERTY_REFERENCE = "reference";

    public static Log log = LogFactory.getLog(URIBroker.class);

    /**
     * RENDER SESSION_ID参数名
     */
    private static final String RENDER_SESSION_ID_NAME = "render_session_id_name";

	/**
	 * 需要显示SESSION_ID的服务器名，环境配置文件
	 *
	 */
	public static final String DISTRIBUTE_SESSION_ID_RENDER_DOMAIN_NAMES="distribute_session_id_render_domain_names";
	
    /**
     * 分布式SESSION_ID参数名
     */
    public static final String DISTRIBUTE_SESSION_ID_NAME = "distribute_session_id_name";

    /**
     * uri运行模式
     */
    public static final String DEFAULT_RUNNING_MODE = "default";
    
    /**
     * 是否使用当前请求的服务器名
     */
    private boolean useRequestServerName;

    /**
     * 服务器协议_http
     */
    public static final String SERVER_SCHEME_HTTP = "http";
    
    /**
     * 服务器协议_https
     */

    public static final String SERVER_SCHEME_HTTPS = "https";
    
    /**
     * 服务器端口_http
     */
    public static final int SERVER_PORT_HTTP = 80;
    
    /***
     * 服务器端口_https
     */
    public static final int SERVER_PORT_HTTPS = 443;


    /**
     * 是否自动重置
     */
    private boolean autoReset = true;
    /**
     * uri运行模式
     */
    private String runningMode = DEFAULT_RUNNING_MODE;
    
    /**
     * 编码
     */
    private String encodingCharset = "GBK";

    /**
     * url代码
     */
    private String name = null;

    /**
     * 是否对外暴露
     */
    private boolean expose = false;

    /**
     * 动态域名KEY.
     * 从当前线程的UriBrokerLocalData中获取key为threadLocalDomain的值.
     * 如果不为空,则替换服务器域名.
     */
    private String threadLocalDomainKey;


    /**
     * 地址
     */
    private String serverURI = null;

    /**
     * path数据
     */
    private List<String> path = new ArrayList<String>();

    /**
     * 特定字符替换Map
     */
    private Map<String, String> replaceMap = new HashMap<String, String>();

    /**
     * 自定义处理器
     */
    private List<CustomHandler> customerHandlerList = new ArrayList<CustomHandler>();

    /**
     * Port is stored as decimal text, or as null meaning "use the scheme's default"; a null value
     * set through set() is stored as a null mapping, so get() returns null for it.
     */
    private Map<String, String> serverUriProperties = new HashMap<String, String>();

    /** 引用点*/
    private String reference = null;

    /** 参数数据*/
    private LinkedHashMap<String, String> queryData = new LinkedHashMap<String, String>();

    /**
     * 渲染分布式SESSION_ID
     */
    private boolean renderDistributeSessionId = true;

    /**
     * 是否记录时间戳
     */
    private boolean timestamp;


    /**
     * Each new instance starts with the equal-domain handler; copySettingsFromUriBroker clears the
     * list and takes the source's handlers instead.
     */
    public URIBroker() {
    	customerHandlerList.add(EqualDomainReplaceHandler.INSTANCE);
	}
    
    /**
     * 复制自身
     */
    @Override
	public URIBroker clone() {
        URIBroker uriBroker = null;
        try {
            // Uses the runtime class's no-arg constructor, so a subclass is copied as itself;
            // query data, fragment, replaceMap, timestamp and renderDistributeSessionId are not
            // carried over.
            uriBroker = (URIBroker) this.getClass().newInstance();
            uriBroker.setAutoReset(this.autoReset);
            uriBroker.setEncodingCharset(this.encodingCharset);
            uriBroker.setName(this.name);
            uriBroker.setExpose(this.expose);
            uriBroker.setRunningMode(this.runningMode);
            uriBroker.setThreadLocalDomainKey(this.threadLocalDomainKey);
            uriBroker.copySettingsFromUriBroker(this);
            uriBroker.setUseRequestServerName(this.useRequestServerName);
        } catch (MalformedURLException e) {
            log.error("复制URIBroker:" + this.name + "时发生URI解析错误", e);
        } catch (Exception e) {
            log.error("复制URIBroker:" + this.name + "时发生错误", e);
        }
        return uriBroker;
    }
    
    public void setReplace(String replacement, Object subject) {
        this.replaceMap.put(replacement, ObjectUtils.toString(subject));
    }
    
    /**
     * Host, port, user and scheme are re-derived from the source's serverURI string, not copied
     * from its property map, so values the source set later through setters are not transferred.
     */
    public void copySettingsFromUriBroker(URIBroker uriBroker) throws MalformedURLException {
        this.threadLocalDomainKey = uriBroker.getThreadLocalDomainKey();
        this.setServerURI(uriBroker.getServerURI());
        
        // Cleared after setServerURI, because that call has already appended the URI's own path
        // segments, which would otherwise appear twice next to the source's copied path.
        this.path.clear();
        for (String urlPath : uriBroker.getPath()) {
            this.addPath(urlPath);
        }
        
        this.customerHandlerList.clear();
        // The handler objects themselves are shared with the source, not recreated.
        for (CustomHandler handler : uriBroker.getCustomerHandlerList()) {
            this.addCustomHandler(handler);
        }
        
        this.useRequestServerName = uriBroker.isUseRequestServerName();
        
    }


    public void addPath(String urlPath) {
        // Splits on '/', so "a/b" becomes two segments a and b that renderDefaultPath writes back
        // as "/a/b", escaping each one separately.
        final String[] paths = StringUtils.split(StringUtils.trimToNull(urlPath), '/');
        if (paths != null) {
            for (String splittedPath : paths) {
                this.path.add(splittedPath);
            }
        }
    }

    
    public void addPath(Object urlPath) {
        this.addPath(ObjectUtils.toString(urlPath));
    }


    public void setServerURI(String serverURI) throws MalformedURLException {
    	// serverURI is stored before parsing, so it is kept even when java.net.URL then throws
    	// MalformedURLException.
    	serverURI = StringUtils.trimWithLine(serverURI);
        this.serverURI = serverURI;
        URL uri = new URL(serverURI);
        final String serverScheme = uri.getProtocol();
        final String[] userInfo = StringUtils.split(uri.getUserInfo(), ":");
        final String serverName = uri.getHost();
        // URL.getPort() gives -1 when the string has no explicit port; setServerPort turns that
        // into "unset", and getServerPort then falls back to 80 or 443.
        final int serverPort = uri.getPort();
        final String reference = uri.getRef();
        
        if (serverScheme != null) {
        	this.setServerScheme(serverScheme);
        }
    
        // User, password and fragment are only overwritten when the URI contains them, so earlier
        // values survive a URI without them.
        if (ArrayUtils.isNotEmpty(userInfo)) {
            if (userInfo.length > 0) {
                this.setLoginUser(userInfo[0]);
            }
            if (userInfo.length > 1) {
                this.setLoginPassword(userInfo[1]);
            }
        }
        
        if (serverName != null) {
            this.setServerName(serverName);
        }

    	this.setServerPort(serverPort);
        
        if (StringUtils.isNotEmpty(reference)) {
            this.setReference(reference);
        }
        // Segments are appended to the existing path, so calling setServerURI twice accumulates
        // path segments; the URI's query string is never read.
        this.addPath(uri.getPath());
    }
    

    /**
     * 重置
     */
    public void reset() {
    	// Only per-render data is cleared; path, handlers, replacements and server parts stay.
    	// Because this also drops the timestamp parameter, later renders rely on renderURI adding
    	// a fresh one.
    	reference = null;
        queryData.clear();
    }


    /**
     * 加入引用点数据
     */
    public URIBroker setReference(String reference) {
        this.reference = reference;
        return this;
    }


    public String getReference() {
        return reference;
    }
    
    /**
     * 加入自定义处理器
     */
    public void addCustomHandler(CustomHandler handler) {
        // Handlers run in list order on every render, after the default handler added by the
        // constructor.
        customerHandlerList.add(handler);
    }
    

    public void addCustomHandler(String clazz) throws URIBrokerException {
        try {
            // Spring's ClassUtils with a null loader uses its default class loader; the class
            // needs a public no-arg constructor, and any failure, including a class that does not
            // implement CustomHandler, is wrapped in URIBrokerException.
            CustomHandler handler = (CustomHandler) ClassUtils.forName(clazz, null)
                    .newInstance();
            addCustomHandler(handler);
        } catch (Exception e) {
            throw new URIBrokerException("创建" + clazz + "处理器时发生异常", e);
        }
    }

    /**
     * 调用自定义处理器
     */
    public void processCustomHandlers() {
        for (CustomHandler handler : customerHandlerList) {
            try {
            	// Handlers are skipped entirely when there is no current BenchWebContextHolder
            	// context. Each receives this broker, so it can change host or other parts before
            	// they are read.
            	if(BenchWebContextHolder.get() != null){
                    HttpServletRequest request = BenchWebContextHolder.get().getRequest();
                    handler.perform(request, this);
            	}
            } catch (URIBrokerException e) {
                // Only URIBrokerException is caught and logged, and the remaining handlers still
                // run; runtime exceptions propagate out of the render.
                log.error("URIBroker" + this.name + "在执行自定义处理器时发生异常", e);
            }
        }
    }
    
    /**
     * 加入参数
     */
    public URIBroker setParameter(String key, Object value) {
        // Re-setting an existing key replaces its value but keeps its original position, as
        // LinkedHashMap preserves the order of first insertion.
        return this.addQueryData(key, ObjectUtils.toString(value));
    }
    
    
    public URIBroker setParameter(String key, String value) {
        return this.addQueryData(key, value);
    }
    
    public URIBroker setParameterMap(Map<?, ?> parameterMap) {
        // Entries are added in the iteration order of the given map; keys and values pass through
        // ObjectUtils.toString first.
        for (Map.Entry<?, ?> entry : parameterMap.entrySet()) {
        	this.setParameter(ObjectUtils.toString(entry.getKey()),
                    ObjectUtils.toString(entry.getValue()));
        }
        return this;
    }

    /**
     * 加入参数
     */

    public URIBroker setParameter62(String key, Object value) {
        return this.setParameter62(key, ObjectUtils.toString(value));
    }

    public URIBroker setParameter62(String key, String value) {
        // commons-lang isDigits is true only for a non-empty string of digits, so "123" is
        // converted with NumberId62Converter while "-5", "1.0" or null are added unchanged.
        if (NumberUtils.isDigits(value)) {
            return this.addQueryData(key,NumberId62Converter.convert(value));
        } else {
            return this.addQueryData(key, value);
        }
    }


    
    public URIBroker addQueryData(String key, Object value) {
        return this.addQueryData(key, ObjectUtils.toString(value));
    }
    
    /**
     * 加入查询参数
     */
    public URIBroker addQueryData(String key, String value) {
    	// Both sides are trimmed; a blank or null key is silently ignored, and a null value
    	// becomes "", rendering as "key=".
    	key = StringUtils.trimToEmpty(key);
        value = StringUtils.trimToEmpty(value);
        if (StringUtils.isNotEmpty(key)) {
            getQueryData().put(key, value);
        }
        return this;
    }
    

    /**
     * 删除查询参数
     */
    public URIBroker removeQueryData(String key) {
        getQueryData().remove(key);
        return this;
    }
    

    public URIBroker removeAllQueryData() {
        getQueryData().clear();
        return this;
    }

    @Override
    public String toString() {
        // Rendering here also resets when autoReset is on, so merely printing or logging the
        // broker consumes its query parameters and fragment.
        return render();
    }
    @Override
	public String render() {
		return render(true);
	}
    
    /**
     * 渲染不替换线程局部变量域名
     */
    public String renderWithoutThreadLocalDomainReplace() {
        // Unlike the other render methods this never calls reset, so query data and fragment
        // remain for the next render.
        final RenderContext context = new RenderContext();
        context.setReplaceThreadLocalDomain(false);
        return renderURI(context);
    }
    
    /**
     * 渲染不添加分布式session_id
     */
	public String renderWithoutDistributeSessionId() {
		return render(false);
    }
    
    public String render(RenderContext context) {
        String result = renderURI(context);
        if (autoReset) {
            reset();
        }
        return result;
    }
    
    

	private String render(boolean currentRenderDistributeSessionId) {
        // Plain mode: query rendered as "?k=v", with session id allowed when the instance flag
        // also permits it.
        RenderContext context = new RenderContext();
        context.setRenderDistributeSessionId(currentRenderDistributeSessionId);
        context.setRewrite(false);
		String result = renderURI(context);
        if (autoReset) {
            reset();
        }
        return result;
    }

	/**
	 * 重写渲染,不添加分布式session_id
	 */
	public String encodeRenderWithoutDistributeSessionId() {
		return encodeRender(false);
	}
	
	private String encodeRender(boolean currentRenderDistributeSessionId) {
        // Rewrite mode: query is base64-encoded into the file name instead of a "?" query string.
        RenderContext context = new RenderContext();
        context.setRenderDistributeSessionId(currentRenderDistributeSessionId);
        context.setRewrite(true);
		String result = renderURI(context);
        if (autoReset) {
            reset();
        }
        return result;
    }

	public String encodeRender() {
		return encodeRender(true);
    }
    
    /**
     * 渲染URI
     */
    protected String renderURI(RenderContext renderContext) {
        // Builds scheme, user info, host and port, then path, query, timestamp and fragment, and
        // applies replaceMap to the whole string, host included.
        final StringBuffer buffer = new StringBuffer();
        
        // 调用处理器
        processCustomHandlers();
        
        // 渲染域名
        final String serverScheme = this.getServerScheme();
        buffer.append(serverScheme);
        buffer.append("://");
        final String loginUser = this.getLoginUser();
        final String loginPassword = this.getLoginPassword();
        // A password is only written when a user is present; scheme and host come from the map and
        // may have been changed by the handlers just run.
        if (StringUtils.isNotEmpty(loginUser)) {
            buffer.append(loginUser);
            if (StringUtils.isNotEmpty(loginPassword)) {
                buffer.append(":").append(loginPassword);
            }
            buffer.append("@");
        }
        String serverName = this.getServerName();
        
        // The current request's host overrides the configured host; the thread-local replacement
        // below is applied after this and wins over it.
        if(useRequestServerName 
        		&& BenchWebContextHolder.get() != null
        		&& BenchWebContextHolder.get().getRequest() != null ){
        	HttpServletRequest request = BenchWebContextHolder.get().getRequest();
        	serverName = request.getServerName();
        }
        final int serverPort = this.getServerPort();
        
        /* 处理动态域名,只有同域的才允许替换. */
        if (renderContext.isReplaceThreadLocalDomain()) { // 需要替换域名
            final URIBrokerLocalData uriBrokerLocalData = URIBrokerLocalHolder.get();
            if (uriBrokerLocalData != null && !StringUtils.isEmpty(threadLocalDomainKey)) { // 判断本地数据
            										
                // The replacement host is looked up by threadLocalDomainKey; with a web context it
                // is then passed through replaceEqualdDomain against the request's host, so a
                // registered equivalent suffix of the request host can take its place.
                final String replaceDomainName = uriBrokerLocalData.getReplaceDomainNameMap().get(threadLocalDomainKey);
                if (!StringUtils.isEmpty(replaceDomainName)) {
                    serverName = replaceDomainName;
                    if(BenchWebContextHolder.get() != null){
                        HttpServletRequest request = BenchWebContextHolder.get().getRequest();
                        serverName = URIBrokerConfigHolder.replaceEqualdDomain(replaceDomainName, request.getServerName());
                    }
                }
            }              
        }
        
        // With an empty host the port is omitted as well. Example: http with port 8080 renders
        // "host:8080", while https with 443 renders just "host".
        if (StringUtils.isNotEmpty(serverName)) {
            buffer.append(serverName);
            boolean isDefaultPort = false;
            isDefaultPort |= SERVER_SCHEME_HTTP.equals(serverScheme) && serverPort == SERVER_PORT_HTTP;
            isDefaultPort |= SERVER_SCHEME_HTTPS.equals(serverScheme) && serverPort == SERVER_PORT_HTTPS;
            if (!isDefaultPort) {
                buffer.append(":");
                buffer.append(serverPort);
            }
        }

        // 渲染路径
        final int pathStart = buffer.length();
        renderPath(buffer);
        
        // 渲染分布式SessionID
        if (RequestContextHolder.getRequestAttributes() != null
                && this.renderDistributeSessionId
                && renderContext.isRenderDistributeSessionId()) {
            
            final HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
            // A configured render_session_id_name always applies; otherwise
            // distribute_session_id_name is used only when the request's lowercased host is in the
            // comma-separated distribute_session_id_render_domain_names list.
            String renderSessionIdName = ConfigrationFactory.getConfigration().getPropertyValue(RENDER_SESSION_ID_NAME);
            if(StringUtils.isEmpty(renderSessionIdName)){
            	String sessionIdName = ConfigrationFactory.getConfigration().getPropertyValue(DISTRIBUTE_SESSION_ID_NAME);
            	if(!StringUtils.isEmpty(sessionIdName)){
                	String[] needRenderSessionIdDomainNames = StringUtils
                			.split(ConfigrationFactory.getConfigration().getPropertyValue(DISTRIBUTE_SESSION_ID_RENDER_DOMAIN_NAMES), ",");
                	if(ArrayUtils.indexOf(needRenderSessionIdDomainNames, 
                			StringUtils.toLowerCase(request.getServerName())) >= 0){
                		renderSessionIdName = sessionIdName;
                	}
            	}
            }
            
            if (!StringUtils.isEmpty(renderSessionIdName)) {
                // Written into queryData itself, so it stays until reset; getSession() creates a
                // session if the request has none.
                queryData.put(renderSessionIdName, request.getSession().getId());
            }
        }
    
        if (renderContext.isRewrite()) {
            // Rewrite mode inserts the encoded query before the last "." of the path; "/a/b.htm"
            // with k=v becomes "/a/b-<base64>-r.htm". Dots in the host do not count.
            int dotIndex = buffer.lastIndexOf(".");
            String suffix = null;
            // When the path has no dot the query is not rendered at all in rewrite mode.
            if (dotIndex > pathStart) {
                // Example: "/a/b.htm" is cut to "/a/b", the encoded query is appended, and ".htm"
                // is then put back.
                suffix = buffer.substring(dotIndex);
                buffer.delete(dotIndex, buffer.length());
                renderQuery(buffer, true);
            }
            if (suffix != null) {
                buffer.append(suffix);
            }
        } else {
            renderQuery(buffer, false);
        }

        // The first render carries the timestamp set by setTimestamp; after autoReset cleared it,
        // the current time is added here.
        if (this.timestamp && !getQueryData().containsKey(_BENCH_TIMESTAMP)) {
            // Chooses "?" only when the buffer has none; in rewrite mode this gives e.g.
            // "/a/b-...-r.htm?_bench_timestamp=...". The check is against the query map, so a
            // timestamp still held there is not written twice.
            buffer.append(buffer.indexOf("?") < 0 ? "?" : "&").append(_BENCH_TIMESTAMP).append("=")
                    .append(System.currentTimeMillis());
        }

        // 渲染引用点
        if (reference != null) {
            // The fragment is appended as given, without URL escaping.
            buffer.append("#");
            buffer.append(reference);
        }
        
        // 替换字符串
        return StringUtils.replace(buffer.toString(), replaceMap);
    }


    /**
     * 渲染路径部分
     */
    protected void renderPath(StringBuffer buffer) {
        // Overridable hook for subclasses; the default writes the segment list.
        renderDefaultPath(buffer);
    }

    /**
     * 渲染路径部分(默认)
     */
    protected void renderDefaultPath(StringBuffer buffer) {
        // Each segment gets its own leading '/' and is escaped with the configured charset; an
        // empty path list leaves the URL ending at the host.
        for (String path : this.path) {
            buffer.append("/").append(this.escapeURL(path, false));
        }
    }

    /**
     * 渲染参数部分
     */
    protected void renderQuery(StringBuffer buffer, boolean rewrite) {
    	// An empty query map writes nothing, not even "?". Example in plain mode: {a=1, b=2}
    	// renders "?a=1&b=2"; in rewrite mode the string "a=1&b=2" is base64-encoded between "-"
    	// and "-r".
    	StringBuffer tmpBuffer = new StringBuffer();
    	if (getQueryData().size() > 0) {
    		for (Map.Entry<String, String> entry : getQueryData().entrySet()) {
    			tmpBuffer.append(this.escapeURL(entry.getKey(), rewrite)).append("=").append(
                        this.escapeURL(entry.getValue(), rewrite));
    			tmpBuffer.append("&");
    		}
    		// 删除最后的&符号
    		tmpBuffer.deleteCharAt(tmpBuffer.lastIndexOf("&"));

            if (rewrite) {
            	buffer.append("-").append(BASE64Utils.encode(tmpBuffer.toString(), true)).append("-r");
            }else{
                buffer.append("?").append(tmpBuffer);
            }
        }

    }

    
    public String escapeURL(String str, boolean rewrite) {
        // Rewrite mode always escapes as UTF-8; otherwise the configured charset (default GBK) is
        // used. An unsupported charset falls back to the single-argument escapeURL.
        String charset = rewrite?"UTF-8":StringUtils.trimToNull(getEncodingCharset());
        try {
            return StringEscapeUtils.escapeURL(str, charset);
        } catch (UnsupportedEncodingException e) {
            return StringEscapeUtils.escapeURL(str);
        }
    }

    /**
     * 格式化路径的一个元素(除去前后多余的/)
     */
    public String normalizePathElement(String path) {
        // Strips leading and trailing slashes and collapses inner runs: "/a//b/" becomes "a/b",
        // and "///" becomes "".
        if (path == null)
            return null;
        
        path = path.trim();
        int length = path.length();
        int startIndex = 0;
        int endIndex = length - 1;
        while ((endIndex >= startIndex) && (path.charAt(startIndex) == '/')) {
            startIndex++;
        }
        while ((endIndex >= startIndex) && (path.charAt(endIndex) == '/')) {
            endIndex--;
        }
        if (endIndex < startIndex) {
            return "";
        }
        if ((startIndex == 0) && (endIndex == (length - 1))) {
            return path;
        }

        String returnPath = path.substring(startIndex, endIndex + 1);
        
        // 入参存在多余//的情况,只存在一个的情况不处理
        returnPath = returnPath.replaceAll("//+", "/");
        return returnPath;
    }
    
    /**
     * Null until set through setServerScheme or setServerURI.
     */
    public String getServerScheme() {
        return get(PROPERTY_SERVER_SCHEME);
    }

    public void setServerScheme(String serverScheme) {
        set(PROPERTY_SERVER_SCHEME, serverScheme);
    }



    public String getLoginUser() {
        return get(PROPERTY_LOGIN_USER);
    }



    public void setLoginUser(String loginUser) {
        set(PROPERTY_LOGIN_USER, loginUser);
    }



    public String getLoginPassword() {
        return get(PROPERTY_LOGIN_PASSWORD);
    }



    public void setLoginPassword(String loginPassword) {
        set(PROPERTY_LOGIN_PASSWORD, loginPassword);
    }

    public String getServerName() {
        return get(PROPERTY_SERVER_NAME);
    }



    public void setServerName(String serverName) {
        set(PROPERTY_SERVER_NAME, serverName);
    }


    public int getServerPort() {
        // Throws NumberFormatException if a non-numeric value was put directly into the map
        // returned by getServerUriProperties.
        // With no port set the scheme's default port is used.
        if (get(PROPERTY_SERVER_PORT) == null) {
            return SERVER_SCHEME_HTTPS.equals(getServerScheme()) ? SERVER_PORT_HTTPS : SERVER_PORT_HTTP;
        }
        return Integer.parseInt(get(PROPERTY_SERVER_PORT));
    }

    public void setServerPort(int serverPort) {
        set(PROPERTY_SERVER_PORT, (serverPort <= 0 ? null : Integer.toString(serverPort)));
    }

    private void set(String key, String value) {
        serverUriProperties.put(key, value);
    }
    
    private String get(String key) {
        return serverUriProperties.get(key);
    }
    
    public String getServerURI() {
        return serverURI;
    }
    
    public String getEncodingCharset() {
        return encodingCharset;
    }


    public void setEncodingCharset(String encodingCharset) {
        this.encodingCharset = encodingCharset;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = StringUtils.trimWithLine(name);
    }


    public boolean isExpose() {
        return expose;
    }


    public void setExpose(boolean expose) {
        this.expose = expose;
    }


    /**
     * Returns the live list; changing it changes what is rendered. setPath likewise shares the
     * caller's list rather than copying it.
     */
    public List<String> getPath() {
        return path;
    }


    public void setPath(List<String> path) {
        this.path = path;
    }

    /**
     * Live list, iterated on every render by processCustomHandlers.
     */
    public List<CustomHandler> getCustomerHandlerList() {
        return customerHandlerList;
    }


    public void setCustomerHandlerList(List<CustomHandler> customerHandlerList) {
        this.customerHandlerList = customerHandlerList;
    }


    public Map<String, String> getServerUriProperties() {
        return serverUriProperties;

    }

    public boolean isAutoReset() {
        return autoReset;
    }


    public void setAutoReset(boolean autoReset) {
        this.autoReset = autoReset;
    }
    
    /**
     * Live map; renderURI also writes the session id into it.
     */
    public LinkedHashMap<String, String> getQueryData() {
        return queryData;
    }


    public void setQueryData(LinkedHashMap<String, String> queryData) {
        this.queryData = queryData;
    }


    public String getRunningMode() {
        return runningMode;
    }


    public void setRunningMode(String runningMode) {
        this.runningMode = runningMode;
    }

    /**
     * 是否渲染分布式SESSION_ID
     */
    public boolean isRenderDistributeSessionId() {
        return renderDistributeSessionId;
    }

    /**
     * 是否渲染分布式SESSION_ID
     */
    public void setRenderDistributeSessionId(boolean renderDistributeSessionId) {
        this.renderDistributeSessionId = renderDistributeSessionId;
    }

    /**
     * Key into the thread's URIBrokerLocalData replacement map read by renderURI; an empty key
     * disables the replacement.
     */
    public void setThreadLocalDomainKey(String threadLocalDomainKey) {
        this.threadLocalDomainKey = threadLocalDomainKey;
    }

    public String getThreadLocalDomainKey() {
        return threadLocalDomainKey;
    }

    public boolean isUseRequestServerName() {
        return useRequestServerName;
    }

    /**
     * When true, renderURI takes the host from the current request whenever a request is
     * available.
     */
    public void setUseRequestServerName(boolean useRequestServerName) {
        this.useRequestServerName = useRequestServerName;
    }


    /** 是否记录时间戳*/

    public boolean isTimestamp() {
		return timestamp;
	}

	/** 是否记录时间戳*/

	public void setTimestamp(boolean timestamp) {
		this.timestamp = timestamp;
		
		//追加系统参数
		if(timestamp){
			// The value is fixed at this call, so the first render shows the time setTimestamp was
			// called, not the render time.
			this.setParameter(_BENCH_TIMESTAMP, Long.valueOf(System.currentTimeMillis()));
		}else{
			this.getQueryData().remove(_BENCH_TIMESTAMP);
		}
	}

}
