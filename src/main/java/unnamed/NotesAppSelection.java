package unnamed;

/**
 * The choice made on the export's notes app selector, kept by the export service for the whole
 * export (ExportServicePeer.selectionState) and shown in NotesAppSelectorState: the notes app
 * chosen (1 or 2; 3 while none is), the last real choice (3 until one is made), and whether the
 * warning that goes with choice 2 shows.
 */
public final class NotesAppSelection {
    public int selectedApp = 3;
    public int pendingApp = 3;
    public boolean showWarning;

    public void setSelection(int app) {
        this.selectedApp = app;
    }
}
