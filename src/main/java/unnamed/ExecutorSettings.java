package unnamed;

/** The settings that the "Lite" executor pool (ProviderFactory3 kind 5) is built with; no file reads a member. */
public final class ExecutorSettings {
}
