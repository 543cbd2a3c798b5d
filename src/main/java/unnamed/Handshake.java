/*
 * Holds version numbers, a device model string, a media-filter flag and two int bit words, in the
 * usual message pattern: a default instance is passed to qpt.O at load, and a(...) answers the
 * runtime.
 */
package unnamed;

public final class Handshake extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   /**
    * All three String fields start as empty strings, so none is null on a new instance.
    */
   public String name_ = "";
   public String eid = "";
   public int bitField;
   public int magic;
   public int majorVersion;
   public int minorVersion;
   public int gmsCoreVersion;
   public String deviceModel = "";
   public boolean hasMediaDirectoryFilter;
   public static final Handshake DEFAULT_INSTANCE = new Handshake();

   static {
      qpt.O(Handshake.class, DEFAULT_INSTANCE);
   }

   private Handshake() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
         case 3:
            return new Handshake();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Handshake.class);
         default:
            return null;
      }
   }
}
