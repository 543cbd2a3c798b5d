package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/** The context of an injected fragment; see {@link FragmentContextWrapper}. */
public class roy extends FragmentContextWrapper {
    public roy(Context base, Object fragment) {
        super(base, fragment);
    }

    public roy(LayoutInflater baseInflater, Object fragment) {
        super(baseInflater, fragment);
    }
}
