package com.obrorio.common.lang.security.signature;

import java.security.SignatureException;

/**
 * 数字签名接口
 * 
 *
 */
public interface Signature {

	/**
	 * 数字签名
	 * 
	 * @param origPlainText
	 *            原文，需要签名的明文
	 * @param signPrivateKey
	 *            签名用私钥，base64编码
	 * @param inputCharset
	 *            编码格式
	 * @return
	 * @throws SignatureException
	 */
	String sign(String origPlainText, String signPrivateKey, String inputCharset) throws SignatureException;

	/**
	 * 验证数字签名
	 * 
	 * @param origPlainText
	 *            原文，需要验证签名的数据原文
	 * @param signData
	 *            原文签名值，base64编码格式
	 * @param verifyPublicKey
	 *            验证签名用公钥，base64编码
	 * @param inputCharset
	 *            编码格式
	 * @return
	 * @throws SignatureException
	 */
	boolean verify(String origPlainText, String signData, String verifyPublicKey, String inputCharset) throws SignatureException;

}
