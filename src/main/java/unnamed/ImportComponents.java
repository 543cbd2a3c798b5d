/*
 * Bundles fifty-one rad references into one object as public final fields so they can be handed on
 * together; nothing here reads, checks or combines them.
 */
package unnamed;

public final class ImportComponents {
    /**
     * Fields are numbered in the same order as the constructor's parameters. Each is assigned once
     * and never changes afterwards, so the bundle cannot be partly replaced later.
     */
    public final rad dependency01;
    public final rad dependency02;
    public final rad dependency03;
    public final rad dependency04;
    public final rad dependency05;
    public final rad dependency06;
    public final rad dependency07;
    public final rad dependency08;
    public final rad dependency09;
    public final rad dependency10;
    public final rad dependency11;
    public final rad dependency12;
    public final rad dependency13;
    public final rad dependency14;
    public final rad dependency15;
    public final rad dependency16;
    public final rad dependency17;
    public final rad dependency18;
    public final rad dependency19;
    public final rad dependency20;
    public final rad dependency21;
    public final rad dependency22;
    public final rad dependency23;
    public final rad dependency24;
    public final rad dependency25;
    public final rad dependency26;
    public final rad dependency27;
    public final rad dependency28;
    public final rad dependency29;
    public final rad dependency30;
    public final rad dependency31;
    public final rad dependency32;
    public final rad dependency33;
    public final rad dependency34;
    public final rad dependency35;
    public final rad dependency36;
    public final rad dependency37;
    public final rad dependency38;
    public final rad dependency39;
    public final rad dependency40;
    public final rad dependency41;
    public final rad dependency42;
    public final rad dependency43;
    public final rad dependency44;
    public final rad dependency45;
    public final rad dependency46;
    public final rad dependency47;
    public final rad dependency48;
    public final rad dependency49;
    public final rad dependency50;
    /**
     * dependency51 is the last field, so adding another means adding a parameter and an assignment
     * at the matching numbered position.
     */
    public final rad dependency51;

    /**
     * All parameters share the type rad, so passing two of them in the wrong order still compiles;
     * callers must keep the numbered positions aligned. No argument is checked, so a null is
     * stored as it is.
     */
    public ImportComponents(rad dependency01, rad dependency02, rad dependency03, rad dependency04,
                            rad dependency05, rad dependency06, rad dependency07, rad dependency08,
                            rad dependency09, rad dependency10, rad dependency11, rad dependency12,
                            rad dependency13, rad dependency14, rad dependency15, rad dependency16,
                            rad dependency17, rad dependency18, rad dependency19, rad dependency20,
                            rad dependency21, rad dependency22, rad dependency23, rad dependency24,
                            rad dependency25, rad dependency26, rad dependency27, rad dependency28,
                            rad dependency29, rad dependency30, rad dependency31, rad dependency32,
                            rad dependency33, rad dependency34, rad dependency35, rad dependency36,
                            rad dependency37, rad dependency38, rad dependency39, rad dependency40,
                            rad dependency41, rad dependency42, rad dependency43, rad dependency44,
                            rad dependency45, rad dependency46, rad dependency47, rad dependency48,
                            rad dependency49, rad dependency50, rad dependency51) {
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
