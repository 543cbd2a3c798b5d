package unnamed;

/**
 * Enum of four mapping kinds, each tied to a fixed wire number.
 */
public enum MappingKind implements WireNumberEnum {
   UNKNOWN(0),
   LAUNCHER_LAYOUT(1),
   RAW_LAUNCHER_LAYOUT(2),
   APP_MAPPING(3);

   public final int number;

   private MappingKind(int number) {
      this.number = number;
   }

   /**
    * Maps a wire number to its constant by chained comparisons; any other value, such as 4 or -1,
    * gives null, so callers must handle that case.
    */
   public static MappingKind forNumber(int value) {
      MappingKind kind;
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               if (value != 3) {
                  kind = null;
               } else {
                  kind = APP_MAPPING;
               }
            } else {
               kind = RAW_LAUNCHER_LAYOUT;
            }
         } else {
            kind = LAUNCHER_LAYOUT;
         }
      } else {
         kind = UNKNOWN;
      }

      return kind;
   }

   @Override
   public final int a() {
      return this.number;
   }

   @Override
   public final String toString() {
      // Prints the number, not the name: APP_MAPPING becomes "3".
      return Integer.toString(this.number);
   }
}
