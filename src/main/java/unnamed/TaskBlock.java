package unnamed;

/**
 * A block that ServiceCoroutine case 1 hands to the shared TaskFuture to run in a scope and await.
 * No caller calls anything on it directly.
 */
public interface TaskBlock {
}
