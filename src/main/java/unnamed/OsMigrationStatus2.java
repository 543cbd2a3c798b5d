/*
 * Four migration support states. The static block passes values() to EnumEntryLists.create.
 */
package unnamed;

public enum OsMigrationStatus2 {
    SUPPORTED,
    UNSUPPORTED_ALREADY_SET_UP,
    UNSUPPORTED_OTHER,
    UNKNOWN;

    static {
        EnumEntryLists.create(values());
    }

    OsMigrationStatus2() {
    }
}
