/*
 * Message carrying a name that starts empty and an options list that starts as FrozenEmptyList.a.
 * Its field table names BackupConfig.class, and RestoreRequestList's table names this class in
 * turn. The a method reads no instance field, and request 1 returns null since there is no case 0.
 */
package unnamed;

public final class RestoreRequest2 extends qpt implements MessageLiteOrBuilder {
   public String name;
   public ShortNameProtobufList options;
   private int memoizedIsInitialized;
   public static final RestoreRequest2 DEFAULT_INSTANCE;

   static {
      RestoreRequest2 instance;
      DEFAULT_INSTANCE = instance = new RestoreRequest2();
      qpt.O(RestoreRequest2.class, instance);
   }

   private RestoreRequest2() {
      this.name = "";
      this.options = FrozenEmptyList.a;
   }

   // Answers the message runtime's numbered requests for this message.
   @Override
   protected final Object a(int code, Object arg) {
      Object result;
      switch(code - 1) {
      case 1:
         result = null;
         break;
      case 2:
         // BackupConfig is the only class this table names.
         Object[] objects = new Object[]{"", "", "", BackupConfig.class};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new RestoreRequest2();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(RestoreRequest2.class);
         break;
      default:
         result = null;
      }

      return result;
   }
}
