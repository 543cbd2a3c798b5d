/*
 * The single callback the hosting activity gives the continue fragment.
 */
package unnamed;

/** Listener interface for the parent to listen on interaction with this fragment. */
public interface ContinueListener
{
    void onContinue();
}
