package unnamed;

import java.util.Set;

/** A component that hands out the set of flags bound into it. */
public interface FlagSetSource {
  Set<Boolean> getFlagSet();
}
