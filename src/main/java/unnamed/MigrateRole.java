/*
 * Migration roles; ParcelCreator reads them back by constant name, so renaming a constant breaks
 * unparcelling.
 */
package unnamed;

public enum MigrateRole {
    UNDEFINED,
    SOURCE,
    TARGET;

    static {
        EnumUtil.validate(values());
    }
}
