package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The launcher-layout importer (LayoutImporterProvider makes it from a layout cache, the package-install waiter,
 * the import config and the event logger), whose import step the resume frame ImportStepCContinuation calls again
 * with itself.
 */
// guess: the step's body is not in this code; the constructor waits for the provider's LayoutCache and ImportConfig
public class LayoutImporter {
    public Object importStepC(Object layout, Object target, Continuation continuation) {
        throw new UnsupportedOperationException("LayoutImporter.importStepC is not in this code");
    }
}
