// Stand-in for the Google API client's service client as a request is built on it
// (AbstractGoogleClient's initialize step), under the name the app's code gives it.
package unnamed;

public interface ClientRequest {
    /** Readies the client for a request about to be built on it. */
    void prepare();

    /** prepare() under the name part of the code calls (ExtendedApplyCallable, FetchCallable). */
    default void ensureConnected() {
        prepare();
    }
}
