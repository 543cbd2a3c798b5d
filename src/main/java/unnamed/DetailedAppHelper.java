package unnamed;

/** The companion object of DetailedAppItem, made once on the first getSharedInstance call. */
public final class DetailedAppHelper {
    public DetailedAppHelper(int unused) {
    }
}
