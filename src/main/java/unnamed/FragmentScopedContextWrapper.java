package unnamed;

import android.content.Context;

/** FragmentContextWrapper under the name HiltBaseFragment gives it: the context an injected fragment hands out. */
public class FragmentScopedContextWrapper extends FragmentContextWrapper {
    public FragmentScopedContextWrapper(Context base, Object fragment) {
        super(base, fragment);
    }
}
