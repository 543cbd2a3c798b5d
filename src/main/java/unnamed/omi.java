package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/** The context of an injected fragment that works for one account; see {@link FragmentContextWrapper}. */
public class omi extends roy {
    public omi(Context base, Object fragment) {
        super(base, fragment);
    }

    public omi(LayoutInflater baseInflater, Object fragment) {
        super(baseInflater, fragment);
    }
}
