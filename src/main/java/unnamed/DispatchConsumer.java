/*
 * One Consumer class whose caseId picks one of nine behaviours. Each behaviour casts source, sink
 * and the element to the types that case needs, and most of them append one built object to the
 * sink. Case 0 turns a restore request into a calendar bundle, and case 1 records a tracker for
 * each driver state. Cases 2 to 7 rewrite the type of one contact field through ContextStore and
 * count how many calls succeed and fail. The default case turns a map entry into a progress proto.
 * Callers must pair each caseId with matching source, sink and element types, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import j$.util.Collection$_EL;
import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    /**
     * Chooses the branch in accept; every id above 7 runs the default branch.
     */
    private final int caseId;
    /**
     * Case 1 reads it as a Context, cases 2 to 7 as a ContextStore and the default case as an
     * IosWifiTargetProtocol; case 0 passes it unchanged to CaseFunction.
     */
    public final Object source;
    /**
     * Receives the results: a Map in case 1 and a ListBuilder in every other case.
     */
    public final Object sink;

    /**
     * Constructor for callers that pass a ListBuilder and a Context; it stores them in the same
     * sink and source fields that the general constructor sets.
     */
    public DispatchConsumer(ListBuilder consumer, Context packageManager, int caseId) {
        this.caseId = caseId;
        sink = consumer;
        source = packageManager;
    }

    public DispatchConsumer(Object source, Object sink, int caseId)
    {
        this.caseId = caseId;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseId) {
            case 0: {
                RestoreRequest2 entry = (RestoreRequest2) obj;
                CalendarBundle proto = new CalendarBundle((char[]) null);
                StoredItem info = new StoredItem(DateUtils.NONE);
                String title = entry.name;
                // A null or empty name becomes "(No title)".
                info.summary = true == TextUtils.isEmpty(title) ? "(No title)" : title;
                proto.calendar = info;
                // Each option becomes an event through CaseFunction with case 9, which is given
                // this consumer's source; the bundle goes to the sink only after its events are
                // set.
                proto.setEvents((List) Collection$_EL.stream(entry.options).map(new CaseFunction(source, 9)).collect(ListCollector.TO_LIST));
                ((ListBuilder) sink).add(proto);
                return;
            }
            case 1: {
                DriverState state = (DriverState) obj;
                Logger6 logger = DriverStateMachine.progressLogger;
                Map stateTimes = DriverStateMachine.stateTimes;
                // The state must have an entry in stateTimes; otherwise unboxing the Long throws
                // NullPointerException before anything is put into the map.
                UsageTracker task = new UsageTracker(((Long) stateTimes.get(state)).longValue(), (Context)source);

                ((Map)sink).put(state, task);
                logger.atInfo().withLogSite("com/google/android/apps/pixelmigrate/migrate/ios/protocol/DriverStateMachine", "<init>", 150, "DriverStateMachine.java").log("stateMachineProgressEstimation[%s] = %d", state, stateTimes.get(state));
                return;
            }
            case 2: {
                PhoneEntry bookmark = (PhoneEntry) obj;
                ProtoBuilder builder = bookmark.toBuilder();
                String uuid = bookmark.label;
                ContextStore store = (ContextStore)source;
                // A true result from the setter is counted in count and a false one in total;
                // either way the rebuilt entry is added, so each input produces exactly one
                // output.
                if (store.store.setDetailedPhoneType(builder, uuid)) {
                    store.count++;
                } else {
                    store.total++;
                }
                // The built copy, not the input entry, is what goes to the sink.
                PhoneEntry snapshot = (PhoneEntry) builder.build();
                ((ListBuilder)sink).add(snapshot);
                return;
            }
            case 3: {
                ImEntry mobileId = (ImEntry) obj;
                ProtoBuilder builder = mobileId.toBuilder();
                // For IM entries, customProtocol is passed as the key to setImType instead of a
                // label.
                String uuid = mobileId.customProtocol;
                ContextStore store = (ContextStore)source;
                if (store.store.setImType(builder, uuid)) {
                    store.count++;
                } else {
                    store.total++;
                }
                ImEntry snapshot = (ImEntry) builder.build();
                ((ListBuilder)sink).add(snapshot);
                return;
            }
            case 4: {
                ProtoBuilder builder = ((EmailEntry) obj).toBuilder();
                String uuid = ((EmailEntry) obj).label;
                ContextStore store = (ContextStore)source;
                if (store.store.setPhoneType(builder, uuid)) {
                    store.count++;
                } else {
                    store.total++;
                }
                EmailEntry snapshot = (EmailEntry) builder.build();
                ((ListBuilder)sink).add(snapshot);
                return;
            }
            case 5: {
                WebsiteEntry collection = (WebsiteEntry) obj;
                ProtoBuilder builder = collection.toBuilder();
                String uuid = collection.label;
                ContextStore store = (ContextStore)source;
                if (store.store.setUrlType(builder, uuid)) {
                    store.count++;
                } else {
                    store.total++;
                }
                WebsiteEntry snapshot = (WebsiteEntry) builder.build();
                ((ListBuilder)sink).add(snapshot);
                return;
            }
            case 6: {
                PostalEntry hotSpot = (PostalEntry) obj;
                ProtoBuilder builder = hotSpot.toBuilder();
                String uuid = hotSpot.label;
                ContextStore store = (ContextStore)source;
                if (store.store.setAddressType(builder, uuid)) {
                    store.count++;
                } else {
                    store.total++;
                }
                PostalEntry snapshot = (PostalEntry) builder.build();
                ((ListBuilder)sink).add(snapshot);
                return;
            }
            case 7: {
                RelationEntry list = (RelationEntry) obj;
                ProtoBuilder builder = list.toBuilder();
                String uuid = list.label;
                ContextStore store = (ContextStore)source;
                if (store.store.setRelatedNameType(builder, uuid)) {
                    store.count++;
                } else {
                    store.total++;
                }
                RelationEntry snapshot = (RelationEntry) builder.build();
                ((ListBuilder)sink).add(snapshot);
                return;
            }
            default: {
                Map.Entry entry2 = (Map.Entry)obj;
                String familyId = (String)entry2.getValue();
                // The value must be a key of flavorToChoiceMap(true); a missing key makes the
                // name() call throw NullPointerException.
                String flavorName = ((MigrationCategory2)RestoreChoiceTransformer.flavorToChoiceMap(true).get(familyId)).name();
                IosWifiTargetProtocol iosWifiTargetProtocol = (IosWifiTargetProtocol)source;
                // The result of the handler check is logged for every entry, whether or not the
                // entry is added.
                boolean canHandleFlavorId = iosWifiTargetProtocol.flavorHandlers.contains(familyId);

                ((LogRecord)((LogRecord)IosWifiTargetProtocol.LOG2.atInfo())
                        .withLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/IosWifiTargetProtocol",
                                "canHandleFlavorId", 547, "IosWifiTargetProtocol.java"))
                        .log("Repository can handle flavorId %s: %b", familyId, canHandleFlavorId);
                // The protocol's handler set and the restore-anytime check must both accept the
                // flavor; otherwise the entry adds nothing to the sink.
                if (canHandleFlavorId && MigrateUtil.canBeRestoredInIosRestoreAnytime(iosWifiTargetProtocol.context, flavorName)) {
                    ProtoBuilder builder2 = BackupProgressProto.DEFAULT_INSTANCE.createBuilder();
                    String code = (String) entry2.getValue();
                    // copyOnWrite comes before each field write, and instance is read again after
                    // it, because the builder may swap its instance during that call.
                    builder2.copyOnWrite();
                    BackupProgressProto descriptor = (BackupProgressProto)builder2.instance;
                    // getClass acts as a null check, so a null value throws here before it can be
                    // stored.
                    code.getClass();
                    // Bit 1 of done_ is set together with message_, and bit 2 together with
                    // total_.
                    descriptor.done_ |= 1;
                    descriptor.message_ = code;
                    // Example: an entry whose key category has number 3 and whose value is "x"
                    // gives message_ "x" and total_ 3.
                    ConnectionType category = (ConnectionType) entry2.getKey();
                    builder2.copyOnWrite();
                    descriptor = (BackupProgressProto)builder2.instance;
                    int number = category.number;
                    descriptor.done_ |= 2;
                    descriptor.total_ = number;
                    BackupProgressProto itemDescriptorExt = (BackupProgressProto)builder2.build();
                    ((ListBuilder)sink).add(itemDescriptorExt);
                    return;
                }
                break;
            }
        }
    }

    /**
     * Every caseId composes the same way, through the default Consumer.andThen: this consumer runs
     * first, then the given one.
     */
    public final Consumer andThen(Consumer obj) {
        Consumer consumer = null;
        switch (caseId) {
            case 0:
                consumer = Consumer$_CC.$default$andThen(this, obj);
                break;
            case 1:
                consumer = Consumer$_CC.$default$andThen(this, obj);
                break;
            case 2:
                consumer = Consumer$_CC.$default$andThen(this, obj);
                break;
            case 3:
                consumer = Consumer$_CC.$default$andThen(this, obj);
                break;
            case 4:
                consumer = Consumer$_CC.$default$andThen(this, obj);
                break;
            case 5:
                consumer = Consumer$_CC.$default$andThen(this, obj);
                break;
            case 6:
                consumer = Consumer$_CC.$default$andThen(this, obj);
                break;
            case 7:
                consumer = Consumer$_CC.$default$andThen(this, obj);
                break;
            default:
                consumer = Consumer$_CC.$default$andThen(this, obj);
        }
        return consumer;
    }
}
