/*
 * One Consumer class with nine branches chosen by caseId. They delete restored media files for the
 * photo-like flavors, delete a single file by path, increment one of three counters on a
 * transfer-stats message builder, log that a token or handshake store was cleared, or make a view
 * visible. Case 0 creates a case-1 instance to delete each path in its chosen set, so those two
 * branches work together.
 */
package unnamed;

import android.view.View;

import j$.lang.Iterable$_EL;
import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    private final int caseId;

    public ActionConsumer(int i) {
        this.caseId = i;
    }

    /**
     * Every branch delegates to the same default composition, so the id has no effect here.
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
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                AbstractMediaFlavorHandler abstractMediaFlavorHandler = (AbstractMediaFlavorHandler) obj;
                String str = abstractMediaFlavorHandler.flavor;
                // Only these five flavors are cleaned up; any other flavor returns without
                // deleting files or changing status.
                if (str.equals("photos") || str.equals("videos") || str.equals("live_photos") || str.equals("burst_photos") || str.equals("screenshots")) {
                    // When USB device-to-device restore is ready, the deferred paths are deleted
                    // instead of the already restored ones.
                    Set<String> set = MigrateUtil.isUsbD2dRestoreReady() ? abstractMediaFlavorHandler.deferredPaths : abstractMediaFlavorHandler.restoredPaths;
                    ((LogBuilder) AbstractMediaFlavorHandler.logger.atInfo()).at("com/google/android/apps/pixelmigrate/migrate/ios/restore/AbstractMediaFlavorHandler", "deleteRestoredMediaFiles", 982, "AbstractMediaFlavorHandler.java").log("Delete restored %d files for %s", set.size(), str);
                    // Each path is handed to a case-1 instance, which deletes the file at that
                    // path.
                    Iterable$_EL.forEach(set, new ActionConsumer(1));
                    // The map lookup must yield a category for each of these five flavors, since
                    // name() is called on the result.
                    MigrationCategory2 migrationCategory2 = (MigrationCategory2) RestoreChoiceTransformer.flavorToChoiceMap(true).get(str);
                    // Status 7 is recorded under the category's name in the shared backup state
                    // for the handler's context.
                    BackupState.getInstance(abstractMediaFlavorHandler.context).setTransferStatus(migrationCategory2.name(), 7);
                    return;
                }
                return;
            case 1:
                MigrateUtil.deleteFile((String) obj);
                return;
            case 2:
                MessageBuilder builder = (MessageBuilder) obj;
                int flags = LivePhotoRestore.FLAGS;
                // The current value is read first, then ensureMutable is called and the value plus
                // one is written to the mutable instance; bit 32 records the queue count as set,
                // so 4 becomes 5.
                int i = ((PackageTransferStats) builder.instance).queueCount;
                builder.ensureMutable();
                PackageTransferStats protoMessage3 = (PackageTransferStats) builder.instance;
                protoMessage3.bitField0 |= 32;
                protoMessage3.queueCount = i + 1;
                return;
            case 3:
                MessageBuilder builder2 = (MessageBuilder) obj;
                int flags2 = LivePhotoRestore.FLAGS;
                // Same read, ensureMutable and write steps as case 2, for the retry count with bit
                // 16.
                int i2 = ((PackageTransferStats) builder2.instance).retryCount;
                builder2.ensureMutable();
                PackageTransferStats protoMessage32 = (PackageTransferStats) builder2.instance;
                protoMessage32.bitField0 |= 16;
                protoMessage32.retryCount = i2 + 1;
                return;
            case 4:
                MessageBuilder builder3 = (MessageBuilder) obj;
                int flags3 = LivePhotoRestore.FLAGS;
                // Same steps again for the plain count, with bit 64.
                int i3 = ((PackageTransferStats) builder3.instance).count;
                builder3.ensureMutable();
                PackageTransferStats protoMessage33 = (PackageTransferStats) builder3.instance;
                protoMessage33.bitField0 |= 64;
                protoMessage33.count = i3 + 1;
                return;
            case 5:
                // The Void argument is ignored; cases 5 and 6 only log which store was cleared.
                Void result = (Void) obj;
                ((LogBuilder) TargetProtocol.logger.atInfo()).at("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1238, "TargetProtocol.java").log("TokenDataStore cleared after token usage.");
                return;
            case 6:
                Void result2 = (Void) obj;
                ((LogBuilder) TargetProtocol.logger.atInfo()).at("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1250, "TargetProtocol.java").log("HandshakeDataStore cleared after token usage.");
                return;
            case 7:
                MigrateUtil.deleteFile((String) obj);
                return;
            default:
                ((View) obj).setVisibility(View.VISIBLE);
                return;
        }
    }
}
