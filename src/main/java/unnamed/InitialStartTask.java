package unnamed;

/**
 * The start-up task whose two parts SuspendTask kind 11 runs side by side (CoroutineTask kinds 6
 * and 5) and pairs; callers read nothing else from it.
 */
public interface InitialStartTask {}
