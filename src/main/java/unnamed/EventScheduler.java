package unnamed;

/** What SwitchingProvider2 kind 11 builds: the event recorder, the timer, a lazy dependency and three unresolved providers. */
public final class EventScheduler {
    public final EventLogger3 recorder;
    public final SystemTimer timer;
    public final DaggerLazy lazy;
    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;

    public EventScheduler(EventLogger3 recorder, SystemTimer timer, DaggerLazy lazy, Provider2 first, Provider2 second, Provider2 third) {
        this.recorder = recorder;
        this.timer = timer;
        this.lazy = lazy;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
