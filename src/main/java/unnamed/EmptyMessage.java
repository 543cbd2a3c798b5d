/*
 * Defines a message type with no fields. dynamicMethod returns a fresh instance, a builder over
 * the default, a null-table descriptor, the shared default or a parser, and it returns null for
 * any other code.
 */
package unnamed;

public final class EmptyMessage extends ProtoMessage2 implements MessageOrBuilder {
   private EmptyMessage() {
      EmptyProtoList emptyList = EmptyProtoList.EMPTY_LIST;
   }

   public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new EmptyMessage();
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(EmptyMessage.class);
         default -> null;
      };
   }

   static {
      // This registers the instance built above, since static initializers run in source order.
      registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
   }
}
