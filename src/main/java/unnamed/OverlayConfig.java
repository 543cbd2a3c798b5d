package unnamed;

/** The configuration that a ConfigHolder2 gives through getConfig(). No file calls a member of it. */
// guess: written from its one use (ConfigHolder2); its settings are in no file.
public interface OverlayConfig {
}
