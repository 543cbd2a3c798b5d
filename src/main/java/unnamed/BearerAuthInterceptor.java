/*
 * Request interceptor that holds a token and, in d, passes the string "Bearer " followed by that
 * token to the request's d.j.
 */
package unnamed;

final class BearerAuthInterceptor implements HttpExecuteInterceptor
{
    final String token;

    public BearerAuthInterceptor(String token)
    {
        this.token = token;
    }

    @Override
    public final void d(HttpRequest builder)
    {
        builder.d.j("Bearer ".concat(token));
    }
}
