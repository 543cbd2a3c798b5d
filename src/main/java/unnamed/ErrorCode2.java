package unnamed;

/**
 * Marks the enums that name an error or warning counted or reported during a transfer. They are
 * the same keys as {@link CategoryKey} (CategoryCountEncoder writes their counts), so one extends
 * the other.
 */
public interface ErrorCode2 extends CategoryKey {
}
