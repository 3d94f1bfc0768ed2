/*
 * Checks that DAO calls made through a Spring proxy carrying DAOMethodInvokeInterceptor become DAO
 * trace entries under the current BenchTracer entry. The DAO fills the SQL and parameters of a
 * thread-held invoke object, and the test reads them back from the entries. Tracing state lives in
 * BenchTracerHolder statics, so after each test reset clears the tracer, turns the system switch
 * off and removes the app-code property.
 */
package com.obrorio.common.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;

import com.obrorio.common.conf.BenchSystemConfigration;
import com.obrorio.common.trace.dao.DAOMethodInvokeHolder;
import com.obrorio.common.trace.dao.DAOMethodInvokeInterceptor;
import com.obrorio.common.trace.enums.TraceEntryTypeEnum;

public class DaoTraceJobTest {

	public interface OrderDAO {
		int count(String buyer);
	}

	public static class OrderDAOImpl implements OrderDAO {
		public int count(String buyer) {
			// Writes into the invoke held for this call; the test expects these values on the
			// resulting DAO entry.
			DAOMethodInvokeHolder.getInvoke().setSql("select count(*) from t_order where buyer = ?");
			DAOMethodInvokeHolder.getInvoke().setParameters(new Object[] { buyer });
			return 3;
		}
	}

	private static OrderDAO proxied() {
		ProxyFactory factory = new ProxyFactory(new OrderDAOImpl());
		factory.addAdvice(new DAOMethodInvokeInterceptor());
		// The proxy implements only the interface, so the traced class name is OrderDAO rather
		// than the implementation.
		return (OrderDAO) factory.getProxy();
	}

	@After
	public void reset() {
		BenchTracerHolder.reset();
		BenchTracerHolder.setEnabledBySystem(false);
		System.clearProperty(BenchSystemConfigration.APP_CODE);
	}

	@Test
	public void daoCallsAreTracedUnderTheirParent() {
		OrderDAO dao = proxied();
		BenchTracerHolder.setEnabledBySystem(true);
		BenchTracerHolder.setEnabledByActor(true);
		// The last three arguments are shown here only as the invoker id invoker-1, which becomes
		// the parent id of the first entry.
		BenchTracer tracer = BenchTracerHolder.init("order-query", "订单查询", null, "invoker-1", "m");
		assertTrue(BenchTracerHolder.traceEnabled());
		BenchTracerHolder.startEntry(TraceEntryTypeEnum.NORMAL, "service");
		assertEquals(3, dao.count("张三"));
		dao.count("李四");
		BenchTracerHolder.stopEntry();
		assertTrue(tracer == BenchTracerHolder.stop());

		List<BenchTraceEntry> daoEntries = new ArrayList<BenchTraceEntry>();
		BenchTraceEntry parent = null;
		// The map holds the service entry and both DAO entries, so the one entry that is not of
		// the DAO type is taken as the parent.
		for (BenchTraceEntry entry : tracer.getEntryMap().values()) {
			if (entry.getType() == TraceEntryTypeEnum.DAO) {
				daoEntries.add(entry);
			} else {
				parent = entry;
			}
		}
		assertEquals(2, daoEntries.size());
		assertEquals("invoker-1", parent.getParentEntryId());
		assertTrue(parent.isHasChildEntry());
		for (BenchTraceEntry entry : daoEntries) {
			assertEquals(parent.getId(), entry.getParentEntryId());
			assertEquals("OrderDAO", entry.getClassName());
			assertEquals("count", entry.getMethodName());
			assertEquals("select count(*) from t_order where buyer = ?", entry.getMessage());
			assertTrue(entry.getEndTime() >= entry.getStartTime());
		}
		// Map order is not fixed, so the first DAO entry may belong to either call; parameters are
		// rendered inside braces.
		assertTrue(daoEntries.get(0).getParameters().matches("\\{(张三|李四)\\}"));
		assertNull(tracer.getCurrentEntry());
		// reset returns the tracer it clears, after which the holder has none.
		assertTrue(tracer == BenchTracerHolder.reset());
		assertNull(BenchTracerHolder.getTracer());
	}

	@Test
	public void tracingNeedsBothSwitchesAndIsOffInTheTracerApp() {
		OrderDAO dao = proxied();
		BenchTracerHolder.setEnabledByActor(true);
		// With only the actor switch on, init returns null and starts no tracer.
		assertNull(BenchTracerHolder.init("c", "n", null, null, null));
		BenchTracerHolder.setEnabledBySystem(true);
		BenchTracerHolder.setEnabledByActor(false);
		assertNull(BenchTracerHolder.init("c", "n", null, null, null));
		// An untraced call still passes through the proxy and returns the DAO's result.
		assertEquals(3, dao.count("x"));

		// When the app code is the tracer's own, tracing stays off even with both switches on.
		System.setProperty(BenchSystemConfigration.APP_CODE, BenchTracer.SYSTEM_APP_CODE_TRACER);
		BenchTracerHolder.setEnabledByActor(true);
		assertNull(BenchTracerHolder.init("c", "n", null, null, null));
		assertFalse(BenchTracerHolder.traceEnabled());
		// the DAO's filled invoke is cleared after each call
		assertNull(DAOMethodInvokeHolder.getInvoke().getSql());
	}
}
