/*
 * Request initializer that puts a new BearerAuthInterceptor carrying its token into the c field of
 * each request it initializes.
 */
package unnamed;

public final class BearerAuthProvider implements RequestInitializer
{
    private final String token;

    public BearerAuthProvider(String token)
    {
        this.token = token;
    }

    @Override
    public final void a(HttpRequest builder)
    {
        builder.c = new BearerAuthInterceptor(token);
    }
}
