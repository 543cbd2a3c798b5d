package unnamed;

import java.util.List;

/** Holder of the lock-pattern listener type. */
public final class Pattern2 {
    private Pattern2() {
    }

    /** Told of a pattern as it is drawn; each list is a copy of the cells drawn so far. */
    public interface ChoiceListener {
        void onPatternStarted(int inputMode);

        void onPatternCleared();

        void onPatternCellAdded(List pattern, int inputMode);

        void onPatternChanged(List pattern, int inputMode);
    }
}
