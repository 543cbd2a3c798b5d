package unnamed;

import com.google.android.gms.common.api.Status;

public final class ConsentResultCallback extends jcj {
   final eyv result;

   public ConsentResultCallback(eyv result) {
      this.result = result;
   }

   @Override
   public final void a(Status status) {
      isq.t(status, null, this.result);
   }
}
