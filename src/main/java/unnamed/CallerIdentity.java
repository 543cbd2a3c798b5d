package unnamed;

import android.content.Context;

/**
 * Notes which app a call to the onboarding task manager came from (its uid and the packages of
 * that uid), for the log lines of the work done on that thread.
 */
public final class CallerIdentity {
    private static final ThreadLocal<String> current = new ThreadLocal<>();

    private CallerIdentity() {
    }

    public static void attach(Context context, int callingUid) {
        String[] packages = context.getPackageManager().getPackagesForUid(callingUid);
        String caller = "uid " + callingUid + (packages == null ? "" : " " + String.join(",", packages));
        current.set(caller);
        OtmLogger.info("OTMServiceBinder", "call from " + caller);
    }

    /** The caller noted on this thread, or null. */
    public static String current() {
        return current.get();
    }
}
