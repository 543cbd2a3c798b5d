package unnamed;

/** Hands out an EventRecorder (SwitchingProvider2 kinds 7 and 11). Nothing in the app builds one yet. */
public interface EventRecorderFactory extends Provider2<EventRecorder> {
}
