/*
 * Runs one of four small suspending actions chosen by caseId, each on a stored target object and a
 * boolean: a mid-transfer switchover decision on an ImportControllerImpl's request handler (0),
 * waiting for and then applying an opt-in choice on a GeneralOptInViewModel (1), a gate call on a
 * SyncGate (2), and a status update on a WhatsappImportStatusManager (3). invoke gets a fresh copy
 * from create and runs invokeSuspend on it with Unit. invokeSuspend is a resumable state machine
 * in which label 0 starts the case's suspending call and label 1 continues after it. caseId must
 * match the target's type, because create and invokeSuspend cast model by caseId.
 */
package unnamed;

import com.google.android.apps.restore.backup.optin.general.GeneralOptInViewModel;

public final class OptInSwitchoverLambda extends SuspendLambda implements Function2 {

    /**
     * Resume point of the state machine: 0 before the case's suspending call, set to 1 just before
     * making that call so a later resume skips it.
     */
    int label;
    /**
     * Target of the action; its run-time type depends on caseId: 0 ImportControllerImpl, 1
     * GeneralOptInViewModel, 2 SyncGate, 3 WhatsappImportStatusManager.
     */
    final Object model;
    /**
     * Boolean forwarded to the action; in case 0 it chooses between the mid-transfer branch (true)
     * and the forceNcmFlag branch (false).
     */
    final boolean enable;
    /**
     * Selects the action; every switch treats any value other than 0, 1 or 2 as case 3.
     */
    private final int caseId;

    /**
     * Constructor for case 1. The four constructors store their arguments the same way and differ
     * only in the declared target type; the caseId argument is stored as given.
     */
    public OptInSwitchoverLambda(GeneralOptInViewModel model, boolean enable, Continuation continuation, int i) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.caseId = i;
        this.model = model;
        this.enable = enable;
    }

    /**
     * Returns a new instance bound to the given continuation that copies model, enable and caseId;
     * the scope argument is not stored. The branches differ only in the cast that picks the
     * constructor, so a model whose type does not match caseId fails here with ClassCastException.
     */
    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        OptInSwitchoverLambda lambda;
        int caseId = this.caseId;
        if (caseId == 0) {
            Object model = this.model;
            Continuation cont0 = continuation;
            boolean enabled0 = this.enable;
            OptInSwitchoverLambda lambda0 = new OptInSwitchoverLambda((ImportControllerImpl) model, enabled0, cont0, 0);
            lambda = lambda0;
        } else if (caseId == 1) {
            Object model1 = this.model;
            Continuation cont1 = continuation;
            boolean enabled1 = this.enable;
            OptInSwitchoverLambda lambda1 = new OptInSwitchoverLambda((GeneralOptInViewModel) model1, enabled1, cont1, 1);
            lambda = lambda1;
        } else if (caseId == 2) {
            Object model2 = this.model;
            Continuation cont2 = continuation;
            boolean enabled2 = this.enable;
            OptInSwitchoverLambda lambda2 = new OptInSwitchoverLambda((SyncGate) model2, enabled2, cont2, 2);
            lambda = lambda2;
        } else {
            Object model3 = this.model;
            Continuation cont3 = continuation;
            boolean enabled3 = this.enable;
            OptInSwitchoverLambda lambda3 = new OptInSwitchoverLambda((WhatsappImportStatusManager) model3, enabled3, cont3, 3);
            lambda = lambda3;
        }
        return lambda;
    }

    /**
     * Each start gets its own instance from create, so label begins at 0 and separate runs do not
     * share progress. The result is either Unit or COROUTINE_SUSPENDED when the action parks.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        int caseId = this.caseId;
        Object result;
        if (caseId == 0) {
            Continuation cont0 = this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
            Unit unit0 = Unit.INSTANCE;
            result = ((OptInSwitchoverLambda) cont0).invokeSuspend(unit0);
        } else if (caseId == 1) {
            Continuation cont1 = this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
            Unit unit1 = Unit.INSTANCE;
            result = ((OptInSwitchoverLambda) cont1).invokeSuspend(unit1);
        } else if (caseId == 2) {
            Continuation cont2 = this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
            Unit unit2 = Unit.INSTANCE;
            result = ((OptInSwitchoverLambda) cont2).invokeSuspend(unit2);
        } else {
            Continuation cont3 = this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
            Unit unit3 = Unit.INSTANCE;
            result = ((OptInSwitchoverLambda) cont3).invokeSuspend(unit3);
        }
        return result;
    }

    /**
     * The first pass runs with label 0. If a suspending call parks, this same instance is
     * re-entered later with label 1 and the call's outcome in result, which goes to
     * MergedCallCredentials.bK before any other step.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        Object resultValue;
        if (caseId == 0) {
            // Sentinel that a suspending call returns when it parks; returning it tells the caller
            // the coroutine will be resumed later.
            resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label0 = this.label;
            MergedCallCredentials.bK(result);
            // On the first pass tmg.e is called with the controller's bytesImported and this
            // continuation. If that returns the sentinel the method returns it, and the resume
            // comes back with label 1 and falls through to the checks below without repeating the
            // call.
            if (label0 == 0) {
                Object model0 = this.model;
                this.label = 1;
                if (tmg.e(((ImportControllerImpl) model0).bytesImported, this) == resultValue) {
                    return resultValue;
                }
            }
            boolean flag = this.enable;
            // Only when enable is true: if isStarted is already set, the action ends at once with
            // Unit before it touches the handler.
            if (flag) {
                Object controller = this.model;
                if (((ImportControllerImpl) controller).isStarted.get()) {
                    LogBuilder send = (LogBuilder) ImportControllerImpl.LOGGER.c().l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl", "onCableConnectedForSwitchover$<anonymous>", 526, "ImportControllerImpl.kt");
                    send.v("Migration already completed, skipping the mid transfer switchover.");
                    return Unit.INSTANCE;
                }
            }
            Object imp = this.model;
            // contentRequester is cast to ImportNearbyHandler in both branches below.
            Object rs = ((ImportControllerImpl) imp).contentRequester;
            boolean opt = this.enable;
            // Mid-transfer branch. It proceeds only when isMidTransferSwitchoverEnabled() is true,
            // connected is true, currentTransferId is not 11 and the state holder reports exactly
            // 1. Each failed check only emits its own message and falls through to Unit.
            if (opt) {
                Object imp0 = rs;
                ImportNearbyHandler handler = (ImportNearbyHandler) imp0;
                boolean ncm = handler.isMidTransferSwitchoverEnabled();
                if (!ncm) {
                    LogBuilder send0 = (LogBuilder) ImportNearbyHandler.logger.c().l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "switchoverToUsbNcmMidTransfer", 280, "ImportNearbyHandlerImpl.kt");
                    send0.v("Mid transfer switchover is disabled.");
                } else {
                    boolean conn = handler.connected;
                    if (!conn) {
                        LogBuilder send1 = (LogBuilder) ImportNearbyHandler.logger.c().l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "switchoverToUsbNcmMidTransfer", 284, "ImportNearbyHandlerImpl.kt");
                        send1.v("Not connected to the source, skipping the mid transfer switchover.");
                    } else {
                        int transferId = handler.currentTransferId;
                        if (transferId == 11) {
                            LogBuilder send2 = (LogBuilder) ImportNearbyHandler.logger.c().l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "switchoverToUsbNcmMidTransfer", 288, "ImportNearbyHandlerImpl.kt");
                            send2.v("Already transferring over USB, skipping the mid transfer switchover.");
                        } else {
                            SwitchoverStateHolder sw = handler.statusCallback;
                            int statusCallback0 = sw.getState();
                            if (statusCallback0 != 1) {
                                LogBuilder send3 = (LogBuilder) ImportNearbyHandler.logger.c().l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "switchoverToUsbNcmMidTransfer", 292, "ImportNearbyHandlerImpl.kt");
                                send3.v("USB switchover already in progress, skipping the mid transfer one.");
                            } else {
                                // Example: with the feature enabled, connected true,
                                // currentTransferId 5 and state 1, the message is emitted,
                                // transferLog is flushed, advertising options are updated with
                                // force-NCM and setStateIfIdle(3) is called. With state 2 at the
                                // same point, none of those three steps run.
                                LogBuilder send4 = (LogBuilder) ImportNearbyHandler.logger.c().l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "switchoverToUsbNcmMidTransfer", 296, "ImportNearbyHandlerImpl.kt");
                                send4.v("Initiating switchover to USB NCM mid transfer.");
                                TransferLog transferLog0 = handler.transferLog;
                                transferLog0.flush();
                                handler.updateAdvertisingOptionsWithForceNcm();
                                sw.setStateIfIdle(3);
                            }
                        }
                    }
                }
            } else {
                // forceNcmFlag branch. It runs only when forceNcmFlag is set and the state is
                // exactly 2. Unlike the mid-transfer branch, it does not check connected or
                // currentTransferId and does not change the state holder.
                Object forceNcmFlag0 = rs;
                ImportNearbyHandler handler2 = (ImportNearbyHandler) forceNcmFlag0;
                boolean forceNcmFlag = handler2.forceNcmFlag;
                if (forceNcmFlag) {
                    SwitchoverStateHolder sw2 = handler2.statusCallback;
                    int statusCallback1 = sw2.getState();
                    if (statusCallback1 == 2) {
                        LogBuilder send5 = (LogBuilder) ImportNearbyHandler.logger.c().l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "switchoverToUsbNcm", 240, "ImportNearbyHandlerImpl.kt");
                        send5.v("Initiating switchover to USB NCM.");
                        TransferLog transferLog1 = handler2.transferLog;
                        transferLog1.flush();
                        handler2.updateAdvertisingOptionsWithForceNcm();
                    }
                }
            }
            return Unit.INSTANCE;
        } else if (caseId == 1) {
            resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label1 = this.label;
            MergedCallCredentials.bK(result);
            // Case 1 first suspends in awaitOptIn. applyOptIn is reached only after that call
            // completes, either directly or on a resume with label 1, so the choice is never
            // applied before the wait ends.
            if (label1 == 0) {
                Object model1 = this.model;
                this.label = 1;
                if (((GeneralOptInViewModel) model1).awaitOptIn(this) == resultValue) {
                    return resultValue;
                }
            }
            Object model2 = this.model;
            boolean enabled1 = this.enable;
            ((GeneralOptInViewModel) model2).applyOptIn(enabled1);
            return Unit.INSTANCE;
        } else if (caseId == 2) {
            resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label2 = this.label;
            MergedCallCredentials.bK(result);
            // Case 2 is a single suspending call to invokeGate with enable. Its return value is
            // discarded, and the lambda yields Unit either directly or after a resume with label
            // 1.
            if (label2 == 0) {
                Object model3 = this.model;
                boolean enabled2 = this.enable;
                this.label = 1;
                if (((SyncGate) model3).invokeGate(enabled2, this) == resultValue) {
                    return resultValue;
                }
            }
            return Unit.INSTANCE;
        } else {
            resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label3 = this.label;
            MergedCallCredentials.bK(result);
            // Case 3 follows the pattern of case 2, using setImportStatus on the status manager.
            if (label3 == 0) {
                Object model4 = this.model;
                boolean enabled3 = this.enable;
                this.label = 1;
                if (((WhatsappImportStatusManager) model4).setImportStatus(enabled3, this) == resultValue) {
                    return resultValue;
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for case 0; create also uses it when caseId is 0.
     */
    public OptInSwitchoverLambda(ImportControllerImpl controller, boolean enable, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.model = controller;
        this.enable = enable;
    }

    /**
     * Constructor that create uses for case 2.
     */
    public OptInSwitchoverLambda(SyncGate gate, boolean enable, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.model = gate;
        this.enable = enable;
    }

    /**
     * Constructor that create uses for any caseId other than 0, 1 or 2.
     */
    public OptInSwitchoverLambda(WhatsappImportStatusManager manager, boolean enable, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.model = manager;
        this.enable = enable;
    }
}
