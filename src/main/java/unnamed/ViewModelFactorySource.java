package unnamed;

/**
 * Creates the component that holds an activity's view model factories.
 */
public interface ViewModelFactorySource {
  ViewModelFactoryHolder createComponent();
}
