package unnamed;

public final class SessionCounters extends qpt implements qqu {
   public int bitField0_;
   public long quota_;
   public long scope;
   public long resource;
   public long attempt;
   public long endpoint;
   public long proxyIDAndObjectType;
   public boolean active;
   public long retryCount;
   public long sequence;
   public long snapshot;
   public int priority;
   public int state;
   public int type;
   public String grant = "";
   public qqe data = qrc.a;
   public static final SessionCounters DEFAULT_INSTANCE = new SessionCounters();

   static {
      qpt.O(SessionCounters.class, DEFAULT_INSTANCE);
   }

   private SessionCounters() {
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      switch (method - 1) {
         case 2:
            return new qrd(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", CounterEntry.class, "", "", "", ""});
         case 3:
            return new SessionCounters();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(SessionCounters.class);
         default:
            return null;
      }
   }
}
