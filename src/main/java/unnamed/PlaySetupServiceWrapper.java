/*
 * Wraps a bound PlaySetupServiceV2 so that each call is forwarded once and the service is then
 * unbound through the stored context and connection. Every override logs a tag, calls the
 * same-named method on delegate with its arguments unchanged, keeps any result, calls disconnect,
 * and returns that result. Because each call ends the binding, a second call on the same wrapper
 * runs on an unbound connection. The logged names differ from the method names, so logs must be
 * matched by the logged string.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.ResultReceiver;

public final class PlaySetupServiceWrapper extends PlaySetupServiceV2Stub {
    private static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper");

    private final Context context;
    private final ServiceConnection connection;
    private final PlaySetupServiceV2 delegate;

    /**
     * getClass on context and delegate throws NullPointerException at once if either is null;
     * connection is stored without a check.
     */
    public PlaySetupServiceWrapper(Context context, ServiceConnection connection, PlaySetupServiceV2 delegate) {
        context.getClass();
        this.context = context;
        this.connection = connection;
        delegate.getClass();
        this.delegate = delegate;
    }

    /**
     * Unbinds connection through the stored context; every caller runs it only after the delegate
     * returns, so the remote call completes while still bound.
     */
    private final void disconnect() {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "disconnect", 196,
                "PlaySetupServiceWrapper.java"))
                .v("#disconnect");
        context.unbindService(connection);
    }

    @Override
    public final Bundle getSetupInfo(String packageName, long gmsCoreBuildId) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "getBackupDocuments", 83,
                "PlaySetupServiceWrapper.java"))
                .v("#getBackupDocuments");
        // The result is held in a local before disconnect, so the Bundle from the remote call is
        // still returned after unbinding; logged as getBackupDocuments.
        Bundle result = delegate.getSetupInfo(packageName, gmsCoreBuildId);
        disconnect();
        return result;
    }

    @Override
    public final Bundle getSetupData(String packageName, String[] keys) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "getCompatibleDocuments",
                92, "PlaySetupServiceWrapper.java"))
                .v("#getCompatibleDocuments");
        // Forwards packageName and the keys array as given, then unbinds before returning the
        // Bundle; logged as getCompatibleDocuments.
        Bundle result = delegate.getSetupData(packageName, keys);
        disconnect();
        return result;
    }

    @Override
    public final Bundle getStatus() {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "getEarlyUpdateDocuments",
                59, "PlaySetupServiceWrapper.java"))
                .v("#getEarlyUpdateDocuments");
        // Takes no arguments; the delegate's Bundle is returned after unbinding, and the log shows
        // getEarlyUpdateDocuments.
        Bundle result = delegate.getStatus();
        disconnect();
        return result;
    }

    @Override
    public final Bundle getDetails(String packageName, String[] keys) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper",
                "getFilteredRecommendedDocuments", 101, "PlaySetupServiceWrapper.java"))
                .v("#getFilteredRecommendedDocuments");
        // Same packageName and keys forwarding as getSetupData, but to getDetails; the log tag is
        // getFilteredRecommendedDocuments.
        Bundle result = delegate.getDetails(packageName, keys);
        disconnect();
        return result;
    }

    @Override
    public final Bundle prepareSetup(Bundle info) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper",
                "getP2pRestoreTransferOrder", 189, "PlaySetupServiceWrapper.java"))
                .v("#getP2pRestoreTransferOrder");
        // Passes the info Bundle straight through; logged as getP2pRestoreTransferOrder.
        Bundle result = delegate.prepareSetup(info);
        disconnect();
        return result;
    }

    @Override
    public final Bundle getAccountInfo(String packageName) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "getPaiDocuments", 75,
                "PlaySetupServiceWrapper.java"))
                .v("#getPaiDocuments");
        // Only packageName goes to the delegate; getPaiDocuments is the tag that appears for this
        // call.
        Bundle result = delegate.getAccountInfo(packageName);
        disconnect();
        return result;
    }

    @Override
    public final Bundle startRestore(Bundle info) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper",
                "getRecommendedPreinstalls", 173, "PlaySetupServiceWrapper.java"))
                .v("#getRecommendedPreinstalls");
        // info is forwarded to startRestore; logged as getRecommendedPreinstalls.
        Bundle result = delegate.startRestore(info);
        disconnect();
        return result;
    }

    @Override
    public final Bundle finishRestore(Bundle info) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "getSetupState", 181,
                "PlaySetupServiceWrapper.java"))
                .v("#getSetupState");
        // Calls finishRestore on the delegate; the log reads getSetupState.
        Bundle result = delegate.finishRestore(info);
        disconnect();
        return result;
    }

    @Override
    public final Bundle getLegacyInfo(String packageName) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "getSourceDevices", 67,
                "PlaySetupServiceWrapper.java"))
                .v("#getSourceDevices");
        // Calls getLegacyInfo with packageName; logged as getSourceDevices.
        Bundle result = delegate.getLegacyInfo(packageName);
        disconnect();
        return result;
    }

    @Override
    public final Bundle startSetup(ResultReceiver resultReceiver, Bundle info) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "pauseAppUpdates", 131,
                "PlaySetupServiceWrapper.java"))
                .v("#pauseAppUpdates");
        // Forwards resultReceiver and info together in one call; logged as pauseAppUpdates.
        Bundle result = delegate.startSetup(resultReceiver, info);
        disconnect();
        return result;
    }

    @Override
    public final Bundle continueSetup(ResultReceiver resultReceiver, Bundle info) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "registerSetupReceiver",
                148, "PlaySetupServiceWrapper.java"))
                .v("#registerSetupReceiver");
        // Same receiver-and-info forwarding, to continueSetup; logged as registerSetupReceiver.
        Bundle result = delegate.continueSetup(resultReceiver, info);
        disconnect();
        return result;
    }

    @Override
    public final Bundle resumeSetup(Bundle info) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "resumeAppUpdates", 139,
                "PlaySetupServiceWrapper.java"))
                .v("#resumeAppUpdates");
        // info goes to resumeSetup; logged as resumeAppUpdates.
        Bundle result = delegate.resumeSetup(info);
        disconnect();
        return result;
    }

    @Override
    public final Bundle completeSetup(Bundle info) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper",
                "setAutoUpdatePreferences", 165, "PlaySetupServiceWrapper.java"))
                .v("#setAutoUpdatePreferences");
        // info goes to completeSetup; logged as setAutoUpdatePreferences.
        Bundle result = delegate.completeSetup(info);
        disconnect();
        return result;
    }

    @Override
    public final Bundle validateSetup(Bundle info) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "setupDocuments", 123,
                "PlaySetupServiceWrapper.java"))
                .v("#setupDocuments");
        // info goes to validateSetup; logged as setupDocuments.
        Bundle result = delegate.validateSetup(info);
        disconnect();
        return result;
    }

    @Override
    public final Bundle finalizeSetup(ResultReceiver resultReceiver, Bundle info) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "unregisterSetupReceiver",
                157, "PlaySetupServiceWrapper.java"))
                .v("#unregisterSetupReceiver");
        // Forwards resultReceiver and info to finalizeSetup; logged as unregisterSetupReceiver.
        Bundle result = delegate.finalizeSetup(resultReceiver, info);
        disconnect();
        return result;
    }

    @Override
    public final void cancelSetup() {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "cancelEarlyUpdate", 43,
                "PlaySetupServiceWrapper.java"))
                .v("#cancelEarlyUpdate");
        // Void calls unbind right after the delegate returns, with nothing to hand back; logged as
        // cancelEarlyUpdate.
        delegate.cancelSetup();
        disconnect();
    }

    @Override
    public final void runFinalHold(ResultReceiver statusReceiver) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "runFinalHold", 116,
                "PlaySetupServiceWrapper.java"))
                .v("#runFinalHold");
        // The only override here whose log tag matches its own name.
        delegate.runFinalHold(statusReceiver);
        disconnect();
    }

    @Override
    public final void pushBundles(Bundle[] restoreData) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "setup", 109,
                "PlaySetupServiceWrapper.java"))
                .v("#setup");
        // The whole restoreData array goes over in one delegate call before unbinding; logged as
        // setup.
        delegate.pushBundles(restoreData);
        disconnect();
    }

    @Override
    public final void initSetup(ResultReceiver statusReceiver) {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "startEarlyUpdate", 36,
                "PlaySetupServiceWrapper.java"))
                .v("#startEarlyUpdate");
        // statusReceiver goes to initSetup; logged as startEarlyUpdate.
        delegate.initSetup(statusReceiver);
        disconnect();
    }

    @Override
    public final boolean isReady() {
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/play/utils/PlaySetupServiceWrapper", "hasEarlyUpdate", 50,
                "PlaySetupServiceWrapper.java"))
                .v("#hasEarlyUpdate");
        // The boolean is read from the delegate before unbinding; logged as hasEarlyUpdate.
        boolean result = delegate.isReady();
        disconnect();
        return result;
    }
}
