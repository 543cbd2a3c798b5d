/*
 * Packs several unrelated single-argument callbacks into one Consumer, choosing the behaviour from
 * caseId fixed at construction and applying it to the shared target object. Depending on the case,
 * accept writes a field into a message held by a MessageBuilder target, forwards the value to a
 * wallet handler, an ItemCallback or a D2dMigrateState, or detaches LiveData observers bound to a
 * lifecycle host. The meaning of target and the expected argument type both depend on caseId, so a
 * mismatched pair fails with ClassCastException when accept runs, not at construction.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

public final class CaseConsumer implements Consumer {
    /**
     * Selects the branch in accept; any value outside 0 to 7 falls to the default branch, which
     * expects a MessageBuilder target and a Long argument.
     */
    private final int caseId;
    public final Object target;

    public CaseConsumer(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public final void accept(final Object o) {
        switch (this.caseId) {
            default: {
                ((MessageBuilder)this.target).ensureMutable();
                final RestoreEventProto restoreEventProto = (RestoreEventProto)((MessageBuilder)this.target).message;
                final RestoreEventProto defaultInstance = RestoreEventProto.defaultInstance;
                // ORs 0x10 into bits, then unboxes the argument into timestamp; a null or non-Long
                // argument therefore throws after bits has already changed.
                restoreEventProto.bits |= 0x10;
                restoreEventProto.timestamp = (long)o;
                return;
            }
            case 6: {
                final RestoreSessionProto restoreSessionProto = (RestoreSessionProto)o;
                final Logger2 logger = TargetProtocol.logger;
                ((LogBuilder)((LogBuilder)logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1195, "TargetProtocol.java")).log("WALLET flavor found, calling startRestore.");
                // Looks up the handler registered under "wallet"; when none exists the progress is
                // dropped after a warning and the caller gets no error.
                final DataFlavorHandler handler = ((TargetProtocol)this.target).flavorHandlers.findHandler("wallet");
                if (handler != null) {
                    handler.onProgress(restoreSessionProto);
                    return;
                }
                ((LogBuilder)((LogBuilder)logger.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1201, "TargetProtocol.java")).log("Wallet flavor handler is null.");
                break;
            }
            case 5: {
                final D2dMigrateState d2dMigrateState = (D2dMigrateState)o;
                final Logger3 logger = IosWifiTargetProtocol.LOG2;
                // Sets skip-backup to whether the target's entries, read through
                // DeviceInfoRecord.valueConverter, contain ALL_CONTACTS.
                d2dMigrateState.setSkipBackup(new RestoreStateList(((DeviceInfoRecord)this.target).entries, DeviceInfoRecord.valueConverter).contains(PhotoFeatureType.ALL_CONTACTS));
                break;
            }
            // Cases 2, 3 and 4 behave the same, passing the argument unchanged to the target
            // ItemCallback.
            case 4: {
                ((ItemCallback)this.target).handle(o);
                break;
            }
            case 3: {
                ((ItemCallback)this.target).handle(o);
                break;
            }
            case 2: {
                ((ItemCallback)this.target).handle(o);
                break;
            }
            case 1: {
                final LiveDataObservable liveDataObservable = (LiveDataObservable)o;
                // Must run on the main thread; only observers whose entry is attached to the
                // target lifecycle host are removed, and all others stay registered.
                LiveDataObservable.assertMainThread("removeObservers");
                final Iterator iterator = liveDataObservable.observers.iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry)iterator.next();
                    if (((ObserverEntry)entry.getValue()).isAttachedTo((LifecycleHost)this.target)) {
                        liveDataObservable.removeObserver((DataObserver)entry.getKey());
                    }
                }
                break;
            }
            case 7: {
                ((D2dMigrateState)o).setUsbSpecNumber((String)this.target);
                return;
            }
            case 0: {
                ((MessageBuilder)this.target).ensureMutable();
                // The label is null-checked by getClass before any field is written, so a null
                // argument throws NullPointerException and leaves version and label unchanged.
                final SetupParams setupParams = (SetupParams)((MessageBuilder)this.target).message;
                final SetupParams defaultInstance2 = SetupParams.defaultInstance;
                ((String)o).getClass();
                setupParams.version |= 0x2;
                setupParams.label = (String)o;
                break;
            }
        }
    }

    /**
     * Every case returns the same default composition, which runs this consumer and then the given
     * one.
     */
    public final Consumer andThen(final Consumer consumer) {
        switch (this.caseId) {
            default: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 7: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 6: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 5: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 4: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 3: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 2: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 1: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
            case 0: {
                return Consumer$_CC.$default$andThen(this, consumer);
            }
        }
    }
}
