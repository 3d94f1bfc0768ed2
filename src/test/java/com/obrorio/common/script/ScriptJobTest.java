/*
 * Runs scripts through JavaScriptExecuter (Rhino) and GroovyScriptExecuter over a ScriptContext of
 * named inputs, and reads back a ScriptResult. In JavaScript the value of the last expression is
 * stored as "_result" and top-level variables are kept by name. In Groovy the return value is
 * "_return", and entries put into _result appear as their own names. Callbacks see the result
 * before execute returns, and a failing script surfaces as ScriptException.
 */
package com.obrorio.common.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

import com.obrorio.common.script.exception.ScriptException;
import com.obrorio.common.script.groovy.GroovyScriptCallback;
import com.obrorio.common.script.groovy.GroovyScriptExecuter;
import com.obrorio.common.script.html.ScriptDocument;
import com.obrorio.common.script.javascript.JavaScriptCallback;
import com.obrorio.common.script.javascript.JavaScriptExecuter;
import com.obrorio.common.script.javascript.JavaScriptResult;

public class ScriptJobTest {

	@Test
	public void javaScriptWithAContext() throws Exception {
		ScriptContext context = new ScriptContext();
		context.put("price", 12);
		context.put("count", 3);
		final StringBuilder called = new StringBuilder();
		// 12 × 3 gives total 36 and the final expression gives 37. Rhino numbers come back as
		// doubles, hence the doubleValue comparisons.
		ScriptResult result = new JavaScriptExecuter().execute("var total = price * count; var label = 'x' + total; total + 1;",
				context, new JavaScriptCallback() {
					// The callback runs inside execute, so called already holds "x36" when execute
					// returns.
					public void callback(Context cx, Scriptable scriptable, JavaScriptResult javaScriptResult) {
						called.append(javaScriptResult.get("label"));
					}
				});
		assertEquals(37.0, ((Number) result.get("_result")).doubleValue(), 0.0);
		assertEquals(36.0, ((Number) result.get("total")).doubleValue(), 0.0);
		assertEquals("x36", called.toString());
		assertTrue(result.names().containsAll(java.util.Arrays.asList("price", "count", "total", "label")));
		// The names include the context inputs and the script's own variables, but not standard
		// globals such as Math.
		assertFalse(result.names().contains("Math"));
		try {
			new JavaScriptExecuter().execute("undefinedFunction()", new ScriptContext());
			fail("a failing script must throw");
		} catch (ScriptException expected) {
		}
	}

	@Test
	public void groovyWithAContext() throws Exception {
		GroovyScriptExecuter executer = new GroovyScriptExecuter();
		ScriptContext context = new ScriptContext();
		context.put("name", " obrorio ");
		context.put("document", new ScriptDocument());
		// The script calls StringUtils without an import of its own, so the placeholder on its
		// first line must supply it. " obrorio " is 9 characters long, with its spaces included.
		String script = "{IMPORT_COMMON_CLASS}\n_result.put('trimmed', StringUtils.trim(name))\n"
				+ "document.getElementById('title').value = 'T'\nreturn name.length()";
		ScriptResult result = executer.execute(script, context);
		assertEquals("obrorio", result.get("trimmed"));
		assertEquals(9, result.get("_return"));
		assertEquals("T", ((ScriptDocument) context.get("document")).getElementById("title").getValue());
		assertTrue(result.names().containsAll(java.util.Arrays.asList("trimmed", "name", "_return")));

		ScriptContext other = new ScriptContext();
		other.put("name", "ab");
		other.put("document", new ScriptDocument());
		// The same executer runs the same script text with another context and an empty callback;
		// "ab" gives 2.
		ScriptResult again = executer.execute(script, other, new GroovyScriptCallback() {
		});
		assertEquals(2, again.get("_return"));
		assertSame(executer.execute("return 1", new ScriptContext()).getClass(), again.getClass());
		try {
			executer.execute("throw new IllegalStateException('x')", new ScriptContext());
			fail("a failing script must throw");
		} catch (ScriptException expected) {
		}
	}
}
