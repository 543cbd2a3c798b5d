package unnamed;

/**
 * What the app component's eager-dependency binding provides (AppComponent.eagerDependencyProvider);
 * the USB fragments' injector only has it created at injection time and calls none of its members.
 */
public interface EagerDependency {
}
