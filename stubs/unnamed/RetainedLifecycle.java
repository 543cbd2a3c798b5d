// Stand-in for Hilt's ActivityRetainedLifecycle (the lifecycle of a retained component), under the
// name the code gives it: the component builders (ActivityComponents, ModuleComponents,
// ProviderComponents) only hold one, so it has no members.
package unnamed;

public interface RetainedLifecycle {
}
