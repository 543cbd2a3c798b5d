package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Content hashes (WallpapersExporter's pixel-sample hash) of the built-in wallpapers that are not
 * exported. The first commit holds no values, so the set is empty and only the hashes from the
 * export config match.
 */
public final class KnownHashes {
    public static final Set<Long> hashes = Collections.emptySet();

    private KnownHashes() {
    }
}
