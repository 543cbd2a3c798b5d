/*
 * Bundles twenty small callbacks into one Function1. caseId picks the branch, and each branch
 * gives its own meaning to the two captured objects, left and right. The branches cover the
 * landing screen (setting its title, showing or dismissing an offline snackbar), the export side
 * of a transfer (answering metadata requests, sending device info and the user's selection as byte
 * payloads), timing updates for imports, and protobuf events built for a BackupStateReporter.
 * Cases 10 and 11 create further instances with cases 6 and 9 and pass them to updateTiming, so
 * each of those pairs works as one update. Every branch returns a value: Unit for side effects, a
 * Boolean in case 12, and a new object in cases 6 to 9, 13 and 14.
 */
package unnamed;

import com.google.api.client.http.HttpTransport;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarManager;

import java.time.Duration;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class DispatchFunction implements Function1 {
   /**
    * left and right are fixed at construction and their types depend on caseId. Each branch casts
    * them, so a pair that doesn't match its case fails with a ClassCastException only when invoke
    * runs.
    */
   public final Object left;
   public final Object right;
   /**
    * Values 0 to 19 each have a branch in invoke; any other value falls through to the final
    * branch.
    */
   private final int caseId;

   public DispatchFunction(Object left, Object right, int caseId) {
      this.caseId = caseId;
      this.left = left;
      this.right = right;
   }

   @Override
   public Object invoke(Object input) {
      int id = caseId;
      // Case 0: the input is the new title. It is stored on the peer in left before
      // applyLayoutTitle is called on the layout in right, so the field already holds the new
      // title during that call.
      if (id == 0) {
         String title = (String) input;
         LandingPeer peer = (LandingPeer) this.left;
         peer.educationTitle = title;
         peer.applyLayoutTitle((GlifLayout) this.right);
         return Unit.INSTANCE;

      } else if (id == 1) {
         // LandingV2FragmentPeer.registerStreamMixinCallback: network state changes
         boolean connected = (Boolean) input;
         // Case 1 input: true means the network is connected. On connect the cached snackbar is
         // only dismissed, not cleared, so a later disconnect reuses the same instance instead of
         // building a new one.
         if (connected) {
            ((LogBuilder) LandingPeer.logger
                  .atInfo()
                  .withLogSite(
                        "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                        "registerStreamMixinCallback$<anonymous>", 274, "LandingV2FragmentPeer.kt"))
                  .log("Network Connected");
            Snackbar snackBar = ((LandingPeer) this.left).companionState;
            if (snackBar != null) {
               snackBar.dispatchDismiss(3);
            }

         } else {
            ((LogBuilder) LandingPeer.logger
                  .atInfo()
                  .withLogSite(
                        "com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                        "registerStreamMixinCallback$<anonymous>", 277, "LandingV2FragmentPeer.kt"))
                  .log("Network Disconnected");
            final Object caller = this.left;
            // The snackbar is built once and cached in companionState on the peer. Its action
            // shows the second resource's text when that text is non-empty and is hidden
            // otherwise. A click goes to ClickDispatchListener case 10 on the same peer.
            if (((LandingPeer) caller).companionState == null) {
               final Snackbar snackBar =
                     Snackbar.make(
                           (View) this.right, 2132018211, -2);
               ClickDispatchListener listener = new ClickDispatchListener(caller, 10);
               CharSequence text = snackBar.context.getText(2132018210);
               TextView view = snackBar.contentLayout().actionView;
               if (!TextUtils.isEmpty(text)) {
                  snackBar.hasAction = true;
                  view.setVisibility(View.VISIBLE);
                  view.setText(text);
                  view.setOnClickListener(snackBar.actionClick(listener));
               } else {
                  view.setVisibility(View.GONE);
                  view.setOnClickListener(null);
                  snackBar.hasAction = false;
               }

               ((LandingPeer) caller).companionState = snackBar;
            }

            // The field is read again after the build step, so this part covers both a newly built
            // snackbar and one cached by an earlier disconnect.
            Snackbar current = ((LandingPeer) caller).companionState;
            if (current != null) {
               SnackbarManager manager = SnackbarManager.getInstance();
               Object lock = manager.lock;
               SnackbarManager.Callback callback = current.managerCallback;
               boolean queued;
               // The SnackbarManager's lock is held around isCurrentOrNext, so the check reads the
               // manager's queue under the same lock the manager uses.
               synchronized (lock) {
                  queued = manager.isCurrentOrNext(callback);
               }
               // Show the snackbar only if it is not already shown or queued
               if (!queued) {
                  Snackbar toShow = ((LandingPeer) caller).companionState;
                  if (toShow != null) {
                     toShow.show();
                  }
               }
            }
         }

         return Unit.INSTANCE;

      } else if (id == 2) {
         // ExportControllerImpl.NearbyCallbackImpl.onReceivedAppContentMetadataRequest
         final ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) input;
         handler.getClass();

         // Case 2: right holds the requested package name and left the export controller. The
         // handler's getClass() above only rejects a null input.
         ExportControllerImpl controller = (ExportControllerImpl) this.left;
         Set selectedApps = controller.availableDataClasses;
         Object packageName = this.right;
         // A package outside availableDataClasses still gets an answer, the default
         // SelectorRecord, instead of being left without a reply. A selected package is handed to
         // a coroutine in the controller's scope (task type 13), which receives the same handler.
         if (!selectedApps.contains(packageName)) {
            ((LogBuilder) ExportControllerImpl.logger.atWarning()
                  .withLogSite("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                        "onReceivedAppContentMetadataRequest$<anonymous>", 1053, "ExportControllerImpl.kt"))
                  .logWithArg("App %s not in user selection, ignoring request", packageName);

            SelectorRecord selectorRecord = SelectorRecord.DEFAULT_INSTANCE;
            selectorRecord.getClass();
            handler.sendAppContentMetadata((String) packageName, selectorRecord);

            return Unit.INSTANCE;

         } else {
            BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaTask(controller, (String) packageName, handler, null, 13));
            return Unit.INSTANCE;
         }

      } else if (id == 3) {
         // ExportNearbyHandlerImpl.sendDeviceInfo
         final ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) input;
         handler.getClass();
         // Case 3: left is the controller and right the capability list. The capability list must
         // be non-null, as the getClass() check below enforces.
         ExportControllerImpl controller = (ExportControllerImpl) this.left;
         Context context = controller.context;
         Object capabilities = this.right;
         // Device info is read once. The same snapshot is then logged, stored in the session
         // store, sent, and kept in the next state.
         final SnapshotRecord deviceInfo = controller.sourceFactory.getDeviceInfo(context, false);
         capabilities.getClass();
         ((LogBuilder) ExportNearbyHandlerImpl.logger.atInfo()
               .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                     "sendDeviceInfo", 134, "ExportNearbyHandlerImpl.kt"))
               .logWithArgs("Send source side device info: %s\nCapabilities: %s",
                     RestoreSetupUtils.describeDeviceInfo(deviceInfo), RestoreSetupUtils.joinItemsForDisplay((List) capabilities));
         MessageBuilder envelopeBuilder = Envelope.DEFAULT_INSTANCE.newBuilder();
         envelopeBuilder.getClass();
         MessageBuilder configBuilder = Config.DEFAULT_INSTANCE.newBuilder();
         configBuilder.getClass();
         new ProtoListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((Config) configBuilder.instance).extraData)));
         configBuilder.copyOnWrite();
         Config config = (Config) configBuilder.instance;
         ProtoList extraData = config.extraData;
         // A builder's repeated list may not be modifiable. In that case it is replaced by a
         // mutable copy first, because addAll writes into it in place.
         if (!extraData.isModifiable()) {
            config.extraData = ProtoMessage.mutableCopy(extraData);
         }

         ListAppender.addAll((Iterable) capabilities, config.extraData);
         configBuilder.copyOnWrite();
         config = (Config) configBuilder.instance;
         config.config = deviceInfo;
         // Bit 1 of flags marks the config field as set alongside the assignment; the config is
         // then built and placed in the envelope.
         config.flags |= 1;
         ProtoMessage builtConfig = (ProtoMessage) configBuilder.build();
         builtConfig.getClass();
         Config finishedConfig = (Config) builtConfig;
         envelopeBuilder.copyOnWrite();
         Envelope envelope = (Envelope) envelopeBuilder.instance;
         envelope.value = finishedConfig;
         // Kind 2 tags the envelope as carrying the device-info Config; case 4 uses kind 3 for the
         // selection summary.
         envelope.kind = 2;
         GeneratedMessageLite message = MediaFileUtils.buildMessage(envelopeBuilder);
         handler.sessionStore.logSnapshot((List) capabilities, deviceInfo); // guess: the source side's own device info is the one-off snapshot event (kind 17)
         // The payload label carries the capability count; for example, three capabilities give
         // "DeviceInfo[3]".
         ConnectionsClientHelperKt.sendPayloadDefault(handler.session, handler.device, handler.connected,
               Payload.fromBytes(message.toByteArray()), "DeviceInfo[" + ((List) capabilities).size() + "]");
         // The controller moves to SourceDeviceInfoSentState only after the send call returns,
         // holding the same capabilities and device info that were sent.
         controller.setState(new SourceDeviceInfoSentState((List) capabilities, deviceInfo));

         return Unit.INSTANCE;

      } else if (id == 4) {
         // ExportNearbyHandlerImpl.sendUserSelectionSummary
         final ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) input;
         // Case 4: right is the ExportPlan summary and left the controller. The plan goes into the
         // envelope as it is, with no conversion.
         Object summary = this.right;
         summary.getClass();

         LogBuilder logBuilder = (LogBuilder) ExportNearbyHandlerImpl.logger.atInfo()
               .withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                     "sendUserSelectionSummary", 157, "ExportNearbyHandlerImpl.kt");
         ExportPlan plan = (ExportPlan) summary;
         logBuilder.logWithArg("sendUserSelectionSummary %s", RestoreSetupUtils.describeUserSelection(plan));
         MessageBuilder envelopeBuilder = Envelope.DEFAULT_INSTANCE.newBuilder();
         envelopeBuilder.getClass();
         envelopeBuilder.copyOnWrite();
         Envelope envelope = (Envelope) envelopeBuilder.instance;
         envelope.value = summary;
         envelope.kind = 3;
         GeneratedMessageLite message = MediaFileUtils.buildMessage(envelopeBuilder);
         handler.sessionStore.logExportPlan(plan);
         // The label counts the plan's data classes; for example, a plan with two gives
         // "UserSelectionSummary[2]".
         ConnectionsClientHelperKt.sendPayloadDefault(handler.session, handler.device, handler.connected,
               Payload.fromBytes(message.toByteArray()), "UserSelectionSummary[" + plan.dataClasses.size() + "]");
         ExportControllerImpl controller = (ExportControllerImpl) this.left;
         // The stopwatch starts only after the summary has been passed to the send call, so
         // transfer timing is measured from that point on.
         controller.transferStopwatch.start();
         controller.progressTracker.reset(); // guess: the stopwatch reset is the progress tracker's
         return Unit.INSTANCE;

      } else if (id == 5) {
         // ImportControllerImpl.executeSequentially
         Throwable error = (Throwable) input;
         // Case 5 works as a completion handler for one sequential block. A null input and a
         // CancellationException are both ignored. Any other error is logged with the key from
         // right, and that key is added to the controller's pendingKeys.
         if (error != null && !(error instanceof CancellationException)) {
            Object key = this.right;
            ((LogBuilder) ((LogBuilder) ImportControllerImpl.LOGGER.atSevere()).withCause(error)
                  .withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                        "executeSequentially$<anonymous>", 3486, "ImportControllerImpl.kt"))
                  .logWithArg("Exception in sequential block for %s", key);
            ((ImportControllerImpl) this.left).pendingKeys.add(key);
         }

         return Unit.INSTANCE;

      } else if (id == 6) {
         final ImportTimingState timing = (ImportTimingState) input;
         timing.getClass();
         // Case 6 adds the duration in left to the running cumulativeImportDuration. It passes the
         // sum and the duration in right to copy and returns the result as the new state. For
         // example, a cumulative 5 s plus 2 s gives 7 s.
         Duration total = timing.cumulativeImportDuration.plus((Duration) this.left);
         total.getClass();
         return ImportTimingState.copy(timing, null, null, (Duration) this.right, null, total, null, null, 0, 471);

      } else if (id == 7) {
         final ImportTimingState timing = (ImportTimingState) input;
         timing.getClass();
         // Case 7 performs the same update as case 6, reading left and right the same way.
         Duration total = timing.cumulativeImportDuration.plus((Duration) this.left);
         total.getClass();
         return ImportTimingState.copy(timing, null, null, (Duration) this.right, null, total, null, null, 0, 471);

      } else if (id == 8) {
         // ImportTargetTimingRecorder.recordFirstByteReceived: only the first call records a time
         final ImportTimingState timing = (ImportTimingState) input;
         timing.getClass();
         // Duration.ZERO marks the first byte as not yet recorded, and later calls return the
         // state unchanged. If the clock itself returned zero, the next call would stamp the time
         // again.
         if (StringUtils2.areEqual(timing.firstByte, Duration.ZERO)) {
            LogBuilder logBuilder = (LogBuilder) ImportTargetTimingRecorder.logger.atInfo()
                  .withLogSite("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
                        "recordFirstByteReceived$<anonymous>", 149, "ImportTargetTimingRecorder.kt");
            logBuilder.logWithArg("recordFirstByteReceived called first time for %s", this.left);
            Duration now = ((ImportTargetTimingRecorder) this.right).getClock().now();
            now.getClass();
            return ImportTimingState.copy(timing, null, now, null, null, null, null, null, 0, 507);
         }
         return timing;

      } else if (id == 9) {
         final ImportTimingState timing = (ImportTimingState) input;
         timing.getClass();
         // Case 9: left is the recorder whose clock supplies the current time, and right is a
         // duration. Both go into copy as separate fields.
         Duration now = ((ImportTargetTimingRecorder) this.left).getClock().now();
         now.getClass();
         return ImportTimingState.copy(timing, null, null, null, now, null, null, (Duration) this.right, 0, 367);

      } else if (id == 10) {
         Duration duration = (Duration) input;
         duration.getClass();
         ImportTargetTimingRecorder recorder = (ImportTargetTimingRecorder) this.right;

         // Case 10: the input is a measured duration and right the recorder. The case 6 update
         // built here adds that duration to the cumulative total and stores the current time. Only
         // a FileKey also notifies the import-time listener, and only when one is set.
         Duration now = recorder.getClock().now();
         now.getClass();
         DispatchFunction update = new DispatchFunction(duration, now, 6);
         Object key = this.left;
         recorder.updateTiming((ResourceKey) key, update);
         if (key instanceof FileKey) {
            ImportDurationListener listener = recorder.getImportTimeListener();
            if (listener != null) {
               listener.record(duration);
            }
         }

         return Unit.INSTANCE;

      } else if (id == 11) {
         Duration duration = (Duration) input;
         duration.getClass();

         // The case 9 update gets the recorder as left and the input duration as right, which is
         // the order case 9 reads them in.
         DispatchFunction update = new DispatchFunction(this.right, duration, 9);
         ((ImportTargetTimingRecorder) this.right).updateTiming((ResourceKey) this.left, update);

         return Unit.INSTANCE;

      } else if (id == 12) {
         InstalledAppResult app = (InstalledAppResult) input;
         app.getClass();

         String packageName = app.packageName;
         Set<String> installedNames = (Set<String>) this.left;
         Set<String> foregroundNames = (Set<String>) this.right;
         // Case 12 is a filter: it is true only for a non-null package name that is in the left
         // set and absent from the right set. For example, "a" with left {a, b} and right {a}
         // gives false.
         return packageName != null && installedNames.contains(packageName) && !foregroundNames.contains(packageName);

      } else if (id == 13) {
         ((Account) input).getClass();
         Object owner = this.right;
         // Case 13 builds an API client for the account in left with this single OAuth scope. It
         // uses the cache's context, and that context's package name becomes the application name.
         // The input account is only null-checked.
         GuavaImmutableList scopes = GuavaImmutableList.q("https://www.googleapis.com/auth/memento");
         AccountCache cache = (AccountCache) owner;

         Context ctx = cache.context;
         OAuthAccountCredential credential = OAuthAccountCredential.b(ctx, scopes);
         credential.c((Account) this.left);

         KeepClientConfig config = new KeepClientConfig((HttpTransport) new JsonFactoryImpl(), (ClientJsonFactory) new JsonCodec(),
               (CredentialHolder) new CredentialFactory(credential, owner, 0), (char[]) null);
         config.applicationName = ctx.getPackageName();

         return new KeepApiClient(config);

      } else if (id == 14) {
         final ResourceType resourceType = (ResourceType) input;
         MergedSuspendLambda task = new MergedSuspendLambda((ExportStep) this.right, null, 0);
         // Case 14: CoroutineStart.UNDISPATCHED runs the task on the calling thread until its
         // first suspension. The Deferred from async is returned to the caller.
         return BuildersKt.async(((OsMigrationExporter) this.left).scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, task);

      } else if (id == 15) {
         BackupStateReporter reporter = (BackupStateReporter) input;
         reporter.getClass();

         qpn listBuilder = ProtoItemList.DEFAULT_INSTANCE.newBuilder();
         listBuilder.getClass();
         // Case 15 builds an item list whose payload comes from the code of the resource type in
         // left. It adds one entry per map entry in right, mapping each error-code number to its
         // count, and reports the list. An empty map still reports a list with no entries.
         int resourceType = EnumConverter.resourceTypeCode((ResourceType) this.left);
         listBuilder.copyOnWrite();
         ProtoItemList itemList = (ProtoItemList) listBuilder.instance;
         itemList.payload = MigrationDataUtil.mapEnumValue(resourceType);
         itemList.flags = 1;
         CustomD2DProtos.wrapItemListItems(listBuilder);
         Map counts = (Map) this.right;
         Collection entries = new ArrayList<>(counts.size());
         for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            qpn entryBuilder = ProtoItem.DEFAULT_INSTANCE.newBuilder();
            entryBuilder.getClass();
            CustomD2DProtos.setEntryKey(EnumConverter.errorCodeNumber((ErrorCode2) entry.getKey()), entryBuilder);
            // intValue() narrows each count to an int, so a long count beyond int range would
            // wrap.
            CustomD2DProtos.setEntryCount(((Number) entry.getValue()).intValue(), entryBuilder);
            entries.add(CustomD2DProtos.buildMapEntry(entryBuilder));
         }

         CustomD2DProtos.addAllItemListItems(entries, listBuilder);
         reporter.report(CustomD2DProtos.buildItemList(listBuilder));

         return Unit.INSTANCE;

      } else if (id == 16) {
         BackupStateReporter reporter = (BackupStateReporter) input;
         reporter.getClass();
         qpn listBuilder = ProtoItemList.DEFAULT_INSTANCE.newBuilder();
         listBuilder.getClass();
         listBuilder.copyOnWrite();
         ProtoItemList itemList = (ProtoItemList) listBuilder.instance;
         // Case 16 matches case 15, except that left is stored as the payload unchanged and flags
         // is 3 instead of 1.
         itemList.flags = 3;
         itemList.payload = this.left;
         CustomD2DProtos.wrapItemListItems(listBuilder);
         Map counts = (Map) this.right;
         Collection entries = new ArrayList<>(counts.size());
         for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            qpn entryBuilder = ProtoItem.DEFAULT_INSTANCE.newBuilder();
            entryBuilder.getClass();
            CustomD2DProtos.setEntryKey(EnumConverter.errorCodeNumber((ErrorCode2) entry.getKey()), entryBuilder);
            CustomD2DProtos.setEntryCount(((Number) entry.getValue()).intValue(), entryBuilder);
            entries.add(CustomD2DProtos.buildMapEntry(entryBuilder));
         }

         CustomD2DProtos.addAllItemListItems(entries, listBuilder);
         reporter.report(CustomD2DProtos.buildItemList(listBuilder));

         return Unit.INSTANCE;

      } else if (id == 17) {
         BackupStateReporter reporter = (BackupStateReporter) input;
         reporter.getClass();

         // Case 17 builds a record from the converted settings in right and the device info in
         // left. It places the record in the reporter's event builder under payload case 11.
         // Unlike cases 15 and 16, it does not call report; it only edits reporter.builder.
         MessageBuilder recordBuilder = LabeledRecord.DEFAULT_INSTANCE.newBuilder();
         recordBuilder.getClass();
         new ProtoListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((LabeledRecord) recordBuilder.instance).label)));
         Object settings = this.right;
         Collection converted = new ArrayList<>(CollectionUtils2.sizeOrDefault((Iterable) settings, 10));
         Iterator iterator = ((Iterable) settings).iterator();

         while (iterator.hasNext()) {
            converted.add(EnumConverter.convertSetting((SettingsRecord2) iterator.next()));
         }

         recordBuilder.copyOnWrite();
         LabeledRecord record = (LabeledRecord) recordBuilder.instance;
         ProtoList labels = record.label;
         if (!labels.isModifiable()) {
            record.label = ProtoMessage.mutableCopy(labels);
         }

         Object deviceInfo = this.left;
         ListAppender.addAll(converted, record.label);
         DeviceInfoProto deviceInfoProto = EnumConverter.convertDeviceInfo((SnapshotRecord) deviceInfo);
         recordBuilder.copyOnWrite();
         record = (LabeledRecord) recordBuilder.instance;
         record.detail = deviceInfoProto;
         record.position |= 1;
         ProtoMessage built = (ProtoMessage) recordBuilder.build();
         built.getClass();
         LabeledRecord labeledRecord = (LabeledRecord) built;
         MessageBuilder eventBuilder = (MessageBuilder) reporter.builder;
         eventBuilder.copyOnWrite();
         ProtoEventLog event = (ProtoEventLog) eventBuilder.instance;
         ProtoEventLog defaultEvent = ProtoEventLog.DEFAULT_INSTANCE;
         event.payload = labeledRecord;
         event.payloadCase = 11;
         return Unit.INSTANCE;

      } else if (id == 18) {
         BackupStateReporter reporter = (BackupStateReporter) input;
         reporter.getClass();

         // Case 18: for each app match in left, an entry is built with the map key and the app's
         // package name, using an empty string when that name is null. The entry also gets a match
         // type and, when right holds one for that key, an install state. The whole list becomes
         // payload case 28 of the reporter's event.
         MessageBuilder listBuilder = ProtoEntryList.DEFAULT_INSTANCE.newBuilder();
         listBuilder.getClass();
         new ProtoListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((ProtoEntryList) listBuilder.instance).entries)));
         Iterable matches = ((AppMatchResults) this.left).entries.entrySet();
         matches.getClass();
         Collection converted = new ArrayList<>(CollectionUtils2.sizeOrDefault(matches, 10));

         for (Map.Entry entry : (Iterable<Map.Entry>) matches) {
            MessageBuilder entryBuilder = ProtoEntry.DEFAULT_INSTANCE.newBuilder();
            entryBuilder.getClass();
            qpn nameBuilder = StringMessageX.DEFAULT_INSTANCE.newBuilder();
            nameBuilder.getClass();
            Object key = entry.getKey();
            key.getClass();
            CustomD2DProtos.setStringMessageName((String) key, nameBuilder);
            StringMessageX name = CustomD2DProtos.buildStringMessage(nameBuilder);
            entryBuilder.copyOnWrite();
            ProtoEntry protoEntry = (ProtoEntry) entryBuilder.instance;
            protoEntry.key = name;
            protoEntry.bitField |= 1;
            MessageBuilder resourceBuilder = ResourceProto.DEFAULT_INSTANCE.newBuilder();
            resourceBuilder.getClass();
            String appId = ((AppMatchEntry) entry.getValue()).getPackageName();
            if (appId == null) {
               appId = "";
            }
            MigrationHelpers.setResourceName(appId, resourceBuilder);
            ResourceProto resource = MigrationHelpers.buildResource(resourceBuilder);
            entryBuilder.copyOnWrite();
            protoEntry = (ProtoEntry) entryBuilder.instance;
            protoEntry.resource = resource;
            protoEntry.bitField |= 2;
            int appType = ((AppMatchEntry) entry.getValue()).getMatchResult();
            // A match result of 0 throws a NullPointerException (throwing null raises one), so
            // each entry must carry a result of 1 or more.
            if (appType == 0) {
               throw null;
            }
            CredentialType defaultType = CredentialType.PASSWORDS;

            int matchType;
            // Together with the minus 2 below, results 1 to 5 are stored as 1 to 5 and any other
            // value as 6. For example, result 3 hits case 2, giving matchType 5, stored as 3.
            switch (appType - 1) {
               case 0:
                  matchType = 3;
                  break;
               case 1:
                  matchType = 4;
                  break;
               case 2:
                  matchType = 5;
                  break;
               case 3:
                  matchType = 6;
                  break;
               case 4:
                  matchType = 7;
                  break;
               default:
                  matchType = 8;
            }

            Map installStates = (Map) this.right;
            entryBuilder.copyOnWrite();
            protoEntry = (ProtoEntry) entryBuilder.instance;
            protoEntry.matchType = matchType - 2;
            protoEntry.bitField |= 4;
            // The install state is looked up with the entry's own key. When none is found, bit 8
            // stays clear and the field is left unset.
            AppInstallationState state = (AppInstallationState) installStates.get(entry.getKey());

            if (state != null) {
               int stateCode = EnumConverter.installationStateCode(state);
               entryBuilder.copyOnWrite();
               protoEntry = (ProtoEntry) entryBuilder.instance;
               protoEntry.installState = CollectionUtils2.codeOf(stateCode);
               protoEntry.bitField |= 8;
            }
            ProtoMessage builtEntry = (ProtoMessage) entryBuilder.build();
            builtEntry.getClass();
            converted.add((ProtoEntry) builtEntry);
         }

         listBuilder.copyOnWrite();
         ProtoEntryList entryList = (ProtoEntryList) listBuilder.instance;
         ProtoList entries = entryList.entries;
         if (!entries.isModifiable()) {
            entryList.entries = ProtoMessage.mutableCopy(entries);
         }

         ListAppender.addAll(converted, entryList.entries);

         ProtoMessage builtList = (ProtoMessage) listBuilder.build();
         builtList.getClass();
         ProtoEntryList protoMessageList = (ProtoEntryList) builtList;
         MessageBuilder eventBuilder = (MessageBuilder) reporter.builder;
         eventBuilder.copyOnWrite();
         ProtoEventLog event = (ProtoEventLog) eventBuilder.instance;
         ProtoEventLog defaultEvent = ProtoEventLog.DEFAULT_INSTANCE;
         event.payload = protoMessageList;
         event.payloadCase = 28;
         return Unit.INSTANCE;

      } else if (id == 19) {
         BackupStateReporter reporter = (BackupStateReporter) input;
         reporter.getClass();

         MessageBuilder recordBuilder = TripleIntRecord.DEFAULT_INSTANCE.newBuilder();
         recordBuilder.getClass();
         // Case 19: left and right are each optional. A non-null left sets payload with bit 1, and
         // a non-null right sets third with bit 2. With both null, an empty record still becomes
         // payload case 52.
         Object first = this.left;
         if (first != null) {
            int value = (Integer) first;
            recordBuilder.copyOnWrite();
            TripleIntRecord record = (TripleIntRecord) recordBuilder.instance;
            record.flags |= 1;
            record.payload = value;
         }

         Object second = this.right;
         if (second != null) {
            int value = (Integer) second;
            recordBuilder.copyOnWrite();
            TripleIntRecord record = (TripleIntRecord) recordBuilder.instance;
            record.flags |= 2;
            record.third = value;
         }

         ProtoMessage built = (ProtoMessage) recordBuilder.build();
         built.getClass();
         TripleIntRecord tripleRecord = (TripleIntRecord) built;
         MessageBuilder eventBuilder = (MessageBuilder) reporter.builder;
         eventBuilder.copyOnWrite();
         ProtoEventLog event = (ProtoEventLog) eventBuilder.instance;
         ProtoEventLog defaultEvent = ProtoEventLog.DEFAULT_INSTANCE;
         event.payload = tripleRecord;
         event.payloadCase = 52;
         return Unit.INSTANCE;

      } else {
         BackupStateReporter reporter = (BackupStateReporter) input;
         reporter.getClass();
         // This branch runs for caseId 20 and any other unmatched value. It does the same work as
         // case 17, but with LabeledItem and payload case 12.
         MessageBuilder itemBuilder = LabeledItem.DEFAULT_INSTANCE.newBuilder();
         itemBuilder.getClass();
         new ProtoListView(Objects.requireNonNull(DesugarCollections.unmodifiableList(((LabeledItem) itemBuilder.instance).label)));
         Object settings = this.right;
         Collection converted = new ArrayList<>(CollectionUtils2.sizeOrDefault((Iterable) settings, 10));
         Iterator iterator = ((Iterable) settings).iterator();

         while (iterator.hasNext()) {
            converted.add(EnumConverter.convertSetting((SettingsRecord2) iterator.next()));
         }

         itemBuilder.copyOnWrite();
         LabeledItem item = (LabeledItem) itemBuilder.instance;
         ProtoList labels = item.label;
         if (!labels.isModifiable()) {
            item.label = ProtoMessage.mutableCopy(labels);
         }

         Object deviceInfo = this.left;
         ListAppender.addAll(converted, item.label);
         DeviceInfoProto deviceInfoProto = EnumConverter.convertDeviceInfo((SnapshotRecord) deviceInfo);
         itemBuilder.copyOnWrite();
         item = (LabeledItem) itemBuilder.instance;
         item.detail = deviceInfoProto;
         item.position |= 1;
         ProtoMessage built = (ProtoMessage) itemBuilder.build();
         built.getClass();
         LabeledItem labeledItem = (LabeledItem) built;
         MessageBuilder eventBuilder = (MessageBuilder) reporter.builder;
         eventBuilder.copyOnWrite();
         ProtoEventLog event = (ProtoEventLog) eventBuilder.instance;
         ProtoEventLog defaultEvent = ProtoEventLog.DEFAULT_INSTANCE;
         event.payload = labeledItem;
         event.payloadCase = 12;
         return Unit.INSTANCE;
      }
   }

   /**
    * This constructor takes right before left, the reverse of the first constructor. The byte
    * array is not stored.
    */
   public DispatchFunction(Object right, Object left, int caseId, byte[] marker) {
      this.caseId = caseId;
      this.right = right;
      this.left = left;
   }
}
