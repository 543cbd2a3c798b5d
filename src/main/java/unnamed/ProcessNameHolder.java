/*
 * Static volatile holder for a process name; the private constructor blocks instantiation.
 */
package unnamed;

public final class ProcessNameHolder {
    public static volatile String processName;

    private ProcessNameHolder() {}
}
