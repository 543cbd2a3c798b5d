package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

/** Encrypted bytes carry their IV in front, so the other side decrypts them with the key alone. */
public class AesGcmCipherTest {
    private final byte[] key = new byte[16];

    @Test
    public void outputIsIvThenCiphertextThatTheKeyDecrypts() throws Exception {
        byte[] plain = "backup token".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = AesGcmCipher.encrypt(key, plain);

        assertEquals(12 + plain.length + 16, sealed.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new GCMParameterSpec(128, Arrays.copyOf(sealed, 12)));
        assertArrayEquals(plain, cipher.doFinal(sealed, 12, sealed.length - 12));
        // A fresh IV each time: the same input never encrypts the same way twice.
        assertFalse(Arrays.equals(sealed, AesGcmCipher.encrypt(key, plain)));
    }

    @Test
    public void aKeyOfTheWrongSizeFailsAsCryptoException() {
        assertThrows(CryptoException.class, () -> AesGcmCipher.encrypt(new byte[5], new byte[1]));
    }
}
