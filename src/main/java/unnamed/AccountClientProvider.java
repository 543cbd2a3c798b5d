package unnamed;

/** The account client's provider (the Google account library's binding). */
// guess: written from AccountSessionFactory, its one user, which reads an AccountClient from it.
public interface AccountClientProvider extends Provider2<AccountClient> {
}
