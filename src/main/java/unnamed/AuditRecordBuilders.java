package unnamed;

/** The builder DSL of the audit record messages as BackupAuditRecordLogger uses it: setters take the builder last. */
public final class AuditRecordBuilders {
    private AuditRecordBuilders() {
    }

    public static void setHostId(String hostId, MessageBuilder builder) {
        builder.copyOnWrite();
        HostDevice host = (HostDevice) builder.instance;
        host.hostId = hostId;
        host.bitField0 |= 1;
    }

    /** Marks the host device as this device. */
    public static void setSelf(MessageBuilder builder) {
        builder.copyOnWrite();
        HostDevice host = (HostDevice) builder.instance;
        host.self = true;
        host.bitField0 |= 2;
    }

    public static HostDevice buildHostDevice(MessageBuilder builder) {
        return (HostDevice) builder.build();
    }

    public static void setConnectedDeviceId(HostDevice host, MessageBuilder builder) {
        builder.copyOnWrite();
        AuditDeviceId device = (AuditDeviceId) builder.instance;
        device.connectedDevice = host;
        device.bitField0 |= 1;
    }

    public static AuditDeviceId buildDeviceInfo(MessageBuilder builder) {
        return (AuditDeviceId) builder.build();
    }

    public static void setRemoteDeviceId(AuditDeviceId device, MessageBuilder builder) {
        builder.copyOnWrite();
        AuditLogRecord record = (AuditLogRecord) builder.instance;
        record.remoteDevice = device;
        record.bitField0 |= 1;
    }
}
