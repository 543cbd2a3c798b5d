/*
 * Holds a single int state with its has-bit word, using the shared pattern of a default instance
 * and a(...) dispatch.
 */
package unnamed;

public final class Window extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public int state_;
   public static final Window DEFAULT_INSTANCE = new Window(0);

   static {
      qpt.O(Window.class, DEFAULT_INSTANCE);
   }

   private Window() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            // The EnumVerifiers.windowState entry gives the runtime the verifier for the
            // enum-typed field.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.windowState});
         case 3:
            return new Window(0);
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Window.class);
         default:
            return null;
      }
   }

   public Window(int unused) {
   }
}
