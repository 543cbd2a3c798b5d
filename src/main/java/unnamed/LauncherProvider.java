package unnamed;

// guess: FinishRestoreProviderFactory kind 10 (which no file creates) takes the launcher from this module provider; the class is in no file.
public final class LauncherProvider implements Provider2<ActivityLauncher> {
    private final javax.inject.Provider<ActivityLauncher> source;

    public LauncherProvider(javax.inject.Provider<ActivityLauncher> source) {
        this.source = source;
    }

    @Override
    public ActivityLauncher get() {
        return source.get();
    }
}
