/*
 * Implements one soq callback whose a(Object) picks a branch from the kind given to the
 * constructor and works on the argument together with the two captured objects, first and second.
 * The branches handle several jobs: landing-screen header text and the network snackbar,
 * export-side replies sent through a nearby handler, error and timing bookkeeping for imports,
 * package filtering, building a client for an account, filling an action envelope builder with one
 * payload, and forwarding connection updates around a switchover. Some branches create further
 * instances of this class. Kinds 10 and 11 build kind-6 and kind-9 updaters and pass them to
 * updateTimingRecord. Branches run only for their side effects return skr.a. The timing branches
 * return a TimingRecord, and kind 12 returns a Boolean.
 */
package unnamed;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;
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

/** Single callback class whose behaviour is chosen by {@code kind}; it works on the two captured values. */
public final class DispatchingCallback implements Function1, ResultCallback {
    /**
     * Selects the branch that a() runs. Values 0 through 19 have their own cases, and every other
     * value falls to the default branch, which treats the argument as a ConnectionUpdate.
     */
    private final int kind;
    /**
     * Its role depends on kind: a LandingPeer, an ExportController, a Duration, a Set of package
     * names, an ImportRequest and so on. Each case casts it to the type it expects, so a kind
     * paired with the wrong value fails with a ClassCastException on the first call.
     */
    public final Object first;
    /**
     * Second captured value, cast per case like first. Examples are the GlifLayout in kind 0, the
     * package name in kind 2, and the channel in kind 19 and the default branch.
     */
    public final Object second;

    /**
     * Arguments come in the order first, second, kind. The four-argument constructor at the end
     * takes second before first.
     */
    public DispatchingCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch for kind on obj, and the caller must pass the type that branch casts to.
     * That is a String for 0, a Boolean for 1, a handler for 2 to 4, a Throwable or null for 5, a
     * TimingRecord for 6 to 9, a Duration for 10 and 11, an AppEntry for 12, an Account for 13, an
     * ActionContext for 14 to 18, a NearbyEvent for 19 and a ConnectionUpdate for any other kind.
     */
    /** EventRecorder.dispatch runs kinds 14 to 18 on its ActionContext through this. */
    @Override
    public final Object apply(Object input) {
        return invoke(input);
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // These starting values double as defaults. Kind 18 keeps mediumNumber 12 when the medium
        // is 11 and levelNumber 5 when the level is 3, and kind 12 returns matches, which is
        // false, when its test fails.
        int mediumNumber = 12;
        int levelNumber = 5;
        boolean matches = false;
        switch (kind) {
            case 0: {
                String headerText = (String) obj;
                LandingPeer peer = (LandingPeer) this.first;
                // The field is stored before applyHeaderText runs, so the peer keeps the new text
                // as well as handing it to the layout.
                peer.educationTitle = headerText;
                peer.applyLayoutTitle((GlifLayout) this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean connected = (Boolean) obj;
                Object peerObject = this.first;
                // A connected update only dismisses a snackbar that already exists. If none has
                // been created yet, nothing happens.
                if (connected) {
                    ((oyy) LandingPeer.logger.c()
                            .k("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                            "registerStreamMixinCallback$<anonymous>", 264, "LandingV2FragmentPeer.kt"))
                            .u("Network Connected");
                    Snackbar snackbar = ((LandingPeer) peerObject).companionState;
                    if (snackbar != null) {
                        snackbar.dispatchDismiss(3);
                    }
                } else {
                    ((oyy) LandingPeer.logger.c()
                            .k("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                            "registerStreamMixinCallback$<anonymous>", 267, "LandingV2FragmentPeer.kt"))
                            .u("Network Disconnected");
                    LandingPeer peer = (LandingPeer) peerObject;
                    // The snackbar is built once and kept in companionState, so repeated disconnect
                    // events reuse the same one instead of stacking new ones.
                    if (peer.companionState == null) {
                        // Build an indefinite snackbar with an optional action button.
                        Snackbar newSnackbar = Snackbar.make((View) this.second, 2132018189, -2);
                        ClickDispatchListener action = new ClickDispatchListener(peerObject, 10);
                        CharSequence actionText = newSnackbar.context.getText(2132018188);
                        TextView actionView = newSnackbar.contentLayout().actionView;
                        // With action text, the button is shown and wired to the kind-10
                        // listener through the snackbar's action click. With empty text it
                        // is hidden (visibility 8, GONE), its listener is removed and hasAction is
                        // cleared, so hasAction tracks whether an action is present.
                        if (!TextUtils.isEmpty(actionText)) {
                            newSnackbar.hasAction = true;
                            actionView.setVisibility(0);
                            actionView.setText(actionText);
                            actionView.setOnClickListener(newSnackbar.actionClick(action));
                        } else {
                            actionView.setVisibility(8);
                            actionView.setOnClickListener(null);
                            newSnackbar.hasAction = false;
                        }
                        peer.companionState = newSnackbar;
                    }
                    Snackbar snackbar = peer.companionState;
                    if (snackbar != null) {
                        SnackbarManager manager = SnackbarManager.getInstance();
                        Object lock = manager.lock;
                        SnackbarManager.Callback callback = snackbar.managerCallback;
                        boolean shownOrQueued;
                        // isCurrentOrNext runs while holding the manager's lock. show() is called
                        // only if it returns false for this snackbar's callback, so a snackbar
                        // the manager already reports on is not shown a second time.
                        synchronized (lock) {
                            shownOrQueued = manager.isCurrentOrNext(callback);
                        }
                        if (!shownOrQueued) {
                            Snackbar toShow = peer.companionState;
                            if (toShow != null) {
                                toShow.show();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) obj;
                // Here and in later cases, getClass() makes a null argument fail at once with a
                // NullPointerException before any state is touched.
                handler.getClass();
                ExportControllerImpl controller = (ExportControllerImpl) this.first;
                Set selectedApps = controller.availableDataClasses;
                Object packageName = this.second;
                // A package outside controller.supportedDataClasses still gets a reply: the
                // default AppContentMetadata instance is sent at once, so the requester is
                // answered with no content.
                if (!selectedApps.contains(packageName)) {
                    ((oyy) ExportControllerImpl.logger.e()
                            .k("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                            "onReceivedAppContentMetadataRequest$<anonymous>", 1008, "ExportControllerImpl.kt"))
                            .x("App %s not in user selection, ignoring request", packageName);
                    SelectorRecord emptyMetadata = SelectorRecord.DEFAULT_INSTANCE;
                    emptyMetadata.getClass();
                    handler.sendAppContentMetadata((String) packageName, emptyMetadata);
                    return Unit.INSTANCE;
                }
                CoroutineScope scope = controller.scope;
                String appName = (String) packageName;
                // Selected packages are answered asynchronously. A kind-13 DispatchingSuspendBlock
                // carrying the package name and handler is started on the controller's
                // coroutineScope, and this call returns without waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaTask(controller, appName, handler, null, 13));
                return Unit.INSTANCE;
            }
            case 3: {
                ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) obj;
                handler.getClass();
                ExportController controller = (ExportController) this.first;
                Context context = controller.context;
                TransferPlanner planner = controller.statusStore;
                Object capabilities = this.second;
                // The device info is created with false as its second argument. It is then used
                // three times: in the log, in the outgoing message and in the DeviceInfoState
                // published at the end.
                ImportRequest deviceInfo = planner.createDeviceInfo(context, false);
                capabilities.getClass();
                ((oyy) ExportNearbyHandlerImpl.logger.c()
                        .k("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                        "sendDeviceInfo", 136, "ExportNearbyHandlerImpl.kt"))
                        .H("Send source side device info: %s\nCapabilities: %s",
                                ExportServiceState.describeDeviceInfo(deviceInfo),
                                ExportServiceState.describeCapabilities((List) capabilities));
                qed messageBuilder = TransferMessage.defaultInstance.p();
                messageBuilder.getClass();
                qed deviceInfoBuilder = DeviceInfoMessage.defaultInstance.p();
                deviceInfoBuilder.getClass();
                List existingCapabilities = DesugarCollections.unmodifiableList(((DeviceInfoMessage) deviceInfoBuilder.b).capabilities);
                new ProtoList2(Objects.requireNonNull(existingCapabilities));
                // Each write first calls s() and then reads builder.b again, so the field is set
                // on the message object the builder holds after s().
                deviceInfoBuilder.s();
                DeviceInfoMessage withCapabilities = (DeviceInfoMessage) deviceInfoBuilder.b;
                ProtoList capabilityField = withCapabilities.capabilities;
                // When c() reports false, the capability list is first replaced with the result of
                // a mutable copy. Only then does ListAppender.addAll add the captured capabilities to it.
                if (!capabilityField.c()) {
                    withCapabilities.capabilities = qej.mutableCopy(capabilityField);
                }
                ListAppender.addAll((Iterable) capabilities, withCapabilities.capabilities);
                deviceInfoBuilder.s();
                DeviceInfoMessage withDevice = (DeviceInfoMessage) deviceInfoBuilder.b;
                withDevice.deviceInfo = deviceInfo;
                // Bit 1 of presentFields marks deviceInfo as set.
                withDevice.presentFields = 1 | withDevice.presentFields;
                qej builtDeviceInfo = (qej) deviceInfoBuilder.p();
                builtDeviceInfo.getClass();
                DeviceInfoMessage deviceInfoMessage = (DeviceInfoMessage) builtDeviceInfo;
                messageBuilder.s();
                TransferMessage message = (TransferMessage) messageBuilder.b;
                message.payload = deviceInfoMessage;
                // payloadCase 2 tags the device-info payload; kind 4 uses 3 for the selection
                // summary.
                message.payloadCase = 2;
                qct builtMessage = TransferMessageDsl.build(messageBuilder);
                // The order is fixed: the payload listener sees the capabilities and device info
                // first, then the bytes are sent, then the state flow receives a DeviceInfoState.
                // With three capabilities the send label reads DeviceInfo[3].
                handler.payloadListener.sendSettingsList((List) capabilities, deviceInfo);
                PayloadSender.send(handler.client, handler.device, handler.connected,
                        PayloadFactory.fromBytes(builtMessage.l()), "DeviceInfo[" + ((List) capabilities).size() + "]");
                controller.stateFlow.d(new DeviceInfoState((List) capabilities, deviceInfo));
                return Unit.INSTANCE;
            }
            case 4: {
                ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) obj;
                Object summary = this.second;
                // Unlike kinds 2 and 3, this branch does not null-check the handler argument; it
                // checks the captured summary instead.
                summary.getClass();
                oyy api = (oyy) ExportNearbyHandlerImpl.logger.c()
                        .k("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                        "sendUserSelectionSummary", 159, "ExportNearbyHandlerImpl.kt");
                EntityList selectionSummary = (EntityList) summary;
                api.x("sendUserSelectionSummary %s", ExportServiceState.describeSelectionSummary(selectionSummary));
                qed messageBuilder = TransferMessage.defaultInstance.p();
                messageBuilder.getClass();
                messageBuilder.s();
                TransferMessage message = (TransferMessage) messageBuilder.b;
                // The EntityList itself becomes the payload, tagged with payloadCase 3. Its entry
                // count goes into the send label, for example UserSelectionSummary[5].
                message.payload = summary;
                message.payloadCase = 3;
                EventRecorder listener = handler.payloadListener;
                qct builtMessage = TransferMessageDsl.build(messageBuilder);
                listener.sendEntityList(selectionSummary);
                PayloadSender.send(handler.client, handler.device, handler.connected,
                        PayloadFactory.fromBytes(builtMessage.l()), "UserSelectionSummary[" + selectionSummary.entries.size() + "]");
                ExportController controller = (ExportController) this.first;
                // throttle.a() and stopwatch.e() run only after the summary has been handed to
                // PayloadSender.send.
                controller.throttle.a();
                controller.stopwatch.e();
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                // A null argument (no error) and a CancellationException are ignored. Any other
                // error is logged with the captured key, and that key is added to the
                // ImportControllerImpl's pendingKeys.
                if (error != null && !(error instanceof CancellationException)) {
                    Object controller = this.first;
                    Object key = this.second;
                    ((oyy) ((oyy) ImportControllerImpl.LOG.d()).j(error)
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "executeSequentially$<anonymous>", 3200, "ImportControllerImpl.kt"))
                            .x("Exception in sequential block for %s", key);
                    ((ImportControllerImpl) controller).pendingKeys.add(key);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ImportTimingState record = (ImportTimingState) obj;
                record.getClass();
                // Adds first to accumulatedDuration and passes second into the copy as a new field
                // value. For example, 2 s accumulated plus 3 s in first gives a 5 s total. Kind 10
                // builds this updater with the elapsed time as first and a clock reading as
                // second.
                Duration total = record.cumulativeImportDuration.plus((Duration) this.first);
                total.getClass();
                return ImportTimingState.copy(record, null, null, (Duration) this.second, null, total, null, null, 0, 471);
            }
            case 7: {
                ImportTimingState record = (ImportTimingState) obj;
                record.getClass();
                // Same steps as kind 6: the total is accumulatedDuration plus first, and second
                // goes into the same position of the copy.
                Duration total = record.cumulativeImportDuration.plus((Duration) this.first);
                total.getClass();
                return ImportTimingState.copy(record, null, null, (Duration) this.second, null, total, null, null, 0, 471);
            }
            case 8: {
                ImportTimingState record = (ImportTimingState) obj;
                record.getClass();
                // The record changes only while spn.b(firstByteReceivedAt, Duration.ZERO) is true.
                // In that case the recorder's clock reading is stored in that field. Otherwise the
                // same record instance is returned untouched, so repeated calls keep the first
                // value.
                if (Intrinsics.areEqual(record.firstByte, Duration.ZERO)) {
                    Object recorder = this.second;
                    Object target = this.first;
                    ((oyy) ImportTargetTimingRecorder.logger.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
                            "recordFirstByteReceived$<anonymous>", 147, "ImportTargetTimingRecorder.kt"))
                            .x("recordFirstByteReceived called first time for %s", target);
                    Duration now = ((ImportTargetTimingRecorder) recorder).getClock().now();
                    now.getClass();
                    return ImportTimingState.copy(record, null, now, null, null, null, null, null, 0, 507);
                }
                return record;
            }
            case 9: {
                ImportTimingState record = (ImportTimingState) obj;
                record.getClass();
                // The clock is read when the update is applied, not when kind 11 created this
                // updater. That reading and the captured second Duration both go into the copy.
                Duration now = ((ImportTargetTimingRecorder) this.first).getClock().now();
                now.getClass();
                return ImportTimingState.copy(record, null, null, null, now, null, null, (Duration) this.second, 0, 367);
            }
            case 10: {
                Duration elapsed = (Duration) obj;
                elapsed.getClass();
                ImportTargetTimingRecorder recorder = (ImportTargetTimingRecorder) this.second;
                Duration now = recorder.getClock().now();
                now.getClass();
                // Builds a kind-6 updater with the elapsed Duration as first and the current clock
                // reading as second. updateTimingRecord then applies it to the record of the
                // target held in first.
                DispatchingCallback update = new DispatchingCallback(elapsed, now, 6);
                recorder.updateTiming((ResourceKey) this.first, update);
                return Unit.INSTANCE;
            }
            case 11: {
                Duration elapsed = (Duration) obj;
                elapsed.getClass();
                Object recorder = this.second;
                // The argument order matters: the recorder goes first and the elapsed Duration
                // second, matching what kind 9 reads from first and second.
                DispatchingCallback update = new DispatchingCallback(recorder, elapsed, 9);
                Object target = this.first;
                ((ImportTargetTimingRecorder) recorder).updateTiming((ResourceKey) target, update);
                return Unit.INSTANCE;
            }
            case 12: {
                InstalledAppResult entry = (InstalledAppResult) obj;
                entry.getClass();
                String packageName = entry.packageName;
                // Returns true only for a non-null package name that is in the first set and not
                // in the second. With first {a, b} and second {b}: a gives true, b gives false,
                // and a null name gives false.
                return packageName != null && ((Set) this.first).contains(packageName) && !((Set) this.second).contains(packageName) ? true : matches;
            }
            case 13: {
                ((Account) obj).getClass();
                Object factory = this.second;
                ouj scopes = ouj.q("https://www.googleapis.com/auth/memento");
                Context context = ((AccountCache) factory).context;
                nhy credential = nhy.b(context, scopes);
                credential.c((Account) this.first);
                JsonFactoryImpl transport = new JsonFactoryImpl();
                JsonCodec jsonFactory = new JsonCodec();
                CredentialFactory initializer = new CredentialFactory(credential, factory, 0);
                KeepClientConfig clientBuilder = new KeepClientConfig((njm) transport, (nkf) jsonFactory, (CredentialHolder) initializer, (char[]) null);
                // The builder's application name is set to the package name taken from the factory's
                // context.
                clientBuilder.applicationName = context.getPackageName();
                return new KeepApiClient(clientBuilder);
            }
            case 14: {
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                qed payloadBuilder = DeviceInfoPayload.defaultInstance.p();
                payloadBuilder.getClass();
                List existingCapabilities = DesugarCollections.unmodifiableList(((DeviceInfoPayload) payloadBuilder.b).capabilities);
                new ProtoList2(Objects.requireNonNull(existingCapabilities));
                Object capabilities = this.second;
                // Each Capability is converted with ProtoConverter.toCapabilityProto into a new
                // list. That list is added to the payload's capability field, and the converted
                // device info sets bit 1.
                int capacity = CollectionsKt.collectionSizeOrDefault((Iterable) capabilities, 10);
                Collection converted = new ArrayList<>(capacity);
                Iterator iterator = ((Iterable) capabilities).iterator();
                while (iterator.hasNext()) {
                    converted.add(ProtoConverter.toCapabilityProto((Capability) iterator.next()));
                }
                payloadBuilder.s();
                DeviceInfoPayload withCapabilities = (DeviceInfoPayload) payloadBuilder.b;
                ProtoList capabilityField = withCapabilities.capabilities;
                if (!capabilityField.c()) {
                    withCapabilities.capabilities = qej.mutableCopy(capabilityField);
                }
                Object deviceInfo = this.first;
                ListAppender.addAll(converted, withCapabilities.capabilities);
                DeviceInfoProto deviceInfoProto = ProtoConverter.toDeviceInfoProto((ImportRequest) deviceInfo);
                payloadBuilder.s();
                DeviceInfoPayload withDevice = (DeviceInfoPayload) payloadBuilder.b;
                withDevice.deviceInfo = deviceInfoProto;
                withDevice.presentFields |= 1;
                qej builtPayload = (qej) payloadBuilder.p();
                builtPayload.getClass();
                Object envelopeBuilderObject = actionContext.builder;
                DeviceInfoPayload payload = (DeviceInfoPayload) builtPayload;
                qed envelopeBuilder = (qed) envelopeBuilderObject;
                envelopeBuilder.s();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.b;
                ActionEnvelope unusedDefault = ActionEnvelope.defaultInstance;
                envelope.action = payload;
                // The finished payload is placed in the envelope held by actionContext.builder,
                // tagged with actionCase 11. The caller keeps and builds the envelope.
                envelope.actionCase = 11;
                return Unit.INSTANCE;
            }
            case 15: {
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                qed listBuilder = StreamOptionsList.defaultInstance.p();
                listBuilder.getClass();
                List existingEntries = DesugarCollections.unmodifiableList(((StreamOptionsList) listBuilder.b).entries_);
                new ProtoList2(Objects.requireNonNull(existingEntries));
                // One StreamOptions is built for each entry of the StatusSnapshot's map, in the
                // map's iteration order.
                Iterable statusEntries = ((StatusSnapshot) this.first).entries.entrySet();
                statusEntries.getClass();
                int capacity = CollectionsKt.collectionSizeOrDefault(statusEntries, 10);
                Collection options = new ArrayList<>(capacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) statusEntries) {
                    qed optionsBuilder = StreamOptions.defaultInstance.p();
                    optionsBuilder.getClass();
                    qed keyBuilder = EntryKey.defaultInstance.p();
                    keyBuilder.getClass();
                    Object key = entry.getKey();
                    key.getClass();
                    UiState.setEntryKey((String) key, keyBuilder);
                    EntryKey entryKey = UiState.buildEntryKey(keyBuilder);
                    optionsBuilder.s();
                    StreamOptions withKey = (StreamOptions) optionsBuilder.b;
                    withKey.key = entryKey;
                    withKey.presentFields |= 1;
                    qed valueBuilder = EntryValue.defaultInstance.p();
                    valueBuilder.getClass();
                    String message = ((StatusEntry) entry.getValue()).message;
                    // A null message is sent as an empty string, so the value field and bit 2 are
                    // always set.
                    if (message == null) {
                        message = "";
                    }
                    ExportErrorUtils.setEntryValue(message, valueBuilder);
                    EntryValue entryValue = ExportErrorUtils.buildEntryValue(valueBuilder);
                    optionsBuilder.s();
                    StreamOptions withValue = (StreamOptions) optionsBuilder.b;
                    withValue.value = entryValue;
                    withValue.presentFields |= 2;
                    int state = ((StatusEntry) entry.getValue()).state;
                    // State must be at least 1. A state of 0 throws a NullPointerException and no
                    // list is produced.
                    if (state == 0) {
                        throw null;
                    }
                    DataType unusedType = DataType.PASSWORDS;
                    // Map the 1-based state to its proto enum number.
                    int stateNumber = --state != 0 ? state != 1 ? state != 2 ? state != 3 ? state != 4 ? 8 : 7 : 6 : 5 : 4 : 3;
                    Object statuses = this.second;
                    optionsBuilder.s();
                    StreamOptions withState = (StreamOptions) optionsBuilder.b;
                    // The stored value is stateNumber minus 2, so states 1 to 5 are stored
                    // unchanged and any other value becomes 6. For example, state 4 maps to 6 and
                    // is stored as 4.
                    withState.state = stateNumber - 2;
                    // Presence bits are 1 for key, 2 for value, 4 for state and 8 for status. An
                    // entry with a status ends with 15, one without ends with 7.
                    withState.presentFields |= 4;
                    // The status is looked up in the captured second map under the same key. A
                    // missing key leaves the status field and bit 8 unset.
                    TransferStatus status = (TransferStatus) ((Map) statuses).get(entry.getKey());
                    if (status != null) {
                        int statusNumber = ProtoConverter.toStatusNumber(status);
                        optionsBuilder.s();
                        StreamOptions withStatus = (StreamOptions) optionsBuilder.b;
                        withStatus.status = ConfigFactory.toLevel(statusNumber);
                        withStatus.presentFields |= 8;
                    }
                    GeneratedMessageLite builtOptions = (GeneratedMessageLite) optionsBuilder.p();
                    builtOptions.getClass();
                    options.add((StreamOptions) builtOptions);
                }
                listBuilder.s();
                StreamOptionsList optionsList = (StreamOptionsList) listBuilder.b;
                ProtobufList entriesField = optionsList.entries_;
                if (!entriesField.isModifiable()) {
                    optionsList.entries_ = qej.mutableCopy(entriesField);
                }
                ListAppender.addAll(options, optionsList.entries_);
                GeneratedMessageLite builtList = (GeneratedMessageLite) listBuilder.p();
                builtList.getClass();
                Object envelopeBuilderObject = actionContext.builder;
                StreamOptionsList payload = (StreamOptionsList) builtList;
                qed envelopeBuilder = (qed) envelopeBuilderObject;
                envelopeBuilder.s();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.b;
                ActionEnvelope unusedDefault = ActionEnvelope.defaultInstance;
                envelope.action = payload;
                // The options list goes into the envelope under actionCase 28.
                envelope.actionCase = 28;
                return Unit.INSTANCE;
            }
            case 16: {
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                qed countsBuilder = CountsPayload.defaultInstance.p();
                countsBuilder.getClass();
                Object firstCount = this.first;
                // Each count is optional: a null captured value leaves its field and presence bit
                // unset. For example, first 3 and second null give firstCount 3 with presentFields
                // 1.
                if (firstCount != null) {
                    int value = (Integer) firstCount;
                    countsBuilder.s();
                    CountsPayload withFirst = (CountsPayload) countsBuilder.b;
                    withFirst.presentFields = 1 | withFirst.presentFields;
                    withFirst.firstCount = value;
                }
                Object secondCount = this.second;
                if (secondCount != null) {
                    int value = (Integer) secondCount;
                    countsBuilder.s();
                    CountsPayload withSecond = (CountsPayload) countsBuilder.b;
                    withSecond.presentFields |= 2;
                    withSecond.secondCount = value;
                }
                qej builtCounts = (qej) countsBuilder.p();
                builtCounts.getClass();
                Object envelopeBuilderObject = actionContext.builder;
                CountsPayload payload = (CountsPayload) builtCounts;
                qed envelopeBuilder = (qed) envelopeBuilderObject;
                envelopeBuilder.s();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.b;
                ActionEnvelope unusedDefault = ActionEnvelope.defaultInstance;
                envelope.action = payload;
                // The counts payload goes into the envelope under actionCase 52.
                envelope.actionCase = 52;
                return Unit.INSTANCE;
            }
            case 17: {
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                // Mirrors kind 14 step for step, but builds a PeerDeviceInfoPayload and tags the
                // envelope with actionCase 12.
                qed payloadBuilder = PeerDeviceInfoPayload.defaultInstance.p();
                payloadBuilder.getClass();
                List existingCapabilities = DesugarCollections.unmodifiableList(((PeerDeviceInfoPayload) payloadBuilder.b).capabilities);
                new ProtoList2(Objects.requireNonNull(existingCapabilities));
                Object capabilities = this.second;
                int capacity = CollectionsKt.collectionSizeOrDefault((Iterable) capabilities, 10);
                Collection converted = new ArrayList<>(capacity);
                Iterator iterator = ((Iterable) capabilities).iterator();
                while (iterator.hasNext()) {
                    converted.add(ProtoConverter.toCapabilityProto((Capability) iterator.next()));
                }
                payloadBuilder.s();
                PeerDeviceInfoPayload withCapabilities = (PeerDeviceInfoPayload) payloadBuilder.b;
                ProtoList capabilityField = withCapabilities.capabilities;
                if (!capabilityField.c()) {
                    withCapabilities.capabilities = qej.mutableCopy(capabilityField);
                }
                Object deviceInfo = this.first;
                ListAppender.addAll(converted, withCapabilities.capabilities);
                DeviceInfoProto deviceInfoProto = ProtoConverter.toDeviceInfoProto((ImportRequest) deviceInfo);
                payloadBuilder.s();
                PeerDeviceInfoPayload withDevice = (PeerDeviceInfoPayload) payloadBuilder.b;
                withDevice.deviceInfo = deviceInfoProto;
                withDevice.presentFields |= 1;
                qej builtPayload = (qej) payloadBuilder.p();
                builtPayload.getClass();
                Object envelopeBuilderObject = actionContext.builder;
                PeerDeviceInfoPayload payload = (PeerDeviceInfoPayload) builtPayload;
                qed envelopeBuilder = (qed) envelopeBuilderObject;
                envelopeBuilder.s();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.b;
                ActionEnvelope unusedDefault = ActionEnvelope.defaultInstance;
                envelope.action = payload;
                envelope.actionCase = 12;
                return Unit.INSTANCE;
            }
            case 18: {
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                qed stateBuilder = MediumStatePayload.defaultInstance.p();
                stateBuilder.getClass();
                ConnectionUpdate update = (ConnectionUpdate) this.second;
                int medium = update.medium;
                // Before the decrement at 505: medium 3 gives 4, 8 gives 9, 11 keeps 12, 5 gives
                // 6, 6 gives 7, and anything else gives 1. After subtracting one, the known media
                // are stored unchanged and an unknown medium is stored as 0.
                if (medium != 3) {
                    if (medium != 8) {
                        if (medium != 11) {
                            if (medium != 5) {
                                if (medium != 6) {
                                    mediumNumber = 1;
                                } else {
                                    mediumNumber = 7;
                                }
                            } else {
                                mediumNumber = 6;
                            }
                        }
                    } else {
                        mediumNumber = 9;
                    }
                } else {
                    mediumNumber = 4;
                }
                stateBuilder.s();
                MediumStatePayload withMedium = (MediumStatePayload) stateBuilder.b;
                mediumNumber--;
                withMedium.medium = mediumNumber;
                withMedium.presentFields |= 1;
                int statusNumber;
                // Statuses 1 to 6 map to 3 to 8 and are stored minus 2, so known statuses keep
                // their value and any other status is stored as 0.
                switch (update.status) {
                    case 1:
                        statusNumber = 3;
                        break;
                    case 2:
                        statusNumber = 4;
                        break;
                    case 3:
                        statusNumber = 5;
                        break;
                    case 4:
                        statusNumber = 6;
                        break;
                    case 5:
                        statusNumber = 7;
                        break;
                    case 6:
                        statusNumber = 8;
                        break;
                    default:
                        statusNumber = 2;
                        break;
                }
                Object recorder = this.first;
                stateBuilder.s();
                MediumStatePayload withStatus = (MediumStatePayload) stateBuilder.b;
                withStatus.status = statusNumber - 2;
                withStatus.presentFields |= 2;
                // Level and detail are filled in only when the recorder's allowRetry is set.
                // Otherwise bits 4 and 8 stay clear.
                if (((EventRecorder) recorder).allowRetry) {
                    int level = update.level;
                    // Level 1 gives 3, 2 gives 4, 3 keeps the default 5, and anything else gives
                    // 2. The result goes through ConfigFactory.toEnumValue without the minus-2
                    // step used for medium and status.
                    if (level != 1) {
                        if (level != 2) {
                            if (level != 3) {
                                levelNumber = 2;
                            }
                        } else {
                            levelNumber = 4;
                        }
                    } else {
                        levelNumber = 3;
                    }
                    stateBuilder.s();
                    MediumStatePayload withLevel = (MediumStatePayload) stateBuilder.b;
                    withLevel.level = ConfigFactory.toLevel(levelNumber);
                    withLevel.presentFields |= 4;
                    int detail = update.detail;
                    stateBuilder.s();
                    MediumStatePayload withDetail = (MediumStatePayload) stateBuilder.b;
                    withDetail.presentFields |= 8;
                    withDetail.detail = detail;
                }
                qej builtState = (qej) stateBuilder.p();
                builtState.getClass();
                Object envelopeBuilderObject = actionContext.builder;
                MediumStatePayload payload = (MediumStatePayload) builtState;
                qed envelopeBuilder = (qed) envelopeBuilderObject;
                envelopeBuilder.s();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.b;
                ActionEnvelope unusedDefault = ActionEnvelope.defaultInstance;
                envelope.action = payload;
                // The medium state goes into the envelope under actionCase 24.
                envelope.actionCase = 24;
                return Unit.INSTANCE;
            }
            case 19: {
                Event event = (Event) obj;
                Object channel = this.second;
                ((ImportNearbyHandler) this.first).sendOrLog((SendChannel) channel, event);
                return Unit.INSTANCE;
            }
            default: {
                BandwidthInfo update = (BandwidthInfo) obj;
                int status = update.status;
                Object channel = this.second;
                Object handlerObject = this.first;
                // On status 1 the update's medium is stored in currentTransferId before the checks, so
                // both the checks and the log see the new medium.
                if (status == 1) {
                    int medium = update.medium;
                    ImportNearbyHandler handler = (ImportNearbyHandler) handlerObject;
                    handler.currentTransferId = medium;
                    // The compareAndSet(true, false) lets only one update end a switchover and
                    // send the ConnectionResultEvent, even if several status-1 updates arrive. It
                    // is tried only when switchover is enabled and the medium is either suspended
                    // or 11.
                    if (handler.switchoverEnabled
                            && (handler.mediumSuspended.get() || handler.currentTransferId == 11)
                            && handler.switchoverInProgress.compareAndSet(true, false)) {
                        if (handler.currentTransferId == 11) {
                            // The eventLogger's A(7) call happens only when the connection is over
                            // medium 11.
                            handler.eventLogger.A(7);
                        }
                        ((oyy) ImportNearbyHandler.logger.c()
                                .k("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                                "startAdvertising$<anonymous>$<anonymous>", 578, "ImportNearbyHandlerImpl.kt"))
                                .x("Connection successful over %s after switchover attempt, sending ConnectionResult.",
                                String.valueOf(handler.currentTransferId));
                        DctDevice device = handler.device;
                        // A null device or device id fails here with a NullPointerException
                        // before any event is sent.
                        device.getClass();
                        String deviceId = device.a;
                        SuccessSessionResult deviceKey = new SuccessSessionResult(Objects.requireNonNull(deviceId));
                        handler.sendOrLog((SendChannel) channel, new ConnectionEvent(deviceKey));
                    }
                } else if (status == 2) {
                    ImportNearbyHandler handler = (ImportNearbyHandler) handlerObject;
                    TransferStatsTracker tracker = handler.settings;
                    // On status 2 tracking stops for currentTransferId, the medium set by the last
                    // status-1 update, but only while it is tracking.
                    if (tracker.isTracking()) {
                        tracker.stopTracking(handler.currentTransferId, true);
                    }
                    // The compareAndSet(false, true) marks the medium suspended once per
                    // switchover, so the log line appears once. A later status-1 update reads this
                    // flag to decide whether to send the result.
                    if (handler.switchoverEnabled && handler.switchoverInProgress.get() && handler.mediumSuspended.compareAndSet(false, true)) {
                        ((oyy) ImportNearbyHandler.logger.c()
                                .k("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                                "startAdvertising$<anonymous>$<anonymous>", 599, "ImportNearbyHandlerImpl.kt"))
                                .u("Medium suspended when usb switchover attempt in progress.");
                    }
                }
                // Every update reaches this check. Because a successful switchover cleared
                // switchoverInProgress above, the status-1 update that completed it is still
                // forwarded.
                ImportNearbyHandler handler = (ImportNearbyHandler) handlerObject;
                // Updates are held back while a switchover is in progress.
                if (!handler.switchoverEnabled || !handler.switchoverInProgress.get()) {
                    handler.sendOrLog((SendChannel) channel, new BandwidthUpgradeStatusChangeEvent(update));
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** Same as the main constructor, but takes the captured values in reverse order. */
    public DispatchingCallback(Object second, Object first, int kind, byte[] unused) {
        // The byte[] parameter is never read; it only gives this constructor a distinct signature.
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
