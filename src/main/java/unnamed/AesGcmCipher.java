/*
 * Encrypts bytes with AES-GCM under a fresh random 12-byte IV and a 128-bit tag, returning the IV
 * followed by the cipher output so a decryptor can read the IV from the front. Cipher failures are
 * wrapped in CryptoException. compareInts and networkTypeName are unrelated static helpers.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-GCM encryption and small helpers. */
public final class AesGcmCipher {

  /**
   * Encrypts {@code input} with a random IV; the result is the IV followed by the ciphertext.
   */
  public static final byte[] encrypt(byte[] inputKey, byte[] input) throws CryptoException {
    // Key lengths AES does not accept surface from init as InvalidKeyException, rethrown as
    // "Unable to initialise cipher."
    SecretKeySpec keySpec = new SecretKeySpec(inputKey, "AES");
    byte[] iv = new byte[IV_SIZE_BYTES];
    SecureRandom secureRandom = new SecureRandom();
    // A new IV on every call matters because GCM must never reuse an IV with the same key.
    secureRandom.nextBytes(iv);

    GCMParameterSpec params = new GCMParameterSpec(KVS_TAG_SIZE_BITS, iv);
    Cipher aead;
    try {
      aead = Cipher.getInstance(AES_GCM_NO_PADDING_JCA_STRING);
      aead.init(Cipher.ENCRYPT_MODE, keySpec, params);
      byte[] encrypted = aead.doFinal(input);
      // The JCA GCM output already ends with the 16-byte tag, so a 10-byte input gives 12 + 26 =
      // 38 bytes.
      ByteBuffer ivAndEncrypted = ByteBuffer.allocate(iv.length + encrypted.length);
      ivAndEncrypted.put(iv).put(encrypted);
      return ivAndEncrypted.array();
    } catch (NoSuchAlgorithmException|NoSuchPaddingException e) {
      throw new CryptoException(
          "Unexpected error when creating cipher: JCE thinks it does not support"
              + " AES/GCM/NoPadding, but this has existed since Android API level 10.",
          e);
    } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
      throw new CryptoException("Unable to initialise cipher.", e);
    } catch (IllegalBlockSizeException | BadPaddingException e) {
      throw new CryptoException("Unable to encrypt.", e);
    }
  }

  /**
   * Same ordering as Integer.compare: -1, 0 or 1.
   */
  public static int compareInts(int a, int b) {
    return (a == b) ? 0 : (a < b) ? -1 : 1;
  }

  /** Returns the name of a network type constant. */
  public static String networkTypeName(int type) {
    // Any value outside 1 to 5, including 0 and negatives, maps to "TEMPORARILY_UNMETERED".
    switch (type) {
      case 1:
        return "NOT_REQUIRED";
      case 2:
        return "CONNECTED";
      case 3:
        return "UNMETERED";
      case 4:
        return "NOT_ROAMING";
      case 5:
        return "METERED";
      default:
        return "TEMPORARILY_UNMETERED";
    }
  }

  private static final String AES_GCM_NO_PADDING_JCA_STRING = "AES/GCM/NoPadding";

  private static final int KVS_TAG_SIZE_BITS = 128;

  /** Length of the random IV in bytes. */
  private static final int IV_SIZE_BYTES = 12;
}
