package app.crypto;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    public static final String SHA1_ALGORITHM = "SHA1";
    public static final String MD5_ALGORITHM = "MD5";

    /**
     * Inserts a separator (eg. $) into a byte string. Used to typically separate binary digests
     * into hex octets.
     *
     * @param hexString A hex string to separate. Returns null if a parsing error occurs.
     * @return A separator separated hex string
     */
    public static String insertSeparator(@NonNull String hexString, String separator) {
        try {
            StringBuilder hashBuilder = new StringBuilder();
            int length = hexString.length();

            for (int i = 0; i < length; i += 2) {
                if (i != length - 2) { // Don't add separator in last octet
                    hashBuilder.append(hexString.substring(i, i + 2));
                    hashBuilder.append(separator == null ? "" : separator);
                } else {
                    hashBuilder.append(hexString.substring(i, i + 2));
                }
            }

            return hashBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // AES方式解密 (input is Base64 encoded)
    public static String decryptAes(String password, String hexData, String ivData) throws Exception {
        SecretKeySpec key = new SecretKeySpec(password.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivData.getBytes()));
        byte[] dataBytes = android.util.Base64.decode(hexData.getBytes(), android.util.Base64.DEFAULT);
        return new String(cipher.doFinal(dataBytes));
    }

    // AES方式加密 (output is Base64 encoded)
    public static String encryptAes(String password, String cleartext, String ivData) throws Exception {
        SecretKeySpec key = new SecretKeySpec(password.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivData.getBytes()));
        byte[] dataBytes = cleartext.getBytes();
        return android.util.Base64.encodeToString(cipher.doFinal(dataBytes), android.util.Base64.DEFAULT);
    }

    /**
     * Computes a cryptographic hash over the inputstream for a given algorithm
     *
     * @param stream    InputStream to compute hash
     * @param algorithm Compatible algorithm string in the java.security.MessageDigest.getInstance()
     *                  format (eg. SHA-1/MD5/etc.)
     * @return Hex hash string
     */
    public static String digestStream(InputStream stream, String algorithm) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[40960]; // 40K buffer size
            int read;
            while ((read = stream.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }

            return toHexString(md);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String toHexString(MessageDigest md) {
        byte[] digest = md.digest(); // Get the hash's bytes

        StringBuilder hashBuilder = new StringBuilder();
        for (byte b : digest) {
            hashBuilder.append(StringUtils.intToHex(b & 0xff));
        }

        return hashBuilder.toString();
    }

    /**
     * Computes a cryptographic digest over a buffer for a given algorithm
     *
     * @param b         Buffer to compute hash
     * @param algorithm Compatible algorithm string in the java.security.MessageDigest.getInstance()
     *                  format (eg. SHA-1/MD5/etc.)
     * @return Hex hash string
     */
    public static String digestBytes(byte[] b, String algorithm) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(b);
            return toHexString(md);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Computes the md5 of a given file
     *
     * @param file File to compute md5 on
     * @return base-16 md5 string
     */
    public static String md5File(File file) {
        return (file == null) ? null : md5Path(file.getPath());
    }

    /**
     * Computes the md5 of a given file path
     *
     * @param filePath Filepath to compute md5 on
     * @return base-16 md5 string
     */
    public static String md5Path(String filePath) {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(filePath);
            String md5 = md5Stream(stream);
            stream.close();
            return md5;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            StreamUtils.closeQuietly(stream);
        }
    }

    /**
     * Computes the sha1 of a given file
     *
     * @param file File to compute sha1 on
     * @return base-16 sha1 string
     */
    public static String sha1File(File file) {
        return (file == null) ? null : sha1Path(file.getPath());
    }

    /**
     * Computes the sha1 of a given file path
     *
     * @param filePath Filepath to compute sha1 on
     * @return base-16 sha1 string
     */
    public static String sha1Path(String filePath) {
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(filePath);
            String sha1 = sha1Stream(stream);
            stream.close();
            return sha1;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            StreamUtils.closeQuietly(stream);
        }
    }

    //--------------------DIGEST--------------------/

    public static String md5Stream(InputStream stream) {
        return digestStream(stream, MD5_ALGORITHM);
    }

    public static String md5Text(String text) {
        return digestBytes(text.getBytes(), MD5_ALGORITHM);
    }

    /**
     * Computes iterative hashes, where the next iteration's hashes is run over the previous
     * iteration hash's hex characters (NOT the binary representation) until nIterations == 0
     *
     * @return Hex hash string, or null if nIterations is not positive
     */
    public static String md5Iterated(@NonNull String text, int nIterations) {
        if (nIterations > 0) {
            int newIt = nIterations - 1;
            String hash = md5Text(text);
            return (newIt > 0 && hash != null) ? md5Iterated(hash, newIt) : hash;
        }
        return null;
    }

    public static String sha1Stream(InputStream stream) {
        return digestStream(stream, SHA1_ALGORITHM);
    }

    public static String sha1Text(String text) {
        return digestBytes(text.getBytes(), SHA1_ALGORITHM);
    }

    /**
     * Computes iterative hashes, where the next iteration's hashes is run over the previous
     * iteration hash's hex characters (NOT the binary representation) until nIterations == 0
     *
     * @return Hex hash string, or null if nIterations is not positive
     */
    public static String sha1Iterated(@NonNull String text, int nIterations) {
        if (nIterations > 0) {
            int newIt = nIterations - 1;
            String hash = sha1Text(text);
            return (newIt > 0 && hash != null) ? sha1Iterated(hash, newIt) : hash;
        }
        return null;
    }

    // Replaces rangeLength characters starting at startRange with random hex digits
    public static String randomizeHexRange(String hexString, int startRange, int rangeLength) {
        String hexChars = "1234567890abcdef";
        char[] hexCharArray = hexChars.toCharArray();
        char[] hexStringChatArray = hexString.toCharArray();
        Random r = new Random();

        for (int i = startRange; i < (startRange + rangeLength); i++) {
            hexStringChatArray[i] = hexCharArray[r.nextInt(hexCharArray.length)];
        }
        return new String(hexStringChatArray, 0, hexStringChatArray.length);
    }
}
