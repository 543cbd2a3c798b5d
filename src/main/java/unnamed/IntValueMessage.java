/*
 * Defines a message type that holds one map. Its descriptor describes the entries with a
 * MapEntryHolder: INT32 keys that default to 0 and MESSAGE values that default to BareMessage's
 * default instance.
 */
package unnamed;

public final class IntValueMessage extends ProtoMessage2 implements MessageOrBuilder {
   private IntValueMessage() {
      EmptyProtoList emptyList = EmptyProtoList.EMPTY_LIST;
   }

   public static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new IntValueMessage();
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> {
            // Reading BareMessage.DEFAULT_INSTANCE initializes BareMessage if needed, so
            // BareMessage's default is registered before this descriptor is built.
            Object[] objects = new Object[]{"", new MapEntryHolder(FieldType.INT32, 0, FieldType.MESSAGE, BareMessage.DEFAULT_INSTANCE)};
            yield new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(IntValueMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(IntValueMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * Every instance starts with the shared empty map.
    */
   private ProtoMap map = ProtoMap.EMPTY_MAP;
}
