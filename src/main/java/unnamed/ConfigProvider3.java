package unnamed;

/**
 * A slot of the DI graph read as the profile sync controller (FactoryProvider's default case hands
 * it to AppDataRestoreChoiceFilter). No file shows the binding.
 */
public interface ConfigProvider3 {
    ProfileSyncController get();
}
