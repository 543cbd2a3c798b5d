package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of an exporter map: its source (which ExporterMapLoader reads) and its load step, which the resume frame
 * ExporterMapContinuation calls again with itself.
 */
// guess: nothing creates it; the load step's body is not in this code
public class ExporterMapOwner {
    public ExporterMapSource source;

    public Object load(Object resourceType, Continuation continuation) {
        throw new UnsupportedOperationException("ExporterMapOwner.load is not in this code");
    }
}
