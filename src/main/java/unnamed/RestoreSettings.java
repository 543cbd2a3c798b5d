/*
 * Message type with several boolean switches, mode, count, timeout and retries ints, and one list
 * field, and its field table names ProtoMessage. It has no int constructor, so defaultInstance and
 * case 3 of a() both go through the private constructor, which sets items to FrozenEmptyList.a.
 */
package unnamed;

public final class RestoreSettings extends qpt implements MessageLiteOrBuilder {
   public static final RestoreSettings defaultInstance = new RestoreSettings();
   public int bitField;
   public int mode;
   public int count;
   public boolean restoreEnabled;
   public boolean appsEnabled;
   public boolean callsEnabled;
   public boolean chargingOnly;
   public int timeoutSec;
   public boolean consentGiven;
   public boolean wifiOnly;
   public int retries;
   public ShortNameProtobufList items;

   static {
      qpt.O(RestoreSettings.class, defaultInstance);
   }

   private RestoreSettings() {
      this.items = FrozenEmptyList.a;
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         // No entry here is a ReasonMatcher, so this table attaches no enum check to any of the
         // int fields.
         Object[] fields = new Object[]{"", "", "", "", "", "", "", "", "", "", "", ProtoMessage.class, ""};
         RestoreSettings instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new RestoreSettings();
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(RestoreSettings.class);
         break;
      default:
         result = null;
      }

      return result;
   }
}
