/*
 * Creates a new ContactsIdMapper on each get(), wrapping the ApiClient that accountProvider
 * returns; the cast fails if that provider returns another type.
 */
package unnamed;

public final class PhotoImporterProvider implements Factory {
    private final Provider2 accountProvider;

    public PhotoImporterProvider(Provider2 accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final ContactsIdMapper get() {
        ApiClient apiClient = (ApiClient) this.accountProvider.get();
        return new ContactsIdMapper(apiClient);
    }
}
