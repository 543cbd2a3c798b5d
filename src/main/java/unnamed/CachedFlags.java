/*
 * Caches three migration flags in static int states: the first query of each flag resolves it
 * through ProtocolHelper.resolveFlag from the matching MigrationFlagsHolder value, and later
 * queries answer from the stored state. The three methods share the same logic, each with its own
 * field.
 */
package unnamed;

// Each state starts at 1 (not read yet); once read, 2 means enabled.
public final class CachedFlags {
    static int firstFlagState = 1;
    static int secondFlagState = 1;
    static int thirdFlagState = 1;

    public static boolean firstFlagEnabled() {
        switch (firstFlagState) {
            case 0:
                // A state of 0 ends the call with a NullPointerException, since throw null throws
                // one.
                throw null;
            default:
                int state = firstFlagState;
                if (state == 1) {
                    // The resolved code is stored, so a later call skips the lookup. A result of 2
                    // returns true, and any other result such as 3 is cached and returns false. A
                    // result of 1 is stored as well but keeps the flag unread, so the next call
                    // resolves it again.
                    state = ProtocolHelper.resolveFlag(MigrationFlagsHolder.INSTANCE.get().firstFlag());
                    firstFlagState = state;
                }
                return state == 2;
        }
    }

    public static boolean secondFlagEnabled() {
        switch (secondFlagState) {
            case 0:
                throw null;
            default:
                int state = secondFlagState;
                if (state == 1) {
                    state = ProtocolHelper.resolveFlag(MigrationFlagsHolder.INSTANCE.get().secondFlag());
                    secondFlagState = state;
                }
                return state == 2;
        }
    }

    public static boolean thirdFlagEnabled() {
        switch (thirdFlagState) {
            case 0:
                throw null;
            default:
                int state = thirdFlagState;
                if (state == 1) {
                    state = ProtocolHelper.resolveFlag(MigrationFlagsHolder.INSTANCE.get().thirdFlag());
                    thirdFlagState = state;
                }
                return state == 2;
        }
    }
}
