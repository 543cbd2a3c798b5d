package unnamed;

import android.content.Intent;

/** Handles one broadcast intent for a receiver; the returned future ends when the work does. */
public interface IntentHandler {
    PendingResult3 onReceive(Intent intent);
}
