package unnamed;

/** Host that takes a flow screen's primary action (its main footer button). */
public interface FlowActionListener {
  void onPrimaryAction();
}
