// Stand-in for io.grpc.binder.AndroidComponentAddress, under the name the code gives it: the service
// (an intent naming its package and action) that a binder channel binds to.
package unnamed;

import android.content.Intent;

public final class BindTarget {
    public final Intent bindIntent;

    public BindTarget(Intent bindIntent, Object unused) {
        this.bindIntent = bindIntent;
    }

    @Override
    public String toString() {
        return "intent:" + bindIntent.getPackage() + "/" + bindIntent.getAction() + " " + bindIntent.getData();
    }
}
