package unnamed;

import android.app.Application;

// guess: FinishRestoreProviderFactory kind 14 (which no file creates) makes an observer of the
// application; what it observes is in no file.
public final class ApplicationObserver {
    public final Application application;

    public ApplicationObserver(Application application) {
        this.application = application;
    }
}
