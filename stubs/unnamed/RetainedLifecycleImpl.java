// Stand-in for Hilt's retained-component lifecycle object (ActivityRetainedComponentManager.Lifecycle):
// the retained scope's provider (SwitchingProvider, default case) creates one and ServiceComponentBuilder
// caches it; nothing reads a member of it.
package unnamed;

public final class RetainedLifecycleImpl implements RetainedLifecycle {
}
