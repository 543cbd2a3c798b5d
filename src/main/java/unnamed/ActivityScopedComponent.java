package unnamed;

/** Entry point of an activity's component that builds the personalization activity's peer. */
public interface ActivityScopedComponent {
    PersonalizationActivityPeer getComponent();
}
