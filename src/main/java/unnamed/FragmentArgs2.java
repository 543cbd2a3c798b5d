package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

// guess: puts the head-start bottom sheet's mode into the fragment's arguments, as AccountFragmentComponentManager.d puts the account.
public final class FragmentArgs2 {
    private FragmentArgs2() {
    }

    public static void putMode(Fragment fragment, SetupMode mode) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        arguments.putString("setup_mode", mode.name());
    }
}
