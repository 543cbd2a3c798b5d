// Stand-in for the on-device consent library's request limiter, under the name the code gives it.
package unnamed;

/** Lets at most maxRequests requests through (the property service's limit). */
public final class Limiter {
    public final int maxRequests;

    public Limiter(int maxRequests) {
        this.maxRequests = maxRequests;
    }
}
