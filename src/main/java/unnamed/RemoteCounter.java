package unnamed;

// guess: the counter that the iPhone reports over Wi-Fi (IosWifiTargetManager.onRemoteCounter), as the
// target's logger keeps it.
public final class RemoteCounter {
    public final int value;

    private RemoteCounter(int value) {
        this.value = value;
    }

    public static RemoteCounter of(int value) {
        return new RemoteCounter(value);
    }

    @Override
    public String toString() {
        return "RemoteCounter(" + value + ")";
    }
}
