package unnamed;

import android.content.Context;
import android.os.Handler;

/** The view state holder that ProviderFactory3's default kind builds; nothing calls into it yet. */
public final class ViewStateHolder {
    public final Context context;
    public final ResourceLoader resourceLoader;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Handler handler;
    public final Scheduler scheduler;
    public final Verifier verifier;

    public ViewStateHolder(Context context, ResourceLoader resourceLoader, boolean firstFlag, boolean secondFlag, Handler handler,
            Scheduler scheduler, Verifier verifier) {
        this.context = context;
        this.resourceLoader = resourceLoader;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.handler = handler;
        this.scheduler = scheduler;
        this.verifier = verifier;
    }
}
