package unnamed;

/**
 * Makes a new request handle on each call (RequestProvider).
 */
// guess: in no file; written from RequestProvider, which implements it. AppMatchingTask's
// `new RequestFactory(context)` is another class, a connection opener (ContextConnectionOpener).
public interface RequestFactory {
    RequestHandle createRequest();
}
