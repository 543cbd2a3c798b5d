// Stand-in for io.grpc.binder.AndroidComponentAddress, under the name the code gives it: the service
// (an intent naming its package and action) that a binder channel binds to.
package unnamed;

import android.content.Intent;

public final class BindTarget {
    public final Intent bindIntent;

    public BindTarget(Intent bindIntent, Object unused) {
        this.bindIntent = bindIntent;
    }

    /** The service class className of package packageName (forRemoteComponent). */
    public static BindTarget forService(String packageName, String className) {
        Intent intent = new Intent("io.grpc.action.BIND");
        intent.setClassName(packageName, className);
        return new BindTarget(intent, null);
    }

    @Override
    public String toString() {
        if (bindIntent.getComponent() != null) {
            return "intent:" + bindIntent.getComponent().flattenToShortString() + "/" + bindIntent.getAction();
        }
        return "intent:" + bindIntent.getPackage() + "/" + bindIntent.getAction() + " " + bindIntent.getData();
    }
}
