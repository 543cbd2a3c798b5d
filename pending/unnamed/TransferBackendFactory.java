/*
 * Supplies a new TransferBackend on each get call. It is built from the context, the given
 * executor, the service locator result for the context, a new executor, and the backend inputs
 * wrapped in a BackendInputsAdapter.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Supplier;

/** Creates the transfer backend. */
public final class TransferBackendFactory implements Supplier {
  public final BackendInputs factoryInputs;
  public final Context context;
  public final ThreadPoolExecutor executor;

  public TransferBackendFactory(BackendInputs factoryInputs, Context context, ThreadPoolExecutor executor) {
    this.factoryInputs = factoryInputs;
    this.context = context;
    this.executor = executor;
  }

  @Override
  public final Object get() {
    BackendInputs inputs = this.factoryInputs;
    Context context = this.context;
    ThreadPoolExecutor executor = this.executor;
    BackendInputsAdapter adapter = new BackendInputsAdapter(inputs);
    // A new executor from ThreadPools is created on every call, so backends do not share it.
    return new TransferBackend(context, adapter, ServiceLocator.get(context), executor, ThreadPools.newExecutor(9));
  }
}
