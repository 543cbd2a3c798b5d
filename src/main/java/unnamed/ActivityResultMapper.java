package unnamed;

import android.content.Intent;

/** Turns an activity's result intent into the answer its launcher hands back (SelectAccountLauncher). */
public interface ActivityResultMapper {
    PendingResult3 wrapResult(Intent data);
}
