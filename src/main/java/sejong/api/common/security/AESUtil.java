/*
 * Holds the AES algorithm, transformation, charset and block-size settings and the IV array shared
 * by AESEncryptor and AESDecryptor, plus a helper that derives key bytes from a seed.
 */
package sejong.api.common.security;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class AESUtil {
	
	protected static final String AES_KEY_ALGORITHM = "AES";
	protected static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
	protected static final String SECURE_RANDOM_INSTANCE = "SHA1PRNG";
	protected static final String AES_CHARACTER_SET = "UTF-8";
	protected static final Integer BLOCK_SIZE = 128;
	
	/**
	 * Public and mutable, and read by both encryption and decryption, so any change affects both
	 * directions.
	 */
	public static byte[] ivBytes = new byte[16];
	
	protected static byte[] getKeyBytes(byte[] key) throws NoSuchAlgorithmException {
        
		KeyGenerator kgen = KeyGenerator.getInstance(AES_KEY_ALGORITHM);
		SecureRandom sr = SecureRandom.getInstance(SECURE_RANDOM_INSTANCE);
        sr.setSeed(key);
		// Initializing with BLOCK_SIZE gives a 128-bit (16-byte) key drawn from the generator
		// seeded above.
		kgen.init(BLOCK_SIZE, sr);
		SecretKey skey = kgen.generateKey();
		return skey.getEncoded();
    }

}
