/*
 * Message describing a schedule by minute, hour and day of week, a DoubleValue interval and a time
 * zone string that starts empty; BackupConfig holds one. Its a dispatcher keeps no cached byte:
 * request 1 always returns the constant byte 1, and request 2 returns null.
 */
package unnamed;

public final class BackupSchedule extends qpt implements MessageLiteOrBuilder {
   public int minute;
   public static final BackupSchedule DEFAULT_INSTANCE;
   public DoubleValue interval;
   public int dayOfWeek;
   public int hour;
   public String timeZone;

   static {
      BackupSchedule instance;
      DEFAULT_INSTANCE = instance = new BackupSchedule();
      qpt.O(BackupSchedule.class, instance);
   }

   private BackupSchedule() {
      this.timeZone = "";
   }

   // Answers the message runtime's numbered requests for this message.
   @Override
   protected final Object a(int code, Object arg) {
      Object result;
      switch(code - 1) {
      case 0:
         // Because the answer is fixed, unlike in BackupHeader no request can change what request
         // 1 returns for this message.
         result = (byte) 1;
         break;
      case 1:
         result = null;
         break;
      case 2:
         Object[] objects = new Object[]{"", "", EnumVerifiers.backupScheduleEnumVerifier, "", "", ""};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new BackupSchedule();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(BackupSchedule.class);
         break;
      default:
         result = null;
      }

      return result;
   }
}
