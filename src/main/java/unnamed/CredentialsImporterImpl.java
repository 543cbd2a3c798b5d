package unnamed;

public class CredentialsImporterImpl {
}
