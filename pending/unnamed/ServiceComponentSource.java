package unnamed;

/** A component that builds the component of the app's services. */
public interface ServiceComponentSource {
  ServiceComponent getServiceComponent();
}
