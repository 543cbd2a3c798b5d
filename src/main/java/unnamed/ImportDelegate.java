package unnamed;

// guess: what ServiceProviderContinuation kind 3 (which no file creates) loads its value from; its
// target is the ImportListener that kind is built with, so an importer that is one implements both.
public interface ImportDelegate {
    Object load();
}
