/*
 * Holds the algorithm id, salt and cost passed to LskfHasher; the constructor rejects a null salt
 * and ids whose HashAlgorithmEnum number is not 2 or 4, but accepts any cost.
 */
package unnamed;

import java.io.Serializable;

/** Parameters describing how the lock screen is hashed. */
public final class LskfHashParams implements Serializable {

  /** Id of the hash algorithm used. */
  public final int algorithm;

  /** Salt used for the hashing. */
  public final byte[] salt;

  /** Cost parameter of the Scrypt algorithm. */
  public final int cost;

  public LskfHashParams(int algorithm, byte[] salt, int cost) {
    int type = HashAlgorithmEnum.number(algorithm);
    ArgumentChecks.F(type == 2 || type == 4, "Invalid hashing algorithm: " + algorithm);
    this.algorithm = algorithm;
    salt.getClass();
    this.salt = salt;
    this.cost = cost;
  }
}
