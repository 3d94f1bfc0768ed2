/*
 * Declares DSA signing and verification for keys chosen by name. Implementations read public and
 * private keys, produce a String signature from string, map, byte array or stream content, and
 * check such content against a given signature. The content forms are mirrored between sign and
 * check, and the password-taking overloads exist for strings and maps only.
 */
package com.obrorio.common.lang.security.digister;

import com.obrorio.common.lang.security.exception.DSAException;
import com.obrorio.common.lang.security.exception.NoSuchKeyPairException;

import java.io.IOException;
import java.io.InputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Map;

import org.apache.velocity.exception.ResourceNotFoundException;

/**
 * DSA算法的签名和验证
 * 
 * 
 */
public interface DSAService {
    /**
     * Standard JCA name for the DSA algorithm.
     */
    public static final String DSA_ALGORITHM_NAME = "DSA";
    public static final char BASE64_ESCAPE_CHAR = '_';
    public static final String DSA_PREFIX = "dsa";
    public static final String PUBLIC_KEY_SUFFIX = "pubKey";
    public static final String PRIVATE_KEY_SUFFIX = "priKey";

    /**
     * Receives configuration as a raw untyped Map whose keys the interface does not fix.
     */
    void init(Map params);
    
    /**
     * The key reads declare Velocity's ResourceNotFoundException alongside DSAException, but not
     * NoSuchKeyPairException.
     */
    PublicKey readPublicKey(String keyName) throws ResourceNotFoundException, DSAException;

    PrivateKey readPrivateKey(String keyName) throws ResourceNotFoundException, DSAException;

    /**
     * Each signing overload returns the signature as a String; the password variants take one
     * extra password argument.
     */
    String sign(String content, String keyName) throws NoSuchKeyPairException, DSAException;

    String sign(String content, String keyName, String password) throws NoSuchKeyPairException,
                                                                DSAException;

    String sign(Map params, String keyName) throws NoSuchKeyPairException, DSAException;

    String sign(Map params, String keyName, String password) throws NoSuchKeyPairException,
                                                            DSAException;

    String sign(byte[] content, String keyName) throws NoSuchKeyPairException, DSAException;

    /**
     * The stream variants of sign and check also declare IOException.
     */
    String sign(InputStream content, String keyName) throws NoSuchKeyPairException, DSAException,IOException;

    /**
     * Each check overload takes the content plus a signature String and reports a match as a
     * boolean.
     */
    boolean check(String content, String signature, String keyName) throws NoSuchKeyPairException,
                                                                   DSAException;

    boolean check(String content, String signature, String keyName, String password)
                                                                               throws NoSuchKeyPairException,
                                                                               DSAException;

    boolean check(Map params, String signature, String keyName) throws NoSuchKeyPairException,
                                                               DSAException;

    boolean check(Map params, String signature, String keyName, String password)
                                                                             throws NoSuchKeyPairException,
                                                                             DSAException;

    boolean check(byte[] content, String signature, String keyName) throws NoSuchKeyPairException,
                                                                   DSAException;

    boolean check(InputStream content, String signature, String keyName) throws NoSuchKeyPairException,
                                                                   DSAException,IOException;
}
