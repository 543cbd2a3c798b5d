// Stand-in for com.google.android.gms.common.api.internal.ConnectionCallbacks under the readable
// name that part of the code gives it (InternalConnectionCallbacks is another).
package unnamed;

public interface ConnectionCallbacks {
}
