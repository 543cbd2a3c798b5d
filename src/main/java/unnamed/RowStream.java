package unnamed;

/**
 * The rows a query of the startup runner's database (StartupRunner.Database.query) answers with,
 * read through a StreamBuilder (BranchFunction kind 9). Written from its callers; they call no
 * member of it.
 */
public interface RowStream {
}
