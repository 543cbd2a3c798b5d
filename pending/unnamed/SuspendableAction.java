package unnamed;

public interface SuspendableAction {
    Object invoke(Continuation continuation);
}
