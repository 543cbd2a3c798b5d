package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading screen that MultiD2dMigrateFlowActivity shows until its migration session is ready:
 * an indeterminate spinner, centred. show and dismiss (RestoreTaskRunnable kinds 18 and 19) make
 * the spinner appear and go away. It sits in the flow's content container, as the flow's other screens.
 */
public final class LoadingFragment extends SetupFragment {
    private View spinnerView;

    /** One of the flow's screens (its content container holds SetupFragments); guess: no screen type names it. */
    @Override
    public SetupScreen getScreenType() {
        return SetupScreen.UNKNOWN_SCREEN;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ProgressBar spinner = new ProgressBar(inflater.getContext());
        spinner.setIndeterminate(true);
        root.addView(spinner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        spinnerView = spinner;
        return root;
    }

    public final void show() {
        if (spinnerView != null) {
            spinnerView.setVisibility(View.VISIBLE);
        }
    }

    public final void dismiss() {
        if (spinnerView != null) {
            spinnerView.setVisibility(View.GONE);
        }
    }
}
