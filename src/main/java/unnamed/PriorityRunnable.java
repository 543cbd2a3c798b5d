/*
 * Wraps a task so that the thread running it first sets its own priority through
 * android.os.Process, then runs the task.
 */
package unnamed;

final class PriorityRunnable implements Runnable {

    private final int priority;

    private final Runnable delegate;

    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(priority);
        delegate.run();
    }
}
