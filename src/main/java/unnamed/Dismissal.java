/*
 * Stateless consent screen state; RecordDecisionWork sets INSTANCE before recording a decision.
 */
package unnamed;

public final class Dismissal implements ConsentScreenState {
  public static final Dismissal INSTANCE = new Dismissal(0);

  private Dismissal() {
  }

  public Dismissal(int i) {
  }
}
