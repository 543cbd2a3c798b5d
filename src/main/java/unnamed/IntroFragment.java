package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.restore.R;

/**
 * The restore-anytime intro screen that IntroActivity adds on a fresh start: its layout
 * (restoreanytime_intro_fragment). Its peer (IntroFragmentPeer) is built from flags and a feature
 * gate that no component in the first commit hands out, so it is not created here.
 */
public final class IntroFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.restoreanytime_intro_fragment, container, false);
    }
}
