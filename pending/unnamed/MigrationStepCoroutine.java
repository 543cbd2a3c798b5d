/*
 * Runs one of twenty-one short coroutine bodies against a single owner object captured at
 * construction, with stepIndex choosing the body. A caller builds an instance with an owner and an
 * index. invoke then asks create for a fresh copy with the same owner and index, and starts that
 * copy's invokeSuspend with Unit, so every call runs on its own continuation. invokeSuspend
 * switches on the index and casts owner to the type that block expects. The blocks update
 * counters, report progress and permissions, index export data into counts and byte totals, close
 * channels, request a calendar sync, cancel exports and set up a new export. No block suspends, so
 * each value is returned directly from invokeSuspend.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;
import com.google.android.gms.quickstart.XosLaunchParameters;

import j$.util.DesugarCollections;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Coroutine body shared by several callers; stepIndex selects which block runs on the owner.
public final class MigrationStepCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Chooses the block that invokeSuspend runs and the owner type that the casts in create
     * expect. It is final, so an instance never switches blocks. Index 20, and any index above 19,
     * falls to the default Session block.
     */
    private final int stepIndex;
    /**
     * Receiver of the chosen block, typed Object so that one class can serve every owner type.
     * Each block casts it, so an owner of the wrong type for the index fails with
     * ClassCastException only when that block runs.
     */
    final Object owner;

    /**
     * Stores the owner and the index without checking them; later, the index alone decides how
     * owner is cast.
     */
    public MigrationStepCoroutine(ActiveCounter activeCounter, Continuation completion, int i) {
        // Arity 2 matches SuspendFunction2: invoke receives a value and the completion
        // continuation.
        super(2, completion);
        stepIndex = i;
        owner = activeCounter;
    }

    /**
     * Each case casts value to its expected type and then drops it, because create ignores value;
     * a value of any other type throws ClassCastException before any work starts. Cases differ
     * only in that cast: 0 takes a WorkSpecUtils, 1 a ValueCollector, 18 a HandlerEvent, and all
     * others a CoroutineScope. The new continuation is started with Unit, so its block sees a
     * successful result and runs from the top.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (stepIndex) {
            case 0: {
                Continuation continuation = create((WorkSpecUtils) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 1: {
                Continuation continuation = create((ValueCollector) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 2: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 3: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 4: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 5: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 6: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 7: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 8: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 9: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 10: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 11: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 12: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 13: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 14: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 15: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 16: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 17: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 18: {
                Continuation continuation = create((HandlerEvent) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            case 19: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
            // Covers index 20, which create builds for the Session owner, and any index above 19.
            default: {
                Continuation continuation = create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                return ((MigrationStepCoroutine) continuation).invokeSuspend(unit);
            }
        }
    }

    /**
     * Every block first calls throwOnFailure, which rethrows a failure carried in result before
     * any side effect happens. The returned object becomes the coroutine's value: Unit for blocks
     * that only have side effects, the query result for 2, an ExportResult2 for 7, 12 and 13, and
     * a one-item list for 11.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int stepIndex = this.stepIndex;
        // Running byte total used by cases 7 and 12, which add serialized sizes into it. It starts
        // at 0 on every call, so totals never carry over between runs.
        long totalSize = 0;
        switch (stepIndex) {
            // Only fetches the logger and turns the owner into a string; nothing is stored, and
            // the block returns Unit.
            case 0:
                ResultUtils.throwOnFailure(result);
                String tag = WorkTrackerLog.TAG;
                WorkLogger.get();
                Objects.toString(this.owner);
                return Unit.INSTANCE;
            // Increments the owner's atomic counter, so concurrent runs each add exactly one
            // without locking.
            case 1:
                ResultUtils.throwOnFailure(result);
                ((ActiveCounter) this.owner).count.incrementAndGet();
                return Unit.INSTANCE;
            // Builds a request limited to accounts of type "com.google" and returns the query
            // result unchanged as the coroutine's value.
            case 2:
                ResultUtils.throwOnFailure(result);
                AccountRequestBuilder builder = AccountRequest.builder();
                builder.setAccountType("com.google");
                AccountRequest request = builder.build();
                return ((ConsentHistoryChecker) this.owner).accountsSource.query(request);
            case 3:
                ResultUtils.throwOnFailure(result);
                ProactiveAssistanceActivity proactiveAssistanceActivity = ((ProactiveAssistancePeer) this.owner).activity;
                // The result code is set before finish so that it is already in place when the
                // activity closes, since Android delivers the result that is current at finish.
                proactiveAssistanceActivity.setResult(105);
                proactiveAssistanceActivity.finish();
                return Unit.INSTANCE;
            // Cases 4 and 5 do the same thing: they ask the import controller to send its current
            // progress.
            case 4:
                ResultUtils.throwOnFailure(result);
                ((ImportControllerImpl) this.owner).sendProgress();
                return Unit.INSTANCE;
            case 5:
                ResultUtils.throwOnFailure(result);
                ((ImportControllerImpl) this.owner).sendProgress();
                return Unit.INSTANCE;
            case 6:
                ResultUtils.throwOnFailure(result);
                ImportControllerImpl importControllerImpl = (ImportControllerImpl) this.owner;

                // Fetch the installed apps results
                OsMigrationImporter osMigrationImporter = importControllerImpl.backupClient;
                List importedApps = osMigrationImporter.getInstalledAppsResults();

                // Get the importer for installed apps
                Importer importer = (Importer) osMigrationImporter.getImporters().get(ResourceType.RESOURCE_TYPE_APPS);

                // Get the source name from the installed apps importer
                String sourceName = null;
                // If the APPS importer is missing or is of another type, sourceName stays null and
                // only a warning is logged. showPermissions still runs with the app list and a
                // null source.
                if (importer instanceof InstalledAppsImporter) {
                    sourceName = ((InstalledAppsImporter) importer).sourceName;
                } else {
                    ((LoggingApi) OsMigrationImporter.logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/importer/OsMigrationImporterImpl", "getPermissionsDescription", 421, "OsMigrationImporterImpl.kt")).log("getPermissionsDescription: Importer is not a InstalledAppResultsProvider");
                }

                // Pass the apps and their source name on to the settings
                importControllerImpl.settings.showPermissions(importedApps, sourceName);

                return Unit.INSTANCE;
            case 7:
                ResultUtils.throwOnFailure(result);
                ((LoggingApi) AccountsExporter.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/accounts/exporter/AccountsExporter", "index$<anonymous>", 36, "AccountsExporter.kt")).log("Indexing accounts");
                AccountsExporter accountsExporter = (AccountsExporter) this.owner;
                Account[] accounts = accountsExporter.accountManager.getAccounts();
                List accountList = CollectionUtilsKt.toList(accounts);
                // The list is kept on the exporter, so the accounts counted here are the same ones
                // the exporter holds afterwards, not a fresh read.
                accountsExporter.accounts = accountList;
                int size = accountList.size();
                Iterator accountIterator = accountsExporter.accounts.iterator();
                while (accountIterator.hasNext()) {
                    // Each account is converted to its proto only to measure it. For example, two
                    // accounts of 40 and 60 bytes give ExportResult2(2, 100).
                    totalSize += AccountsExporter.toProto((Account) accountIterator.next()).getSerializedSize(null);
                }
                return new ExportResult2(size, totalSize);
            case 8:
                ResultUtils.throwOnFailure(result);
                CalendarEventsImporter calendarEventsImporter = (CalendarEventsImporter) this.owner;
                // With no account the sync request is skipped, but the error report below still
                // runs.
                if (calendarEventsImporter.account == null) {
                    ((LoggingApi) CalendarEventsImporter.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "triggerCalendarSync", 396, "CalendarEventsImporter.kt")).log("Account is null, not triggering calendar sync");
                } else {
                    ((LoggingApi) CalendarEventsImporter.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "triggerCalendarSync", 399, "CalendarEventsImporter.kt")).log("Requesting calendar sync");
                    Bundle bundle = new Bundle();
                    // "force" and "expedited" are standard ContentResolver sync extras that ask
                    // for the sync to run at once and ahead of other syncs.
                    bundle.putBoolean("force", true);
                    bundle.putBoolean("expedited", true);
                    try {
                        // A failure from requestSync is caught, so the import goes on. Each
                        // failure adds 1 to CALENDAR_SYNC_FAILED, which the report below includes.
                        ContentResolver.requestSync(((CalendarEventsImporter) this.owner).account, "com.android.calendar", bundle);
                    } catch (Exception e) {
                        ((LoggingApi) ((LoggingApi) CalendarEventsImporter.LOGGER.atSevere()).withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "triggerCalendarSync", 409, "CalendarEventsImporter.kt")).log("Failed to request calendar sync");
                        calendarEventsImporter.errorTracker.increment(ImportErrorType.CALENDAR_SYNC_FAILED, 1);
                    }
                }
                // Reporting runs on every path, so the calendar error counts reach importOptions
                // whether the sync was skipped, requested or failed.
                CalendarEventsImporter calendarEventsImporter2 = (CalendarEventsImporter) this.owner;
                ImportErrorCounter importErrorCounter = calendarEventsImporter2.errorTracker;
                ResourceType resourceType = ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS;
                Map counts = importErrorCounter.getCounts();
                calendarEventsImporter2.importOptions.reportErrors(resourceType, counts);
                return Unit.INSTANCE;
            // Cases 9 and 10 close the owner channel with a null cause, which ends it normally
            // rather than as failed, and then log that the channel is closed.
            case 9:
                ResultUtils.throwOnFailure(result);
                ((Channel) this.owner).close(null);
                ((LoggingApi) ContactPhotosExporter.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactPhotosExporter", "fillChannel$<anonymous>", 205, "ContactPhotosExporter.kt")).log(
                        "Exporting contact photos into channel completed. Channel closed.");
                return Unit.INSTANCE;
            case 10:
                ResultUtils.throwOnFailure(result);
                ((Channel) this.owner).close(null);
                ((LoggingApi) ContactsExporter.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactsExporter", "fillChannel$<anonymous>", 167, "ContactsExporter.kt")).log(
                        "Exporting contacts into channel completed. Channel closed.");
                return Unit.INSTANCE;
            case 11:
                ResultUtils.throwOnFailure(result);
                ((LoggingApi) InstalledAppsExporter.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/exporter/InstalledAppsExporter", "exportNext$<anonymous>", 65, "InstalledAppsExporter.kt")).log(
                        "Exporting installed apps");
                // Starts a new builder from the default instance; the exported apps are appended
                // to its apps list.
                MessageBuilder appsListBuilder = InstalledAppsList.DEFAULT_INSTANCE.createBuilder();
                List unmodifiableList = DesugarCollections.unmodifiableList(((InstalledAppsList) appsListBuilder.instance).apps);
                new ProtoRequireNonNull(Objects.requireNonNull(unmodifiableList));
                InstalledAppsExporter installedAppsExporter = (InstalledAppsExporter) this.owner;
                // Apps from loadInstalledApps come first, followed by additionalApps.
                List exportedApps = CollectionUtilsKt.plus(installedAppsExporter.loadInstalledApps(), installedAppsExporter.additionalApps);
                // copyOnWrite must run before builder.instance is touched, so the edits go to the
                // builder's own message and not to a shared one.
                appsListBuilder.copyOnWrite();
                InstalledAppsList appsList = (InstalledAppsList) appsListBuilder.instance;
                ProtoList appEntries = appsList.apps;
                // The apps list may be immutable, as the empty default list is, so it is replaced
                // with a mutable copy before addAll.
                if (!appEntries.isModifiable()) {
                    appsList.apps = GeneratedMessageLite.mutableCopy(appEntries);
                }
                ProtoListAppender.addAll(exportedApps, appsList.apps);
                InstalledAppsList builtList = ProtoConverter2.build(appsListBuilder);
                // The whole app list is sent as one ExportItem inside a single-element list; the
                // true flag is passed through as given.
                return CollectionUtilsKt.singletonList(new ExportItem(builtList, true));
            case 12:
                ResultUtils.throwOnFailure(result);
                ((LoggingApi) InstalledAppsExporter.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/installedapps/exporter/InstalledAppsExporter", "index$<anonymous>", 52, "InstalledAppsExporter.kt")).log(
                        "Indexing installed apps");
                InstalledAppsExporter indexedExporter = (InstalledAppsExporter) this.owner;
                // The list is built the same way as in case 11, from the same two sources in the
                // same order. For example, three apps of 10, 20 and 30 bytes give ExportResult2(3,
                // 60).
                List indexedApps = CollectionUtilsKt.plus(indexedExporter.loadInstalledApps(), indexedExporter.additionalApps);
                Iterator appIterator = indexedApps.iterator();
                while (appIterator.hasNext()) {
                    totalSize += ((ItemOption) appIterator.next()).getSerializedSize(null);
                }
                return new ExportResult2(indexedApps.size(), totalSize);
            case 13:
                ResultUtils.throwOnFailure(result);
                ((LoggingApi) WallpapersExporter.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "index$<anonymous>", 65, "WallpapersExporter.kt")).log("Indexing wallpapers");
                WallpapersExporter wallpapersExporter = (WallpapersExporter) this.owner;
                DescriptorPair pair = wallpapersExporter.loadWallpapers();
                // Stores the loaded pair on the exporter, so the descriptors measured here are the
                // ones it keeps.
                wallpapersExporter.wallpapers = pair;
                ParcelFileDescriptor primary = (ParcelFileDescriptor) pair.primary;
                ParcelFileDescriptor secondary = (ParcelFileDescriptor) pair.secondary;
                // Either descriptor may be null, and only non-null ones are counted.
                List descriptors = CollectionUtilsKt.listOf(new ParcelFileDescriptor[]{primary, secondary});
                int i = 0;
                if (!descriptors.isEmpty()) {
                    Iterator countIterator = descriptors.iterator();
                    int counted = 0;
                    while (countIterator.hasNext()) {
                        // The negative-count test catches int overflow and throws through
                        // throwCountOverflow.
                        if (((ParcelFileDescriptor) countIterator.next()) != null && ++counted < 0) {
                            CollectionUtilsKt.throwCountOverflow();
                        }
                    }
                    i = counted;
                }
                // A null descriptor adds 0 bytes. For example, a 5000-byte primary and a null
                // secondary give ExportResult2(1, 5000).
                List sizedDescriptors = CollectionUtilsKt.listOf(new ParcelFileDescriptor[]{primary, secondary});
                Iterator sizeIterator = sizedDescriptors.iterator();
                long wallpaperBytes = 0;
                while (sizeIterator.hasNext()) {
                    ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) sizeIterator.next();
                    wallpaperBytes += parcelFileDescriptor != null ? parcelFileDescriptor.getStatSize() : 0L;
                }
                return new ExportResult2(i, wallpaperBytes);
            // Cases 14 and 15 both cancel the migration as USER_CANCELLED; case 15 also stops the
            // service, after the cancel has been requested.
            case 14:
                ResultUtils.throwOnFailure(result);
                ((ExportServicePeer) this.owner).getController().cancelMigration(ConnectionStatus.USER_CANCELLED);
                return Unit.INSTANCE;
            case 15:
                ResultUtils.throwOnFailure(result);
                ((ExportServicePeer) this.owner).getController().cancelMigration(ConnectionStatus.USER_CANCELLED);
                ((ExportServicePeer) this.owner).service.stopSelf();
                return Unit.INSTANCE;
            case 16:
                ResultUtils.throwOnFailure(result);
                ExportController controller = (ExportController) this.owner;
                // Only an export that is not idle is cancelled, and it is cancelled with
                // SERVICE_EXCEPTION; an idle export is left as it is.
                if (!ConcurrencyKt.areEqual((ExportServiceState) controller.stateReader.currentValue(), IdleExportState.INSTANCE)) {
                    ((LoggingApi) ExportServicePeer.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "initializeExport$<anonymous>", 329, "ExportServicePeer.kt")).log(
                            "Cancelling migration due to initializeExport");
                    controller.cancelMigration(ConnectionStatus.SERVICE_EXCEPTION);
                }
                return Unit.INSTANCE;
            case 17:
                ResultUtils.throwOnFailure(result);
                ExportServicePeer exportServicePeer = (ExportServicePeer) this.owner;
                ExportController exportController = exportServicePeer.getController();
                String connectionUri = null;
                String launchExtra = null;
                XosLaunchParameters xosLaunchParameters = exportServicePeer.launchParameters;
                // Without launch parameters, both values stay null and are passed on as null.
                if (xosLaunchParameters != null) {
                    connectionUri = xosLaunchParameters.c;
                    launchExtra = xosLaunchParameters.d;
                }
                long launchTime = exportServicePeer.launchTime;
                ((LoggingApi) ExportController.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl", "startConfiguringDataTransfer", 177, "ExportControllerImpl.kt")).log("startConfiguringDataTransfer");
                // Below SDK 36 this throws before any state changes, so the state stays as it was
                // and no handler is built.
                if (Build.VERSION.SDK_INT < 36) {
                    throw new IllegalStateException("Export is not available on this version of Android.");
                }
                // The state is set to Configuring before observers are notified.
                exportController.stateFlow.setValue(ConfiguringState.INSTANCE);
                exportController.observers.notifyObservers(new ReferenceAction((Object) exportController,  12, (float[][]) null));
                NearbyHandlerFactory factory = exportController.settingsProvider;
                DeviceSettingsClient deviceSettingsClient = new DeviceSettingsClient((Object) exportController,  (byte[]) null);
                NearbyHandlerComponents components = (NearbyHandlerComponents) factory.components;
                ((ContextProvider) components.contextProvider).get();
                // Each provider is read once here, so the scope, repository, recorder, timeout and
                // four flags are fixed for the life of this handler.
                CoroutineScope primaryTempDirProvider = (CoroutineScope) ((Provider) components.scopeProvider).get();
                AppStateRepository appStateRepository = ((AppStateRepositoryProvider) components.repositoryProvider).get();
                EventRecorder eventRecorder = (EventRecorder) ((Provider) components.recorderProvider).get();
                long timeout = ((LongFlag) components.longFlagProvider).get();
                boolean firstFlagValue = ((FlagValueReader) components.firstFlag).get();
                boolean secondFlagValue = ((RestoreFlagSupplier) components.secondFlag).get();
                boolean thirdFlagValue = ((BooleanValueSupplier) components.thirdFlag).get();
                boolean fourthFlagValue = ((FlagValueReader) components.fourthFlag).get();
                ExportNearbyHandlerImpl exportNearbyHandlerImpl = new ExportNearbyHandlerImpl(primaryTempDirProvider, deviceSettingsClient, appStateRepository, eventRecorder, timeout, firstFlagValue, secondFlagValue, thirdFlagValue, fourthFlagValue);
                // The handler is stored on the controller before the connect coroutine is launched
                // below.
                exportController.nearbyHandler = exportNearbyHandlerImpl;
                ((LoggingApi) ExportNearbyHandlerImpl.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl", "connectToTarget", 109, "ExportNearbyHandlerImpl.kt")).log("connectToTarget");

                // Launches the connect step on the handler's own scope and returns right away, so
                // this block does not wait for the connection. The launch parameters and launch
                // time go with the new coroutine.
                BuildersUtils.launch(exportNearbyHandlerImpl.scope, null, 0, new ConnectToTargetCoroutine(exportNearbyHandlerImpl, connectionUri, launchExtra, launchTime, null), 3);
                return Unit.INSTANCE;
            // Decrements the owner's pending count atomically.
            case 18:
                ResultUtils.throwOnFailure(result);
                ((PayloadTracker) this.owner).pendingCount.decrementAndGet();
                return Unit.INSTANCE;
            // Tells the owner's listener that the work has completed.
            case 19:
                ResultUtils.throwOnFailure(result);
                ((CompletionObserver) this.owner).listener.onComplete();
                return Unit.INSTANCE;
            // Records the session start time from the session's own clock; this block runs for
            // index 20.
            default:
                ResultUtils.throwOnFailure(result);
                Session session = (Session) this.owner;
                session.startTime = session.clock.now();
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a new instance with the same owner and index and ignores value. Each case casts owner
     * to its expected type, so an owner of the wrong type fails here. The marker arguments only
     * pick a constructor overload. The default case builds index 20.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (stepIndex) {
            case 0: {
                Object target = this.owner;
                return new MigrationStepCoroutine((WorkSpec) target, completion, 0);
            }
            case 1: {
                Object target = this.owner;
                return new MigrationStepCoroutine((ActiveCounter) target, completion, 1);
            }
            case 2: {
                Object target = this.owner;
                return new MigrationStepCoroutine((ConsentHistoryChecker) target, completion, 2);
            }
            case 3: {
                Object target = this.owner;
                return new MigrationStepCoroutine((ProactiveAssistancePeer) target, completion, 3);
            }
            case 4: {
                Object target = this.owner;
                return new MigrationStepCoroutine((ImportControllerImpl) target, completion, 4);
            }
            case 5: {
                Object target = this.owner;
                return new MigrationStepCoroutine((ImportControllerImpl) target, completion, 5, (byte[]) null);
            }
            case 6: {
                Object target = this.owner;
                return new MigrationStepCoroutine((ImportControllerImpl) target, completion, 6, (char[]) null);
            }
            case 7: {
                Object target = this.owner;
                return new MigrationStepCoroutine((AccountsExporter) target, completion, 7);
            }
            case 8: {
                Object target = this.owner;
                return new MigrationStepCoroutine((CalendarEventsImporter) target, completion, 8);
            }
            case 9:
                return new MigrationStepCoroutine((TaskEntry) this.owner, completion, 9);
            case 10:
                return new MigrationStepCoroutine((TaskEntry) this.owner, completion, 10, null);
            case 11: {
                Object target = this.owner;
                return new MigrationStepCoroutine((InstalledAppsExporter) target, completion, 11);
            }
            case 12: {
                Object target = this.owner;
                return new MigrationStepCoroutine((InstalledAppsExporter) target, completion, 12, null);
            }
            case 13: {
                Object target = this.owner;
                return new MigrationStepCoroutine((WallpapersExporter) target, completion, 13);
            }
            case 14: {
                Object target = this.owner;
                return new MigrationStepCoroutine((ExportServicePeer) target, completion, 14);
            }
            case 15: {
                Object target = this.owner;
                return new MigrationStepCoroutine((ExportServicePeer) target, completion, 15, (byte[]) null);
            }
            case 16: {
                Object target = this.owner;
                return new MigrationStepCoroutine((ExportController) target, completion, 16);
            }
            case 17: {
                Object target = this.owner;
                return new MigrationStepCoroutine((ExportServicePeer) target, completion, 17, (char[]) null);
            }
            case 18: {
                Object target = this.owner;
                return new MigrationStepCoroutine((PayloadTracker) target, completion, 18);
            }
            case 19: {
                Object target = this.owner;
                return new MigrationStepCoroutine((CompletionObserver) target, completion, 19);
            }
            default: {
                Object target = this.owner;
                return new MigrationStepCoroutine((Session) target, completion, 20);
            }
        }
    }

    /**
     * Every constructor does the same two things: it calls super with arity 2 and stores the index
     * and the owner. They differ only in the owner type they accept.
     */
    public MigrationStepCoroutine(WorkSpec workSpec, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = workSpec;
    }

    public MigrationStepCoroutine(ConsentHistoryChecker consentHistoryChecker, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = consentHistoryChecker;
    }

    public MigrationStepCoroutine(ProactiveAssistancePeer proactiveAssistancePeer, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = proactiveAssistancePeer;
    }

    public MigrationStepCoroutine(ExportController exportController, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = exportController;
    }

    public MigrationStepCoroutine(ImportControllerImpl importController, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = importController;
    }

    /**
     * The marker array is never stored or read; it only gives this overload its own signature.
     */
    public MigrationStepCoroutine(ImportControllerImpl importController, Continuation completion, int i, byte[] marker) {
        super(2, completion);
        stepIndex = i;
        owner = importController;
    }

    public MigrationStepCoroutine(ImportControllerImpl importController, Continuation completion, int i, char[] marker) {
        super(2, completion);
        stepIndex = i;
        owner = importController;
    }

    public MigrationStepCoroutine(AccountsExporter accountsExporter, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = accountsExporter;
    }

    public MigrationStepCoroutine(CalendarEventsImporter calendarEventsImporter, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = calendarEventsImporter;
    }

    public MigrationStepCoroutine(InstalledAppsExporter installedAppsExporter, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = installedAppsExporter;
    }

    public MigrationStepCoroutine(InstalledAppsExporter installedAppsExporter, Continuation completion, int i, byte[] marker) {
        super(2, completion);
        stepIndex = i;
        owner = installedAppsExporter;
    }

    public MigrationStepCoroutine(WallpapersExporter wallpapersExporter, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = wallpapersExporter;
    }

    public MigrationStepCoroutine(ExportServicePeer exportServicePeer, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = exportServicePeer;
    }

    public MigrationStepCoroutine(ExportServicePeer exportServicePeer, Continuation completion, int i, byte[] marker) {
        super(2, completion);
        stepIndex = i;
        owner = exportServicePeer;
    }

    public MigrationStepCoroutine(ExportServicePeer exportServicePeer, Continuation completion, int i, char[] marker) {
        super(2, completion);
        stepIndex = i;
        owner = exportServicePeer;
    }

    public MigrationStepCoroutine(PayloadTracker payloadTracker, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = payloadTracker;
    }

    public MigrationStepCoroutine(CompletionObserver completionObserver, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = completionObserver;
    }

    public MigrationStepCoroutine(Session session, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = session;
    }

    public MigrationStepCoroutine(TaskEntry taskEntry, Continuation completion, int i) {
        super(2, completion);
        stepIndex = i;
        owner = taskEntry;
    }

    public MigrationStepCoroutine(TaskEntry taskEntry, Continuation completion, int i, byte[] marker) {
        super(2, completion);
        stepIndex = i;
        owner = taskEntry;
    }
}
