// Stand-in for com.google.android.gms.tasks.OnSuccessListener under the readable name that part of the
// code gives it (khd under the short one, which it extends).
package unnamed;

public interface ResultCallback extends khd {
}
