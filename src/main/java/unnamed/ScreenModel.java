package unnamed;

/** A screen's view model, as the Hilt view-model maps (ActivityProviderModule, MapModule) provide them by key. */
// guess: no file names a member of it; it is a view model (InjectingViewModelFactory makes them)
public abstract class ScreenModel extends androidx.lifecycle.ViewModel {
}
