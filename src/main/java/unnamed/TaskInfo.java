package unnamed;

/** What the onboarding task manager (IOnboardingTaskManagerService.getTask, getTaskState) answers about a component's task. */
// guess: a parcelable of the binder contract; no file reads or writes a member of it
public final class TaskInfo {
}
