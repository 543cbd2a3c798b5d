// Stand-in for io.grpc.stub.AbstractStub, under the name the code gives it: a client of one service,
// holding the channel (a) and call options (b) its calls are made with; a(channel, options) makes a
// new stub of the same kind.
package unnamed;

public abstract class tal {
    public final shv a;
    public final shu b;

    protected tal(shv channel, shu callOptions) {
        this.a = channel;
        this.b = callOptions;
    }

    protected abstract tal a(shv channel, shu callOptions);
}
