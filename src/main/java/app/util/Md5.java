/*
 * Computes MD5 digests of a string or a byte array and renders them as lowercase hexadecimal, two
 * digits per byte.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5 {
	public static byte[] md5Bytes(String string) {
		// Here null or empty input gives null, whereas md5Digest throws IllegalArgumentException
		// for it.
		if (string == null || string.length() == 0) {
			Logger2.warn(Md5.class, "md5", "input stream is null or zero length.");
			return null;
		}

		MessageDigest algorithm = null;
		try {
			algorithm = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			Logger2.warn(Md5.class, "md5", "no such algorithm 'MD5'.");
			return null;
		}

		// getBytes uses the platform default charset, so the digest of non-ASCII text depends on
		// that charset.
		algorithm.update(string.getBytes());

		return algorithm.digest();
	}

	public static byte[] md5Digest(byte[] buf) {
		if (buf == null || buf.length == 0)
			throw new IllegalArgumentException(
					"bytes to encript cannot be null or zero length");

		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			Logger2.warn(Md5.class, "md5", "no such algorithm 'MD5'.");
			return null;
		}

		return messageDigest.digest(buf);
	}

	// md5 as hex
	public static String md5Hex(String string) {
		return StringUtils.isEmpty(string) ? null : bytesToHex(md5Bytes(string));
	}

	public static String md5HexOfBytes(byte[] bytes) {
		return bytesToHex(md5Digest(bytes));
	}

	public static String bytesToHex(byte[] digest) {
		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < digest.length; i++) {
			// Masking with 0xff turns the signed byte -1 into 255. Values below 0x10 get a leading
			// zero, so 0x0a becomes "0a", which keeps an MD5 hex string at 32 characters.
			if ((0xff & digest[i]) < 0x10) {
				hexString.append("0"
						+ Integer.toHexString((0xFF & digest[i])));
			} else {
				hexString.append(Integer.toHexString(0xFF & digest[i]));
			}
		}

		return hexString.toString();
	}
}
