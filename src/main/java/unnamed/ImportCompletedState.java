/*
 * Immutable record of four completion flags; isComplete becomes true only once all four are set.
 * Updates go through copy, whose bit mask selects which fields to keep from the source, so each
 * transition changes only the fields whose bits are clear. equals, hashCode and toString cover all
 * four flags.
 */
package unnamed;

public final class ImportCompletedState {

    private final boolean resourceTypeImportCompleted;
    private final boolean appDataImportCompleted;
    public final boolean targetManagerAllowedCompletion;
    private final boolean targetManagerCalledInstallApps;

    public ImportCompletedState(boolean resourceTypeImportCompleted, boolean appDataImportCompleted, boolean targetManagerAllowedCompletion, boolean targetManagerCalledInstallApps) {
        this.resourceTypeImportCompleted = resourceTypeImportCompleted;
        this.appDataImportCompleted = appDataImportCompleted;
        this.targetManagerAllowedCompletion = targetManagerAllowedCompletion;
        this.targetManagerCalledInstallApps = targetManagerCalledInstallApps;
    }

    // Each set bit in flags keeps the source's value for that field.
    public static ImportCompletedState copy(ImportCompletedState src, boolean resourceTypeImportCompleted, boolean appDataImportCompleted, boolean targetManagerAllowedCompletion, boolean targetManagerCalledInstallApps, int flags) {
        // Bit 1 maps to resourceTypeImportCompleted, 2 to appDataImportCompleted, 4 to
        // targetManagerAllowedCompletion and 8 to targetManagerCalledInstallApps. Example: mask 14
        // with the first argument true keeps bits 2, 4 and 8 from src and sets the first field;
        // mask 15 returns a copy equal to src.
        return new ImportCompletedState(
            (flags & 1) != 0 ? src.resourceTypeImportCompleted : resourceTypeImportCompleted,
            (flags & 2) != 0 ? src.appDataImportCompleted : appDataImportCompleted,
            (flags & 4) != 0 ? src.targetManagerAllowedCompletion : targetManagerAllowedCompletion,
            (flags & 8) != 0 ? src.targetManagerCalledInstallApps : targetManagerCalledInstallApps
        );
    }

    /**
     * Every flag starts false, so isComplete is false until all four are raised.
     */
    public ImportCompletedState() {
        this(false, false, false, false);
    }

    public final boolean isComplete() {
        return this.resourceTypeImportCompleted && this.appDataImportCompleted && this.targetManagerAllowedCompletion && this.targetManagerCalledInstallApps;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportCompletedState)) return false;
        ImportCompletedState otherState = (ImportCompletedState) other;
        return this.resourceTypeImportCompleted == otherState.resourceTypeImportCompleted &&
               this.appDataImportCompleted == otherState.appDataImportCompleted &&
               this.targetManagerAllowedCompletion == otherState.targetManagerAllowedCompletion &&
               this.targetManagerCalledInstallApps == otherState.targetManagerCalledInstallApps;
    }

    public int hashCode() {
        // Multiplier-31 hash over the four flags in field order; changing the order of steps
        // changes hash values but not equality.
        int result = HashUtil.hashBoolean(this.resourceTypeImportCompleted) * 31;
        result += HashUtil.hashBoolean(this.appDataImportCompleted);
        result = 31 * result + HashUtil.hashBoolean(this.targetManagerAllowedCompletion);
        return 31 * result + HashUtil.hashBoolean(this.targetManagerCalledInstallApps);
    }

    public String toString() {
        return "ImportCompletedState(resourceTypeImportCompleted=" + this.resourceTypeImportCompleted +
               ", appDataImportCompleted=" + this.appDataImportCompleted +
               ", targetManagerAllowedCompletion=" + this.targetManagerAllowedCompletion +
               ", targetManagerCalledInstallApps=" + this.targetManagerCalledInstallApps + ")";
    }
}
