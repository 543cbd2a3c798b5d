package unnamed;

/** An object, mostly the Application, that owns a component. */
public interface ComponentOwner {
    Object getComponent();
}
