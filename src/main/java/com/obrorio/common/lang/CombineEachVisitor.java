/*
 * Single-method callback that receives one generated combination per call as a list; the order
 * comes from the code that drives it.
 */
package com.obrorio.common.lang;

import java.util.List;

/**
 * 根据顺序两两组合非重复的，比如N={1,2,3,4}，则方法visit可以访问到(1,2)，(1,3)，(1,4)，(2,3)，(2,4)，(3,4)<br/>
 * Combine每人元素都问一遍，比如N={1,2,3,4}，则方法visit可以访问到(1,1)，(1,2)，(1,3)，(1,4)，(2,1)，(2,2)，(2,3)，(2,4)，
 *（3,1）……(4,1)……
 * 
 * 
 */
public interface CombineEachVisitor<T> {
    public void visit(List<T> oneCombine);
}
