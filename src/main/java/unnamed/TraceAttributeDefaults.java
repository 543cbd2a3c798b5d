package unnamed;

import java.util.Collections;

/** The attributes of a span that adds none of its own. */
public final class TraceAttributeDefaults {
    public static final TraceAttributes DEFAULT = TraceAttributes.of(Collections.emptySet());

    private TraceAttributeDefaults() {}
}
