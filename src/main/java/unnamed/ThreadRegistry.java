package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/** The threads that the app's executors made; a thread leaves the registry when it is collected. */
public final class ThreadRegistry {
    public static final Map<Thread, Boolean> threads = new WeakHashMap<>();

    private ThreadRegistry() {}
}
