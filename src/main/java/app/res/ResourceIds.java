/*
 * Holds twenty-four int arrays of attribute ids and, for each array, int constants naming
 * positions within it. All are blank static finals set exactly once in the static initializer,
 * which Java runs when the class is first initialized, for example on the first read of any field.
 * Since none is initialized at its declaration, none is a compile-time constant, so other classes
 * read these values at run time instead of inlining them. Each index constant pairs with the array
 * of the same number, and several arrays share values at different positions, so an index is only
 * meaningful against its own array.
 */
package app.res;

/**
 * Styleable attribute arrays and the indices of their entries.
 */
public final class ResourceIds {

  /**
   * The final modifier fixes only each array reference; its elements can still be written, and a
   * write would be seen by every reader of the shared array. Every array is kept in ascending
   * order of value.
   */
  public static final int[] styleable1;
  public static final int[] styleable2;
  public static final int[] styleable3;
  public static final int[] styleable4;
  public static final int[] styleable5;
  public static final int[] styleable6;
  public static final int[] styleable7;
  public static final int[] styleable8;
  public static final int[] styleable9;
  public static final int[] styleable10;
  public static final int[] styleable11;
  public static final int[] styleable12;
  public static final int[] styleable13;
  public static final int[] styleable14;
  public static final int[] styleable15;
  public static final int[] styleable16;
  public static final int[] styleable17;
  public static final int[] styleable18;
  public static final int[] styleable19;
  public static final int[] styleable20;
  public static final int[] styleable21;
  public static final int[] styleable22;
  public static final int[] styleable23;
  public static final int[] styleable24;

  /**
   * Each index field's value equals the number after Index in its name, so styleable1Index3 is 3
   * and styleable1[styleable1Index3] reads 2130903291. styleable1 has eight entries and all eight
   * positions are named.
   */
  public static final int styleable1Index0;
  public static final int styleable1Index1;
  public static final int styleable1Index2;
  public static final int styleable1Index3;
  public static final int styleable1Index4;
  public static final int styleable1Index5;
  public static final int styleable1Index6;
  public static final int styleable1Index7;

  /**
   * Both entries of styleable2 are named.
   */
  public static final int styleable2Index0;
  public static final int styleable2Index1;

  /**
   * styleable3 holds eleven entries but its fields stop at Index9, so position 10, holding
   * 2130903588, has no named constant.
   */
  public static final int styleable3Index0;
  public static final int styleable3Index1;
  public static final int styleable3Index2;
  public static final int styleable3Index3;
  public static final int styleable3Index4;
  public static final int styleable3Index5;
  public static final int styleable3Index6;
  public static final int styleable3Index7;
  public static final int styleable3Index8;
  public static final int styleable3Index9;

  /**
   * styleable4 holds forty entries, positions 0 to 39; every position has a field except 36.
   */
  public static final int styleable4Index0;
  public static final int styleable4Index1;
  public static final int styleable4Index2;
  public static final int styleable4Index3;
  public static final int styleable4Index4;
  public static final int styleable4Index5;
  public static final int styleable4Index6;
  public static final int styleable4Index7;
  public static final int styleable4Index8;
  public static final int styleable4Index9;
  public static final int styleable4Index10;
  public static final int styleable4Index11;
  public static final int styleable4Index12;
  public static final int styleable4Index13;
  public static final int styleable4Index14;
  public static final int styleable4Index15;
  public static final int styleable4Index16;
  public static final int styleable4Index17;
  public static final int styleable4Index18;
  public static final int styleable4Index19;
  public static final int styleable4Index20;
  public static final int styleable4Index21;
  public static final int styleable4Index22;
  public static final int styleable4Index23;
  public static final int styleable4Index24;
  public static final int styleable4Index25;
  public static final int styleable4Index26;
  public static final int styleable4Index27;
  public static final int styleable4Index28;
  public static final int styleable4Index29;
  public static final int styleable4Index30;
  public static final int styleable4Index31;
  public static final int styleable4Index32;
  public static final int styleable4Index33;
  public static final int styleable4Index34;
  public static final int styleable4Index35;
  /**
   * The numbering jumps from Index35 to Index37: position 36 holds 2130903588, and
   * styleable4[styleable4Index37] reads 2130903592, the entry right after it.
   */
  public static final int styleable4Index37;
  public static final int styleable4Index38;
  public static final int styleable4Index39;

  /**
   * All six styleable5 positions are named.
   */
  public static final int styleable5Index0;
  public static final int styleable5Index1;
  public static final int styleable5Index2;
  public static final int styleable5Index3;
  public static final int styleable5Index4;
  public static final int styleable5Index5;

  /**
   * styleable6 has two entries, both named; its first value, 2130903112, is also the only entry of
   * styleable8.
   */
  public static final int styleable6Index0;
  public static final int styleable6Index1;

  /**
   * styleable7 holds sixteen entries; Index11 is followed by Index14, leaving positions 12 and 13
   * unnamed.
   */
  public static final int styleable7Index0;
  public static final int styleable7Index1;
  public static final int styleable7Index2;
  public static final int styleable7Index3;
  public static final int styleable7Index4;
  public static final int styleable7Index5;
  public static final int styleable7Index6;
  public static final int styleable7Index7;
  public static final int styleable7Index8;
  public static final int styleable7Index9;
  public static final int styleable7Index10;
  public static final int styleable7Index11;
  /**
   * The skipped positions 12 and 13 hold 2130903585 and 2130903588, the same pair that makes up
   * all of styleable16 at positions 0 and 1.
   */
  public static final int styleable7Index14;
  public static final int styleable7Index15;

  /**
   * styleable8 has a single entry, so its only valid position is 0.
   */
  public static final int styleable8Index0;

  /**
   * styleable9 holds ten entries but only its last two positions, 8 and 9, are named; positions 0
   * through 7 have no constant.
   */
  public static final int styleable9Index8;
  public static final int styleable9Index9;

  /**
   * All three styleable10 positions are named.
   */
  public static final int styleable10Index0;
  public static final int styleable10Index1;
  public static final int styleable10Index2;

  /**
   * styleable11 holds twenty entries; fields cover positions 0 to 15, then 18 and 19.
   */
  public static final int styleable11Index0;
  public static final int styleable11Index1;
  public static final int styleable11Index2;
  public static final int styleable11Index3;
  public static final int styleable11Index4;
  public static final int styleable11Index5;
  public static final int styleable11Index6;
  public static final int styleable11Index7;
  public static final int styleable11Index8;
  public static final int styleable11Index9;
  public static final int styleable11Index10;
  public static final int styleable11Index11;
  public static final int styleable11Index12;
  public static final int styleable11Index13;
  public static final int styleable11Index14;
  public static final int styleable11Index15;
  /**
   * Positions 16 and 17, which have no field, hold 2130903585 and 2130903588, so
   * styleable11[styleable11Index18] reads 2130903622.
   */
  public static final int styleable11Index18;
  public static final int styleable11Index19;

  /**
   * styleable12 holds nine entries and its fields start at Index1, so its first entry, position 0,
   * has no named constant.
   */
  public static final int styleable12Index1;
  public static final int styleable12Index2;
  public static final int styleable12Index3;
  public static final int styleable12Index4;
  public static final int styleable12Index5;
  public static final int styleable12Index6;
  public static final int styleable12Index7;
  public static final int styleable12Index8;

  /**
   * All ten styleable13 positions are named; its first four values match the first four of
   * styleable11 at the same positions.
   */
  public static final int styleable13Index0;
  public static final int styleable13Index1;
  public static final int styleable13Index2;
  public static final int styleable13Index3;
  public static final int styleable13Index4;
  public static final int styleable13Index5;
  public static final int styleable13Index6;
  public static final int styleable13Index7;
  public static final int styleable13Index8;
  public static final int styleable13Index9;

  /**
   * styleable14 has two entries; the value at styleable14Index1 is the sole entry of styleable15.
   */
  public static final int styleable14Index0;
  public static final int styleable14Index1;

  public static final int styleable15Index0;

  public static final int styleable16Index0;
  public static final int styleable16Index1;

  /**
   * styleable17's two values reappear in styleable18 one position later, since styleable18 starts
   * with an extra entry; styleable17Index0 and styleable18Index1 therefore read the same value,
   * 16844159.
   */
  public static final int styleable17Index0;
  public static final int styleable17Index1;

  public static final int styleable18Index0;
  public static final int styleable18Index1;
  public static final int styleable18Index2;

  public static final int styleable19Index0;

  /**
   * All ten styleable20 positions are named.
   */
  public static final int styleable20Index0;
  public static final int styleable20Index1;
  public static final int styleable20Index2;
  public static final int styleable20Index3;
  public static final int styleable20Index4;
  public static final int styleable20Index5;
  public static final int styleable20Index6;
  public static final int styleable20Index7;
  public static final int styleable20Index8;
  public static final int styleable20Index9;

  /**
   * All six styleable21 positions are named; styleable21Index4 reads 2130903291, the same value
   * styleable1Index3 reads.
   */
  public static final int styleable21Index0;
  public static final int styleable21Index1;
  public static final int styleable21Index2;
  public static final int styleable21Index3;
  public static final int styleable21Index4;
  public static final int styleable21Index5;

  /**
   * styleable22 holds sixteen entries; fields cover 0 to 10, then 12 and 14, so positions 11, 13
   * and 15 are unnamed.
   */
  public static final int styleable22Index0;
  public static final int styleable22Index1;
  public static final int styleable22Index2;
  public static final int styleable22Index3;
  public static final int styleable22Index4;
  public static final int styleable22Index5;
  public static final int styleable22Index6;
  public static final int styleable22Index7;
  public static final int styleable22Index8;
  public static final int styleable22Index9;
  public static final int styleable22Index10;
  public static final int styleable22Index12;
  public static final int styleable22Index14;

  /**
   * styleable23 holds fifty entries, the largest array here; fields cover 0 to 42 and 45 to 49.
   */
  public static final int styleable23Index0;
  public static final int styleable23Index1;
  public static final int styleable23Index2;
  public static final int styleable23Index3;
  public static final int styleable23Index4;
  public static final int styleable23Index5;
  public static final int styleable23Index6;
  public static final int styleable23Index7;
  public static final int styleable23Index8;
  public static final int styleable23Index9;
  public static final int styleable23Index10;
  public static final int styleable23Index11;
  public static final int styleable23Index12;
  public static final int styleable23Index13;
  public static final int styleable23Index14;
  public static final int styleable23Index15;
  public static final int styleable23Index16;
  public static final int styleable23Index17;
  public static final int styleable23Index18;
  public static final int styleable23Index19;
  public static final int styleable23Index20;
  public static final int styleable23Index21;
  public static final int styleable23Index22;
  public static final int styleable23Index23;
  public static final int styleable23Index24;
  public static final int styleable23Index25;
  public static final int styleable23Index26;
  public static final int styleable23Index27;
  public static final int styleable23Index28;
  public static final int styleable23Index29;
  public static final int styleable23Index30;
  public static final int styleable23Index31;
  public static final int styleable23Index32;
  public static final int styleable23Index33;
  public static final int styleable23Index34;
  public static final int styleable23Index35;
  public static final int styleable23Index36;
  public static final int styleable23Index37;
  public static final int styleable23Index38;
  public static final int styleable23Index39;
  public static final int styleable23Index40;
  public static final int styleable23Index41;
  public static final int styleable23Index42;
  /**
   * The numbering jumps from Index42 to Index45: positions 43 and 44 hold 2130903585 and
   * 2130903588, and styleable23[styleable23Index45] reads 2130903608.
   */
  public static final int styleable23Index45;
  public static final int styleable23Index46;
  public static final int styleable23Index47;
  public static final int styleable23Index48;
  public static final int styleable23Index49;

  /**
   * All three styleable24 positions are named.
   */
  public static final int styleable24Index0;
  public static final int styleable24Index1;
  public static final int styleable24Index2;

  static {
    // The arrays are assigned before the index fields, though no assignment here reads another
    // field, so the order inside this block has no effect on the results. Each array literal sets
    // the length, so styleable1.length is 8.
    styleable1 = new int[]{16842964, 16843919, 16844096, 2130903291, 2130903311, 2130903476, 2130903477, 2130903620};
    styleable2 = new int[]{2130903474, 2130903475};
    // Position 9 of styleable3 is 2130903585 and position 10 is 2130903588; only the first has an
    // index field.
    styleable3 = new int[]{16843840, 2130903104, 2130903114, 2130903115, 2130903116, 2130903117, 2130903119, 2130903120,
            2130903121, 2130903585, 2130903588};
    // The first row holds nine values and the rest eight, eight, eight and seven, giving forty;
    // 2130903588 lands at position 36.
    styleable4 = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903163, 2130903164, 2130903166,
            2130903168, 2130903169, 2130903170, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176,
            2130903177, 2130903178, 2130903183, 2130903184, 2130903185, 2130903187, 2130903192, 2130903193,
            2130903194, 2130903195, 2130903196, 2130903197, 2130903198, 2130903303, 2130903362, 2130903373,
            2130903377, 2130903563, 2130903585, 2130903588, 2130903592, 2130903686, 2130903689};
    // Six values, each with an index field.
    styleable5 = new int[]{2130903162, 2130903179, 2130903180, 2130903181, 2130903597, 2130903598};
    styleable6 = new int[]{2130903112, 2130903113};
    // Sixteen values; 2130903585 and 2130903588 sit at positions 12 and 13.
    styleable7 = new int[]{2130903104, 2130903105, 2130903122, 2130903291, 2130903303, 2130903326, 2130903327, 2130903362,
            2130903371, 2130903520, 2130903551, 2130903563, 2130903585, 2130903588, 2130903592, 2130903722};
    styleable8 = new int[]{2130903112};
    // Ten values; the first eight, positions 0 to 7, have no index field.
    styleable9 = new int[]{16842927, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340,
            2130903404, 2130903479};
    styleable10 = new int[]{16843017, 16843264, 2130903353};
    // Twenty values, with the same first four as styleable13, and 2130903585 and 2130903588 at
    // positions 16 and 17.
    styleable11 = new int[]{16843191, 16843192, 16843193, 16843194, 16843237, 2130903104, 2130903105, 2130903250,
            2130903291, 2130903372, 2130903374, 2130903375, 2130903376, 2130903378, 2130903379, 2130903563,
            2130903585, 2130903588, 2130903622, 2130903623};
    // Nine values; 16843277 at position 0 is the entry without an index field.
    styleable12 = new int[]{16843277, 2130903263, 2130903264, 2130903265, 2130903266, 2130903557, 2130903736, 2130903737,
            2130903738};
    styleable13 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903388, 2130903397, 2130903398, 2130903405,
            2130903406, 2130903410};
    styleable14 = new int[]{2130903149, 2130903723};
    styleable15 = new int[]{2130903723};
    styleable16 = new int[]{2130903585, 2130903588};
    // styleable18 equals styleable17 with 16842804 put in front, shifting each shared value up by
    // one position.
    styleable17 = new int[]{16844159, 2130903478};
    styleable18 = new int[]{16842804, 16844159, 2130903478};
    styleable19 = new int[]{2130903118};
    styleable20 = new int[]{2130903245, 2130903246, 2130903247, 2130903248, 2130903249, 2130903251, 2130903252, 2130903253,
            2130903254, 2130903255};
    styleable21 = new int[]{16843039, 2130903072, 2130903085, 2130903101, 2130903291, 2130903517};
    // Sixteen values; 16844165, 2130903351 and 2130903688 at positions 11, 13 and 15 have no index
    // field.
    styleable22 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903343, 2130903351, 2130903661, 2130903688};
    // Fifty values, eight per row except the last with two; row six holds positions 40 to 47, with
    // 2130903585 and 2130903588 at 43 and 44.
    styleable23 = new int[]{16842906, 16843088, 2130903128, 2130903129, 2130903130, 2130903131, 2130903132, 2130903133,
            2130903134, 2130903135, 2130903136, 2130903137, 2130903256, 2130903257, 2130903258, 2130903259,
            2130903260, 2130903261, 2130903295, 2130903296, 2130903297, 2130903298, 2130903299, 2130903300,
            2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903309, 2130903358, 2130903359,
            2130903360, 2130903361, 2130903365, 2130903366, 2130903367, 2130903368, 2130903541, 2130903542,
            2130903543, 2130903544, 2130903545, 2130903585, 2130903588, 2130903608, 2130903609, 2130903610,
            2130903611, 2130903612};
    // styleable24 begins with 16842804, the value at position 0 of styleable4 and styleable18.
    styleable24 = new int[]{16842804, 2130903301, 2130903302};

    // Each value must equal the entry's current position in the matching array above; nothing in
    // this class checks the pairing, so a reordered or resized array needs these updated to match.
    styleable1Index0 = 0;
    styleable1Index1 = 1;
    styleable1Index2 = 2;
    styleable1Index3 = 3;
    styleable1Index4 = 4;
    styleable1Index5 = 5;
    styleable1Index6 = 6;
    styleable1Index7 = 7;

    styleable2Index0 = 0;
    styleable2Index1 = 1;

    styleable3Index0 = 0;
    styleable3Index1 = 1;
    styleable3Index2 = 2;
    styleable3Index3 = 3;
    styleable3Index4 = 4;
    styleable3Index5 = 5;
    styleable3Index6 = 6;
    styleable3Index7 = 7;
    // styleable3Index9 is 9 and reads 2130903585, the same value styleable16Index0 reads.
    styleable3Index8 = 8;
    styleable3Index9 = 9;

    styleable4Index0 = 0;
    styleable4Index1 = 1;
    styleable4Index2 = 2;
    styleable4Index3 = 3;
    styleable4Index4 = 4;
    styleable4Index5 = 5;
    styleable4Index6 = 6;
    styleable4Index7 = 7;
    styleable4Index8 = 8;
    styleable4Index9 = 9;
    styleable4Index10 = 10;
    styleable4Index11 = 11;
    styleable4Index12 = 12;
    styleable4Index13 = 13;
    styleable4Index14 = 14;
    styleable4Index15 = 15;
    styleable4Index16 = 16;
    styleable4Index17 = 17;
    styleable4Index18 = 18;
    styleable4Index19 = 19;
    styleable4Index20 = 20;
    styleable4Index21 = 21;
    styleable4Index22 = 22;
    styleable4Index23 = 23;
    styleable4Index24 = 24;
    styleable4Index25 = 25;
    styleable4Index26 = 26;
    styleable4Index27 = 27;
    styleable4Index28 = 28;
    styleable4Index29 = 29;
    styleable4Index30 = 30;
    styleable4Index31 = 31;
    styleable4Index32 = 32;
    styleable4Index33 = 33;
    styleable4Index34 = 34;
    // styleable4Index35 reads 2130903585; there is no Index36 assignment, matching the unnamed
    // position 36.
    styleable4Index35 = 35;
    styleable4Index37 = 37;
    styleable4Index38 = 38;
    styleable4Index39 = 39;

    styleable5Index0 = 0;
    styleable5Index1 = 1;
    styleable5Index2 = 2;
    styleable5Index3 = 3;
    styleable5Index4 = 4;
    styleable5Index5 = 5;

    styleable6Index0 = 0;
    styleable6Index1 = 1;

    styleable7Index0 = 0;
    styleable7Index1 = 1;
    styleable7Index2 = 2;
    styleable7Index3 = 3;
    styleable7Index4 = 4;
    styleable7Index5 = 5;
    styleable7Index6 = 6;
    styleable7Index7 = 7;
    styleable7Index8 = 8;
    styleable7Index9 = 9;
    styleable7Index10 = 10;
    styleable7Index11 = 11;
    // Index14 and Index15 read 2130903592 and 2130903722, the last two of styleable7's sixteen
    // entries.
    styleable7Index14 = 14;
    styleable7Index15 = 15;

    styleable8Index0 = 0;

    // Only positions 8 and 9 are assigned, reading 2130903404 and 2130903479.
    styleable9Index8 = 8;
    styleable9Index9 = 9;

    styleable10Index0 = 0;
    styleable10Index1 = 1;
    styleable10Index2 = 2;

    styleable11Index0 = 0;
    styleable11Index1 = 1;
    styleable11Index2 = 2;
    styleable11Index3 = 3;
    styleable11Index4 = 4;
    styleable11Index5 = 5;
    styleable11Index6 = 6;
    styleable11Index7 = 7;
    styleable11Index8 = 8;
    styleable11Index9 = 9;
    styleable11Index10 = 10;
    styleable11Index11 = 11;
    styleable11Index12 = 12;
    styleable11Index13 = 13;
    styleable11Index14 = 14;
    styleable11Index15 = 15;
    // Assignments resume at 18 after 15, skipping the positions that hold 2130903585 and
    // 2130903588.
    styleable11Index18 = 18;
    styleable11Index19 = 19;

    // Assignments begin at 1; styleable12Index1 reads 2130903263.
    styleable12Index1 = 1;
    styleable12Index2 = 2;
    styleable12Index3 = 3;
    styleable12Index4 = 4;
    styleable12Index5 = 5;
    styleable12Index6 = 6;
    styleable12Index7 = 7;
    styleable12Index8 = 8;

    styleable13Index0 = 0;
    styleable13Index1 = 1;
    styleable13Index2 = 2;
    styleable13Index3 = 3;
    styleable13Index4 = 4;
    styleable13Index5 = 5;
    styleable13Index6 = 6;
    styleable13Index7 = 7;
    styleable13Index8 = 8;
    styleable13Index9 = 9;

    styleable14Index0 = 0;
    styleable14Index1 = 1;

    styleable15Index0 = 0;

    styleable16Index0 = 0;
    styleable16Index1 = 1;

    // styleable17Index0 is 0 and styleable18Index1 is 1, yet both read 16844159 from their own
    // arrays.
    styleable17Index0 = 0;
    styleable17Index1 = 1;

    styleable18Index0 = 0;
    styleable18Index1 = 1;
    styleable18Index2 = 2;

    styleable19Index0 = 0;

    styleable20Index0 = 0;
    styleable20Index1 = 1;
    styleable20Index2 = 2;
    styleable20Index3 = 3;
    styleable20Index4 = 4;
    // styleable20Index5 reads 2130903251: the array skips 2130903250, so values and positions do
    // not advance in step.
    styleable20Index5 = 5;
    styleable20Index6 = 6;
    styleable20Index7 = 7;
    styleable20Index8 = 8;
    styleable20Index9 = 9;

    styleable21Index0 = 0;
    styleable21Index1 = 1;
    styleable21Index2 = 2;
    styleable21Index3 = 3;
    styleable21Index4 = 4;
    styleable21Index5 = 5;

    styleable22Index0 = 0;
    styleable22Index1 = 1;
    styleable22Index2 = 2;
    styleable22Index3 = 3;
    styleable22Index4 = 4;
    styleable22Index5 = 5;
    styleable22Index6 = 6;
    styleable22Index7 = 7;
    styleable22Index8 = 8;
    styleable22Index9 = 9;
    styleable22Index10 = 10;
    // Index12 reads 2130903343 and Index14 reads 2130903661, stepping over positions 11 and 13.
    styleable22Index12 = 12;
    styleable22Index14 = 14;

    styleable23Index0 = 0;
    styleable23Index1 = 1;
    styleable23Index2 = 2;
    styleable23Index3 = 3;
    styleable23Index4 = 4;
    styleable23Index5 = 5;
    styleable23Index6 = 6;
    styleable23Index7 = 7;
    styleable23Index8 = 8;
    styleable23Index9 = 9;
    styleable23Index10 = 10;
    styleable23Index11 = 11;
    styleable23Index12 = 12;
    styleable23Index13 = 13;
    styleable23Index14 = 14;
    styleable23Index15 = 15;
    styleable23Index16 = 16;
    styleable23Index17 = 17;
    styleable23Index18 = 18;
    styleable23Index19 = 19;
    styleable23Index20 = 20;
    styleable23Index21 = 21;
    styleable23Index22 = 22;
    styleable23Index23 = 23;
    styleable23Index24 = 24;
    styleable23Index25 = 25;
    styleable23Index26 = 26;
    styleable23Index27 = 27;
    styleable23Index28 = 28;
    styleable23Index29 = 29;
    styleable23Index30 = 30;
    styleable23Index31 = 31;
    styleable23Index32 = 32;
    styleable23Index33 = 33;
    styleable23Index34 = 34;
    styleable23Index35 = 35;
    styleable23Index36 = 36;
    styleable23Index37 = 37;
    styleable23Index38 = 38;
    styleable23Index39 = 39;
    styleable23Index40 = 40;
    styleable23Index41 = 41;
    styleable23Index42 = 42;
    // Assignments resume at 45 after 42; styleable23Index49 reads 2130903612, the last of fifty
    // entries.
    styleable23Index45 = 45;
    styleable23Index46 = 46;
    styleable23Index47 = 47;
    styleable23Index48 = 48;
    styleable23Index49 = 49;

    // styleable24's three positions close the block; once it ends every blank final above holds a
    // value, which Java requires for the class to compile.
    styleable24Index0 = 0;
    styleable24Index1 = 1;
    styleable24Index2 = 2;
  }
}
