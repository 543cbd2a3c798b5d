// Stand-in for a shrunk library type that DeferredTask's case 8 keys a deferred call by; no member of it is called.
package unnamed;

public class bvt {
}
