package unnamed;

/** What the consent repository answers: the next screen, the flow's end, or an error. */
public interface ConsentRepositoryResult {
}
