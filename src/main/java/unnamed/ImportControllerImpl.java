package unnamed;

public class ImportControllerImpl {
}
