/*
 * Defines a field-less message type listed in RootMessage's descriptor table. dynamicMethod
 * creates instances through the int constructor, whose argument is ignored, and it returns
 * builders, a parser, the default or a null-table descriptor.
 */
package unnamed;

public final class ToggleMessage extends ProtoMessage2 implements MessageOrBuilder {
   private ToggleMessage() {
   }

   public static final ToggleMessage DEFAULT_INSTANCE = new ToggleMessage(0);

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         case 3 -> new ToggleMessage(0);
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(ToggleMessage.class);
         default -> null;
      };
   }

   static {
      // Runs once, during class initialization.
      registerDefaultInstance(ToggleMessage.class, DEFAULT_INSTANCE);
   }

   public ToggleMessage(int ignored) {
   }
}
