package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The context-ready step of a Hilt activity base: it injects the activity once its
 * context is ready, as LifecycleStepRunner's injection cases do for the built activity bases.
 */
// guess: only kind 7 (HiltActivity) is named in the code; the other kinds are in no file
final class HiltContextAvailableListener implements ContextReadyListener {
    private final int kind;
    final ComponentActivity host;

    HiltContextAvailableListener(ComponentActivity host, int kind, byte[] unused) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                HiltActivity inj = (HiltActivity) host;
                if (!inj.injected) {
                    inj.injected = true;
                    inj.bC().obtainComponent();
                }
                break;
        }
    }
}
