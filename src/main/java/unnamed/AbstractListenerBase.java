/*
 * Declares the callbacks for queueing a listener node after another and for a thread switch, plus
 * three boolean-returning compare-and-set style operations on a head, item and next slot, each
 * taking a Flags argument.
 */
package unnamed;

abstract class AbstractListenerBase {
    public AbstractListenerBase() {}

    public abstract void onEnqueue(ListenerNode listenerNode, ListenerNode listenerNode2);

    public abstract void onThreadSwitch(ListenerNode listenerNode, Thread thread);

    public abstract boolean compareAndSetHead(Flags flags, ListenerRef listenerRef, ListenerRef listenerRef2);

    public abstract boolean compareAndSetItem(Flags flags, Object obj, Object obj2);

    public abstract boolean compareAndSetNext(Flags flags, ListenerNode listenerNode, ListenerNode listenerNode2);

    /**
     * A second constructor that ignores its int argument.
     */
    public AbstractListenerBase(int i) {}
}
