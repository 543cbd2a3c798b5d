/*
 * Abstract base with no state of its own; subclasses override apply(Object) and cast its argument
 * to the listener type they expect.
 */
package unnamed;

abstract class NearbyOp implements Operation
{
    public NearbyOp()
    {
    }
}
