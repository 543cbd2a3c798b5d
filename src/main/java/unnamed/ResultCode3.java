package unnamed;

/**
 * Enum of six result codes numbered 0 to 5, with SUCCESS at 1 and the four failure kinds above it;
 * each constant carries its wire number.
 */
public enum ResultCode3 implements WireNumberEnum {
   UNSPECIFIED(0),
   SUCCESS(1),
   INVALID_PATH(2),
   INVALID_PACKAGE_OR_SIGNATURE(3),
   READ_INTERMEDIATE_FILE_FAILED(4),
   WRITE_FILES_FAILED(5);

   public final int number;

   private ResultCode3(int number) {
      this.number = number;
   }

   /**
    * Returns the constant for the numbers 0 to 5 and null for anything else, such as 6 or a
    * negative value, so callers must check for null.
    */
   public static ResultCode3 forNumber(int value) {
      ResultCode3 code;
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               if (value != 3) {
                  if (value != 4) {
                     if (value != 5) {
                        code = null;
                     } else {
                        code = WRITE_FILES_FAILED;
                     }
                  } else {
                     code = READ_INTERMEDIATE_FILE_FAILED;
                  }
               } else {
                  code = INVALID_PACKAGE_OR_SIGNATURE;
               }
            } else {
               code = INVALID_PATH;
            }
         } else {
            code = SUCCESS;
         }
      } else {
         code = UNSPECIFIED;
      }

      return code;
   }

   @Override
   public final int a() {
      return this.number;
   }

   @Override
   public final String toString() {
      // Gives the number as text, so WRITE_FILES_FAILED prints "5".
      return Integer.toString(this.number);
   }
}
