/*
 * Drives one key recovery attempt. It fetches the vault challenge for the account, then runs
 * LockScreenHashRecovery with the vault secret as the passcode. If either step fails, it records
 * NETWORK_ERROR with timestamp 0 on the view model. invokeSuspend is a state machine on label: 1
 * resumes after the fetch, 2 after recording a failed fetch, 3 after the recovery, and 4 after
 * recording a failed recovery. Both child coroutines run on the view model's dispatcher through
 * withContext, and their errors are caught and recorded as a status rather than thrown.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;
import android.content.ComponentName;

public final class TriggerKeyRecovery extends SuspendLambda implements Function2<Object, Object, Object> {
    final KeyRecoveryViewModel viewModel;

    final Account account;

    final byte[] vaultSecret;

    final ComponentName component;
    /**
     * Holds the CoroutineScope from create until the fetch starts. It is cleared before the later
     * steps and set to the failed outcome before the label 4 recording.
     */
    private Object scope;

    int label;

    public TriggerKeyRecovery(KeyRecoveryViewModel viewModel, Account account, byte[] vaultSecret, ComponentName component, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.account = account;
        this.vaultSecret = vaultSecret;
        this.component = component;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((TriggerKeyRecovery) create).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TriggerKeyRecovery triggerKeyRecovery = new TriggerKeyRecovery(viewModel, account, vaultSecret, component, continuation);
        triggerKeyRecovery.scope = obj;
        return triggerKeyRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object outcome;
        captured: {
            Throwable error;
            failed: {
                recoveryStarted: {
                    Object challengeResult;
                    fetched: {
                        Throwable fetchError;
                        fetchFailed: {
                            Object fetchOutcome;
                            if (label != 0) {
                                if (label != 1) {
                                    // The condition is true only for label 3. Labels 2 and 4 mean
                                    // a status was recorded, so they rethrow any failure and
                                    // return Unit.
                                    if (label != 2 && label == 3) {
                                        try {
                                            CollectionUtils2.throwOnFailure(obj);
                                            // The recovery finished without error, so the outcome
                                            // becomes success.
                                            break recoveryStarted;
                                        } catch (Throwable resumeError) {
                                            error = resumeError;
                                            break failed;
                                        }
                                    }
                                    CollectionUtils2.throwOnFailure(obj);
                                    return Unit.INSTANCE;
                                }
                                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                                try {
                                    CollectionUtils2.throwOnFailure(obj);
                                    // After a suspended fetch, obj is its result; a failure in it
                                    // becomes fetchError.
                                    fetchOutcome = obj;
                                } catch (Throwable resumeError) {
                                    fetchError = resumeError;
                                    break fetchFailed;
                                }
                            } else {
                                CollectionUtils2.throwOnFailure(obj);
                                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                                KeyRecoveryViewModel viewModel = this.viewModel;
                                Account account = this.account;
                                try {
                                    this.scope = coroutineScope;
                                    this.label = 1;
                                    // The fetch runs on the view model's dispatcher;
                                    // VaultFetchCoroutine receives the view model, the account,
                                    // null and 1.
                                    fetchOutcome = BuildersKt.withContext(viewModel.dispatcher, new VaultFetchCoroutine(viewModel, account, null, 1), this);
                                    if (fetchOutcome == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                } catch (Throwable startError) {
                                    fetchError = startError;
                                    break fetchFailed;
                                }
                            }
                            try {
                                // A result that is not a BackupDetails makes the cast throw, and
                                // that is handled like a failed fetch.
                                challengeResult = (BackupDetails) fetchOutcome;
                                break fetched;
                            } catch (Throwable castError) {
                                fetchError = castError;
                            }
                        }
                        challengeResult = CollectionUtils2.createFailure(fetchError);
                    }
                    Throwable challengeError = Failures.exceptionOrNull(challengeResult);
                    // Only a failed fetch is logged; a null result skips the log but still leaves
                    // no recovery state.
                    if (challengeError != null) {
                        ((LogBuilder) ((LogBuilder) KeyRecoveryViewModel.logger.atSevere()).withCause(challengeError)
                                .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel",
                                "triggerKeyRecovery$<anonymous>$<anonymous>", 108, "KeyRecoveryViewModel.kt"))
                                .log("Error fetching vault challenge.");
                    }
                    // Failures map to null, so both a failed fetch and a null result reach the
                    // NETWORK_ERROR branch below.
                    BackupDetails recoveryState = (BackupDetails) (true == challengeResult instanceof kotlin.Result.Failure ? null : challengeResult);
                    KeyRecoveryViewModel viewModel = this.viewModel;
                    if (recoveryState == null) {
                        // Without a challenge no recovery is attempted. NETWORK_ERROR with
                        // timestamp 0 is recorded, and the coroutine ends after label 2.
                        RecoveryResult errorCode = RecoveryResult.NETWORK_ERROR;
                        this.scope = null;
                        this.label = 2;
                        if (viewModel.recordRecoveryStatus(errorCode, 0L, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        return Unit.INSTANCE;
                    }
                    Account account = this.account;
                    byte[] vaultSecret = this.vaultSecret;
                    ComponentName component = this.component;
                    try {
                        this.scope = null;
                        this.label = 3;
                        // The vault secret becomes the passcode that LockScreenHashRecovery
                        // hashes.
                        LockScreenHashRecovery lockScreenHashRecovery = new LockScreenHashRecovery(recoveryState, viewModel, vaultSecret, account, component, null);
                        Object contextResult = BuildersKt.withContext(viewModel.dispatcher, lockScreenHashRecovery, this);
                        if ((contextResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : contextResult) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Throwable recoveryError) {
                        // Exceptions from the recovery, including hashing errors it rethrows,
                        // become a failed outcome here.
                        error = recoveryError;
                        break failed;
                    }
                }
                try {
                    outcome = Unit.INSTANCE;
                    break captured;
                } catch (Throwable outcomeError) {
                    error = outcomeError;
                }
            }
            // Wrapping the error lets the code below log and record it without throwing.
            outcome = CollectionUtils2.createFailure(error);
        }
        KeyRecoveryViewModel viewModel = this.viewModel;
        Throwable failure = Failures.exceptionOrNull(outcome);
        if (failure != null) {
            ((LogBuilder) ((LogBuilder) KeyRecoveryViewModel.logger.atSevere()).withCause(failure)
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel",
                    "triggerKeyRecovery$<anonymous>$<anonymous>", 116, "KeyRecoveryViewModel.kt"))
                    .log("Error starting key recovery");
            // A failed recovery records the same NETWORK_ERROR with timestamp 0 as a failed fetch,
            // so the status alone cannot tell the two apart.
            RecoveryResult errorCode2 = RecoveryResult.NETWORK_ERROR;
            this.scope = outcome;
            this.label = 4;
            if (viewModel.recordRecoveryStatus(errorCode2, 0L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // A successful attempt ends without a status being recorded here.
        return Unit.INSTANCE;
    }
}
