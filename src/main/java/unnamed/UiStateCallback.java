package unnamed;

/** Screen actions that the migration flow activity handles for its current UI state. */
public interface UiStateCallback {
    void onFallbackRequested();

    void onDismissRequested();

    void onStorageDialogDismissed();

    void onScreenDisplayed();
}
