/*
 * Runs one of twenty-one small coroutine bodies inside a single SuspendLambda type, chosen by
 * caseId, with two captured objects held in first and second. A caller builds an instance with the
 * constructor that matches its objects. invoke then calls create to copy caseId and both objects
 * into a fresh instance, and starts that copy with invokeSuspend(Unit). invokeSuspend switches on
 * caseId and then on label: label 0 starts the body, and label 1 resumes it after a suspending
 * call returned COROUTINE_SUSPENDED, with that call's outcome passed back in as o.
 */
package unnamed;
import androidx.datastore.core.DataStore;
import com.google.android.gms.common.api.ApiException;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Suspend lambda shared by several call sites; {@code caseId} selects which body runs.
 */
public final class DispatchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Resume point of the state machine. It is 0 before the first suspending call and is set to 1
     * just before that call, so a later invokeSuspend skips to the code after it. No body here
     * suspends more than once, so only 0 and 1 occur.
     */
    int label;
    /**
     * Selects the body in invoke, invokeSuspend and create. create copies it unchanged for 0 to 19
     * and turns any other value into 20, which also runs the default body.
     */
    private final int caseId;
    /**
     * First captured object. Its type depends on caseId and is cast back in each body, so for
     * every case the constructor, the casts in invokeSuspend and the casts in create must agree.
     */
    final Object first;
    /**
     * Second captured object, typed per case like first. Several constructors store their first
     * parameter here rather than in first, so which field holds what does not follow parameter
     * order.
     */
    final Object second;

    /**
     * Case 19: the ConfigSource goes to first and is later used as a DataStore, and the message
     * goes to second. Arity 2 in super matches the Function2 shape of scope plus continuation.
     * Nothing checks that n fits the argument types; a mismatch only shows up as a
     * ClassCastException when the body casts.
     */
    public DispatchingSuspendLambda(final ConfigSource configSource, final ConfigMessage2 configMessage, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = configSource;
        this.second = configMessage;
    }

    /**
     * Entry point for coroutine builders: o is the CoroutineScope and o2 the caller's
     * continuation. Every branch does the same thing: create a fresh copy bound to o2 and run it
     * with Unit as the first result, so label on this instance is never advanced by a run. The
     * result is the body's value or COROUTINE_SUSPENDED. Cases 0 to 7 store it and return after
     * the switch, and the rest return at once, with the same effect.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        Object result;
        switch (this.caseId) {
            case 0: {
                // The cast fails fast if the first argument is not a CoroutineScope, but create
                // ignores that argument and keeps only the continuation.
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                // Unit is the starting result at label 0; throwOnFailure lets it through because
                // it is not a failure.
                result = ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
                break;
            }
            case 1: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                result = ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
                break;
            }
            case 2: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                result = ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
                break;
            }
            case 3: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                result = ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
                break;
            }
            case 4: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                result = ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
                break;
            }
            case 5: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                result = ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
                break;
            }
            case 6: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                result = ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
                break;
            }
            case 7: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                result = ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
                break;
            }
            case 8: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 9: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 10: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 11: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 12: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 13: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 14: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 15: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 16: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 17: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 18: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            case 19: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
            // Covers case 20 and any caseId outside 0 to 19.
            default: {
                final Continuation continuation = this.create((CoroutineScope)o, (Continuation)o2);
                final Unit unit = Unit.INSTANCE;
                return ((DispatchingSuspendLambda)continuation).invokeSuspend(unit);
            }
        }
        return result;
    }

    /**
     * Runs or resumes the body for caseId. o is Unit on first entry, or the outcome of the last
     * suspending call (a value or a wrapped failure) on resume. Each body calls
     * ResultKt.throwOnFailure, so a failure surfaces as a thrown exception at the point after the
     * suspension. Returning COROUTINE_SUSPENDED tells the caller that the body is paused and will
     * be resumed through this object, which was passed as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        try {
            switch (this.caseId) {
                // Sets up a list of document Parcelables through the importer. Afterwards it hands
                // their package names to the launcher layout importer, but only when the recorded
                // import status is true. pendingApps is cleared whether the body ends normally or
                // throws. It is not cleared while suspended, because the return of
                // COROUTINE_SUSPENDED leaves before either clear runs.
                case 0: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    try {
                        try {
                            // Stays true on the resume path. Label 1 is reached only after
                            // setupDocuments was called, so the package step must run then.
                            boolean hasDocuments = true;
                            if (this.label == 0) {
                                ResultKt.throwOnFailure(o);
                                final Object documents = this.second;
                                // An empty list skips both setupDocuments and the package step,
                                // but still clears pendingApps below and returns Unit.
                                if (((List)documents).isEmpty()) {
                                    InstalledAppResultsProvider.LOG.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "installDocuments$<anonymous>", 561, "InstalledAppsImporter.kt").log("No compatible documents to setup.");
                                    hasDocuments = false;
                                }
                                else {
                                    InstalledAppResultsProvider.LOG.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "installDocuments$<anonymous>", 565, "InstalledAppsImporter.kt").log("Calling setupDocuments with %d compatible documents.", ((List)documents).size());
                                    final Object importer = this.first;
                                    // Set before the call, so a resume after suspension takes the
                                    // else branch and goes on to the package step.
                                    this.label = 1;
                                    // setupDocuments gets this object as its continuation. Its
                                    // return value is only compared with COROUTINE_SUSPENDED and
                                    // is otherwise ignored.
                                    if (((InstalledAppResultsProvider)importer).setupDocuments((List)documents, this) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                            }
                            else {
                                // Resume path: a failure from setupDocuments is thrown here and
                                // handled by the catch below, just like a synchronous one.
                                ResultKt.throwOnFailure(o);
                            }
                            if (hasDocuments) {
                                // Collects the package_name string of each Bundle element.
                                // Non-Bundle elements and Bundles without that key are skipped.
                                // Example: [Bundle with package_name pkg.a, some other Parcelable,
                                // Bundle without the key] gives [pkg.a].
                                final Collection packageNames = new ArrayList();
                                for (final Iterator iterator = ((Iterable)this.second).iterator(); iterator.hasNext(); ) {
                                    final Parcelable parcelable = (Parcelable)iterator.next();
                                    Bundle bundle;
                                    if (parcelable instanceof Bundle) {
                                        bundle = (Bundle)parcelable;
                                    }
                                    else {
                                        bundle = null;
                                    }
                                    String packageName;
                                    if (bundle != null) {
                                        packageName = bundle.getString("package_name");
                                    }
                                    else {
                                        packageName = null;
                                    }
                                    if (packageName != null) {
                                        packageNames.add(packageName);
                                    }
                                }
                                // A new list of the collected names, in iteration order, with
                                // duplicates kept.
                                final List packages = CollectionsKt.toList(packageNames);
                                final InstalledAppResultsProvider importer = (InstalledAppResultsProvider)this.first;
                                final AtomicBoolean importStatus = importer.importSucceeded;
                                // Three outcomes follow. True adds the packages. Null, when
                                // importSucceeded is not set, logs a warning. False logs and
                                // skips. Only the true case changes any state.
                                Boolean succeeded = null;
                                if (importStatus != null) {
                                    succeeded = importStatus.get();
                                }
                                if (Intrinsics.areEqual(succeeded, Boolean.TRUE)) {
                                    InstalledAppResultsProvider.LOG.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "installDocuments$<anonymous>", 580, "InstalledAppsImporter.kt").log("Import status is SUCCESS, adding package to the LauncherLayoutImportManager.");
                                    // This is the only place in the body where package names are
                                    // passed on.
                                    importer.launcherLayoutImporter.getPendingPackages().addAll(packages);
                                }
                                else if (succeeded == null) {
                                    InstalledAppResultsProvider.LOG.atWarning().withLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "installDocuments$<anonymous>", 586, "InstalledAppsImporter.kt").log("Import status is not set, skipping adding packages to the LauncherLayoutImportManager. This should not happen.");
                                }
                                else {
                                    InstalledAppResultsProvider.LOG.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "installDocuments$<anonymous>", 593, "InstalledAppsImporter.kt").log("Import status is not SUCCESS, skipping adding packages to the LauncherLayoutImportManager.");
                                }
                            }
                        }
                        catch (final Exception e) {
                            final InstalledAppResultsProvider importer = (InstalledAppResultsProvider)this.first;
                            // With rethrowCancellation set, a CancellationException escapes so
                            // that cancellation still propagates. Any other exception, or a
                            // cancellation while the flag is off, is logged and counted as one
                            // SETUP_DOCUMENTS_FAILED. The body then completes normally with Unit.
                            if (importer.rethrowCancellation && e instanceof CancellationException) {
                                throw e;
                            }
                            InstalledAppResultsProvider.LOG.atSevere().withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/installedapps/importer/InstalledAppsImporter", "installDocuments$<anonymous>", 602, "InstalledAppsImporter.kt").log("Failed to setup compatible documents.");
                            importer.importResults.increment(DocumentSetupFailure.SETUP_DOCUMENTS_FAILED, 1);
                        }
                    }
                    catch (final Throwable t) {
                        ((InstalledAppResultsProvider)this.first).pendingApps.clear();
                        // Rethrown cancellations, Throwables outside Exception, and anything
                        // thrown by the catch block end up here; pendingApps is cleared before
                        // they propagate.
                        throw t;
                    }
                    ((InstalledAppResultsProvider)this.first).pendingApps.clear();
                    return Unit.INSTANCE;
                }
                // Imports the EntryList in second through the credentials importer and returns
                // Unit once that call finishes. A failure from the call is rethrown on resume by
                // throwOnFailure.
                case 1: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // label is read before throwOnFailure. Both paths then check o, which on first
                    // entry is Unit.
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object importer = this.first;
                        final Object entries = this.second;
                        this.label = 1;
                        if (((CredentialsImporterImpl)importer).importEntries((EntryList)entries, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Transforms the Flow in second with an ImportFlowCoroutine bound to the
                // LauncherLayoutImportManager in first, and collects it to completion. After a
                // normal end of collection the body returns Boolean.FALSE, whatever the flow
                // emitted.
                case 2: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Flow flow = FlowKt.transform((Flow)this.second, new ImportFlowCoroutine((LauncherLayoutImportManager)this.first, null, 0));
                        this.label = 1;
                        // Terminal collect with no action: elements are discarded, so any work
                        // happens inside the transform step.
                        if (FlowKt.collect(flow, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Boolean.FALSE;
                }
                // Binds the service named by the view model's intent, using its context, and runs
                // the block from second inside a ServiceAction. The body returns Unit once
                // bindAndRun finishes.
                case 3: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object viewModel = this.first;
                        final ServiceAction serviceAction = new ServiceAction((Function2)this.second, (Continuation)null, 4, (char[])null);
                        this.label = 1;
                        final ExportViewModel exportViewModel = (ExportViewModel)viewModel;
                        final Intent serviceIntent = exportViewModel.serviceIntent;
                        // 4225 = BIND_AUTO_CREATE | BIND_NOT_FOREGROUND | BIND_INCLUDE_CAPABILITIES
                        if (ServiceBinder.bindAndRun(exportViewModel.context, serviceIntent, 4225, serviceAction, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Loads display data for the account name in second and returns it as the body's
                // result.
                case 4: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object loader = this.first;
                        final Object accountName = this.second;
                        this.label = 1;
                        // o is reused for the result, so the direct path and the resumed path
                        // share the same return below.
                        o = ((AccountDataLoader)loader).getAccountDisplayData((String)accountName, this);
                        if (o == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return o;
                }
                // Accepts a nearby connection to the DctDevice in second and logs the outcome. An
                // ApiException is caught in two places: when acceptConnection or await throws at
                // once, and when the awaited task fails later and throwOnFailure rethrows it on
                // resume. Both paths end in the same warning log, and any other exception
                // propagates.
                case 5: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ApiException failure = null;
                    if (this.label != 0) {
                        try {
                            if (false) {
                                throw (ApiException)null;
                            }
                            ResultKt.throwOnFailure(o);
                        }
                        catch (ApiException e) {
                            failure = e;
                        }
                    }
                    else {
                        ResultKt.throwOnFailure(o);
                        try {
                            if (false) {
                                throw (ApiException)null;
                            }
                            final ExportConnectionLifecycleCallback callback = (ExportConnectionLifecycleCallback)this.first;
                            // The device filter accepts the connection using the callback's
                            // transfer starter. The returned Task is awaited, so the log below
                            // reports the final outcome rather than only the request.
                            final Task acceptTask = callback.deviceFilter.acceptConnection((DctDevice)this.second, callback.transferStarter);
                            this.label = 1;
                            if (FutureAwaitKt.await(acceptTask, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        catch (ApiException e) {
                            failure = e;
                        }
                    }
                    // failure stays null only when the accept completed without an ApiException on
                    // either path.
                    if (failure == null) {
                        ExportConnectionLifecycleCallback.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onConnectionInitiated$<anonymous>", 74, "ExportConnectionLifecycleCallback.kt").log("Connection accepted successfully for %s", ((DctDevice)this.second).a);
                    }
                    else {
                        ExportConnectionLifecycleCallback.logger.atWarning().withCause(failure).withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportConnectionLifecycleCallback", "onConnectionInitiated$<anonymous>", 79, "ExportConnectionLifecycleCallback.kt").log("ApiException observed while accepting a connection to %s", ((DctDevice)this.second).a);
                    }
                    return Unit.INSTANCE;
                }
                // Passes a ConnectionFutureCallback built from the payload in first to the Task in
                // second. It then awaits the task, so the body finishes only after the task
                // completes; a failed task is rethrown on resume.
                case 6: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Task task = (Task)this.second;
                        task.o(new ConnectionFutureCallback(this.first, 0));
                        this.label = 1;
                        if (FutureAwaitKt.await(task, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Same as case 6, except that the ConnectionFutureCallback is built with 2 instead
                // of 0.
                case 7: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Task task = (Task)this.second;
                        task.o(new ConnectionFutureCallback(this.first, 2));
                        this.label = 1;
                        if (FutureAwaitKt.await(task, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Discovery timeout. The body waits discoveryTimeout, then stops discovery unless
                // that was already done. delay is cancellable, so if the job is cancelled during
                // the wait, a CancellationException is thrown and neither the log nor the stop
                // runs.
                case 8: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        this.label = 1;
                        if (DelayKt.delay(((ExportNearbyHandlerImpl)this.first).discoveryTimeout, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    final AppLogger logger = ExportNearbyHandlerImpl.logger;
                    logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "startDiscovery$<anonymous>", 364, "ExportNearbyHandlerImpl.kt").log("Timed out waiting for a device to be discovered");
                    final ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl)this.first;
                    // getAndSet(false) lets only the caller that still finds started true do the
                    // stop; if it was already false, the timeout only logs. The session is told
                    // CONNECTION_NOT_ESTABLISHED before stopDiscovery is called.
                    if (handler.getStarted().getAndSet(false)) {
                        logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "startDiscovery$<anonymous>", 366, "ExportNearbyHandlerImpl.kt").log("Stopping discovery due to timeout");
                        handler.getSessionHandler().dispatch(new Cancellation(RestoreErrorCode.CONNECTION_NOT_ESTABLISHED));
                        ((NearbyConnectionClient)this.second).stopDiscovery();
                    }
                    return Unit.INSTANCE;
                }
                // Advertising timeout. The body waits timeoutMillis, logs the timeout and submits
                // a StatusEvent to the event sink. If closedFlag was set, it clears the flag,
                // sends an empty ConnectionEvent and closes the ProducerScope in second with a
                // TimeoutException. Cancellation during the delay skips all of this.
                case 9: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        this.label = 1;
                        if (DelayKt.delay(((ImportNearbyHandler)this.first).timeoutMillis, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    final LogApi logApi = ImportNearbyHandler.logger.atSevere().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl", "startAdvertising$<anonymous>$<anonymous>", 535, "ImportNearbyHandlerImpl.kt");
                    final ImportNearbyHandler handler = (ImportNearbyHandler)this.first;
                    logApi.log("Advertising timed out after %d ms without a connection.", handler.timeoutMillis);
                    final StatusEvent statusEvent = new StatusEvent(20);
                    handler.eventSink.submit(statusEvent);
                    // Only the caller that finds the flag true sends and closes. The status event
                    // above is submitted every time the timeout fires.
                    if (handler.closedFlag.getAndSet(false)) {
                        final Object request = this.second;
                        // Sent before close because a closed channel accepts no further elements.
                        // Collectors then see the empty result first and the TimeoutException as
                        // the failure that ends the stream.
                        handler.sendOrLog((SendChannel)request, new ConnectionEvent(EmptySessionResult.INSTANCE));
                        ((ProducerScope)request).close(new TimeoutException("Advertising timed out."));
                    }
                    return Unit.INSTANCE;
                }
                // Validation action: waits for the capabilities handler to dump capabilities, then
                // logs the Intent's action. The Intent is in first and the receiver in second, the
                // reverse of most cases. If the handler throws, the log is skipped.
                case 10: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object receiver = this.second;
                        this.label = 1;
                        if (((ValidationReceiver)receiver).capabilitiesHandler.dumpCapabilities(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ValidationReceiver.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive$<anonymous>", 38, "ValidationReceiver.kt").log("Finished action: %s", ((Intent)this.first).getAction());
                    return Unit.INSTANCE;
                }
                // Same shape as case 10, using the import handler's runImport before logging the
                // action.
                case 11: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object receiver = this.second;
                        this.label = 1;
                        if (((ValidationReceiver)receiver).importHandler.runImport(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ValidationReceiver.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive$<anonymous>", 45, "ValidationReceiver.kt").log("Finished action: %s", ((Intent)this.first).getAction());
                    return Unit.INSTANCE;
                }
                // Same shape as case 10, using the export handler's export before logging the
                // action.
                case 12: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object receiver = this.second;
                        this.label = 1;
                        if (((ValidationReceiver)receiver).exportHandler.export(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ValidationReceiver.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/oemvalidation/ValidationReceiver", "onReceive$<anonymous>", 52, "ValidationReceiver.kt").log("Finished action: %s", ((Intent)this.first).getAction());
                    return Unit.INSTANCE;
                }
                // Loads the entry for the package name in second through the helper's ioContext.
                // It awaits the ListenableFuture without blocking the thread and returns the
                // future's value; a failed future is rethrown on resume.
                case 13: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object module = this.first;
                        final Object packageName = this.second;
                        final ListenableFuture future = ((PhenotypeSyncHelper)module).ioContext.load((String)packageName);
                        this.label = 1;
                        o = FutureAwaitKt.await(future, this);
                        if (o == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return o;
                }
                // Resolves data for a device package. It normalizes the requested name and
                // requires the recorded PackageType to be UI_DEVICE or DEVICE. It then reads the
                // package store entry and passes it through three chained transforms, awaiting the
                // last one.
                case 14: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object module = this.first;
                        final Object requestedName = this.second;
                        final DevicePackageResolver resolver = ((PhenotypeSyncHelper)module).packageResolver;
                        final FlagPackageNames mapper = (FlagPackageNames)resolver.packageNameMapper;
                        final Object packageTypes = resolver.packageTypes;
                        final String packageName = mapper.normalize((String)requestedName);
                        // A name missing from the map yields null, which fails the check below
                        // just like a non-device type. The message then ends in "Instead was
                        // null".
                        final PackageType packageType = (PackageType)((Map)packageTypes).get(packageName);
                        if (packageType != PackageType.UI_DEVICE && packageType != PackageType.DEVICE) {
                            // Thrown before any suspension, so it reaches the caller of this
                            // invokeSuspend call directly, through the outer catch, rather than on
                            // resume.
                            throw new IllegalStateException("Package " + packageName + " was not a device package. Instead was " + packageType);
                        }
                        final Object store = resolver.packageStore;
                        final ResolverCallback resolverCallback = new ResolverCallback(resolver, 0);
                        final PackageStore packageStore = (PackageStore)store;
                        // The store key comes from the store's own packageNameMapper, a separate
                        // field from the resolver's mapper used above.
                        final String storeKey = packageStore.packageNameMapper.normalize(packageName);
                        final ListenableFuture storedEntry = packageStore.entryStore.get(storeKey);
                        final StoreReadStep storeReadStep = new StoreReadStep(store, resolverCallback, storeKey, 16);
                        final MapStep readFunction = new MapStep(storeReadStep, 2);
                        final DefaultFallback executor = DefaultFallback.INSTANCE;
                        // Chain order: the stored entry, then StoreReadStep, then
                        // PackageCheckStep, then ResolverStep, each mapped on
                        // DefaultFallback.INSTANCE. resultFuture is the last link and is the one
                        // awaited.
                        final FluentPendingFuture readFuture = FluentPendingFuture.from(FutureHelper.transform(storedEntry, readFunction, executor));
                        final PackageCheckStep packageCheckStep = new PackageCheckStep(packageName, resolver, 11, null);
                        final FluentPendingFuture checkedFuture = readFuture.transform(new MapStep(packageCheckStep, 7), executor);
                        final ResolverStep resolverStep = new ResolverStep(resolver, 8);
                        final FluentPendingFuture resultFuture = checkedFuture.transform(new MapStep(resolverStep, 8), executor);
                        this.label = 1;
                        o = FutureAwaitKt.await(resultFuture, this);
                        if (o == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return o;
                }
                // Sets the restore type for the package name in second through the restore status
                // store, logging before and after. No call here suspends. label is still set to 1,
                // and the body returns Unit within the same invokeSuspend call.
                case 15: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object peer = this.first;
                        final Object packageName = this.second;
                        this.label = 1;
                        final AppLogger logger = StartRestoreFragmentPeer.LOGGER;
                        logger.atInfo().withLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "updateRestoreTypeInDeviceOriginSuspend", 1036, "StartRestoreFragmentPeer.kt").log("updateRestoreTypeInDeviceOriginSuspend started for %s", packageName);
                        ((StartRestoreFragmentPeer)peer).restoreStatusStore.setRestoreType((String)packageName);
                        logger.atInfo().withLogSite("com/google/android/apps/restore/qs/startrestore/StartRestoreFragmentPeer", "updateRestoreTypeInDeviceOriginSuspend", 1038, "StartRestoreFragmentPeer.kt").log("updateRestoreTypeInDeviceOriginSuspend ended for %s", packageName);
                        final Object result = Unit.INSTANCE;
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Sends the list in second through the ProfileSyncController and returns Unit once
                // sendList finishes.
                case 16: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object dctBytes = this.first;
                        final Object items = this.second;
                        this.label = 1;
                        if (((ProfileSyncController)dctBytes).sendList((List)items, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Writes the RestoreSummary in first into the manager's session store by running a
                // ReplaceSummaryStep inside updateData, and returns whatever updateData yields.
                // Here the manager is in second and the summary in first.
                case 17: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object manager = this.second;
                        final Object summary = this.first;
                        final RestoreSummaryManager summaryManager;
                        final ReplaceSummaryStep replaceSummaryStep = new ReplaceSummaryStep((RestoreSummary)summary, summaryManager = (RestoreSummaryManager)manager, null, 0);
                        this.label = 1;
                        o = summaryManager.getSessionStore().updateData(replaceSummaryStep, this);
                        if (o == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return o;
                }
                // Runs a SummaryReadStep with the Function1 from second inside the session store's
                // updateData, then returns the first RestoreSummary of the resulting
                // RestoreSummaryList. Example: with an empty items list, firstOrNull gives null
                // and RestoreSummary.DEFAULT_INSTANCE is returned instead, so this body never
                // returns null.
                case 18: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object manager = this.first;
                        final Object sink = this.second;
                        final RestoreSummaryManager summaryManager;
                        final SummaryReadStep summaryReadStep = new SummaryReadStep((Function1)sink, summaryManager = (RestoreSummaryManager)manager, null, 7);
                        this.label = 1;
                        o = summaryManager.getSessionStore().updateData(summaryReadStep, this);
                        if (o == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // On both the direct and the resumed path, o holds the updateData result at
                    // this point, so one cast serves both.
                    final ProtoList items = ((RestoreSummaryList)o).items;
                    o = CollectionsKt.firstOrNull(items);
                    if (o == null) {
                        return RestoreSummary.DEFAULT_INSTANCE;
                    }
                    return o;
                }
                // Updates the DataStore in first with a SuspendTaskWorker built from the message
                // in second. DataStore.updateData applies the transform atomically and returns the
                // newly stored data, which becomes the body's result.
                case 19: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    final int state = this.label;
                    ResultKt.throwOnFailure(o);
                    if (state == 0) {
                        final Object configSource = this.first;
                        final Object configMessage = this.second;
                        final SuspendTaskWorker worker = new SuspendTaskWorker((ProtoMessageLite)configMessage, null, 7);
                        this.label = 1;
                        o = ((DataStore)configSource).updateData(worker, this);
                        if (o == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return o;
                }
                // Case 20 records the package in second as a restored system package when its
                // flags include either system bit. If the package is not installed,
                // getApplicationInfo throws NameNotFoundException, which is caught, logged as
                // severe and not rethrown. A non-system package changes nothing, and every path
                // that does not throw returns Unit.
                default: {
                    final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    PackageManager.NameNotFoundException notFound = null;
                    if (this.label != 0) {
                        try {
                            if (false) {
                                throw (PackageManager.NameNotFoundException)null;
                            }
                            ResultKt.throwOnFailure(o);
                        }
                        catch (PackageManager.NameNotFoundException e) {
                            notFound = e;
                        }
                    }
                    else {
                        ResultKt.throwOnFailure(o);
                        try {
                            final SystemRestorePeer peer = (SystemRestorePeer)this.first;
                            final PackageManager packageManager = peer.packageManager;
                            final Object packageName = this.second;
                            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo((String)packageName, 0);
                            // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                            if ((applicationInfo.flags & 0x81) != 0x0) {
                                SystemRestorePeer.LOG.atInfo().withLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "trackRestoreIfSystemPackage$<anonymous>", 353, "SystemRestoreServicePeer.kt").log("Adding package to restored system packages: %s", packageName);
                                final RestoredSystemPackages restoredPackages = peer.taskRunner;
                                this.label = 1;
                                // On resume, the first branch above rethrows any failure from this
                                // update, and catches it only if it is a NameNotFoundException.
                                if (restoredPackages.dataStore.updateData(new FileTaskRequest((String)packageName, (Continuation)null, 8, (char[])null), this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                        }
                        catch (PackageManager.NameNotFoundException e) {
                            notFound = e;
                        }
                    }
                    // notFound is set only by a caught NameNotFoundException, from either the
                    // direct path or the resume path.
                    if (notFound != null) {
                        SystemRestorePeer.LOG.atSevere().withCause(notFound).withLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "trackRestoreIfSystemPackage$<anonymous>", 357, "SystemRestoreServicePeer.kt").log("Package not found: %s", this.second);
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        catch (final Throwable thrown) {
            // Every failure leaves through here unchanged. sneakyThrow throws by itself, so the
            // outer throw never executes; it only satisfies Java's rule that the method end in a
            // return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes a fresh instance bound to the given continuation, with the same caseId and captured
     * objects; the first argument is ignored. Each case passes its objects in the parameter order
     * of the constructor it picks, which for some types is second then first, so the objects land
     * back in the same fields. Swapping them would make the casts in invokeSuspend fail.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                return new DispatchingSuspendLambda((List)this.second, (InstalledAppResultsProvider)this.first, continuation, 0);
            }
            case 1: {
                return new DispatchingSuspendLambda((CredentialsImporterImpl)this.first, (EntryList)this.second, continuation, 1);
            }
            case 2: {
                return new DispatchingSuspendLambda((Flow)this.second, (LauncherLayoutImportManager)this.first, continuation, 2);
            }
            case 3: {
                return new DispatchingSuspendLambda((ExportViewModel)this.first, (Function2)this.second, continuation, 3);
            }
            case 4: {
                return new DispatchingSuspendLambda((AccountDataLoader)this.first, (String)this.second, continuation, 4);
            }
            case 5: {
                return new DispatchingSuspendLambda((ExportConnectionLifecycleCallback)this.first, (DctDevice)this.second, continuation, 5);
            }
            case 6: {
                return new DispatchingSuspendLambda((Task)this.second, (DctPayload)this.first, continuation, 6);
            }
            case 7: {
                // The trailing null selects the Task constructor with the extra byte[] parameter,
                // which stores the same fields as the four-argument one.
                return new DispatchingSuspendLambda((Task)this.second, (DctPayload)this.first, continuation, 7, null);
            }
            case 8: {
                return new DispatchingSuspendLambda((ExportNearbyHandlerImpl)this.first, (NearbyConnectionClient)this.second, continuation, 8);
            }
            case 9: {
                return new DispatchingSuspendLambda((ImportNearbyHandler)this.first, (ProducerScope)this.second, continuation, 9);
            }
            case 10: {
                return new DispatchingSuspendLambda((ValidationReceiver)this.second, (Intent)this.first, continuation, 10);
            }
            case 11: {
                // The null byte[] here and the null char[] in case 12 select the matching
                // ValidationReceiver overloads; all three store the receiver in second and the
                // Intent in first.
                return new DispatchingSuspendLambda((ValidationReceiver)this.second, (Intent)this.first, continuation, 11, (byte[])null);
            }
            case 12: {
                return new DispatchingSuspendLambda((ValidationReceiver)this.second, (Intent)this.first, continuation, 12, (char[])null);
            }
            case 13: {
                return new DispatchingSuspendLambda((PhenotypeSyncHelper)this.first, (String)this.second, continuation, 13);
            }
            case 14: {
                // The null selects the byte[] overload for PhenotypeSyncHelper, which behaves like
                // the four-argument one.
                return new DispatchingSuspendLambda((PhenotypeSyncHelper)this.first, (String)this.second, continuation, 14, null);
            }
            case 15: {
                return new DispatchingSuspendLambda((StartRestoreFragmentPeer)this.first, (String)this.second, continuation, 15);
            }
            case 16: {
                return new DispatchingSuspendLambda((ProfileSyncController)this.first, (List)this.second, continuation, 16);
            }
            case 17: {
                return new DispatchingSuspendLambda((RestoreSummaryManager)this.second, (RestoreSummary)this.first, continuation, 17);
            }
            case 18: {
                return new DispatchingSuspendLambda((RestoreSummaryManager)this.first, (Function1)this.second, continuation, 18);
            }
            case 19: {
                return new DispatchingSuspendLambda((ConfigSource)this.first, (ConfigMessage2)this.second, continuation, 19);
            }
            default: {
                // Any caseId not in 0 to 19 is rebuilt as 20.
                return new DispatchingSuspendLambda((SystemRestorePeer)this.first, (String)this.second, continuation, 20);
            }
        }
    }

    /**
     * Case 1: the importer goes to first and the EntryList to second.
     */
    public DispatchingSuspendLambda(final CredentialsImporterImpl credentialsImporter, final EntryList entryList, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = credentialsImporter;
        this.second = entryList;
    }

    /**
     * Case 3: the view model goes to first, and the block that is later wrapped in a ServiceAction
     * goes to second.
     */
    public DispatchingSuspendLambda(final ExportViewModel exportViewModel, final Function2 block, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = exportViewModel;
        this.second = block;
    }

    /**
     * Case 4: the loader goes to first and the account name to second.
     */
    public DispatchingSuspendLambda(final AccountDataLoader accountDataLoader, final String accountName, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = accountDataLoader;
        this.second = accountName;
    }

    /**
     * Case 5: the callback goes to first and the device to second.
     */
    public DispatchingSuspendLambda(final ExportConnectionLifecycleCallback callback, final DctDevice device, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = callback;
        this.second = device;
    }

    /**
     * Case 8: the handler goes to first and the client whose discovery is stopped on timeout goes
     * to second.
     */
    public DispatchingSuspendLambda(final ExportNearbyHandlerImpl handler, final NearbyConnectionClient client, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = handler;
        this.second = client;
    }

    /**
     * Case 9: the ProducerScope in second is also used as a SendChannel by that body.
     */
    public DispatchingSuspendLambda(final ImportNearbyHandler handler, final ProducerScope request, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = handler;
        this.second = request;
    }

    /**
     * Case 10: the receiver goes to second and the Intent to first, the reverse of parameter
     * order.
     */
    public DispatchingSuspendLambda(final ValidationReceiver receiver, final Intent intent, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.second = receiver;
        this.first = intent;
    }

    /**
     * Case 11 overload; the byte[] argument is ignored.
     */
    public DispatchingSuspendLambda(final ValidationReceiver receiver, final Intent intent, final Continuation continuation, final int n, final byte[] unused) {
        super(2, continuation);
        this.caseId = n;
        this.second = receiver;
        this.first = intent;
    }

    /**
     * Case 12 overload; the char[] argument is ignored.
     */
    public DispatchingSuspendLambda(final ValidationReceiver receiver, final Intent intent, final Continuation continuation, final int n, final char[] unused) {
        super(2, continuation);
        this.caseId = n;
        this.second = receiver;
        this.first = intent;
    }

    /**
     * Case 13: the helper goes to first and the package name to second.
     */
    public DispatchingSuspendLambda(final PhenotypeSyncHelper restoreModule, final String packageName, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = restoreModule;
        this.second = packageName;
    }

    /**
     * Case 14 overload; the byte[] argument is ignored.
     */
    public DispatchingSuspendLambda(final PhenotypeSyncHelper restoreModule, final String packageName, final Continuation continuation, final int n, final byte[] unused) {
        super(2, continuation);
        this.caseId = n;
        this.first = restoreModule;
        this.second = packageName;
    }

    /**
     * Case 15: the fragment peer goes to first and the package name to second.
     */
    public DispatchingSuspendLambda(final StartRestoreFragmentPeer peer, final String packageName, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = peer;
        this.second = packageName;
    }

    /**
     * Case 17: the manager goes to second and the summary to first.
     */
    public DispatchingSuspendLambda(final RestoreSummaryManager manager, final RestoreSummary summary, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.second = manager;
        this.first = summary;
    }

    /**
     * Case 18: the manager goes to first and the Function1 handed to SummaryReadStep goes to
     * second.
     */
    public DispatchingSuspendLambda(final RestoreSummaryManager manager, final Function1 sink, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = manager;
        this.second = sink;
    }

    /**
     * Case 20, and any caseId that create rebuilds as 20: the peer goes to first and the package
     * name to second.
     */
    public DispatchingSuspendLambda(final SystemRestorePeer peer, final String packageName, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = peer;
        this.second = packageName;
    }

    /**
     * Case 0: the document list goes to second and the importer to first.
     */
    public DispatchingSuspendLambda(final List documents, final InstalledAppResultsProvider importer, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.second = documents;
        this.first = importer;
    }

    /**
     * Case 6: the task goes to second and the payload, later used to build the
     * ConnectionFutureCallback, goes to first.
     */
    public DispatchingSuspendLambda(final Task task, final DctPayload payload, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.second = task;
        this.first = payload;
    }

    /**
     * Case 7 overload; the byte[] argument is ignored.
     */
    public DispatchingSuspendLambda(final Task task, final DctPayload payload, final Continuation continuation, final int n, final byte[] unused) {
        super(2, continuation);
        this.caseId = n;
        this.second = task;
        this.first = payload;
    }

    /**
     * Case 16: the controller goes to first and the list to second.
     */
    public DispatchingSuspendLambda(final ProfileSyncController dctBytes, final List items, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.first = dctBytes;
        this.second = items;
    }

    /**
     * Case 2: the flow goes to second and the LauncherLayoutImportManager to first.
     */
    public DispatchingSuspendLambda(final Flow flow, final LauncherLayoutImportManager importer, final Continuation continuation, final int n) {
        super(2, continuation);
        this.caseId = n;
        this.second = flow;
        this.first = importer;
    }

    // Rethrows checked exceptions coming from Kotlin code without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}
