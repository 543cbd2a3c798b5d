/*
 * Holds the state of ConsentTokenFetcher.fetchToken across a suspension and re-enters that method
 * on resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TokenContinuation extends ContinuationImpl {
    Object savedValue;
    Object input;
    int resumeLabel;
    String token;
    AccountId accountId;
    final ConsentTokenFetcher outer;

    public TokenContinuation(ConsentTokenFetcher outer, Continuation cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the top bit of resumeLabel, then re-enters fetchToken with null arguments and this
        // object, whose fields carry the saved state.
        this.resumeLabel |= 0x80000000;
        return this.outer.fetchToken(null, null, this);
    }
}
