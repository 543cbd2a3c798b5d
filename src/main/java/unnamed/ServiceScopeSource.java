package unnamed;

/** Source of service-scoped components, implemented by the app's component (RestoreComponentBase). */
public interface ServiceScopeSource {
    /** A new builder of the services' components, tied to this component. */
    Object serviceComponentBuilder();
}
