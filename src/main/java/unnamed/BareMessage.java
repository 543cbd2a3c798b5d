/*
 * Defines a message type with no fields that dynamicMethod serves: it creates instances, builders,
 * a parser and a descriptor with a null object table, and it registers one shared default instance
 * at class load.
 */
package unnamed;

public final class BareMessage extends ProtoMessage2 implements MessageOrBuilder {
   private BareMessage() {
      EmptyProtoList emptyList = EmptyProtoList.EMPTY_LIST;
   }

   public static final BareMessage DEFAULT_INSTANCE = new BareMessage();

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new BareMessage();
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(BareMessage.class);
         default -> null;
      };
   }

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
      // registered here.
      registerDefaultInstance(BareMessage.class, DEFAULT_INSTANCE);
   }
}
