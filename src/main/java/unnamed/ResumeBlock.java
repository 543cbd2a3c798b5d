package unnamed;

/**
 * The work that ServiceCoroutine case 6 runs each time its lifecycle owner reaches STARTED (handed
 * to RepeatOnLifecycleBlock kind 11, as case 5 hands a Flow to kind 10). No caller calls anything
 * on it directly.
 */
public interface ResumeBlock {
}
