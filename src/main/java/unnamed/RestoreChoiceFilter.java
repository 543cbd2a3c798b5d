package unnamed;

/** A restore choice's item filter: RestoreChoice.getFilteredItems narrows the choice's summaries through it. */
public interface RestoreChoiceFilter {
}
