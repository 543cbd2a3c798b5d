// Stand-in for com.google.common.util.concurrent.AbstractFuture.Waiter, under the name the code gives it:
// a thread waiting on a future, linked to the next waiter. AbstractListenerBase (the future's atomic
// helper) names it in its steps; no code reads its members.
package unnamed;

public final class ListenerNode {
  public volatile Thread thread;
  public volatile ListenerNode next;
}
