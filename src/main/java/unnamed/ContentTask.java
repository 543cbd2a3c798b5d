package unnamed;

/** Work that a ContentGateway runs on its executor (submitTask); the result completes the future. */
public interface ContentTask {
    Object run(ContentGateway gateway) throws Exception;
}
