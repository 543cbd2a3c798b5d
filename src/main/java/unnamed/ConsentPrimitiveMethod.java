package unnamed;

/**
 * A method of ConsentPrimitiveService, told apart by its number; the unused array argument only
 * picks a constructor, as the service description calls them.
 */
public final class ConsentPrimitiveMethod implements RpcMethod {
    public final int methodId;

    public ConsentPrimitiveMethod(int methodId) {
        this.methodId = methodId;
    }

    public ConsentPrimitiveMethod(int methodId, byte[] unused) { this(methodId); }
    public ConsentPrimitiveMethod(int methodId, char[] unused) { this(methodId); }
    public ConsentPrimitiveMethod(int methodId, short[] unused) { this(methodId); }
    public ConsentPrimitiveMethod(int methodId, int[] unused) { this(methodId); }
    public ConsentPrimitiveMethod(int methodId, boolean[] unused) { this(methodId); }
    public ConsentPrimitiveMethod(int methodId, float[] unused) { this(methodId); }
    public ConsentPrimitiveMethod(int methodId, byte[][] unused) { this(methodId); }
    public ConsentPrimitiveMethod(int methodId, char[][] unused) { this(methodId); }
    public ConsentPrimitiveMethod(int methodId, short[][] unused) { this(methodId); }
    public ConsentPrimitiveMethod(int methodId, int[][] unused) { this(methodId); }
    public ConsentPrimitiveMethod(int methodId, boolean[][] unused) { this(methodId); }
}
