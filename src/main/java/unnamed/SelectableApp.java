package unnamed;

// guess: an app of the list that MultiStateSuspendLambda kind 8 (which no file creates) selects in
// LandingViewModel: its package name and whether it is selected. The class is in no file.
public final class SelectableApp {
    public final String packageName;
    public final boolean selected;

    public SelectableApp(String packageName, boolean selected) {
        this.packageName = packageName;
        this.selected = selected;
    }
}
