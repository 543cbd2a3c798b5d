/*
 * Answers two questions about the device through a Context: whether MODIFY_PHONE_STATE is granted,
 * and whether at least one active subscription is visible. The subscription check logs at error
 * level and treats a failed, null or empty lookup as no subscriptions, while a subscription whose
 * profile class cannot be read is still counted. No state is kept beyond the Context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SimSetupHelper {
    private static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/onboarding/setupcompanion/common/SimSetupHelper");
    private final Context context;

    public SimSetupHelper(Context context) {
        this.context = context;
    }

    /**
     * True only when the permission check returns PERMISSION_GRANTED.
     */
    public final boolean hasPhoneStatePermission() {
        return PermissionCompat.checkSelfPermission(this.context, "android.permission.MODIFY_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns a boolean rather than a list: true when any active subscription remains after
     * provisioning profiles are dropped.
     */
    public final boolean getVisibleActiveSubscriptions() {
        SubscriptionManager subscriptionManager = this.context.getSystemService(SubscriptionManager.class);
        List<SubscriptionInfo> activeSubscriptionInfoList;
        try {
            activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
        } catch (Exception e) {
            ((LogCall) ((LogCall) logger.atError()).withCause(e)
                    .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/common/SimSetupHelper",
                    "getVisibleActiveSubscriptions", 46, "SimSetupHelper.kt"))
                    .log("Failed to get activeSubscriptionInfoList");
            // A thrown lookup falls through to the same empty branch as a null list.
            activeSubscriptionInfoList = null;
        }
        Collection collection;
        if (activeSubscriptionInfoList != null && !activeSubscriptionInfoList.isEmpty()) {
            collection = new ArrayList<>();
            for (SubscriptionInfo info : activeSubscriptionInfoList) {
                // Below Android Q the profile class is not read, so every active subscription
                // counts; if reading it throws, the error is logged and the subscription is kept.
                try {
                    // Provisioning profiles are not shown to the user.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info.getProfileClass() == 1) {
                        continue;
                    }
                } catch (Exception e) {
                    ((LogCall) ((LogCall) logger.atError()).withCause(e)
                            .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/common/SimSetupHelper",
                            "isProvisioningProfile", 61, "SimSetupHelper.kt"))
                            .log("Failed to check if profile is provisioning");
                }
                collection.add(info);
            }
        } else {
            ((LogCall) logger.atError()
                    .withInjectedLogSite("com/google/android/apps/restore/onboarding/setupcompanion/common/SimSetupHelper",
                    "getVisibleActiveSubscriptions", 50, "SimSetupHelper.kt")).log("subList is null or empty.");
            collection = EmptyList.INSTANCE;
        }
        // The list is built only to test for emptiness, so one kept subscription is enough for
        // true.
        return !collection.isEmpty();
    }
}
