package unnamed;

/** Hands out a TaskExecutor (SwitchingProvider2 kind 13). Nothing in the app builds one yet. */
public interface TaskExecutorFactory extends Provider2<TaskExecutor> {
}
