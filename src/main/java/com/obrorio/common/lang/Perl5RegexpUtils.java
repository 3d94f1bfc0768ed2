package com.obrorio.common.lang;

import com.obrorio.common.lang.exception.BenchRuntimeException;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;
import org.apache.oro.text.regex.Substitution;
import org.apache.oro.text.regex.Util;

/**
 * Perl5RegexpUtils
 * 
 * 正则替换工具
 *
 */
public class Perl5RegexpUtils {
	
    /**
     * 替换字符串
     *
     * @param regexp
     *            正则表达式
     * @param substitution
     *            替换类
     * @param str
     *            原串
     * @return 新串
     */
    public static String substitute(String str, String regexp, Substitution substitution) {
    	
    	Perl5Compiler compiler = new Perl5Compiler();
    	Pattern pattern = null;
		try {
			// The pattern is compiled on every call; reuse the Pattern overload for repeated use.
			pattern = compiler.compile(regexp, Perl5Compiler.READ_ONLY_MASK | Perl5Compiler.SINGLELINE_MASK);
		} catch (MalformedPatternException e) {
			throw new BenchRuntimeException("不正确的正则表达式,regexp=" + regexp, e);
		}
    	
    	return substitute(str, pattern, substitution);
    }

    /**
     * 替换字符串
     *
     * @param pattern
     *            正则表达式
     * @param substitution
     *            替换类
     * @param str
     *            原串
     * @return 新串
     */
    public static String substitute(String str, Pattern pattern, Substitution substitution) {
        StringBuffer resultBuffer = new StringBuffer();
        PatternMatcher matcher = new Perl5Matcher();
        // SUBSTITUTE_ALL replaces every match, not only the first.
        Util.substitute(resultBuffer, matcher, pattern, substitution, str, Util.SUBSTITUTE_ALL);
        return resultBuffer.toString();
    }

}
