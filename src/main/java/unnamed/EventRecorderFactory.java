package unnamed;

/** Hands out the EventLogger3 (SwitchingProvider2 kinds 7 and 11). Nothing in the app builds one yet. */
public interface EventRecorderFactory extends Provider2<EventLogger3> {
}
