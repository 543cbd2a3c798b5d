/*
 * One coroutine body class serving two unrelated jobs, picked by caseIndex. A nonzero case fetches
 * the device list for an account through a KeyRecoveryViewModel and returns the BackupDetails of
 * the device whose start time matches the view model's state. Case 0 passes a list of choices to
 * an OsMigrationTargetManager's migration controller. The two fields swap roles between the cases,
 * and create copies them into a fresh instance that invoke runs straight through, with no
 * suspension point in either case.
 */
package unnamed;
import lombok.SneakyThrows;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;
import android.app.Application;

import java.util.Iterator;
import java.util.List;

public final class VaultFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int caseIndex;
    /**
     * Holds the KeyRecoveryViewModel in the nonzero case and the choices list in case 0; account
     * likewise holds the Account or the OsMigrationTargetManager, so every cast must match
     * caseIndex.
     */
    final Object owner;
    final Object account;

    public VaultFetchCoroutine(KeyRecoveryViewModel viewModel, Account account, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.owner = viewModel;
        this.account = account;
    }

    public VaultFetchCoroutine(OsMigrationTargetManager manager, List choices, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.account = manager;
        this.owner = choices;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((VaultFetchCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any nonzero index becomes 1 in the copy; each constructor receives the fields in its own
        // order, so the roles stay matched.
        if (this.caseIndex != 0) {
            return new VaultFetchCoroutine((KeyRecoveryViewModel) this.owner, (Account) this.account, continuation, 1);
        }
        return new VaultFetchCoroutine((OsMigrationTargetManager) this.account, (List) this.owner, continuation, 0);
    }

    @Override
    @SneakyThrows public final Object invokeSuspend(Object obj) {
        if (this.caseIndex != 0) {
            // Rethrows if the coroutine was resumed with a failure, before any work starts.
            ResultKt.throwOnFailure(obj);
            KeyRecoveryViewModel viewModel = (KeyRecoveryViewModel) this.owner;
            long startTimeMillis = viewModel.getState().sizeBytes; // guess: createState keeps the device id in sizeBytes
            MessageBuilder requestBuilder = DeviceListRequest.DEFAULT_INSTANCE.newBuilder();
            MessageBuilder optionsBuilder = DeviceListOptions.a.newBuilder();
            // Every write to a builder's instance is preceded by ensureMutable, so the message is
            // writable before each field and its presence bit are set.
            optionsBuilder.ensureMutable();
            DeviceListOptions options = (DeviceListOptions) optionsBuilder.instance;
            options.b |= 4;
            options.d = true;
            requestBuilder.ensureMutable();
            DeviceListRequest request = (DeviceListRequest) requestBuilder.instance;
            DeviceListOptions builtOptions = (DeviceListOptions) optionsBuilder.build();
            builtOptions.getClass();
            request.options = builtOptions;
            request.setBits |= 4096;
            Object accountValue = this.account;
            Application application = viewModel.application;
            String authToken = AccountsUtils.getAuthTokenUnchecked(application, (Account) accountValue);
            requestBuilder.ensureMutable();
            DeviceListRequest tokenRequest = (DeviceListRequest) requestBuilder.instance;
            // Fails with NullPointerException before any request is sent if no token was returned.
            authToken.getClass();
            tokenRequest.setBits |= 16;
            tokenRequest.authToken = authToken;
            long androidId = AndroidUtils.getAndroidId(application);
            requestBuilder.ensureMutable();
            DeviceListRequest androidIdRequest = (DeviceListRequest) requestBuilder.instance;
            androidIdRequest.setBits |= 2;
            androidIdRequest.androidId = androidId;
            requestBuilder.ensureMutable();
            DeviceListRequest timeRequest = (DeviceListRequest) requestBuilder.instance;
            timeRequest.setBits |= 1;
            timeRequest.startTimeMillis = startTimeMillis;
            DeviceListRequest builtRequest = (DeviceListRequest) requestBuilder.build();
            DeviceListResponse response = viewModel.appFetcherHelper.fetchDevices(application, builtRequest);
            // A null response throws here rather than being treated as an empty device list.
            Intrinsics.checkNotNull(response);
            Iterator iterator = response.devices.iterator();
            while (iterator.hasNext()) {
                BackupStatus device = (BackupStatus) iterator.next();
                // Only the first device with the matching start time is considered: if it lacks
                // the details bit, the search stops and returns null even if a later device also
                // matches.
                if (device.startTimeMillis == startTimeMillis) {
                    if ((device.bitField & 512) != 0) {
                        BackupDetails backupDetails = device.details;
                        if (backupDetails == null) {
                            // A set bit with null details still yields the default BackupDetails
                            // instance, never null.
                            backupDetails = BackupDetails.DEFAULT_INSTANCE;
                        }
                        return backupDetails;
                    } else {
                        ((LogApi) KeyRecoveryViewModel.logger.atError().withSource("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel", "fetchVault$<anonymous>", 162, "KeyRecoveryViewModel.kt")).log("Missing vault for device");
                        return null;
                    }
                }
            }
            ((LogApi) KeyRecoveryViewModel.logger.atError().withSource("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel", "fetchVault$<anonymous>", 167, "KeyRecoveryViewModel.kt")).log("Couldn't find device");
            return null;
        }
        ResultKt.throwOnFailure(obj);
        OsMigrationTargetManager manager = (OsMigrationTargetManager) this.account;
        // When the restore account step is skipped, the controller is told the selected account
        // before the items, as onReadyToStartTransferring does.
        if (manager.skipsRestoreAccount) {
            manager.publishSessionState(false);
            manager.migrationController.onAccountSelected(manager.d2dState.getSecondaryAccount()); // guess: initialize(restoreChoices.snapshot()) is in no file; the account the selector chose
        }
        // Runs whatever the value of skipsRestoreAccount, after any account selection above.
        manager.migrationController.onItemsSelected((List) this.owner);
        // Completion is allowed only after the items have been handed to the controller.
        if (manager.allowsCompletionDuringHold) {
            manager.allowCompletion();
        }
        return Unit.INSTANCE;
    }
}
