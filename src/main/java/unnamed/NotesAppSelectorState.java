package unnamed;

import java.util.Objects;

/** A state of the export screen: the notes-app selector, with the selection and the notes option. */
public final class NotesAppSelectorState extends CustomD2DProtos {
    public final NotesAppSelection selection;
    public final DataClassItem notesOption;

    public NotesAppSelectorState(NotesAppSelection selection, DataClassItem notesOption) {
        super((byte[]) null);
        this.selection = selection;
        this.notesOption = notesOption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotesAppSelectorState)) {
            return false;
        }
        NotesAppSelectorState that = (NotesAppSelectorState) other;
        return Objects.equals(selection, that.selection) && Objects.equals(notesOption, that.notesOption);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(selection, notesOption);
    }

    @Override
    public final String toString() {
        return "NotesAppSelector(" + "selection=" + selection + ", " + "notesOption=" + notesOption + ")";
    }
}
