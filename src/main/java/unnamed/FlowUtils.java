package unnamed;

// guess: the Wi-Fi and USB flow activities report the end of a flow under the migration state's
// backup storage key (RestoreProgressReporter.reportFinished); fromKey turns that key into the
// preference name the report is kept under. The class is in no file.
public final class FlowUtils {
    private FlowUtils() {
    }

    /** The preference name of key's finished-flow record; a missing key has the plain name. */
    public static String fromKey(String key) {
        return key == null || key.isEmpty() ? "flow_finished" : "flow_finished_" + key;
    }
}
