// Stand-in for a Play services Nearby Connections success listener
// (kind tells merged listeners apart): told that an operation started with the options it holds, it logs so.
package unnamed;

import android.util.Log;

public final class NearbyOperationSuccessListener implements OnSuccessListener {
    public final Object a;
    private final int kind;

    public NearbyOperationSuccessListener(Object options, int kind) {
        this.a = options;
        this.kind = kind;
    }

    @Override
    public void e(Object result) {
        Log.d("NearbyConnections", "Operation " + kind + " started with " + a);
    }
}
