package unnamed;

/** The performance monitor's set of metric services, as the component hands it on. */
public interface ServiceBundle {
}
