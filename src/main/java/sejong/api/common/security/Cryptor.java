/*
 * Static facade that passes String text and key straight to AESEncryptor and AESDecryptor, which
 * return null on failure.
 */
package sejong.api.common.security;

public class Cryptor {

    public static String encrypt(String plainText, String key) {
        return AESEncryptor.encrypt(plainText, key);
    }
    public static String decrypt(String encryptedText, String key) {
        return AESDecryptor.decrypt(encryptedText, key);
    }

}
