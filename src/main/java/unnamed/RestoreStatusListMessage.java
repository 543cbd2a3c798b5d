/*
 * Declares a message type holding lists of RestoreStatusMessage entries, registered with its
 * default instance so the message runtime can find it; dispatch answers the runtime's requests.
 */
package unnamed;

public final class RestoreStatusListMessage extends ProtoMessage2 implements MessageOrBuilder {
   public static final RestoreStatusListMessage DEFAULT_INSTANCE = new RestoreStatusListMessage();
   public ProtoList statuses;
   /**
    * The chained assignment starts statuses and pendingStatuses as the same shared empty list.
    */
   public ProtoList pendingStatuses = statuses = ProtoArrayList.EMPTY;

   static {
      ProtoMessage2.registerDefaultInstance(RestoreStatusListMessage.class, DEFAULT_INSTANCE);
   }

   private RestoreStatusListMessage() {}

   @Override
   protected final Object dispatch(int var1, Object var2) {
      // After subtracting one: 2 yields the message info, 3 a new instance, 4 a builder, 5 the
      // default instance, 6 a parser, and anything else null.
      int var3 = var1 - 1;
      Object var4;
      if (var3 != 2) {
         var4 = var3 != 3 ? var3 != 4 ? var3 != 5 ? var3 != 6 ? null
                 : ProtoMessage2.newParser(RestoreStatusListMessage.class)
                 : DEFAULT_INSTANCE
                 : new MessageBuilder<>(DEFAULT_INSTANCE)
                 : new RestoreStatusListMessage();
      } else {
         Object[] objects = {"", RestoreStatusMessage.class, "", RestoreStatusMessage.class};
         RestoreStatusListMessage defaultInstance = DEFAULT_INSTANCE;
         var4 = new RawMessageInfo(defaultInstance, "", objects);
      }
      return var4;
   }

    public static final RestoreStatusListMessage a = DEFAULT_INSTANCE;

   // Fields that the callers read and write under these names.
   public ProtoList primaryItems = EmptyProtoList.EMPTY;
   public ProtoList secondaryItems = EmptyProtoList.EMPTY;
   public ProtoList apps = EmptyProtoList.EMPTY;
   public ProtoList entries = EmptyProtoList.EMPTY;
}
