// Stand-in for the Clearcut log verifier provider: a verifier made from a context and the setting
// (or supplier) that configures it.
package unnamed;

import android.content.Context;

public final class BlockingProvider implements LogVerifier {
    public final Context context;
    public final Object source;

    private BlockingProvider(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    public static LogVerifier create(Context context, Object source) {
        return new BlockingProvider(context, source);
    }
}
