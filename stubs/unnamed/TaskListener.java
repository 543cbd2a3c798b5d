// Stand-in for the Play services tasks library's internal listener that is told of success, failure
// and cancellation alike (the app's Tasks helpers register one listener for all three).
package unnamed;

public interface TaskListener extends OnSuccessListener, OnFailureListener, OnCanceledListener {
}
