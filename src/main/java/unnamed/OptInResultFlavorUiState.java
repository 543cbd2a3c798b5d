/*
 * Immutable value holding a title, a summary and whether the error icon shows, with equality and
 * hashing over all three fields.
 */
package unnamed;

public final class OptInResultFlavorUiState {
    public final int title;
    public final int summary;
    public final boolean showErrorIcon;

    public OptInResultFlavorUiState(int title, int summary, boolean showErrorIcon) {
        this.title = title;
        this.summary = summary;
        this.showErrorIcon = showErrorIcon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OptInResultFlavorUiState)) {
            return false;
        } else {
            OptInResultFlavorUiState otherState = (OptInResultFlavorUiState)other;
            if (this.title != otherState.title) {
                return false;
            } else if (this.summary != otherState.summary) {
                return false;
            } else {
                return this.showErrorIcon == otherState.showErrorIcon;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds title and then summary by 31 and adds the boolean's hash last; for example, title
        // 2 and summary 3 give (2*31+3)*31 = 2015 plus HashUtils.hashBoolean(showErrorIcon).
        return HashUtils.hashBoolean(this.showErrorIcon) + (this.title * 31 + this.summary) * 31;
    }

    @Override
    public final String toString() {
        return "OptInResultFlavorUiState(title=" + this.title + ", summary=" + this.summary + ", showErrorIcon=" + this.showErrorIcon + ")";
    }
}
