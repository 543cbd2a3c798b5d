package unnamed;

/**
 * guess: the consent gateway's event that EventActionHandler's default case handles (nothing sends
 * one yet): its content names the gateway request.
 */
public final class OptInGatewayEvent implements Event {
    private final Content content;

    public OptInGatewayEvent(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }

    /** What the event carries: the request it is about. */
    public static final class Content {
        public final Request request;

        public Content(Request request) {
            this.request = request;
        }
    }
}
