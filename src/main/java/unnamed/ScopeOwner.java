package unnamed;

/**
 * The owner whose scope the scoped flows (SwitchTask kinds 4 to 11) are built in; the flows only keep it.
 */
public interface ScopeOwner {
}
