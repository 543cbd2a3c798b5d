/*
 * Packs twenty-one small coroutine bodies into one SuspendLambda of arity two and picks the body
 * by caseIndex, with indices above 19 all taking the default body. A caller runs a body through
 * invoke(arg, continuation). invoke calls create, which builds a fresh instance with the same
 * target and index bound to the new completion, and then runs invokeSuspend on that copy with
 * Unit. Each body first rethrows any failure carried by the resume value and then works on the
 * stored target. The bodies schedule and show a satisfaction-survey notification, list or index
 * accounts, installed apps and wallpapers, close export channels, request a calendar sync, or
 * cancel a migration. No body keeps a resume label, so each runs straight through in one call and
 * returns its value directly.
 */
package unnamed;
import androidx.work.impl.ConstraintChecker;
import androidx.work.impl.ForegroundLogger;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import android.accounts.Account;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;

import com.google.android.apps.restore.csat.RestoreCsatActivity;
import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;

import j$.util.DesugarCollections;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import androidx.work.impl.model.WorkSpec;

public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The object the chosen body works on. Its runtime type depends on caseIndex: for example a
    * CalendarRegistry for 1, a SendChannel for 13 and 14, and an ExportControllerImpl for the
    * default. Each body casts it back, so a target that does not fit its index throws
    * ClassCastException when the body runs.
    */
   final Object target;
   // Selects which of the suspend blocks below this instance runs.
   private final int caseIndex;

   /**
    * Runs the body for caseIndex in a single pass. result is the value the coroutine was resumed
    * with, and throwOnFailure rethrows it when it carries a failure, so that check comes first in
    * every branch. Any index above 19 falls through to the default body, which expects an
    * ExportControllerImpl.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.caseIndex) {
         case 0: {
            CoroutineUtils.throwOnFailure(result);
            String tag = ConstraintChecker.TAG;
            ForegroundLogger.get();
            Objects.toString(this.target);
            return Unit.INSTANCE;
         }
         case 1:
            // Adds one to the registry's active count and returns Unit. incrementAndGet updates
            // the counter in one step instead of a separate read and write.
            CoroutineUtils.throwOnFailure(result);
            ((CalendarRegistry) this.target).activeCount.incrementAndGet();
            return Unit.INSTANCE;
         case 2: {
            CoroutineUtils.throwOnFailure(result);
            // Builds a request that limits the listing to a single account type. The body returns
            // whatever the target's account client gives back for it, so that listing becomes the
            // coroutine's result.
            AccountsRequestBuilder filterBuilder = AccountsRequest.newBuilder();
            filterBuilder.setAccountType("com.google");
            AccountsRequest filter = filterBuilder.build();
            return ((AccountCapabilityChecker) this.target).getAccount().getAccounts(filter);
         }
         case 3:
            CoroutineUtils.throwOnFailure(result);
            // Returns the stored target unchanged as the coroutine result.
            return this.target;
         case 4: {
            CoroutineUtils.throwOnFailure(result);
            RestoreCsatScheduler scheduler = ((RestoreCsatSetupWizardFinishedReceiver) this.target).scheduler;
            // A positive global setting under restore_csat_delay_millis overrides the delay. It
            // also forces scheduling even when isEnabled is false. The default 0 means no
            // override, and so does any negative value, because only values above 0 are tested.
            int overrideDelayMillis = Settings.Global.getInt(scheduler.context.getContentResolver(), "restore_csat_delay_millis", 0);
            // Scheduling is skipped only when both hold: the feature is off and no positive
            // override exists. For example, isEnabled false with an override of 5000 still
            // schedules the work, 5000 ms out.
            if (!scheduler.isEnabled && overrideDelayMillis <= 0) {
               ((LogBuilder) RestoreCsatScheduler.logger.info().withLogSite("com/google/android/apps/restore/csat/RestoreCsatScheduler", "scheduleRestoreCsatNotification", 40, "RestoreCsatScheduler.kt")).log("Not scheduling CSAT notification: feature flag is disabled.");
            } else {
               Pair2 delay;
               // The delay is carried as an (amount, unit) pair, so both branches feed the same
               // request-building code below. The override branch pairs the setting with
               // MILLISECONDS.
               if (overrideDelayMillis > 0) {
                  ((LogBuilder) RestoreCsatScheduler.logger.info().withLogSite("com/google/android/apps/restore/csat/RestoreCsatScheduler", "scheduleRestoreCsatNotification", 47, "RestoreCsatScheduler.kt")).logInt("Using Settings.Global override delay for CSAT notification: %d ms", overrideDelayMillis);
                  Long delayValue = (long) overrideDelayMillis;
                  TimeUnit unit = TimeUnit.MILLISECONDS;
                  delay = new Pair2(delayValue, unit);
               } else {
                  LogBuilder logBuilder = (LogBuilder) RestoreCsatScheduler.logger.info().withLogSite("com/google/android/apps/restore/csat/RestoreCsatScheduler", "scheduleRestoreCsatNotification", 52, "RestoreCsatScheduler.kt");
                  // Without an override, the scheduler's configured delay value is paired with
                  // TimeUnit.HOURS, matching the log text. For example, a value of 24 schedules
                  // the work 24 hours out.
                  long delayHours = scheduler.delayMillis;
                  logBuilder.logLong("Scheduling CSAT notification with delay of %d hours", delayHours);
                  Long delayValue = delayHours;
                  TimeUnit unit = TimeUnit.HOURS;
                  delay = new Pair2(delayValue, unit);
               }

               // Unpacks the pair chosen above: first holds the boxed Long amount and second holds
               // its TimeUnit.
               long delayAmount = ((Number) delay.first).longValue();
               WorkManager taskRunner = scheduler.taskRunner;
               TimeUnit delayUnit = (TimeUnit) delay.second;
               // Builds a one-time request for RestoreCsatWorker and sets the chosen pair as its
               // initial delay before it is built.
               OneTimeWorkRequest.Builder requestBuilder = WorkRequests.builder(RestoreCsatWorker.class);
               requestBuilder.delay = new WorkDuration(delayAmount, delayUnit);
               // Registers the request under a unique-work name equal to the worker's class name.
               // A later enqueue under that same name is resolved against this one according to
               // the mode value passed with it.
               requestBuilder.setUniqueWork(new UniqueWork("com.google.android.apps.restore.csat.RestoreCsatWorker", 1));
               taskRunner.enqueue(requestBuilder.build());
               // After enqueueing, records a backup event using the default event message and code
               // 125. This runs only on the scheduling path, never when the check above skips
               // scheduling.
               AndroidBackupClearcutLogger notificationFactory = scheduler.notificationFactory;
               ProtoMessage2 event = BackupEvent2.DEFAULT_INSTANCE;
               notificationFactory.logEvent((BackupEvent2) event, 125);
            }

            return Unit.INSTANCE;
         }
         case 5:
            CoroutineUtils.throwOnFailure(result);
            ((LogBuilder) RestoreCsatWorker.logger.info().withLogSite("com/google/android/apps/restore/csat/RestoreCsatWorker", "startWork$<anonymous>", 41, "RestoreCsatWorker.kt")).log("Executing: preparing CSAT notification.");

            // Builds the channel and the notification and then posts them. CancellationException
            // is rethrown so that coroutine cancellation still propagates. Any other exception is
            // logged as a warning and turned into WorkFailure.
            try {
               Context context = ((RestoreCsatWorker) this.target).context;
               // The same two string resources supply the channel's name and description here and,
               // below, the notification's title and text.
               String channelName = context.getString(2132017966);
               String channelDescription = context.getString(2132017965);
               // The channel must exist before a notification on it is posted. Creating a channel
               // whose id already exists updates its name and description rather than adding a
               // second channel.
               NotificationChannel channel = new NotificationChannel("restore_csat_notification_channel", channelName, NotificationManager.IMPORTANCE_HIGH);
               channel.setDescription(channelDescription);
               Object service = context.getSystemService("notification");
               NotificationManager channelManager;
               // getSystemService is not assumed to return a NotificationManager. When it does
               // not, the channel step is skipped instead of failing.
               if (service instanceof NotificationManager) {
                  channelManager = (NotificationManager) service;
               } else {
                  channelManager = null;
               }

               if (channelManager != null) {
                  channelManager.createNotificationChannel(channel);
               }

               Intent intent = new Intent(context, RestoreCsatActivity.class);
               // NEW_TASK is needed because the activity is started from a non-activity context.
               // CLEAR_TOP brings an existing instance forward in its task instead of stacking
               // another one.
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
               // Request code 0 with UPDATE_CURRENT means a matching pending intent that already
               // exists gets its extras refreshed rather than a new one being made. IMMUTABLE
               // keeps the intent from being changed by whoever fires it.
               PendingIntent contentIntent = PendingIntents.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
               NotificationBuilder builder = new NotificationBuilder(context, "restore_csat_notification_channel");
               builder.setSmallIcon(android.R.drawable.stat_notify_chat);
               builder.setContentTitle(context.getString(2132017966));
               builder.setContentText(context.getString(2132017965));
               builder.priority = 1;
               builder.contentIntent = contentIntent;
               builder.setFlags(16);
               Notification notification = builder.build();
               Object stateLock = NotificationManagerHelper.stateLock;
               // Fetches the manager again, this time with a direct cast. If the service were
               // missing or of another type, the resulting exception would reach the generic catch
               // below, and the work would report failure.
               NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
               Bundle extras = notification.extras;
               // Notifications whose extras set the useSideChannel flag go to the side-channel
               // manager, and any copy already posted under id 2001 is cancelled. All other
               // notifications are posted directly under id 2001 with a null tag, which replaces
               // an earlier one with the same id.
               if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                  // Deliver through the side channel instead of posting directly.
                  String packageName = context.getPackageName();
                  NotifyTask notifyTask = new NotifyTask(packageName, notification);
                  // The lock ensures the shared side-channel manager is created at most once, even
                  // when several threads get here together. It is built from the application
                  // context.
                  synchronized (NotificationManagerHelper.sideChannelLock) {
                     if (NotificationManagerHelper.sideChannelManager == null) {
                        Context applicationContext = context.getApplicationContext();
                        NotificationManagerHelper.sideChannelManager = new SideChannelManager(applicationContext);
                     }
                     // Message code 0 carries the notify task to the manager's handler. The
                     // notification is queued for later delivery rather than posted inside this
                     // call.
                     NotificationManagerHelper.sideChannelManager.handler.obtainMessage(0, notifyTask).sendToTarget();
                  }
                  notificationManager.cancel(null, 2001);
               } else {
                  notificationManager.notify(null, 2001, notification);
               }
               ((LogBuilder) RestoreCsatWorker.logger.info().withLogSite("com/google/android/apps/restore/csat/RestoreCsatWorker", "showCsatNotification", 94, "RestoreCsatWorker.kt")).log("CSAT notification displayed successfully.");
               // Success is reported only after posting or queueing has finished without an
               // exception.
               return new WorkSuccess();
            } catch (CancellationException e) {
               throw e;
            } catch (Exception e) {
               ((LogBuilder) ((LogBuilder) RestoreCsatWorker.logger.warning()).withCause(e).withLogSite("com/google/android/apps/restore/csat/RestoreCsatWorker", "startWork$<anonymous>", 49, "RestoreCsatWorker.kt")).log("Failed to show CSAT notification.");
               return new WorkFailure();
            }
         case 6: {
            CoroutineUtils.throwOnFailure(result);
            // Sets result code 105 before finishing, so the code reaches whatever started this
            // activity for a result.
            ProactiveAssistanceActivity activity = ((ProactiveAssistancePeer) this.target).activity;
            activity.setResult(105);
            activity.finish();
            return Unit.INSTANCE;
         }
         case 7: {
            CoroutineUtils.throwOnFailure(result);
            // Returns the primary account's name, or null when the fetcher finds no primary
            // account.
            Account account = ((ConsentTokenFetcher) this.target).primaryAccount();
            return account != null ? account.name : null;
         }
         case 8:
            // Asks the import controller to refresh. Body 9 does the same.
            CoroutineUtils.throwOnFailure(result);
            ((ImportControllerImpl) this.target).update();
            return Unit.INSTANCE;
         case 9:
            CoroutineUtils.throwOnFailure(result);
            ((ImportControllerImpl) this.target).update();
            return Unit.INSTANCE;
         case 10: {
            CoroutineUtils.throwOnFailure(result);
            ImportControllerImpl controller = (ImportControllerImpl) this.target;
            OsMigrationImporter importer = controller.importer;
            List permissions = importer.getInstalledAppsResults();
            // The apps importer is looked up by resource type. If the entry is missing (null) or
            // of another class, the instanceof test fails, a warning is logged and the description
            // stays null. The listener is notified in every case.
            ImportListener appsImporter = importer.getImporters().get(ResourceType.RESOURCE_TYPE_APPS);
            String permissionsDescription = null;
            if (!(appsImporter instanceof InstalledAppResultsProvider)) {
               ((LogBuilder) OsMigrationImporter.logger.warning().withLogSite("com/google/android/apps/restore/osmigration/importer/OsMigrationImporterImpl", "getPermissionsDescription", 359, "OsMigrationImporterImpl.kt")).log("getPermissionsDescription: Importer is not a InstalledAppResultsProvider");
            } else {
               permissionsDescription = ((InstalledAppResultsProvider) appsImporter).sourceName;
            }

            // Passes the installed-app results along with a description that may be null.
            controller.listener.onAppsFlavorFinished(permissions, permissionsDescription);
            return Unit.INSTANCE;
         }
         case 11: {
            CoroutineUtils.throwOnFailure(result);
            ((LogBuilder) AccountsExporter.LOGGER.info().withLogSite("com/google/android/apps/restore/osmigration/data/accounts/exporter/AccountsExporter", "index$<anonymous>", 37, "AccountsExporter.kt")).log("Indexing accounts");
            AccountsExporter exporter = (AccountsExporter) this.target;
            // Reads the device accounts and stores them on the exporter, replacing any earlier
            // list. The count reported below is the size of that stored list.
            Account[] accounts = exporter.accountManager.getAccounts();
            exporter.accounts = CoroutineUtils.toList(accounts);
            int count = exporter.accounts.size();
            Iterator iterator = exporter.accounts.iterator();

            long totalSize;
            // The total is the sum of each account's serialized proto size. For example, two
            // accounts encoding to 40 and 52 bytes give IndexingResult(2, 92), and no accounts
            // give (0, 0).
            for (totalSize = 0L; iterator.hasNext(); totalSize += (long) AccountsExporter.toAccountProto((Account) iterator.next()).getSerializedSize()) {
            }

            return new IndexingResult(count, totalSize);
         }
         case 12: {
            CoroutineUtils.throwOnFailure(result);
            CalendarRestorer importer = (CalendarRestorer) this.target;
            // With no account, no sync is requested. The failure counts below are still collected
            // and logged in either case.
            if (importer.account == null) {
               ((LogBuilder) CalendarRestorer.LOG.severe().withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "triggerCalendarSync", 429, "CalendarEventsImporter.kt")).log("Account is null, not triggering calendar sync");
            } else {
               ((LogBuilder) CalendarRestorer.LOG.info().withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "triggerCalendarSync", 432, "CalendarEventsImporter.kt")).log("Requesting calendar sync");
               Bundle syncExtras = new Bundle();
               // These keys are ContentResolver's manual ("force") and expedited sync extras.
               // Together they ask for the sync to run promptly rather than wait for normal
               // scheduling.
               syncExtras.putBoolean("force", true);
               syncExtras.putBoolean("expedited", true);

               try {
                  // A failing requestSync is caught, so the counting and logging below still run.
                  // Each failure adds one CALENDAR_SYNC_FAILED count before that.
                  ContentResolver.requestSync(((CalendarRestorer) this.target).account, "com.android.calendar", syncExtras);
               } catch (Exception e) {
                  ((LogBuilder) ((LogBuilder) CalendarRestorer.LOG.severe()).withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "triggerCalendarSync", 442, "CalendarEventsImporter.kt")).log("Failed to request calendar sync");
                  importer.errorReporter.increment(CalendarSyncErrorCode.CALENDAR_SYNC_FAILED, 1);
               }
            }

            CalendarRestorer calendarImporter = (CalendarRestorer) this.target;
            NonCountedFailureCounter errorReporter = calendarImporter.errorReporter;
            ResourceType resourceType = ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS;
            // Collects the reporter's accumulated failure counts, including any sync failure just
            // added. The settings then log them against the calendar-events resource.
            Map failureCounts = errorReporter.drainCounts();
            calendarImporter.settings.logResourceData(resourceType, failureCounts);
            return Unit.INSTANCE;
         }
         case 13:
            // Closing with a null cause is a normal close: receivers still get the elements
            // already sent, and then their iteration ends. The log line records that the producer
            // has finished.
            CoroutineUtils.throwOnFailure(result);
            ((SendChannel) this.target).close(null);
            ((LogBuilder) ContactPhotosExporter.logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactPhotosExporter", "fillChannel$<anonymous>", 158, "ContactPhotosExporter.kt")).log("Exporting contact photos into channel completed. Channel closed.");
            return Unit.INSTANCE;
         case 14:
            // Same normal close as body 13, this time for the contacts channel rather than contact
            // photos.
            CoroutineUtils.throwOnFailure(result);
            ((SendChannel) this.target).close(null);
            ((LogBuilder) ContactsExporter.logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/contacts/exporter/ContactsExporter", "fillChannel$<anonymous>", 174, "ContactsExporter.kt")).log("Exporting contacts into channel completed. Channel closed.");
            return Unit.INSTANCE;
         case 15: {
            CoroutineUtils.throwOnFailure(result);
            ((LogBuilder) InstalledAppsExporter.logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/installedapps/exporter/InstalledAppsExporter", "exportNext$<anonymous>", 66, "InstalledAppsExporter.kt")).log("Exporting installed apps");
            // Starts a FieldRecord builder whose packageInfos list receives every queried app
            // detail, followed by the exporter's extra package infos.
            ProtoBuilder builder = FieldRecord.DEFAULT_INSTANCE.createBuilder();
            List packageInfos = DesugarCollections.unmodifiableList(((FieldRecord) builder.instance).packageInfos);
            new ProtoList2(Objects.requireNonNull(packageInfos));
            InstalledAppsExporter exporter = (InstalledAppsExporter) this.target;
            List allPackageInfos = CoroutineUtils.plus(exporter.queryAppDetails(), exporter.extraPackageInfos);
            // copyOnWrite detaches the builder's message before it is changed. A list that is not
            // modifiable is then swapped for a mutable copy, so the append below never writes into
            // a frozen list.
            builder.copyOnWrite();
            FieldRecord record = (FieldRecord) builder.instance;
            ProtoList currentList = record.packageInfos;
            if (!currentList.isModifiable()) {
               record.packageInfos = ProtoMessage2.mutableCopy(currentList);
            }

            ListAppender.addAll(allPackageInfos, record.packageInfos);
            FieldRecord packageInfosRecord = MessageConverter.build(builder);
            // The whole app list is sent as one item inside a single-element list.
            return CoroutineUtils.singletonList(new ByteProtoItem(packageInfosRecord, true));
         }
         case 16: {
            CoroutineUtils.throwOnFailure(result);
            ((LogBuilder) InstalledAppsExporter.logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/installedapps/exporter/InstalledAppsExporter", "index$<anonymous>", 53, "InstalledAppsExporter.kt")).log("Indexing installed apps");
            InstalledAppsExporter exporter = (InstalledAppsExporter) this.target;
            // Builds the same combined list as body 15: queried details followed by the extras.
            // For example, three queried apps of 10, 20 and 30 bytes plus one extra of 5 bytes
            // give IndexingResult(4, 65).
            List packageInfos = CoroutineUtils.plus(exporter.queryAppDetails(), exporter.extraPackageInfos);
            Iterator iterator = packageInfos.iterator();

            long totalSize;
            for (totalSize = 0L; iterator.hasNext(); totalSize += (long) ((CompositeRecord) iterator.next()).getSerializedSize()) {
            }

            int count = packageInfos.size();
            return new IndexingResult(count, totalSize);
         }
         case 17: {
            CoroutineUtils.throwOnFailure(result);
            ((LogBuilder) WallpapersExporter.logger.info().withLogSite("com/google/android/apps/restore/osmigration/data/wallpapers/exporter/WallpapersExporter", "index$<anonymous>", 72, "WallpapersExporter.kt")).log("Indexing wallpapers");
            WallpapersExporter exporter = (WallpapersExporter) this.target;
            // Takes a new wallpaper snapshot and keeps it on the exporter before measuring it.
            WallpaperSnapshot payload = exporter.createWallpaperSnapshot();
            exporter.snapshot = payload;
            ParcelFileDescriptor secondDescriptor = payload.lockFile;
            ParcelFileDescriptor firstDescriptor = payload.homeFile;
            // The count is the number of non-null descriptors among the lock and home files. For
            // example, a home file with no lock file gives a count of 1, and two nulls give 0.
            List descriptors = CoroutineUtils.listOf(new ParcelFileDescriptor[]{secondDescriptor, firstDescriptor});
            int count;
            if (descriptors.isEmpty()) {
               count = 0;
            } else {
               Iterator iterator = descriptors.iterator();
               count = 0;
               while (iterator.hasNext()) {
                  // The ++count < 0 test guards against int overflow while counting. With at most
                  // two elements it cannot be reached here.
                  if ((ParcelFileDescriptor) iterator.next() != null && ++count < 0) {
                     CoroutineUtils.throwCountOverflow();
                  }
               }
            }

            // Rebuilds the same two-element list, in the same lock-then-home order, for the size
            // pass.
            Iterator sizeIterator = CoroutineUtils.listOf(new ParcelFileDescriptor[]{secondDescriptor, firstDescriptor}).iterator();
            long totalSize = 0L;

            while (sizeIterator.hasNext()) {
               ParcelFileDescriptor descriptor = (ParcelFileDescriptor) sizeIterator.next();
               // A missing file adds 0 and a present file adds its getStatSize. For example, files
               // of 120000 and 80000 bytes give IndexingResult(2, 200000).
               totalSize += descriptor != null ? descriptor.getStatSize() : 0L;
            }

            return new IndexingResult(count, totalSize);
         }
         case 18:
            // Cancels the migration as user-cancelled but leaves the service running. Body 19 does
            // the same and then stops the service.
            CoroutineUtils.throwOnFailure(result);
            ((ExportServicePeer) this.target).getSessionState().cancelMigration(RestoreErrorCode.USER_CANCELLED);
            return Unit.INSTANCE;
         case 19: {
            CoroutineUtils.throwOnFailure(result);
            ExportServicePeer peer = (ExportServicePeer) this.target;
            peer.getSessionState().cancelMigration(RestoreErrorCode.USER_CANCELLED);
            // The stop request is issued only after the cancellation has been handed to the
            // session state.
            peer.service.stopSelf();
            return Unit.INSTANCE;
         }
         default: {
            CoroutineUtils.throwOnFailure(result);
            ExportControllerImpl controller = (ExportControllerImpl) this.target;
            // A controller that is not in the initialized state when this runs gets its migration
            // cancelled with SERVICE_EXCEPTION. An initialized controller is left untouched.
            if (!StringUtils.areEqual(controller.getState(), InitializedState.INITIALIZED)) {
               ((LogBuilder) ExportServicePeer.logger.info().withLogSite("com/google/android/apps/restore/osmigration/export/ExportServicePeer", "initializeExport$<anonymous>", 370, "ExportServicePeer.kt")).log("Cancelling migration due to initializeExport");
               controller.cancelMigration(RestoreErrorCode.SERVICE_EXCEPTION);
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Builds a fresh instance that keeps this target and index but is bound to the new completion.
    * value is dropped, because no body reads the invocation argument. Any index above 19 maps to
    * 20, which matches the default branch of invokeSuspend. The casts throw ClassCastException
    * when the target does not fit its index; index 3 accepts any object.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      Object task;
      switch (this.caseIndex) {
         case 0:
            task = (Object)(new SuspendTask2((WorkSpec)this.target, completion, 0));
            break;
         case 1:
            task = (Object)(new SuspendTask2((CalendarRegistry)this.target, completion, 1));
            break;
         case 2:
            task = (Object)(new SuspendTask2((AccountCapabilityChecker)this.target, completion, 2));
            break;
         case 3:
            task = (Object)(new SuspendTask2(this.target, completion, 3));
            break;
         case 4:
            task = (Object)(new SuspendTask2((RestoreCsatSetupWizardFinishedReceiver)this.target, completion, 4));
            break;
         case 5:
            task = (Object)(new SuspendTask2((RestoreCsatWorker)this.target, completion, 5));
            break;
         case 6:
            task = (Object)(new SuspendTask2((ProactiveAssistancePeer)this.target, completion, 6));
            break;
         case 7:
            task = (Object)(new SuspendTask2((ConsentTokenFetcher)this.target, completion, 7));
            break;
         case 8:
            task = (Object)(new SuspendTask2((ImportControllerImpl)this.target, completion, 8));
            break;
         case 9:
            task = (Object)(new SuspendTask2((ImportControllerImpl)this.target, completion, 9, (byte[])null));
            break;
         case 10:
            task = (Object)(new SuspendTask2((ImportControllerImpl)this.target, completion, 10, (char[])null));
            break;
         case 11:
            task = (Object)(new SuspendTask2((AccountsExporter)this.target, completion, 11));
            break;
         case 12:
            task = (Object)(new SuspendTask2((CalendarRestorer)this.target, completion, 12));
            break;
         case 13:
            task = (Object)(new SuspendTask2((Channel)this.target, completion, 13));
            break;
         case 14:
            task = (Object)(new SuspendTask2((Channel)this.target, completion, 14, (byte[])null));
            break;
         case 15:
            task = (Object)(new SuspendTask2((InstalledAppsExporter)this.target, completion, 15));
            break;
         case 16:
            task = (Object)(new SuspendTask2((InstalledAppsExporter)this.target, completion, 16, (byte[])null));
            break;
         case 17:
            task = (Object)(new SuspendTask2((WallpapersExporter)this.target, completion, 17));
            break;
         case 18:
            task = (Object)(new SuspendTask2((ExportServicePeer)this.target, completion, 18));
            break;
         case 19:
            task = (Object)(new SuspendTask2((ExportServicePeer)this.target, completion, 19, (byte[])null));
            break;
         default:
            task = (Object)(new SuspendTask2((ExportControllerImpl)this.target, completion, 20));
      }

      return (Continuation)task;
   }

   /**
    * Each call makes a new instance through create and runs it with Unit as the resume value, so
    * invoke never runs this instance itself and can be called repeatedly. Casting arg only checks
    * its type: FlowCollector for 1, CoroutineScope for 2 and above, no check for 0 and 3. A
    * non-null argument of the wrong type throws, and otherwise arg is discarded.
    */
   @Override
   public final Object invoke(Object arg, Object continuation) {
      Object task;
      switch (this.caseIndex) {
         case 0:
            task = create(arg, (Continuation)continuation);
            Unit unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 1:
            task = create((FlowCollector)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 2:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 3:
            task = create(arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 4:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 5:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 6:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 7:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 8:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 9:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 10:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 11:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 12:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 13:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 14:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 15:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 16:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 17:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 18:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         case 19:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
         default:
            task = create((CoroutineScope)arg, (Continuation)continuation);
            unit = Unit.INSTANCE;
            return ((SuspendTask2)task).invokeSuspend(unit);
      }
   }

   /**
    * Arity 2 tells the coroutine runtime that this lambda takes one argument plus its
    * continuation. Every constructor stores the target and index the same way, and the declared
    * parameter type only fixes which kinds of target can be passed in.
    */
   public SuspendTask2(CalendarRegistry target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(WorkSpec target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(AccountCapabilityChecker target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(Object target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(RestoreCsatSetupWizardFinishedReceiver target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(RestoreCsatWorker target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(ProactiveAssistancePeer target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(ConsentTokenFetcher target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(ExportControllerImpl target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(ImportControllerImpl target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   /**
    * The array argument is never read; apart from that extra parameter, this constructor matches
    * the three-argument ImportControllerImpl form.
    */
   public SuspendTask2(ImportControllerImpl target, Continuation completion, int caseIndex, byte[] unused) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(ImportControllerImpl target, Continuation completion, int caseIndex, char[] unused) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(AccountsExporter target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(CalendarRestorer target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(InstalledAppsExporter target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(InstalledAppsExporter target, Continuation completion, int caseIndex, byte[] unused) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(WallpapersExporter target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(ExportServicePeer target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(ExportServicePeer target, Continuation completion, int caseIndex, byte[] unused) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(Channel target, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   public SuspendTask2(Channel target, Continuation completion, int caseIndex, byte[] unused) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.target = target;
   }
}
