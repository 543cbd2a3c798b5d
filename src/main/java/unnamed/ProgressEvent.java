/*
 * Message type with a timestamp, a message string, a list and a caller-set payloadId. The private
 * constructor sets message to "" and items to FrozenEmptyList.a, and defaultInstance is built
 * through it and registered with qpt at class load.
 */
package unnamed;

public final class ProgressEvent extends qpt implements MessageLiteOrBuilder {
   public static final ProgressEvent defaultInstance = new ProgressEvent();
   public int bitField;
   public long timestampMs;
   public String message;
   public ShortNameProtobufList items;

   static {
      qpt.O(ProgressEvent.class, defaultInstance);
   }

   private ProgressEvent() {
      this.message = "";
      this.items = FrozenEmptyList.a;
   }

   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      switch (method - 1) {
      case 2:
         // ClientEntry.class is the only class entry in this table; none of the entries is a
         // ReasonMatcher.
         Object[] fields = new Object[]{"", "", "", "", ClientEntry.class};
         ProgressEvent instance = defaultInstance;
         result = new RawMessageInfo(instance, "", fields);
         break;
      case 3:
         result = new ProgressEvent();
         break;
      case 4:
         result = new qpn<>(defaultInstance);
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = qpt.K(ProgressEvent.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public static final ProgressEvent DEFAULT_INSTANCE = defaultInstance;

    /**
     * Reads DEFAULT_INSTANCE, which is declared just above. Since static fields initialize top to
     * bottom, a, DEFAULT_INSTANCE and defaultInstance all end up as one object.
     */
    public static final ProgressEvent a = DEFAULT_INSTANCE;

   // Fields that the callers read and write under these names.
   public String payloadId = "";
}
