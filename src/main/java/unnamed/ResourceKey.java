package unnamed;

/**
 * What an import request asks for, and the key its timings and request counts are kept under: a
 * resource type's contents (FileContentsKey) or one app's data (FileKey).
 */
public interface ResourceKey {
}
