/*
 * Receives setup readiness, which SettingsManager.markReady signals, and a boolean result.
 */
package unnamed;

public interface SetupListener {
    void onReady();
    void onResult(boolean ok);
}
