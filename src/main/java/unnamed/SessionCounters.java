/*
 * Collects long counters, a few ints and flags, a grant string and a repeated data field in one
 * message. The default instance is passed to qpt.O at class load, and a(...) gives the runtime
 * descriptors, instances and builders.
 */
package unnamed;

public final class SessionCounters extends qpt implements MessageLiteOrBuilder {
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
   /**
    * Starts as FrozenEmptyList.a, shared by every instance, so it needs a mutable copy before
    * anything is added.
    */
   public ShortNameProtobufList data = FrozenEmptyList.a;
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
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", CounterEntry.class, "", "", "", ""});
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

   // Fields that the callers read and write under these names.
   public boolean selected;
   public int transferStatus;
   public long timestamp;
   public int endProgress;
   public int startProgress;
   public String flavorName = "";
   public long itemCount;
   public long totalBytes;
   public long photoCount;
   public long sizeBytes;
   public long selectedCount;
   public long selectedBytes;
   public long transferredCount;
   public long transferredBytes;
   /**
    * Starts as the shared EmptyProtoList.EMPTY and must be replaced with a modifiable list before
    * anything is added.
    */
   public ProtoList errors = EmptyProtoList.EMPTY;
   public String name = "";
   public long count;
   public long totalSize;
   public long intSum;
   public long longSum;
}
