/*
 * Builds Apache Commons HttpClient GET and POST requests from a URL or array of URLs, a parameter
 * map or raw body, and optional cookies and headers, then hands each request to the injected
 * HttpClientTemplate with a retry count, an optional proxy and an HttpState. The many public
 * getGrab and postGrab overloads only normalise their arguments. They wrap a single path in an
 * array, merge cookies into a leading Cookie header, and fill in zero retries or a null state or
 * proxy. They then pass the call to one of two private workers: grab for parameter maps, or the
 * private postGrab for a ready-made request body. Both workers use the first path as the request
 * URL, pass the remaining paths to the template, and wrap any execution failure in
 * HttpClientGrabbeException. The template is the only shared state and must be set through
 * setHttpClientTemplate before any call, because every request is executed through it.
 */
package com.obrorio.common.lang.web.httpclient;

import com.obrorio.common.lang.CodecUtils;
import com.obrorio.common.lang.ObjectUtils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.web.httpclient.exception.HttpClientGrabbeException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.springframework.web.bind.annotation.RequestMethod;

public class HttpClientGrabber {
	/**
	 * Supplies the charset used for POST bodies and performs the actual execution. It stays null
	 * until setHttpClientTemplate is called and is shared by every request this instance builds.
	 */
	private HttpClientTemplate httpClientTemplate;

	/**
	 * Simplest GET form: one URL, no headers, a fresh state, no retries and no proxy. Because no
	 * parameterEncoding is passed, query values are encoded with GBK.
	 */
	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, null, RequestMethod.GET, null, 0, null);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, int retryCount) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, null, RequestMethod.GET, null, retryCount, null);
	}

	/**
	 * With several paths only the first becomes the request URL and carries the query string; the
	 * rest are handed to the template unchanged.
	 */
	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters) throws HttpClientGrabbeException {
		return grab(paths, parameters, null, RequestMethod.GET, null, 0, null);
	}

	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters, int retryCount) throws HttpClientGrabbeException {
		return grab(paths, parameters, null, RequestMethod.GET, null, retryCount, null);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, null, RequestMethod.GET, null, 0, proxyInfo);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, null, RequestMethod.GET, null, retryCount, proxyInfo);
	}

	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(paths, parameters, null, RequestMethod.GET, null, 0, proxyInfo);
	}

	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(paths, parameters, null, RequestMethod.GET, null, retryCount, proxyInfo);
	}

	/**
	 * Delegates with zero retries; the five-argument overload turns the cookies into a Cookie
	 * header.
	 */
	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Cookie[] cookieListToExpose, Header[] headers) throws HttpClientGrabbeException {
		return getGrab(path, parameters, cookieListToExpose, headers, 0);
	}

	/**
	 * 执行get方式抓取．
	 * 
	 * @param path
	 * @param parameters
	 * @param cookieListToExpose
	 * @param headers 会在此基础上再加一个Cookie在前面
	 * @param retryCount
	 * @return
	 * @throws HttpClientGrabbeException
	 */
	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Cookie[] cookieListToExpose, Header[] headers, int retryCount) throws HttpClientGrabbeException {
		// A list is used so the optional Cookie header can come first and the caller's headers
		// follow in their given order.
		List<Header> headerList = new ArrayList<Header>();
		// Null when the array is null or no cookie has both a name and a value, in which case no
		// Cookie header is sent.
		Header cookieHeader = cookieToHeader(cookieListToExpose);
		if (cookieHeader != null) {
			headerList.add(cookieHeader);
		}
		if (headers != null) {
			CollectionUtils.addAll(headerList, headers);
		}
		// Converted back to an array because grab adds each element as a request header in index
		// order; an empty list becomes an empty array, which adds no headers.
		return grab(new String[] { path }, parameters, headerList.toArray(new Header[headerList.size()]), RequestMethod.GET, null, retryCount, null);
	}

	/**
	 * 执行get方式抓取．
	 * 
	 * @param paths
	 * @param parameters
	 * @param cookieListToExpose
	 * @param headers 会在此基础上再加一个Cookie在前面
	 * @return
	 * @throws HttpClientGrabbeException
	 */
	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters, Cookie[] cookieListToExpose, Header[] headers) throws HttpClientGrabbeException {
		// Same as the five-argument array overload with retryCount 0.
		return getGrab(paths, parameters, cookieListToExpose, headers, 0);
	}

	/**
	 * 执行get方式抓取．
	 * 
	 * @param paths
	 * @param parameters
	 * @param cookieListToExpose
	 * @param headers 会在此基础上再加一个Cookie在前面
	 * @param retryCount
	 * @return
	 * @throws HttpClientGrabbeException
	 */
	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters, Cookie[] cookieListToExpose, Header[] headers, int retryCount) throws HttpClientGrabbeException {
		// Same merge as the single-path overload, Cookie header first and then the caller's
		// headers; only paths[0] gets the query string.
		List<Header> headerList = new ArrayList<Header>();
		Header cookieHeader = cookieToHeader(cookieListToExpose);
		if (cookieHeader != null) {
			headerList.add(cookieHeader);
		}
		if (headers != null) {
			CollectionUtils.addAll(headerList, headers);
		}
		return grab(paths, parameters, headerList.toArray(new Header[headerList.size()]), RequestMethod.GET, null, retryCount, null);
	}

	/**
	 * Joins cookies into one header value in array order, each written as name=value followed by
	 * "; ". Cookies whose name or value lacks text are skipped. Example: sid=abc, lang="" and
	 * uid=7 give "sid=abc; uid=7; ", with the trailing separator kept.
	 */
	private Header cookieToHeader(Cookie[] cookieListToExpose) throws HttpClientGrabbeException {
		StringBuffer cookies = new StringBuffer();
		for (int i = 0; cookieListToExpose != null && i < cookieListToExpose.length; i++) {
			Cookie cookie = cookieListToExpose[i];
			// Elements must be non-null, since getName is called on each one.
			if (StringUtils.hasText(cookie.getName()) && StringUtils.hasText(cookie.getValue())) {
				cookies.append(cookie.getName()).append("=").append(cookie.getValue()).append("; ");
			}
		}
		// Tests the joined text rather than the array length, so an array whose cookies were all
		// skipped also yields null.
		if (StringUtils.hasText(cookies.toString())) {
			return new Header("Cookie", cookies.toString());
		}
		return null;
	}

	/**
	 * The null check is made here because cookieToHeader(Map) reads the map's entries directly.
	 */
	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, cookieMap == null ? null : new Header[] { cookieToHeader(cookieMap) }, RequestMethod.GET, null, 0, null);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, Header[] headers) throws HttpClientGrabbeException {
		List<Header> headerList = new ArrayList<Header>();
		// cookieMap must be non-null here, because it is handed straight to cookieToHeader(Map),
		// which iterates it.
		headerList.add(cookieToHeader(cookieMap));
		if (headers != null) {
			CollectionUtils.addAll(headerList, headers);
		}
		return grab(new String[] { path }, parameters, headerList.toArray(new Header[headerList.size()]), RequestMethod.GET, null, 0, null);
	}

	/**
	 * Like the four-argument map form, but passes the caller's HttpState to the template instead
	 * of a fresh state created for this call.
	 */
	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, Header[] headers, HttpState httpState)
			throws HttpClientGrabbeException {
		List<Header> headerList = new ArrayList<Header>();
		headerList.add(cookieToHeader(cookieMap));
		if (headers != null) {
			CollectionUtils.addAll(headerList, headers);
		}
		return grab(new String[] { path }, parameters, headerList.toArray(new Header[headerList.size()]), RequestMethod.GET, httpState, 0, null);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, int retryCount) throws HttpClientGrabbeException {
		// Same cookie handling as the three-argument map form, with the given retry count.
		return grab(new String[] { path }, parameters, cookieMap == null ? null : new Header[] { cookieToHeader(cookieMap) }, RequestMethod.GET, null, retryCount, null);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, Header[] headers, int retryCount)
			throws HttpClientGrabbeException {
		List<Header> headerList = new ArrayList<Header>();
		headerList.add(cookieToHeader(cookieMap));
		if (headers != null) {
			CollectionUtils.addAll(headerList, headers);
		}
		return grab(new String[] { path }, parameters, headerList.toArray(new Header[headerList.size()]), RequestMethod.GET, null, retryCount, null);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, cookieMap == null ? null : new Header[] { cookieToHeader(cookieMap) }, RequestMethod.GET, null, 0, proxyInfo);
	}

	/**
	 * Headers are passed through as given; no cookie merge takes place.
	 */
	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Header[] headers, HttpState state, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, headers, RequestMethod.GET, state, retryCount, proxyInfo);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, cookieMap == null ? null : new Header[] { cookieToHeader(cookieMap) }, RequestMethod.GET, null, retryCount, proxyInfo);
	}

	/**
	 * Wraps the path and delegates to the array form, which does the cookie merge.
	 */
	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Cookie[] cookies, Header[] headers, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		return getGrab(new String[] { path }, parameters, cookies, headers, retryCount, proxyInfo);
	}

	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters, Cookie[] cookies, Header[] headers, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		List<Header> headerList = new ArrayList<Header>();
		// A null cookie array adds nothing; otherwise the Cookie header built from it is placed
		// before the caller's headers.
		if (cookies != null) {
			headerList.add(cookieToHeader(cookies));
		}
		if (headers != null) {
			CollectionUtils.addAll(headerList, headers);
		}
		return grab(paths, parameters, headerList.toArray(new Header[headerList.size()]), RequestMethod.GET, null, retryCount, proxyInfo);
	}

	/**
	 * Headers only, with no cookie merge, plus retries and a proxy.
	 */
	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Header[] headers, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, headers, RequestMethod.GET, null, retryCount, proxyInfo);
	}

	/**
	 * Public and static, so callers can build the same Cookie header from a map outside any
	 * request. Entries are written in the map's iteration order as key=value; with "; " after
	 * each, and entries whose key or value lacks text are skipped. Example: {sid=abc, x=""} gives
	 * "sid=abc; ". The map must be non-null. Null is returned when no entry qualifies.
	 */
	public static Header cookieToHeader(Map<String, String> cookieMap) {
		StringBuffer cookies = new StringBuffer();
		for (Entry<String, String> entry : cookieMap.entrySet()) {
			if (StringUtils.hasText(entry.getKey()) && StringUtils.hasText(entry.getValue())) {
				cookies.append(entry.getKey()).append("=").append(entry.getValue()).append("; ");
			}
		}
		if (StringUtils.hasText(cookies.toString())) {
			return new Header("Cookie", cookies.toString());
		}
		return null;
	}

	/**
	 * Without parameters the path is requested as given, with "?" appended if it has none.
	 */
	public HttpClientResponse getGrab(String path, Header[] headers, HttpState state, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(new String[] { path }, null, headers, RequestMethod.GET, state, 0, proxyInfo);
	}

	public HttpClientResponse getGrab(String path, Header[] headers, HttpState state, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(new String[] { path }, null, headers, RequestMethod.GET, state, retryCount, proxyInfo);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Header[] headers) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, headers, RequestMethod.GET, null, 0, null);
	}

	/**
	 * Only this overload and the next choose the GET value encoding; every other GET overload
	 * leaves it null, which grab replaces with GBK.
	 */
	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, String parameterEncoding, Header[] headers) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, parameterEncoding, headers, RequestMethod.GET, null, 0, null);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, String parameterEncoding) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, parameterEncoding, null, RequestMethod.GET, null, 0, null);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Header[] headers, HttpState state) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, headers, RequestMethod.GET, state, 0, null);
	}

	public HttpClientResponse getGrab(String path, Map<String, ? extends Object> parameters, Header[] headers, int retryCount) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, headers, RequestMethod.GET, null, retryCount, null);
	}

	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters, Header[] headers) throws HttpClientGrabbeException {
		return grab(paths, parameters, headers, RequestMethod.GET, null, 0, null);
	}

	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters, Header[] headers, int retryCount) throws HttpClientGrabbeException {
		return grab(paths, parameters, headers, RequestMethod.GET, null, retryCount, null);
	}

	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters, Header[] headers, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(paths, parameters, headers, RequestMethod.GET, null, 0, proxyInfo);
	}

	public HttpClientResponse getGrab(String[] paths, Map<String, ? extends Object> parameters, Header[] headers, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		return grab(paths, parameters, headers, RequestMethod.GET, null, retryCount, proxyInfo);
	}

	/**
	 * No query parameters: the first path is requested with "?" appended if absent, using the
	 * caller's state.
	 */
	public HttpClientResponse getGrab(String[] paths, Header[] headers, HttpState state) throws HttpClientGrabbeException {
		return grab(paths, null, headers, RequestMethod.GET, state, 0, null);
	}

	public HttpClientResponse getGrab(String[] paths, Header[] headers, HttpState state, int retryCount) throws HttpClientGrabbeException {
		return grab(paths, null, headers, RequestMethod.GET, state, retryCount, null);
	}

	public HttpClientResponse getGrab(String[] paths, Header[] headers, HttpState state, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(paths, null, headers, RequestMethod.GET, state, 0, proxyInfo);
	}

	public HttpClientResponse getGrab(String[] paths, Header[] headers, HttpState state, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(paths, null, headers, RequestMethod.GET, state, retryCount, proxyInfo);
	}

	/**
	 * POST with form or multipart parameters. The URL is used as is, and the parameters go into
	 * the body, not the query string.
	 */
	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Header[] headers) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, headers, RequestMethod.POST, null, 0, null);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Header[] headers, HttpState state) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, headers, RequestMethod.POST, state, 0, null);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Cookie[] cookieListToExpose, Header[] headers, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		// Delegates with zero retries, first to the single-path form and then to the array form.
		return postGrab(path, parameters, cookieListToExpose, headers, 0, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Cookie[] cookieListToExpose, Header[] headers, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, parameters, cookieListToExpose, headers, retryCount, proxyInfo);
	}

	/**
	 * Same Cookie-first header merge as the GET variants, but the request is built as a POST.
	 */
	public HttpClientResponse postGrab(String[] paths, Map<String, ? extends Object> parameters, Cookie[] cookieListToExpose, Header[] headers, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		List<Header> headerList = new ArrayList<Header>();
		Header cookieHeader = cookieToHeader(cookieListToExpose);
		if (cookieHeader != null) {
			headerList.add(cookieHeader);
		}
		if (headers != null) {
			CollectionUtils.addAll(headerList, headers);
		}
		return grab(paths, parameters, headerList.toArray(new Header[headerList.size()]), RequestMethod.POST, null, retryCount, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, int retryCount) throws HttpClientGrabbeException {
		// cookieMap must be non-null, since it goes straight to cookieToHeader(Map).
		return grab(new String[] { path }, parameters, new Header[] { cookieToHeader(cookieMap) }, RequestMethod.POST, null, retryCount, null);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, new Header[] { cookieToHeader(cookieMap) }, RequestMethod.POST, null, 0, null);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, Header[] headers) throws HttpClientGrabbeException {
		List<Header> headerList = new ArrayList<Header>();
		headerList.add(cookieToHeader(cookieMap));
		if (headers != null) {
			CollectionUtils.addAll(headerList, headers);
		}
		// Cookie header first, then the caller's headers, sent as a POST with no retries.
		return grab(new String[] { path }, parameters, headerList.toArray(new Header[headerList.size()]), RequestMethod.POST, null, 0, null);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, Header[] headers, int retryCount)
			throws HttpClientGrabbeException {
		List<Header> headerList = new ArrayList<Header>();
		headerList.add(cookieToHeader(cookieMap));
		if (headers != null) {
			CollectionUtils.addAll(headerList, headers);
		}
		return grab(new String[] { path }, parameters, headerList.toArray(new Header[headerList.size()]), RequestMethod.POST, null, retryCount, null);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, new Header[] { cookieToHeader(cookieMap) }, RequestMethod.POST, null, 0, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Map<String, String> cookieMap, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, new Header[] { cookieToHeader(cookieMap) }, RequestMethod.POST, null, retryCount, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, null, RequestMethod.POST, null, 0, null);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, int retryCount) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, null, RequestMethod.POST, null, retryCount, null);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, null, RequestMethod.POST, null, 0, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, null, RequestMethod.POST, null, retryCount, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Header[] headers, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, headers, RequestMethod.POST, null, 0, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, Map<String, ? extends Object> parameters, Header[] headers, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		return grab(new String[] { path }, parameters, headers, RequestMethod.POST, null, retryCount, proxyInfo);
	}

	public HttpClientResponse getGrab(String path, Header[] headers, HttpState state) throws HttpClientGrabbeException {
		return grab(new String[] { path }, null, headers, RequestMethod.GET, state, 0, null);
	}

	public HttpClientResponse getGrab(String path, Header[] headers, HttpState state, int retryCount) throws HttpClientGrabbeException {
		return grab(new String[] { path }, null, headers, RequestMethod.GET, state, retryCount, null);
	}

	/**
	 * Fills in a null parameterEncoding; the GET branch later replaces it with GBK, and the POST
	 * branch never reads it.
	 */
	private HttpClientResponse grab(String[] paths, Map<String, ? extends Object> parameters, Header[] headers, RequestMethod method, HttpState state, int retryCount,
			HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return grab(paths, parameters, null, headers, method, state, retryCount, proxyInfo);
	}

	/**
	 * Central worker for parameter-map requests. It builds a PostMethod or GetMethod for paths[0],
	 * adds the headers in array order and supplies a fresh HttpState when none is given. It then
	 * executes through the template with the remaining paths. paths must hold at least one
	 * element, since paths[0] is read unconditionally. Only GET and POST are handled, and every
	 * caller in this class passes one of the two.
	 */
	private HttpClientResponse grab(String[] paths, Map<String, ? extends Object> parameters, String parameterEncoding, Header[] headers, RequestMethod method, HttpState state,
			int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		HttpMethod httpMethod = null;
		String grabUrl = null;
		// For POST every parameter goes into the body, so grabUrl is just the first path.
		if (method == RequestMethod.POST) {
			grabUrl = paths[0];
			httpMethod = new PostMethod(paths[0]);
			// Browser-compatible cookie handling is set on both branches, so response cookies are
			// treated alike for GET and POST.
			httpMethod.getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
			// Form fields and multipart text are written in the template's charset;
			// parameterEncoding plays no part in POST.
			httpMethod.getParams().setContentCharset(httpClientTemplate.getCharset());
			if (parameters != null) {
				// One Part value anywhere switches the whole body to multipart, because a
				// form-encoded body cannot carry a Part.
				boolean containsPart = false;
				for (Entry<String, ? extends Object> entry : parameters.entrySet()) {
					if (entry.getValue() != null && entry.getValue() instanceof Part) {
						containsPart = true;
						break;
					}
				}
				// Example: {file=<FilePart>, name="x"} becomes two parts, the file as given and
				// name as a StringPart in the template charset. {name="x", id=5} has no Part and
				// goes to the else branch as form fields name=x and id=5.
				if (containsPart) {
					List<Part> partList = new ArrayList<Part>();
					for (Entry<String, ? extends Object> entry : parameters.entrySet()) {
						if (entry.getValue() != null && entry.getValue() instanceof Part) {
							partList.add((Part) entry.getValue());
							continue;
						}
						// Non-Part values, null ones included, are turned to text with
						// ObjectUtils.toString and named by their map key.
						StringPart stringPart = new StringPart(entry.getKey(), ObjectUtils.toString(entry.getValue()), httpClientTemplate.getCharset());
						partList.add(stringPart);
					}
					((PostMethod) httpMethod).setRequestEntity(new MultipartRequestEntity(partList.toArray(new Part[partList.size()]), httpMethod.getParams()));
				} else {
					// Form fields are added in map iteration order; the PostMethod encodes them
					// into the body when it runs.
					for (Entry<String, ? extends Object> entry : parameters.entrySet()) {
						((PostMethod) httpMethod).addParameter(entry.getKey(), ObjectUtils.toString(entry.getValue()));
					}
				}
			}
		} else if (method == RequestMethod.GET) {
			// The query is built onto the first path; the separator depends on whether the path
			// already has a query.
			StringBuffer url = new StringBuffer(paths[0]);
			if (!StringUtils.contains(paths[0], "?")) {
				url.append("?");
			} else {
				if (parameters != null && parameters.size() > 0) {
					url.append("&");
				}
			}
			if (parameters != null) {
				for (Entry<String, ? extends Object> entry : parameters.entrySet()) {
					// Only values are encoded; keys are appended as given. Values are encoded with
					// parameterEncoding, or "GBK" when it is null. A null value goes through
					// ObjectUtils.toString before encoding.
					url.append(entry.getKey()).append("=").append(CodecUtils.encode(ObjectUtils.toString(entry.getValue()), StringUtils.defaultString(parameterEncoding, "GBK"))).append("&");
				}
				if (url.charAt(url.length() - 1) == '&') {
					url.deleteCharAt(url.length() - 1);
				}
			}
			// grabUrl keeps the full URL, query included, so it can be recorded on the response or
			// on the exception.
			grabUrl = url.toString();
			httpMethod = new GetMethod(grabUrl);
			httpMethod.getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
		}
		// Headers are added in array order, so the leading Cookie header built by the public
		// overloads is added first.
		if (headers != null) {
			for (Header header : headers) {
				httpMethod.addRequestHeader(header);
			}
		}
		// With no caller state, a new empty HttpState is used for this call only, and the caller
		// never sees it afterwards.
		if (state == null) {
			state = new HttpState();
		}
		try {
			// paths[1..] go to the template. For example {u1,u2,u3} passes {u2,u3}, and a single
			// path passes an empty array. The cast holds because ArrayUtils.subarray keeps the
			// String component type.
			HttpClientResponse response = httpClientTemplate.executeWithState(httpMethod, state, (String[]) ArrayUtils.subarray(paths, 1, paths.length), retryCount, proxyInfo);
			// The response records the URL actually requested (with the query for GET) and the
			// original parameter map.
			response.setRequestUrl(grabUrl);
			response.setRequestParameters(parameters);
			return response;
		} catch (Exception e) {
			// Any exception from execution or from the two setters above is wrapped. The message
			// lists all paths joined by "," and a reflective dump of the headers array. The URL
			// and parameters are attached so the catcher can see what was sent.
			HttpClientGrabbeException grabException = new HttpClientGrabbeException("Error occured when executing:" + StringUtils.join(paths, ",") + " with Header: "
					+ ToStringBuilder.reflectionToString(headers), e);
			grabException.setUrl(grabUrl);
			grabException.setParameters(parameters);
			throw grabException;
		}
	}

	/**
	 * Fullest String-body form, using the caller's HttpState; the narrower overloads below pass a
	 * null state, null headers, zero retries or a null proxy instead.
	 */
	public HttpClientResponse postGrab(String path, String requestContent, Header[] headers, HttpState state, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		// The String is wrapped as a StringRequestEntity in the template charset and sent through
		// the raw-body POST path. It is not treated as form parameters.
		return postGrab(new String[] { path }, toRequestEntity(requestContent), headers, state, retryCount, proxyInfo);
	}

	/**
	 * Takes a caller-built StringRequestEntity and passes it to the body worker unchanged.
	 */
	public HttpClientResponse postGrab(String path, StringRequestEntity requestContent, Header[] headers, HttpState state, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, requestContent, headers, state, retryCount, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, String requestContent, Header[] headers, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, toRequestEntity(requestContent), headers, null, retryCount, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, String requestContent, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, toRequestEntity(requestContent), null, null, retryCount, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, String requestContent, Header[] headers, int retryCount) throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, toRequestEntity(requestContent), headers, null, retryCount, null);
	}

	public HttpClientResponse postGrab(String path, String requestContent) throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, toRequestEntity(requestContent), null, null, 0, null);
	}

	/**
	 * Byte-array bodies are wrapped in ByteArrayRequestEntity, so the given bytes are used as the
	 * body without any text encoding step here.
	 */
	public HttpClientResponse postGrab(String path, byte[] requestContent, Header[] headers, HttpState state, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, new ByteArrayRequestEntity(requestContent), headers, state, retryCount, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, byte[] requestContent, Header[] headers, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, new ByteArrayRequestEntity(requestContent), headers, null, retryCount, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, byte[] requestContent, int retryCount, HttpProxyInfo proxyInfo) throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, new ByteArrayRequestEntity(requestContent), null, null, retryCount, proxyInfo);
	}

	public HttpClientResponse postGrab(String path, byte[] requestContent, Header[] headers, int retryCount) throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, new ByteArrayRequestEntity(requestContent), headers, null, retryCount, null);
	}

	public HttpClientResponse postGrab(String path, byte[] requestContent) throws HttpClientGrabbeException {
		return postGrab(new String[] { path }, new ByteArrayRequestEntity(requestContent), null, null, 0, null);
	}

	/**
	 * Encodes the text with the template charset and passes null as the content type. An unknown
	 * charset name raises UnsupportedEncodingException, which is rethrown as
	 * HttpClientGrabbeException naming the charset.
	 */
	private StringRequestEntity toRequestEntity(String requestContent) throws HttpClientGrabbeException {
		try {
			return new StringRequestEntity(requestContent, null, httpClientTemplate.getCharset());
		} catch (UnsupportedEncodingException e) {
			throw new HttpClientGrabbeException("Unsupported charset: " + httpClientTemplate.getCharset(), e);
		}
	}

	/**
	 * Worker for ready-made bodies. It builds a PostMethod for paths[0] with the template charset
	 * and browser-compatible cookie policy, sets the entity, adds the headers in order and
	 * executes with the remaining paths. Unlike grab, it sets no request URL or parameters on the
	 * response, and the exception carries only paths[0] as its URL.
	 */
	private HttpClientResponse postGrab(String[] paths, RequestEntity requestEntity, Header[] headers, HttpState state, int retryCount, HttpProxyInfo proxyInfo)
			throws HttpClientGrabbeException {
		PostMethod httpMethod = new PostMethod(paths[0]);
		httpMethod.getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
		httpMethod.getParams().setContentCharset(httpClientTemplate.getCharset());
		httpMethod.setRequestEntity(requestEntity);
		if (headers != null) {
			for (Header header : headers) {
				httpMethod.addRequestHeader(header);
			}
		}
		// Same fresh per-call state as grab when none is supplied.
		if (state == null) {
			state = new HttpState();
		}
		try {
			// The template's response is returned as is; paths[1..] are passed exactly as in grab.
			return httpClientTemplate.executeWithState(httpMethod, state, (String[]) ArrayUtils.subarray(paths, 1, paths.length), retryCount, proxyInfo);
		} catch (Exception e) {
			HttpClientGrabbeException grabException = new HttpClientGrabbeException("Error occured when executing:" + StringUtils.join(paths, ",") + " with Header: "
					+ ToStringBuilder.reflectionToString(headers), e);
			grabException.setUrl(paths[0]);
			throw grabException;
		}
	}

	/**
	 * Must be called before any grab method, because every request is executed through this
	 * template.
	 */
	public void setHttpClientTemplate(HttpClientTemplate httpClientTemplate) {
		this.httpClientTemplate = httpClientTemplate;
	}

	public HttpClientTemplate getHttpClientTemplate() {
		return httpClientTemplate;
	}

}
