package unnamed;

import android.accounts.Account;

import java.util.function.Predicate;

/**
 * The stream filters that test each element against one captured value; the kind picks the test.
 * Kinds 4 and 10 keep the restore choices of the captured category; 7 and 15 keep the accounts
 * named by the captured name; 14 keeps the entries equal to the captured device label; 6 keeps the
 * source's flavors that the captured protocol has a handler for. The other
 * kinds' tests are not known from their callers and throw.
 */
public final class MatcherPredicate implements Predicate {
    private final Object captured;
    private final int kind;

    public MatcherPredicate(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object element) {
        switch (kind) {
            case 4:
            case 10:
                return ((RestoreChoice) element).type == captured;
            case 7:
            case 15:
                return ((Account) element).name.equals(captured);
            case 14:
                return element.equals(captured);
            case 6:
                // The flavors the source offers that this device has a handler for (TargetProtocol's summary request).
                return ((TargetProtocol) captured).flavorHandlers.contains(((BackupProgressProto) element).message_);
            default:
                throw new UnsupportedOperationException("MatcherPredicate kind " + kind);
        }
    }
}
