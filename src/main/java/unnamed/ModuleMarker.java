package unnamed;

/** Marks a dependency-injection module. */
public interface ModuleMarker {
}
