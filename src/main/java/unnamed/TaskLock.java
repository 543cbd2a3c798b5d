package unnamed;

/**
 * The lock that the onboarding task manager's registry and its starter share
 * (TracedTaskScheduler). guess: nothing shows what it guards; it has no members.
 */
public final class TaskLock {
}
