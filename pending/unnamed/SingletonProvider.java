/*
 * Hands out one object per id fixed at construction, acting as a factory whose a() picks the value
 * by a switch on that id. Some ids build a new object on every call, while others return shared
 * objects reached through static fields such as qnw.a and ConsentPrimitiveService.INSTANCE. The
 * static helpers getConfig and getSingleton back cases 2 and 4.
 */
package unnamed;

public final class SingletonProvider implements DaggerFactory {
    private final int caseId;

    public SingletonProvider(int i) {
        caseId = i;
    }

    /**
     * Casts whatever getSingleton().b.get() returns to rlz, so any other type ends in a
     * ClassCastException.
     */
    public static final rlz getConfig() {
        return (rlz)
          getSingleton().b.get();
    }

    public static qnw getSingleton() {
        qnw forceDynamicConfigExperiment = qnw.a;
        // getClass() throws NullPointerException when qnw.a is null, so a null never leaves this
        // method.
        forceDynamicConfigExperiment.getClass();
        return forceDynamicConfigExperiment;
    }

    @Override
    public final Object a() {
        Object obj;

        switch (caseId) {
            case 0:
                // Reading INSTANCE here makes ConsentPrimitiveService finish its static setup
                // first, so channel is already filled.
                obj = GuavaImmutableSet.o(ConsentPrimitiveService.INSTANCE.channel);
                obj.getClass();
                break;
            case 1:
                obj = GuavaImmutableList.q(new oxc(2));
                obj.getClass();
                break;
            case 2:
                obj = getConfig().e;
                break;
            case 3:
                throw null;
            case 4:
                obj = getSingleton();
                break;
            case 5:
                // Ids 5, 6 and 7 each return a new rny on every call; nothing is cached.
                obj = new rny();
                break;
            case 6:
                obj = new rny();
                break;
            case 7:
                obj = new rny();
                break;
            case 8:
                obj = GuavaImmutableSet.s("ANDROID_BACKUP", "ANDROID_MIGRATE",
                  "PIXEL_MIGRATE_ANDROID_PRIMES","RESTORE_ANDROID_PRIMES");
                obj.getClass();
                break;
            case 9:
                obj = ogl.DEVICE;
                break;
            case 10:
                // Ids 10 and 11 are swapped relative to the rest: id 10 gives ryv(1) and id 11
                // gives ryv(0), while from id 12 on the argument is the id minus 10, e.g. id 15
                // gives ryv(5).
                obj = new ryv(1);
                break;
            case 11:
                obj = new ryv(0);
                break;
            case 12:
                obj = new ryv(2);
                break;
            case 13:
                obj = new ryv(3);
                break;
            case 14:
                obj = new ryv(4);
                break;
            case 15:
                obj = new ryv(5);
                break;
            case 16:
                obj = new ryv(6);
                break;
            case 17:
                obj = new ryv(7);
                break;
            case 18:
                return new ryv(8);
            case 19:
                return new ryv(9);
            // Any id below 0 or above 19 lands here and gets ryv(10).
            default:
                return new ryv(10);
        }

        return obj;
    }
}
