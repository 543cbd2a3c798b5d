package unnamed;

import javax.crypto.SecretKey;

/** An entry in the backup key-bag. */
public final class KeyBagEntry {

  /**
   * Every field stays null until set, except keyVersion, which starts at 0.
   */
  public byte[] wrappedKey;
  public SecretKey secretKey;
  public Integer wrapType;
  public Integer protectionClassId;
  public byte[] keyData;
  public Integer keyVersion = 0;
}
