/*
 * Builds one per-app proto message for each AppDetails and Boolean pair it receives and appends it
 * to the items list of a shared RestoreSettings builder. accept always records the package name
 * and the enabled state. It adds the restore and backup support flags only when
 * AppPickerFlagsProvider allows app data opt-out for required apps. It adds the user-data flag
 * only when the activity's deviceSupportChecker accepts the activity. Every call appends to the
 * same outer builder, so items grow by one entry per call, in call order, and no check for a
 * repeated package is made here.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class DeviceEntryConsumer implements BiConsumer {
    public final CloudRestoreFlowActivity activity;
    /**
     * Outer builder shared by all calls; each accept appends exactly one message to its items
     * list.
     */
    public final MessageBuilder builder;

    public DeviceEntryConsumer(CloudRestoreFlowActivity activity, MessageBuilder confBuilder) {
        this.activity = activity;
        this.builder = confBuilder;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        AppDetails appDetails = (AppDetails) obj;
        Boolean enabled = (Boolean) obj2;
        // This local shadows the builder field, which is why the outer builder is read through
        // this.builder further down.
        MessageBuilder builder = ProtoMessage.defaultInstance.toBuilder();
        String packageName = appDetails.packageName;
        builder.ensureMutable();
        ProtoMessage packageMessage = (ProtoMessage) builder.message;
        // getClass() on a null package name throws NullPointerException before any field is set.
        packageName.getClass();
        packageMessage.bitField |= 1;
        packageMessage.packageName = packageName;
        // Auto-unboxing means a null Boolean value throws NullPointerException here.
        boolean enabledValue = enabled;
        builder.ensureMutable();
        ProtoMessage enabledMessage = (ProtoMessage) builder.message;
        enabledMessage.bitField |= 2;
        enabledMessage.enabled = enabledValue;
        if (AppPickerFlagsProvider.isAllowAppDataOptOutForRequiredApps()) {
            boolean supportsRestore = appDetails.supportsRestore;
            builder.ensureMutable();
            ProtoMessage restoreMessage = (ProtoMessage) builder.message;
            restoreMessage.bitField |= 4;
            restoreMessage.supportsRestore = supportsRestore;
            boolean supportsBackup = appDetails.supportsBackup;
            builder.ensureMutable();
            ProtoMessage backupMessage = (ProtoMessage) builder.message;
            backupMessage.bitField |= 8;
            backupMessage.supportsBackup = supportsBackup;
        }
        CloudRestoreFlowActivity activity = this.activity;
        if (activity.deviceSupportChecker.isSupported(activity)) {
            boolean isUserData = appDetails.isUserData;
            builder.ensureMutable();
            ProtoMessage userDataMessage = (ProtoMessage) builder.message;
            userDataMessage.bitField |= 16;
            userDataMessage.isUserData = isUserData;
        }
        MessageBuilder confBuilder = this.builder;
        ProtoMessage chosenApps = (ProtoMessage) builder.build();
        confBuilder.ensureMutable();
        RestoreSettings conf = (RestoreSettings) confBuilder.message;
        RestoreSettings defaultConf = RestoreSettings.defaultInstance;
        chosenApps.getClass();
        ProtoList items = conf.items;
        // When the items list is not mutable it is first replaced by a mutable copy, so add never
        // runs on a read-only list.
        if (!items.isMutable()) {
            conf.items = ProtoMessage2.mutableCopy(items);
        }
        conf.items.add(chosenApps);
    }

    public final BiConsumer andThen(BiConsumer biConsumer) {
        // Delegates to the desugared default, which runs this consumer and then the given one with
        // the same two arguments.
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
