package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/** The context of an injected fragment; see {@link FragmentContextWrapper}. */
public class HiltContextWrapper extends FragmentContextWrapper {
    public HiltContextWrapper(Context base, Object fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater baseInflater, Object fragment) {
        super(baseInflater, fragment);
    }

    public HiltContextWrapper(Object fragment, Context base) {
        super(base, fragment);
    }

    public HiltContextWrapper(Object fragment, LayoutInflater baseInflater) {
        super(baseInflater, fragment);
    }
}
