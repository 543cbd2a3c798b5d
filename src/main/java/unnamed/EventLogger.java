package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * The fragment type under the name many screens and peers use for their host fragment: every
 * androidx Fragment is one. It names the fragment members those callers reach, under the names
 * they call them by, and the screens' visual elements by id (as EventLogger2 does).
 */
public abstract class EventLogger {
    /** The fragment's view once created, else null. */
    public View view;

    public abstract ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    public abstract View requireView();

    public abstract boolean isAdded();

    public abstract boolean isResumed();

    public abstract String getString(int resId, Object... formatArgs);

    public abstract Context getContext();

    public abstract Context requireContext();

    public abstract FragmentActivity requireActivity();

    public abstract FragmentActivity getActivity();

    public abstract FragmentManager getParentFragmentManager();

    public abstract FragmentManager getChildFragmentManager();

    public abstract Fragment getParentFragment();

    public abstract <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<? super O> callback);

    /** The manager that holds this fragment. */
    public FragmentManager getFragmentManager() {
        return getParentFragmentManager();
    }

    /** The manager of this fragment's children. */
    public final FragmentManager H() {
        return getChildFragmentManager();
    }

    /** The string resId formatted with args. */
    public final String H(int resId, Object... args) {
        return getString(resId, args);
    }

    /** The context this fragment is attached to. */
    public final Context A() {
        return requireContext();
    }

    public final Fragment getParent() {
        return getParentFragment();
    }

    public static EventLogger2.Element create(int id) {
        return EventLogger2.create(id);
    }
}
