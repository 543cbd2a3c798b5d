// Stand-in for a Play services Nearby Connections failure listener
// (kind tells merged listeners apart): told that an operation failed, it logs the failure.
package unnamed;

import android.util.Log;

public class NearbyFailureLogger implements OnFailureListener {
    private final int kind;

    public NearbyFailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void d(Exception exception) {
        Log.w("NearbyConnections", "Operation " + kind + " failed", exception);
    }
}
