/*
 * Tests the diagnostic interceptors and Profiler by proxying small beans with Spring's
 * ProxyFactory, calling through the proxy, and checking the Profiler dump and captured log4j
 * output. capture attaches a WriterAppender to one class's logger so its messages collect in
 * logged. stopCapture resets log4j after every test and reloads /log4j.properties, so the test
 * appender and levels do not carry over. The Profiler dump is read right after the profiled call
 * returns. The last test compares two beans and round-trips the differences through XML.
 */
package com.obrorio.common.lang.diagnostic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.After;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionOperations;
import org.springframework.transaction.support.TransactionTemplate;

import com.obrorio.common.lang.BeanUtils;
import com.obrorio.common.lang.aop.TransDurationMonitorInterceptor;
import com.obrorio.common.lang.model.ComparedField;

public class ProfilingJobTest {

	private final StringWriter logged = new StringWriter();
	private WriterAppender appender;

	/**
	 * INFO is set on the captured logger so the interceptor's messages get through whatever level
	 * the loaded configuration sets.
	 */
	private void capture(Class<?> category) {
		appender = new WriterAppender(new SimpleLayout(), logged);
		Logger logger = Logger.getLogger(category);
		logger.addAppender(appender);
		logger.setLevel(Level.INFO);
	}

	@After
	public void stopCapture() {
		// resetConfiguration removes the test appender along with every other one, and configure
		// restores the setup from the classpath file.
		Logger.getRootLogger().getLoggerRepository().resetConfiguration();
		org.apache.log4j.PropertyConfigurator.configure(getClass().getResource("/log4j.properties"));
	}

	public interface Service {
		String work(int depth) throws Exception;
	}

	/**
	 * Sleeps 3 ms so each call takes real time, and throws a checked IOException for a negative
	 * depth.
	 */
	public static class ServiceImpl implements Service {
		public String work(int depth) throws Exception {
			Thread.sleep(3);
			if (depth < 0) {
				throw new java.io.IOException("bad depth");
			}
			return "done" + depth;
		}
	}

	/**
	 * Only methods matching do* or run are profiled, so other is left out.
	 */
	@ProfilerAnno(methodNames = "do*, run")
	public static class Annotated {
		public String doWork() throws Exception {
			// A nested Profiler entry inside a profiled method, so the dump shows a child line
			// named inner.
			Profiler.enter("inner");
			Profiler.release();
			return "w";
		}

		public String other() {
			return "o";
		}

		public void run() throws java.io.IOException {
			throw new java.io.IOException("checked");
		}
	}

	@Test
	public void interceptorsTimeTheCallsIntoATree() throws Exception {
		// Three advices wrap one call. ElapseTimeMethodInterceptor gets a zero threshold and
		// argument logging, so even this short call is logged with its arguments.
		ProxyFactory factory = new ProxyFactory(new ServiceImpl());
		factory.addAdvice(new ProfilerMethodInterceptor());
		factory.addAdvice(new MethodInvokeElapseInteceptor());
		ElapseTimeMethodInterceptor elapse = new ElapseTimeMethodInterceptor();
		elapse.setElapseMillisecondsValve(0);
		elapse.setLogMethodArgumenets(true);
		factory.addAdvice(elapse);
		capture(ElapseTimeMethodInterceptor.class);
		Service service = (Service) factory.getProxy();
		assertEquals("done2", service.work(2));

		String dump = Profiler.dump();
		String[] lines = dump.split("\n");
		// Two lines for Service.work, the second indented by two spaces as a child of the first.
		assertEquals(dump, 2, lines.length);
		assertTrue(dump, lines[0].matches("\\[\\d+ms\\] \\[interface .*Service\\.work\\]"));
		assertTrue(dump, lines[1].matches("  \\[\\d+ms\\] \\[interface .*Service\\.work\\]"));
		// The log line has the method name followed by = and the argument list printed as ({2}).
		assertTrue(logged.toString(), logged.toString().contains(".work=") && logged.toString().contains("({2})"));
	}

	@Test
	public void annotatedBeansAreProfiledAndExceptionsArriveUnwrapped() throws Exception {
		// The post-processor returns a profiling proxy for the annotated bean, and the cast to
		// Annotated must succeed on that proxy.
		Annotated bean = (Annotated) new ProfilerAnnoBeanPostProcessor().postProcessAfterInitialization(new Annotated(), "a");
		assertEquals("w", bean.doWork());
		String dump = Profiler.dump();
		assertTrue(dump, dump.contains("Annotated.doWork]") && dump.contains("\n  [") && dump.contains("inner"));
		assertEquals("o", bean.other());
		// other matches no pattern, so calling it leaves the dump unchanged.
		assertEquals(dump, Profiler.dump());
		try {
			// The checked IOException reaches the caller unwrapped, and the failed run still shows
			// up in the dump.
			bean.run();
			fail();
		} catch (java.io.IOException expected) {
			assertEquals("checked", expected.getMessage());
		}
		assertTrue(Profiler.dump().contains("Annotated.run]"));
		Object plain = new Object();
		// An object without the annotation is returned as the same instance.
		assertTrue(plain == new ProfilerAnnoBeanPostProcessor().postProcessAfterInitialization(plain, "p"));
	}

	@Test
	public void slowTransactionsLogTheProfilerDump() {
		JdbcDataSource dataSource = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive between connections, so the
		// table created here still exists inside the transaction.
		dataSource.setURL("jdbc:h2:mem:profiling;DB_CLOSE_DELAY=-1");
		final JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.execute("create table if not exists t (id int)");
		// The TransactionTemplate itself is proxied so that TransDurationMonitorInterceptor wraps
		// execute. Capture starts before the call, so its log line is recorded.
		ProxyFactory factory = new ProxyFactory(new TransactionTemplate(new DataSourceTransactionManager(dataSource)));
		factory.addAdvice(new TransDurationMonitorInterceptor());
		factory.addAdvice(new MethodInvokeElapseInteceptor());
		TransactionOperations template = (TransactionOperations) factory.getProxy();
		capture(TransDurationMonitorInterceptor.class);
		Integer count = template.execute(new TransactionCallback<Integer>() {
			public Integer doInTransaction(org.springframework.transaction.TransactionStatus status) {
				jdbc.update("insert into t values (1)");
				try {
					// The sleep stretches the transaction before the count query.
					Thread.sleep(5);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
				return jdbc.queryForObject("select count(*) from t", Integer.class);
			}
		});
		assertTrue(count >= 1);
		// The duration interceptor's log output names the execute entry on TransactionOperations.
		assertTrue(logged.toString(), logged.toString().contains("TransactionOperations.execute]"));
	}

	public static class Person {
		private String name;
		private int age;
		private String city;

		Person(String name, int age, String city) {
			this.name = name;
			this.age = age;
			this.city = city;
		}

		public String getName() { return name; }
		public int getAge() { return age; }
		public String getCity() { return city; }
	}

	@Test
	public void beanDifferencesToXmlAndBack() {
		// age and city differ while name matches, so two compared fields come back.
		List<ComparedField> fields = BeanUtils.compareFields(new Person("张三", 30, "杭州"), new Person("张三", 31, null));
		assertEquals(2, fields.size());
		// The XML is written as GBK and read back into a map keyed by field name. Values return as
		// strings, with the null side as an empty string.
		String xml = BeanUtils.convertCompareFieldsToXml(fields);
		assertTrue(xml, xml.contains("encoding=\"GBK\""));
		Map<String, ComparedField> back = BeanUtils.convertCompareFieldsFromXml(xml);
		assertEquals("30", back.get("age").getValue());
		assertEquals("31", back.get("age").getAnotherValue());
		assertEquals("杭州", back.get("city").getValue());
		assertEquals("", back.get("city").getAnotherValue());
		assertEquals(2, back.size());
	}
}
