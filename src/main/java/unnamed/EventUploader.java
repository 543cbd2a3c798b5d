package unnamed;

import java.util.concurrent.Executor;

/** What SwitchingProvider2 kind 7 builds: the event recorder, a lazy dependency, the executor and an unresolved provider. */
public final class EventUploader {
    public final EventLogger3 recorder;
    public final DaggerLazy lazy;
    public final Executor executor;
    public final Provider2 provider;

    public EventUploader(EventLogger3 recorder, DaggerLazy lazy, Executor executor, Provider2 provider) {
        this.recorder = recorder;
        this.lazy = lazy;
        this.executor = executor;
        this.provider = provider;
    }
}
