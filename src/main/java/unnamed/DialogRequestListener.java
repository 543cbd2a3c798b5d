package unnamed;

/** Asked to show the restore dialog (BaseMigrationActivity). */
public interface DialogRequestListener {
    void onDialogRequested();
}
