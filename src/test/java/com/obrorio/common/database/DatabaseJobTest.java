/*
 * Runs the database helpers against in-memory H2 databases and stubbed JBoss MBeans. It covers
 * Oracle schema synchronization between two schemas, parsing of marked-up tnsnames text, and
 * callbacks tied to the commit of two transaction templates. It also covers pool status from
 * Hikari, DBCP and JMX, JBoss pool and JK thread-pool status, and an iBATIS simple data source.
 * Tests that fill the shared status registries or the MBean server undo that in finally blocks, so
 * later tests start without those entries.
 */
package com.obrorio.common.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;
import javax.sql.DataSource;

import org.apache.commons.dbcp2.BasicDataSource;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.ibatis.sqlmap.engine.datasource.SimpleDataSourceFactory;
import com.obrorio.common.callback.Callback;
import com.obrorio.common.database.config.oracle.BenchOracleTnsnamesFileParser;
import com.obrorio.common.database.config.oracle.TnsnamesConfigEntry;
import com.obrorio.common.database.transaction.BenchTransactionSynchronization;
import com.obrorio.common.database.transaction.BenchTransactionSynchronizationManager;
import com.obrorio.common.database.transaction.support.AppTransactionTemplate;
import com.obrorio.common.database.transaction.support.ConfigTransactionTemplate;
import com.obrorio.common.datasource.status.DataSourceStatus;
import com.obrorio.common.datasource.status.DataSourceStatusDeprecated;
import com.obrorio.common.datasource.status.DataSourceStatusUtils;
import com.obrorio.common.jk.JKThreadPoolStatus;
import com.obrorio.common.jk.JKUtils;
import com.obrorio.stubs.JbossMBeansStub;
import com.obrorio.stubs.OracleDictionaryStub;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

public class DatabaseJobTest {

	/**
	 * Connects as the given user with password pw, the same password the synchronizer is given,
	 * then installs the Oracle dictionary stub and runs each statement in order.
	 */
	private static void schema(String url, String user, String... statements) throws Exception {
		try (Connection connection = DriverManager.getConnection(url, user, "pw")) {
			OracleDictionaryStub.install(connection);
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.execute(sql);
			}
		}
	}

	@Test
	public void oracleSchemaSyncCreatesWhatTheTargetLacks() throws Exception {
		// H2's Oracle mode lets the Oracle-style column types and sequence syntax below run.
		String source = "jdbc:h2:mem:src;MODE=Oracle;DB_CLOSE_DELAY=-1";
		String target = "jdbc:h2:mem:tgt;MODE=Oracle;DB_CLOSE_DELAY=-1";
		// The source has two sequences and two tables and the target only SEQ_ORDER and T_ORDER,
		// so the expected difference is exactly SEQ_ITEM and T_ITEM.
		schema(source, "src", "create sequence SEQ_ORDER", "create sequence SEQ_ITEM",
				"create table T_ORDER (ID NUMBER(12,0) not null, BUYER VARCHAR2(32))", "create table T_ITEM (ID NUMBER(12,0), NAME VARCHAR2(64))");
		schema(target, "tgt", "create sequence SEQ_ORDER", "create table T_ORDER (ID NUMBER(12,0) not null, BUYER VARCHAR2(32))");

		OracleSingleDatabaseSynchronizer synchronizer = new OracleSingleDatabaseSynchronizer();
		synchronizer.setSourceUrl(source);
		synchronizer.setSourceUserName("src");
		synchronizer.setSourcePassword("pw");
		synchronizer.setTargetUrl(target);
		synchronizer.setTargetUserName("tgt");
		synchronizer.setTargetPassword("pw");
		DatabaseStructSyncResult result = synchronizer.syncStruct();
		assertEquals(Arrays.asList("SEQ_ITEM"), result.getCreateSequenceNames());
		assertEquals(Arrays.asList("T_ITEM"), result.getCreateTableNames());

		JdbcTemplate targetJdbc = new JdbcTemplate(new org.springframework.jdbc.datasource.DriverManagerDataSource(target, "tgt", "pw"));
		// Using SEQ_ITEM.nextval and a non-ASCII value shows that the created sequence works and
		// the created column keeps the character intact.
		targetJdbc.update("insert into T_ITEM values (SEQ_ITEM.nextval, '书')");
		assertEquals("书", targetJdbc.queryForObject("select NAME from T_ITEM", String.class));
		// A second run finds nothing missing and creates no table.
		assertTrue(synchronizer.syncStruct().getCreateTableNames().isEmpty());
		// the synchronizer's pools are closed: the only session left is this query's own
		assertEquals(1, targetJdbc.queryForObject("select count(*) from information_schema.sessions", Integer.class).intValue());
	}

	@Test
	public void tnsnamesEntriesByName() {
		// Each entry sits between a TNS_DETAIL_START:name marker and TNS_DETAIL_END:, with its
		// sign on a later #name.sign= line. REPORT has spaces around its name, a CRLF line end and
		// a padded sign, and the asserts show each is trimmed.
		String content = "#TNS_DETAIL_START:ORCL\nORCL = (DESCRIPTION = (ADDRESS = (HOST = db1)(PORT = 1521)))\n#TNS_DETAIL_END:\n"
				+ "#ORCL.sign=abc123\n#TNS_DETAIL_START: REPORT \r\nREPORT = (DESCRIPTION = (HOST = db2))\n#TNS_DETAIL_END:\n#REPORT.sign= def \n";
		Map<String, TnsnamesConfigEntry> entries = BenchOracleTnsnamesFileParser.parse(content);
		assertEquals(2, entries.size());
		// The value is the line between the markers, without its line end.
		assertEquals("ORCL = (DESCRIPTION = (ADDRESS = (HOST = db1)(PORT = 1521)))", entries.get("ORCL").getValue());
		assertEquals("abc123", entries.get("ORCL").getSign());
		assertEquals("def", entries.get("REPORT").getSign());
		// Text without markers gives an empty map.
		assertTrue(BenchOracleTnsnamesFileParser.parse("no entries").isEmpty());
	}

	private static DataSource h2(String name) {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
		return dataSource;
	}

	@Test
	public void callbacksRunAfterCommitOnlyOrAtOnce() {
		DataSource dataSource = h2("tx");
		final JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		jdbc.execute("create table if not exists log (msg varchar(20))");
		final List<String> ran = Collections.synchronizedList(new ArrayList<String>());
		final List<String> lifecycle = new ArrayList<String>();
		DataSourceTransactionManager manager = new DataSourceTransactionManager(dataSource);
		TransactionTemplate app = new AppTransactionTemplate();
		app.setTransactionManager(manager);

		app.execute(new TransactionCallback<Object>() {
			public Object doInTransaction(TransactionStatus status) {
				jdbc.update("insert into log values ('a')");
				// Registered inside an active transaction, so it must not run yet; after commit it
				// sees the inserted row and records committed:1.
				BenchTransactionSynchronizationManager.registerCallbackAfterCommitOrNot(new Callback() {
					public void execute() {
						ran.add("committed:" + jdbc.queryForObject("select count(*) from log", Integer.class));
					}
				});
				// Receives beforeCommit and then afterCompletion with status 0 for the committed
				// transaction.
				BenchTransactionSynchronizationManager.registerSynchronization(new BenchTransactionSynchronization() {
					public void beforeCommit(boolean readOnly) {
						lifecycle.add("beforeCommit");
					}

					public void afterCompletion(int status) {
						lifecycle.add("afterCompletion:" + status);
					}
				});
				assertTrue(ran.isEmpty());
				return null;
			}
		});
		assertEquals(Arrays.asList("committed:1"), ran);
		assertEquals(Arrays.asList("beforeCommit", "afterCompletion:0"), lifecycle);

		TransactionTemplate config = new ConfigTransactionTemplate();
		config.setTransactionManager(manager);
		// This transaction is marked rollback-only, so its callback never runs and ran keeps its
		// single element.
		config.execute(new TransactionCallback<Object>() {
			public Object doInTransaction(TransactionStatus status) {
				BenchTransactionSynchronizationManager.registerCallbackAfterCommitOrNot(new Callback() {
					public void execute() {
						ran.add("rolled back");
					}
				});
				status.setRollbackOnly();
				return null;
			}
		});
		assertEquals(1, ran.size());

		// With no transaction active, the callback runs at once, before the call returns.
		BenchTransactionSynchronizationManager.registerCallbackAfterCommitOrNot(new Callback() {
			public void execute() {
				ran.add("outside");
			}
		});
		assertEquals("outside", ran.get(1));
	}

	@Test
	public void poolStatusOfHikariDbcpAndJmx() throws Exception {
		HikariConfig config = new HikariConfig();
		config.setJdbcUrl("jdbc:h2:mem:hikari;DB_CLOSE_DELAY=-1");
		config.setPoolName("main");
		config.setMaximumPoolSize(3);
		config.setMinimumIdle(1);
		// The registered MBeans are what getHikariDataSourceStatusFromMBean later reads.
		config.setRegisterMbeans(true);
		HikariDataSource hikari = new HikariDataSource(config);
		BasicDataSource dbcp = new BasicDataSource();
		dbcp.setUrl("jdbc:h2:mem:dbcp;DB_CLOSE_DELAY=-1");
		dbcp.setMaxTotal(5);
		// Holding one connection from each pool makes the in-use count 1 for both while the status
		// is read.
		try (Connection held = hikari.getConnection(); Connection dbcpHeld = dbcp.getConnection()) {
			// These registries are shared through static accessors; the finally block clears them,
			// so no other test sees these pools.
			DataSourceStatusUtils.getHikariDataSourceMap().put("main", hikari);
			DataSourceStatusUtils.getDbcpDataSourceMap().put("dbcp", dbcp);
			// Hikari pools come first and DBCP pools after them, and the DBCP total is its maximum
			// of 5.
			List<DataSourceStatus> statuses = DataSourceStatusUtils.getDataSourceStatus();
			assertEquals(2, statuses.size());
			assertEquals("main", statuses.get(0).getName());
			assertEquals(1, statuses.get(0).getInUse());
			assertEquals("dbcp", statuses.get(1).getName());
			assertEquals(1, statuses.get(1).getInUse());
			assertEquals(5, statuses.get(1).getTotal());

			// A JSON round trip keeps the order, the names and the totals.
			List<DataSourceStatus> back = DataSourceStatusUtils.convertFromJson(DataSourceStatusUtils.convertToJson(statuses));
			assertEquals(2, back.size());
			assertEquals("dbcp", back.get(1).getName());
			assertEquals(5, back.get(1).getTotal());

			List<DataSourceStatus> fromMBean = DataSourceStatusUtils.getHikariDataSourceStatusFromMBean();
			assertEquals(1, fromMBean.size());
			assertEquals("main", fromMBean.get(0).getName());
			assertEquals(1, fromMBean.get(0).getInUse());
		} finally {
			DataSourceStatusUtils.getHikariDataSourceMap().clear();
			DataSourceStatusUtils.getDbcpDataSourceMap().clear();
			hikari.close();
			dbcp.close();
		}
	}

	@Test
	public void jbossPoolAndJkThreadPoolFromMBeans() throws Exception {
		// With no JK MBean registered, the status is null.
		assertNull(JKUtils.getJbossJKThreadPoolStatus());
		Map<String, Object> jk = new LinkedHashMap<String, Object>();
		jk.put("minSpareThreads", 4);
		jk.put("currentThreadsBusy", 2);
		jk.put("currentThreadCount", 10);
		jk.put("maxThreads", 200);
		jk.put("maxSpareThreads", 50);
		jk.put("threadPriority", 5);
		Map<String, Object> pool = new HashMap<String, Object>();
		// Each pool attribute is set to the length of its own name, so a value read back shows its
		// source: InUseConnectionCount gives 20.
		for (String name : new String[] { "MaxConnectionsInUseCount", "AvailableConnectionCount", "ConnectionCount",
				"InUseConnectionCount", "ConnectionCreatedCount", "ConnectionDestroyedCount", "IdleTimeoutMinutes" }) {
			pool.put(name, name.length());
		}
		// The stubbed beans are unregistered in finally, so the MBean server is left as it was.
		ObjectName jkName = JbossMBeansStub.registerJkThreadPool(jk);
		ObjectName poolName = JbossMBeansStub.registerManagedConnectionPool("OrderDS", pool);
		try {
			JKThreadPoolStatus status = JKUtils.getJbossJKThreadPoolStatus();
			// The busy and maximum thread counts come straight from the registered attributes, 2
			// and 200.
			assertEquals(2, status.getCurrentThreadsBusy());
			assertEquals(200, status.getMaxThreads());
			List<DataSourceStatusDeprecated> pools = DataSourceStatusUtils.getJbossDataSourceStatus();
			assertEquals(1, pools.size());
			assertEquals("OrderDS", pools.get(0).getName());
			assertEquals("InUseConnectionCount".length(), pools.get(0).getInUseConnectionCount());
		} finally {
			JbossMBeansStub.unregister(jkName);
			JbossMBeansStub.unregister(poolName);
		}
	}

	@Test
	public void ibatisSimpleDataSourceQueries() throws Exception {
		// The factory takes its driver, URL and credentials from these JDBC.* keys and is
		// initialized with them before getDataSource is called.
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("JDBC.Driver", "org.h2.Driver");
		properties.put("JDBC.ConnectionURL", "jdbc:h2:mem:ibatis;DB_CLOSE_DELAY=-1");
		properties.put("JDBC.Username", "sa");
		properties.put("JDBC.Password", "");
		SimpleDataSourceFactory factory = new SimpleDataSourceFactory();
		factory.initialize(properties);
		// select 1 + 1 returning 2 shows that the data source hands out working H2 connections.
		assertEquals(Integer.valueOf(2), new JdbcTemplate(factory.getDataSource()).queryForObject("select 1 + 1", Integer.class));
	}
}
