package unnamed;

/** Where the onboarding task manager moves or transfers a component's tasks (IOnboardingTaskManagerService.moveTask, transferTask). */
// guess: a parcelable of the binder contract; no file reads or writes a member of it
public final class TaskTarget {
}
