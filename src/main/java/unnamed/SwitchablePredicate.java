/*
 * Packs several unrelated predicates into one class, with the int passed to the constructor
 * choosing which test runs: transfer results, non-null categories or strings, stack frames and raw
 * contacts. The choice is fixed for the life of the object. and, or and negate build composed
 * predicates through the Predicate$_CC helpers, which call back into test, so a composed predicate
 * keeps this object's selector.
 */
package unnamed;

import java.util.Objects;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SwitchablePredicate implements Predicate {
    private final int selector;

    public SwitchablePredicate(int selector) {
        this.selector = selector;
    }

    /**
     * Every case makes the same call, so composition behaves alike for all selectors.
     */
    public final Predicate and(Predicate predicate) {
        switch (this.selector) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    public final Predicate negate() {
        switch (this.selector) {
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
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.selector) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Any selector other than 0 to 5, including negatives, falls to the default String check;
        // an argument of the wrong type for its case throws ClassCastException.
        switch (this.selector) {
            case 0:
                AppDataTransferSummaryItemCount appDataTransferSummaryItemCount = (AppDataTransferSummaryItemCount) obj;
                Result result = appDataTransferSummaryItemCount.result;
                // An unspecified result falls back to comparing counts, otherwise only
                // RESULT_SUCCESS passes; for example UNSPECIFIED with transferred 3 of total 5
                // gives 3 < 5, so the test returns false, while 5 of 5 returns true.
                if (result != Result.RESULT_UNSPECIFIED
                        ? result != Result.RESULT_SUCCESS
                        : appDataTransferSummaryItemCount.transferred < appDataTransferSummaryItemCount.total) {
                    return false;
                }
                return true;
            case 1:
                return Objects.nonNull((MigrationCategory2) obj);
            case 2:
                return ((StackTraceElement) obj).getFileName() != null;
            case 3:
                // Expects a frame with a file name, as case 2 checks; a null name throws
                // NullPointerException here. Frames from LoggerWithStack.java are dropped.
                return !((StackTraceElement) obj).getFileName().contains("LoggerWithStack.java");
            case 4:
                // Selectors 4 and 5 keep raw contacts without syncable data and without any data.
                return !WriteContactsHelper.hasSyncableData((RawContact) obj);
            case 5:
                return !WriteContactsHelper.hasExtraData((RawContact) obj);
            default:
                return Objects.nonNull((String) obj);
        }
    }
}
