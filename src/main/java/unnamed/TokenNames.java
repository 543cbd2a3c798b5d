package unnamed;

/** How the onboarding task manager names a task token or task-graph node in its log lines. */
public final class TokenNames {
    private TokenNames() {
    }

    /** A task token by its name; anything else (a graph node) by its own description. */
    public static String describe(Object token) {
        if (token instanceof TaskBundleHolder) {
            return ((TaskBundleHolder) token).name;
        }
        return String.valueOf(token);
    }
}
