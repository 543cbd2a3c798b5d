// Stand-in for the binder RPC library's wrapper of a parcelable metadata key (the app's renamed copy), made
// once for the launch opt-in key (LaunchOptInKeys) and the backup file-descriptor key (BackupDescriptors);
// it keeps the key and nothing reads it further.
package unnamed;

public final class LaunchOptInKeyWrapper {
    public final PfdKeyHolder key;

    public LaunchOptInKeyWrapper(PfdKeyHolder key) {
        this.key = key;
    }
}
