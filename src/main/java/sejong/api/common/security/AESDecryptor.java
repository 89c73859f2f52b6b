/*
 * Decrypts Base64 text with AES/CBC/PKCS5Padding, using the key bytes as given and the IV array in
 * AESUtil. The three convenience overloads turn String arguments into UTF-8 bytes and pass them to
 * the byte-array version. That version builds the key spec, gets and initializes the cipher,
 * decodes the Base64, decrypts and reads the result as UTF-8. Each failure is logged and returns
 * null rather than throwing.
 */
package sejong.api.common.security;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.net.util.Base64;
import org.apache.log4j.Logger;

public class AESDecryptor {
	
	private static Logger logger = Logger.getLogger(AESDecryptor.class); //logger 선언 
	
    public static String decrypt(String target, String key) {
    	try {
			// The target is the Base64 text itself, so its UTF-8 bytes are just the Base64
			// characters, decoded later.
			return decrypt(target.getBytes("UTF-8"),key.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getMessage());
			logger.error("not supported encoding : UTF-8");
		}
    	return null;
    }
    
    public static String decrypt(byte[] target, String key) {
    	try {
			return decrypt(target,key.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getMessage());
			logger.error("not supported encoding : UTF-8");
		}
    	return null;
    }
    
    public static String decrypt(String target, byte[] key) {
    	try {
			return decrypt(target.getBytes("UTF-8"),key);
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getMessage());
			logger.error("not supported encoding : UTF-8");
		}
    	return null;
    }

    public static String decrypt(byte[] target, byte[] key) {

        // The key bytes are used directly, not passed through getKeyBytes, so their length must be
        // a valid AES key size such as 16 bytes; any other length fails in init with
        // InvalidKeyException.
        SecretKeySpec keySpec = new SecretKeySpec(key, AESUtil.AES_KEY_ALGORITHM);
        
   	  	
        // A ciphertext decrypts correctly only when this IV matches the one AESEncryptor used, so
        // both read the same shared array.
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(AESUtil.ivBytes);
        Cipher cipher = null;
        try {
			cipher = Cipher.getInstance(AESUtil.AES_TRANSFORMATION);
		} catch (NoSuchAlgorithmException e) {
			logger.error(e.getMessage());
			logger.error("not supported transformation algorithm : "+AESUtil.AES_TRANSFORMATION);
			return null;
		} catch (NoSuchPaddingException e) {
			logger.error(e.getMessage());
			logger.error("not supported transformation padding : "+AESUtil.AES_TRANSFORMATION);
			return null;
		}

        try {
			cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
		} catch (InvalidKeyException e) {
			logger.error(e.getMessage());
			logger.error("keySpec is invalid");
			return null;
		} catch (InvalidAlgorithmParameterException e) {
			logger.error(e.getMessage());
			logger.error("keySpec algorithm is invalid");
			return null;
		}
        
        try {
			// Base64 is decoded before decryption; a decoded length that is not a multiple of 16
			// bytes raises IllegalBlockSizeException, and a wrong key usually shows up as
			// BadPaddingException.
			return new String(cipher.doFinal(Base64.decodeBase64(target)), Charset.forName(AESUtil.AES_CHARACTER_SET));
		} catch (IllegalBlockSizeException e) {
			logger.error(e.getMessage());
			logger.error("block size : "+AESUtil.BLOCK_SIZE);
		} catch (BadPaddingException e) {
			logger.error(e.getMessage());
			logger.error("It might be caused invalid key");
		}
		return null;
	}
}
