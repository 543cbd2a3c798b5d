package unnamed;

/** Component of a restore flow, handed out by a FlowComponentProvider. */
public interface FlowComponent {
}
