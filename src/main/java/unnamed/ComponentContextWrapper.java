package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/** The context of an injected fragment; see {@link FragmentContextWrapper}. */
public class ComponentContextWrapper extends FragmentContextWrapper {
    public ComponentContextWrapper(Context base, Object fragment) {
        super(base, fragment);
    }

    public ComponentContextWrapper(LayoutInflater baseInflater, Object fragment) {
        super(baseInflater, fragment);
    }

    public ComponentContextWrapper(Object fragment, Context base) {
        super(base, fragment);
    }

    public ComponentContextWrapper(Object fragment, LayoutInflater baseInflater) {
        super(baseInflater, fragment);
    }
}
