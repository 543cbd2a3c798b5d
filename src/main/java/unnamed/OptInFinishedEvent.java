/*
 * UiEvent that carries the opt-in result and compares by that result; a null result is allowed and
 * hashes to 0.
 */
package unnamed;

public final class OptInFinishedEvent implements UiEvent {
    public final PagedBackupSettings optInResult;

    public OptInFinishedEvent(PagedBackupSettings optInResult) {
        this.optInResult = optInResult;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equal when both events hold results that StringUtils2.areEqual accepts; other event
        // types never match.
        return (object instanceof OptInFinishedEvent) && StringUtils2.areEqual(this.optInResult, ((OptInFinishedEvent) object).optInResult);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        PagedBackupSettings pagedBackupSettings = this.optInResult;
        if (pagedBackupSettings == null) {
            return 0;
        }
        return pagedBackupSettings.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OptInFinishedEvent(optInResult=" + this.optInResult + ")";
    }
}
