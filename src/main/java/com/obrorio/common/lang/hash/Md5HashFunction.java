/*
 * Hash function that passes every key straight to HashUtils.md5Hash.
 */
package com.obrorio.common.lang.hash;

import com.obrorio.common.lang.HashUtils;

public class Md5HashFunction implements HashFunction {

    public int hash(Object key) {
        return HashUtils.md5Hash(key);
    }
}
