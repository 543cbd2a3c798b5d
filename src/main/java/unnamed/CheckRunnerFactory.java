package unnamed;

/** Hands out a CheckRunner (SwitchingProvider2 kind 4). Nothing in the app builds one yet. */
public interface CheckRunnerFactory extends Provider2<CheckRunner> {
}
