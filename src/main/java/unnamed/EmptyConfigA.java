/*
 * Holds no state; neither constructor does anything, and the int argument is ignored.
 */
package unnamed;

public final class EmptyConfigA {
    public EmptyConfigA() {
    }

    public EmptyConfigA(int i) {
    }
}
