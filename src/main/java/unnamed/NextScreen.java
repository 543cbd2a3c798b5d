/*
 * ConsentRepositoryResult that wraps the next consent screen to show and compares by that screen.
 */
package unnamed;

public final class NextScreen implements ConsentRepositoryResult {
    public final RootMessage screen;

    public NextScreen(RootMessage screen) {
        this.screen = screen;
    }

    @Override
    public final String toString() {
        return "NextScreen(screen=" + this.screen + ")";
    }

    @Override
    public final int hashCode() {
        // The constructor does not check screen, so a null screen makes hashCode throw.
        return this.screen.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NextScreen) && StringUtils2.areEqual(this.screen, ((NextScreen) other).screen);
    }
}
