/*
 * Parses a string of sub-expressions joined by && into a list of matcher entries and tests input
 * against all of them. parse builds the entries and flags a piece as negated when it starts with
 * !. match then requires every plain entry to match and every negated entry not to.
 */
package com.obrorio.common.json.regexp;

import com.obrorio.common.lang.ListUtils;
import com.obrorio.common.lang.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个正则表达式以&&连接，全部匹配才算匹配；以!开头的表示取反
 *
 */
public class RegexpMatcherEntryOpAnd {
    private static final String JOINER = "&&";
    private List<RegexpMatcherEntry> entries;

    /**
     * @return the entries
     */
    public List<RegexpMatcherEntry> getEntries() {
        return entries;
    }

    /**
     * @param entries
     *            the entries to set
     */
    public void setEntries(List<RegexpMatcherEntry> entries) {
        this.entries = entries;
    }

    public boolean match(String matchString) {
        // An empty entry list yields false rather than the vacuous true of an empty conjunction.
        if (ListUtils.size(entries) == 0) {
            return false;
        }

        // Stops at the first failing entry; for example, with "a&&!b", input matching both a and b
        // passes the first entry and returns false at the second.
        for (RegexpMatcherEntry matchEntry : entries) {
            if (matchEntry.isNot()) {
                if (matchEntry.getRegexpMatcher().matches(matchString)) {
                    return false;
                }
            } else {
                if (!matchEntry.getRegexpMatcher().matches(matchString)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static RegexpMatcherEntryOpAnd parse(String multipleRegExp) {
        // Empty input returns null rather than an empty conjunction, so callers must check for
        // null before calling match.
        if (StringUtils.isEmpty(multipleRegExp)) {
            return null;
        }

        RegexpMatcherEntryOpAnd opAnd = new RegexpMatcherEntryOpAnd();
        opAnd.setEntries(new ArrayList<RegexpMatcherEntry>());
        for (String singleRegExp : StringUtils.splitByWholeSeparator(multipleRegExp, JOINER)) {
            RegexpMatcherEntry entry = new RegexpMatcherEntry();

            // Only one leading ! is stripped, so "!!x" becomes a negated entry for the expression
            // "!x".
            if (singleRegExp.startsWith("!")) {
                entry.setNot(true);
                singleRegExp = singleRegExp.substring(1);
            }
            entry.setRegexpMatcher(RegexpUtils.getMatcher(singleRegExp));
            opAnd.getEntries().add(entry);
        }

        return opAnd;
    }

}
