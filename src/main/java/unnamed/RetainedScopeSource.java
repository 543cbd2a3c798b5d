package unnamed;

/** Source of the retained scope's lifecycle object (ServiceComponentBuilder caches one). */
public interface RetainedScopeSource {
    RetainedLifecycle newServiceComponent();
}
