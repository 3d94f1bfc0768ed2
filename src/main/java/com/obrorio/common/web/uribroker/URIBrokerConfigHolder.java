/*
 * Keeps a process-wide, static registry of domains considered equal and rewrites domains to their
 * equal counterparts. putEqualDomain fills the registry; isDomainEqual checks pairs against it.
 * replaceEqualdDomain swaps the longest matching suffix of a source domain for the equal suffix of
 * another domain, and replaceCurrentRequestDomain applies this against the current request's host.
 */
package com.obrorio.common.web.uribroker;

import com.obrorio.common.lang.ArrayUtils;
import com.obrorio.common.lang.NumberUtils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.web.context.BenchWebContextHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * URIBroker配置存储器
 * 
 */
public class URIBrokerConfigHolder {
    /**
     * Maps a main domain to its equal domains; lookups lowercase their arguments, so keys and list
     * entries only match when written in lowercase.
     */
    private static Map<String, List<String>> equalsDomainsMap = new HashMap<String, List<String>>();

    /**
     * A second call for the same main domain replaces its list.
     */
    public static void putEqualDomain(String mainDomain, List<String> equalDomains) {
        equalsDomainsMap.put(mainDomain, equalDomains);
    }

    public static boolean isDomainEqual(String domain1, String domain2) {
        domain1 = StringUtils.toLowerCase(domain1);
        domain2 = StringUtils.toLowerCase(domain2);
        // Equal when one domain is a key whose list holds the other; a domain is not equal to
        // itself unless registered that way.
        if (
                (equalsDomainsMap.containsKey(domain1) &&
                        equalsDomainsMap.get(domain1).contains(domain2)) ||
                        (equalsDomainsMap.containsKey(domain2) &&
                                equalsDomainsMap.get(domain2).contains(domain1))
                ) {
            return true;
        } else {
            // Otherwise two domains are equal when both appear in one list, e.g. key x.com with
            // [a.com, b.com] makes a.com and b.com equal.
            for (List<String> domains : equalsDomainsMap.values()) {
                if (domains.contains(domain1) && domains.contains(domain2)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 替换为当前请求的等同域名,并按源域名的级数截取请求域名再次替换
     */
    public static final String replaceCurrentRequestDomain(String sourceDomain) {
        // Without a web context the input is returned unchanged.
        if (BenchWebContextHolder.get() != null) {
            HttpServletRequest request = BenchWebContextHolder.get().getRequest();
            sourceDomain = replaceEqualdDomain(sourceDomain, request.getServerName());

            int sourceDotCount = StringUtils.countMatches(sourceDomain, ".");
            String[] requestDomains = StringUtils.split(request.getServerName(), ".");

            if (requestDomains.length > sourceDotCount) {
                String realRequestDomain = StringUtils.join(
                        ArrayUtils.subarray(requestDomains, requestDomains.length - sourceDotCount, requestDomains.length), ".");
                if (sourceDomain.startsWith(".")) {
                    realRequestDomain = "." + realRequestDomain;
                }
                sourceDomain = replaceEqualdDomain(sourceDomain, realRequestDomain);
            }
        }
        return sourceDomain;
    }

    public static String replaceEqualdDomain(String sourceDomain, String replaceDomain) {
        String[] sourceDomainName = StringUtils.split(StringUtils.toLowerCase(sourceDomain), ".");
        String[] replaceDomainName = StringUtils.split(StringUtils.toLowerCase(replaceDomain), ".");
        String tmpSourceDomain;
        String tmpReplaceDomain;
        int minLength = NumberUtils.minInt(sourceDomainName.length, replaceDomainName.length);
        for (int i = minLength; i > -1; i--) {
            tmpSourceDomain = StringUtils.join(ArrayUtils.subarray(sourceDomainName, sourceDomainName.length - i, sourceDomainName.length), ".");
            tmpReplaceDomain = StringUtils.join(ArrayUtils.subarray(replaceDomainName, replaceDomainName.length - i, replaceDomainName.length), ".");
            if (isDomainEqual(tmpReplaceDomain, tmpSourceDomain)) {
                return StringUtils.replace(sourceDomain, tmpSourceDomain, tmpReplaceDomain);
            }
        }
        return sourceDomain;
    }
}
