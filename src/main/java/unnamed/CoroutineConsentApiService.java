package unnamed;

// guess: the consent API's coroutine service that FinishRestoreProviderFactory kind 16 (which no
// file creates) binds through a ServiceAdapter; its methods are in no file.
public interface CoroutineConsentApiService {
}
