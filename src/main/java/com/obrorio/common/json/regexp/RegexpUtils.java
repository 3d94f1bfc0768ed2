/*
 * Compiles a regular expression once and wraps it in a RegexpMatcher that tests whole-string
 * matches and extracts a capture group.
 */
package com.obrorio.common.json.regexp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则表达式匹配器的工具，基于java.util.regex
 */
public class RegexpUtils {

    /**
     * 取得表达式的匹配器，匹配指整个字符串都被接受
     */
    public static RegexpMatcher getMatcher(String pattern) {
        // Compiled eagerly, so an invalid pattern fails here with PatternSyntaxException and not
        // on the first match.
        final Pattern compiled = Pattern.compile(pattern);
        return new RegexpMatcher() {

            public boolean matches(String matchString) {
                // A null input never matches. matches() needs the entire string to fit, so "abc"
                // does not match "b".
                return matchString != null && compiled.matcher(matchString).matches();
            }

            /**
             * 整个字符串匹配时返回第groupIdx组，否则返回空字符串
             */
            public String getGroupIfMatches(String matchString, int groupIdx) {
                if (matchString == null) {
                    return "";
                }
                Matcher matcher = compiled.matcher(matchString);
                // group(groupIdx) throws IndexOutOfBoundsException when the pattern has no such
                // group. It returns null when an optional group took no part in the match.
                return matcher.matches() ? matcher.group(groupIdx) : "";
            }
        };
    }

}
