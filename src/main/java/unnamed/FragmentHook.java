package unnamed;

/** The fragment that a Hilt fragment base injects: the base checks on injection that it is one. */
public interface FragmentHook {
}
