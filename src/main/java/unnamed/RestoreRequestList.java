/*
 * Message with one items list, FrozenEmptyList.a at first, whose field table names
 * RestoreRequest2.class. Through RestoreRequest2 and BackupConfig, the tables chain on to
 * BackupAccount and RestoreDetails2. Request 1 gives null, as there is no case 0, and request 4
 * gives a new RestoreRequestList.
 */
package unnamed;

public final class RestoreRequestList extends qpt implements MessageLiteOrBuilder {
   public static final RestoreRequestList DEFAULT_INSTANCE;
   public ShortNameProtobufList items;

   static {
      RestoreRequestList instance;
      DEFAULT_INSTANCE = instance = new RestoreRequestList();
      qpt.O(RestoreRequestList.class, instance);
   }

   private RestoreRequestList() {
      this.items = FrozenEmptyList.a;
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
         // RestoreRequest2 is the only class this table names.
         Object[] objects = new Object[]{"", RestoreRequest2.class};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new RestoreRequestList();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(RestoreRequestList.class);
         break;
      default:
         result = null;
      }

      return result;
   }
}
