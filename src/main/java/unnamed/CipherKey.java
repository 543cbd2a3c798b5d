package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * An iOS backup key bag: a list of tag (4 letters), length (4 bytes, big-endian), value records.
 * The bag's own records (SALT, ITER, DPSL, DPIC...) stay as raw bytes in attributes; each later
 * UUID record starts one class key, kept in keys by its protection class.
 */
public final class CipherKey {
  public final Map<String, byte[]> attributes = new HashMap<>();
  public final Map<Integer, KeyBagEntry> keys = new HashMap<>();
  /** The class keys under their other name. */
  public final Map<Integer, KeyBagEntry> b = keys;

  public CipherKey(byte[] keyBag) {
    ByteBuffer buffer = ByteBuffer.wrap(keyBag);
    boolean bagUuidSeen = false;
    KeyBagEntry current = null;
    while (buffer.remaining() >= 8) {
      byte[] tagBytes = new byte[4];
      buffer.get(tagBytes);
      String tag = new String(tagBytes, java.nio.charset.StandardCharsets.US_ASCII);
      int length = buffer.getInt();
      if (length < 0 || length > buffer.remaining()) {
        throw new IllegalArgumentException("Truncated key bag record " + tag);
      }
      byte[] value = new byte[length];
      buffer.get(value);
      if (tag.equals("UUID")) {
        if (!bagUuidSeen) {
          bagUuidSeen = true;
          attributes.put(tag, value);
          continue;
        }
        addClassKey(current);
        current = new KeyBagEntry();
        current.keyData = value;
      } else if (current != null && tag.equals("CLAS")) {
        current.protectionClassId = intValue(value);
      } else if (current != null && tag.equals("WRAP")) {
        current.wrapType = intValue(value);
      } else if (current != null && tag.equals("KTYP")) {
        current.keyVersion = intValue(value);
      } else if (current != null && tag.equals("WPKY")) {
        current.wrappedKey = value;
      } else {
        attributes.put(tag, value);
      }
    }
    addClassKey(current);
  }

  private void addClassKey(KeyBagEntry entry) {
    if (entry != null && entry.protectionClassId != null) {
      keys.put(entry.protectionClassId, entry);
    }
  }

  private static int intValue(byte[] value) {
    int result = 0;
    for (byte b : value) {
      result = (result << 8) | (b & 0xff);
    }
    return result;
  }

  /** Unwraps an AES-wrapped key (RFC 3394) with the given key. */
  /** Throws InvalidKeyException when key does not unwrap wrappedKey (a wrong backup password). */
  public SecretKey unwrapKey(byte[] wrappedKey, Key key) throws InvalidKeyException {
    try {
      Cipher cipher = Cipher.getInstance("AESWrap");
      cipher.init(Cipher.UNWRAP_MODE, new SecretKeySpec(key.getEncoded(), "AES"));
      return (SecretKey) cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
    } catch (InvalidKeyException e) {
      throw e;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("Couldn't unwrap key", e);
    }
  }

  /** unwrapKey under its other name (the file ciphers' call, where a key that fails is a broken backup). */
  public SecretKey b(byte[] wrappedKey, Key key) {
    try {
      return unwrapKey(wrappedKey, key);
    } catch (InvalidKeyException e) {
      throw new IllegalStateException("Couldn't unwrap key", e);
    }
  }

  /**
   * PBKDF2 of the password with the digest's HMAC (SHA-256 for the double-protection round, SHA-1
   * for the password round), giving a 32-byte key.
   */
  public static byte[] deriveKey(byte[] password, byte[] salt, int iterations, Object digest) {
    String algorithm = digest instanceof DoubleProtectionDigest ? "HmacSHA256" : "HmacSHA1";
    try {
      Mac mac = Mac.getInstance(algorithm);
      mac.init(new SecretKeySpec(password, algorithm));
      int hashLength = mac.getMacLength();
      byte[] result = new byte[32];
      for (int block = 1, offset = 0; offset < result.length; block++, offset += hashLength) {
        mac.update(salt);
        byte[] u = mac.doFinal(ByteBuffer.allocate(4).putInt(block).array());
        byte[] t = u.clone();
        for (int i = 1; i < iterations; i++) {
          u = mac.doFinal(u);
          for (int j = 0; j < t.length; j++) {
            t[j] ^= u[j];
          }
        }
        System.arraycopy(t, 0, result, offset, Math.min(hashLength, result.length - offset));
      }
      return result;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("Key derivation failed", e);
    }
  }
}
