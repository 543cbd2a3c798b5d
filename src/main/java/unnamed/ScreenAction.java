package unnamed;

/** What the opt-in flow does next: go to a screen, or nothing. */
public interface ScreenAction {
}
