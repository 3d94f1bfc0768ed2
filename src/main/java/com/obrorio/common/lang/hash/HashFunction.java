/*
 * Contract that maps any key object to an int hash value.
 */
package com.obrorio.common.lang.hash;

/**
 * hash函数
 * 
 */
public interface HashFunction {
    int hash(Object key);
}
