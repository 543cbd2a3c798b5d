// Stand-in for androidx.room.RoomOpenDelegate.ValidationResult: whether the schema found matches the
// one the generated code expects, with the difference when not.
package unnamed;

public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
