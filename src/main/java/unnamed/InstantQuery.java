/*
 * TemporalQuery that turns a temporal into an Instant; Instant.from throws DateTimeException when
 * the temporal cannot supply an instant.
 */
package unnamed;

import java.time.Instant;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class InstantQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor temporal) {
        temporal.getClass();
        return Instant.from(temporal);
    }
}
