/*
 * Selects one of twenty-one item tests (0 to 19 plus a default) by the int cid fixed at
 * construction, so one class serves many stream filters over app details, restore sessions,
 * restore results, transport snapshots, map entries and restore choices. Each test casts its
 * argument to the type its cid expects, so the wrong type throws ClassCastException. Tests 9 and
 * 17 build further FilterPredicate instances for nested anyMatch checks, and and, negate and or
 * compose with the j$ library's defaults.
 */
package unnamed;

import j$.util.Collection$_EL;
import java.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {

    /**
     * Any cid outside 0 to 19 reaches the default test in test().
     */
    public FilterPredicate(int cid) {
        this.cid = cid;
    }

    @Override
    public final boolean test(Object item) {
        switch(this.cid) {
            case 0: {
                AppDetails packageItem = (AppDetails) item;
                Logger6 logger = FeatureFlags.logger;
                // Objects.equals makes a null packageName a non-match instead of an exception; the
                // comparison is against one fixed package name.
                return Objects.equals(packageItem.packageName, "net.whatsapp.WhatsApp");
            }
            case 1:
                // A null string throws NullPointerException rather than counting as empty.
                return !((String) item).isEmpty();
            case 2:
                // Cases 2 and 3 give the same result, both deferring to ItemTypeResolver.isValid.
                return ItemTypeResolver.isValid(item);
            case 3:
                return ItemTypeResolver.isValid(item);
            case 4: {
                RestoreSessionProto session = (RestoreSessionProto) item;
                Logger6 logger = TargetItemFetcherV2.logger;
                BackupProgressProto source = session.source_;
                // A missing source is replaced by the default instance so resolveType never
                // receives null; true only when it resolves to PHOTOS.
                return ItemTypeResolver.resolveType(source == null ? BackupProgressProto.DEFAULT_INSTANCE : source) == ConnectionType.PHOTOS;
            }
            case 5: {
                BackupProgressProto source = ((RestoreSessionProto) item).source_;
                // total_ is read as a ConnectionType number; an unknown number maps to null,
                // treated as UNKNOWN, so only a value forNumber maps to WALLET passes.
                ConnectionType category = ConnectionType.forNumber((source == null ? BackupProgressProto.DEFAULT_INSTANCE : source).total_);
                return (category == null ? ConnectionType.UNKNOWN : category) == ConnectionType.WALLET;
            }
            case 6:
                // Cases 6, 7 and 10 only compare detailCase_ with 1, 3 and 2 respectively.
                return ((RestoreResultProto) item).detailCase_ == 1;
            case 7:
                return ((RestoreResultProto) item).detailCase_ == 3;
            case 8:
                // guess: hasLivePhoto's callers all pass a TransportSnapshot; was a CalendarProto cast
                return IosMediaFlavorHandler.hasLivePhoto((TransportSnapshot) item);
            case 9: {
                TransportSnapshot calendar = (TransportSnapshot) item;
                int mode = IosMediaFlavorHandler.MAX_VALUE_PLACEHOLDER;
                // Only oneofCase_ 100 exposes the real DeviceBackupInfoProto, any other case uses
                // the default instance; the test passes when any entry of accounts_ satisfies cid
                // 10, so those entries must be RestoreResultProto.
                return Collection$_EL.stream((calendar.oneofCase_ == 100 ? (DeviceBackupInfoProto) calendar.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).accounts_).anyMatch(new FilterPredicate(10));
            }
            case 10:
                return ((RestoreResultProto) item).detailCase_ == 2;
            case 11: {
                TransportSnapshot calendar = (TransportSnapshot) item;
                Logger6 logger = FlavorHandler.LOG;
                int state = calendar.oneofCase_;
                // Only state 100 carries a DeviceBackupInfoProto payload, so the inner check always reads the
                // real payload; any other state never matches.
                if (state == 100) {
                    // Passes only for a payload whose complete_ flag is false.
                    return !(state == 100 ? (DeviceBackupInfoProto) calendar.oneofValue_ : DeviceBackupInfoProto.DEFAULT_INSTANCE).complete_;
                }
                return false;
            }
            case 12: {
                RestoreSessionProto session = (RestoreSessionProto) item;
                Logger6 logger = FlavorHandler.LOG;
                BackupProgressProto source = session.source_;
                // Exact, case-sensitive match on the source's message_ string, with a null source
                // read as the default instance.
                return (source == null ? BackupProgressProto.DEFAULT_INSTANCE : source).message_.equals("photos");
            }
            case 13: {
                RestoreChoice choice = (RestoreChoice) item;
                Logger6 logger = IosWifiTargetManager.logger;
                // Calls equals on the choice's type, so a null type throws.
                return choice.type.equals(MigrationCategory2.CALENDAR);
            }
            case 14:
                // Cases 14 and 16 are complements on startTime_: nonzero here, zero in 16.
                return ((TransportSnapshot) item).startTime_ != 0L;
            case 15: {
                BackupProgressProto source = ((RestoreSessionProto) item).source_;
                String message = (source == null ? BackupProgressProto.DEFAULT_INSTANCE : source).message_;
                // Accepts any of three exact message strings; case 12 is the narrower one-string
                // form.
                return message.equals("photos") || message.equals("videos") || message.equals("music");
            }
            case 16:
                return ((TransportSnapshot) item).startTime_ == 0L;
            case 17:
                // Reuses cid 16, so a session passes when any item has startTime_ of zero; an
                // empty items_ list yields false.
                return Collection$_EL.stream(((RestoreSessionProto) item).items_).anyMatch(new FilterPredicate(16));
            case 18:
                // Expects a Map.Entry keyed by AppDetails with Boolean values: an excluded key
                // always fails, otherwise the value is unboxed, so a null value throws.
                if (((AppDetails) ((Map.Entry) item).getKey()).excluded) {
                    return false;
                } else {
                    return (Boolean) ((Map.Entry) item).getValue();
                }
            case 19:
                // Needs both the CONSENT type and isExpanded; any other type fails whatever
                // isExpanded holds.
                if (((RestoreChoice) item).type.equals(MigrationCategory2.CONSENT)) {
                    return ((RestoreChoice) item).isExpanded;
                }
                return false;
            default:
                // Compares type by reference, unlike the equals checks in cases 13 and 19.
                return ((RestoreChoice) item).type == MigrationCategory2.ANDROID_MESSAGES;
        }
    }

    /**
     * Every branch is identical: the j$ default returns a predicate true only when both this test
     * and other pass, evaluating other only if this one passed.
     */
    public final Predicate and(Predicate other) {
        switch(this.cid) {
            case 0:
                return Predicate$_CC.$default$and(this, other);
            case 1:
                return Predicate$_CC.$default$and(this, other);
            case 2:
                return Predicate$_CC.$default$and(this, other);
            case 3:
                return Predicate$_CC.$default$and(this, other);
            case 4:
                return Predicate$_CC.$default$and(this, other);
            case 5:
                return Predicate$_CC.$default$and(this, other);
            case 6:
                return Predicate$_CC.$default$and(this, other);
            case 7:
                return Predicate$_CC.$default$and(this, other);
            case 8:
                return Predicate$_CC.$default$and(this, other);
            case 9:
                return Predicate$_CC.$default$and(this, other);
            case 10:
                return Predicate$_CC.$default$and(this, other);
            case 11:
                return Predicate$_CC.$default$and(this, other);
            case 12:
                return Predicate$_CC.$default$and(this, other);
            case 13:
                return Predicate$_CC.$default$and(this, other);
            case 14:
                return Predicate$_CC.$default$and(this, other);
            case 15:
                return Predicate$_CC.$default$and(this, other);
            case 16:
                return Predicate$_CC.$default$and(this, other);
            case 17:
                return Predicate$_CC.$default$and(this, other);
            case 18:
                return Predicate$_CC.$default$and(this, other);
            case 19:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    /**
     * Each branch returns the j$ default inverse of this test.
     */
    public final Predicate negate() {
        switch(this.cid) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
            case 14:
                return Predicate$_CC.$default$negate(this);
            case 15:
                return Predicate$_CC.$default$negate(this);
            case 16:
                return Predicate$_CC.$default$negate(this);
            case 17:
                return Predicate$_CC.$default$negate(this);
            case 18:
                return Predicate$_CC.$default$negate(this);
            case 19:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    /**
     * Each branch returns the j$ default predicate that passes when this test or other does,
     * skipping other once this one passes.
     */
    public final Predicate or(Predicate other) {
        switch(this.cid) {
            case 0:
                return Predicate$_CC.$default$or(this, other);
            case 1:
                return Predicate$_CC.$default$or(this, other);
            case 2:
                return Predicate$_CC.$default$or(this, other);
            case 3:
                return Predicate$_CC.$default$or(this, other);
            case 4:
                return Predicate$_CC.$default$or(this, other);
            case 5:
                return Predicate$_CC.$default$or(this, other);
            case 6:
                return Predicate$_CC.$default$or(this, other);
            case 7:
                return Predicate$_CC.$default$or(this, other);
            case 8:
                return Predicate$_CC.$default$or(this, other);
            case 9:
                return Predicate$_CC.$default$or(this, other);
            case 10:
                return Predicate$_CC.$default$or(this, other);
            case 11:
                return Predicate$_CC.$default$or(this, other);
            case 12:
                return Predicate$_CC.$default$or(this, other);
            case 13:
                return Predicate$_CC.$default$or(this, other);
            case 14:
                return Predicate$_CC.$default$or(this, other);
            case 15:
                return Predicate$_CC.$default$or(this, other);
            case 16:
                return Predicate$_CC.$default$or(this, other);
            case 17:
                return Predicate$_CC.$default$or(this, other);
            case 18:
                return Predicate$_CC.$default$or(this, other);
            case 19:
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }

    /**
     * Set at construction and never changed; it picks the branch in test(), while the composition
     * methods behave the same for every value.
     */
    private final int cid;

}
