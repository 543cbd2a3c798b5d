package unnamed;

/** Entry point of the proactive assistance activity component that gives its event stream. */
public interface ProactiveNotifier {
    EventStream eventStream();
}
