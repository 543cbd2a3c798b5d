/*
 * Bundles fifty-one FactoryInputProvider references into one object as public final fields so they can be handed on
 * together; nothing here reads, checks or combines them.
 */
package unnamed;

public final class ImportComponents {
    /**
     * Fields are numbered in the same order as the constructor's parameters. Each is assigned once
     * and never changes afterwards, so the bundle cannot be partly replaced later.
     */
    public final FactoryInputProvider dependency01;
    public final FactoryInputProvider dependency02;
    public final FactoryInputProvider dependency03;
    public final FactoryInputProvider dependency04;
    public final FactoryInputProvider dependency05;
    public final FactoryInputProvider dependency06;
    public final FactoryInputProvider dependency07;
    public final FactoryInputProvider dependency08;
    public final FactoryInputProvider dependency09;
    public final FactoryInputProvider dependency10;
    public final FactoryInputProvider dependency11;
    public final FactoryInputProvider dependency12;
    public final FactoryInputProvider dependency13;
    public final FactoryInputProvider dependency14;
    public final FactoryInputProvider dependency15;
    public final FactoryInputProvider dependency16;
    public final FactoryInputProvider dependency17;
    public final FactoryInputProvider dependency18;
    public final FactoryInputProvider dependency19;
    public final FactoryInputProvider dependency20;
    public final FactoryInputProvider dependency21;
    public final FactoryInputProvider dependency22;
    public final FactoryInputProvider dependency23;
    public final FactoryInputProvider dependency24;
    public final FactoryInputProvider dependency25;
    public final FactoryInputProvider dependency26;
    public final FactoryInputProvider dependency27;
    public final FactoryInputProvider dependency28;
    public final FactoryInputProvider dependency29;
    public final FactoryInputProvider dependency30;
    public final FactoryInputProvider dependency31;
    public final FactoryInputProvider dependency32;
    public final FactoryInputProvider dependency33;
    public final FactoryInputProvider dependency34;
    public final FactoryInputProvider dependency35;
    public final FactoryInputProvider dependency36;
    public final FactoryInputProvider dependency37;
    public final FactoryInputProvider dependency38;
    public final FactoryInputProvider dependency39;
    public final FactoryInputProvider dependency40;
    public final FactoryInputProvider dependency41;
    public final FactoryInputProvider dependency42;
    public final FactoryInputProvider dependency43;
    public final FactoryInputProvider dependency44;
    public final FactoryInputProvider dependency45;
    public final FactoryInputProvider dependency46;
    public final FactoryInputProvider dependency47;
    public final FactoryInputProvider dependency48;
    public final FactoryInputProvider dependency49;
    public final FactoryInputProvider dependency50;
    /**
     * dependency51 is the last field, so adding another means adding a parameter and an assignment
     * at the matching numbered position.
     */
    public final FactoryInputProvider dependency51;

    /**
     * All parameters share the type FactoryInputProvider, so passing two of them in the wrong order still compiles;
     * callers must keep the numbered positions aligned. No argument is checked, so a null is
     * stored as it is.
     */
    public ImportComponents(FactoryInputProvider dependency01, FactoryInputProvider dependency02, FactoryInputProvider dependency03, FactoryInputProvider dependency04,
                            FactoryInputProvider dependency05, FactoryInputProvider dependency06, FactoryInputProvider dependency07, FactoryInputProvider dependency08,
                            FactoryInputProvider dependency09, FactoryInputProvider dependency10, FactoryInputProvider dependency11, FactoryInputProvider dependency12,
                            FactoryInputProvider dependency13, FactoryInputProvider dependency14, FactoryInputProvider dependency15, FactoryInputProvider dependency16,
                            FactoryInputProvider dependency17, FactoryInputProvider dependency18, FactoryInputProvider dependency19, FactoryInputProvider dependency20,
                            FactoryInputProvider dependency21, FactoryInputProvider dependency22, FactoryInputProvider dependency23, FactoryInputProvider dependency24,
                            FactoryInputProvider dependency25, FactoryInputProvider dependency26, FactoryInputProvider dependency27, FactoryInputProvider dependency28,
                            FactoryInputProvider dependency29, FactoryInputProvider dependency30, FactoryInputProvider dependency31, FactoryInputProvider dependency32,
                            FactoryInputProvider dependency33, FactoryInputProvider dependency34, FactoryInputProvider dependency35, FactoryInputProvider dependency36,
                            FactoryInputProvider dependency37, FactoryInputProvider dependency38, FactoryInputProvider dependency39, FactoryInputProvider dependency40,
                            FactoryInputProvider dependency41, FactoryInputProvider dependency42, FactoryInputProvider dependency43, FactoryInputProvider dependency44,
                            FactoryInputProvider dependency45, FactoryInputProvider dependency46, FactoryInputProvider dependency47, FactoryInputProvider dependency48,
                            FactoryInputProvider dependency49, FactoryInputProvider dependency50, FactoryInputProvider dependency51) {
        // Each field receives the parameter with the same number, one to one, from dependency01
        // through dependency51.
        this.dependency01 = dependency01;
        this.dependency02 = dependency02;
        this.dependency03 = dependency03;
        this.dependency04 = dependency04;
        this.dependency05 = dependency05;
        this.dependency06 = dependency06;
        this.dependency07 = dependency07;
        this.dependency08 = dependency08;
        this.dependency09 = dependency09;
        this.dependency10 = dependency10;
        this.dependency11 = dependency11;
        this.dependency12 = dependency12;
        this.dependency13 = dependency13;
        this.dependency14 = dependency14;
        this.dependency15 = dependency15;
        this.dependency16 = dependency16;
        this.dependency17 = dependency17;
        this.dependency18 = dependency18;
        this.dependency19 = dependency19;
        this.dependency20 = dependency20;
        this.dependency21 = dependency21;
        this.dependency22 = dependency22;
        this.dependency23 = dependency23;
        this.dependency24 = dependency24;
        this.dependency25 = dependency25;
        this.dependency26 = dependency26;
        this.dependency27 = dependency27;
        this.dependency28 = dependency28;
        this.dependency29 = dependency29;
        this.dependency30 = dependency30;
        this.dependency31 = dependency31;
        this.dependency32 = dependency32;
        this.dependency33 = dependency33;
        this.dependency34 = dependency34;
        this.dependency35 = dependency35;
        this.dependency36 = dependency36;
        this.dependency37 = dependency37;
        this.dependency38 = dependency38;
        this.dependency39 = dependency39;
        this.dependency40 = dependency40;
        this.dependency41 = dependency41;
        this.dependency42 = dependency42;
        this.dependency43 = dependency43;
        this.dependency44 = dependency44;
        this.dependency45 = dependency45;
        this.dependency46 = dependency46;
        this.dependency47 = dependency47;
        this.dependency48 = dependency48;
        this.dependency49 = dependency49;
        this.dependency50 = dependency50;
        this.dependency51 = dependency51;
    }
}
