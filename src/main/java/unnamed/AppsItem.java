package unnamed;

/**
 * The apps row of the restore choice list; its counts are the fragment's selectedAppCount and
 * totalAppCount.
 */
public final class AppsItem {
}
