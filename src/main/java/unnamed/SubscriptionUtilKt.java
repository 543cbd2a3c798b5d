package unnamed;

/** Top-level members of SubscriptionUtil.kt: the logger of the eSIM subscription checks. */
public final class SubscriptionUtilKt {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/export/SubscriptionUtilKt");

    private SubscriptionUtilKt() {}
}
