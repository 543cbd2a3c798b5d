package unnamed;

/** The device-match step whose token check ConnectionStep kind 18 runs; callers read only its logger. */
public final class DeviceMatchPeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/qs/devicematch/DeviceMatchPeer");

    private DeviceMatchPeer() {
    }
}
