package unnamed;

/**
 * A request over a shared provider (RequestProvider.createRequest); the second argument, which its
 * one caller passes as null, is the request's payload.
 */
// guess: in no file; written from RequestProvider's `new RequestHandle(provider, null)`
public final class RequestHandle {
    public final Provider2 provider;
    public final Object payload;

    public RequestHandle(Provider2 provider, Object payload) {
        this.provider = provider;
        this.payload = payload;
    }
}
