/*
 * An immutable value pairing a config id string with an int flag, equal only when both fields
 * match.
 */
package unnamed;

final class FlagKey {
   /**
    * Must be non-null, because equals and hashCode dereference it.
    */
   public final String configId;
   public final int flag;

   public FlagKey(String configId, int flag) {
      super();
      this.configId = configId;
      this.flag = flag;
   }

   /** A key for the flag alone, under no config id. */
   public FlagKey(int flag) {
      this("", flag);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof FlagKey) {
            FlagKey that = (FlagKey)other;
            if (this.configId.equals(that.configId) && this.flag == that.flag) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes the config id's hash with 1000003 before xoring in the flag. Keys with the same id
      // and flags 1 and 2 therefore differ only in their low bits.
      return (this.configId.hashCode() ^ 1000003) * 1000003 ^ this.flag;
   }

   @Override
   public final String toString() {
      return "FlagInfo{configId=" + this.configId + ", flag=" + this.flag + "}";
   }

   public FlagKey() {
      throw null;
   }
}
