/*
 * Declares a single accessor that returns a GeneralOptInFragmentPeer.
 */
package unnamed;

public interface ViewModelHolder {

    GeneralOptInFragmentPeer getViewModel();
}
