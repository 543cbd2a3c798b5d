package unnamed;

/** The scope that ActivityLauncherFactory hands to the launcher it builds, beside its initializer. */
// guess: written from its one user, which only casts the scope provider's value to it; taken to be
// the coroutine scope the launcher's work runs in.
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
