/*
 * On run(), stores the held executor in the static field ble.a. When the held paq's g() is true,
 * it also moves that paq's c() value into bqq.c.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSetup implements StartupListener {
    private final Executor executor;
    private final paq accountSource;

    public ExecutorSetup(Executor executor, paq accountSource) {
        this.executor = executor;
        this.accountSource = accountSource;
    }

    @Override
    public final void run() {
        zr boolBundleReader;

        Executor executor = this.executor;
        ble.a = executor;
        paq optional2 = this.accountSource;
        if(optional2.g()){
            boolBundleReader = (zr) optional2.c();
            zr boolBundleReader2 = bqq.c;
            // bqq.c is replaced only when it is null or unequal, and bqq.a_2 is cleared only then.
            // An equal value leaves both fields untouched.
            if(boolBundleReader2 == null || !boolBundleReader2.equals(boolBundleReader)){
                bqq.c = boolBundleReader;
                bqq.a_2 = null;
            }
        }
    }
}
