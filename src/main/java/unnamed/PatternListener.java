package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Pattern view callbacks of the lock-pattern entry screen: the second view keeps the drawn cells
 * and updates the buttons; the first submits the pattern when it is finished.
 */
public final class PatternListener implements Pattern2.ChoiceListener {
    private final PatternEntryFragment fragment;

    public PatternListener(Object fragment, byte[] unused) {
        this.fragment = (PatternEntryFragment) fragment;
    }

    @Override
    public void onPatternStarted(int inputMode) {
        if (fragment.errorText != null) {
            fragment.errorText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPatternCleared() {
        if (FeatureFlags2.useLockScreenViewV2) {
            fragment.pattern = new ArrayList<>();
            fragment.updateButtons();
        }
    }

    @Override
    public void onPatternCellAdded(List pattern, int inputMode) {
        if (FeatureFlags2.useLockScreenViewV2) {
            fragment.pattern = pattern;
            fragment.updateButtons();
        }
    }

    @Override
    public void onPatternChanged(List pattern, int inputMode) {
        if (FeatureFlags2.useLockScreenViewV2) {
            fragment.pattern = pattern;
            fragment.updateButtons();
        } else {
            fragment.onPatternDetected(pattern);
        }
    }
}
