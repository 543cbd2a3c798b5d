package unnamed;

/**
 * The activity graph's binding that PageRouter keeps beside its gateway providers (the activity
 * module's flag binding). No file reads a member of it or shows how it is made.
 */
public final class RouteTable {
}
