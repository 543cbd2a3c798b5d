package unnamed;

/**
 * One notification for a ListenerDispatcher's listener, with the value it carries; the kind tells
 * the call sites apart. Kind 3 (ContactsIdMapper.notifyListener): no file shows what it tells the
 * listener, so running it throws, naming itself (as the graph's UnboundBindings do).
 */
public final class ListenerNotification {
    private final Object value;
    private final int kind;

    public ListenerNotification(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public void notifyListener(StateListener listener) {
        throw new IllegalStateException("no file shows what ListenerNotification kind " + kind + " tells " + listener);
    }
}
