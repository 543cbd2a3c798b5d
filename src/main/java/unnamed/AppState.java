package unnamed;

/** The app state that SwitchingProvider2 kind 2 hands to its RestoreController. */
public interface AppState {
}
