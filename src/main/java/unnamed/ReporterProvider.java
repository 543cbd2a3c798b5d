package unnamed;

/**
 * A slot of the DI graph read as a reporter: ProviderFactory5 reads an EventLogger2 from it, FactoryProvider an
 * ActivityLauncher, ProviderFactory3 kind 7 hands it to the completion notifier. No file shows the binding.
 */
// guess: the callers read different types from the one name, so get() takes the type the caller expects
public interface ReporterProvider {
    <T> T get();
}
