package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import java.util.Locale;

/** Helpers of the fragments that work for one account, under the short names their callers use. */
public final class AccountFragmentHelpers {
    private AccountFragmentHelpers() {}

    /** The view-model factory of such a fragment; see {@link InjectionHelpers#w}. */
    public static <F> F m(Object fragment, F defaultFactory) {
        return InjectionHelpers.w(fragment, defaultFactory);
    }

    /** The fragment's component as the given entry point. */
    public static <T> T h(Object fragment, Class<T> entryPoint) {
        return ComponentLookup.get(fragment, entryPoint);
    }

    /**
     * Hands the account of the activity that the fragment's context belongs to on to an intent
     * that the fragment starts, unless the intent names its own.
     */
    public static void i(Intent intent, Context context) {
        if (intent.hasExtra("account_id") || context == null) {
            return;
        }
        Context activity = HiltFragmentComponentManager.d(context);
        if (activity instanceof Activity) {
            Intent started = ((Activity) activity).getIntent();
            if (started != null && started.hasExtra("account_id")) {
                intent.putExtra("account_id", started.getIntExtra("account_id", -1));
            }
        }
    }

    /** The locale that the fragment's resources use. */
    public static Locale j(Fragment fragment) {
        return fragment.z().getResources().getConfiguration().getLocales().get(0);
    }
}
