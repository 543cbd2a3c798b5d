package unnamed;

import com.google.android.gms.common.api.Status;

public final class BackupResultCallback extends jcj {
   final eyv result;

   public BackupResultCallback(eyv result) {
      this.result = result;
   }

   @Override
   public final void a(Status status) {
      isq.t(status, null, this.result);
   }
}
