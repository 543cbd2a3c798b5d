package unnamed;

/** How much earlier than its period a periodic run may start; NONE runs it at the period. */
public enum FlexInterval {
  NONE
}
