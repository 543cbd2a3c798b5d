/*
 * Bundles 58 Provider2 references into one immutable holder. Each constructor argument is stored,
 * unchanged, in the public final field with the same number, and nothing else is done with them.
 * The fields have no names beyond their position, so the number is the only link between a
 * caller's argument and the field that later code reads. This file performs no null check,
 * ordering rule or validation, so any argument a caller passes is kept as given.
 */
package unnamed;

public final class ImportProviders {
   /**
    * Fields are public and final: each is set exactly once in the constructor and can be read
    * directly by other code in the program. The number in the name is the sole identity of each
    * provider here.
    */
   public final Provider2 provider1;
   public final Provider2 provider2;
   public final Provider2 provider3;
   public final Provider2 provider4;
   public final Provider2 provider5;
   public final Provider2 provider6;
   public final Provider2 provider7;
   public final Provider2 provider8;
   public final Provider2 provider9;
   public final Provider2 provider10;
   public final Provider2 provider11;
   public final Provider2 provider12;
   public final Provider2 provider13;
   public final Provider2 provider14;
   public final Provider2 provider15;
   public final Provider2 provider16;
   public final Provider2 provider17;
   public final Provider2 provider18;
   public final Provider2 provider19;
   public final Provider2 provider20;
   public final Provider2 provider21;
   public final Provider2 provider22;
   public final Provider2 provider23;
   public final Provider2 provider24;
   public final Provider2 provider25;
   public final Provider2 provider26;
   public final Provider2 provider27;
   public final Provider2 provider28;
   public final Provider2 provider29;
   public final Provider2 provider30;
   public final Provider2 provider31;
   public final Provider2 provider32;
   public final Provider2 provider33;
   public final Provider2 provider34;
   public final Provider2 provider35;
   public final Provider2 provider36;
   public final Provider2 provider37;
   public final Provider2 provider38;
   public final Provider2 provider39;
   public final Provider2 provider40;
   public final Provider2 provider41;
   public final Provider2 provider42;
   public final Provider2 provider43;
   public final Provider2 provider44;
   public final Provider2 provider45;
   public final Provider2 provider46;
   public final Provider2 provider47;
   public final Provider2 provider48;
   public final Provider2 provider49;
   public final Provider2 provider50;
   public final Provider2 provider51;
   public final Provider2 provider52;
   public final Provider2 provider53;
   public final Provider2 provider54;
   public final Provider2 provider55;
   public final Provider2 provider56;
   public final Provider2 provider57;
   public final Provider2 provider58;

   /**
    * All 58 parameters share the type Provider2, so passing two in swapped order compiles and runs
    * without any error from this class. The mistake would show up only where the field is later
    * read. Adding or removing a provider means changing the field list, this parameter list and
    * the assignment list together, and keeping the numbers aligned.
    */
   public ImportProviders(Provider2 provider1, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, Provider2 provider10, Provider2 provider11, Provider2 provider12, Provider2 provider13, Provider2 provider14, Provider2 provider15, Provider2 provider16, Provider2 provider17, Provider2 provider18, Provider2 provider19, Provider2 provider20, Provider2 provider21, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25, Provider2 provider26, Provider2 provider27, Provider2 provider28, Provider2 provider29, Provider2 provider30, Provider2 provider31, Provider2 provider32, Provider2 provider33, Provider2 provider34, Provider2 provider35, Provider2 provider36, Provider2 provider37, Provider2 provider38, Provider2 provider39, Provider2 provider40, Provider2 provider41, Provider2 provider42, Provider2 provider43, Provider2 provider44, Provider2 provider45, Provider2 provider46, Provider2 provider47, Provider2 provider48, Provider2 provider49, Provider2 provider50, Provider2 provider51, Provider2 provider52, Provider2 provider53, Provider2 provider54, Provider2 provider55, Provider2 provider56, Provider2 provider57, Provider2 provider58) {
      super();
      // Assignments pair parameter n with field n, from 1 through 58, in order, with no
      // transformation.
      this.provider1 = provider1;
      this.provider2 = provider2;
      this.provider3 = provider3;
      this.provider4 = provider4;
      this.provider5 = provider5;
      this.provider6 = provider6;
      this.provider7 = provider7;
      this.provider8 = provider8;
      this.provider9 = provider9;
      this.provider10 = provider10;
      this.provider11 = provider11;
      this.provider12 = provider12;
      this.provider13 = provider13;
      this.provider14 = provider14;
      this.provider15 = provider15;
      this.provider16 = provider16;
      this.provider17 = provider17;
      this.provider18 = provider18;
      this.provider19 = provider19;
      this.provider20 = provider20;
      this.provider21 = provider21;
      this.provider22 = provider22;
      this.provider23 = provider23;
      this.provider24 = provider24;
      this.provider25 = provider25;
      this.provider26 = provider26;
      this.provider27 = provider27;
      this.provider28 = provider28;
      this.provider29 = provider29;
      this.provider30 = provider30;
      this.provider31 = provider31;
      this.provider32 = provider32;
      this.provider33 = provider33;
      this.provider34 = provider34;
      this.provider35 = provider35;
      this.provider36 = provider36;
      this.provider37 = provider37;
      this.provider38 = provider38;
      this.provider39 = provider39;
      this.provider40 = provider40;
      this.provider41 = provider41;
      this.provider42 = provider42;
      this.provider43 = provider43;
      this.provider44 = provider44;
      this.provider45 = provider45;
      this.provider46 = provider46;
      this.provider47 = provider47;
      this.provider48 = provider48;
      this.provider49 = provider49;
      this.provider50 = provider50;
      this.provider51 = provider51;
      this.provider52 = provider52;
      this.provider53 = provider53;
      this.provider54 = provider54;
      this.provider55 = provider55;
      this.provider56 = provider56;
      this.provider57 = provider57;
      // This is the last of the 58 assignments. A new provider needs its own field, parameter and
      // assignment with the next number.
      this.provider58 = provider58;
   }
}
