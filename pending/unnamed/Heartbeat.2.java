/*
 * Defines a message with no fields of its own. A shared default instance is passed to qpt.O when
 * the class loads, and a(...) hands the runtime that instance, new instances or builders on
 * request.
 */
package unnamed;

public final class Heartbeat extends qpt implements MessageLiteOrBuilder {
   public static final Heartbeat DEFAULT_INSTANCE = new Heartbeat(0);

   static {
      qpt.O(Heartbeat.class, DEFAULT_INSTANCE);
   }

   private Heartbeat() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      // One is subtracted first, so a request of 3 lands on case 2. A request of 1 or 2 falls to
      // default and returns null.
      switch (method - 1) {
         case 2:
            // The null object array matches a class that declares no message fields.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
         case 3:
            return new Heartbeat(0);
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Heartbeat.class);
         default:
            return null;
      }
   }

   public Heartbeat(int unused) {
   }
}
