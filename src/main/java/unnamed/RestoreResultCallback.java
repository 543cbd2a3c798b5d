package unnamed;

import com.google.android.gms.common.api.Status;

public final class RestoreResultCallback extends jcj {
   final eyv result;

   public RestoreResultCallback(eyv result) {
      this.result = result;
   }

   @Override
   public final void a(Status status) {
      isq.t(status, null, this.result);
   }
}
