package unnamed;

/** Names critical user interactions in log lines by their id. */
public final class CuiIds {
    private CuiIds() {
    }

    public static String name(int interactionId) {
        return "CUI_" + interactionId;
    }
}
