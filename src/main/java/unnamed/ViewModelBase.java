package unnamed;

/** androidx's ViewModel under the name part of the code uses for it. */
public abstract class ViewModelBase extends androidx.lifecycle.ViewModel {
}
