package unnamed;

/**
 * The sampling policy that AppComponent's task dispatcher takes beside its context, executor and
 * recorder (RestoreComponent's dispatcher reaches the same policy through
 * SamplingPolicyProviderHolder): the shared SwitchingProvider id 8, a new SamplingPolicy.
 */
public final class DispatcherDefaults {
    public static final SwitchingProvider provider = new SwitchingProvider(8);

    private DispatcherDefaults() {}
}
