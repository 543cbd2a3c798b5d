package unnamed;

import j$.time.Instant;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

/**
 * Query that converts any temporal value to an Instant.
 */
public final class InstantQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporal) {
        temporal.getClass();
        // Throws DateTimeException when the value lacks the fields an Instant needs.
        return Instant.from(temporal);
    }
}
