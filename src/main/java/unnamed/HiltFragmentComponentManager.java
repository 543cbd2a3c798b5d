package unnamed;

import android.content.Context;
import androidx.fragment.app.Fragment;

/** The component manager of a fragment, under the short names its callers use; see {@link ComponentManager}. */
public class HiltFragmentComponentManager extends ComponentManager {
    public HiltFragmentComponentManager(Object fragment) {
        super(fragment);
    }

    public static Context d(Context context) {
        return findActivity(context);
    }

    public static void f(Fragment fragment) {
        initialize(fragment);
    }

    public final Object c() {
        return ensureCreated();
    }
}
