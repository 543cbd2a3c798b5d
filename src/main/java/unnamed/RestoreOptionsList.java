/*
 * Message with a single items list that starts as FrozenEmptyList.a; its field table names
 * RestoreOptions.class. Request 1 gets null through default, as there is no case 0, and request 4
 * gets a new RestoreOptionsList.
 */
package unnamed;

public final class RestoreOptionsList extends qpt implements MessageLiteOrBuilder {
   public static final RestoreOptionsList DEFAULT_INSTANCE;
   public ShortNameProtobufList items;

   static {
      RestoreOptionsList instance;
      DEFAULT_INSTANCE = instance = new RestoreOptionsList();
      qpt.O(RestoreOptionsList.class, instance);
   }

   private RestoreOptionsList() {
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
         // RestoreOptions is the only class this table refers to.
         Object[] objects = new Object[]{"", RestoreOptions.class};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new RestoreOptionsList();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(RestoreOptionsList.class);
         break;
      default:
         result = null;
      }

      return result;
   }
}
