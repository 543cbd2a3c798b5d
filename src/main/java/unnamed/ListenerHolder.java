package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The listeners told when a check finds its feature off (BranchFunction kind 8 runs each before it
 * fails the check).
 */
public class ListenerHolder {
    public final Set<RestoreListener> listeners = new LinkedHashSet<>();
}
