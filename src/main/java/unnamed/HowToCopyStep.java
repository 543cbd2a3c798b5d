package unnamed;

/**
 * Marker interface; it adds no members to ResultProvider.
 */
public interface HowToCopyStep extends ResultProvider { }
