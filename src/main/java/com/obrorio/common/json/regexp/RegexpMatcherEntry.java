package com.obrorio.common.json.regexp;

/**
 * 每个的匹配对象，可以是NOT
 * 
 */
public class RegexpMatcherEntry {
    /**
     * Must be set before RegexpMatcherEntryOpAnd.match runs, as it is dereferenced without a null
     * check.
     */
    private RegexpMatcher regexpMatcher;

    /**
     * When true, the entry counts as satisfied only if the matcher does not match.
     */
    private boolean not;

    /**
     * @return the regexpMatcher
     */
    public RegexpMatcher getRegexpMatcher() {
        return regexpMatcher;
    }

    /**
     * @param regexpMatcher
     *            the regexpMatcher to set
     */
    public void setRegexpMatcher(RegexpMatcher regexpMatcher) {
        this.regexpMatcher = regexpMatcher;
    }

    /**
     * @return the not
     */
    public boolean isNot() {
        return not;
    }

    /**
     * @param not
     *            the not to set
     */
    public void setNot(boolean not) {
        this.not = not;
    }
}
