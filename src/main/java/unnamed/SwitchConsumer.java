/*
 * A Consumer whose accept runs one of fourteen branches chosen by the case id, casting the stored
 * target and the accepted value to the types that branch needs. Every case id outside 0 to 12 goes
 * to the default branch. The branches deselect apps, lock settings, add up transfer progress,
 * decide whether to reuse a stored P2p token and append elements to message builders. A target or
 * value of the wrong type fails with ClassCastException only when accept runs, not at
 * construction.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.google.android.apps.pixelmigrate.common.component.LauncherLayoutContentProvider;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/*
 * Consumer that runs one of several small callbacks against the target object,
 * chosen by the case id given at construction.
 */
public final class SwitchConsumer implements Consumer {
    /**
     * Set at construction; it selects the branch in both accept and andThen.
     */
    private final int caseId;
    public final Object target;

    public SwitchConsumer(Object superclass, int switchField) {
        this.caseId = switchField;
        this.target = superclass;
    }

    @Override
    public final void accept(Object tempObject) {
        switch (this.caseId) {
            // Marks the given app as deselected by mapping it to FALSE in the fragment's
            // selectedApps map.
            case 0:
                ((AppPickerFragment) target).selectedApps.put((AppDetails) tempObject, Boolean.FALSE);
                return;
            case 1:
                boolean booleanValue = ((Boolean) tempObject).booleanValue();
                SettingsManager settingsManager = (SettingsManager) target;
                // The settings manager is locked before the result is reported, and it is still
                // locked when no listener is registered.
                settingsManager.locked = true;
                SetupListener setupListener = settingsManager.listener;
                if (setupListener != null) {
                    setupListener.onResult(booleanValue);
                    return;
                }
                return;
            case 2:
                View statusView = ((View) tempObject).findViewById(2131428329);
                BackupStatus backupStatus = ((DeviceItem) target).deviceRecord;
                // The status view is shown only when bit 32 of attemptCount is set and errorCode
                // is above the device SDK level. For example, attemptCount 33 with errorCode 35 on
                // SDK 34 shows it, while attemptCount 1 hides it.
                if ((backupStatus.attemptCount & 32) == 0 || backupStatus.errorCode <= Build.VERSION.SDK_INT) {
                    statusView.setVisibility(View.GONE);
                    return;
                } else {
                    statusView.setVisibility(View.VISIBLE);
                    return;
                }
            // Cases 3 and 4 run the same step, building a workspace entry into the target list
            // builder.
            case 3:
                LauncherLayoutContentProvider.buildWorkspaceEntry((DocumentItem) tempObject, (BaseImmutableListBuilder) target);
                return;
            case 4:
                LauncherLayoutContentProvider.buildWorkspaceEntry((DocumentItem) tempObject, (BaseImmutableListBuilder) target);
                return;
            case 5:
                AfcStateMachine afcStateMachine = (AfcStateMachine) target;
                // Adds the received byte count to the running total and reports both the total and
                // its share of totalBytes. For example, 100 bytes done plus 50 of a 600-byte total
                // gives 150 and 0.25. The division is done in double, so a zero total gives
                // Infinity or NaN instead of throwing.
                long longValue = ((Long) tempObject).longValue() + afcStateMachine.bytesProcessed;
                afcStateMachine.bytesProcessed = longValue;
                double d = afcStateMachine.totalBytes;
                // guess: the reporter is the handler's progress tracker (transport), fed bytes and fraction
                afcStateMachine.transport.addScaled(longValue, longValue / d);
                return;
            // Adds the account name from the options to the handler's app collection.
            case 6:
                ((AppsFlavorHandler) target).apps.add(((RestoreOptions) tempObject).accountName);
                return;
            case 7:
                RestoreOptions restoreOptions = (RestoreOptions) tempObject;
                Object handler = this.target;
                ((AppsFlavorHandler) handler).apps.add(restoreOptions.accountName);
                // Besides recording the account, this stores a DataChunk builder keyed by account
                // name, with the device id as its label and bit 1 of count set; a null device id
                // throws at getClass.
                String accountName = restoreOptions.accountName;
                MessageBuilder dataChunkBuilder = DataChunk.defaultInstance.createBuilder();
                String deviceId = restoreOptions.deviceId;
                dataChunkBuilder.copyOnWrite();
                DataChunk dataChunk = (DataChunk) dataChunkBuilder.message;
                deviceId.getClass();
                dataChunk.count |= 1;
                dataChunk.label = deviceId;
                ((AppsFlavorHandler) handler).appProtos.put(accountName, dataChunkBuilder);
                return;
            case 8:
                // Builds a folder entry whose app list comes from the accepted string, then adds
                // the built result to the target list builder.
                IosLauncherFolderBuilder detector = new IosLauncherFolderBuilder((char[]) null);
                detector.setApps(GuavaImmutableList.q((String) tempObject));
                ((BaseImmutableListBuilder) target).add(detector.build());
                return;
            // Appends a newline and then the formatted account name and email, so each account
            // starts on a new line of the target StringBuilder.
            case 9:
                BackupAccount backupAccount = (BackupAccount) tempObject;
                int marker = DateUtils.NONE;
                ((StringBuilder) target).append('\n').append(DateUtils.formatNameWithEmail(backupAccount.accountType, backupAccount.accountName));
                return;
            case 10:
                TokenData tokenData = (TokenData) tempObject;
                // A stored token is reused only when it exists, is not empty, and its sessionId
                // equals the value returned by migrateState.getTimeoutMillis().
                boolean hasToken = tokenData != null && !tokenData.token.isEmpty();
                Object protocol = this.target;
                boolean sessionMatches = tokenData != null && tokenData.sessionId == ((TargetProtocol) protocol).migrateState.getTimeoutMillis();
                if (!hasToken || !sessionMatches) {
                    ((LogBuilder) ((LogBuilder) TargetProtocol.logger.entry()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "checkAndFetchP2pToken", 851, "TargetProtocol.java")).log("Token not found in DataStore or session IDs don't match, fetching from service.");
                    // Event 5 is logged when a token exists but its session differs, and event 4
                    // when the token is missing or empty; both then fetch a new token.
                    if (hasToken) {
                        ((TargetProtocol) protocol).logProtocolEvent(5);
                        ((TargetProtocol) protocol).fetchP2pToken();
                        return;
                    } else {
                        ((TargetProtocol) protocol).logProtocolEvent(4);
                        ((TargetProtocol) protocol).fetchP2pToken();
                        return;
                    }
                }
                // With a matching token, event 3 is logged and the token bytes go straight into a
                // request-supported-types packet, which is sent at once; the target must also be
                // an AbstractProtocol.
                byte[] tokenBytes = tokenData.token.toByteArray();
                ((LogBuilder) ((LogBuilder) TargetProtocol.logger.entry()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "checkAndFetchP2pToken", 847, "TargetProtocol.java")).log("Token found in DataStore and session IDs match, using it.");
                ((TargetProtocol) protocol).logProtocolEvent(3);
                AbstractProtocol abstractProtocol = (AbstractProtocol) protocol;
                abstractProtocol.sendPacket(abstractProtocol.createRequestSupportedTypesPacket(tokenBytes));
                return;
            case 11:
                BackupProgressProto backupProgressProto = (BackupProgressProto) tempObject;
                MessageBuilder messageBuilder = (MessageBuilder) target;
                messageBuilder.copyOnWrite();
                BackupSessionProto backupSessionProto = (BackupSessionProto) messageBuilder.message;
                BackupSessionProto defaultSession = BackupSessionProto.DEFAULT_INSTANCE;
                backupProgressProto.getClass();
                // The list is made mutable before the progress entry is added; a null entry has
                // already thrown at getClass.
                backupSessionProto.ensureListMutable();
                backupSessionProto.items_.add(backupProgressProto);
                return;
            // Case 12 passes the label to the builder's addLabel, while the default branch appends
            // a label to a Collection2 message instead.
            case 12:
                ((MessageBuilder) target).addLabel((Label4) tempObject);
                return;
            default:
                Label4 label = (Label4) tempObject;
                MessageBuilder builder = (MessageBuilder) target;
                builder.copyOnWrite();
                Collection2 collection2 = (Collection2) builder.message;
                Collection2 defaultCollection = Collection2.DEFAULT_INSTANCE;
                label.getClass();
                ProtoList protoList = collection2.items;
                // An unmodifiable items list is replaced with a mutable copy before the label is
                // appended.
                if (!protoList.isModifiable()) {
                    collection2.items = ProtoMessage2.mutableCopy(protoList);
                }
                collection2.items.add(label);
                return;
        }
    }

    /**
     * Every case returns the same composition, a Consumer that runs this accept and then the given
     * consumer, so caseId makes no difference here.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 10:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 11:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 12:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
