package unnamed;

/**
 * Static helpers that R8 merged into one class: trace spans (a span per step of a component's
 * life, such as a fragment's "CreatePeer"), string comparisons and starting a fragment's next activity.
 */
public final class FlowFactories {
    private FlowFactories() {
    }

    /** Opens a span named after the component and the step. */
    public static TraceSpan beginSpan(int id, Class<?> component, String step) {
        return new TraceSpan(component.getSimpleName() + " " + step);
    }

    public static TraceSpan newSpan(int id, Class<?> component, String step) {
        return beginSpan(id, component, step);
    }

    public static TraceSpan beginTrace(int id, Class<?> component, String step) {
        return beginSpan(id, component, step);
    }

    public static TraceSpan startSpan(int id, String name) {
        return new TraceSpan(name);
    }

    public static TraceSpan startTrace(int id, String name) {
        return new TraceSpan(name);
    }

    /** Whether the two strings are equal, ignoring case. */
    public static boolean equalsIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    /** Starts the activity that intent names from fragment's activity. */
    public static void startIntent(EventLogger fragment, android.content.Intent intent) {
        fragment.requireActivity().startActivity(intent);
    }
}
