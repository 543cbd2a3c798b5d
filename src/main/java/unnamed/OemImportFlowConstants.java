/*
 * Holds one key holder, created once when the class loads.
 */
package unnamed;

public final class OemImportFlowConstants {
    public static final PfdKeyHolder registry;

    static {
        PfdKeyHolder x = ViewTreeHelper.newPfdKeyHolder();
        registry = x;
    }
}
