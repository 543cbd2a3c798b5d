package unnamed;

/** Where a backup archive entry goes: SuccessResult4 (the file to write), SkipResult or ErrorResult (with a reason). */
public interface ResolverResult {
}
