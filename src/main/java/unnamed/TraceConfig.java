package unnamed;

public final class TraceConfig extends qpt implements MessageLiteOrBuilder {
   public static final TraceConfig DEFAULT_INSTANCE = new TraceConfig();
   public int count;
   public long deadlineMs;
   public long firstSeenMs;
   public long lastSeenMs;
   public long startMs;
   public String tag = "";
   public int traceLevel;

   static {
      qpt.O(TraceConfig.class, DEFAULT_INSTANCE);
   }

   private TraceConfig() {
   }

   // method - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
   @Override
   protected final Object a(int method, Object argument) {
      switch (method - 1) {
         case 3:
            return new TraceConfig();
         case 2:
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumVerifiers.TRACE_CONFIG, "", "", ""});
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(TraceConfig.class);
      }

      return null;
   }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<TraceConfig> {
        Builder() {
            super(TraceConfig.DEFAULT_INSTANCE);
        }
    }

   // Fields that the callers read and write under these names.
   public int bitField0;
}
