package unnamed;

/** A pending contract or codec that converts between persistable bundles and contracts. */
public interface PendingConvertible {
    /** The user that the contract's node runs as. */
    int getTargetUserId(Object argument);

    PendingLauncher launcher(Object argument);

    PendingLauncherBase launcher_2(Object argument);
}
