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

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;
import com.google.android.setupdesign.GlifLayout;

import j$.time.Duration;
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
public final class DispatchingCallback implements soq {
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
    @Override
    public final Object a(Object obj) {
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
                peer.headerText = headerText;
                peer.applyHeaderText((GlifLayout) this.second);
                return skr.a;
            }
            case 1: {
                boolean connected = (Boolean) obj;
                Object peerObject = this.first;
                // A connected update only dismisses a snackbar that already exists. If none has
                // been created yet, nothing happens.
                if (connected) {
                    ((LogApi) LandingPeer.logger.c()
                            .k("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                            "registerStreamMixinCallback$<anonymous>", 264, "LandingV2FragmentPeer.kt"))
                            .u("Network Connected");
                    mnd snackbar = ((LandingPeer) peerObject).pendingIntent;
                    if (snackbar != null) {
                        snackbar.d(3);
                    }
                } else {
                    ((LogApi) LandingPeer.logger.c()
                            .k("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                            "registerStreamMixinCallback$<anonymous>", 267, "LandingV2FragmentPeer.kt"))
                            .u("Network Disconnected");
                    LandingPeer peer = (LandingPeer) peerObject;
                    // The snackbar is built once and kept in pendingIntent, so repeated disconnect
                    // events reuse the same one instead of stacking new ones.
                    if (peer.pendingIntent == null) {
                        // Build an indefinite snackbar with an optional action button.
                        mnf newSnackbar = mnf.k((View) this.second, 2132018189, -2);
                        DispatchingAction action = new DispatchingAction(peerObject, 10);
                        CharSequence actionText = newSnackbar.i.getText(2132018188);
                        TextView actionView = newSnackbar.l().b;
                        // With action text, the button is shown and wired to the kind-10
                        // DispatchingAction through a DispatchingClickListener. With empty text it
                        // is hidden (visibility 8, GONE), its listener is removed and t is
                        // cleared, so t tracks whether an action is present.
                        if (!TextUtils.isEmpty(actionText)) {
                            newSnackbar.t = true;
                            actionView.setVisibility(0);
                            actionView.setText(actionText);
                            actionView.setOnClickListener(new DispatchingClickListener(newSnackbar, action, 20, null));
                        } else {
                            actionView.setVisibility(8);
                            actionView.setOnClickListener(null);
                            newSnackbar.t = false;
                        }
                        peer.pendingIntent = newSnackbar;
                    }
                    mnd snackbar = peer.pendingIntent;
                    if (snackbar != null) {
                        mni manager = mni.a();
                        Object lock = manager.a;
                        jgl callback = snackbar.s;
                        boolean shownOrQueued;
                        // g runs while holding the manager's a object as a lock. f() is called
                        // only if g returns false for this snackbar's s callback, so a snackbar
                        // the manager already reports on is not shown a second time.
                        synchronized (lock) {
                            shownOrQueued = manager.g(callback);
                        }
                        if (!shownOrQueued) {
                            mnd toShow = peer.pendingIntent;
                            if (toShow != null) {
                                toShow.f();
                            }
                        }
                    }
                }
                return skr.a;
            }
            case 2: {
                ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) obj;
                // Here and in later cases, getClass() makes a null argument fail at once with a
                // NullPointerException before any state is touched.
                handler.getClass();
                ExportController controller = (ExportController) this.first;
                Set selectedApps = controller.supportedDataClasses;
                Object packageName = this.second;
                // A package outside controller.supportedDataClasses still gets a reply: the
                // default AppContentMetadata instance is sent at once, so the requester is
                // answered with no content.
                if (!selectedApps.contains(packageName)) {
                    ((LogApi) ExportController.logger.e()
                            .k("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl$NearbyCallbackImpl",
                            "onReceivedAppContentMetadataRequest$<anonymous>", 1008, "ExportControllerImpl.kt"))
                            .x("App %s not in user selection, ignoring request", packageName);
                    AppContentMetadata emptyMetadata = AppContentMetadata.defaultInstance;
                    emptyMetadata.getClass();
                    handler.sendAppContentMetadata((String) packageName, emptyMetadata);
                    return skr.a;
                }
                stm scope = controller.coroutineScope;
                String appName = (String) packageName;
                // Selected packages are answered asynchronously. A kind-13 DispatchingSuspendBlock
                // carrying the package name and handler is started on the controller's
                // coroutineScope, and this call returns without waiting for it.
                sqa.t(scope, null, 0, new DispatchingSuspendBlock(controller, appName, handler, null, 13), 3);
                return skr.a;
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
                ((LogApi) ExportNearbyHandlerImpl.LOG.c()
                        .k("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                        "sendDeviceInfo", 136, "ExportNearbyHandlerImpl.kt"))
                        .H("Send source side device info: %s\nCapabilities: %s",
                                ExportServiceState.describeDeviceInfo(deviceInfo),
                                ExportServiceState.describeCapabilities((List) capabilities));
                RepeatedFieldMessageBuilder messageBuilder = TransferMessage.defaultInstance.p();
                messageBuilder.getClass();
                RepeatedFieldMessageBuilder deviceInfoBuilder = DeviceInfoMessage.defaultInstance.p();
                deviceInfoBuilder.getClass();
                List existingCapabilities = DesugarCollections.unmodifiableList(((DeviceInfoMessage) deviceInfoBuilder.b).capabilities);
                new qgt(Objects.requireNonNull(existingCapabilities));
                // Each write first calls s() and then reads builder.b again, so the field is set
                // on the message object the builder holds after s().
                deviceInfoBuilder.s();
                DeviceInfoMessage withCapabilities = (DeviceInfoMessage) deviceInfoBuilder.b;
                ProtoRepeatedList capabilityField = withCapabilities.capabilities;
                // When c() reports false, the capability list is first replaced with the result of
                // qej.H. Only then does qcs.f add the captured capabilities to it.
                if (!capabilityField.c()) {
                    withCapabilities.capabilities = qej.H(capabilityField);
                }
                qcs.f((Iterable) capabilities, withCapabilities.capabilities);
                deviceInfoBuilder.s();
                DeviceInfoMessage withDevice = (DeviceInfoMessage) deviceInfoBuilder.b;
                withDevice.deviceInfo = deviceInfo;
                // Bit 1 of presentFields marks deviceInfo as set.
                withDevice.presentFields = 1 | withDevice.presentFields;
                qej builtDeviceInfo = deviceInfoBuilder.p();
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
                return skr.a;
            }
            case 4: {
                ExportNearbyHandlerImpl handler = (ExportNearbyHandlerImpl) obj;
                Object summary = this.second;
                // Unlike kinds 2 and 3, this branch does not null-check the handler argument; it
                // checks the captured summary instead.
                summary.getClass();
                LogApi api = (LogApi) ExportNearbyHandlerImpl.LOG.c()
                        .k("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                        "sendUserSelectionSummary", 159, "ExportNearbyHandlerImpl.kt");
                EntityList selectionSummary = (EntityList) summary;
                api.x("sendUserSelectionSummary %s", ExportServiceState.describeSelectionSummary(selectionSummary));
                RepeatedFieldMessageBuilder messageBuilder = TransferMessage.defaultInstance.p();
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
                return skr.a;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                // A null argument (no error) and a CancellationException are ignored. Any other
                // error is logged with the captured key, and that key is added to the
                // ImportControllerImpl's pendingKeys.
                if (error != null && !(error instanceof CancellationException)) {
                    Object controller = this.first;
                    Object key = this.second;
                    ((LogApi) ((LogApi) ImportControllerImpl.LOG.d()).j(error)
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "executeSequentially$<anonymous>", 3200, "ImportControllerImpl.kt"))
                            .x("Exception in sequential block for %s", key);
                    ((ImportControllerImpl) controller).pendingKeys.add(key);
                }
                return skr.a;
            }
            case 6: {
                TimingRecord record = (TimingRecord) obj;
                record.getClass();
                // Adds first to accumulatedDuration and passes second into the copy as a new field
                // value. For example, 2 s accumulated plus 3 s in first gives a 5 s total. Kind 10
                // builds this updater with the elapsed time as first and a clock reading as
                // second.
                Duration total = record.accumulatedDuration.plus((Duration) this.first);
                total.getClass();
                return TimingRecord.copy(record, null, null, (Duration) this.second, null, total, null, null, 0, 471);
            }
            case 7: {
                TimingRecord record = (TimingRecord) obj;
                record.getClass();
                // Same steps as kind 6: the total is accumulatedDuration plus first, and second
                // goes into the same position of the copy.
                Duration total = record.accumulatedDuration.plus((Duration) this.first);
                total.getClass();
                return TimingRecord.copy(record, null, null, (Duration) this.second, null, total, null, null, 0, 471);
            }
            case 8: {
                TimingRecord record = (TimingRecord) obj;
                record.getClass();
                // The record changes only while spn.b(firstByteReceivedAt, Duration.ZERO) is true.
                // In that case the recorder's clock reading is stored in that field. Otherwise the
                // same record instance is returned untouched, so repeated calls keep the first
                // value.
                if (spn.b(record.firstByteReceivedAt, Duration.ZERO)) {
                    Object recorder = this.second;
                    Object target = this.first;
                    ((LogApi) ImportTargetTimingRecorder.LOGGER.c()
                            .k("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
                            "recordFirstByteReceived$<anonymous>", 147, "ImportTargetTimingRecorder.kt"))
                            .x("recordFirstByteReceived called first time for %s", target);
                    Duration now = ((ImportTargetTimingRecorder) recorder).clock.c();
                    now.getClass();
                    return TimingRecord.copy(record, null, now, null, null, null, null, null, 0, 507);
                }
                return record;
            }
            case 9: {
                TimingRecord record = (TimingRecord) obj;
                record.getClass();
                // The clock is read when the update is applied, not when kind 11 created this
                // updater. That reading and the captured second Duration both go into the copy.
                Duration now = ((ImportTargetTimingRecorder) this.first).clock.c();
                now.getClass();
                return TimingRecord.copy(record, null, null, null, now, null, null, (Duration) this.second, 0, 367);
            }
            case 10: {
                Duration elapsed = (Duration) obj;
                elapsed.getClass();
                ImportTargetTimingRecorder recorder = (ImportTargetTimingRecorder) this.second;
                Duration now = recorder.clock.c();
                now.getClass();
                // Builds a kind-6 updater with the elapsed Duration as first and the current clock
                // reading as second. updateTimingRecord then applies it to the record of the
                // target held in first.
                DispatchingCallback update = new DispatchingCallback(elapsed, now, 6);
                recorder.updateTimingRecord((FciRequestTarget) this.first, update);
                return skr.a;
            }
            case 11: {
                Duration elapsed = (Duration) obj;
                elapsed.getClass();
                Object recorder = this.second;
                // The argument order matters: the recorder goes first and the elapsed Duration
                // second, matching what kind 9 reads from first and second.
                DispatchingCallback update = new DispatchingCallback(recorder, elapsed, 9);
                Object target = this.first;
                ((ImportTargetTimingRecorder) recorder).updateTimingRecord((FciRequestTarget) target, update);
                return skr.a;
            }
            case 12: {
                AppEntry entry = (AppEntry) obj;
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
                ImmutableSetBase scopes = ImmutableSetBase.q("https://www.googleapis.com/auth/memento");
                Context context = ((KeepClientFactory) factory).context;
                mxb credential = mxb.b(context, scopes);
                credential.c((Account) this.first);
                mzf transport = new mzf();
                mwk jsonFactory = new mwk();
                AuthInitializer initializer = new AuthInitializer(credential, factory, 0);
                mxm clientBuilder = new mxm((myp) transport, (mzi) jsonFactory, (myl) initializer, (char[]) null);
                // The builder's g field is set to the package name taken from the factory's
                // context.
                clientBuilder.g = context.getPackageName();
                return new ndy(clientBuilder);
            }
            case 14: {
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                RepeatedFieldMessageBuilder payloadBuilder = DeviceInfoPayload.defaultInstance.p();
                payloadBuilder.getClass();
                List existingCapabilities = DesugarCollections.unmodifiableList(((DeviceInfoPayload) payloadBuilder.b).capabilities);
                new qgt(Objects.requireNonNull(existingCapabilities));
                Object capabilities = this.second;
                // Each Capability is converted with ProtoConverter.toCapabilityProto into a new
                // list. That list is added to the payload's capability field, and the converted
                // device info sets bit 1.
                int capacity = KotlinCollections.z((Iterable) capabilities, 10);
                Collection converted = new ArrayList<>(capacity);
                Iterator iterator = ((Iterable) capabilities).iterator();
                while (iterator.hasNext()) {
                    converted.add(ProtoConverter.toCapabilityProto((Capability) iterator.next()));
                }
                payloadBuilder.s();
                DeviceInfoPayload withCapabilities = (DeviceInfoPayload) payloadBuilder.b;
                ProtoRepeatedList capabilityField = withCapabilities.capabilities;
                if (!capabilityField.c()) {
                    withCapabilities.capabilities = qej.H(capabilityField);
                }
                Object deviceInfo = this.first;
                qcs.f(converted, withCapabilities.capabilities);
                DeviceInfoProto deviceInfoProto = ProtoConverter.toDeviceInfoProto((ImportRequest) deviceInfo);
                payloadBuilder.s();
                DeviceInfoPayload withDevice = (DeviceInfoPayload) payloadBuilder.b;
                withDevice.deviceInfo = deviceInfoProto;
                withDevice.presentFields |= 1;
                qej builtPayload = payloadBuilder.p();
                builtPayload.getClass();
                Object envelopeBuilderObject = actionContext.builder;
                DeviceInfoPayload payload = (DeviceInfoPayload) builtPayload;
                RepeatedFieldMessageBuilder envelopeBuilder = (RepeatedFieldMessageBuilder) envelopeBuilderObject;
                envelopeBuilder.s();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.b;
                ActionEnvelope unusedDefault = ActionEnvelope.defaultInstance;
                envelope.action = payload;
                // The finished payload is placed in the envelope held by actionContext.builder,
                // tagged with actionCase 11. The caller keeps and builds the envelope.
                envelope.actionCase = 11;
                return skr.a;
            }
            case 15: {
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                RepeatedFieldMessageBuilder listBuilder = StreamOptionsList.defaultInstance.p();
                listBuilder.getClass();
                List existingEntries = DesugarCollections.unmodifiableList(((StreamOptionsList) listBuilder.b).entries);
                new qgt(Objects.requireNonNull(existingEntries));
                // One StreamOptions is built for each entry of the StatusSnapshot's map, in the
                // map's iteration order.
                Iterable statusEntries = ((StatusSnapshot) this.first).entries.entrySet();
                statusEntries.getClass();
                int capacity = KotlinCollections.z(statusEntries, 10);
                Collection options = new ArrayList<>(capacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) statusEntries) {
                    RepeatedFieldMessageBuilder optionsBuilder = StreamOptions.defaultInstance.p();
                    optionsBuilder.getClass();
                    RepeatedFieldMessageBuilder keyBuilder = EntryKey.defaultInstance.p();
                    keyBuilder.getClass();
                    Object key = entry.getKey();
                    key.getClass();
                    UiState.setEntryKey((String) key, keyBuilder);
                    EntryKey entryKey = UiState.buildEntryKey(keyBuilder);
                    optionsBuilder.s();
                    StreamOptions withKey = (StreamOptions) optionsBuilder.b;
                    withKey.key = entryKey;
                    withKey.presentFields |= 1;
                    RepeatedFieldMessageBuilder valueBuilder = EntryValue.defaultInstance.p();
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
                        withStatus.status = ConfigFactory.toEnumValue(statusNumber);
                        withStatus.presentFields |= 8;
                    }
                    qej builtOptions = optionsBuilder.p();
                    builtOptions.getClass();
                    options.add((StreamOptions) builtOptions);
                }
                listBuilder.s();
                StreamOptionsList optionsList = (StreamOptionsList) listBuilder.b;
                ProtoRepeatedList entriesField = optionsList.entries;
                if (!entriesField.c()) {
                    optionsList.entries = qej.H(entriesField);
                }
                qcs.f(options, optionsList.entries);
                qej builtList = listBuilder.p();
                builtList.getClass();
                Object envelopeBuilderObject = actionContext.builder;
                StreamOptionsList payload = (StreamOptionsList) builtList;
                RepeatedFieldMessageBuilder envelopeBuilder = (RepeatedFieldMessageBuilder) envelopeBuilderObject;
                envelopeBuilder.s();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.b;
                ActionEnvelope unusedDefault = ActionEnvelope.defaultInstance;
                envelope.action = payload;
                // The options list goes into the envelope under actionCase 28.
                envelope.actionCase = 28;
                return skr.a;
            }
            case 16: {
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                RepeatedFieldMessageBuilder countsBuilder = CountsPayload.defaultInstance.p();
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
                qej builtCounts = countsBuilder.p();
                builtCounts.getClass();
                Object envelopeBuilderObject = actionContext.builder;
                CountsPayload payload = (CountsPayload) builtCounts;
                RepeatedFieldMessageBuilder envelopeBuilder = (RepeatedFieldMessageBuilder) envelopeBuilderObject;
                envelopeBuilder.s();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.b;
                ActionEnvelope unusedDefault = ActionEnvelope.defaultInstance;
                envelope.action = payload;
                // The counts payload goes into the envelope under actionCase 52.
                envelope.actionCase = 52;
                return skr.a;
            }
            case 17: {
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                // Mirrors kind 14 step for step, but builds a PeerDeviceInfoPayload and tags the
                // envelope with actionCase 12.
                RepeatedFieldMessageBuilder payloadBuilder = PeerDeviceInfoPayload.defaultInstance.p();
                payloadBuilder.getClass();
                List existingCapabilities = DesugarCollections.unmodifiableList(((PeerDeviceInfoPayload) payloadBuilder.b).capabilities);
                new qgt(Objects.requireNonNull(existingCapabilities));
                Object capabilities = this.second;
                int capacity = KotlinCollections.z((Iterable) capabilities, 10);
                Collection converted = new ArrayList<>(capacity);
                Iterator iterator = ((Iterable) capabilities).iterator();
                while (iterator.hasNext()) {
                    converted.add(ProtoConverter.toCapabilityProto((Capability) iterator.next()));
                }
                payloadBuilder.s();
                PeerDeviceInfoPayload withCapabilities = (PeerDeviceInfoPayload) payloadBuilder.b;
                ProtoRepeatedList capabilityField = withCapabilities.capabilities;
                if (!capabilityField.c()) {
                    withCapabilities.capabilities = qej.H(capabilityField);
                }
                Object deviceInfo = this.first;
                qcs.f(converted, withCapabilities.capabilities);
                DeviceInfoProto deviceInfoProto = ProtoConverter.toDeviceInfoProto((ImportRequest) deviceInfo);
                payloadBuilder.s();
                PeerDeviceInfoPayload withDevice = (PeerDeviceInfoPayload) payloadBuilder.b;
                withDevice.deviceInfo = deviceInfoProto;
                withDevice.presentFields |= 1;
                qej builtPayload = payloadBuilder.p();
                builtPayload.getClass();
                Object envelopeBuilderObject = actionContext.builder;
                PeerDeviceInfoPayload payload = (PeerDeviceInfoPayload) builtPayload;
                RepeatedFieldMessageBuilder envelopeBuilder = (RepeatedFieldMessageBuilder) envelopeBuilderObject;
                envelopeBuilder.s();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.b;
                ActionEnvelope unusedDefault = ActionEnvelope.defaultInstance;
                envelope.action = payload;
                envelope.actionCase = 12;
                return skr.a;
            }
            case 18: {
                ActionContext actionContext = (ActionContext) obj;
                actionContext.getClass();
                RepeatedFieldMessageBuilder stateBuilder = MediumStatePayload.defaultInstance.p();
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
                    withLevel.level = ConfigFactory.toEnumValue(levelNumber);
                    withLevel.presentFields |= 4;
                    int detail = update.detail;
                    stateBuilder.s();
                    MediumStatePayload withDetail = (MediumStatePayload) stateBuilder.b;
                    withDetail.presentFields |= 8;
                    withDetail.detail = detail;
                }
                qej builtState = stateBuilder.p();
                builtState.getClass();
                Object envelopeBuilderObject = actionContext.builder;
                MediumStatePayload payload = (MediumStatePayload) builtState;
                RepeatedFieldMessageBuilder envelopeBuilder = (RepeatedFieldMessageBuilder) envelopeBuilderObject;
                envelopeBuilder.s();
                ActionEnvelope envelope = (ActionEnvelope) envelopeBuilder.b;
                ActionEnvelope unusedDefault = ActionEnvelope.defaultInstance;
                envelope.action = payload;
                // The medium state goes into the envelope under actionCase 24.
                envelope.actionCase = 24;
                return skr.a;
            }
            case 19: {
                NearbyEvent event = (NearbyEvent) obj;
                Object channel = this.second;
                ((ImportNearbyHandlerImpl) this.first).send((sxq) channel, event);
                return skr.a;
            }
            default: {
                ConnectionUpdate update = (ConnectionUpdate) obj;
                int status = update.status;
                Object channel = this.second;
                Object handlerObject = this.first;
                // On status 1 the update's medium is stored in currentMedium before the checks, so
                // both the checks and the log see the new medium.
                if (status == 1) {
                    int medium = update.medium;
                    ImportNearbyHandlerImpl handler = (ImportNearbyHandlerImpl) handlerObject;
                    handler.currentMedium = medium;
                    // The compareAndSet(true, false) lets only one update end a switchover and
                    // send the ConnectionResultEvent, even if several status-1 updates arrive. It
                    // is tried only when switchover is enabled and the medium is either suspended
                    // or 11.
                    if (handler.switchoverEnabled
                            && (handler.mediumSuspended.get() || handler.currentMedium == 11)
                            && handler.switchoverInProgress.compareAndSet(true, false)) {
                        if (handler.currentMedium == 11) {
                            // The eventLogger's A(7) call happens only when the connection is over
                            // medium 11.
                            handler.eventLogger.A(7);
                        }
                        ((LogApi) ImportNearbyHandlerImpl.logger.c()
                                .k("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                                "startAdvertising$<anonymous>$<anonymous>", 578, "ImportNearbyHandlerImpl.kt"))
                                .x("Connection successful over %s after switchover attempt, sending ConnectionResult.",
                                String.valueOf(handler.currentMedium));
                        DctDevice device = handler.remoteDevice;
                        // A null remoteDevice or device id fails here with a NullPointerException
                        // before any event is sent.
                        device.getClass();
                        String deviceId = device.a;
                        DeviceId deviceKey = new DeviceId(Objects.requireNonNull(deviceId));
                        handler.send((sxq) channel, new ConnectionResultEvent(deviceKey));
                    }
                } else if (status == 2) {
                    ImportNearbyHandlerImpl handler = (ImportNearbyHandlerImpl) handlerObject;
                    MediumTracker tracker = handler.mediumTracker;
                    // On status 2 the tracker records currentMedium, the medium set by the last
                    // status-1 update, but only while it is tracking.
                    if (tracker.isTracking()) {
                        tracker.recordMedium(handler.currentMedium, true);
                    }
                    // The compareAndSet(false, true) marks the medium suspended once per
                    // switchover, so the log line appears once. A later status-1 update reads this
                    // flag to decide whether to send the result.
                    if (handler.switchoverEnabled && handler.switchoverInProgress.get() && handler.mediumSuspended.compareAndSet(false, true)) {
                        ((LogApi) ImportNearbyHandlerImpl.logger.c()
                                .k("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                                "startAdvertising$<anonymous>$<anonymous>", 599, "ImportNearbyHandlerImpl.kt"))
                                .u("Medium suspended when usb switchover attempt in progress.");
                    }
                }
                // Every update reaches this check. Because a successful switchover cleared
                // switchoverInProgress above, the status-1 update that completed it is still
                // forwarded.
                ImportNearbyHandlerImpl handler = (ImportNearbyHandlerImpl) handlerObject;
                // Updates are held back while a switchover is in progress.
                if (!handler.switchoverEnabled || !handler.switchoverInProgress.get()) {
                    handler.send((sxq) channel, new MediumUpdateEvent(update));
                }
                return skr.a;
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
