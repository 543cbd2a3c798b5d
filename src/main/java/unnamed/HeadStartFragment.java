package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

import com.google.android.apps.restore.R;

/**
 * The head start flow's screen for one account, which HeadStartCallbacks puts in HeadStartRootActivity's container:
 * the host of the head start navigation graph (xml/head_start_nav_graph), whose start, HeadStartBackupFragment, gets
 * this fragment's account arguments, and whose result destination HeadStartBackupFragmentPeer navigates to.
 */
// guess: no file shows the fragment's body; its screens navigate within one graph, as the opt-in root's do
public final class HeadStartFragment extends Fragment {
    private static final String KEY_SCREENS_ID = "head_start_screens_id";

    private int screensId = View.NO_ID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout screens = new FrameLayout(inflater.getContext());
        if (screensId == View.NO_ID && savedInstanceState != null) {
            screensId = savedInstanceState.getInt(KEY_SCREENS_ID, View.NO_ID);
        }
        if (screensId == View.NO_ID) {
            screensId = View.generateViewId();
        }
        screens.setId(screensId);
        return screens;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            arn host = arn.c(R.xml.head_start_nav_graph, new Bundle(requireArguments()));
            getChildFragmentManager().beginTransaction().add(view.getId(), host).setPrimaryNavigationFragment(host).commitNow();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SCREENS_ID, screensId);
    }
}
