package unnamed;

import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A Predicate over a captured value, chosen by kind. guess: written from its one caller
 * (StartRestoreFragment, kind 4): the captured value is a Function to Boolean, and a value matches
 * when the function gives true.
 */
public final class MatchPredicate implements Predicate {
    private final Object captured;
    private final int kind;

    public MatchPredicate(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 4:
            default:
                return Boolean.TRUE.equals(((Function) captured).apply(value));
        }
    }
}
