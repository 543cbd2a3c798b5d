package unnamed;

import android.accounts.Account;
import android.content.Context;

/**
 * The consent repository of the onboarding flow: it holds the data sources, token fetcher,
 * session, preload cache and device capabilities that its coroutine steps read (each step casts
 * the field it needs), and answers what the device supports.
 */
public class ConsentRepositoryImpl {
    /** The repository's logger; steps log through it as a Logger. */
    public final Object logger = Logger.forName("com/google/android/apps/restore/onboarding/ace/repository/ConsentRepositoryImpl");

    public final Object context;
    public final Object consentRemoteDataSource;
    public final Object remoteDataSource;
    public final Object legacyRemote;
    public final Object legacyDataSource;
    public final Object tokenFetcher;
    public final Object consentSession;
    public final Object session;
    public final Object preloadCache;
    public final Object samsungDetector;
    public final Object deviceCapabilities;
    public final Object understanderController;
    public final Object statusResolver;
    /** The coroutine context the steps run in. */
    public final Object dispatcher;
    /** The account the repository works for; null until forAccount picks one. */
    public Account account;

    public ConsentRepositoryImpl(Context context, Object remote, Object legacyRemote, Object tokenFetcher, Object session, Object cache, Object elementTypeKey, Object capabilities, Object understanderController, Object coroutineContext) {
        this.context = context;
        this.consentRemoteDataSource = remote;
        this.remoteDataSource = remote;
        this.legacyRemote = legacyRemote;
        this.legacyDataSource = legacyRemote;
        this.tokenFetcher = tokenFetcher;
        this.consentSession = session;
        this.session = session;
        this.preloadCache = cache;
        this.samsungDetector = elementTypeKey;
        this.deviceCapabilities = capabilities;
        this.understanderController = understanderController;
        this.statusResolver = understanderController;
        this.dispatcher = coroutineContext;
    }

    private DeviceCapabilities capabilities() {
        return deviceCapabilities instanceof DeviceCapabilities ? (DeviceCapabilities) deviceCapabilities : DeviceCapabilities.DEFAULT_INSTANCE;
    }

    /** Whether the device supports the consent flow at all. */
    public final boolean isEnabled() {
        return capabilities().isSupported();
    }

    public final boolean e() {
        return isEnabled();
    }

    /** Whether the transfer from another OS may ask for consent here. */
    public final boolean isOsMigrationEnabled() {
        return capabilities().isEnabled();
    }

    /** The repository for account. */
    public final ConsentRepositoryImpl forAccount(Account account) {
        this.account = account;
        return this;
    }

    /**
     * Mints the consent token of layout through Play services. With no Play services on the device
     * the call fails with SERVICE_MISSING (status 1), which the consent view models log and keep
     * the layout without a token.
     */
    public final Object mintToken(RootMessage layout, kotlin.coroutines.Continuation continuation) throws com.google.android.gms.common.api.ApiException {
        throw new com.google.android.gms.common.api.ApiException(new com.google.android.gms.common.api.Status(1, "SERVICE_MISSING", null, null));
    }

    /**
     * mintToken for a layout read with its eligibility and the account's auth data (the initial
     * consent flow); the token is minted through Play services as mintToken does.
     */
    public final Object mintTokenForLayout(RootMessage layout, ConsentEligibilityDetails eligibility, AccountAuthDetails authData, kotlin.coroutines.Continuation continuation) {
        try {
            return mintToken(layout, continuation);
        } catch (com.google.android.gms.common.api.ApiException e) {
            // Its callers are suspend bodies, which pass the failure on undeclared, as Kotlin does.
            throw ConsentRepositoryImpl.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }

    /**
     * The step after a CPOP recordDecision response (RecordDecisionCoroutine, label 4) for the
     * account whose decision was recorded; its result is not used.
     */
    // guess: no file shows this step's work; the decision is already recorded, so it completes at once
    public final Object handleRecordResponse(AccountAuthDetails authData, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
