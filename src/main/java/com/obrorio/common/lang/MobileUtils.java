/*
 * Checks mobile-number strings against two Jakarta ORO patterns compiled once at class load and
 * makes random numbers of both kinds. One pattern accepts 11-digit numbers starting with 1
 * followed by a digit from 2 to 8; the other accepts 11-digit numbers starting with 9. Each check
 * builds its own Perl5Matcher while sharing the compiled patterns.
 */
package com.obrorio.common.lang;

import org.apache.oro.text.regex.MalformedPatternException;
import org.apache.oro.text.regex.Pattern;
import org.apache.oro.text.regex.PatternMatcher;
import org.apache.oro.text.regex.Perl5Compiler;
import org.apache.oro.text.regex.Perl5Matcher;

/**
 *  手机号码的工具
 */
public class MobileUtils {

	/** 正则表达式字符串 */
	public static final String PARTTERN_STRING = "^1[2-8][0-9]{9}$";

	/** 正则表达式 */
	private static Pattern formatPattern;

	/** 虚商正则表达式字符串 */
	public static final String VIRTUAL_PARTTERN_STRING = "^9[0-9]{10}$";

	/** 正则表达式 */
	private static Pattern virtualFormatPattern;

	/**
	 * Three-digit prefixes for getRandomMobile; each starts with 1 and a digit from 2 to 8, so any
	 * generated number passes formatPattern.
	 */
	private static final String[] MOBILE_START_WITH = new String[] { "135", "136", "137", "138", "139", "147", "150", "151", "152", "157", "158", "159", "130", "131",
			"132", "155", "156", "186", "133", "153", "189" };
	
	/**
     * 编译正则表达式
     */
    static {
    	   try {
    		   // READ_ONLY_MASK yields patterns that matching does not alter, which lets the
    		   // static patterns be shared by concurrent callers.
    		   formatPattern = new Perl5Compiler().compile(PARTTERN_STRING, Perl5Compiler.READ_ONLY_MASK | Perl5Compiler.SINGLELINE_MASK);
    	   } catch (MalformedPatternException e) {
    		   throw new RuntimeException("Invalid regexp: " + PARTTERN_STRING, e);
    	   }
    	   
    	   try {
    		   virtualFormatPattern = new Perl5Compiler().compile(VIRTUAL_PARTTERN_STRING, Perl5Compiler.READ_ONLY_MASK | Perl5Compiler.SINGLELINE_MASK);
    	   } catch (MalformedPatternException e) {
    		   throw new RuntimeException("Invalid regexp: " + VIRTUAL_PARTTERN_STRING, e);
    	   }
    }
    
	/**
	 * 判断是否满足手机号码的规范，不包括虚商
	 * 
	 * @param mobile
	 *            手机号码
	 * @return
	 */
	public static boolean isMobileFormat(String mobile) {
		return isMobileFormat(mobile, false);
	}

	/**
	 * 判断是否满足手机号码的规范
	 * 
	 * @param mobile
	 *            手机号码
	 * @param includeVirtual
	 *            是否包含虚商的号码
	 * @return
	 */
	public static boolean isMobileFormat(String mobile, boolean includeVirtual) {
		PatternMatcher matcher = new Perl5Matcher();
		// A number matching the ordinary pattern returns true even when includeVirtual is false;
		// the virtual pattern is tried only when asked for.
		if (matcher.matches(mobile, formatPattern)) {
			return true;
		}

		if (includeVirtual) {
			return matcher.matches(mobile, virtualFormatPattern);
		} else {
			return false;
		}
	}

	/**
	 * 是否虚商
	 * @param mobile
	 * @return
	 */
	public static boolean isVirtualMobile(String mobile) {
		PatternMatcher matcher = new Perl5Matcher();
		return matcher.matches(mobile, virtualFormatPattern);
	}

	/**
	 * 随机生成虚商号码
	 * @return
	 */
	public static String getRandomVirtualMobile() {
		String currentMillis = Long.toString(System.currentTimeMillis());
		// The last six digits of the current millis plus four random digits make ten; with the
		// leading 9 the result has 11 digits and matches virtualFormatPattern. For example, millis
		// ending 123456 and random digits 0789 give 91234560789.
		currentMillis = StringUtils.substring(currentMillis, currentMillis.length() - 6, currentMillis.length());
		currentMillis = currentMillis + RandomStringUtils.randomNumeric(4);
		return "9" + StringUtils.fillSuffix(currentMillis, "0", 10);
	}
	
	/**
	 * 获取随机的手机号
	 * @return
	 */
	public static String getRandomMobile() {
		String currentMillis = Long.toString(System.currentTimeMillis());
		// The last 4 digits of the current millis and 4 random digits make an 8-digit body; with
		// the 3-digit prefix this gives the 11 digits of a mobile number.
		currentMillis = StringUtils.substring(currentMillis, currentMillis.length() - 4, currentMillis.length());
		currentMillis = currentMillis + RandomStringUtils.randomNumeric(4);
		return MOBILE_START_WITH[RandomUtils.nextInt(MOBILE_START_WITH.length)] + StringUtils.fillSuffix(currentMillis, "0", 8);
	}

}
