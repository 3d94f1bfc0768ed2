package com.obrorio.common.json.spring;

import com.obrorio.common.json.processors.JsonValueProcessorMatcher;

import java.util.Set;

public class AllwaysMatchingValueProcessorMatcher extends JsonValueProcessorMatcher {

    @Override
    public Object getMatch(Class target, Set set) {
        // Returns the same key for every target, so this matcher selects one processor for all
        // types.
        return AllwaysMatchingValueProcessorMatcher.class;
    }

}
