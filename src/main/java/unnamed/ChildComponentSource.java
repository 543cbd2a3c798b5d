package unnamed;

/** A component that builds the app's child component. */
public interface ChildComponentSource {
  ChildComponent getAppSubcomponent();
}
