package unnamed;

/** Source of the service components of the restore graph (ServiceComponentBuilder). */
public interface RetainedScopeSource {
    ServiceComponent newServiceComponent();
}
