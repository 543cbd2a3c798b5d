/*
 * ConsentScreenSuccess that carries the consent screen to display and compares by that screen.
 */
package unnamed;

public final class ScreenStatus implements ConsentScreenSuccess {
    public final RootMessage consentScreen;

    public ScreenStatus(RootMessage consentScreen) {
        // A null screen is rejected up front, so hashCode and toString can rely on it.
        consentScreen.getClass();
        this.consentScreen = consentScreen;
    }

    @Override
    public final String toString() {
        return "Screen(consentScreen=" + this.consentScreen + ")";
    }

    @Override
    public final int hashCode() {
        return this.consentScreen.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ScreenStatus) && StringUtils2.areEqual(this.consentScreen, ((ScreenStatus) other).consentScreen);
    }
}
