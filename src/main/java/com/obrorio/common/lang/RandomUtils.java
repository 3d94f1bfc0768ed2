/*
 * Adds helpers on top of commons-lang RandomUtils: a weighted pick handed to WeightItemRadomUtils,
 * a random integer within an inclusive range, and a split of a total into random parts that each
 * get at least a minimum.
 */
package com.obrorio.common.lang;

import com.obrorio.common.enums.CommonErrorCodeEnum;
import com.obrorio.common.lang.exception.BenchRuntimeException;
import com.obrorio.common.lang.random.IntegerWeightItem;
import com.obrorio.common.lang.random.WeightItemRadomUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 工具类，基于 {@link org.apache.commons.lang.math.RandomUtils }扩展了一些常用功能
 */
public class RandomUtils extends org.apache.commons.lang.math.RandomUtils {

	/**
	 * 根据权重随机选择一个数据对象
	 * 
	 * @param items
	 * @return
	 */
	public static <T> IntegerWeightItem<T> random(List<IntegerWeightItem<T>> items) {
		return WeightItemRadomUtils.random(items);
	}

	/**
	 * 生成一个大于等于min、小于等于max的随机数
	 * 
	 * @param min
	 * @param max
	 * @return
	 */
	public static int nextInt(int min, int max) {
		if (min == max) {
			return min;
		}
		// nextInt(n) yields 0..n-1, so adding min gives min..max inclusive; for example, min=3 and
		// max=5 draws from 0..2 and returns 3..5.
		return nextInt(max - min + 1) + min;
	}

	/**
	 * 得到一组随机数，总和等于total
	 * 
	 * @param total
	 * @param count
	 * @param min
	 * @return
	 */
	public static List<Integer> getRandoms(int total, int count, int min) {
		if (min * count > total) {
			throw new BenchRuntimeException(CommonErrorCodeEnum.PARAMETER_ERROR, "min*count大于total，无法生成随机数,total=" + total + ",count=" + count
					+ ",min=" + min);
		}
		List<Integer> returnList = new ArrayList<Integer>();
		int totalLeft = total;
		// Each pass but the last draws one part, and the last part takes whatever remains. With
		// total=10, count=3 and min=2, a draw of 4.7 floors to 4, then 1.3 is raised to 2, and the
		// last part is 4, giving [4, 2, 4].
		while (count > 0) {
			if (count == 1) {
				count = count - 1;
				returnList.add(Math.round(totalLeft));

			} else {
				Random r = new Random();
				// The division is done on ints before the multiply, so totalLeft=10 and count=3
				// give max=6, and draws fall in [0, 6), averaging near an even share.
				double max = totalLeft / count * 2;
				double currentvalue = r.nextDouble() * max;
				// Values are raised to min and capped so that every later element can still get
				// min.
				currentvalue = currentvalue <= min ? min : currentvalue;
				currentvalue = Math.floor(currentvalue);
				currentvalue = Math.min(currentvalue, totalLeft - min * (count - 1));
				count = count - 1;
				totalLeft = (int)(totalLeft - currentvalue);
				returnList.add((int)currentvalue);
			}
		}

		if (MathUtils.add(returnList) != total) {
			throw new BenchRuntimeException(CommonErrorCodeEnum.SYSTEM_ERROR, "产生的随机数总和大于total,total=" + total + ",returnList=" + returnList);
		}
		return returnList;
	}
}
