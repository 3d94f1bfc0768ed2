/*
 * Builds string IDs from a millisecond offset, a zero-padded app ID, the host's machine and group
 * IDs, and a seven-digit counter taken from a caller-supplied AtomicLong. generateId28 is
 * synchronized on the class, so only one thread at a time reads or writes lastTimestamp and
 * lastId.
 */
package com.obrorio.common.lang;

import com.obrorio.common.lang.atomic.AtomicLong;
import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * Id生成工具
 */
public class IdUtils {

	/** 起始序列 */
	private static final long	START_SEQUENCE		= DateUtils.parseDateNewFormat("2017-01-01 00:00:00").getTime();

	/** 零填充 */
	public static final String	FILLER_ZERO	        = "0";

	/** 游标长度 */
	protected static final int	CIRCAL_LENGTH	    = 7;

	/** 原子循环 */
	protected static final int	ATOMIC_CIRCAL	    = (int) Math.pow(10, CIRCAL_LENGTH);

	/**
	 * Second of the previous call, used to detect when the counter should be reseeded.
	 */
	private static transient long lastTimestamp = 0;
	private static transient String lastId = null;
	
	/**
	 * 生成ID，前面为时间偏移，后面依次为应用ID、机器ID和顺序填充
	 * @param appUniqueId
	 * @param atomicLong
	 * @return
	 */
	public static synchronized String generateId28(int appUniqueId, AtomicLong atomicLong) {
		StringBuffer buf = new StringBuffer();
		// 时间偏移
		buf.append(System.currentTimeMillis() - START_SEQUENCE);

		// 应用ID
		buf.append(StringUtils.fillPrefix(NumberUtils.toString(Integer.valueOf(appUniqueId)), FILLER_ZERO, 4));

		// 机器ID
		int[] machineIdAndGroupId = SystemUtils.getHostMachineIdAndGroupId();
		buf.append(StringUtils.fillPrefix(NumberUtils.toString(Integer.valueOf(machineIdAndGroupId[0])), FILLER_ZERO, 3));
		buf.append(StringUtils.fillPrefix(NumberUtils.toString(Integer.valueOf(machineIdAndGroupId[1])), FILLER_ZERO, 3));

		// 填充部分
		long timestamp = System.currentTimeMillis() / 1000;
		// The counter is taken modulo 10^7 and zero-padded on the left, so 42 becomes "0000042".
		buf.append(StringUtils.fillPrefix(Long.toString(atomicLong.getAndIncrement() % ATOMIC_CIRCAL), FILLER_ZERO, CIRCAL_LENGTH));

		// The reseed happens after the counter value is appended, so the first ID of a new second
		// still uses the old sequence, and the next ID starts from a random value below 10^7.
		if (lastTimestamp != timestamp) {
			atomicLong.set(RandomUtils.nextInt(ATOMIC_CIRCAL));
		}
		
		lastTimestamp = timestamp;
		String id = buf.toString();
		
		// 必须要是不一样的值才可以，否则生成的id要重复了，就有问题了
		if(StringUtils.equals(id, lastId)) {
			throw new BenchRuntimeException("生成了相同的id，newId=" + id + ",lastId=" + id);
		}
		
		// Kept so that a following call which builds the same string throws instead of returning a
		// duplicate.
		lastId = id;
		
		return id;
	}

}
