package unnamed;

/** The device-match step whose token check ConnectionStep kind 18 runs; callers read only its logger. */
public final class DeviceMatchPeer {
    public static final pkf logger = pkf.i("com/google/android/apps/restore/qs/devicematch/DeviceMatchPeer");

    private DeviceMatchPeer() {
    }
}
