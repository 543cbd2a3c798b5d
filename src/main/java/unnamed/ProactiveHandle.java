package unnamed;

/**
 * The proactive assistance activity's handle on its source (ProactiveAssistantComponent.createProactiveHandle,
 * made by ProactiveFactory.handleFor); no file reads a member.
 */
public final class ProactiveHandle {
    public final Source<?> source;

    public ProactiveHandle(Source<?> source) {
        this.source = source;
    }
}
