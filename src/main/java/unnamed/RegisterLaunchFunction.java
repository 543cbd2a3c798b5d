/*
 * Singleton two-argument reference described as NodeFactory.registerForActivityLaunch. a() does
 * not call NodeFactory; it builds a new ActivityLauncher from the activity and the launchable.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

import android.app.Activity;

final class RegisterLaunchFunction extends FunctionReferenceImpl implements Function2 {
    public static final RegisterLaunchFunction REGISTER_LAUNCH = new RegisterLaunchFunction();

    public RegisterLaunchFunction() {
        super(2, NodeFactory.class, "registerForActivityLaunch", "registerForActivityLaunch(Landroid/content/Context;Lcom/android/onboarding/pending/Launchable;)Lcom/android/onboarding/contracts/ActivityLauncher;", 1);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Activity activity = (Activity) p1;
        Launchable launchable = (Launchable) p2;

        // Both getClass() calls reject null arguments with NullPointerException before the
        // launcher is created.
        activity.getClass();
        launchable.getClass();
        return new ActivityLauncher(activity, launchable);
    }
}
