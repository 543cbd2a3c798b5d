package unnamed;

/** One method of an RPC service description. */
public interface RpcMethod {
}
