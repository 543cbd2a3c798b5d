// Stand-in for the onboarding library's context-bound client that its task manager is built with
// (ContextClientProvider, the task scheduler): it holds the application's context for the library.
package unnamed;

import android.content.Context;

public final class ContextClient {
    public final Context context;

    public ContextClient(Context context) {
        this.context = context;
    }
}
