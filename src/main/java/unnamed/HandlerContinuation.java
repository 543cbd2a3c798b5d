/*
 * Runs one of twenty-one small suspend bodies, picked by caseIndex, each working on the two
 * captured values held in firstArg and secondArg. A run starts in invoke, which asks create for a
 * fresh instance bound to the caller's continuation and then drives it with invokeSuspend, passing
 * Unit. invokeSuspend is a resumable state machine. On the first entry label is 0, and the body
 * runs up to at most one suspending call, setting label to 1 just before it. A COROUTINE_SUSPENDED
 * answer is passed straight up, and a later resume re-enters with label 1 and the awaited result.
 * The bodies await tasks, delays, flow collection or service launches, then log or return the
 * outcome.
 */
package unnamed;
import kotlinx.coroutines.channels.SendChannel;
import androidx.datastore.core.DataStore;
import com.google.android.gms.common.api.ApiException;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.DelayKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.KotlinNothingValueException;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.List;
import java.util.concurrent.TimeoutException;

/**
 * Each run uses its own instance, because invoke always goes through create. The label of one
 * instance therefore tracks only that run.
 */
public final class HandlerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, invokeSuspend and create. Values 0 to 19 have their own
     * branches. Anything else, including the 20 that create assigns on its default branch, takes
     * the default branch.
     */
    private final int caseIndex;
    /**
     * First captured value. Its type depends on caseIndex and each branch casts it back, for
     * example an ExportNearbyHandlerImpl for case 7 or an Intent for cases 9 to 11. Several
     * constructors put their first parameter in secondArg instead, so check the constructor before
     * reading this for a case.
     */
    final Object firstArg;
    /**
     * Resume point. It is 0 before the body's suspending call and is set to 1 just before that
     * call, so a re-entry skips the setup and runs the code that follows the call. No branch uses
     * any other value.
     */
    int label;
    /**
     * Second captured value, cast per case like firstArg. Examples are the DiscoverySession
     * stopped on timeout in case 7 and the package name looked up in case 17.
     */
    final Object secondArg;

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        Continuation continuation1;
        // Every branch does the same thing here, because the per-case work lives in create and
        // invokeSuspend.
        switch (this.caseIndex) {
            case 0:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 1:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 2:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 3:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 4:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 5:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 6:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 7:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 8:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 9:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 10:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 11:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 12:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 13:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 14:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 15:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 16:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 17:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 18:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            case 19:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
            default:
                continuation1 = create((CoroutineScope) coroutine, (Continuation) continuation);
                return ((HandlerContinuation) continuation1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        switch (caseIndex) {
            case 0: {
                // Hands a case-1 instance, carrying the same peer and callback, to
                // LifecycleRepeater.repeatOnLifecycle with state STARTED. The branch passes that
                // call's suspension up and returns Unit once it completes.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume the only work left is to rethrow a failure and finish with Unit.
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ExportActivityPeer exportActivityPeer = (ExportActivityPeer) secondArg;
                    Lifecycle lifecycle = exportActivityPeer.activity.getLifecycle();
                    // Dereferences the lifecycle, so a null lifecycle fails here with
                    // NullPointerException before the repeater is called.
                    lifecycle.getClass();

                    Object callback = this.firstArg;
                    // The null continuation and null marker give an unbound template. Running it
                    // goes through invoke, which makes a bound copy with create.
                    HandlerContinuation tmp = new HandlerContinuation(
                            (ExportActivityPeer) secondArg,
                            (BackPressedCallback) callback, null, 1, null);

                    this.label = 1;
                    // Because label is already 1 at this point, a resume only rethrows a failure
                    // and returns Unit.
                    if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, Lifecycle.State.STARTED, tmp, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Collects the view model's uiState into a UiStateCollector built from the
                // back-press callback and the peer.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    ExportActivityPeer exportActivityPeer = (ExportActivityPeer) secondArg;

                    Object callback = this.firstArg;
                    UiStateCollector tmp = new UiStateCollector((BackPressedCallback) callback, exportActivityPeer);

                    this.label = 1;
                    if (exportActivityPeer.getViewModel().uiState.collect(tmp, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                // Reaching this line throws KotlinNothingValueException, whether collect returned
                // without suspending or the coroutine was resumed. This branch therefore never
                // completes with a value.
                throw new KotlinNothingValueException();
            }
            case 2: {
                // Launches the view model's serviceIntent with its context, passing 4225 as given
                // and a ServiceAction that wraps the captured block. The launch result is
                // discarded and the branch returns Unit.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object callback = this.firstArg;
                    Object block = this.secondArg;
                    // The block comes from secondArg and the view model from firstArg, matching
                    // the constructor used for this case.
                    ServiceAction callbackBuilder = new ServiceAction((Function2) block, (Continuation) null, 4, (char[]) null);
                    this.label = 1;
                    ExportViewModel viewModel = (ExportViewModel) callback;
                    Intent intent = viewModel.serviceIntent;
                    if (ActivityLauncher.launch(viewModel.context, intent, 4225, callbackBuilder, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Returns whatever getAccountDisplayData produces for the captured account name.
                // That is either the direct value or, after a suspension, the resume value.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    // The resume value is the loader's display data, returned unchanged as the
                    // branch result.
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object callback = this.firstArg;
                Object second = this.secondArg;
                this.label = 1;
                String accountName = (String) second;
                Object displayData = ((AccountDataLoader) callback).getAccountDisplayData(accountName, this);
                if (displayData == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return displayData;
            }
            case 4: {
                // Accepts the connection for the captured device and logs the outcome. An
                // ApiException from acceptConnection, from the await, or from the resumed result
                // breaks out of failed to the warning log. Success breaks out of accepted and
                // skips the warning. Both paths return Unit, so an ApiException never reaches the
                // caller.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                accepted: {
                    ApiException apiException;
                    failed: {
                        // Resumed after the await. A failed task arrives as a failure result, and
                        // throwOnFailure rethrows it so the catch below can record it.
                        if (this.label != 0) {
                            try {
                                // Lets the compiler accept the catch of the checked exception.
                                if (false) {
                                    throw (ApiException) null;
                                }
                                ResultKt.throwOnFailure(result);
                            } catch (ApiException e) {
                                apiException = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                Object first = this.firstArg;
                                ExportConnectionLifecycleCallback lifecycleCallback = (ExportConnectionLifecycleCallback) first;
                                // The connection id comes from the lifecycle callback object and
                                // the endpoint from secondArg.
                                Task accept = lifecycleCallback.deviceFilter.acceptConnection(
                                        (DctDevice) this.secondArg, lifecycleCallback.transferStarter);
                                this.label = 1;
                                Object await = FutureAwaitKt.await(accept, this);
                                if (await == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } catch (ApiException e) {
                                apiException = e;
                                break failed;
                            }
                        }
                        // Reached directly when await did not suspend, or after a resume without a
                        // failure.
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            LoggingApi atInfo = ExportConnectionLifecycleCallback.LOG.atInfo();
                            LoggingApi logSite = atInfo.withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onConnectionInitiated$<anonymous>", 74, "ExportConnectionLifecycleCallback.kt");
                            logSite.log("Connection accepted successfully for %s", ((DctDevice) secondArg).a);
                            break accepted;
                        } catch (ApiException e) {
                            apiException = e;
                        }
                    }
                    // Shared failure path, fed by all three catch blocks, with the caught
                    // exception attached as the cause.
                    LoggingApi atWarning = ExportConnectionLifecycleCallback.LOG.atWarning();
                    LoggingApi logSite = atWarning.withCause(apiException)
                            .withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onConnectionInitiated$<anonymous>", 79, "ExportConnectionLifecycleCallback.kt");
                    logSite.log("ApiException observed while accepting a connection to %s",
                            ((DctDevice) secondArg).a);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Registers a CompletionListener for the observer before awaiting the task, so the
                // listener is attached even when the await suspends. The awaited value is dropped
                // and the branch returns Unit.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // The task is read from secondArg and the observer from firstArg, matching the
                    // constructor that stores them crosswise.
                    Object task = this.secondArg;
                    Object observer = this.firstArg;
                    ConnectionFutureCallback listener = new ConnectionFutureCallback(observer, 0);
                    ((Task) task).o(listener);
                    this.label = 1;
                    Object await = FutureAwaitKt.await((Task) task, this);
                    if (await == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Same flow as case 5, but the listener is built with 2 instead of 0. A failed
                // task still surfaces through throwOnFailure on resume.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object task = this.secondArg;
                    Object observer = this.firstArg;
                    ConnectionFutureCallback listener = new ConnectionFutureCallback(observer, 2);
                    ((Task) task).o(listener);
                    this.label = 1;
                    Object await = FutureAwaitKt.await((Task) task, this);
                    if (await == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Waits requestTimeout, then treats discovery as timed out. A failure in the delay
                // propagates and skips everything below.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    ExportNearbyHandlerImpl exportNearbyHandlerImpl = (ExportNearbyHandlerImpl) firstArg;
                    this.label = 1;
                    if (DelayKt.delay(exportNearbyHandlerImpl.getExportSessionId(), this) == coroutineSingletons) { // guess: the handler's fifth value is the timeout flag (SuspendTaskWorker), named exportSessionId there
                        return coroutineSingletons;
                    }
                }
                {
                    // The timeout message is logged on every run that gets past the delay, whether
                    // or not discovery is still marked as started.
                    LoggingApi atInfo = ExportNearbyHandlerImpl.logger.atInfo();
                    LoggingApi logSite = atInfo.withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "startDiscovery$<anonymous>", 366, "ExportNearbyHandlerImpl.kt");
                    logSite.log("Timed out waiting for a device to be discovered");

                    ExportNearbyHandlerImpl exportNearbyHandlerImpl = (ExportNearbyHandlerImpl) this.firstArg;
                    // getAndSet(false) lets only the run that finds the flag true perform the
                    // stop. If the flag was already false, nothing beyond the log line happens.
                    // Otherwise the failure event goes to connectionHandler first, and the session
                    // is stopped after it.
                    if (exportNearbyHandlerImpl.getStarted().getAndSet(false)) {
                        LoggingApi stopAtInfo = ExportNearbyHandlerImpl.logger.atInfo();
                        LoggingApi stopLogSite = stopAtInfo.withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "startDiscovery$<anonymous>", 368, "ExportNearbyHandlerImpl.kt");
                        stopLogSite.log("Stopping discovery due to timeout");

                        Cancellation failureEvent = new Cancellation(RestoreErrorCode.CONNECTION_NOT_ESTABLISHED);
                        exportNearbyHandlerImpl.getSessionHandler().dispatch(failureEvent);
                        ((NearbyConnectionClient) secondArg).stopDiscovery();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Waits the import handler's timeout, then logs it at severe level with the
                // timeout value as the format argument.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object first = this.firstArg;
                    ImportNearbyHandler importNearbyHandlerImpl = (ImportNearbyHandler) first;
                    this.label = 1;
                    if (DelayKt.delay(importNearbyHandlerImpl.timeoutMillis, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                LoggingApi atSevere = ImportNearbyHandler.logger.atSevere();
                LoggingApi logSite = atSevere.withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "startAdvertising$<anonymous>$<anonymous>", 449, "ImportNearbyHandlerImpl.kt");
                ImportNearbyHandler importNearbyHandlerImpl = (ImportNearbyHandler) this.firstArg;
                logSite.logWithArgs("Advertising timed out after %d ms without a connection.", importNearbyHandlerImpl.timeoutMillis);

                DataCopyDisplayFunction inner = new DataCopyDisplayFunction(16);
                // The advertising state update runs on every timeout, before and regardless of the
                // timedOut check below.
                importNearbyHandlerImpl.advertisingState.update(inner);
                // The channel is closed only if timedOut was true, and the flag is cleared in the
                // same step. sendOrLog first delivers a ConnectionEvent, then the channel is
                // closed with a TimeoutException. A run that finds the flag false leaves the
                // channel alone.
                if (importNearbyHandlerImpl.closedFlag.getAndSet(false)) {
                    Object channel = secondArg;
                    importNearbyHandlerImpl.sendOrLog((SendChannel) channel, new ConnectionEvent(EmptySessionResult.INSTANCE));
                    ((ProducerScope) channel).close(new TimeoutException("Advertising timed out."));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Runs the receiver's exportTask, then logs the intent's action. A failure from
                // the task, direct or rethrown on resume, propagates and skips the log.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object receiver = this.secondArg;
                    this.label = 1;
                    if (((ValidationReceiver) receiver).capabilitiesHandler.dumpCapabilities(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                {
                    LoggingApi atInfo = ValidationReceiver.LOG.atInfo();
                    LoggingApi logSite = atInfo.withInjectedLogSite("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive$<anonymous>", 38, "ValidationReceiver.kt");
                    logSite.log("Finished action: %s", ((Intent) this.firstArg).getAction());
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Same as case 9, but runs importTask.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object receiver = this.secondArg;
                    this.label = 1;
                    if (((ValidationReceiver) receiver).importHandler.runImport(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                {
                    LoggingApi atInfo = ValidationReceiver.LOG.atInfo();
                    LoggingApi logSite = atInfo.withInjectedLogSite("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive$<anonymous>", 45, "ValidationReceiver.kt");
                    logSite.log("Finished action: %s", ((Intent) this.firstArg).getAction());
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Same as case 9, but runs capabilitiesTask.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object receiver = this.secondArg;
                    this.label = 1;
                    if (((ValidationReceiver) receiver).exportHandler.export(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                {
                    LoggingApi atInfo = ValidationReceiver.LOG.atInfo();
                    LoggingApi logSite = atInfo.withInjectedLogSite("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive$<anonymous>", 52, "ValidationReceiver.kt");
                    logSite.log("Finished action: %s", ((Intent) this.firstArg).getAction());
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Logs the start, calls restoreStatusStore.updateRestoreType with the captured
                // string, and logs the end, without any suspending call in between. The branch
                // then returns Unit.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object first = this.firstArg;
                    Object second = this.secondArg;
                    this.label = 1;
                    {
                        StartRestoreFragmentPeer startRestoreFragmentPeer = (StartRestoreFragmentPeer) first;
                        String str = (String) second;
                        {
                            LoggingApi atInfo = StartRestoreFragmentPeer.LOGGER.atInfo();
                            LoggingApi logSite = atInfo.withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "updateRestoreTypeInDeviceOriginSuspend", 1014, "StartRestoreFragmentPeer.kt");
                            logSite.log("updateRestoreTypeInDeviceOriginSuspend started for %s", str);
                            startRestoreFragmentPeer.restoreStatusStore.setRestoreType(str);
                            LoggingApi atInfo2 = StartRestoreFragmentPeer.LOGGER.atInfo();
                            LoggingApi logSite2 = atInfo2.withInjectedLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "updateRestoreTypeInDeviceOriginSuspend", 1016, "StartRestoreFragmentPeer.kt");
                            logSite2.log("updateRestoreTypeInDeviceOriginSuspend ended for %s", str);
                        }
                    }
                    if ((Object) Unit.INSTANCE == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Passes the captured list to ExecutorWrapper.process and returns Unit, discarding
                // whatever process yields.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object first = this.firstArg;
                    Object second = this.secondArg;
                    this.label = 1;
                    RestoreChoicesLoader executorWrapper = (RestoreChoicesLoader) first;
                    List list = (List) second;
                    if (executorWrapper.process(list, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Collects sessionSource.sourceFlow with a SuspendBlock built from the captured
                // status message and the source. It returns the collect result, either directly or
                // as the resume value.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                RestoreSessionRepository sessionSource = (RestoreSessionRepository) secondArg;
                Object first = this.firstArg;
                SuspendBlock tmp = new SuspendBlock((RestoreStatusMessage) first, sessionSource, null, 0);
                this.label = 1;
                Object collected = sessionSource.sourceFlow.collect(tmp, this);
                if (collected == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return collected;
            }
            case 15: {
                // Collects the source flow through a MetadataCollector. Both the direct path and
                // the resumed path leave the collected value in result, so the block below runs
                // once for either.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object first = this.firstArg;
                    Object second = this.secondArg;
                    RestoreSessionRepository sessionSource = (RestoreSessionRepository) first;
                    MetadataCollector collector = new MetadataCollector((MetadataProvider) second, sessionSource, null, 7);
                    this.label = 1;
                    result = sessionSource.sourceFlow.collect(collector, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                {
                    // The collected value is read as a RestoreRequestList. The getClass call makes
                    // a null item list fail with NullPointerException.
                    ProtoList items = ((RestoreRequestList) result).items;
                    items.getClass();
                    // Takes the first item. An empty list gives null from firstOrNull and falls
                    // back to DEFAULT_INSTANCE2, which is also dereferenced, so the branch either
                    // returns a non-null status or throws.
                    RestoreStatusMessage status = (RestoreStatusMessage) CollectionUtilsKt.firstOrNull(items);
                    if (status == null) {
                        status = RestoreStatusMessage.DEFAULT_INSTANCE2;
                        status.getClass();
                    }
                    return status;
                }
            }
            case 16: {
                // Runs the processor with a RestoreAnytimeCoroutine that wraps the file metadata,
                // and returns its result directly or after resuming.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object first = this.firstArg;
                Object second = this.secondArg;
                RestoreAnytimeCoroutine tmp = new RestoreAnytimeCoroutine((FileMetadata) second, null, 3);
                this.label = 1;
                DataStore processor = (DataStore) first;
                Object processed = processor.updateData(tmp, this);
                if (processed == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return processed;
            }
            case 17: {
                // Looks up the captured package. Only system or updated-system apps are logged and
                // handed to the restored-packages store, as a FileTaskRequest update, and any other
                // package returns Unit without suspending. A NameNotFoundException from the lookup
                // is logged at severe level, and the branch still returns Unit.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                tracked: {
                    PackageManager.NameNotFoundException notFound;
                    if (this.label != 0) {
                        try {
                            // Lets the compiler accept the catch of the checked exception.
                            if (false) {
                                throw (PackageManager.NameNotFoundException) null;
                            }
                            ResultKt.throwOnFailure(result);
                            // Resumed after process finished. A failure of any type other than
                            // NameNotFoundException propagates from throwOnFailure.
                            break tracked;
                        } catch (PackageManager.NameNotFoundException e) {
                            notFound = e;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            Object first = this.firstArg;
                            PackageManager packageManager = ((SystemRestorePeer) first).packageManager;
                            Object packageName = this.secondArg;
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo((String) packageName, 0);
                            // Dereferences the info, so a null result throws NullPointerException
                            // before the flags are read.
                            applicationInfo.getClass();
                            // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                            if ((applicationInfo.flags & 0x81) != 0) {
                                LoggingApi atInfo = SystemRestorePeer.LOG.atInfo();
                                LoggingApi logSite = atInfo.withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "trackRestoreIfSystemPackage$<anonymous>", 353, "SystemRestoreServicePeer.kt");
                                logSite.log("Adding package to restored system packages: %s", packageName);

                                FileTaskRequest ctx = new FileTaskRequest((String) packageName, (Continuation) null, 8, (char[]) null);
                                this.label = 1;
                                // The store is read from taskRunner and cast on every call. If
                                // it suspends, the resume takes the label-1 path and returns Unit.
                                if (((SystemRestorePeer) first).taskRunner.dataStore.updateData(ctx, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            break tracked;
                        } catch (PackageManager.NameNotFoundException e) {
                            notFound = e;
                        }
                    }
                    LoggingApi logSite = SystemRestorePeer.LOG.atSevere()
                            .withCause(notFound)
                            .withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "trackRestoreIfSystemPackage$<anonymous>", 357, "SystemRestoreServicePeer.kt");
                    logSite.log("Package not found: %s", secondArg);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // Asks the shared SetupUtils instance to open a search session for the request
                // within the captured coroutine. It returns the session directly or as the resume
                // value.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object first = this.firstArg;
                Object second = this.secondArg;
                this.label = 1;
                SetupUtils instanceSetupUtils = SetupUtilsHolder.INSTANCE;
                Object session = instanceSetupUtils.createSearchClient((SearchDependencies) first, (CoroutineScope) second, this);
                if (session == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return session;
            }
            case 19: {
                // Waits for the client's collectBackups with the policy. Both the direct and the resumed paths
                // return null, so the collected value is always dropped.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                    return null;
                }
                ResultKt.throwOnFailure(result);
                Object first = this.firstArg;
                Object second = this.secondArg;
                this.label = 1;
                if (((PlaySetupServiceClientImpl) first).collectBackups((RestoreRequest4) second, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return null;
            }
            default: {
                // Binds through ActivityLauncher.launch with bindIntent, 4225 and a RestoreCoroutine
                // carrying the bundle and logger, and returns Unit on success. A RemoteCallException
                // from the launch or from the resumed result is wrapped in WrappedRemoteException and
                // thrown through sneakyThrow, so it leaves without a throws clause.
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                RemoteCallException serviceException;
                bound: {
                    if (label != 0) {
                        try {
                            // Lets the compiler accept the catch of the checked exception.
                            if (false) {
                                throw (RemoteCallException) null;
                            }
                            ResultKt.throwOnFailure(result);
                        } catch (RemoteCallException e) {
                            serviceException = e;
                            break bound;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        try {
                            if (false) {
                                throw (RemoteCallException) null;
                            }
                            Object second = secondArg;
                            PlaySetupServiceClientImpl playLogger = (PlaySetupServiceClientImpl) second;
                            Context context = playLogger.context;
                            Intent acctManagerBindingIntent = PlaySetupServiceClient.bindIntent;
                            // The bundle is firstArg and the logger secondArg, matching the
                            // constructor that serves the default case.
                            RestoreCoroutine request = new RestoreCoroutine((Bundle) firstArg, (PlaySetupServiceClientImpl) second, null, 3);
                            this.label = 1;
                            Object launch = ActivityLauncher.launch(context, acctManagerBindingIntent, 4225, request, this);
                            if (launch == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (RemoteCallException e) {
                            serviceException = e;
                            break bound;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // sneakyThrow never returns. Its RuntimeException return type exists only so this
                // line can be written as a throw statement, which ends the method for the
                // compiler.
                throw sneakyThrow(new WrappedRemoteException(serviceException));
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object secondArg;
        Object firstArg;
        switch (caseIndex) {
            case 0: {
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                BackPressedCallback callback = (BackPressedCallback) firstArg;
                // This constructor stores the peer in secondArg and the callback in firstArg,
                // matching the layout the case-0 body reads.
                return new HandlerContinuation((ExportActivityPeer) secondArg, callback, continuation, 0);
            }
            case 1: {
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                BackPressedCallback callback = (BackPressedCallback) firstArg;
                // The trailing null selects the marker overload. The marker is not stored, so
                // cases 0 and 1 differ only in caseIndex.
                return new HandlerContinuation((ExportActivityPeer) secondArg, callback, continuation, 1, null);
            }
            case 2: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                return new HandlerContinuation((ExportViewModel) firstArg, (Function2) secondArg, continuation, 2);
            }
            case 3: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                String accountName = (String) secondArg;
                return new HandlerContinuation((AccountDataLoader) firstArg, accountName, continuation, 3);
            }
            case 4: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                DctDevice endpointId = (DctDevice) secondArg;
                // The device goes back into secondArg, where case 4 reads it for the endpoint and
                // for the log arguments.
                return new HandlerContinuation((ExportConnectionLifecycleCallback) firstArg, endpointId, continuation, 4);
            }
            case 5: {
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                DctPayload info = (DctPayload) firstArg;
                // The task goes to secondArg and the observer to firstArg, which is how the case-5
                // body reads them.
                return new HandlerContinuation((Task) secondArg, info, continuation, 5);
            }
            case 6: {
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                DctPayload info = (DctPayload) firstArg;
                // The null marker picks the second task overload. Apart from caseIndex, the stored
                // layout is identical to case 5.
                return new HandlerContinuation((Task) secondArg, info, continuation, 6, null);
            }
            case 7: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                NearbyConnectionClient session = (NearbyConnectionClient) secondArg;
                return new HandlerContinuation((ExportNearbyHandlerImpl) firstArg, session, continuation, 7);
            }
            case 8: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                return new HandlerContinuation((ImportNearbyHandler) firstArg, (ProducerScope) secondArg, continuation, 8);
            }
            case 9: {
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                Intent intent = (Intent) firstArg;
                // All three validation cases put the intent in firstArg and the receiver in
                // secondArg. Only the marker type differs between their constructors.
                return new HandlerContinuation((ValidationReceiver) secondArg, intent, continuation, 9);
            }
            case 10: {
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                Intent intent = (Intent) firstArg;
                // The null byte[] marker only picks a distinct overload and is ignored.
                return new HandlerContinuation((ValidationReceiver) secondArg, intent, continuation, 10, (byte[]) null);
            }
            case 11: {
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                Intent intent = (Intent) firstArg;
                // The null char[] marker likewise only picks a distinct overload and is ignored.
                return new HandlerContinuation((ValidationReceiver) secondArg, intent, continuation, 11, (char[]) null);
            }
            case 12: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                String optInDeviceOriginAgreement = (String) secondArg;
                return new HandlerContinuation((StartRestoreFragmentPeer) firstArg, optInDeviceOriginAgreement, continuation, 12);
            }
            case 13: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                List list = (List) secondArg;
                return new HandlerContinuation((RestoreChoicesLoader) firstArg, list, continuation, 13);
            }
            case 14: {
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                RestoreStatusMessage status = (RestoreStatusMessage) firstArg;
                // The status message goes to firstArg and the source to secondArg, as case 14
                // reads them.
                return new HandlerContinuation((RestoreSessionRepository) secondArg, status, continuation, 14);
            }
            case 15: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                // Unlike case 14, case 15 keeps the source in firstArg and the provider in
                // secondArg.
                return new HandlerContinuation((RestoreSessionRepository) firstArg, (MetadataProvider) secondArg, continuation, 15);
            }
            case 16:
                // Reads both fields directly. The DataStore goes to firstArg and the metadata to
                // secondArg.
                return new HandlerContinuation((DataStore) this.firstArg, (FileMetadata) this.secondArg, continuation, 16);
            case 17: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                String str = (String) secondArg;
                return new HandlerContinuation((SystemRestorePeer) firstArg, str, continuation, 17);
            }
            case 18: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                return new HandlerContinuation((SearchDependencies) firstArg, (CoroutineScope) secondArg, continuation, 18);
            }
            case 19: {
                firstArg = this.firstArg;
                secondArg = this.secondArg;
                RestoreRequest4 optInDeviceOriginAgreement = (RestoreRequest4) secondArg;
                // The logger stays in firstArg here, whereas the default case keeps its logger in
                // secondArg.
                return new HandlerContinuation((PlaySetupServiceClientImpl) firstArg, optInDeviceOriginAgreement, continuation, 19);
            }
            default: {
                secondArg = this.secondArg;
                firstArg = this.firstArg;
                Bundle bundle = (Bundle) firstArg;
                // The default branch always gives caseIndex 20, whatever value this instance held,
                // and invokeSuspend runs 20 in its default branch.
                return new HandlerContinuation((PlaySetupServiceClientImpl) secondArg, bundle, continuation, 20);
            }
        }
    }

    /**
     * super(2, ...) passes the two-argument arity, and every constructor does the same. label is
     * not set, so it starts at 0.
     */
    public HandlerContinuation(DataStore processor, FileMetadata metadata, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = processor;
        this.secondArg = metadata;
    }

    /**
     * Stores its parameters crosswise: the peer in secondArg and the callback in firstArg.
     */
    public HandlerContinuation(ExportActivityPeer exportActivityPeer, BackPressedCallback callback, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = exportActivityPeer;
        this.firstArg = callback;
    }

    /**
     * The marker only distinguishes this overload from the one above and is not stored.
     */
    public HandlerContinuation(ExportActivityPeer exportActivityPeer, BackPressedCallback callback, Continuation continuation, int caseIndex, byte[] marker) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = exportActivityPeer;
        this.firstArg = callback;
    }

    /**
     * Keeps parameter order, with the view model in firstArg and the block in secondArg.
     */
    public HandlerContinuation(ExportViewModel viewModel, Function2 block, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = viewModel;
        this.secondArg = block;
    }

    public HandlerContinuation(AccountDataLoader loader, String accountName, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = loader;
        this.secondArg = accountName;
    }

    /**
     * The lifecycle callback goes to firstArg and the device to secondArg.
     */
    public HandlerContinuation(ExportConnectionLifecycleCallback lifecycleCallback, DctDevice device, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = lifecycleCallback;
        this.secondArg = device;
    }

    public HandlerContinuation(ExportNearbyHandlerImpl handler, NearbyConnectionClient session, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = handler;
        this.secondArg = session;
    }

    /**
     * The handler goes to firstArg and the channel to secondArg, where case 8 reads it both as an
     * SendChannel and as a ProducerChannel.
     */
    public HandlerContinuation(ImportNearbyHandler handler, ProducerScope channel, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = handler;
        this.secondArg = channel;
    }

    /**
     * The intent goes to firstArg and the receiver to secondArg, which is where cases 9 to 11 read
     * them.
     */
    public HandlerContinuation(ValidationReceiver receiver, Intent intent, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = receiver;
        this.firstArg = intent;
    }

    public HandlerContinuation(ValidationReceiver receiver, Intent intent, Continuation continuation, int caseIndex, byte[] marker) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = receiver;
        this.firstArg = intent;
    }

    public HandlerContinuation(ValidationReceiver receiver, Intent intent, Continuation continuation, int caseIndex, char[] marker) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = receiver;
        this.firstArg = intent;
    }

    public HandlerContinuation(StartRestoreFragmentPeer peer, String restoreType, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = peer;
        this.secondArg = restoreType;
    }

    /**
     * Stores crosswise: the status message in firstArg and the source in secondArg. The next
     * constructor stores its source in firstArg instead.
     */
    public HandlerContinuation(RestoreSessionRepository sessionSource, RestoreStatusMessage status, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = sessionSource;
        this.firstArg = status;
    }

    public HandlerContinuation(RestoreSessionRepository sessionSource, MetadataProvider provider, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = sessionSource;
        this.secondArg = provider;
    }

    /**
     * The peer goes to firstArg and the package name to secondArg. Case 17 logs and looks up the
     * package name from there.
     */
    public HandlerContinuation(SystemRestorePeer peer, String packageName, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = peer;
        this.secondArg = packageName;
    }

    /**
     * Stores crosswise: the task in secondArg and the observer in firstArg.
     */
    public HandlerContinuation(Task task, DctPayload observer, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = task;
        this.firstArg = observer;
    }

    public HandlerContinuation(Task task, DctPayload observer, Continuation continuation, int caseIndex, byte[] marker) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = task;
        this.firstArg = observer;
    }

    public HandlerContinuation(SearchDependencies request, CoroutineScope coroutine, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = request;
        this.secondArg = coroutine;
    }

    public HandlerContinuation(RestoreChoicesLoader executorWrapper, List list, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = executorWrapper;
        this.secondArg = list;
    }

    /**
     * The bundle goes to firstArg and the logger to secondArg, matching the default body. The
     * SetupDocumentsRequest overload below stores the logger in firstArg instead.
     */
    public HandlerContinuation(PlaySetupServiceClientImpl playLogger, Bundle bundle, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.secondArg = playLogger;
        this.firstArg = bundle;
    }

    /**
     * Sets the fields before caseIndex, but nothing reads them during construction, so the order
     * has no effect.
     */
    public HandlerContinuation(PlaySetupServiceClientImpl playLogger, RestoreRequest4 setupDocumentsRequest, Continuation continuation, int i) {
        super(2, continuation);
        this.firstArg = playLogger;
        this.secondArg = setupDocumentsRequest;
        this.caseIndex = i;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased. The exception object passed in is
        // therefore thrown as it is, whatever its actual type.
        throw (T) thrown;
    }
}
