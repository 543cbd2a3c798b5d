package unnamed;

public interface ComponentEntryPoint {
    ContactsIdMapper builder();
}
