/*
 * Defines a field-less message type that TypedMessage's map uses as its value default.
 * dynamicMethod supplies instances, builders, a parser and a null-table descriptor, and the
 * default is registered at class load.
 */
package unnamed;

public final class MarkerMessage extends ProtoMessage2 implements MessageOrBuilder {
   private MarkerMessage() {
   }

   public static final MarkerMessage DEFAULT_INSTANCE = new MarkerMessage(0);

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         // The int argument is ignored, and 0 is passed to pick the public constructor.
         case 3 -> new MarkerMessage(0);
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(MarkerMessage.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(MarkerMessage.class, DEFAULT_INSTANCE);
   }

   public MarkerMessage(int ignored) {
   }
}
