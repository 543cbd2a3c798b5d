package unnamed;

/**
 * The packet two phones exchange over the cable or Wi-Fi transport: its type, and the one
 * payload that type carries. Senders and receivers share these fields; {@code bitField0_} marks
 * the set ones (packet type 1, backup config 4, error 8, authorization 0x20, wrapper 0x40,
 * options 0x80, timestamp 0x200, backup package 0x400, channel 0x800, session 0x1000). The
 * backup config is the handshake the target reads (TargetProtocol).
 */
public final class Packet extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final Packet defaultInstance = new Packet();
    public int bitField0_;
    public int packetType;
    public SmartDevicePayload smartDevicePayload;
    public BackupConfigProto backupConfig;
    public SmartDeviceError error;
    public ClientSetupInfo setupInfo;
    public AuthorizationInfo authorization;
    public PayloadWrapper wrapper;
    public BackupOptionsProto options_;
    public DeviceToken deviceToken;
    public BackupTimestampProto timestamp;
    public BackupPackageProto backupPackage_;
    public long channelId;
    public long sessionId_;
    public Handshake handshake;
    /** The handshake an iPhone-side peer answers with (IosWifiTargetProtocol). */
    public DeviceInfoRecord iosHandshake;
    public StatusPayload statusUpdate;

    private Packet() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new Packet();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(Packet.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(Packet.class, defaultInstance);
    }

    public int getTypeNumber() {
        return packetType;
    }

    public DeviceInfoRecord getHandshake() {
        return iosHandshake == null ? DeviceInfoRecord.defaultInstance : iosHandshake;
    }

    public static final Packet DEFAULT_INSTANCE = defaultInstance;
}
