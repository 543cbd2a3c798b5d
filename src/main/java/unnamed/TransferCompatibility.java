/*
 * Three compatibility levels; the static block only passes values() to EnumUtil.enumEntries.
 */
package unnamed;

public enum TransferCompatibility {
    NOT_COMPATIBLE,
    INLINE,
    FCI;

    static {
        TransferCompatibility[] local = values();
        EnumUtil.enumEntries(local);

    }
}
