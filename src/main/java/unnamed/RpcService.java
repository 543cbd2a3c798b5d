package unnamed;

/** An RPC service description: its host, its methods and the hosts it may be reached at. */
public interface RpcService {
}
