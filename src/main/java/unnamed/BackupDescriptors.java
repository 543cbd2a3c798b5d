/*
 * Creates one shared PfdKeyHolder, then a LaunchOptInKeyWrapper around that same holder.
 */
package unnamed;

public final class BackupDescriptors {
    public static final PfdKeyHolder protoDescriptor = ViewTreeHelper.newPfdKeyHolder();
    public static final LaunchOptInKeyWrapper protoCodec = new LaunchOptInKeyWrapper(protoDescriptor);
}
