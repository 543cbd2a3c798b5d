/*
 * Shares one SwitchingProvider with id 9, giving a new RecordingState.
 */
package unnamed;

public final class RecordingStateProviderHolder {
    public static final SwitchingProvider recordingStateProvider = new SwitchingProvider(9);
}
