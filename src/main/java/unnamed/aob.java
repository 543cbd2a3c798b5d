package unnamed;

/** androidx's ViewModelProvider.Factory under the name part of the code uses for it (Fragment.Q() returns it). */
public interface aob extends androidx.lifecycle.ViewModelProvider.Factory {
}
