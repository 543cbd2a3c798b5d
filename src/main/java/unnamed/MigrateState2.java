package unnamed;

public class MigrateState2 {
}
