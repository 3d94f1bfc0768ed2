/*
 * A result view over a finished Groovy run: lookups try the explicit result holder first and fall
 * back to the script binding, while names merges the names of both sources.
 */
package com.obrorio.common.script.groovy;

import com.obrorio.common.lang.ToStringBuilder;
import com.obrorio.common.script.ScriptResult;

import groovy.lang.Binding;

import java.util.HashSet;
import java.util.Set;

public class GroovyScriptResult implements ScriptResult {

    public GroovyScriptResult(Binding binding, ScriptResult result) {
        this.binding = binding;
        this.result = result;
    }

    private Binding binding;
    private ScriptResult result;

    @Override
    public Object get(String varName) {
        Object value = result.get(varName);
        // A null stored in the holder and an absent key look the same, so either falls through to
        // the binding; a binding lookup that throws leaves the result null.
        if (value == null) {
            try {
                value = binding.getProperty(varName);
            } catch (Exception e) {
            }
        }
        return value;
    }

    @Override
    public Set<String> names() {
        Set<String> names = new HashSet<String>();
        names.addAll(result.names());
        names.addAll(binding.getVariables().keySet());
        return names;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
