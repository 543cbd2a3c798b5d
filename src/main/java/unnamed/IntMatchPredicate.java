/*
 * Stream filter with two modes chosen by caseId. With caseId 0 it tests a map entry whose Integer
 * key is a bit flag against the mask held in value; with any other caseId it tests a WallpaperKind
 * for a code equal to value.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class IntMatchPredicate implements Predicate {
    private final int caseId;
    public final int value;


    public IntMatchPredicate(int value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    public final Predicate and(Predicate predicate) {
        // and, negate and or use the interface defaults in both branches, so caseId does not
        // change them.
        int n = this.caseId;
        if (n != 0) {
            return Predicate$_CC.$default$and(this, predicate);
        }
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        int n = this.caseId;
        if (n != 0) {
            return Predicate$_CC.$default$negate(this);
        }
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        int n = this.caseId;
        if (n != 0) {
            return Predicate$_CC.$default$or(this, predicate);
        }
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        int n = this.caseId;
        boolean result = true;
        if (n != 0) {
            if (((WallpaperKind) object).code != this.value) {
                return false;
            }
            return result;
        }
        // With mask 21 and key 4, the AND gives 4, which is above zero, so the entry matches; with
        // key 2 it gives 0 and the entry is rejected.
        if ((this.value & ((Integer) ((Map.Entry)object).getKey())) <= AlarmPlistHelper2.defaultValue) return false;
        return result;
    }
}
