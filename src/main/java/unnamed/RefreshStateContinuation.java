/*
 * Coroutine body that refreshes a GeneralOptInViewModel's loaded and account state. When the
 * opt-in arguments request OTHER_DEVICE_DATA and the selection state's fetchRawState yields true,
 * it sets step 4, switches backgroundState to DeviceDataEnabledInBackgroundState and stops.
 * Otherwise it loads the photos state, builds device-data and documents flavor states from the
 * arguments and flavor flags, loads the account state, and publishes both to the view model's
 * flows. label records which of the three suspending calls it is resuming from.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class RefreshStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the built LoadedState across the loadAccountState suspension, since locals are lost
     * when invokeSuspend returns.
     */
    Object savedState;
    /**
     * 0 at the start, 1 after fetchRawState, 2 after loadPhotosState, 3 after loadAccountState.
     */
    int label;
    final GeneralOptInViewModel viewModel;

    public RefreshStateContinuation(GeneralOptInViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and starts it with Unit; the scope
        // argument is cast but not kept.
        return ((RefreshStateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshStateContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object obj2;
        // Label 3 means resuming after loadAccountState, so obj is the account state and the
        // loaded state comes back from savedState.
        if (i != 0 && i != 1 && i != 2) {
            obj2 = this.savedState;
            CollectionUtils2.throwOnFailure(obj);
        } else {
            // Labels 0 and 1 still run the device-data check; label 2 arrives with obj already
            // holding the photos state.
            if (i != 2) {
                // The device data check only runs when that flavor was requested.
                boolean checkDeviceData = true;
                if (i == 0) {
                    CollectionUtils2.throwOnFailure(obj);
                    if (new EnumListAdapter(this.viewModel.optInArgs.flavors, OptInArguments.flavorsConverter).contains(OptInFlavorType.OTHER_DEVICE_DATA)) {
                        BackupConsentManager backupConsentManager = this.viewModel.getSelectionState();
                        this.label = 1;
                        obj = backupConsentManager.fetchRawState(this);
                        // A suspended call returns COROUTINE_SUSPENDED. Passing it up pauses here,
                        // and a later resume arrives with label 1.
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } else {
                        checkDeviceData = false;
                    }
                } else {
                    CollectionUtils2.throwOnFailure(obj);
                }
                // With the flavor absent, obj is still the starting Unit; the short-circuit keeps
                // it from being cast to Boolean.
                if (checkDeviceData && ((Boolean) obj).booleanValue()) {
                    ((LogBuilder) GeneralOptInViewModel.LOGGER.atWarning().withLogSite("com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel", "refreshState$<anonymous>", 161, "GeneralOptInViewModel.kt")).log("Device data backups are already enabled.");
                    GeneralOptInViewModel generalOptInViewModel2 = this.viewModel;
                    generalOptInViewModel2.stepFlag.setStep(4);
                    // Retries compareAndSet against a fresh read until it succeeds, so the state
                    // ends as DeviceDataEnabledInBackgroundState whatever was written in between.
                    do {
                    } while (!generalOptInViewModel2.backgroundState.compareAndSet(generalOptInViewModel2.backgroundState.getValue(), DeviceDataEnabledInBackgroundState.INSTANCE));
                    // Early exit: neither flow is updated and onOptInComplete is not called.
                    return Unit.INSTANCE;
                }
                this.label = 2;
                obj = this.viewModel.loadPhotosState(this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                CollectionUtils2.throwOnFailure(obj);
            }
            GeneralOptInViewModel generalOptInViewModel3 = this.viewModel;
            PhotosFlavorState photosFlavorState = (PhotosFlavorState) obj;
            ProtoIntList flavorSet = generalOptInViewModel3.optInArgs.flavors;
            EnumMapper defaultFlavors = OptInArguments.flavorsConverter;
            DeviceDataFlavorState deviceDataFlavorState;
            if (!new EnumListAdapter(flavorSet, defaultFlavors).contains(OptInFlavorType.OTHER_DEVICE_DATA)) {
                deviceDataFlavorState = new DeviceDataFlavorState(1, 1, false);
            } else {
                FlavorFlags flavorFlags = generalOptInViewModel3.getFlavorConfig();
                DeviceDataFlavorState deviceDataFlavorState2 = new DeviceDataFlavorState(3, 3, false);
                // Upgraded through copy only when three things hold: the flag for the current mode
                // (unicorn or regular, chosen by isUnicorn) is on, selected is 3, and
                // isBackupActive() is true. Otherwise the 3, 3, false state stays.
                if ((generalOptInViewModel3.isUnicorn ? flavorFlags.unicornDeviceDataEnabled : flavorFlags.deviceDataEnabled) && deviceDataFlavorState2.selected == 3 && deviceDataFlavorState2.isBackupActive()) {
                    deviceDataFlavorState2 = DeviceDataFlavorState.copy(deviceDataFlavorState2, 2, true, 1);
                }
                deviceDataFlavorState = deviceDataFlavorState2;
            }
            GeneralOptInViewModel viewModel2 = generalOptInViewModel3;
            ProtoIntList flavorSet2 = viewModel2.optInArgs.flavors;
            boolean contains = new EnumListAdapter(flavorSet2, defaultFlavors).contains(OptInFlavorType.DOCUMENTS);
            Logger logger2 = GeneralOptInViewModel.LOGGER;
            ((LogBuilder) logger2.atInfo().withLogSite("com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel", "initDocumentsFlavorState", 248, "GeneralOptInViewModel.kt")).logFormat("GeneralOptInViewModel: initDocumentsFlavorState entering. hasDocumentsInFlavorList=%s", contains);
            DocumentsFlavorState documentsFlavorState = null;
            // Without DOCUMENTS in the arguments, documentsFlavorState stays null, which
            // LoadedState accepts. Otherwise the same upgrade rule as for device data applies,
            // using the documents flags.
            if (!contains) {
                ((LogBuilder) logger2.atInfo().withLogSite("com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel", "initDocumentsFlavorState", 253, "GeneralOptInViewModel.kt")).log("GeneralOptInViewModel: Hiding Documents flavor (not in arguments)");
            } else {
                documentsFlavorState = new DocumentsFlavorState(3, 3, false);
                FlavorFlags flavorFlags2 = viewModel2.getFlavorConfig();
                if ((viewModel2.isUnicorn ? flavorFlags2.unicornDocumentsEnabled : flavorFlags2.documentsEnabled) && documentsFlavorState.selected == 3 && documentsFlavorState.isBackupActive()) {
                    documentsFlavorState = DocumentsFlavorState.copy(documentsFlavorState, 2, true, 1);
                }
            }
            LoadedState loadedState = new LoadedState(photosFlavorState, deviceDataFlavorState, documentsFlavorState);
            ((LogBuilder) logger2.atInfo().withLogSite("com/google/android/apps/restore/backup/optin/general/GeneralOptInViewModel", "refreshState$<anonymous>$<anonymous>", 174, "GeneralOptInViewModel.kt")).logFormat("State refreshed: %s", loadedState);
            // Saved before suspending so the label 3 resume can rebuild the result.
            this.savedState = loadedState;
            this.label = 3;
            obj = viewModel2.loadAccountState(this);
            if (obj == coroutine_suspended) {
                return coroutine_suspended;
            }
            obj2 = loadedState;
        }
        GeneralOptInViewModel generalOptInViewModel4 = this.viewModel;
        // Account state is set first, so the loaded state appears only after the account value is
        // in place.
        generalOptInViewModel4.accountStateFlow.setValue((AccountState) obj);
        generalOptInViewModel4.loadedStateFlow.setValue(obj2);
        // onOptInComplete fires only when both shouldCompleteOptIn and isUnicorn are true.
        if (generalOptInViewModel4.shouldCompleteOptIn && generalOptInViewModel4.isUnicorn) {
            generalOptInViewModel4.optInCallback.onOptInComplete();
        }
        return Unit.INSTANCE;
    }
}
