/*
 * Handles back presses during export by logging and asking the view model to reopen the data
 * selector. UiStateCollector turns it on through e only on the app data and notes app selector
 * screens.
 */
package unnamed;

public final class BackPressedCallback extends OnBackPressedCallback {
    final ExportActivityPeer peer;

    public BackPressedCallback(ExportActivityPeer exportActivityPeer) {
        super(false);
        this.peer = exportActivityPeer;
    }
    
    @Override
    public final void b() {
        ((LogApi) ExportActivityPeer.logger.c().k("com/google/android/apps/restore/osmigration/export/ExportActivityPeer$onCreate$<anonymous>", "handleOnBackPressed", 79, "ExportActivityPeer.kt")).u("handleOnBackPressed: transitioning back to data selector");
        this.peer.getViewModel().openDataSelectorScreen();
    }
}
