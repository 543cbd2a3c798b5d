/*
 * Packs many coroutine bodies into one SuspendLambda class: each constructor stores two captured
 * values and a case number, and that number picks the branch that create, invoke and invokeSuspend
 * run. The coroutine runtime calls invoke with a scope and a continuation. invoke calls create to
 * make a fresh instance holding the same captured values and the new continuation, then starts it
 * through invokeSuspend. invokeSuspend is a resumable state machine: label records which
 * suspending call is pending, so a later call carrying that call's result or failure re-enters the
 * right branch. The bodies cover account lookup and sync, consent restore, app install handling,
 * fragment navigation, export and import control, backup transport work and media scanning.
 */
package unnamed;
import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.ChannelResult;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.apps.restore.onboarding.personalization.PersonalizationActivity;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Objects;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Several suspend lambdas merged into one class; {@code caseId} selects which body runs.
 */
public final class MultiStateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Second captured value. Which constructor parameter lands here differs per constructor: for
     * several, such as the ImportControllerImpl and RestoreErrorCode one, the first parameter goes
     * here and the second into receiver. create and invokeSuspend must cast it to the type that
     * their case's constructor stored.
     */
    final Object argument;
    /**
     * Picks the branch in create, invoke and invokeSuspend. Cases 0 to 19 have their own branches.
     * Any other value falls to the default branch, and create rebuilds that branch with 20.
     */
    private final int caseId;
    /**
     * Counterpart of argument. It is never reassigned after construction, so every instance made
     * by create shares the same captured objects as the one it was made from.
     */
    final Object receiver;
    /**
     * Resume point of the state machine. It is 0 on a fresh instance. A body sets it just before a
     * suspending call, so the next invokeSuspend, fed that call's result, skips the work already
     * done. Cases 2 and 10 use values up to 3; the others use only 1.
     */
    int label;

    /**
     * The 2 passed to super is the parameter count, matching Function2 (scope and continuation).
     * The intent goes into receiver and the holder into argument, the arrangement that case 4
     * casts back.
     */
    public MultiStateSuspendLambda(final Intent intent, final AppInstallReceiverHolder appInstallReceiverHolder, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = intent;
        this.argument = appInstallReceiverHolder;
    }

    /**
     * Layout used by case 0, which create rebuilds through this overload: the fetcher is kept as
     * receiver and the account name as argument.
     */
    public MultiStateSuspendLambda(final ConsentTokenFetcher consentTokenFetcher, final String s, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = consentTokenFetcher;
        this.argument = s;
    }

    /**
     * Case 2 reaches this overload by passing null for the array. The fields are filled exactly as
     * in the overload above, and only the case number tells the two bodies apart.
     */
    public MultiStateSuspendLambda(final ConsentTokenFetcher consentTokenFetcher, final String s, final Continuation continuation, final int i, final byte[] array) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = consentTokenFetcher;
        this.argument = s;
    }

    /**
     * Used by case 1: the fetcher is kept as receiver and the AccountId to map to an android
     * Account as argument.
     */
    public MultiStateSuspendLambda(final ConsentTokenFetcher consentTokenFetcher, final AccountId accountId, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = consentTokenFetcher;
        this.argument = accountId;
    }

    /**
     * Reversed layout: the manager goes into argument and the bundle into receiver, which is how
     * case 3 reads them back.
     */
    public MultiStateSuspendLambda(final ConsentRestoreManagerImpl consentRestoreManagerImpl, final Bundle bundle, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.argument = consentRestoreManagerImpl;
        this.receiver = bundle;
    }

    /**
     * Used by case 5: the peer is kept as receiver and the selected categories as argument.
     */
    public MultiStateSuspendLambda(final CategorySelectionFragmentPeer categorySelectionFragmentPeer, final Set set, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = categorySelectionFragmentPeer;
        this.argument = set;
    }

    /**
     * Reversed layout for case 6: the activity peer goes into argument and the fragment manager
     * into receiver.
     */
    public MultiStateSuspendLambda(final PersonalizationActivityPeer personalizationActivityPeer, final FragmentManager fragmentManager, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.argument = personalizationActivityPeer;
        this.receiver = fragmentManager;
    }

    /**
     * Used by case 7: the package name that was just added is kept as argument and matched against
     * the observer's app list.
     */
    public MultiStateSuspendLambda(final AppInstallObserver appInstallObserver, final String s, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = appInstallObserver;
        this.argument = s;
    }

    /**
     * Used by case 8: the account-style string kept as argument is the key passed to setSelected
     * and updateSelection.
     */
    public MultiStateSuspendLambda(final LandingViewModel landingViewModel, final String s, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = landingViewModel;
        this.argument = s;
    }

    /**
     * Used by case 10: the status is kept as argument and handed to both listener sets.
     */
    public MultiStateSuspendLambda(final ExportControllerImpl exportControllerImpl, final OsMigrationStatus exportStatus2, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = exportControllerImpl;
        this.argument = exportStatus2;
    }

    /**
     * Used by case 9: the identifier is kept as argument and turned into a relative path under the
     * export directory.
     */
    public MultiStateSuspendLambda(final ExportControllerImpl exportControllerImpl, final FileIdentifier fileIdentifier, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = exportControllerImpl;
        this.argument = fileIdentifier;
    }

    /**
     * Reversed layout for case 11: the controller goes into argument and the error code into
     * receiver.
     */
    public MultiStateSuspendLambda(final ImportControllerImpl importControllerImpl, final RestoreErrorCode restoreErrorCode, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.argument = importControllerImpl;
        this.receiver = restoreErrorCode;
    }

    /**
     * Reversed layout for case 15: the controller goes into argument and the retry request into
     * receiver.
     */
    public MultiStateSuspendLambda(final ImportControllerImpl importControllerImpl, final RetryRequest controlRequest, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.argument = importControllerImpl;
        this.receiver = controlRequest;
    }

    /**
     * Used by case 12: the controller is kept as receiver and the list to save as argument.
     */
    public MultiStateSuspendLambda(final ImportControllerImpl importControllerImpl, final List list, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = importControllerImpl;
        this.argument = list;
    }

    /**
     * Reversed layout for case 14: the request key goes into argument and the controller into
     * receiver.
     */
    public MultiStateSuspendLambda(final ResourceKey abstractResourceRequest, final ImportControllerImpl importControllerImpl, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.argument = abstractResourceRequest;
        this.receiver = importControllerImpl;
    }

    /**
     * Used by case 16: the worker goes into argument and its parameters into receiver, which the
     * failure path reads.
     */
    public MultiStateSuspendLambda(final StateCleanupWorker backupServiceStateCleanupWorker, final WorkerParameters workerParameters, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.argument = backupServiceStateCleanupWorker;
        this.receiver = workerParameters;
    }

    /**
     * Used by case 17: the manager goes into argument and the transport component into receiver.
     */
    public MultiStateSuspendLambda(final BackupServiceStateManagerImpl backupServiceStateManagerImpl, final ComponentName componentName, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.argument = backupServiceStateManagerImpl;
        this.receiver = componentName;
    }

    /**
     * Used by case 19: the scanner is kept as receiver and the batch of paths as argument.
     */
    public MultiStateSuspendLambda(final BatchMediaScanner scanner, final List list, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = scanner;
        this.argument = list;
    }

    /**
     * Used by the default branch, which create rebuilds as case 20: the exporter is kept as
     * receiver and the event to export as argument.
     */
    public MultiStateSuspendLambda(final SystemAppFileExporter systemAppFileExporter, final ImportEvent importEvent, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.receiver = systemAppFileExporter;
        this.argument = importEvent;
    }

    /**
     * Reversed layout for case 13: the connection state goes into argument and the controller into
     * receiver.
     */
    public MultiStateSuspendLambda(final CancellationReason2 connectionState, final ImportControllerImpl importControllerImpl, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.argument = connectionState;
        this.receiver = importControllerImpl;
    }

    /**
     * Used by case 18: the path goes into argument and the scanner into receiver.
     */
    public MultiStateSuspendLambda(final Path path, final BatchMediaScanner batchMediaScanner, final Continuation continuation, final int i) {
        super(2, continuation);
        this.caseId = i;
        this.argument = path;
        this.receiver = batchMediaScanner;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Every branch rebuilds this lambda with the same two captured values and the same case
        // number, bound to the new continuation. Each start therefore runs its own state machine
        // from label 0. The first parameter is not used by any branch.
        switch (this.caseId) {
            default: {
                final ImportEvent importEvent = (ImportEvent)this.argument;
                // Any case number without its own branch ends here and comes back as case 20, the
                // exporter body.
                return new MultiStateSuspendLambda((SystemAppFileExporter)this.receiver, importEvent, continuation, 20);
            }
            case 19: {
                return new MultiStateSuspendLambda((BatchMediaScanner)this.receiver, (List)this.argument, continuation, 19);
            }
            case 18: {
                return new MultiStateSuspendLambda((Path)this.argument, (BatchMediaScanner)this.receiver, continuation, 18);
            }
            case 17: {
                return new MultiStateSuspendLambda((BackupServiceStateManagerImpl)this.argument, (ComponentName)this.receiver, continuation, 17);
            }
            case 16: {
                return new MultiStateSuspendLambda((StateCleanupWorker)this.argument, (WorkerParameters)this.receiver, continuation, 16);
            }
            case 15: {
                final RetryRequest controlRequest = (RetryRequest)this.receiver;
                return new MultiStateSuspendLambda((ImportControllerImpl)this.argument, controlRequest, continuation, 15);
            }
            case 14: {
                return new MultiStateSuspendLambda((ResourceKey)this.argument, (ImportControllerImpl)this.receiver, continuation, 14);
            }
            case 13: {
                return new MultiStateSuspendLambda((CancellationReason2)this.argument, (ImportControllerImpl)this.receiver, continuation, 13);
            }
            case 12: {
                final Object receiver = this.receiver;
                final Object argument = this.argument;
                return new MultiStateSuspendLambda((ImportControllerImpl)receiver, (List)argument, continuation, 12);
            }
            case 11: {
                final RestoreErrorCode restoreErrorCode = (RestoreErrorCode)this.receiver;
                return new MultiStateSuspendLambda((ImportControllerImpl)this.argument, restoreErrorCode, continuation, 11);
            }
            case 10: {
                final OsMigrationStatus exportStatus2 = (OsMigrationStatus)this.argument;
                return new MultiStateSuspendLambda((ExportControllerImpl)this.receiver, exportStatus2, continuation, 10);
            }
            case 9: {
                final FileIdentifier fileIdentifier = (FileIdentifier)this.argument;
                return new MultiStateSuspendLambda((ExportControllerImpl)this.receiver, fileIdentifier, continuation, 9);
            }
            case 8: {
                final String accountName = (String)this.argument;
                return new MultiStateSuspendLambda((LandingViewModel)this.receiver, accountName, continuation, 8);
            }
            case 7: {
                final String packageName = (String)this.argument;
                return new MultiStateSuspendLambda((AppInstallObserver)this.receiver, packageName, continuation, 7);
            }
            case 6: {
                final FragmentManager fragmentManager = (FragmentManager)this.receiver;
                return new MultiStateSuspendLambda((PersonalizationActivityPeer)this.argument, fragmentManager, continuation, 6);
            }
            case 5: {
                return new MultiStateSuspendLambda((CategorySelectionFragmentPeer)this.receiver, (Set)this.argument, continuation, 5);
            }
            case 4: {
                final AppInstallReceiverHolder appInstallReceiverHolder = (AppInstallReceiverHolder)this.argument;
                return new MultiStateSuspendLambda((Intent)this.receiver, appInstallReceiverHolder, continuation, 4);
            }
            case 3: {
                final Bundle bundle = (Bundle)this.receiver;
                return new MultiStateSuspendLambda((ConsentRestoreManagerImpl)this.argument, bundle, continuation, 3);
            }
            case 2: {
                final String accountName2 = (String)this.argument;
                // The null array selects the overload that case 2 was built with; without it, the
                // overload for case 0 would be chosen.
                return new MultiStateSuspendLambda((ConsentTokenFetcher)this.receiver, accountName2, continuation, 2, (byte[])null);
            }
            case 1: {
                final AccountId accountId = (AccountId)this.argument;
                return new MultiStateSuspendLambda((ConsentTokenFetcher)this.receiver, accountId, continuation, 1);
            }
            case 0: {
                final String accountName3 = (String)this.argument;
                return new MultiStateSuspendLambda((ConsentTokenFetcher)this.receiver, accountName3, continuation, 0);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // All branches do the same thing. They cast the first argument to CoroutineScope, so a
        // non-scope value throws ClassCastException. They make a fresh copy through create and run
        // it with Unit as the first result. The return is either the body's value or
        // COROUTINE_SUSPENDED.
        switch (this.caseId) {
            default: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 19: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 18: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 17: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 16: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 14: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((MultiStateSuspendLambda)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Runs the body selected by {@code caseId}, resuming at the state stored in {@code label}.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        // Each case follows the same protocol. o is the result of the last suspending call (Unit
        // on the first run) or a failure, and throwOnFailure rethrows that failure. A call that
        // returns COROUTINE_SUSPENDED makes the body return the same marker, and the runtime calls
        // back later with the outcome.
        try {
            Object suspended;
            switch (this.caseId) {
                // Looks up the AccountId for the name in argument and returns it. When the lookup
                // throws anything other than CancellationException, it logs at severe and breaks
                // out of the switch, so the method returns null.
                case 0: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Exception failure;
                    resolve: {
                        Object result;
                        // A non-zero label means this is a resume. o then holds the awaited
                        // future's value, or a failure whose rethrow is caught and logged below.
                        if (this.label != 0) {
                            try {
                                CoroutineUtils.throwOnFailure(o);
                                result = o;
                            } catch (CancellationException cancellation) {
                                // Cancellation is rethrown rather than logged, so cancelling the
                                // coroutine still ends it instead of being turned into a null
                                // result.
                                throw cancellation;
                            } catch (Exception exception) {
                                failure = exception;
                                break resolve;
                            }
                        } else {
                            // On the first run a failure already in o is outside the inner try. It
                            // escapes through the outer catch instead of being logged.
                            CoroutineUtils.throwOnFailure(o);
                            try {
                                final ListenableFuture future = ((ConsentTokenFetcher)this.receiver).accountClient.findAccountId((String)this.argument);
                                // label is set before awaiting, so that if await suspends, the
                                // next call enters the resume branch above rather than calling
                                // findAccountId a second time.
                                this.label = 1;
                                result = FutureAwaitKt.await(future, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException cancellation) {
                                throw cancellation;
                            } catch (Exception exception) {
                                failure = exception;
                                break resolve;
                            }
                        }
                        try {
                            // If the future yields something that is not an AccountId, the cast
                            // throws ClassCastException. That is caught below and logged like a
                            // lookup failure, and the method returns null.
                            return (AccountId)result;
                        } catch (CancellationException cancellation) {
                            throw cancellation;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    }
                    ((LogRecord)((LogRecord)ConsentTokenFetcher.logger.atSevere()).withCause(failure)
                            .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager",
                            "resolveAccountId$<anonymous>", 198, "ConsentAccountManager.kt"))
                            .log("Failed to resolve AccountId");
                    break;
                }
                // Same shape as case 0, but maps the AccountId in argument to an android Account
                // through findAndroidAccount. A failure other than cancellation is logged at
                // severe, and the method returns null.
                case 1: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Exception failure;
                    lookup: {
                        Object result;
                        if (this.label != 0) {
                            try {
                                CoroutineUtils.throwOnFailure(o);
                                result = o;
                            } catch (CancellationException cancellation) {
                                throw cancellation;
                            } catch (Exception exception) {
                                failure = exception;
                                break lookup;
                            }
                        } else {
                            CoroutineUtils.throwOnFailure(o);
                            try {
                                final ListenableFuture future = ((ConsentTokenFetcher)this.receiver).accountClient.findAndroidAccount((AccountId)this.argument);
                                this.label = 1;
                                result = FutureAwaitKt.await(future, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException cancellation) {
                                throw cancellation;
                            } catch (Exception exception) {
                                failure = exception;
                                break lookup;
                            }
                        }
                        try {
                            // As in case 0, a wrong result type fails the cast and takes the
                            // logging path instead of leaving the method.
                            return (Account)result;
                        } catch (CancellationException cancellation) {
                            throw cancellation;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    }
                    ((LogRecord)((LogRecord)ConsentTokenFetcher.logger.atSevere()).withCause(failure)
                            .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager",
                            "getAndroidAccount$<anonymous>", 211, "ConsentAccountManager.kt"))
                            .log("Failed to get Android account from GcoreAccountName");
                    break;
                }
                // Resolves an account name to an AccountId, syncing accounts once only if the
                // first lookup finds nothing. Trace: findByName yields null, label 2 awaits
                // syncAccounts(Duration.ZERO), then label 3 calls findByName again and returns its
                // result, which may still be null. A non-null first result returns at once with no
                // sync.
                case 2: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // state picks the resume point: 0 is the first run, 1 follows the first
                    // findByName, 2 follows the sync, and any other value follows the second
                    // findByName.
                    final int state = this.label;
                    Object resolved;
                    retry: {
                        Exception failure;
                        syncFailed: {
                            synced: {
                                Object firstAttempt;
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            // Resumed after the lookup that follows the sync.
                                            CoroutineUtils.throwOnFailure(o);
                                            resolved = o;
                                            final AccountId accountId = (AccountId)resolved;
                                            ((LogRecord)ConsentTokenFetcher.logger.atInfo()
                                                    .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager",
                                                    "resolveAccountIdWithSync$<anonymous>", 186,
                                                    "ConsentAccountManager.kt"))
                                                    .log("AccountId resolution after sync: success=%b", accountId != null);
                                            return accountId;
                                        }
                                        try {
                                            // A sync that resumes with a failure is caught and
                                            // logged. Control still reaches the second lookup, so
                                            // a failed sync does not stop resolution.
                                            CoroutineUtils.throwOnFailure(o);
                                            break synced;
                                        } catch (CancellationException cancellation) {
                                            throw cancellation;
                                        } catch (Exception exception) {
                                            failure = exception;
                                            break syncFailed;
                                        }
                                    }
                                    // A failure from the first findByName is rethrown outside any
                                    // inner try. It leaves through the outer catch and is not
                                    // logged.
                                    CoroutineUtils.throwOnFailure(o);
                                    firstAttempt = o;
                                } else {
                                    CoroutineUtils.throwOnFailure(o);
                                    this.label = 1;
                                    firstAttempt = ((ConsentTokenFetcher)this.receiver).findByName((String)this.argument, this);
                                    if (firstAttempt == suspended) {
                                        return suspended;
                                    }
                                }
                                final AccountId accountId = (AccountId)firstAttempt;
                                // A found id ends the body here, so accounts are synced only when
                                // the name is unknown.
                                if (accountId != null) {
                                    return accountId;
                                }
                                ((LogRecord)ConsentTokenFetcher.logger.atInfo()
                                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager",
                                        "resolveAccountIdWithSync$<anonymous>", 175, "ConsentAccountManager.kt"))
                                        .log("AccountId not found in TikTok; triggering account sync...");
                                try {
                                    final ListenableFuture future = ((ConsentTokenFetcher)this.receiver).accountClient.syncAccounts(Duration.ZERO);
                                    // label 2 is set before awaiting, so the resume skips the
                                    // first lookup and goes straight to the sync-complete log.
                                    this.label = 2;
                                    if (FutureAwaitKt.await(future, this) == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException cancellation) {
                                    throw cancellation;
                                } catch (Exception exception) {
                                    failure = exception;
                                    break syncFailed;
                                }
                            }
                            try {
                                ((LogRecord)ConsentTokenFetcher.logger.atInfo()
                                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager",
                                        "resolveAccountIdWithSync$<anonymous>", 178, "ConsentAccountManager.kt"))
                                        .log("Account sync complete");
                                // Breaking to retry skips the failure log and goes straight to the
                                // second lookup.
                                break retry;
                            } catch (CancellationException cancellation) {
                                throw cancellation;
                            } catch (Exception exception) {
                                failure = exception;
                            }
                        }
                        ((LogRecord)((LogRecord)ConsentTokenFetcher.logger.atSevere()).withCause(failure)
                                .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager",
                                "resolveAccountIdWithSync$<anonymous>", 182, "ConsentAccountManager.kt"))
                                .log("Failed to sync accounts");
                    }
                    // Look the account up again, whether or not the sync succeeded.
                    this.label = 3;
                    // Unlike the sync, this lookup is not wrapped in a try. A failure here, or in
                    // the state 3 resume above, leaves through the outer catch.
                    resolved = ((ConsentTokenFetcher)this.receiver).findByName((String)this.argument, this);
                    if (resolved == suspended) {
                        return suspended;
                    }
                    final AccountId accountId = (AccountId)resolved;
                    ((LogRecord)ConsentTokenFetcher.logger.atInfo()
                            .withInjectedLogSite("com/google/android/apps/restore/onboarding/ace/repository/ConsentAccountManager",
                            "resolveAccountIdWithSync$<anonymous>", 186, "ConsentAccountManager.kt"))
                            .log("AccountId resolution after sync: success=%b", accountId != null);
                    return accountId;
                }
                // Starts consent restore with the bundle. This case has no separate
                // CancellationException catch, so any Exception from the start or its resume is
                // logged at severe. The body then still completes with Unit. A failure already in
                // o on the first run is outside the try and escapes.
                case 3: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    started: {
                        Exception failure;
                        if (this.label != 0) {
                            try {
                                CoroutineUtils.throwOnFailure(o);
                                break started;
                            } catch (Exception exception) {
                                failure = exception;
                            }
                        } else {
                            CoroutineUtils.throwOnFailure(o);
                            try {
                                final ConsentRestoreManagerImpl manager = (ConsentRestoreManagerImpl)this.argument;
                                final Object bundleArgument = this.receiver;
                                this.label = 1;
                                final Bundle bundle = (Bundle)bundleArgument;
                                // A non-suspended return means the restore step finished at once.
                                // Breaking to started then skips the failure log.
                                if (manager.startConsentRestore(bundle, this) == suspended) {
                                    return suspended;
                                }
                                break started;
                            } catch (Exception exception) {
                                failure = exception;
                            }
                        }
                        ((LogRecord)((LogRecord)ConsentRestoreManagerImpl.LOG.atSevere()).withCause(failure)
                                .withInjectedLogSite("com/google/android/apps/restore/onboarding/consent/ConsentRestoreManagerImpl",
                                "startConsentRestoreAsync$<anonymous>", 23, "ConsentRestoreManagerImpl.kt"))
                                .log("Failed to start consent restore");
                    }
                    return Unit.INSTANCE;
                }
                // Handles a broadcast intent. Only when the action equals the
                // install-selected-apps action string does it run installSelectedApps on the
                // holder's worker; any other action completes with Unit at once. Exceptions from
                // the comparison, the install or its resume are logged at warning and not thrown.
                case 4: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    received: {
                        Exception failure;
                        if (this.label != 0) {
                            try {
                                CoroutineUtils.throwOnFailure(o);
                                break received;
                            } catch (Exception exception) {
                                failure = exception;
                            }
                        } else {
                            CoroutineUtils.throwOnFailure(o);
                            try {
                                if (StringUtils.areEqual(((Intent)this.receiver).getAction(),
                                        "com.google.android.apps.restore.onboarding.personalization.INSTALL_SELECTED_APPS")) {
                                    final AppInstallWorker worker = ((AppInstallReceiverHolder)this.argument).appInstallWorker;
                                    // label is set only on the install path, since that is the
                                    // only suspending call in this case.
                                    this.label = 1;
                                    if (worker.installSelectedApps(this) == suspended) {
                                        return suspended;
                                    }
                                }
                                break received;
                            } catch (Exception exception) {
                                failure = exception;
                            }
                        }
                        ((LogRecord)((LogRecord)AppInstallReceiverHolder.logger.atWarning()).withCause(failure)
                                .withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/AppInstallReceiver",
                                "onReceive$<anonymous>", 31, "AppInstallReceiver.kt"))
                                .log("Error in AppInstallReceiver");
                    }
                    return Unit.INSTANCE;
                }
                // Asks whether the selected categories have recommended apps. If they do, it shows
                // CategoryFragment in place of the current fragment. If not, it logs and delivers
                // SetupResult.DEFAULT to the activity through PersonalizationNode.
                case 5: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    // throwOnFailure runs before the state check and outside any try, so a failed
                    // check is rethrown through the outer catch rather than logged.
                    CoroutineUtils.throwOnFailure(o);
                    Object hasApps;
                    if (state != 0) {
                        hasApps = o;
                    } else {
                        final CategorySelectionFragmentPeer peer = (CategorySelectionFragmentPeer)this.receiver;
                        final Set categories = (Set)this.argument;
                        this.label = 1;
                        hasApps = peer.hasRecommendedAppsForCategories(categories, this);
                        if (hasApps == suspended) {
                            return suspended;
                        }
                    }
                    // The cast unboxes the check result. A null or non-Boolean result throws here
                    // instead of taking either branch.
                    if ((Boolean)hasApps) {
                        final Fragment fragment = ((CategorySelectionFragmentPeer)this.receiver).getFragment();
                        final FragmentActivity activity = fragment.getActivity();
                        final View view = fragment.view;
                        ViewParent parent;
                        if (view != null) {
                            parent = view.getParent();
                        } else {
                            parent = null;
                        }
                        // The container is the parent of the fragment's view. With no view, or a
                        // parent that is not a View, it stays null and the guard below skips the
                        // replace.
                        View container;
                        if (parent instanceof View) {
                            container = (View)parent;
                        } else {
                            container = null;
                        }
                        // Every guard must hold before committing, because commit after the state
                        // is saved throws IllegalStateException. When any guard fails, nothing is
                        // shown and nothing is logged.
                        if (fragment.isAdded() && activity != null && !activity.isFinishing() && !activity.isDestroyed()
                                && !activity.getSupportFragmentManager().isStateSaved() && container != null) {
                            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            final FragmentTransaction transaction = fragmentManager.beginTransaction();
                            final int id = container.getId();
                            final GoogleClassNameLogger fragmentLogger = FragmentHelper.logger;
                            transaction.replace(id, CategoryFragment.newInstance(), null);
                            // The back stack entry lets Back return to the fragment being
                            // replaced.
                            transaction.addToBackStack(null);
                            transaction.commit();
                            // executePendingTransactions applies the commit at once rather than on
                            // a later main-thread pass.
                            activity.getSupportFragmentManager().executePendingTransactions();
                        }
                    } else {
                        final AppLogger logger = CategorySelectionFragmentPeer.logger;
                        ((LogRecord)logger.atSevere()
                                .withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/CategorySelectionFragmentPeer",
                                "navigateToRecommendedApps$<anonymous>", 205, "CategorySelectionFragmentPeer.kt"))
                                .log("Recommended apps data is empty for selected categories. Skipping fragment.");
                        final SetupResult status = SetupResult.DEFAULT;
                        final Fragment fragment = ((CategorySelectionFragmentPeer)this.receiver).getFragment();
                        // Either guard failing only logs at severe, and no result is delivered to
                        // the activity in that case.
                        if (fragment.isAdded()) {
                            final FragmentActivity activity = fragment.getActivity();
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                PersonalizationNode.INSTANCE.prepareResult(status).deliverTo(activity);
                            } else {
                                ((LogRecord)logger.atSevere()
                                        .withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/CategorySelectionFragmentPeer",
                                        "safeFinishActivity", 234, "CategorySelectionFragmentPeer.kt"))
                                        .log("Activity is null, finishing or destroyed. Cannot commit result.");
                            }
                        } else {
                            ((LogRecord)logger.atSevere()
                                    .withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/CategorySelectionFragmentPeer",
                                    "safeFinishActivity", 237, "CategorySelectionFragmentPeer.kt"))
                                    .log("Fragment not added. Cannot finish activity.");
                        }
                    }
                    return Unit.INSTANCE;
                }
                // On returning to the personalization activity, shows CategoryFragment in a fixed
                // container when the selected categories have recommended apps. Otherwise it only
                // logs, and the current screen stays.
                case 6: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    Object hasApps;
                    if (state != 0) {
                        hasApps = o;
                    } else {
                        final PersonalizationActivityPeer personalizationActivityPeer = (PersonalizationActivityPeer)this.argument;
                        this.label = 1;
                        hasApps = personalizationActivityPeer.hasRecommendedAppsForSelectedCategories(this);
                        if (hasApps == suspended) {
                            return suspended;
                        }
                    }
                    if ((Boolean)hasApps) {
                        ((LogRecord)PersonalizationActivityPeer.logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/PersonalizationActivityPeer",
                                "onCreate$<anonymous>", 82, "PersonalizationActivityPeer.kt"))
                                .log("Coming back to PersonalizationActivity, showing RecommendedApps first.");
                        final FragmentManager fragmentManager = (FragmentManager)this.receiver;
                        // If the state is saved, or the activity is finishing or destroyed, the
                        // transaction is skipped silently after the info log above. This avoids
                        // the exception that commit throws after the state is saved.
                        if (!fragmentManager.isStateSaved()) {
                            final PersonalizationActivity activity = ((PersonalizationActivityPeer)this.argument).activity;
                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                final GoogleClassNameLogger fragmentLogger = FragmentHelper.logger;
                                final CategoryFragment instance = CategoryFragment.newInstance();
                                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                                // The container is a fixed resource id here, unlike case 5, which
                                // takes it from the parent of the fragment's view.
                                transaction.replace(2131428002, instance, null);
                                transaction.addToBackStack(null);
                                transaction.commit();
                                fragmentManager.executePendingTransactions();
                            }
                        }
                    } else {
                        ((LogRecord)PersonalizationActivityPeer.logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/PersonalizationActivityPeer",
                                "onCreate$<anonymous>", 95, "PersonalizationActivityPeer.kt"))
                                .log("Coming back to PersonalizationActivity with 0 apps, showing CategorySelection.");
                    }
                    return Unit.INSTANCE;
                }
                // Handles one added package. It finds the app in the summary list whose effective
                // package name equals argument. On a match it logs the install, writes a metrics
                // event and emits the package name. With no match it completes without side
                // effects.
                case 7: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    Object catalog;
                    if (state != 0) {
                        catalog = o;
                    } else {
                        final AppInstallObserver appInstallObserver = (AppInstallObserver)this.receiver;
                        this.label = 1;
                        // The whole catalog is loaded each time a package is added, and is then
                        // searched for that one package.
                        // guess: this version's appRepository, appInfoMapper, eventLogger and installTracker are the
                        // observer's installer, summaryRepository, clearcutLogger and stateFlow (its constructor order).
                        catalog = appInstallObserver.installer.getSessionList(this);
                        if (catalog == suspended) {
                            return suspended;
                        }
                    }
                    final AppInstallObserver appInstallObserver = (AppInstallObserver)this.receiver;
                    final Iterable apps = appInstallObserver.summaryRepository.getAllApps((RestoreSummaryList)catalog);
                    final Object installedPackage = this.argument;
                    Object match = null;
                    for (final Object candidate : apps) {
                        final AppInfo appInfo = (AppInfo)candidate;
                        // An empty packageName falls back to fallbackPackageName. Example:
                        // packageName "" with fallback "com.example.app" matches an added
                        // "com.example.app".
                        CharSequence name = appInfo.packageName;
                        if (name.length() == 0) {
                            name = appInfo.fallbackPackageName;
                        }
                        if (StringUtils.areEqual(name, installedPackage)) {
                            match = candidate;
                            // The first match wins, and later entries with the same name are not
                            // looked at.
                            break;
                        }
                    }
                    final AppInfo appInfo = (AppInfo)match;
                    if (appInfo != null) {
                        ((LogRecord)AppInstallObserver.logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/appsummary/AppInstallObserver$packageAddedReceiver$<anonymous>",
                                "onReceive$<anonymous>", 55, "AppInstallObserver.kt")).log("App installed: %s", installedPackage);
                        final MetricsEventWriter eventLogger = appInstallObserver.clearcutLogger;
                        String packageName = appInfo.packageName;
                        if (packageName.length() == 0) {
                            packageName = appInfo.fallbackPackageName;
                        }
                        // The display name uses the same fallback rule as the package name.
                        String appName = appInfo.appName;
                        if (appName.length() == 0) {
                            appName = appInfo.fallbackAppName;
                        }
                        // The event is assembled inside out: the detail goes into the source
                        // message, the source into the extra message, and the extra into the setup
                        // entry. Each is built with buildFromBuilder before being set on its
                        // parent.
                        final MessageBuilder logEventBuilder = SetupEntryMessage.DEFAULT_INSTANCE.createBuilder();
                        final MessageBuilder extensionBuilder = ExtraMessage.DEFAULT_INSTANCE.createBuilder();
                        final MessageBuilder eventBuilder = SourceMessage.DEFAULT_INSTANCE.createBuilder();
                        HashUtils.setEventType(4, eventBuilder);
                        final MessageBuilder detailBuilder = AppEventDetail.DEFAULT_INSTANCE.createBuilder();
                        HashUtils.setDetailType(2, detailBuilder);
                        // copyOnWrite runs before detailCase and detail are written straight onto
                        // instance, so those writes go to the message this builder owns.
                        detailBuilder.copyOnWrite();
                        final AppEventDetail detail = (AppEventDetail)detailBuilder.instance;
                        detail.detailCase = 7;
                        detail.detail = Boolean.TRUE;
                        // Empty names are left unset rather than written as empty strings.
                        if (packageName != null && packageName.length() != 0) {
                            HashUtils.setPackageName(packageName, detailBuilder);
                        }
                        if (appName != null && appName.length() != 0) {
                            HashUtils.setAppName(appName, detailBuilder);
                        }
                        HashUtils.addDetail(ProtoUtil.buildFromBuilder(detailBuilder), eventBuilder);
                        AccessibilityUtils.setEvent(ProtoUtil.buildFromBuilder(eventBuilder), extensionBuilder);
                        HashUtils.setExtension(ProtoUtil.buildFromBuilder(extensionBuilder), logEventBuilder);
                        eventLogger.logEvent(305414, ProtoUtil.buildFromBuilder(logEventBuilder));
                        // Emission comes last, after logging, so anything reacting to the emitted
                        // name runs after the metrics event was written. The return value of
                        // tryEmit is not checked.
                        appInstallObserver.stateFlow.tryEmit(installedPackage);
                    }
                    return Unit.INSTANCE;
                }
                // Marks the entry named by argument as selected in the repository. It then
                // rebuilds displayedApps from the current apps value, with that entry set to
                // selected.
                case 8: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    if (state == 0) {
                        final LandingViewModel landingViewModel = (LandingViewModel)this.receiver;
                        final String s3 = (String)this.argument;
                        this.label = 1;
                        if (landingViewModel.selectionRepository.setSelected(s3, true, this) == suspended) {
                            return suspended;
                        }
                    }
                    // This step runs after the repository write completes, whether it finished at
                    // once or on resume, so the displayed list changes only once the write has
                    // returned.
                    final LandingViewModel landingViewModel = (LandingViewModel)this.receiver;
                    final List updated = landingViewModel.updateSelection((List)landingViewModel.apps.getValue(), (String)this.argument, true);
                    landingViewModel.displayedApps.setValue(updated);
                    return Unit.INSTANCE;
                }
                // Handles the acknowledgment for one exported file. It logs the identifier's
                // relative path and deletes the matching file under the storage's backup
                // directory.
                case 9: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    if (state == 0) {
                        final ExportStorage storage = ((ExportControllerImpl)this.receiver).fileStorageProvider.get();
                        final Object fileIdentifier = this.argument;
                        this.label = 1;
                        final String relativePath = ((FileIdentifier)fileIdentifier).toStringUtf8();
                        ((LogRecord)AppDataExporterImpl.LOGGER.atInfo()
                                .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExporterImpl",
                                "onFileContentAck", 318, "AppDataExporterImpl.kt"))
                                .log("onFileContentAck[relativePath=%s]", relativePath);
                        final File exportDir = ((AppDataExporterImpl)storage).backupDir;
                        // getCanonicalFile resolves ".." and links, and can throw IOException,
                        // which leaves through the outer catch. Example: backupDir /data/x with
                        // relative path ../y gives /data/y, which fails the prefix test and is not
                        // deleted.
                        final File canonicalFile = new File(exportDir, relativePath).getCanonicalFile();
                        final String path = canonicalFile.getPath();
                        // The separator is appended before the prefix test, so a sibling such as
                        // /data/xy does not match /data/x, and the directory itself is never the
                        // target.
                        final String canonicalPath = exportDir.getCanonicalPath();
                        // Only delete files that stay inside the export directory.
                        if (StringUtils.startsWith(path, canonicalPath + File.separator, false) && canonicalFile.exists()) {
                            canonicalFile.delete();
                        }
                        if (Unit.INSTANCE == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Notifies app listeners, then file listeners, about the status, then calls
                // prepareExport on the storage. Each step may suspend. label values 1, 2 and 3
                // mark which step to resume after.
                case 10: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    notified: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    // Any state other than 0, 1 or 2 means prepareExport has
                                    // already finished, so the body just completes.
                                    return Unit.INSTANCE;
                                }
                                // State 2 means both notifications are done, so only the storage
                                // call remains.
                                break notified;
                            }
                        } else {
                            final ExportControllerImpl controller = (ExportControllerImpl)this.receiver;
                            final Set appListeners = controller.appListeners;
                            this.label = 1;
                            if (controller.notifyAppListeners(appListeners, (OsMigrationStatus)this.argument, this) == suspended) {
                                return suspended;
                            }
                        }
                        final ExportControllerImpl controller = (ExportControllerImpl)this.receiver;
                        final Set fileListeners = controller.fileListeners;
                        this.label = 2;
                        if (controller.notifyFileListeners(fileListeners, (OsMigrationStatus)this.argument, this) == suspended) {
                            return suspended;
                        }
                    }
                    final ExportStorage storage = ((ExportControllerImpl)this.receiver).fileStorageProvider.get();
                    this.label = 3;
                    // finishExport runs on every status passed in. The status is used only for the
                    // listeners.
                    // guess: finishExport is ExportStorage.prepareExport, whose body (log site migrationCompleted) ends the export.
                    if (storage.prepareExport(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Forwards the error code to handleError, wrapped in a ControlRequest with the
                // fixed value 2, and completes once handleError returns.
                case 11: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    if (state == 0) {
                        final Object importController = this.argument;
                        final ControlRequest errorRequest = new ControlRequest((RestoreErrorCode)this.receiver, 2);
                        this.label = 1;
                        if (((ImportControllerImpl)importController).handleError(errorRequest, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Saves the list through appDataStore and completes once the save returns.
                case 12: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    if (state == 0) {
                        final ImportControllerImpl importControllerImpl3 = (ImportControllerImpl)this.receiver;
                        this.label = 1;
                        if (importControllerImpl3.appDataStore.save((List)this.argument, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Only a Cancellation state produces an error request. A fatal connection code is
                // sent with 1 and any other reason with 3; for example CONNECTION_FATAL_ERROR
                // gives ControlRequest(code, 1). Other state types complete at once.
                case 13: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    if (state == 0) {
                        final Object connectionState = this.argument;
                        if (connectionState instanceof Cancellation) {
                            final RestoreErrorCode errorCode = ((Cancellation)connectionState).cancellationReason;
                            final int severity = errorCode == RestoreErrorCode.CONNECTION_FATAL_ERROR ? 1 : 3;
                            final ControlRequest errorRequest = new ControlRequest(errorCode, severity);
                            this.label = 1;
                            if (((ImportControllerImpl)this.receiver).handleError(errorRequest, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Returns file identifiers for a request key. A FileContentsKey asks appDataStore
                // by resource type and may suspend. A FileKey is answered from the importer's
                // in-memory maps without suspending. Any other key type throws
                // UnexpectedBranchException.
                case 14: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    Object identifiers;
                    if (state != 0) {
                        identifiers = o;
                    } else {
                        final Object request = this.argument;
                        Objects.checkIndex(0, 3);
                        if (!(request instanceof FileContentsKey)) {
                            if (!(request instanceof FileKey)) {
                                throw new UnexpectedBranchException();
                            }
                            final String packageName = ((FileKey)request).packageName;
                            final AppLogger logger = AppDataImporter.logger;
                            ((LogRecord)logger.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter",
                                    "processFciFileMetadataDone", 444, "AppDataImporter.kt"))
                                    .log("processFciFileMetadataDone: App %s", packageName);
                            final AppDataImporter importer = ((ImportControllerImpl)this.receiver).appDataImporter;
                            // An app with a recorded completion status gets EmptyList, after an
                            // info log naming the status, instead of its pending list.
                            final ImportOutcome outcome = importer.completedResults.get(packageName);
                            CompletionStatus status = null;
                            if (outcome != null) {
                                status = outcome.status;
                            }
                            if (status != null) {
                                ((LogRecord)logger.atInfo()
                                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter",
                                        "processFciFileMetadataDone", 449, "AppDataImporter.kt"))
                                        .log("processFciFileMetadataDone: App %s is already completed with status: %s. Returning empty list.",
                                        packageName, status.name());
                                return EmptyList.INSTANCE;
                            }
                            // The pending list is returned as stored, not copied. Because it is a
                            // CopyOnWriteArrayList, iterating it while entries are added does not
                            // throw. A missing entry is logged at severe and gives EmptyList.
                            final CopyOnWriteArrayList pending = (CopyOnWriteArrayList)importer.pendingImports.get(packageName);
                            if (pending == null) {
                                ((LogRecord)logger.atSevere()
                                        .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter",
                                        "processFciFileMetadataDone", 460, "AppDataImporter.kt"))
                                        .log("processFciFileMetadataDone: FCI identifiers with metadata are null for app: %s. This should not happen.",
                                        packageName);
                                return EmptyList.INSTANCE;
                            }
                            return pending;
                        }
                        final ImportControllerImpl importControllerImpl2 = (ImportControllerImpl)this.receiver;
                        final ResourceType resourceType = ((FileContentsKey)request).resourceType;
                        this.label = 1;
                        identifiers = importControllerImpl2.appDataStore.getFileIdentifiers(resourceType, this);
                        if (identifiers == suspended) {
                            return suspended;
                        }
                    }
                    return (List)identifiers;
                }
                // Hands the retry request's inner request to requestResource, with the request's
                // retryCount as the second argument, and completes once that call returns.
                case 15: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    if (state == 0) {
                        final ImportControllerImpl importControllerImpl = (ImportControllerImpl)this.argument;
                        final RetryRequest controlRequest = (RetryRequest)this.receiver;
                        this.label = 1;
                        final long requestId = controlRequest.retryCount;
                        final ResourceRequest request = controlRequest.request;
                        if (importControllerImpl.requestResource(request, requestId, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Resets the backup session state and returns success. On failure it logs, then
                // returns retry or failure depending on a value from the worker parameters.
                // CancellationException is not singled out, so it also takes this path. A failure
                // already in o on the first run escapes instead.
                case 16: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Exception failure;
                    cleanup: {
                        if (this.label != 0) {
                            try {
                                CoroutineUtils.throwOnFailure(o);
                            } catch (Exception exception) {
                                failure = exception;
                                break cleanup;
                            }
                        } else {
                            CoroutineUtils.throwOnFailure(o);
                            ((LogRecord)StateCleanupWorker.LOG.atInfo()
                                    .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/exporter/BackupServiceStateCleanupWorker",
                                    "startWork$<anonymous>", 36, "BackupServiceStateCleanupWorker.kt"))
                                    .log("Running BackupServiceStateCleanupWorker");
                            try {
                                final BackupSession stateManager = ((StateCleanupWorker)this.argument).backupSession;
                                this.label = 1;
                                if (stateManager.resetAfterExport(this) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception exception) {
                                failure = exception;
                                break cleanup;
                            }
                        }
                        try {
                            return ListenableWorker.Result.success();
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    }
                    final BaseLogger logger = StateCleanupWorker.LOG;
                    ((LogRecord)((LogRecord)logger.atWarning()).withCause(failure)
                            .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/exporter/BackupServiceStateCleanupWorker",
                            "startWork$<anonymous>", 41, "BackupServiceStateCleanupWorker.kt"))
                            .log("Failed to reset backup service state in worker");
                    // Threshold example: a value of 2 logs attempt 3 and returns retry, while 3 or
                    // more logs the limit and returns failure.
                    final int attempts = ((WorkerParameters)this.receiver).d;
                    if (attempts < 3) {
                        ((LogRecord)logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/exporter/BackupServiceStateCleanupWorker",
                                "startWork$<anonymous>", 43, "BackupServiceStateCleanupWorker.kt"))
                                .log("Retrying work (attempt %d)", attempts + 1);
                        return ListenableWorker.Result.retry();
                    }
                    ((LogRecord)logger.atWarning()
                            .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/appdata/exporter/BackupServiceStateCleanupWorker",
                            "startWork$<anonymous>", 46, "BackupServiceStateCleanupWorker.kt"))
                            .log("Exceeded maximum retries (%d), failing work.", 3);
                    return ListenableWorker.Result.failure();
                }
                // Selects the component as backup transport. The call yields an int: 0 completes
                // normally, and any other value is thrown as IndexedException carrying that value
                // and the component's short name.
                case 17: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    Object selectResult;
                    if (state != 0) {
                        selectResult = o;
                    } else {
                        final Object manager = this.argument;
                        final Object transport = this.receiver;
                        this.label = 1;
                        selectResult = BackupTransportsKt.selectBackupTransport(((BackupServiceStateManagerImpl)manager).getBackupManager(), (ComponentName)transport, this);
                        if (selectResult == suspended) {
                            return suspended;
                        }
                    }
                    final int intValue = ((Number)selectResult).intValue();
                    if (intValue != 0) {
                        throw new IndexedException("Failed to select backup transport: "
                                .concat(String.valueOf(((ComponentName)this.receiver).flattenToShortString())), intValue, null);
                    }
                    return Unit.INSTANCE;
                }
                // Scans one file. It builds a cancellable continuation and queues a ScanRequest
                // holding the absolute path and that continuation on the scanner's path channel.
                // It then suspends until the request's handler resumes it, and the resume value
                // becomes this body's result.
                case 18: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    if (state != 0) {
                        // On resume, o is the value the scan continuation was resumed with, and it
                        // is returned unchanged.
                        return o;
                    }
                    final String path = ((Path)this.argument).toAbsolutePath().toString();
                    final Object scannerArgument = this.receiver;
                    this.label = 1;
                    final CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                    // initCancellability runs before the continuation is handed to the channel, so
                    // cancelling this coroutine also cancels the pending scan wait.
                    continuation.initCancellability();
                    final ScanRequest request = new ScanRequest(path, continuation);
                    final BatchMediaScanner batchMediaScanner = (BatchMediaScanner)scannerArgument;
                    final Object sendResult = ChannelSends.trySend(batchMediaScanner.pathChannel, request);
                    // trySend does not suspend. If the send fails, the failure is logged and the
                    // continuation is resumed straight away, so this body does not wait for a scan
                    // that was never queued.
                    if (sendResult instanceof ChannelResult.Failed) {
                        final Throwable error = SendResults.failureOf(sendResult);
                        ((LogRecord)((LogRecord)BatchMediaScanner.logger.atSevere()).withCause(error)
                                .withInjectedLogSite("com/google/android/apps/restore/osmigration/data/common/mediascanner/BatchMediaScanner",
                                "scanFile$<anonymous>$<anonymous>$<anonymous>", 120, "BatchMediaScanner.kt"))
                                .log("Failed to enqueue path: %s", path);
                        continuation.resumeWith(null);
                    }
                    // ScanCallback receives the scanner, path and continuation and runs if the
                    // continuation is cancelled.
                    continuation.invokeOnCancellation(new ScanCallback(batchMediaScanner, path, continuation, 1));
                    // getResult returns COROUTINE_SUSPENDED while the scan is pending. If the
                    // continuation was already resumed, for example after a failed send, it
                    // returns the value directly.
                    final Object result = continuation.getResult();
                    if (result != suspended) {
                        return result;
                    }
                    return suspended;
                }
                // Scans a batch of paths. A channelFlow driven by SuspendBlockLambda over the
                // paths is buffered with Integer.MAX_VALUE, so its producer is not held back by a
                // slow collector. The flow is then transformed with TriggerScanContinuation and
                // collected by ConnectionEventHandler. The body completes when collection ends.
                case 19: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    if (state == 0) {
                        final BatchMediaScanner scanner = (BatchMediaScanner)this.receiver;
                        final List paths = (List)this.argument;
                        final SuspendBlockLambda producer = new SuspendBlockLambda(paths, scanner.connectionWrapper, scanner.context, null, 3);
                        final Flow buffered = FlowKt.buffer(FlowKt.channelFlow(producer), Integer.MAX_VALUE, BufferOverflow.SUSPEND);
                        final TriggerScanContinuation scanStep = new TriggerScanContinuation(paths, scanner, null, 0);
                        final Flow transformed = new TransformedFlow(buffered, scanStep, 11);
                        final ConnectionEventHandler collector = new ConnectionEventHandler(scanner, 3);
                        this.label = 1;
                        if (transformed.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Exports one item through the client and returns the file item's pfd. The result
                // kind's ordinal decides the outcome: 0 returns the pfd, 1 throws
                // IllegalStateException with the failure reason, 2 throws for a batch response,
                // and any other value throws UnexpectedBranchException.
                default: {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    CoroutineUtils.throwOnFailure(o);
                    Object response;
                    if (state != 0) {
                        response = o;
                    } else {
                        final SystemAppFileExporter systemAppFileExporter = (SystemAppFileExporter)this.receiver;
                        final SourceClientImpl client = systemAppFileExporter.getClient();
                        this.label = 1;
                        response = client.exportItem((ImportEvent)this.argument, this);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    final SourceResult exportResult2 = (SourceResult)response;
                    final int kind = ExportedItemKindKt.exportedItemKind(exportResult2).ordinal();
                    if (kind != 0) {
                        if (kind == 1) {
                            throw new IllegalStateException("Failed to export item: "
                                    .concat(String.valueOf(((FailureResult)exportResult2).reason)));
                        }
                        if (kind != 2) {
                            throw new UnexpectedBranchException();
                        }
                        throw new IllegalStateException("Unexpected ProtoBatchItem response for file export");
                    }
                    return ((FileItem)exportResult2).pfd;
                }
            }
            // Only cases 0 and 1 reach this point, after their failure logs, so those bodies yield
            // null when the lookup fails.
            return null;
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones such as the IOException from
            // getCanonicalFile in case 9, leaves unchanged through sneakyThrow, so this method
            // need not declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original object is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T)thrown;
    }
}
