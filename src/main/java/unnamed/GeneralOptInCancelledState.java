/*
 * Stateless singleton value in the RestoreSetupUtils family. Any instance of the type equals it,
 * it hashes to one fixed constant, and it prints its type name.
 */
package unnamed;

public final class GeneralOptInCancelledState extends RestoreSetupUtils {
   public static final GeneralOptInCancelledState INSTANCE = new GeneralOptInCancelledState();

   private GeneralOptInCancelledState() {
      super((byte[]) null);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other && !(other instanceof GeneralOptInCancelledState)) {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return -264418013;
   }

   @Override
   public final String toString() {
      return "GeneralOptInCancelledState";
   }
}
