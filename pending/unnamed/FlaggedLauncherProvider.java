package unnamed;

/** Entry point of a service's component that builds its flagged activity launcher. */
public interface FlaggedLauncherProvider {
    FlaggedActivityLauncher getFlaggedLauncher();
}
