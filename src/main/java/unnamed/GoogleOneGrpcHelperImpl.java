/*
 * Shared helper for the backup and eligibility gRPC fetches. It holds the stubs those fetchers
 * create, builds OAuth call credentials for an account, chooses the token scope, and logs a
 * consent event through an optional AndroidBackupClearcutLogger. The stub fields are written by
 * the fetchers during their calls and read back through the two DataStore fields, which are
 * constructed with this helper.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class GoogleOneGrpcHelperImpl implements GoogleOneGrpcHelper
{

    /**
     * Fifty minutes, 3,000,000 ms, used as the access token's expiry offset from the moment it is
     * fetched.
     */
    private static final long TOKEN_LIFETIME_MS = TimeUnit.MINUTES.toMillis(50L);
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/googleone/GoogleOneGrpcHelperImpl");
    public BackupServiceStub backupMetadataResponse;
    public SettingsServiceStub restoreEligibilityResponse;
    public final DataStore backupStatsCallback = new DataStore(this);
    public final DataStore eligibilityCallback = new DataStore(this);
    public final ScheduledExecutorService scheduler = ScheduledExecutorFactory.newScheduledExecutor(2, 9);
    private final AndroidBackupClearcutLogger listener;

    public GoogleOneGrpcHelperImpl(AndroidBackupClearcutLogger listener)
    {
        this.listener = listener;
    }

    /** Without a clearcut logger: sendBackupState then logs nothing. */
    public GoogleOneGrpcHelperImpl()
    {
        this(null);
    }

    /**
     * Returns the Android platform scope only when the config enables it and usePreference is
     * true; every other combination returns the OAuth scope, so the eligibility fetcher, which
     * passes false, always gets the OAuth scope.
     */
    public static String getServerUrl(boolean usePreference)
    {
        GoogleOneRestoreConfigs gflags = GoogleOneRestoreConfigs.instance;
        if (gflags.getConfig().isUseAndroidPlatformScope())
        {
            return usePreference ? gflags.getConfig().getAndroidPlatformScope() : GoogleOneRestoreConfigs.getGoogleOneOauthScope();
        }
        return GoogleOneRestoreConfigs.getGoogleOneOauthScope();
    }

    public static MergedCallCredentials getGoogleOneOauthCredentials(Context context, Account account, String args)
    {
        OAuthAccessToken b;

        try
        {
            // The scope is joined with "oauth2:" for the token request; the InterruptedException
            // and ExecutionException caught below come from this call.
            String s = (String) BlockingFutures.a(TaskFutures.d(ComponentUtils.getComponent(context).getAccountsApi().getAuthToken(account, HashUtil.join(args, "oauth2:"))));
            // Example: a token fetched at 1,000,000 ms gets an expiry of 4,000,000 ms.
            b = new OAuthAccessToken(s, new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        }
        catch (InterruptedException e)
        {
            ErrorReporter.logException(LOGGER.d(), "Exception while getting access token", "com/google/android/apps/pixelmigrate/cloudrestore/googleone/GoogleOneGrpcHelperImpl", "getGoogleOneOauthCredentials", 'Ă', "GoogleOneGrpcHelperImpl.java", e);
            b = null;
        }
        catch (ExecutionException e)
        {
            ErrorReporter.logException(LOGGER.d(), "Exception while getting access token", "com/google/android/apps/pixelmigrate/cloudrestore/googleone/GoogleOneGrpcHelperImpl", "getGoogleOneOauthCredentials", 'Ă', "GoogleOneGrpcHelperImpl.java", e);
            b = null;
        }
        // Both catch branches leave b null and fall through here, so credentials are built either
        // way.
        GoogleCredentials oauthToken = GoogleCredentials.d(b);
        return new GoogleAuthLibraryCallCredentials(oauthToken);
    }

    public final void sendBackupState(Context context, boolean preference) {
        AndroidBackupClearcutLogger listener = this.listener;
        if (listener != null) {
            CloudRestoreEventLogger logger = new CloudRestoreEventLogger(context, listener);

            MessageBuilder eventBuilder = Preconditions.newBackupEventBuilder();
            qpn uilderConsentRecord = ConsentRecord.defaultInstance.p();
            uilderConsentRecord.s();
            ConsentRecord type = (ConsentRecord) uilderConsentRecord.b;
            type.bitField |= 1;
            type.enabled = preference;
            ConsentRecord record = (ConsentRecord) uilderConsentRecord.p();
            eventBuilder.s();
            BackupEvent2 eventValue2 = (BackupEvent2) eventBuilder.b;
            BackupEvent defaultEvent = BackupEvent.defaultInstance;
            record.getClass();
            eventValue2.consentRecord = record;
            // Sets presence bit 26 (67,108,864) for consentRecord; the record itself carries
            // presence bit 1 and enabled equal to the given preference.
            eventValue2.bitField0 |= 67108864;
            logger.logEventToClearcut(eventBuilder, 92);
        }
    }
}
