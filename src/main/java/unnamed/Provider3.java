package unnamed;

/**
 * A provider of one device flag's directory list (RestoreTypeResolverProvider hands six of them,
 * one per restore type, to RestoreTypeResolver).
 */
public interface Provider3 extends Provider2<DirectoryList> {
}
