package unnamed;

/**
 * A header or closing row of the restore choice list (it shows no content, takes no clicks and is
 * not counted for accessibility).
 */
public final class RestoreHeaderItem {
}
