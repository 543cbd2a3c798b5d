/*
 * Builds a new GoogleAccountPasskeysExporter per get() from a SourceXosClient; helperProvider must
 * be a SourceXosClientProvider, because it is cast before its get() is called.
 */
package unnamed;

public final class ContactSyncHelperProvider implements Factory {
    private final Provider2 helperProvider;

    public ContactSyncHelperProvider(Provider2 helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override
    public final GoogleAccountPasskeysExporter get() {
        SourceXosClient sourceXosClient = ((SourceXosClientProvider)this.helperProvider).get();
        return new GoogleAccountPasskeysExporter(sourceXosClient);
    }
}
