package com.obrorio.common.lang.web.httpclient;

import com.obrorio.common.lang.CollectionUtils;
import com.obrorio.common.lang.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.InitializingBean;

/**
 * <p>
 * http client的wrapper实现类，获取远程http数据方法具体实现
 * <br>
 */
public class HttpClientTemplate implements InitializingBean {
    /** http请求时在Http Header中加入的一个标识信息 */
    public static final String BENCH_HTTP_CLIENT_REQUEST = "bench-http-client-request";
    /** 底层httpClient访问对象 */
    private HttpClient httpClient;

    /** 最大可用连接数属性设定，默认每host最多只能获取40个实例 */
    private int maxConnPerHost = 40;
    /** 最大的连接总数，默认80个 */
    private int maxTotalConn = 80;
    /** 连接超时设置，默认2秒 */
    private int connectionTimeout = 2000;
    /** 获取响应超时时间，默认10秒 */
    private int soTimeout = 10000;
    /** 获取httpclient实例时的超时设置，默认2秒 */
    private int connectionManagerTimeout = 2000;
    /**
     * 其它需要设置的参数 <br>
     * 请参见{@link HttpClientParams}
     */
    private Map<String, String> parameters;
    /** 代理信息 */
    private HttpProxyInfo innerProxyInfo;

    public String getCharset() {
        // Throws NullPointerException if called before afterPropertiesSet when no parameters were
        // injected, since only createHttpClient replaces a null map. GBK is used when the charset
        // key is absent.
        return StringUtils.defaultString(parameters.get(HttpMethodParams.HTTP_CONTENT_CHARSET), "GBK");
    }

    /**
     * 以get方式获取远程数据
     * @param url http url
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executeGet(String url) throws IOException, HttpException {
        // A null state means the client's own state is used; a null proxy means innerProxyInfo
        // applies if it was set.
        return executeGet(url, null, 0, null);
    }

    /**
     * 以get方式获取远程数据
     * @param url http url
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executeGet(String url, HttpProxyInfo proxyInfo) throws IOException, HttpException {
        return executeGet(url, null, 0, proxyInfo);
    }

    /**
     * 以get方式获取远程数据
     * @param url http url
     * @param retryCount 失败重试次数
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executeGet(String url, int retryCount, HttpProxyInfo proxyInfo) throws IOException,
            HttpException {
        return executeGet(url, null, retryCount, proxyInfo);
    }

    /**
     * 以get方式获取远程数据
     * @param url http url
     * @param state 保存了cookie 的http state
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executeGet(String url, HttpState state) throws IOException, HttpException {
        return executeGet(url, state, 0, null);
    }

    /**
     * 以get方式获取远程数据
     * @param url http url
     * @param state 保存了cookie 的http state
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executeGet(String url, HttpState state, HttpProxyInfo proxyInfo) throws IOException,
            HttpException {
        return executeGet(url, state, 0, proxyInfo);
    }

    /**
     * 以get方式获取远程数据
     * @param url http url
     * @param state 保存了cookie 的http state
     * @param retryCount 失败重试次数
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executeGet(String url, HttpState state, int retryCount, HttpProxyInfo proxyInfo)
            throws IOException, HttpException {
        // GetMethod rejects a malformed URL here with IllegalArgumentException before any request
        // is made.
        GetMethod getMethod = new GetMethod(url);
        return executeWithState(getMethod, state, null, retryCount, proxyInfo);
    }

    /**
     * post数据并获取返回结果
     * @param url 要post的url
     * @param params post的参数信息
     * @param headerParams header参数
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executePost(String url, NameValuePair[] params, NameValuePair[] headerParams)
            throws IOException, HttpException {
        return executePost(url, params, headerParams, null, 0, null);
    }

    /**
     * post数据并获取返回结果
     * @param url 要post的url
     * @param params post的参数信息
     * @param headerParams header参数
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executePost(String url, NameValuePair[] params, NameValuePair[] headerParams,
                                          HttpProxyInfo proxyInfo) throws IOException, HttpException {
        return executePost(url, params, headerParams, null, 0, proxyInfo);
    }

    /**
     * post数据并获取返回结果
     * @param url 要post的url
     * @param params post的参数信息
     * @param headerParams header参数
     * @param retryCount 失败重试次数
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executePost(String url, NameValuePair[] params, NameValuePair[] headerParams,
                                          int retryCount) throws IOException, HttpException {
        return executePost(url, params, headerParams, null, retryCount, null);
    }

    /**
     * post数据并获取返回结果
     * @param url 要post的url
     * @param params post的参数信息
     * @param headerParams header参数
     * @param retryCount 失败重试次数
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executePost(String url, NameValuePair[] params, NameValuePair[] headerParams,
                                          int retryCount, HttpProxyInfo proxyInfo) throws IOException, HttpException {
        return executePost(url, params, headerParams, null, retryCount, proxyInfo);
    }

    /**
     * post数据并获取返回结果
     * @param url 要post的url
     * @param params post的参数信息
     * @param headerParams header参数
     * @param httpState 保存了cookie 的http state
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executePost(String url, NameValuePair[] params, NameValuePair[] headerParams,
                                          HttpState httpState) throws IOException, HttpException {
        return executePost(url, params, headerParams, httpState, 0, null);
    }

    /**
     * post数据并获取返回结果
     * @param url 要post的url
     * @param params post的参数信息
     * @param headerParams header参数
     * @param httpState 保存了cookie 的http state
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executePost(String url, NameValuePair[] params, NameValuePair[] headerParams,
                                          HttpState httpState, HttpProxyInfo proxyInfo) throws IOException,
            HttpException {
        return executePost(url, params, headerParams, httpState, 0, proxyInfo);
    }

    /**
     * post数据并获取返回结果
     * @param url 要post的url
     * @param params post的参数信息
     * @param headerParams header参数
     * @param httpState 保存了cookie 的http state
     * @param retryCount 失败重试次数
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executePost(String url, NameValuePair[] params, NameValuePair[] headerParams,
                                          HttpState httpState, int retryCount, HttpProxyInfo proxyInfo) throws IOException,
            HttpException {
        PostMethod postMethod = new PostMethod(url);
        if (retryCount > 0) {
            postMethod.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,
                    new DefaultHttpMethodRetryHandler(retryCount, false));
        }
        // A null header array is skipped. Headers are added, not set, so a repeated name is sent
        // more than once.
        for (int i = 0; null != headerParams && i < headerParams.length; i++) {
            NameValuePair nameValuePair = headerParams[i];
            postMethod.addRequestHeader(nameValuePair.getName(), nameValuePair.getValue());
        }
        postMethod.addParameters(params);
        // retryCount is not passed on here because it has already been set on the method above.
        return executeWithState(postMethod, httpState, null, proxyInfo);
    }

    /**
     * get/post数据并获取返回结果
     * @param httpMethod {@link GetMethod}/{@link PostMethod}
     * @param state 保存了cookie 的http state
     * @param otherPaths 其他要执行的url
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executeWithState(HttpMethod httpMethod, HttpState state, String[] otherPaths)
            throws IOException, HttpException {
        return executeWithState(httpMethod, state, otherPaths, null);
    }

    /**
     * get/post数据并获取返回结果
     * @param httpMethod {@link GetMethod}/{@link PostMethod}
     * @param state 保存了cookie 的http state
     * @param otherPaths 其他要执行的url
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executeWithState(HttpMethod httpMethod, HttpState state, String[] otherPaths,
                                               HttpProxyInfo proxyInfo) throws IOException, HttpException {
        return executeWithState(httpMethod, state, otherPaths, 0, proxyInfo);
    }

    /**
     * get/post数据并获取返回结果
     * @param httpMethod {@link GetMethod}/{@link PostMethod}
     * @param state 保存了cookie 的http state
     * @param otherPaths 其他要执行的url
     * @param retryCount 失败重试次数
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse executeWithState(HttpMethod httpMethod, HttpState state, String[] otherPaths,
                                               int retryCount, HttpProxyInfo proxyInfo) throws IOException, HttpException {
        return execute(httpMethod, state, otherPaths, new HttpClientCallback() {
            @Override
            public byte[] processResponse(HttpMethod method) throws IOException {
                // The stream is fetched twice; the null check and the copy both rely on the method
                // returning the same stream.
                if (method.getResponseBodyAsStream() != null) {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    try {
                        IOUtils.copy(method.getResponseBodyAsStream(), bos);
                        bos.flush();
                        return bos.toByteArray();
                    } finally {
                        IOUtils.closeQuietly(bos);
                    }
                } else {
                    // With no body stream an empty array is returned instead of null, so callers
                    // can always read the body.
                    return "".getBytes();
                }
            }
        }, retryCount, proxyInfo);
    }

    /**
     * 访问远程数据
     * @param httpMethod {@link GetMethod}/{@link PostMethod}
     * @param httpClientCallback http响应返回处理回调
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse execute(HttpMethod httpMethod, HttpClientCallback httpClientCallback) throws IOException,
            HttpException {
        return execute(httpMethod, null, null, httpClientCallback, null);
    }

    /**
     * 访问远程数据
     * @param httpMethod {@link GetMethod}/{@link PostMethod}
     * @param httpClientCallback http响应返回处理回调
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse execute(HttpMethod httpMethod, HttpClientCallback httpClientCallback,
                                      HttpProxyInfo proxyInfo) throws IOException, HttpException {
        return execute(httpMethod, null, null, httpClientCallback, proxyInfo);
    }

    /**
     * get/post数据并获取返回结果
     * @param httpMethod {@link GetMethod}/{@link PostMethod}
     * @param httpState 保存了cookie 的http state
     * @param otherPaths 其他要执行的url
     * @param httpClientCallback http响应返回处理回调
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse execute(HttpMethod httpMethod, HttpState httpState, String[] otherPaths,
                                      HttpClientCallback httpClientCallback, HttpProxyInfo proxyInfo) throws IOException,
            HttpException {
        return execute(httpMethod, httpState, otherPaths, httpClientCallback, 0, proxyInfo);
    }

    /**
     * get/post数据并获取返回结果
     * @param httpMethod {@link GetMethod}/{@link PostMethod}
     * @param httpState 保存了cookie 的http state
     * @param otherPaths 其他要执行的url
     * @param httpClientCallback http响应返回处理回调
     * @param retryCount 失败重试次数
     * @param proxyInfo 代理信息
     * @return http response
     * @throws java.io.IOException 访问url异常时抛出
     * @throws org.apache.commons.httpclient.HttpException http访问返回错误时
     */
    public HttpClientResponse execute(HttpMethod httpMethod, HttpState httpState, String[] otherPaths,
                                      HttpClientCallback httpClientCallback, int retryCount, HttpProxyInfo proxyInfo)
            throws IOException, HttpException {
        // A positive retryCount replaces the method's retry handler; zero or negative keeps
        // whatever handler the method already has. The false flag means a request whose body was
        // already sent is not retried.
        if (retryCount > 0) {
            httpMethod.getParams().setParameter(HttpMethodParams.RETRY_HANDLER,
                    new DefaultHttpMethodRetryHandler(retryCount, false));
        }
        httpMethod.addRequestHeader(new Header(BENCH_HTTP_CLIENT_REQUEST, "bench"));
        try {
            HostConfiguration hostConf = httpClient.getHostConfiguration();
            // 未传入http state时，请求使用httpClient自身的state
            HttpState credentialState = httpState != null ? httpState : httpClient.getState();
            // A per-call proxy wins over the configured innerProxyInfo; a fresh HostConfiguration
            // is built so the shared one from the client is never given a proxy.
            if (proxyInfo != null) {
                hostConf = new HostConfiguration();
                // Copies the shared host params so the proxied request keeps the same settings as
                // the client's default configuration.
                hostConf.setParams(httpClient.getHostConfiguration().getParams());
                hostConf.setProxy(proxyInfo.getProxyHost(), proxyInfo.getProxyPort());
                if (!StringUtils.isEmpty(proxyInfo.getProxyUser())) {
                    // This flag is set on the shared client params, not on this method, so once
                    // any proxy with a user is used, every later request through this template
                    // authenticates preemptively. The credentials are scoped to this proxy's host
                    // and port, so a later request through another proxy does not send them.
                    httpClient.getParams().setAuthenticationPreemptive(true);
                    credentialState.setProxyCredentials(new AuthScope(proxyInfo.getProxyHost(), proxyInfo.getProxyPort()), new UsernamePasswordCredentials(proxyInfo.getProxyUser(),
                            proxyInfo.getProxyPassword()));
                }
            } else if (innerProxyInfo != null) {
                hostConf = new HostConfiguration();
                hostConf.setParams(httpClient.getHostConfiguration().getParams());
                hostConf.setProxy(innerProxyInfo.getProxyHost(), innerProxyInfo.getProxyPort());
                if (!StringUtils.isEmpty(innerProxyInfo.getProxyUser())) {
                    httpClient.getParams().setAuthenticationPreemptive(true);
                    credentialState.setProxyCredentials(new AuthScope(innerProxyInfo.getProxyHost(), innerProxyInfo.getProxyPort()), new UsernamePasswordCredentials(innerProxyInfo.getProxyUser(),
                            innerProxyInfo.getProxyPassword()));
                }
            }

            // Passing the caller's httpState (possibly null) rather than credentialState; with
            // null, HttpClient falls back to its own state, which is where proxy credentials were
            // stored in that case.
            int responseCode = httpClient.executeMethod(hostConf, httpMethod, httpState);

            // Each extra path reuses the same method object against the same host configuration,
            // so only the last response code and response body are kept; earlier bodies are
            // discarded.
            if (otherPaths != null) {
                for (String otherPath : otherPaths) {
                    try {
                        // A null or empty path is turned into the root path "/".
                        if (otherPath == null || otherPath.equals("")) {
                            otherPath = "/";
                        }
                        httpMethod.setURI(new URI(otherPath, true));
                    } catch (URIException e) {
                        // A malformed path stops the whole call; the finally block still releases
                        // the connection.
                        throw new IllegalArgumentException("Invalid uri '" + otherPath + "': " + e.getMessage());
                    }
                    responseCode = httpClient.executeMethod(hostConf, httpMethod, httpState);
                }
            }

            // 301/302时跟随一次跳转，jump-time头防止重复跳转
            if ((responseCode == HttpStatus.SC_MOVED_PERMANENTLY || responseCode == HttpStatus.SC_MOVED_TEMPORARILY) && httpMethod.getRequestHeader("jump-time") == null) {
                Header locationHeader = httpMethod.getResponseHeader("location");
                String location = null;
                // A 301 or 302 with no Location header falls through and is returned as a normal
                // response with that code.
                if (locationHeader != null) {
                    location = locationHeader.getValue();
                    GetMethod getMethod = new GetMethod(location);
                    getMethod.addRequestHeader("jump-time", "true");
                    // This recursive call goes through the overload without retryCount, so the
                    // redirected request runs with no retry handler. The extra paths are executed
                    // again after the redirect.
                    return execute(getMethod, httpState, otherPaths, httpClientCallback, proxyInfo);
                }
            }

            HttpClientResponse response = new HttpClientResponse();
            response.setResponseCode(responseCode);
            CollectionUtils.addAll(response.getHeaders(), httpMethod.getResponseHeaders());
            // The body is read before the finally block releases the connection; reading it after
            // release would fail.
            response.setResponseBody(httpClientCallback.processResponse(httpMethod));
            return response;
        } finally {
            // Runs on every path, including exceptions and the redirect return, so the pooled
            // connection always goes back to the manager.
            httpMethod.releaseConnection();
        }
    }

    /**
     * 构造HttpClient
     * @return HttpClient
     */
    private HttpClient createHttpClient() {

        // 获取连接管理池，多线程实现
        HttpConnectionManager httpConnectionManager = new MultiThreadedHttpConnectionManager();

        // These values are read when the bean initialises, so setters called after
        // afterPropertiesSet have no effect on the pool.
        HttpConnectionManagerParams connectionManagerParams = new HttpConnectionManagerParams();

        connectionManagerParams.setConnectionTimeout(connectionTimeout);

        connectionManagerParams.setSoTimeout(soTimeout);

        // With the defaults, 80 total and 40 per host, two hosts can use up the whole pool.
        connectionManagerParams.setMaxTotalConnections(maxTotalConn);

        connectionManagerParams.setDefaultMaxConnectionsPerHost(maxConnPerHost);

        httpConnectionManager.setParams(connectionManagerParams);

        HttpClient httpClient = new HttpClient(httpConnectionManager);
        // This is how long a caller waits for a free pooled connection when the pool is full, 2000
        // ms by default.
        httpClient.getParams().setConnectionManagerTimeout(connectionManagerTimeout);
        // The socket timeout is also set on the client params, so it applies to every method the
        // client executes.
        httpClient.getParams().setSoTimeout(soTimeout);

        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                // Applied after the timeouts, so a parameters entry with the same key overrides
                // them.
                httpClient.getParams().setParameter(entry.getKey(), entry.getValue());
            }
        } else {
            // An empty map is created so that getCharset does not hit a null map after
            // initialisation.
            parameters = new HashMap<String, String>();
        }
        return httpClient;
    }

    public void afterPropertiesSet() throws Exception {
        // Every execute method depends on this; calling one before the bean is initialised throws
        // NullPointerException.
        httpClient = createHttpClient();
    }

    public void setMaxConnPerHost(int maxConnPerHost) {
        this.maxConnPerHost = maxConnPerHost;
    }

    public void setMaxTotalConn(int maxTotalConn) {
        this.maxTotalConn = maxTotalConn;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setSoTimeout(int soTimeout) {
        this.soTimeout = soTimeout;
    }

    public void setConnectionManagerTimeout(int connectionManagerTimeout) {
        this.connectionManagerTimeout = connectionManagerTimeout;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns the shared client; any change made through it affects all requests from this
     * template.
     */
    public HttpClient getHttpClient() {
        return httpClient;
    }

    public HttpProxyInfo getProxyInfo() {
        return innerProxyInfo;
    }

    public void setProxyInfo(HttpProxyInfo proxyInfo) {
        this.innerProxyInfo = proxyInfo;
    }
}
