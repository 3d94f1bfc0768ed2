/*
 * Runs Groovy source text. execute first expands {NAME} placeholders with template text, which is
 * loaded once from the classpath when the class initialises. It then compiles the script, reusing
 * the class cached for each distinct source string, binds each context entry as a script variable
 * and runs a fresh script instance. The script sees a _result holder and its return value is
 * stored as _return; the binding and the holder are both wrapped in a GroovyScriptResult. Every
 * thread using one executer shares the class cache, so lookups and inserts go through the
 * synchronized map and its lock.
 */
package com.obrorio.common.script.groovy;

import com.obrorio.common.lang.ResourceUtils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.exception.BenchRuntimeException;
import com.obrorio.common.script.DefaultScriptResult;
import com.obrorio.common.script.ScriptContext;
import com.obrorio.common.script.ScriptExecuter;
import com.obrorio.common.script.ScriptResult;
import com.obrorio.common.script.exception.ScriptException;
import com.obrorio.common.sign.MD5Utils;

import groovy.lang.Binding;
import groovy.lang.GroovyClassLoader;
import groovy.lang.Script;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.map.LRUMap;
import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.core.io.Resource;

public class GroovyScriptExecuter implements ScriptExecuter<GroovyScriptCallback> {

    private static final Logger log = Logger.getLogger(GroovyScriptExecuter.class);
    /**
     * Once the cache holds more entries than this, getScriptClass logs a warning on every call;
     * the cache itself keeps up to 10000 classes.
     */
    private static final int WARN_GROOVY_CLASS_COUNT_VALVE = 5000;

    public GroovyScriptExecuter() {
        // This one loader compiles every script run by this executer.
        loader = new GroovyClassLoader();
        // 10000个类的limited map; LRUMap的get也会调整顺序, 所以读写都要同步
        groovyClassMap = Collections.synchronizedMap(new LRUMap<String, Class<?>>(10000));
    }

    GroovyClassLoader loader;
    /**
     * Keyed by the full expanded source text, so scripts that differ even in whitespace compile to
     * separate classes.
     */
    Map<String, Class<?>> groovyClassMap;

    // ////////////////////////////////////////////////////////////////////////////////
    // 下述代码用于加载模板式代码
    private static final String[] GROOVY_TEMPLATES = new String[] { "IMPORT_COMMON_CLASS" };

    /**
     * Filled once in the static block and keyed by template name; it is read without locking
     * afterwards.
     */
    private static Map<String, String> groovyTplMap = new HashMap<String, String>();

    static {
        // A missing or unreadable template fails class initialisation, so the executer cannot be
        // used unless every template loads.
        for (String groovyTpl : GROOVY_TEMPLATES) {
            Resource resource;
            try {
                resource = ResourceUtils.getResource("/groovy/tpl/" + groovyTpl);
                if (resource != null && resource.exists()) {
                    InputStream in = resource.getInputStream();
                    try {
                        groovyTplMap.put(groovyTpl, IOUtils.toString(in));
                    } finally {
                        in.close();
                    }
                } else {
                    // Caught by the catch below and rethrown wrapped with the load-failure
                    // message.
                    throw new BenchRuntimeException("无法找到groovy模板资源,groovyTpl=" + groovyTpl);
                }
            } catch (Exception e) {
                throw new BenchRuntimeException("无法加载groovy模板资源内容,groovyTpl=" + groovyTpl, e);
            }
        }
    }

    // ////////////////////////////////////////////////////////////////////////////////
    /**
     * 执行Groovy脚本,返回执行后的脚本变量环境，可直接其他变量
     * 
     * @param script
     *            脚本
     * @param context
     *            上下文
     * @return 执行结果
     * @throws ScriptException
     */
    @Override
    public ScriptResult execute(String script, ScriptContext context) throws ScriptException {
        for (Map.Entry<String, String> entry : groovyTplMap.entrySet()) {
            // Example: with template IMPORT_COMMON_CLASS, each occurrence of {IMPORT_COMMON_CLASS}
            // in the script becomes the resource's text before compiling, so the cache key is the
            // expanded source.
            script = StringUtils.replace(script, "{" + entry.getKey() + "}", entry.getValue());
        }
        // Compilation runs outside the try, so a parse failure propagates as whatever the loader
        // throws rather than as a ScriptException.
        Class<?> scriptClass = getScriptClass(script);
        Binding binding = new Binding();
        for (Map.Entry<String, Object> entry : context.entrySet()) {
            binding.setVariable(entry.getKey(), entry.getValue());
        }
        ScriptResult result = new DefaultScriptResult();
        try {
            // A new instance on each call keeps the bindings of concurrent runs apart, even though
            // they share the class.
            Script scriptObj = (Script) scriptClass.newInstance();
            // Set after the context entries, so a context entry named _result is replaced by the
            // holder.
            binding.setVariable("_result", result);
            scriptObj.setBinding(binding);
            // The script's return value becomes the _return variable and overwrites any context
            // entry of that name.
            binding.setVariable("_return", scriptObj.run());
        } catch (Exception e) {
            throw new ScriptException("执行脚本错误", e);
        }
        return new GroovyScriptResult(binding, result);
    }

    /**
     * 获取groovy 代码的Class 对象
     */
    private Class<?> getScriptClass(String script) {
        Class<?> scriptClass = groovyClassMap.get(script);
        if (scriptClass == null) {
            // The second get, made under the map's lock, keeps two threads from compiling the same
            // source twice.
            synchronized (groovyClassMap) {
                scriptClass = groovyClassMap.get(script);
                if (scriptClass == null) {
                    // The class name is derived from the MD5 of the source, so identical scripts
                    // get identical names.
                    scriptClass = loader.parseClass(script, "GROOVY_USER_SCRIPT_" + MD5Utils.md5(script));
                    groovyClassMap.put(script, scriptClass);
                }
            }
        }
        if (groovyClassMap.size() > WARN_GROOVY_CLASS_COUNT_VALVE) {
            log.warn("groovy脚本类数量超过" + WARN_GROOVY_CLASS_COUNT_VALVE);
        }
        return scriptClass;
    }

	@Override
	public ScriptResult execute(String script, ScriptContext context,
			GroovyScriptCallback callback) throws ScriptException {
		// GroovyScriptCallback declares nothing to call, so the script runs as without it.
		return execute(script, context);
	}

}
