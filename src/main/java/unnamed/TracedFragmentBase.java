package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The fragment base under the peer fragments: its callbacks are traced through traceManager,
 * and onDetach runs through handleDetach, which subclasses wrap around dispatchDetach.
 */
public class TracedFragmentBase extends Fragment {
    public final FragmentCallbacksTraceManager traceManager = new FragmentCallbacksTraceManager(this);
    private Bundle layoutInflaterState;

    /** Fragment's own onCreateView, run before the subclass inflates its view. */
    protected final void prepareCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        layoutInflaterState = savedInstanceState;
        return getBaseLayoutInflater();
    }

    /** Fragment's own inflater, before a subclass wraps it. */
    protected final LayoutInflater getBaseLayoutInflater() {
        return super.onGetLayoutInflater(layoutInflaterState);
    }

    @Override
    public final void onDetach() {
        handleDetach();
    }

    public void handleDetach() {
        dispatchDetach();
    }

    /** Fragment's own onDetach. */
    protected final void dispatchDetach() {
        super.onDetach();
    }
}
