// Stand-in for a clearcut logging library class, under the name the code gives it: the event
// writer that a ClearcutBuilder is made with (ClearcutBuilder only stores it).
package unnamed;

public final class ClearcutWriter {
    public final Object source;

    public ClearcutWriter(Object source) {
        this.source = source;
    }
}
