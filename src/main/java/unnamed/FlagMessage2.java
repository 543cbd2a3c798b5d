/*
 * Defines a field-less message type whose instances all come from the public int constructor,
 * which ignores its argument. dynamicMethod serves the runtime, and the default is registered once
 * at class load.
 */
package unnamed;

public final class FlagMessage2 extends ProtoMessage2 implements MessageOrBuilder {
   private FlagMessage2() {
   }

   public static final FlagMessage2 DEFAULT_INSTANCE = new FlagMessage2(0);

   @Override
   protected final Object dynamicMethod(int method, Object arg) {
      // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: by class
      return switch (method - 1) {
         // Case 3 matches a method code of 4, because the switch subtracts one.
         case 3 -> new FlagMessage2(0);
         case 4 -> new MessageBuilder<>(DEFAULT_INSTANCE);
         case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", null);
         case 5 -> DEFAULT_INSTANCE;
         case 6 -> parserFor(FlagMessage2.class);
         default -> null;
      };
   }

   static {
      registerDefaultInstance(FlagMessage2.class, DEFAULT_INSTANCE);
   }

   public FlagMessage2(int ignored) {
   }
}
