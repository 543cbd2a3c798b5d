package unnamed;

/** The event stream of an activity graph (ProactiveAssistantComponent.eventStream). */
public interface EventStream {
}
