package unnamed;

public final class BackupDescriptors {
    public static final qeu protoDescriptor = ViewTreeHelper.create();
    public static final qew protoCodec = new qew(protoDescriptor);
}
