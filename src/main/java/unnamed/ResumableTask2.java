/*
 * Runs one of twenty-one coroutine bodies, chosen by caseId, each acting on the object held in
 * receiver: backup extraction, flow watching, credential export and import, note import, Wi-Fi
 * export and export UI state collection. The coroutine runtime calls invoke with a scope and a
 * continuation. invoke calls create to build a fresh instance with the same caseId and receiver,
 * then runs invokeSuspend on that copy. invokeSuspend reads label to tell a first run (0) from a
 * resumption, so every body can stop at a suspending call and later continue where it left off.
 * The receiver's runtime type must match the cast in the selected case.
 */
package unnamed;
import androidx.work.ListenableWorker;
import kotlinx.coroutines.channels.Channel;
import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;

import com.google.android.apps.restore.osmigration.data.credentials.importer.PasskeyRecoveryProxyActivity;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

// Suspend lambda bodies of several callers, selected by caseId.
public final class ResumableTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. 0 means the body has not yet run. Every case except 13
     * stores 1 just before its single suspending call, so any non-zero value means "resume after
     * that call". Case 13 uses the values 1 to 5.
     */
    int label;
    /**
     * Chooses which body invoke, invokeSuspend and create run. Values 0 to 19 each have their own
     * case. Any other value falls to the default body, and create normalises it to 20.
     */
    private final int caseId;
    /**
     * The object the selected body works on, stored untyped and cast by each case. A receiver
     * whose type does not match its caseId fails with ClassCastException on the first run, not at
     * construction.
     */
    final Object receiver;

    /**
     * Every constructor passes arity 2 to SuspendLambda, matching the (scope, continuation) pair
     * that invoke receives. Each one only stores caseId and receiver. This overload takes a
     * PackageBackup and is used for caseId 0.
     */
    public ResumableTask2(PackageBackup packageBackup, Continuation continuation, int id) {
        super(2, continuation);
        this.caseId = id;
        this.receiver = packageBackup;
    }

    /**
     * Entry point used when the lambda is launched. o must be a CoroutineScope and o2 the caller's
     * continuation, otherwise the casts throw. The return value is whatever the new instance's
     * invokeSuspend yields: the body's result, or COROUTINE_SUSPENDED if it suspended.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        // All branches do the same thing: create a fresh copy bound to the caller's continuation
        // and start it with Unit as the first "result". Because this instance is never run itself,
        // one lambda value can be launched many times, each launch with its own label.
        switch (this.caseId) {
            case 0:
                Continuation create = create((CoroutineScope) o, (Continuation) o2);
                Unit unit = Unit.INSTANCE;
                return ((ResumableTask2) create).invokeSuspend(unit);
            case 1:
                Continuation create2 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit2 = Unit.INSTANCE;
                return ((ResumableTask2) create2).invokeSuspend(unit2);
            case 2:
                Continuation create3 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit3 = Unit.INSTANCE;
                return ((ResumableTask2) create3).invokeSuspend(unit3);
            case 3:
                Continuation create4 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit4 = Unit.INSTANCE;
                return ((ResumableTask2) create4).invokeSuspend(unit4);
            case 4:
                Continuation create5 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit5 = Unit.INSTANCE;
                return ((ResumableTask2) create5).invokeSuspend(unit5);
            case 5:
                Continuation create6 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit6 = Unit.INSTANCE;
                return ((ResumableTask2) create6).invokeSuspend(unit6);
            case 6:
                Continuation create7 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit7 = Unit.INSTANCE;
                return ((ResumableTask2) create7).invokeSuspend(unit7);
            case 7:
                Continuation create8 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit8 = Unit.INSTANCE;
                return ((ResumableTask2) create8).invokeSuspend(unit8);
            case 8:
                Continuation create9 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit9 = Unit.INSTANCE;
                return ((ResumableTask2) create9).invokeSuspend(unit9);
            case 9:
                Continuation create10 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit10 = Unit.INSTANCE;
                return ((ResumableTask2) create10).invokeSuspend(unit10);
            case 10:
                Continuation create11 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit11 = Unit.INSTANCE;
                return ((ResumableTask2) create11).invokeSuspend(unit11);
            case 11:
                Continuation create12 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit12 = Unit.INSTANCE;
                return ((ResumableTask2) create12).invokeSuspend(unit12);
            case 12:
                Continuation create13 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit13 = Unit.INSTANCE;
                return ((ResumableTask2) create13).invokeSuspend(unit13);
            case 13:
                Continuation create14 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit14 = Unit.INSTANCE;
                return ((ResumableTask2) create14).invokeSuspend(unit14);
            case 14:
                Continuation create15 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit15 = Unit.INSTANCE;
                return ((ResumableTask2) create15).invokeSuspend(unit15);
            case 15:
                Continuation create16 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit16 = Unit.INSTANCE;
                return ((ResumableTask2) create16).invokeSuspend(unit16);
            case 16:
                Continuation create17 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit17 = Unit.INSTANCE;
                return ((ResumableTask2) create17).invokeSuspend(unit17);
            case 17:
                Continuation create18 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit18 = Unit.INSTANCE;
                return ((ResumableTask2) create18).invokeSuspend(unit18);
            case 18:
                Continuation create19 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit19 = Unit.INSTANCE;
                return ((ResumableTask2) create19).invokeSuspend(unit19);
            case 19:
                Continuation create20 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit20 = Unit.INSTANCE;
                return ((ResumableTask2) create20).invokeSuspend(unit20);
            default:
                Continuation create21 = create((CoroutineScope) o, (Continuation) o2);
                Unit unit21 = Unit.INSTANCE;
                return ((ResumableTask2) create21).invokeSuspend(unit21);
        }
    }

    /**
     * Runs or resumes the body selected by caseId. obj holds the previous suspending call's
     * result, or Unit on the first run. Each case passes obj through throwOnFailure before using
     * it. When a call returns the sentinel, the method returns it at once, and label tells the
     * next call where to continue.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseId;
        // Sentinel that suspending calls return when they did not finish synchronously. Comparing
        // against it by identity tells a real result apart from "will resume later".
        Object obj4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            // Awaits completion of the backup's extractor. On a fresh run (label 0) label becomes
            // 1 before the call. If the call finishes without suspending, the break leads to the
            // Unit return. On resumption the label-0 block is skipped and the same Unit return
            // follows.
            case 0:
                int i2 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i2 == 0) {
                    PackageBackup packageBackup = (PackageBackup) this.receiver;
                    this.label = 1;
                    if (packageBackup.extractor.awaitCompletion(this) != obj4) {
                        break;
                    } else {
                        return obj4;
                    }
                }
                break;
            // Same body as case 0: awaits the PackageBackup extractor and yields Unit. It differs
            // only in the caseId, and so in which create branch rebuilds it.
            case 1:
                int i3 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i3 == 0) {
                    PackageBackup packageBackup2 = (PackageBackup) this.receiver;
                    this.label = 1;
                    if (packageBackup2.extractor.awaitCompletion(this) != obj4) {
                        break;
                    } else {
                        return obj4;
                    }
                }
                break;
            // Runs extractTarStream on the FullBackupTarExtractor and yields Unit. The stream
            // call's own return value is not used.
            case 2:
                int i4 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i4 == 0) {
                    FullBackupTarExtractor fullBackupTarExtractor = (FullBackupTarExtractor) this.receiver;
                    this.label = 1;
                    if (fullBackupTarExtractor.extractTarStream(this) != obj4) {
                        break;
                    } else {
                        return obj4;
                    }
                }
                break;
            // Calls the stored one-argument function with this instance as its continuation.
            // Unlike the cases above, it returns the function's result. A synchronous result is
            // returned directly, and after suspension the resumed obj is returned instead.
            case 3:
                int i5 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i5 == 0) {
                    Function1 function = (Function1) this.receiver;
                    this.label = 1;
                    obj = function.invoke(this);
                    if (obj == obj4) {
                        return obj4;
                    }
                }
                return obj;
            // Passes the watcher's own source channel back into its watch method. Reading source
            // happens before label is set, so a null source is simply passed along to watch.
            case 4:
                int i6 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i6 == 0) {
                    FlowWatcher flowWatcher = (FlowWatcher) this.receiver;
                    Channel source = flowWatcher.source;
                    this.label = 1;
                    if (flowWatcher.watch(source, this) != obj4) {
                        break;
                    } else {
                        return obj4;
                    }
                }
                break;
            // Same pattern as case 4 for FlowMonitor: monitor is called with the monitor's own
            // source channel, and the body yields Unit once it returns.
            case 5:
                int i7 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i7 == 0) {
                    FlowMonitor flowMonitor = (FlowMonitor) this.receiver;
                    Channel source2 = flowMonitor.source;
                    this.label = 1;
                    if (flowMonitor.monitor(source2, this) != obj4) {
                        break;
                    } else {
                        return obj4;
                    }
                }
                break;
            // Fetches an exported credential payload as a String, or null on failure. A
            // CancellationException is logged and rethrown so that cancellation still reaches the
            // caller. Any other Exception is logged with its cause and turned into a null result.
            case 6: {
                // Resumption path (label 1). A failure carried in obj surfaces here through
                // throwOnFailure and gets the same cancel and failure handling as the first-run
                // path.
                if (this.label != 0) {
                    try {
                        CollectionUtils2.throwOnFailure(obj);
                    } catch (CancellationException e3) {
                        ((LogBuilder) CredManCredentialsExporter.logger.e().l("com/google/android/apps/restore/osmigration/data/credentials/exporter/CredManCredentialsExporter", "exportNext$<anonymous>", 103, "CredManCredentialsExporter.kt")).v("CredMan payload retrieval cancelled.");
                        // Rethrowing keeps structured cancellation intact. Returning null here
                        // would make a cancelled coroutine look like an ordinary failed export.
                        throw e3;
                    } catch (Exception e4) {
                        ((LogBuilder) ((LogBuilder) CredManCredentialsExporter.logger.e()).k(e4).l("com/google/android/apps/restore/osmigration/data/credentials/exporter/CredManCredentialsExporter", "exportNext$<anonymous>", 106, "CredManCredentialsExporter.kt")).v("Failed to retrieve CredMan payload.");
                        // A null return tells the caller that no payload is available, instead of
                        // propagating the exception.
                        return null;
                    }
                } else {
                    // Runs outside the try, so a failure passed in on a first run is not logged or
                    // turned into null. Only exceptions from exportCredentials and the cast below
                    // are handled.
                    CollectionUtils2.throwOnFailure(obj);
                    try {
                        CredManCredentialsExporter credManCredentialsExporter = (CredManCredentialsExporter) this.receiver;
                        this.label = 1;
                        obj = credManCredentialsExporter.exportCredentials(this);
                        if (obj == obj4) {
                            return obj4;
                        }
                    } catch (CancellationException e3) {
                        ((LogBuilder) CredManCredentialsExporter.logger.e().l("com/google/android/apps/restore/osmigration/data/credentials/exporter/CredManCredentialsExporter", "exportNext$<anonymous>", 103, "CredManCredentialsExporter.kt")).v("CredMan payload retrieval cancelled.");
                        throw e3;
                    } catch (Exception e4) {
                        ((LogBuilder) ((LogBuilder) CredManCredentialsExporter.logger.e()).k(e4).l("com/google/android/apps/restore/osmigration/data/credentials/exporter/CredManCredentialsExporter", "exportNext$<anonymous>", 106, "CredManCredentialsExporter.kt")).v("Failed to retrieve CredMan payload.");
                        return null;
                    }
                }
                // Both paths meet here with the payload in obj. The cast sits inside the try, so a
                // non-String result raises ClassCastException, which is logged and mapped to null
                // like any other export failure.
                try {
                    String str = (String) obj;
                    return str;
                } catch (CancellationException e3) {
                    ((LogBuilder) CredManCredentialsExporter.logger.e().l("com/google/android/apps/restore/osmigration/data/credentials/exporter/CredManCredentialsExporter", "exportNext$<anonymous>", 103, "CredManCredentialsExporter.kt")).v("CredMan payload retrieval cancelled.");
                    throw e3;
                } catch (Exception e4) {
                    ((LogBuilder) ((LogBuilder) CredManCredentialsExporter.logger.e()).k(e4).l("com/google/android/apps/restore/osmigration/data/credentials/exporter/CredManCredentialsExporter", "exportNext$<anonymous>", 106, "CredManCredentialsExporter.kt")).v("Failed to retrieve CredMan payload.");
                    return null;
                }
            }
            // Delegates to the Google account exporter's exportNext and returns whatever it
            // yields, with no handling of its own beyond the usual suspend bookkeeping.
            case 7:
                int i9 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i9 == 0) {
                    CredentialsExporter credentialsExporter = (CredentialsExporter) this.receiver;
                    this.label = 1;
                    obj = credentialsExporter.googleAccountExporter.exportNext(this);
                    if (obj == obj4) {
                        return obj4;
                    }
                }
                return obj;
            // Same delegation as case 7, but through the app export items source held by the
            // CredentialsExporter.
            case 8:
                int i10 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i10 == 0) {
                    CredentialsExporter credentialsExporter2 = (CredentialsExporter) this.receiver;
                    ExportStep exportItemsSource = credentialsExporter2.appExportItemsSource;
                    this.label = 1;
                    obj = exportItemsSource.exportNext(this);
                    if (obj == obj4) {
                        return obj4;
                    }
                }
                return obj;
            // Same delegation as cases 7 and 8, using the exporter's cmExporter field.
            case 9:
                int i11 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i11 == 0) {
                    CredentialsExporter credentialsExporter3 = (CredentialsExporter) this.receiver;
                    this.label = 1;
                    obj = credentialsExporter3.cmExporter.exportNext(this);
                    if (obj == obj4) {
                        return obj4;
                    }
                }
                return obj;
            // Runs the deferred import retry once, logging start and success. Every Exception is
            // logged and swallowed, and the body always returns Unit.
            // java.util.concurrent.CancellationException extends IllegalStateException, so a
            // cancellation arriving here is logged and swallowed too rather than rethrown.
            case 10: {
                importDone: {
                    Exception failure;
                    importFailed: {
                        // Resumption (label 1): a failure from runDeferredRetry arrives in obj.
                        // throwOnFailure raises it, and the catch routes it to the shared failure
                        // log.
                        if (this.label != 0) {
                            try {
                                CollectionUtils2.throwOnFailure(obj);
                            } catch (Exception e5) {
                                failure = e5;
                                break importFailed;
                            }
                        } else {
                            CollectionUtils2.throwOnFailure(obj);
                            try {
                                ((LogBuilder) PasskeyRecoveryProxyActivity.logger.c().l("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "handleRecoverySuccess$<anonymous>", 156, "PasskeyRecoveryProxyActivity.kt")).v("Invoking pending credentials import asynchronously after recovery/LSKF setup.");
                                CredentialImporter credentialImporter = (CredentialImporter) this.receiver;
                                this.label = 1;
                                // label is set to 1 first, so a suspended call resumes into the
                                // branch above, which goes straight to the success log.
                                if (MigrationHelpers.runDeferredRetry(credentialImporter, this) == obj4) {
                                    return obj4;
                                }
                            } catch (Exception e5) {
                                failure = e5;
                                break importFailed;
                            }
                        }
                        // Reached both after a synchronous return and after a resumption without
                        // failure. Breaking out of importDone skips the failure log.
                        try {
                            ((LogBuilder) PasskeyRecoveryProxyActivity.logger.c().l("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "handleRecoverySuccess$<anonymous>", 158, "PasskeyRecoveryProxyActivity.kt")).v("Asynchronous pending credentials import finished successfully.");
                            break importDone;
                        } catch (Exception e5) {
                            failure = e5;
                        }
                    }
                    ((LogBuilder) ((LogBuilder) PasskeyRecoveryProxyActivity.logger.d()).k(failure).l("com/google/android/apps/restore/osmigration/data/credentials/importer/PasskeyRecoveryProxyActivity", "handleRecoverySuccess$<anonymous>", 163, "PasskeyRecoveryProxyActivity.kt")).v("Failed to import dynamic credentials post-recovery/LSKF setup.");
                }
                // The return is the same whether the import succeeded or failed. Callers cannot
                // learn the outcome from this value.
                return Unit.INSTANCE;
            }
            // Asks the handler's store to schedule the pending credentials worker, passing true.
            // The body yields Unit whatever the scheduling call returns.
            case 11:
                int i13 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i13 == 0) {
                    SetupWizardFinishedHandler setupWizardFinishedHandler = (SetupWizardFinishedHandler) this.receiver;
                    this.label = 1;
                    if (setupWizardFinishedHandler.store.schedulePendingCredentialsWorker(true, this) != obj4) {
                        break;
                    } else {
                        return obj4;
                    }
                }
                break;
            // Imports pending credentials with the DEFERRED_RECOVERY stage through the recovery
            // handler's store, and yields Unit.
            case 12:
                int i14 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i14 == 0) {
                    CredentialRecoveryHandler credentialRecoveryHandler = (CredentialRecoveryHandler) this.receiver;
                    ImportStage importStage = ImportStage.DEFERRED_RECOVERY;
                    this.label = 1;
                    if (credentialRecoveryHandler.store.importPendingCredentials(importStage, this) != obj4) {
                        break;
                    } else {
                        return obj4;
                    }
                }
                break;
            // Worker body that returns a ListenableWorker.Result. The steps run in order: prompt,
            // registration check, deferred import, vault check, and cancellation of the periodic
            // work when the vault is empty. Each suspending step stores its own label, so a
            // resumption jumps to the code right after that step through the labelled blocks
            // below.
            case 13: {
                int i15 = this.label;
                // 1: import done, 2: error, 3: registration outdated, 4: nothing left to import
                int outcome = 3;
                finished: {
                    decided: {
                        Exception e;
                        failed: {
                            checkRemaining: {
                                // Leaving this block, by a break on label 2 or by a synchronous
                                // runDeferredRetry return, lands on the isVaultEmpty step.
                                runImport: {
                                    // The label says where to resume: 0 is a fresh start, 5
                                    // follows maybePromptPasskeyRecovery, 1 follows
                                    // isRegistrationUpToDate, 2 follows runDeferredRetry,
                                    // 3 follows isVaultEmpty, and 4 follows the
                                    // cancellation wait. Any other label above 3 is taken as the
                                    // label 4 resumption.
                                    registrationAsked: {
                                    // Leaving prompted, by a label-5 resumption or a synchronous
                                    // prompt return, lands on the registration check. The first
                                    // run therefore always does the prompt before the check.
                                    prompted: {
                                    if (i15 != 0) {
                                        if (i15 != 1) {
                                            if (i15 != 2) {
                                                if (i15 != 3) {
                                                    if (i15 == 5) {
                                                        try {
                                                            CollectionUtils2.throwOnFailure(obj);
                                                            break prompted;
                                                        } catch (Exception e8) {
                                                            e = e8;
                                                            break failed;
                                                        }
                                                    }
                                                    // A resumption at label 4 ends at the final return
                                                    // of bdh. A WorkCancellationException from the cancellation wait is
                                                    // swallowed, but any other failure propagates.
                                                    try {
                                                        CollectionUtils2.throwOnFailure(obj);
                                                    } catch (WorkCancellationException ignored) {
                                                        // a failed cancellation still ends in success
                                                    }
                                                    // Exits straight to the closing success return,
                                                    // skipping the outcome mapping, since the vault was
                                                    // already found empty before the cancellation wait
                                                    // began.
                                                    break finished;
                                                }
                                                try {
                                                    CollectionUtils2.throwOnFailure(obj);
                                                    break checkRemaining;
                                                } catch (Exception e8) {
                                                    e = e8;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                CollectionUtils2.throwOnFailure(obj);
                                                break runImport;
                                            } catch (Exception e8) {
                                                e = e8;
                                                break failed;
                                            }
                                        }
                                        try {
                                            CollectionUtils2.throwOnFailure(obj);
                                        } catch (Exception e8) {
                                            e = e8;
                                            break failed;
                                        }
                                        break registrationAsked;
                                    } else {
                                        CollectionUtils2.throwOnFailure(obj);
                                        try {
                                            ((LogBuilder) PendingCredentialsImportWorkerImpl.logger.c().l("com/google/android/apps/restore/osmigration/data/credentials/importer/worker/PendingCredentialsImportWorkerImpl", "startWork$<anonymous>", 34, "PendingCredentialsImportWorkerImpl.kt")).v("Starting pending credentials import work.");
                                            // The passkey recovery prompt (the manager the worker holds)
                                            // runs first, whatever the registration check says: its
                                            // set-screen-lock prompt is for a device without one, whose
                                            // registration is outdated. Its result (false: Play services
                                            // too old, check again later) changes nothing here: a passkey
                                            // left pending keeps the periodic work, which runs it again.
                                            // guess: the first commit's worker body does not show the call.
                                            PasskeyRecoveryPromptManagerImpl promptManager = ((PendingCredentialsImportWorkerImpl) this.receiver).getPasskeyRecoveryPromptManager();
                                            this.label = 5;
                                            if (promptManager.maybePromptPasskeyRecovery(this) == obj4) {
                                                return obj4;
                                            }
                                        } catch (Exception e8) {
                                            e = e8;
                                            break failed;
                                        }
                                    }
                                    }
                                        // First step after the prompt. label 1 makes a suspended
                                        // check resume through the registrationAsked exit, where
                                        // obj carries its Boolean result.
                                        try {
                                            UnlockChecker passkeyStore = ((PendingCredentialsImportWorkerImpl) this.receiver).getPasskeyStore();
                                            this.label = 1;
                                            obj = passkeyStore.isRegistrationUpToDate(this);
                                            if (obj == obj4) {
                                                return obj4;
                                            }
                                        } catch (Exception e8) {
                                            e = e8;
                                            break failed;
                                        }
                                    }
                                    try {
                                        // The cast and unboxing sit inside the try. A null or
                                        // non-Boolean result therefore becomes an error (outcome
                                        // 2), not a crash. For example, false here leaves outcome
                                        // at 3 and the worker asks to be retried.
                                        if (!(Boolean) obj) {
                                            break decided;
                                        }
                                        CredentialImporter credentialImporter2 = ((PendingCredentialsImportWorkerImpl) this.receiver).getCredentialsImporter();
                                        // Label 2 is set before the call so that resumption goes
                                        // through the runImport exit to the
                                        // isVaultEmpty step. A non-suspending return
                                        // falls through to that same step.
                                        this.label = 2;
                                        if (MigrationHelpers.runDeferredRetry(credentialImporter2, this) == obj4) {
                                            return obj4;
                                        }
                                    } catch (Exception e8) {
                                        e = e8;
                                        break failed;
                                    }
                                }
                                // Runs after the deferred import, or directly on a label-2
                                // resumption. label 3 makes a resumption jump past this block with
                                // the emptiness flag in obj.
                                try {
                                    this.label = 3;
                                    obj = ((PendingCredentialsImportWorkerImpl) this.receiver).isVaultEmpty(this);
                                    if (obj == obj4) {
                                        return obj4;
                                    }
                                } catch (Exception e8) {
                                    e = e8;
                                    break failed;
                                }
                            }
                            try {
                                // Example: a registration that is up to date and a vault that is
                                // still non-empty give outcome 1 and a plain success. An empty
                                // vault gives 4, which cancels the periodic work before also
                                // reporting success.
                                outcome = (Boolean) obj ? 4 : 1;
                                break decided;
                            } catch (Exception e8) {
                                e = e8;
                            }
                        }
                        ((LogBuilder) ((LogBuilder) PendingCredentialsImportWorkerImpl.logger.d()).k(e).l("com/google/android/apps/restore/osmigration/data/credentials/importer/worker/PendingCredentialsImportWorkerImpl", "startWork$<anonymous>", 47, "PendingCredentialsImportWorkerImpl.kt")).v("PendingCredentialsImportWorker encountered error.");
                        // Every exception routed through failed ends here. Note that this includes
                        // one raised while processing a resumed result, so the worker reports
                        // failure rather than throwing.
                        outcome = 2;
                    }
                    // Maps the outcome to a worker result: 1 success, 2 failure, 3 retry. Outcome
                    // 4 falls through to the vault-empty branch below.
                    if (outcome == 1) {
                        return ListenableWorker.Result.success();
                    }
                    if (outcome == 2) {
                        return ListenableWorker.Result.failure();
                    }
                    if (outcome == 3) {
                        ((LogBuilder) PendingCredentialsImportWorkerImpl.logger.c().l("com/google/android/apps/restore/osmigration/data/credentials/importer/worker/PendingCredentialsImportWorkerImpl", "startWork$<anonymous>", 55, "PendingCredentialsImportWorkerImpl.kt")).v("GmsCore registration is outdated. Scheduling retry task.");
                        return ListenableWorker.Result.retry();
                    }
                    ((LogBuilder) PendingCredentialsImportWorkerImpl.logger.c().l("com/google/android/apps/restore/osmigration/data/credentials/importer/worker/PendingCredentialsImportWorkerImpl", "startWork$<anonymous>", 59, "PendingCredentialsImportWorkerImpl.kt")).v("Vault is empty. Cancelling periodic import worker.");
                    // This try is outside the failed block. An exception from cancelUniqueWork, or
                    // any await failure other than WorkCancellationException, propagates out of
                    // the body instead of becoming a failure result.
                    try {
                        ListenableFuture cancellation = ((PendingCredentialsImportWorkerImpl) this.receiver).getTracker().cancelUniqueWork("com.google.android.apps.restore.osmigration.data.credentials.importer.worker.PendingCredentialsImportWorker");
                        this.label = 4;
                        // Label 4 is set first so resumption skips straight to the bdh return. A
                        // WorkCancellationException thrown while waiting is ignored, so an empty vault always reports
                        // success.
                        if (FutureAwaitKt.await(cancellation, this) == obj4) {
                            return obj4;
                        }
                    } catch (WorkCancellationException ignored) {
                        // a failed cancellation still ends in success
                    }
                }
                // Shared exit for outcome 4 and for the label-4 resumption. Both end in success.
                return ListenableWorker.Result.success();
            }
            // Runs the note import session and returns its result unchanged.
            case 14:
                int i16 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i16 == 0) {
                    NoteImportSession noteImportSession = (NoteImportSession) this.receiver;
                    this.label = 1;
                    obj = noteImportSession.execute(this);
                    if (obj == obj4) {
                        return obj4;
                    }
                }
                return obj;
            // Builds a settings client from the exporter's context and the option value, obtains a
            // Task from it and awaits that Task. The awaited value is discarded: once the await
            // returns without throwing, the body yields TRUE.
            case 15:
                int i17 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i17 == 0) {
                    WifiExporter wifiExporter = (WifiExporter) this.receiver;
                    Context context = wifiExporter.context;
                    WifiAndLocationSettingsClient client = new WifiAndLocationSettingsClient(context, WifiCredentialOptions.b);
                    Task task = GoogleApiAvailability.a.b(client);
                    this.label = 1;
                    if (FutureAwaitKt.await(task, this) == obj4) {
                        return obj4;
                    }
                }
                return Boolean.TRUE;
            // Like case 15, but it awaits the Task returned by the client's own method and returns
            // the awaited value itself.
            case 16:
                int i18 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i18 == 0) {
                    WifiExporter wifiExporter2 = (WifiExporter) this.receiver;
                    Context context2 = wifiExporter2.context;
                    Task task2 = new WifiAndLocationSettingsClient(context2, WifiCredentialOptions.b).y();
                    this.label = 1;
                    obj = FutureAwaitKt.await(task2, this);
                    if (obj == obj4) {
                        return obj4;
                    }
                }
                return obj;
            // Exports every Wi-Fi config and reports how many there are and their total serialized
            // size. The log runs only on the first run, not on resumption.
            case 17:
                int i19 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i19 == 0) {
                    ((LogBuilder) WifiExporter.LOG.c().l("com/google/android/apps/restore/osmigration/data/wifi/exporter/WifiExporter", "index$<anonymous>", 155, "WifiExporter.kt")).v("Indexing Wifi configs");
                    WifiExporter wifiExporter3 = (WifiExporter) this.receiver;
                    this.label = 1;
                    obj = wifiExporter3.exportAllWifiConfigs(this);
                    if (obj == obj4) {
                        return obj4;
                    }
                }
                List list = (List) obj;
                Iterator it = list.iterator();
                // The sum is kept as a long, with each item's int size widened before adding, so
                // large lists do not overflow an int total.
                long j = 0;
                while (it.hasNext()) {
                    j += (long) ((GeneratedMessageLite) it.next()).getSerializedSize();
                }
                // Example: three configs of 40, 52 and 8 bytes give IndexingResult(3, 100). An
                // empty list gives (0, 0), and a null list throws when iterated.
                return new IndexingResult(list.size(), j);
            // Collects the activity view model's uiState into an ExportStateHandler bound to the
            // activity peer. StateFlow collection does not complete normally, so the body ends
            // only by cancellation or by an exception.
            case 18:
                int i20 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i20 == 0) {
                    ExportActivityPeer exportActivityPeer = (ExportActivityPeer) this.receiver;
                    StateFlow updates = exportActivityPeer.getViewModel().uiState;
                    ExportStateHandler exportStateHandler = new ExportStateHandler(exportActivityPeer);
                    this.label = 1;
                    if (updates.collect(exportStateHandler, this) == obj4) {
                        return obj4;
                    }
                }
                // Reached only if collect ever returned. This keeps the body from yielding a
                // value.
                throw new KotlinNothingValueException();
            // Runs the case 18 body whenever the activity lifecycle is at least STARTED, through
            // repeatOnLifecycle. repeatOnLifecycle cancels that body when the lifecycle drops
            // below STARTED and starts it again on return.
            case 19:
                int i21 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i21 == 0) {
                    ExportActivityPeer exportActivityPeer2 = (ExportActivityPeer) this.receiver;
                    Lifecycle lifecycle = exportActivityPeer2.activity.getLifecycle();
                    Lifecycle.State ammVar = Lifecycle.State.STARTED;
                    // Built with a null continuation as a template only. repeatOnLifecycle invokes
                    // it with its own scope, and invoke goes through create, which binds a real
                    // continuation to a fresh copy.
                    ResumableTask2 resumableTask2 = new ResumableTask2(exportActivityPeer2, null, 18);
                    this.label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, ammVar, resumableTask2, this) != obj4) {
                        break;
                    } else {
                        return obj4;
                    }
                }
                break;
            // Default body (caseId 20 or any unlisted value). It wraps the service peer's
            // sessionState in a ChannelFlowTransformLatest using the transform object, collects
            // the result into an ExportStateHandler2, and yields Unit once collection ends.
            default:
                int i22 = this.label;
                CollectionUtils2.throwOnFailure(obj);
                if (i22 == 0) {
                    ExportServicePeer exportServicePeer = (ExportServicePeer) this.receiver;
                    LatestExportStateTransform cdbVar = new LatestExportStateTransform((Continuation) null, 2, (char[]) null);
                    int i23 = Channel.BUFFERED;
                    // The flow is built on each first run, so every launch of this lambda collects
                    // from a fresh wrapper around the same sessionState.
                    ChannelFlowTransformLatest flow = new ChannelFlowTransformLatest(cdbVar, exportServicePeer.sessionState);
                    ExportStateHandler2 exportStateHandler2 = new ExportStateHandler2(exportServicePeer);
                    this.label = 1;
                    if (flow.collect(exportStateHandler2, this) != obj4) {
                        break;
                    } else {
                        return obj4;
                    }
                }
                break;
        }
        // Common result for the bodies that finish by break, including resumptions of those cases
        // at label 1.
        return Unit.INSTANCE;
    }

    /**
     * Builds the runnable copy that invoke uses. The copy takes the caller's continuation, keeps
     * this caseId and receiver, and starts with label 0. The scope argument obj is not stored.
     * Each branch picks the constructor overload matching the receiver's type.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResumableTask2 resumableTask2;
        switch (this.caseId) {
            case 0:
                resumableTask2 = new ResumableTask2((PackageBackup) this.receiver, continuation, 0);
                return resumableTask2;
            case 1:
                // Picks the overload with the array parameter, passing null. That parameter is
                // ignored, so the copy matches a case 0 instance except for caseId 1.
                resumableTask2 = new ResumableTask2((PackageBackup) this.receiver, continuation, 1, null);
                return resumableTask2;
            case 2:
                resumableTask2 = new ResumableTask2((FullBackupTarExtractor) this.receiver, continuation, 2);
                return resumableTask2;
            case 3:
                // The receiver is cast to Function1 so the overload that stores a function is
                // chosen. The cast fails if the receiver is anything else.
                return new ResumableTask2((Function1) this.receiver, continuation, 3);
            case 4:
                resumableTask2 = new ResumableTask2((FlowWatcher) this.receiver, continuation, 4);
                return resumableTask2;
            case 5:
                resumableTask2 = new ResumableTask2((FlowMonitor) this.receiver, continuation, 5);
                return resumableTask2;
            case 6:
                resumableTask2 = new ResumableTask2((CredManCredentialsExporter) this.receiver, continuation, 6);
                return resumableTask2;
            case 7:
                resumableTask2 = new ResumableTask2((CredentialsExporter) this.receiver, continuation, 7);
                return resumableTask2;
            case 8:
                resumableTask2 = new ResumableTask2((CredentialsExporter) this.receiver, continuation, 8, (byte[]) null);
                return resumableTask2;
            case 9:
                resumableTask2 = new ResumableTask2((CredentialsExporter) this.receiver, continuation, 9, (char[]) null);
                return resumableTask2;
            case 10:
                return new ResumableTask2((CredentialImporter) this.receiver, continuation, 10);
            case 11:
                resumableTask2 = new ResumableTask2((SetupWizardFinishedHandler) this.receiver, continuation, 11);
                return resumableTask2;
            case 12:
                resumableTask2 = new ResumableTask2((CredentialRecoveryHandler) this.receiver, continuation, 12);
                return resumableTask2;
            case 13:
                return new ResumableTask2((PendingCredentialsImportWorkerImpl) this.receiver, continuation, 13);
            case 14:
                resumableTask2 = new ResumableTask2((NoteImportSession) this.receiver, continuation, 14);
                return resumableTask2;
            case 15:
                return new ResumableTask2((WifiExporter) this.receiver, continuation, 15);
            case 16:
                return new ResumableTask2((WifiExporter) this.receiver, continuation, 16, (byte[]) null);
            case 17:
                return new ResumableTask2((WifiExporter) this.receiver, continuation, 17, (char[]) null);
            case 18:
                return new ResumableTask2((ExportActivityPeer) this.receiver, continuation, 18);
            case 19:
                return new ResumableTask2((ExportActivityPeer) this.receiver, continuation, 19, (byte[]) null);
            default:
                // Any caseId not listed above is rebuilt with caseId 20. invokeSuspend sends every
                // unlisted value to the same default body, so behaviour does not change.
                return new ResumableTask2((ExportServicePeer) this.receiver, continuation, 20);
        }
    }

    /**
     * The trailing array is never read. It only makes this signature distinct, and it is passed as
     * null.
     */
    public ResumableTask2(PackageBackup packageBackup, Continuation continuation, int i, byte[] bArr) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = packageBackup;
    }

    /**
     * Stores a FullBackupTarExtractor as receiver. It is used for caseId 2.
     */
    public ResumableTask2(FullBackupTarExtractor fullBackupTarExtractor, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = fullBackupTarExtractor;
    }

    public ResumableTask2(FlowWatcher flowWatcher, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = flowWatcher;
    }

    public ResumableTask2(FlowMonitor flowMonitor, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = flowMonitor;
    }

    public ResumableTask2(CredManCredentialsExporter credManCredentialsExporter, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = credManCredentialsExporter;
    }

    public ResumableTask2(CredentialsExporter credentialsExporter, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = credentialsExporter;
    }

    /**
     * The byte[] and char[] overloads for CredentialsExporter store the same fields as the
     * three-argument one. The extra array is ignored, and create uses it for caseIds 8 and 9.
     */
    public ResumableTask2(CredentialsExporter credentialsExporter, Continuation continuation, int i, byte[] bArr) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = credentialsExporter;
    }

    public ResumableTask2(CredentialsExporter credentialsExporter, Continuation continuation, int i, char[] cArr) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = credentialsExporter;
    }

    public ResumableTask2(CredentialImporter credentialImporter, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = credentialImporter;
    }

    public ResumableTask2(SetupWizardFinishedHandler setupWizardFinishedHandler, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = setupWizardFinishedHandler;
    }

    public ResumableTask2(CredentialRecoveryHandler credentialRecoveryHandler, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = credentialRecoveryHandler;
    }

    /**
     * Holds the worker implementation for caseId 13. That body reads the prompt manager, passkey
     * store, importer and tracker from it.
     */
    public ResumableTask2(PendingCredentialsImportWorkerImpl credentialsImportWorker, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = credentialsImportWorker;
    }

    public ResumableTask2(NoteImportSession noteImportSession, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = noteImportSession;
    }

    /**
     * Used for the Wi-Fi bodies 15, 16 and 17. The two overloads below differ only by an ignored
     * array parameter.
     */
    public ResumableTask2(WifiExporter wifiExporter, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = wifiExporter;
    }

    public ResumableTask2(WifiExporter wifiExporter, Continuation continuation, int i, byte[] bArr) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = wifiExporter;
    }

    public ResumableTask2(WifiExporter wifiExporter, Continuation continuation, int i, char[] cArr) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = wifiExporter;
    }

    public ResumableTask2(ExportActivityPeer exportActivityPeer, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = exportActivityPeer;
    }

    /**
     * Second ExportActivityPeer overload, used for caseId 19. Its array parameter is ignored.
     */
    public ResumableTask2(ExportActivityPeer exportActivityPeer, Continuation continuation, int i, byte[] bArr) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = exportActivityPeer;
    }

    public ResumableTask2(ExportServicePeer exportServicePeer, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = exportServicePeer;
    }

    /**
     * Stores a one-argument function for caseId 3. invokeSuspend calls that function with this
     * instance as the continuation.
     */
    public ResumableTask2(Function1 function, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = function;
    }
}
