/*
 * Holds the inputs for one hashing run: an algorithm code, a salt and an iteration count. The
 * constructor accepts the algorithm only when CustomD2DProtos.mapRepeatCode maps it to 2 or 4.
 */
package unnamed;

import java.io.Serializable;

public final class HashingParams implements Serializable {
   public final int algorithm;
   public final byte[] salt;
   public final int iterations;

   public HashingParams(int algorithm, byte[] salt, int iterations) {
      int repeatCode = CustomD2DProtos.mapRepeatCode(algorithm);
      boolean valid;
      if (repeatCode != 2 && repeatCode != 4) {
         valid = false;
      } else {
         valid = true;
      }

      // Any other mapped value makes checkArgument fail with the algorithm in its message, before
      // any field is assigned.
      CollectionUtils.checkArgument(valid, "Invalid hashing algorithm: %s", algorithm);
      this.algorithm = algorithm;
      this.salt = salt;
      this.iterations = iterations;
   }
}
