package unnamed;

import android.view.View;

/** Applies a finished transition's end state to its view (ViewTransitionEndListener). */
public final class SyncHelper {
    private SyncHelper() {
    }

    /** Hides the view at the end of a hiding transition; the state is the transition's end state. */
    // guess: a hiding transition leaves the view gone (the end states themselves are in no file)
    public static void hide(Object state, View view) {
        view.setVisibility(View.GONE);
    }
}
