/*
 * Wraps a TaskCompletionSource; a hands the incoming Status, a null second argument and that
 * source to TasksClientBuilder.t.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class RestoreResultCallback extends StatusCallbackStub {
   final TaskCompletionSource result;

   public RestoreResultCallback(TaskCompletionSource result) {
      this.result = result;
   }

   @Override
   public final void a(Status status) {
      TasksClientBuilder.t(status, null, this.result);
   }
}
