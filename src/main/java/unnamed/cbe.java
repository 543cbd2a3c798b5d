package unnamed;

// guess: the value that OemImportMapper kind 9 (which no file creates) takes from a lazy and hands
// to zf.k; what it is (an obfuscated library type) is in no file.
public interface cbe {
}
