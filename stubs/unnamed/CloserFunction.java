// Stand-in for Guava's ClosingFuture.ClosingFunction, under the name the code gives it: a step of a closing
// future's chain, given the chain's closer (DeferredCloser) for resources it opens and the previous step's value.
package unnamed;

public interface CloserFunction {
    Object apply(DeferredCloser closer, Object input) throws Exception;
}
