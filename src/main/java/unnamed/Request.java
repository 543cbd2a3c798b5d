package unnamed;

import android.content.Intent;

// guess: what CaseFunction kind 3 (which no file creates) sends through an activity: an intent and
// the request code its result comes back under. The class is in no file.
public final class Request {
    public final Intent intent;
    public final int requestCode;

    public Request(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
