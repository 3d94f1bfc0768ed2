/*
 * Encrypts and decrypts UTF-8 text with Blowfish, using a key read from configuration.
 * getEncrypter builds an instance from the current setting, and encrypt and decrypt each create a
 * new Cipher per call. Ciphertext is URL-safe, unpadded BASE64, so cookie values pass through
 * encrypt and decrypt.
 */
package com.obrorio.common.lang.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.obrorio.common.conf.ConfigrationFactory;
import com.obrorio.common.lang.BASE64Utils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * Blowfish加解密，密文为URL安全的BASE64文本，可以直接放入cookie。密钥为配置项{@value #KEY_SETTING}。
 */
public class BlowfishEncrypter {

    public static final String KEY_SETTING = "blowfish_encrypter_key";

    private static final String ALGORITHM = "Blowfish";

    /**
     * Immutable after construction, so one instance may be shared.
     */
    private final SecretKeySpec key;

    private BlowfishEncrypter(String key) {
        // The key string's UTF-8 bytes are the raw key. Cipher.init may reject a length Blowfish
        // does not allow.
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM);
    }

    /**
     * 按照当前配置的密钥取得加解密器，没有配置密钥时抛出异常
     */
    public static BlowfishEncrypter getEncrypter() {
        // Read again on every call, so a changed setting affects new encrypters but not existing
        // ones.
        String key = ConfigrationFactory.getConfigration().getPropertyValue(KEY_SETTING);
        if (StringUtils.isEmpty(key)) {
            // An empty or missing setting stops construction before any key is built.
            throw new BenchRuntimeException("没有配置Blowfish密钥:" + KEY_SETTING);
        }
        return new BlowfishEncrypter(key);
    }

    public String encrypt(String text) throws GeneralSecurityException {
        // A new Cipher per call, because Cipher objects are stateful and not thread-safe.
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // URL-safe alphabet without '=' padding, so the text needs no escaping in a cookie.
        return BASE64Utils.encode(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), true);
    }

    public String decrypt(String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The decoder accepts both the standard and the URL-safe alphabet. Wrong keys or corrupted
        // text throw a GeneralSecurityException subtype.
        return new String(cipher.doFinal(BASE64Utils.decodeToBytes(text)), StandardCharsets.UTF_8);
    }
}
