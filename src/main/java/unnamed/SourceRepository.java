package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The stored P2P token for the early APK transfer (TargetProtocol's token store): a DataStore of
 * TokenData read through {@link #apiClient}, whose jobs run in {@link #scopeContext}.
 */
public final class SourceRepository {
  public final Object apiClient;
  public final Object scopeContext;

  public SourceRepository(ApiClient apiClient, CoroutineContext scopeContext) {
    this.apiClient = apiClient;
    this.scopeContext = scopeContext;
  }

  /** Drops the stored token once the APK transfer has used it (suspends while the store is busy). */
  public final Object fetch(Continuation continuation) {
    Function2 clear = (current, cont) -> TokenData.DEFAULT_INSTANCE;
    return ((ApiClient) this.apiClient).updateData(clear, continuation);
  }

  /** Stores the token a handshake granted, replacing any earlier one. */
  public final Object updateData(TokenData token, Continuation continuation) {
    Function2 store = (current, cont) -> token == null ? current : token;
    return ((ApiClient) this.apiClient).updateData(store, continuation);
  }
}
