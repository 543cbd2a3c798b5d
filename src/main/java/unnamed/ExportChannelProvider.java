/*
 * Builds a new ContactsIdMapper on each a() call from the ApiClient its provider supplies, passing
 * null as the second argument.
 */
package unnamed;

public final class ExportChannelProvider implements DaggerFactory {
    private final Provider2 apiClientProvider;

    public ExportChannelProvider(Provider2 apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public final ContactsIdMapper a() {
        ApiClient apiClient = (ApiClient) this.apiClientProvider.a();
        return new ContactsIdMapper(apiClient, null);
    }
}
