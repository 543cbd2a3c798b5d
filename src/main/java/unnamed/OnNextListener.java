/*
 * Single-method callback named onNext, taking no arguments and returning nothing.
 */
package unnamed;

public interface OnNextListener {
    void onNext();
}
