package unnamed;

/** A component that is set up once after it is built. */
public interface Initializable {
  void initialize();
}
