package unnamed;

/**
 * Configuration that AppComponent.createRuntimeConfig and SubcomponentProvider hand to a new
 * application registration.
 */
public final class RuntimeConfig {
}
