package unnamed;

import android.util.Log;
import android.view.View;
import java.util.HashMap;

/**
 * The footer buttons of the cloud restore choice screen (RestoreChoiceFragment), by kind: 0 Skip,
 * 1 Next, and the clicks on a disabled Next: 2 over the storage limit, 3 nothing selected.
 * Next starts the restore of the checked types (the host's setAppStates). Skip leaves the restore
 * the way the device picker's skip does (the host's onTimeout; a guess: no file says it).
 */
public final class FooterButtonListener implements View.OnClickListener {
    private final RestoreChoiceFragment fragment;
    private final int kind;

    public FooterButtonListener(RestoreChoiceFragment fragment) {
        this(fragment, 0);
    }

    public FooterButtonListener(RestoreChoiceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((DevicePickerListener) fragment.getHost()).onTimeout();
                return;
            case 1:
                fragment.getHost().setAppStates(new HashMap<>(fragment.selectedStates));
                return;
            case 2:
                Log.i("RestoreChoiceFragment", "Next is disabled: the selection is over the storage limit");
                return;
            default:
                Log.i("RestoreChoiceFragment", "Next is disabled: nothing is selected");
        }
    }
}
