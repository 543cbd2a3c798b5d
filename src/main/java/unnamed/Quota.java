package unnamed;

public final class Quota extends qpt implements MessageLiteOrBuilder {
   public int bitField0_;
   public int level_;
   public int blocked_;
   public int reason_;
   public int priority_;
   public int size_;
   public static final Quota DEFAULT_INSTANCE = new Quota(0);

   static {
      qpt.O(Quota.class, DEFAULT_INSTANCE);
   }

   private Quota() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.quotaLevel, "", EnumVerifiers.quotaBlocked, "", EnumVerifiers.quotaReason, "", EnumVerifiers.quotaPriority, "", EnumVerifiers.quotaSize});
         case 3:
            return new Quota(0);
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(Quota.class);
         default:
            return null;
      }
   }

   public Quota(int unused) {
   }

   public int b;
   public int c;
   public int d;

   // Fields that the callers read and write under these names.
   public int wifiState;
   public int hotspotState;
   public int bluetoothState;
   public int locationState;
   public int airplaneState;
}
