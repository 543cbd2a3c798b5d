package unnamed;

/** A component that builds the component of the app's services (a builder tied to it). */
public interface ServiceComponentSource {
  ServiceComponentBuilder getServiceComponent();
}
