package unnamed;

/**
 * The import controller's lookup of a nearby connection's details by endpoint id
 * (ImportControllerImpl.dataClassCallback). Its only reader is the twin ImportEventContinuation,
 * which stays out of the build, so no member is written here yet.
 */
public interface ConnectionInfoProvider {
}
