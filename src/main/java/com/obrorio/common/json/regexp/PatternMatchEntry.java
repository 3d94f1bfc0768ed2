package com.obrorio.common.json.regexp;

import com.obrorio.common.lang.ToStringBuilder;

import java.util.regex.Pattern;

/**
 * pattern匹配信息
 * 
 */
public class PatternMatchEntry {

    private Pattern pattern;

    /**
     * 匹配的结果
     */
    private int matchedIndex[];

    public PatternMatchEntry() {
    }

    /**
     * Both the pattern and the array are kept as given, so later changes to the array show through
     * here.
     */
    public PatternMatchEntry(Pattern pattern, int[] matchedIndex) {
        this.pattern = pattern;
        this.matchedIndex = matchedIndex;
    }

    /**
     * 只保存匹配结果，不编译正则表达式
     * 
     * @param regex
     * @param matchedIndex
     */
    public PatternMatchEntry(String regex, int[] matchedIndex) {
        // The regex argument is ignored, so getPattern() returns null for entries built this way.
        this.matchedIndex = matchedIndex;
    }

    /**
     * @return the pattern
     */
    public Pattern getPattern() {
        return pattern;
    }

    /**
     * @param pattern
     *            the pattern to set
     */
    public void setPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * @return the matchedIndex
     */
    public int[] getMatchedIndex() {
        // Returns the stored array itself, so callers writing into it change this entry.
        return matchedIndex;
    }

    /**
     * @param matchedIndex
     *            the matchedIndex to set
     */
    public void setMatchedIndex(int[] matchedIndex) {
        this.matchedIndex = matchedIndex;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
