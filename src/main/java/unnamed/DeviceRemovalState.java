package unnamed;

/** What the iOS device-management removal screen has found about the old phone's management profile. */
public enum DeviceRemovalState {
    DETECTED,
    NOT_REMOVED
}
