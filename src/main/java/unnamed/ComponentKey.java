package unnamed;

/**
 * The key of an onboarding component in the task manager's binder contract (IOnboardingTaskManagerService): the
 * newer calls name the component whose tasks they register, query, move or observe by it, where the deprecated
 * ones take a TaskBundleHolder.
 */
// guess: no file reads or writes a member of it
public final class ComponentKey {
}
