package unnamed;

/** The entry of a restore choice list that stands for the apps row. */
// guess: written from its one caller (RestoreChoiceItemHierarchy), which only tests for it with instanceof.
public final class AppsChoice {
}
