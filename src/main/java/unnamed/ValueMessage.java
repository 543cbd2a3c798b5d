/*
 * Defines a message type holding one map, whose entries the descriptor gives as INT32 keys
 * defaulting to 0 and MESSAGE values defaulting to OptionMessage's default instance. The default
 * is registered at class load.
 */
package unnamed;

public final class ValueMessage extends ProtoMessage2 implements MessageOrBuilder {
   private ValueMessage() {
      EmptyProtoList emptyList = EmptyProtoList.EMPTY_LIST;
   }

   public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new ValueMessage();
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> {
            // Touching OptionMessage.DEFAULT_INSTANCE triggers OptionMessage's class
            // initialization, and with it OptionMessage's registration, if that has not run yet.
            Object[] objects = new Object[]{"", new MapEntryHolder(FieldType.INT32, 0, FieldType.MESSAGE, OptionMessage.DEFAULT_INSTANCE)};
            yield new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(ValueMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * Starts as the shared empty map.
    */
   private ProtoMap description = ProtoMap.EMPTY_MAP;
}
