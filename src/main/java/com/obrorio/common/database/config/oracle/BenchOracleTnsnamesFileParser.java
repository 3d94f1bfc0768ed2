/*
 * Extracts named entries from text in which each entry sits between a #TNS_DETAIL_START:name line
 * and a #TNS_DETAIL_END: marker, and pairs each with the text after #name.sign= on that line,
 * keyed by name.
 */
package com.obrorio.common.database.config.oracle;

import com.obrorio.common.lang.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Parse the oracle tnsnames.ora content to TnsnamesConfigEntry
 * 
 */
public class BenchOracleTnsnamesFileParser {

    public static String START_TAG = "#TNS_DETAIL_START:";

    public static String END_TAG = "#TNS_DETAIL_END:";

    public static Map<String, TnsnamesConfigEntry> parse(String tnsnamesContent) {
        Map<String, TnsnamesConfigEntry> configMap = new HashMap<String, TnsnamesConfigEntry>();
        int startIndex = tnsnamesContent.indexOf(START_TAG);
        while (startIndex >= 0) {
            TnsnamesConfigEntry entry = new TnsnamesConfigEntry();
            // The end marker must follow the start tag and the label must end in a newline;
            // otherwise an index is -1 and substring throws.
            int endIndex = tnsnamesContent.indexOf(END_TAG, startIndex);
            int labelEnd = tnsnamesContent.indexOf("\n", startIndex);
            String name = StringUtils.trimWithLine(tnsnamesContent.substring(startIndex + START_TAG.length(), labelEnd));
            entry.setName(name);
            // The value runs from the label's newline up to the end marker, trimmed.
            entry.setValue(StringUtils.trim(tnsnamesContent.substring(labelEnd, endIndex)));
            String signStartTag = "#" + name + ".sign=";
            // The sign line is searched from the start of the whole text, so its first occurrence
            // anywhere is used.
            int signIndexStart = tnsnamesContent.indexOf(signStartTag);
            entry.setSign(StringUtils.trimWithLine(tnsnamesContent.substring(signIndexStart + signStartTag.length(),
                    tnsnamesContent.indexOf("\n", signIndexStart))));
            // A repeated name replaces the earlier entry.
            configMap.put(name, entry);
            // The next search starts just past the current start tag.
            startIndex = tnsnamesContent.indexOf(START_TAG, startIndex + START_TAG.length());
        }
        return configMap;
    }
}
