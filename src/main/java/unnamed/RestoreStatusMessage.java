/*
 * Declares a message type for one restore status entry, with flags, a code, and text and byte
 * fields, registered with its default instance. dispatch serves the same runtime requests as the
 * list message. Many further public fields are read and written directly by callers.
 */
package unnamed;

public final class RestoreStatusMessage extends ProtoMessage2 implements MessageOrBuilder {
   public static final RestoreStatusMessage DEFAULT_INSTANCE = new RestoreStatusMessage();
   /** The default instance under the name the restore-status readers use. */
   public static final RestoreStatusMessage DEFAULT_INSTANCE2 = DEFAULT_INSTANCE;
   public boolean isActive;
   public boolean isReady;
   public int code;
   public String primaryText = "";
   public String secondaryText = "";
   public ByteString primaryData;
   public String label;
   public String summary;
   public String note;
   public ByteString secondaryData;
   public String tag;
   public String extra;

   static {
      ProtoMessage2.registerDefaultInstance(RestoreStatusMessage.class, DEFAULT_INSTANCE);
   }

   private RestoreStatusMessage() {
      // The constructor starts byte fields as ByteString.EMPTY and text fields as empty strings,
      // so a new instance has no null among them.
      ByteString empty = primaryData = ByteString.EMPTY;
      label = "";
      summary = "";
      note = "";
      secondaryData = empty;
      tag = "";
      extra = "";
   }

   @Override
   protected final Object dispatch(int var1, Object var2) {
      // As in the list message, the request number minus one selects the result: 2 message info, 3
      // new instance, 4 builder, 5 default instance, 6 parser, else null.
      int var3 = var1 - 1;
      Object var4;
      if (var3 != 2) {
         var4 = var3 != 3 ? var3 != 4 ? var3 != 5 ? var3 != 6 ? null
                 : ProtoMessage2.newParser(RestoreStatusMessage.class)
                 : DEFAULT_INSTANCE
                 : new MessageBuilder<>(DEFAULT_INSTANCE)
                 : new RestoreStatusMessage();
      } else {
         Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", ""};
         RestoreStatusMessage defaultInstance = DEFAULT_INSTANCE;
         var4 = new RawMessageInfo(defaultInstance,
                 "",
                 objects);
      }
      return var4;
   }

   // Fields that the callers read and write under these names.
   public String iconUri = "";
   public ByteString iconData = ByteString.EMPTY;
   public String packageName = "";
   public boolean selected;
   public String identifier = "";
   public int reasonCode;
   public String displayName = "";
   public String description = "";
   public String fallbackDescription = "";
   public int reasonNumber;
   public String name = "";
   /**
    * Unlike the other object fields, payload and originalPayload have no initializer and start as
    * null.
    */
   public FileIdentifier payload;
   public FileIdentifier originalPayload;
   public String titleText = "";
   public String fallbackTitle = "";
   public String summaryText = "";
   public String fallbackSummary = "";
   /** Whether the app sells in-app purchases (the app summary's avoid-double-subscriptions notice). */
   public boolean hasInAppPurchases;
}
