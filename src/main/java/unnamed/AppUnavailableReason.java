/*
 * Enumerates the reasons an app can be reported as unavailable, each paired with a fixed integer
 * that getNumber exposes through ProtoEnum. forNumber turns a stored integer back into a constant,
 * and UNRECOGNIZED stands for any value outside the known range. getNumber and toString treat that
 * constant differently, so pick the one whose result you need.
 */
package unnamed;

public enum AppUnavailableReason implements ProtoEnum {
   /**
    * Each constant's number is also spelled out as a case in forNumber; adding or renumbering a
    * constant means updating that switch too, or its number will map to null.
    */
   UNAVAILABLE_REASON_UNSPECIFIED(0),
   UNAVAILABLE_REASON_AVAILABLE(1),
   UNAVAILABLE_REASON_RESTRICTED_IN_PLAY_STORE(2),
   UNAVAILABLE_REASON_FILTERED_BY_PLAY(3),
   UNAVAILABLE_REASON_APP_IS_PAID(4),
   UNAVAILABLE_REASON_APP_IS_BLACKLISTED(5),
   UNAVAILABLE_REASON_HAS_DISALLOWED_PERMISSIONS(6),
   UNAVAILABLE_REASON_APP_DOC_PARSE_EXCEPTION(7),
   UNAVAILABLE_REASON_MATCHING_WAS_NOT_DONE(8),
   UNAVAILABLE_REASON_APP_NOT_MATCHED(9),
   UNAVAILABLE_REASON_OTHER(10),
   UNAVAILABLE_REASON_COUNTRY(11),
   UNAVAILABLE_REASON_DEVICE_HARDWARE(12),
   UNAVAILABLE_REASON_DEVICE_CARRIER(13),
   UNAVAILABLE_REASON_COUNTRY_OR_CARRIER(14),
   UNAVAILABLE_REASON_SAFE_SEARCH_LEVEL(15),
   UNAVAILABLE_REASON_LANGUAGE(16),
   UNAVAILABLE_REASON_DISCONTINUED(17),
   UNAVAILABLE_REASON_FOR_MANAGED_ACCOUNT(18),
   UNAVAILABLE_REASON_MISSING_PERMISSION(19),
   UNAVAILABLE_REASON_MANAGED_UNAPPROVED(20),
   UNAVAILABLE_REASON_NOT_INSTALLED_BY_PLAY(21),
   UNAVAILABLE_REASON_MISSING(22),
   UNRECOGNIZED(-1);

   /**
    * Raw number passed to the constructor; for UNRECOGNIZED it holds -1.
    */
   private final int number;

   AppUnavailableReason(int var3) {
      this.number = var3;
   }

   /**
    * Maps 0 through 22 to their constants and returns null for everything else, including -1, so
    * forNumber(-1) never yields UNRECOGNIZED. For example, forNumber(7) gives
    * UNAVAILABLE_REASON_APP_DOC_PARSE_EXCEPTION while forNumber(23) gives null, and callers that
    * need a non-null value must substitute one.
    */
   public static AppUnavailableReason forNumber(int value) {
      AppUnavailableReason reason;
      switch (value) {
         case 0:
            reason = UNAVAILABLE_REASON_UNSPECIFIED;
            break;
         case 1:
            reason = UNAVAILABLE_REASON_AVAILABLE;
            break;
         case 2:
            reason = UNAVAILABLE_REASON_RESTRICTED_IN_PLAY_STORE;
            break;
         case 3:
            reason = UNAVAILABLE_REASON_FILTERED_BY_PLAY;
            break;
         case 4:
            reason = UNAVAILABLE_REASON_APP_IS_PAID;
            break;
         case 5:
            reason = UNAVAILABLE_REASON_APP_IS_BLACKLISTED;
            break;
         case 6:
            reason = UNAVAILABLE_REASON_HAS_DISALLOWED_PERMISSIONS;
            break;
         case 7:
            reason = UNAVAILABLE_REASON_APP_DOC_PARSE_EXCEPTION;
            break;
         case 8:
            reason = UNAVAILABLE_REASON_MATCHING_WAS_NOT_DONE;
            break;
         case 9:
            reason = UNAVAILABLE_REASON_APP_NOT_MATCHED;
            break;
         case 10:
            reason = UNAVAILABLE_REASON_OTHER;
            break;
         case 11:
            reason = UNAVAILABLE_REASON_COUNTRY;
            break;
         case 12:
            reason = UNAVAILABLE_REASON_DEVICE_HARDWARE;
            break;
         case 13:
            reason = UNAVAILABLE_REASON_DEVICE_CARRIER;
            break;
         case 14:
            reason = UNAVAILABLE_REASON_COUNTRY_OR_CARRIER;
            break;
         case 15:
            reason = UNAVAILABLE_REASON_SAFE_SEARCH_LEVEL;
            break;
         case 16:
            reason = UNAVAILABLE_REASON_LANGUAGE;
            break;
         case 17:
            reason = UNAVAILABLE_REASON_DISCONTINUED;
            break;
         case 18:
            reason = UNAVAILABLE_REASON_FOR_MANAGED_ACCOUNT;
            break;
         case 19:
            reason = UNAVAILABLE_REASON_MISSING_PERMISSION;
            break;
         case 20:
            reason = UNAVAILABLE_REASON_MANAGED_UNAPPROVED;
            break;
         case 21:
            reason = UNAVAILABLE_REASON_NOT_INSTALLED_BY_PLAY;
            break;
         case 22:
            reason = UNAVAILABLE_REASON_MISSING;
            break;
         default:
            reason = null;
            break;
      }
      return reason;
   }

   @Override
   public final int getNumber() {
      int var1;
      // UNRECOGNIZED does not report its own -1 here; the value comes from
      // UnknownValues.getDefaultNumber instead.
      if (this == UNRECOGNIZED) {
         var1 = UnknownValues.getDefaultNumber();
      } else {
         var1 = this.number;
      }

      return var1;
   }

   /** {@link #getNumber} under its shrunk name. */
   public final int a() {
      return getNumber();
   }

   @Override
   public final String toString() {
      // Prints the stored number directly and does not go through getNumber, so UNRECOGNIZED
      // prints -1 while known constants print their case value, such as 4 for
      // UNAVAILABLE_REASON_APP_IS_PAID.
      return Integer.toString(this.number);
   }
}
