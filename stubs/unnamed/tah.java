// Stand-in for gRPC's ProtoLiteUtils, under the name the code gives it: the extension registry its
// marshallers parse with (a).
package unnamed;

public final class tah {
    public static final qph a = qph.a();

    private tah() {
    }
}
