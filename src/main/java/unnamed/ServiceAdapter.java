package unnamed;

// guess: binds one of the app's coroutine services for its callers; kind tells which service it
// is (0 the consent API, 2 the migration summary; FinishRestoreProviderFactory kinds 16 and 19,
// which no file creates). The class is in no file.
public final class ServiceAdapter {
    public final Object service;
    public final int kind;

    public ServiceAdapter(Object service, int kind) {
        this.service = service;
        this.kind = kind;
    }
}
