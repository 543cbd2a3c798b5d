/*
 * Declares three boolean switches for hotspot setup, which HotspotFlagsImpl answers.
 */
package unnamed;

public interface HotspotFlags {
    boolean isTracerIdInQrCode();

    boolean isLogStateHotspotReady();

    boolean isSkipQueryBackupSizeForIos161();
}
