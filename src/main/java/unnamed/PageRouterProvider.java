package unnamed;

/** Entry point of an activity's component that builds a page router. */
public interface PageRouterProvider {
    PageRouter createPageRouter();
}
