package unnamed;

/** Entry point of the proactive assistance activity component that gives the view-model factory factory of its screens (Hilt's InternalFactoryFactory). */
public interface ProactiveNavigator {
    InternalFactoryFactory requestParams();
}
