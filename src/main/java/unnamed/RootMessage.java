/*
 * Defines the top message type, holding a version, a kind, a meta message, presence bits and a
 * payload object whose type payloadCase tells, and getRecord reads that payload. Its descriptor
 * table lists eleven message classes among four empty strings, and the default is registered at
 * class load.
 */
package unnamed;

public final class RootMessage extends ProtoMessage2 implements MessageOrBuilder {
   private RootMessage() {
      EmptyProtoList emptyList = EmptyProtoList.EMPTY_LIST;
   }

   public static final RootMessage DEFAULT_INSTANCE = new RootMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      switch (method - 1) {
         case 3:
            return new RootMessage();
         case 4:
            return new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2: {
            Object[] objects = new Object[]{"", "", "", BaseMessage.class, "", TypedMessage.class, IntValueMessage.class, EmptyMessage.class, FlagMessage2.class, SignalMessage.class,
                        ValueMessage.class, ToggleMessage.class, Record.class, ExtraMessage.class, TokenMessage.class};

            return new RawMessageInfo(
                  DEFAULT_INSTANCE, "",
                  objects);
         }

         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return parserFor(RootMessage.class);
      }
      return null;
   }

   static {
      registerDefaultInstance(RootMessage.class, DEFAULT_INSTANCE);
   }

   public int ver;

   public Object payload;

   public int kind = 0;

   public MetaMessage meta;

   public static final RootMessage defaultInstance = DEFAULT_INSTANCE;

   // Fields that the callers read and write under these names.
   public int presenceBits;
   public int payloadCase;

   /** The record payload (payload case 16), or the default record. */
   public final Record getRecord() {
      // When payloadCase is 16, payload is cast to Record, so it must then hold a Record or a
      // ClassCastException follows. Any other case, such as 0, returns the shared default record.
      return payloadCase == 16 ? (Record) payload : Record.defaultInstance;
   }
}
