/*
 * Defines a message type holding one map. Its descriptor uses a MapEntryHolder with STRING keys
 * and MESSAGE values that default to MarkerMessage's default instance, and the default
 * TypedMessage is registered at class load.
 */
package unnamed;

public final class TypedMessage extends ProtoMessage2 implements MessageOrBuilder {
   private TypedMessage() {
      EmptyProtoList emptyList = EmptyProtoList.EMPTY_LIST;
   }

   public static final TypedMessage DEFAULT_INSTANCE = new TypedMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new TypedMessage();
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> {
            // Reading MarkerMessage.DEFAULT_INSTANCE initializes MarkerMessage first if that has
            // not happened yet, which also registers MarkerMessage's default.
            Object[] objects = new Object[]{"", new MapEntryHolder(FieldType.STRING, "", FieldType.MESSAGE, MarkerMessage.DEFAULT_INSTANCE)};
            yield new RawMessageInfo(DEFAULT_INSTANCE,
                  "",
                  objects);
         }
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(TypedMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(TypedMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * Starts as the shared empty map.
    */
   private ProtoMap map = ProtoMap.EMPTY_MAP;
}
