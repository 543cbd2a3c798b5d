package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/** The context of an injected fragment; see {@link FragmentContextWrapper}. */
public class InflaterContextWrapper extends FragmentContextWrapper {
    public InflaterContextWrapper(Context base, Object fragment) {
        super(base, fragment);
    }

    public InflaterContextWrapper(LayoutInflater baseInflater, Object fragment) {
        super(baseInflater, fragment);
    }

    public InflaterContextWrapper(Object fragment, Context base) {
        super(base, fragment);
    }

    public InflaterContextWrapper(Object fragment, LayoutInflater baseInflater) {
        super(baseInflater, fragment);
    }
}
