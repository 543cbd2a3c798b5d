package unnamed;

/** The description of a task that the onboarding task manager registers (IOnboardingTaskManagerService.registerTask, deprecated). */
// guess: a parcelable of the binder contract; no file reads or writes a member of it
public final class TaskDescriptor {
}
