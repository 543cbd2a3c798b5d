package unnamed;

/** Entry point of a service's component that builds its activity launcher with the launcher flag's configuration. */
public interface FlaggedLauncherProvider {
    ActivityLauncher getFlaggedLauncher();
}
