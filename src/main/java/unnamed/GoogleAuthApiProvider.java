package unnamed;

/** Builds the Google auth API client over the app context, a new one on every call (as AppComponent does). */
// guess: written from its users (GoogleAccountProviderFactory, OptInStateFactory, AccountFactory), which read a()
public final class GoogleAuthApiProvider implements Provider<GoogleAuthApi> {
    private final Provider2 contextProvider;

    public GoogleAuthApiProvider(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final GoogleAuthApi a() {
        return new GoogleAuthApi(((ApplicationContextModule) this.contextProvider).a());
    }
}
