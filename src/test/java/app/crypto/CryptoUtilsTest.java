/*
 * Checks CryptoUtils under Robolectric. AES with a 16-character key and IV must change the text
 * and decrypt back to it. The MD5 and SHA-1 digests of a fixed input must match known lowercase
 * hex.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {

    @Test
    public void aesDecryptGivesBackWhatWasEncrypted() throws Exception {
        String key = "0123456789abcdef";
        String iv = "abcdef9876543210";

        String encrypted = CryptoUtils.encryptAes(key, "resume 42", iv);

        // Guards against encryptAes handing back its input unchanged.
        assertNotEquals("resume 42", encrypted);
        assertEquals("resume 42", CryptoUtils.decryptAes(key, encrypted, iv));
    }

    @Test
    public void digestsAreLowercaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CryptoUtils.md5Text("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", CryptoUtils.sha1Text("abc"));
    }
}
