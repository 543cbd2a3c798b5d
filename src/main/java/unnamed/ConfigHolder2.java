/*
 * Exposes a single OverlayConfig through getConfig(); implementers choose its source.
 */
package unnamed;

public interface ConfigHolder2 {
    OverlayConfig getConfig();
}
