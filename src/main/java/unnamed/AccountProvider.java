package unnamed;

/**
 * The application component's entry point for the interaction (GIL semantic) logger, for classes
 * that cannot be injected, such as the launcher layout content provider.
 */
public interface AccountProvider {
    MetricsEventWriter provide();
}
