/*
 * Collects connection-pool statistics for data sources in two ways. The first reads two static,
 * name-keyed registries of Hikari and DBCP data sources, reaching into each pool's private field
 * by reflection. The second queries JMX MBeans of Hikari pools or JBoss managed connection pools.
 * Results are DataSourceStatus lists, or the deprecated status type for JBoss, and convertToJson
 * and convertFromJson round-trip them through JSON. Nothing in this class adds to the registries;
 * callers fill them through the map references the two getters return.
 */
package com.obrorio.common.datasource.status;

import com.obrorio.common.jmx.JmxUtils;
import com.obrorio.common.json.jackson.JacksonUtils;
import com.obrorio.common.lang.NumberUtils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.exception.BenchRuntimeException;
import com.zaxxer.hikari.HikariDataSource;
import com.zaxxer.hikari.pool.HikariPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import org.apache.commons.dbcp2.BasicDataSource;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.apache.commons.pool2.impl.GenericObjectPool;
import org.apache.log4j.Logger;
import org.springframework.security.util.FieldUtils;

public class DataSourceStatusUtils {

	private static final Logger log = Logger.getLogger(DataSourceStatusUtils.class);

	/**
	 * Registry of Hikari data sources keyed by the name reported in each status.
	 * getHikariDataSourceMap returns this same instance.
	 */
	private static Map<String, HikariDataSource> hikariDataSourceMap = new HashMap<String, HikariDataSource>();
	private static Map<String, BasicDataSource> dbcpDataSourceMap = new HashMap<String, BasicDataSource>();

	public static String convertToJson(List<DataSourceStatus> dataSourceStatusList) {
		return JacksonUtils.toJson(dataSourceStatusList);
	}

	/**
	 * Inverse of convertToJson. Malformed JSON surfaces as a BenchRuntimeException that carries
	 * the input text.
	 */
	public static List<DataSourceStatus> convertFromJson(String json) {
		try {
			return new ObjectMapper().readValue(json, new TypeReference<List<DataSourceStatus>>() {
			});
		} catch (IOException e) {
			throw new BenchRuntimeException("解析数据源状态json异常,json=" + json, e);
		}
	}

	/**
	 * Hikari entries come first, then DBCP, both from the local registries only; the MBean readers
	 * are not included.
	 */
	public static List<DataSourceStatus> getDataSourceStatus() {
		List<DataSourceStatus> returnList = new ArrayList<DataSourceStatus>();
		returnList.addAll(getHikariDataSourceStatusFromLocalStore());
		returnList.addAll(getDBCPDataSourceStatusFromLocalStore());
		return returnList;
	}

	/**
	 * 以下方法为直接从本地存储获得数据源状态
	 */
	public static List<DataSourceStatus> getHikariDataSourceStatusFromLocalStore() {
		// A failed or null pool lookup skips that entry instead of failing the whole list.
		List<DataSourceStatus> returnList = new ArrayList<>();
		for (Map.Entry<String, HikariDataSource> entry : hikariDataSourceMap.entrySet()) {
			HikariPool pool = null;
			try {
				// Reads HikariDataSource's private field named pool by reflection; a lookup
				// failure is logged and the entry skipped.
				pool = (HikariPool) FieldUtils.getFieldValue(entry.getValue(), "pool");
			} catch (Exception e) {
				log.error("获取hikari的pool异常,datasourceName=" + entry.getKey(), e);
				continue;
			}
			if (pool != null) {
				DataSourceStatus dataSourceStatus = new DataSourceStatus();
				dataSourceStatus.setName(entry.getKey());
				// Hikari reports live counts, so total here is the number of connections currently
				// open.
				dataSourceStatus.setInUse(pool.getActiveConnections());
				dataSourceStatus.setTotal(pool.getTotalConnections());
				dataSourceStatus.setIdle(pool.getIdleConnections());
				dataSourceStatus.setAwaiting(pool.getThreadsAwaitingConnection());
				returnList.add(dataSourceStatus);
			}
		}
		return returnList;
	}

	public static List<DataSourceStatus> getDBCPDataSourceStatusFromLocalStore() {
		// Unlike the Hikari reader, total here is BasicDataSource's configured maximum, not the
		// number of connections currently open.
		List<DataSourceStatus> returnList = new ArrayList<>();
		for (Map.Entry<String, BasicDataSource> entry : dbcpDataSourceMap.entrySet()) {
			BasicDataSource ds = entry.getValue();

			GenericObjectPool<?> pool = null;
			try {
				// The private connectionPool field is needed only for the waiter count; counts
				// above come from the public BasicDataSource getters.
				pool = (GenericObjectPool<?>) FieldUtils.getFieldValue(entry.getValue(), "connectionPool");
			} catch (Exception e) {
				log.error("获取hikari的pool异常,datasourceName=" + entry.getKey(), e);
				continue;
			}

			DataSourceStatus dataSourceStatus = new DataSourceStatus();
			dataSourceStatus.setName(entry.getKey());
			dataSourceStatus.setInUse(ds.getNumActive());
			dataSourceStatus.setTotal(ds.getMaxTotal());
			dataSourceStatus.setIdle(ds.getNumIdle());
			// With no pool, awaiting is left unset while the entry is still returned.
			if (pool != null)
				dataSourceStatus.setAwaiting(pool.getNumWaiters());
			returnList.add(dataSourceStatus);
		}
		return returnList;
	}

	/**
	 * 以下方法为从MBean中读取状态
	 */
	public static List<DataSourceStatus> getHikariDataSourceStatusFromMBean() {
		List<DataSourceStatus> returnList = new ArrayList<>();
		Map<MBeanServer, Set<ObjectInstance>> objectInstanceMap = null;
		try {
			// The pattern matches every Hikari MBean named type=Pool (...) in each MBean server
			// JmxUtils returns, keyed by server. A query failure aborts with
			// BenchRuntimeException.
			objectInstanceMap = JmxUtils.queryMBeans(new ObjectName("com.zaxxer.hikari:type=Pool (*)"), null);
		} catch (Exception e) {
			throw new BenchRuntimeException("读取hikari的DataSource的MBean异常", e);
		}
		for (Map.Entry<MBeanServer, Set<ObjectInstance>> entry : objectInstanceMap.entrySet()) {
			MBeanServer mbeanServer = entry.getKey();
			for (ObjectInstance dsInstance : entry.getValue()) {
				/**
				 * 取第一个“(”与“)”之间的字符串作为数据源名称
				 */
				try {
					// For com.zaxxer.hikari:type=Pool (orders), the text between the parentheses
					// gives orders. Any comma-separated suffix inside the parentheses is then
					// dropped.
					String dsName = StringUtils.substringBetween(dsInstance.getObjectName().getCanonicalName(), "(", ")");
					dsName = StringUtils.substringBefore(dsName, ",");

					DataSourceStatus dataSourceStatus = new DataSourceStatus();
					dataSourceStatus.setName(dsName);
					// Any failure reading an attribute aborts the whole method, unlike the
					// local-store readers, which skip bad entries.
					dataSourceStatus.setInUse(NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "ActiveConnections")));
					dataSourceStatus.setTotal(NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "TotalConnections")));
					dataSourceStatus.setIdle(NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "IdleConnections")));
					dataSourceStatus.setAwaiting(NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "ThreadsAwaitingConnection")));
					returnList.add(dataSourceStatus);
				} catch (Exception e) {
					throw new BenchRuntimeException("读取DataSource的MBean属性异常,dsInstance=" + dsInstance, e);
				}
			}
		}
		return returnList;
	}

	public static List<DataSourceStatusDeprecated> getJbossDataSourceStatus() {
		List<DataSourceStatusDeprecated> returnList = new ArrayList<>();
		Map<MBeanServer, Set<ObjectInstance>> objectInstanceMap = null;
		try {
			// The trailing ,* is a JMX pattern, so object names with extra keys besides
			// service=ManagedConnectionPool still match.
			objectInstanceMap = JmxUtils.queryMBeans(new ObjectName("jboss.jca:service=ManagedConnectionPool,*"), null);
		} catch (Exception e) {
			throw new BenchRuntimeException("读取Jboss的DataSource的MBean", e);
		}
		for (Map.Entry<MBeanServer, Set<ObjectInstance>> entry : objectInstanceMap.entrySet()) {
			MBeanServer mbeanServer = entry.getKey();
			for (ObjectInstance dsInstance : entry.getValue()) {
				/**
				 * 取第一个“=”与“,”之间的字符串作为数据源名称
				 */

				try {
					// Canonical names list keys alphabetically. For
					// jboss.jca:name=orders,service=ManagedConnectionPool, the text after the
					// first '=' is orders,service=ManagedConnectionPool, and cutting at the comma
					// gives orders.
					String dsName = StringUtils.substringAfter(dsInstance.getObjectName().getCanonicalName(), "=");
					dsName = StringUtils.substringBefore(dsName, ",");

					DataSourceStatusDeprecated dataSourceStatus = new DataSourceStatusDeprecated();
					dataSourceStatus.setName(dsName);
					// Each counter is read from the attribute whose name matches the setter; one
					// failed read aborts the whole list.
					dataSourceStatus.setMaxConnectionsInUseCount(
							NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "MaxConnectionsInUseCount")));
					dataSourceStatus.setAvailableConnectionCount(
							NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "AvailableConnectionCount")));
					dataSourceStatus
							.setConnectionCount(NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "ConnectionCount")));
					dataSourceStatus
							.setInUseConnectionCount(NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "InUseConnectionCount")));
					dataSourceStatus.setConnectionCreatedCount(
							NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "ConnectionCreatedCount")));
					dataSourceStatus.setConnectionDestroyedCount(
							NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "ConnectionDestroyedCount")));
					dataSourceStatus.setIdleTimeoutMinutes(NumberUtils.toInt(mbeanServer.getAttribute(dsInstance.getObjectName(), "IdleTimeoutMinutes")));

					returnList.add(dataSourceStatus);
				} catch (Exception e) {
					throw new BenchRuntimeException("读取DataSource的MBean属性异常,dsInstance=" + dsInstance, e);
				}
			}
		}
		return returnList;
	}

	/**
	 * Returns the live registry, not a copy. Entries put here are exactly what
	 * getHikariDataSourceStatusFromLocalStore reports.
	 */
	public static Map<String, HikariDataSource> getHikariDataSourceMap() {
		return hikariDataSourceMap;
	}

	/**
	 * Returns the live DBCP registry read by getDBCPDataSourceStatusFromLocalStore, not a copy.
	 */
	public static Map<String, BasicDataSource> getDbcpDataSourceMap() {
		return dbcpDataSourceMap;
	}

}
