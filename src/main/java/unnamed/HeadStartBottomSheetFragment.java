package unnamed;

import androidx.fragment.app.DialogFragment;

// guess: the head-start bottom sheet that offers photos backup on the backup result screen
// (SwitchingClickListener kind 5 shows it with the account and a SetupMode in its arguments). No file
// shows its layout, so it is the plain dialog fragment the caller shows.
public class HeadStartBottomSheetFragment extends DialogFragment {
    public HeadStartBottomSheetFragment() {
    }
}
