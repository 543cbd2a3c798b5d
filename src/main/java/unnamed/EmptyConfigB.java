/*
 * Holds no state; neither constructor does anything, and the int argument is ignored.
 */
package unnamed;

public final class EmptyConfigB {
    public EmptyConfigB() {
    }

    public EmptyConfigB(int i) {
    }
}
