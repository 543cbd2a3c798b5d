/*
 * Groups many flags, ints, strings, nested messages and repeated fields in one message. As in the
 * other message classes, a default instance is built at class load and passed to qpt.O, and a(...)
 * gives the runtime descriptors, instances and builders.
 */
package unnamed;

public final class DeviceSession extends qpt implements MessageLiteOrBuilder {
   public boolean enabled;
   public boolean connected;
   public int reason;
   public boolean paired;
   public int bitField0;
   public SessionLog session;
   public int state;
   public ConnectionStats connection;
   public int mode;
   public boolean charging;
   public boolean locked;
   public boolean trusted;
   public TrafficStatsMessage traffic;
   public Timing timing;
   public StatusMessage status;
   public SpecificationMessage specification;
   public int level;
   public boolean visible;
   public boolean muted;
   public ConnectionStats stats;
   public UsbDeviceInfo profile;
   /**
    * The four ProtoList fields start as EmptyProtoList.EMPTY, shared by every instance, so a
    * caller must replace one with a modifiable list before adding to it.
    */
   public ProtoList extras = EmptyProtoList.EMPTY;
   public ProtoList groups = EmptyProtoList.EMPTY;
   public ProtoList tags = EmptyProtoList.EMPTY;
   public ProtoList labels = EmptyProtoList.EMPTY;
   public boolean closed;
   public Settings2 quota;
   public boolean paused;
   public ScreenState link;
   public boolean secure;
   public boolean restoreVersionCodeFlag;
   public boolean ready;
   public boolean verified;
   public int generation;
   public int lastError;
   public int attempts;
   public UsbConnectionProto endpoint;
   public UsbDeviceProto transport;
   /**
    * Set at its declaration, while name and info get their empty strings in the constructor;
    * either way, all three strings are non-null on a new instance.
    */
   public String label = "";
   public boolean pending;
   public UpdateMessage update;
   public boolean active;
   public int priority;
   public String name;
   public ShortNameProtobufList version;
   public ShortNameProtobufList track;
   public ShortNameProtobufList error;
   public String info;
   public ShortNameProtobufList device;
   public static final DeviceSession DEFAULT_INSTANCE = new DeviceSession();

   static {
      qpt.O(DeviceSession.class, DEFAULT_INSTANCE);
   }

   /**
    * Sets the four ShortNameProtobufList fields to FrozenEmptyList.a, one list shared by all
    * instances, so each needs a mutable copy before it is written.
    */
   private DeviceSession() {
      this.name = "";
      this.version = FrozenEmptyList.a;
      this.track = FrozenEmptyList.a;
      this.error = FrozenEmptyList.a;
      this.info = "";
      this.device = FrozenEmptyList.a;
   }

   // Serves the message runtime: 2 describes the fields, 3 creates an instance, 4 a builder, 5 returns the default instance.
   @Override
   protected final Object a(int method, Object arg) {
      // A request of 3 hits case 2 and returns the descriptor, whose object array references
      // DeviceRecord, SessionCounters, DeviceEvent and TransferProgress3.
      switch (method - 1) {
         case 2:
            return new RawMessageInfo(
               DEFAULT_INSTANCE,
               "",
               new Object[]{
                  "", "", "", DeviceRecord.class, "", "", SessionCounters.class, "", DeviceEvent.class, "", "", "", "", TransferProgress3.class,
                  "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
               }
            );
         case 3:
            return new DeviceSession();
         case 4:
            return new qpn<>(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return qpt.K(DeviceSession.class);
         default:
            return null;
      }
   }
}
