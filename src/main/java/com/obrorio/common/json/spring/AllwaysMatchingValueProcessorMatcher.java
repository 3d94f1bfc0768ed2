/*
 * Value-processor matcher that ignores the target type and candidate set and always answers with
 * its own class as the key.
 */
package com.obrorio.common.json.spring;

import java.util.Set;

import net.sf.json.processors.JsonValueProcessorMatcher;

public class AllwaysMatchingValueProcessorMatcher extends JsonValueProcessorMatcher {

    @Override
    public Object getMatch(Class target, Set set) {
        return AllwaysMatchingValueProcessorMatcher.class;
    }

}
