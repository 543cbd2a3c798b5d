/*
 * Acts as a short-lived proxy that opens one of two external screens and reacts to its result. The
 * extra_action_type extra selects either the system set-new-password screen or a PendingIntent
 * from extra_resolution_intent, each started for result under its own request code. When the
 * device ends up secure, or the recovery screen returns RESULT_OK, importCredentials writes a flag
 * file and starts the credential import on a coroutine scope. It then asks a password manager
 * client for a launcher intent, registering success and failure listeners bound to this activity.
 * Failed launches, a non-OK recovery result, a still-insecure device and unknown request codes end
 * in finish().
 */
package com.google.android.apps.restore.osmigration.data.credentials.importer;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.concurrent.Executor;

import unnamed.AppListsCallbacks;
import unnamed.ResultHandler;
import unnamed.ResumableTask2;
import unnamed.CredentialImporter;
import unnamed.PasskeyRecoveryPromptManagerImpl;
import unnamed.FailureListener;
import unnamed.FailureCallback;
import unnamed.RecoveryComponent;
import unnamed.ParcelHelper;
import unnamed.PasswordManagerClient;
import unnamed.LaunchRequest;
import unnamed.AccountInfo;
import unnamed.TaskListenerEntry;
import unnamed.Task;
import unnamed.ExecutorHolder;
import unnamed.GmsTask;
import unnamed.ContextUtils;
import unnamed.Logger2;
import unnamed.BundleUtils;
import unnamed.TaskResult;
import unnamed.StringUtils;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.GoogleClassNameLogger;
import unnamed.CallbackDispatcher;
import unnamed.ClientFactory;
import unnamed.ResultListener;
import unnamed.ListenerRegistry;

public final class PasskeyRecoveryProxyActivity extends Activity {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity");
    public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity");
    /**
     * These codes tell onActivityResult which launched screen returned, so they must differ from
     * each other.
     */
    private static final int REQ_ID_RECOVERY = 1001;
    private static final int REQ_ID_SET_LSKF = 1002;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no window background the proxy itself draws nothing behind the launched screen.
        getWindow().setBackgroundDrawable(null);
        // On recreation the launched screen is still open and its result arrives in onActivityResult.
        if (savedInstanceState != null) return;

        String actionType = getIntent().getStringExtra("extra_action_type");
        // A missing extra means recovery; any value other than action_set_lskf, including an
        // unrecognised one, also takes the recovery branch.
        if (actionType == null) actionType = "action_recovery";

        if (Intrinsics.areEqual(actionType, "action_set_lskf")) {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "onCreate", 42, "PasskeyRecoveryProxyActivity.kt").log("Starting Set New Password screen via Restore proxy activity");
            Intent intent = new Intent(android.app.admin.DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
            startActivityForResult(intent, REQ_ID_SET_LSKF);
        } else {
            PendingIntent resolutionIntent = BundleUtils.getParcelableExtra(getIntent(), "extra_resolution_intent", PendingIntent.class);
            if (resolutionIntent != null) {
                try {
                    LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "onCreate", 56, "PasskeyRecoveryProxyActivity.kt").log("Starting GmsCore recovery screen via Restore proxy activity");
                    // Started with no fill-in intent and zero flag masks and extra flags; its
                    // result returns under REQ_ID_RECOVERY.
                    startIntentSenderForResult(resolutionIntent.getIntentSender(), REQ_ID_RECOVERY, null, 0, 0, 0);
                } catch (Exception e) {
                    LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "onCreate", 66, "PasskeyRecoveryProxyActivity.kt").log("Failed to launch recovery intent sender");
                    // Without finishing, the proxy would stay open with nothing launched and no
                    // result ever arriving.
                    finish();
                }
            } else {
                LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "onCreate", 70, "PasskeyRecoveryProxyActivity.kt").log("No resolution intent provided to proxy activity");
                finish();
            }
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_ID_SET_LSKF) {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "onActivityResult", 82, "PasskeyRecoveryProxyActivity.kt").log("Set New Password screen completed. ResultCode: %d", resultCode);
            
            android.app.KeyguardManager km = (android.app.KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // The result code is not consulted; the keyguard state decides. If the user backs out
            // with RESULT_CANCELED but a lock was already set, isDeviceSecure is true and the
            // import still runs.
            if (km.isDeviceSecure()) {
                LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "onActivityResult", 86, "PasskeyRecoveryProxyActivity.kt").log("LSKF set successfully. Marking as notified and importing.");
                // The account email comes from the launching intent, not from the result data, and
                // may be null.
                importCredentials(getIntent().getStringExtra("extra_account_email"));
            } else {
                LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "onActivityResult", 89, "PasskeyRecoveryProxyActivity.kt").log("LSKF still not set after returning from password setup.");
                finish();
            }
            return;
        }

        if (requestCode == REQ_ID_RECOVERY) {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "onActivityResult", 96, "PasskeyRecoveryProxyActivity.kt").log("Recovery screen completed. ResultCode: %d", resultCode);
            // Unlike the password branch, recovery requires RESULT_OK; RESULT_CANCELED or any
            // custom code ends the flow.
            if (resultCode != Activity.RESULT_OK) {
                LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "onActivityResult", 98, "PasskeyRecoveryProxyActivity.kt").log("Recovery flow cancelled or failed (non-OK result). Finishing.");
                finish();
                return;
            }

            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "onActivityResult", 103, "PasskeyRecoveryProxyActivity.kt").log("Recovery finished successfully. Marking as notified and importing.");
            importCredentials(getIntent().getStringExtra("extra_account_email"));
            
            // This path does not call finish(); the activity stays open while the launcher request
            // started by importCredentials is outstanding.
            return;
        }

        // Any other request code was never issued by this activity, so the proxy just closes.
        finish();
    }

    private final void importCredentials(String accountEmail) {
        try {
            Context appContext = getApplicationContext();
            // Dependencies are looked up through the application context's entry point rather than
            // this activity.
            RecoveryComponent component = ContextUtils.getEntryPoint(appContext, RecoveryComponent.class);
            CredentialImporter importer = component.getCredentialsImporter();
            PasskeyRecoveryPromptManagerImpl passkeyPromptManager = component.getPasskeyRecoveryPromptManager();
            CoroutineScope scope = component.getCoroutineScope();

            // Marks the passkey recovery notification as shown.
            try {
                File flagFile = new File(passkeyPromptManager.context.getFilesDir(), "passkey_recovery_notification_shown");
                // createNewFile returns false without error when the file already exists, so
                // repeated runs keep the flag set; an IO failure is only logged and the import
                // still launches.
                flagFile.createNewFile();
                PasskeyRecoveryPromptManagerImpl.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "markNotified", 306, "PasskeyRecoveryPromptManager.kt").log("Saved passkey notification shown flag.");
            } catch (Exception e2) {
                PasskeyRecoveryPromptManagerImpl.logger.atWarning().withCause(e2).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryPromptManagerImpl", "markNotified", 308, "PasskeyRecoveryPromptManager.kt").log("Failed to create passkey notified flag file.");
            }

            unnamed.CoroutineLauncher.launch(scope, null, 0, new ResumableTask2(importer, null, 10), 3);
        } catch (Exception e) {
            // A failure anywhere in this block, such as a missing entry point, is logged and
            // swallowed.
            LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "handleRecoverySuccess", 137, "PasskeyRecoveryProxyActivity.kt").log("Failed to fetch CredentialsImporter from Hilt EntryPoint");
        }

        // Runs after the try/catch, so the launcher request is made even when fetching the
        // importer or starting the import failed.
        launchNativeGpmInstant(accountEmail);
    }

    private final void launchNativeGpmInstant(String accountEmail) {
        PasswordManagerClient fido2ApiClient = new PasswordManagerClient(this);
        AccountInfo accountInfo;
        // A null or blank email falls back to an AccountInfo with an empty name; otherwise the
        // email is checked and wrapped.
        if (accountEmail != null && !unnamed.StringUtils.isBlank(accountEmail)) {
            ParcelHelper.checkNotEmptyWithMessage(accountEmail, "accountName must not be empty nor null");
            accountInfo = new AccountInfo(accountEmail);
        } else {
            accountInfo = new AccountInfo("");
        }
        LaunchRequest request = new LaunchRequest("restore", "android", "appstart", "");

        try {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "launchNativeGpmInstant", 157, "PasskeyRecoveryProxyActivity.kt").log("Retrieving native GPM launcher intent from GmsCore client for account: %s", accountEmail);
            Task channel = fido2ApiClient.getLauncherIntent(accountInfo, request);
            AppListsCallbacks dispatcher = new AppListsCallbacks(this, 20);
            Executor executor = ExecutorHolder.DEFAULT_EXECUTOR;

            // Registers the success listener, bound to this activity's lifecycle.
            TaskListenerEntry successListener = new TaskListenerEntry(executor, new ResultHandler(dispatcher, 2), 3);
            // The Task is cast to GmsTask to reach its listener queue; if the client returns
            // another Task type, the ClassCastException lands in the catch below and the activity
            // finishes.
            GmsTask.ListenerQueue listenerQueue = ((GmsTask) channel).e;
            listenerQueue.add(successListener);
            // The listener is first queued on the task and then registered against this activity.
            TaskListenerEntry.forActivity(this).register(successListener);
            ((GmsTask) channel).flushListeners();

            // Registers the failure listener, bound to this activity's lifecycle.
            TaskListenerEntry failureListener = new TaskListenerEntry(executor, new FailureCallback(this, 0), 2);
            // Goes into the same queue as the success listener, after it, and is registered the
            // same way.
            listenerQueue.add(failureListener);
            TaskListenerEntry.forActivity(this).register(failureListener);
            ((GmsTask) channel).flushListeners();
            return;
        } catch (Exception e) {
            LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "launchNativeGpmInstant", 179, "PasskeyRecoveryProxyActivity.kt").log("Failed to request credential manager intent.");
            // Any exception while requesting the launcher intent or attaching listeners closes the
            // proxy.
            finish();
            return;
        }
    }
}
