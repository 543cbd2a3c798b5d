package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * The context that an injected fragment hands out: it wraps the host's context, keeps the
 * fragment, and gives out a layout inflater that inflates in this context.
 */
public class FragmentContextWrapper extends ContextWrapper {
    private final Object fragment;
    private final LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public FragmentContextWrapper(Context base, Object fragment) {
        super(requireContext(base));
        this.fragment = fragment;
        this.baseInflater = null;
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Object fragment) {
        super(requireContext(baseInflater.getContext()));
        this.fragment = fragment;
        this.baseInflater = baseInflater;
    }

    public FragmentContextWrapper(Object fragment, Context base) {
        this(base, fragment);
    }

    public FragmentContextWrapper(Object fragment, LayoutInflater baseInflater) {
        this(baseInflater, fragment);
    }

    private static Context requireContext(Context context) {
        if (context == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        return context;
    }

    public Object getFragment() {
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            LayoutInflater source = baseInflater != null ? baseInflater : LayoutInflater.from(getBaseContext());
            inflater = source.cloneInContext(this);
        }
        return inflater;
    }
}
