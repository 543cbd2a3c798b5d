/*
 * Each createRequest returns a new RequestHandle over the shared Provider2, with null as its
 * second argument.
 */
package unnamed;

public final class RequestProvider implements RequestFactory {
    private final Provider2 provider;

    public RequestProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final RequestHandle createRequest() {
        return new RequestHandle(this.provider, null);
    }
}
