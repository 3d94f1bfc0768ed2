/*
 * Contract for testing a string and extracting one numbered group from a match.
 */
package com.obrorio.common.json.regexp;

public interface RegexpMatcher {

    public boolean matches(String matchString);

    public String getGroupIfMatches(String matchString, int groupIdx);
}
