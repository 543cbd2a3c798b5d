// Stand-in for a clearcut logging library class, under the name the code gives it: the event
// writer that a ClearcutBuilder is made with (ClearcutBuilder only stores it).
package unnamed;

public final class ixd {
    public final Object source;

    public ixd(Object source) {
        this.source = source;
    }
}
