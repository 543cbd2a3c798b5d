package unnamed;

/**
 * The listener that ContactsIdMapper's listener constructor wraps in a ListenerDispatcher; no file
 * shows a member of it being called.
 */
public interface StateListener {
}
