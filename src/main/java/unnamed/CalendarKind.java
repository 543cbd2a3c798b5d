/*
 * Three kinds, registered with EnumUtil as soon as the enum loads.
 */
package unnamed;

public enum CalendarKind implements ErrorCode {
   BIRTHDAY_OR_SUBSCRIPTION,
   GOOGLE_CALENDAR,
   RA_ALREADY_RESTORED;

   static {
      EnumUtil.register(values());
   }
}
