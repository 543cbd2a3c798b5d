package unnamed;

/** Holds a listener and hands notifications to it (ContactsIdMapper's listener constructor). */
public final class ListenerDispatcher {
    private final StateListener listener;

    public ListenerDispatcher(StateListener listener) {
        this.listener = listener;
    }

    /** Runs the notification on the held listener; with no listener there is nobody to tell. */
    public void dispatch(ListenerNotification notification) {
        if (listener != null) {
            notification.notifyListener(listener);
        }
    }
}
