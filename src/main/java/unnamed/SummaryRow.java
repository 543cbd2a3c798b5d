package unnamed;

/**
 * A row of an app summary list. The list tells each row where it sits, which picks its shape:
 * 1 in the middle, 2 alone, 3 first, 4 last.
 */
public interface SummaryRow extends IdentifiableItem {
  void onPositionChanged(int itemPosition);

  String getId();
}
