package com.obrorio.common.json.util;

import java.io.StringWriter;

import net.sf.json.util.JSONBuilder;

/**
 * Builds a JSON string.
 *  
 */
public class JSONStringer extends JSONBuilder {
   
    /**
     * Using a string writer.
     * 
     */
    public JSONStringer() {
        super(new StringWriter());
    }

    /**
     * Returns the JSON string.
     * 
     * @return The JSON string.
     */
    @Override
    public String toString() {
        // The text is returned only in mode 'd'; in any other mode this gives null.
        return mode == 'd' ? this.writer.toString() : null;
    }

}
