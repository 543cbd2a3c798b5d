/*
 * The static block builds one CallbackRegistry and publishes it as graph. It always registers a
 * LoggingListener under the tag "ZZZOnboardingGraph" that formats events with serializeToString. A
 * second listener, wrapped in LoggingGraph under the tag "OnboardingGraph", is added only when
 * DebugConfig.strict is true.
 */
package unnamed;

public final class OnboardingGraphs implements EventSource {
    private static final DebugConfig defaultConfig;

    static {
        defaultConfig = new DebugConfig();
        CallbackRegistry callbacks = new CallbackRegistry();
        callbacks.register(
            new LoggingListener("ZZZOnboardingGraph", SerializeToStringFunction.INSTANCE)
        );
        // strict comes from the build-type and SDK-level check in DebugConfig.
        if (defaultConfig.strict) {
            callbacks.register(
                new LoggingGraph(
                    new LoggingListener("OnboardingGraph", new IntFactory(11))
                )
            );
        }
        // graph has no initializer of its own, so this assignment in the static block above is not
        // overwritten when the later field declarations run.
        graph = callbacks;
    }

    public static final OnboardingGraphs INSTANCE = new OnboardingGraphs();
    public static final CallbackRegistry graph;
}
