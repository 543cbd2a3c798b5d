/*
 * Message of restore settings: package, account, token, device id and label strings that start
 * empty, counts and limits, and a string-to-string map mode. It also has available and appId,
 * which callers write directly. Request 1 finds no case 0 and returns null, and request 3 builds
 * the field table.
 */
package unnamed;

public final class RestoreOptions extends qpt implements MessageLiteOrBuilder {
   public String packageName;
   public String accountName;
   public String token;
   public String deviceId;
   public int sequence;
   public String label;
   public int retryLimit;
   public int maxAttempts;
   public MapFieldBase mode;
   public static final RestoreOptions DEFAULT_INSTANCE;

   static {
      RestoreOptions instance;
      DEFAULT_INSTANCE = instance = new RestoreOptions();
      qpt.O(RestoreOptions.class, instance);
   }

   private RestoreOptions() {
      this.packageName = "";
      this.accountName = "";
      this.token = "";
      this.deviceId = "";
      this.label = "";
      // mode starts as the shared MapFieldBase.a_2 value, much as list fields in the other
      // messages start from FrozenEmptyList.a.
      this.mode = MapFieldBase.a_2;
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
         FieldType stringType = FieldType.STRING;
         // The map entry holder gives both key and value FieldType.STRING with empty defaults and
         // sits last in the table, after the two enum verifiers.
         MapEntryHolder mapDefaults = new MapEntryHolder(stringType, "", stringType, "");
         Object[] objects = new Object[]{"", "", "", "", "", EnumVerifiers.restoreOptionsEnumVerifier, "", "", EnumVerifiers.restoreOptionsTrailingEnumVerifier, "", "", mapDefaults};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new RestoreOptions();
         break;
      case 4:
         result = new qpn<>(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = qpt.K(RestoreOptions.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   // Fields that the callers read and write under these names.
   public boolean available;
   public String appId = "";
}
