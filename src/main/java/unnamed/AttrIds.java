/*
 * Holds forty constant int arrays of ids, STYLEABLE_1 through STYLEABLE_40, and for each array a
 * set of int constants that name positions inside it. Every index constant STYLEABLE_n_INDEX_k has
 * the value k, so an entry is read as STYLEABLE_n[STYLEABLE_n_INDEX_k]. For example,
 * STYLEABLE_2[STYLEABLE_2_INDEX_1] is 2130903732. The class has no methods and no mutable fields
 * of its own, so it is only a lookup table. The ids in each array ascend. One id can sit in
 * several arrays at different positions, so an index constant is meaningful only with the array
 * whose name it carries.
 */
package unnamed;

/**
 * Attribute id arrays, each followed by the positions of its attributes within that array.
 */
public final class AttrIds {
    /**
     * Eight ids, with a constant for each position from 0 to 7. The id 16842964 at position 0 also
     * opens STYLEABLE_20.
     */
    public static final int[] STYLEABLE_1 = {16842964, 16843919, 16844096, 2130903443, 2130903466, 2130903736, 2130903737, 2130904038};
    /**
     * Each index constant is a compile-time constant, so javac copies its value into every class
     * that reads it. If positions are renumbered, those classes must be recompiled or they keep
     * reading the old position.
     */
    public static final int STYLEABLE_1_INDEX_0 = 0;
    public static final int STYLEABLE_1_INDEX_1 = 1;
    public static final int STYLEABLE_1_INDEX_2 = 2;
    public static final int STYLEABLE_1_INDEX_3 = 3;
    public static final int STYLEABLE_1_INDEX_4 = 4;
    public static final int STYLEABLE_1_INDEX_5 = 5;
    public static final int STYLEABLE_1_INDEX_6 = 6;
    public static final int STYLEABLE_1_INDEX_7 = 7;

    /**
     * Three consecutive ids, 2130903731 to 2130903733, each with its own position constant.
     */
    public static final int[] STYLEABLE_2 = {2130903731, 2130903732, 2130903733};
    public static final int STYLEABLE_2_INDEX_0 = 0;
    public static final int STYLEABLE_2_INDEX_1 = 1;
    public static final int STYLEABLE_2_INDEX_2 = 2;

    /**
     * Twelve ids, with constants for every position from 0 to 11. Inserting an id in the middle
     * moves every later entry up by one, so every later constant would also have to grow by one to
     * keep pointing at the same id.
     */
    public static final int[] STYLEABLE_3 = {2130903110, 2130903120, 2130903121, 2130903123, 2130903124, 2130903125, 2130903565, 2130903566,
            2130903807, 2130903870, 2130904251, 2130904252};
    public static final int STYLEABLE_3_INDEX_0 = 0;
    public static final int STYLEABLE_3_INDEX_1 = 1;
    public static final int STYLEABLE_3_INDEX_2 = 2;
    public static final int STYLEABLE_3_INDEX_3 = 3;
    public static final int STYLEABLE_3_INDEX_4 = 4;
    public static final int STYLEABLE_3_INDEX_5 = 5;
    public static final int STYLEABLE_3_INDEX_6 = 6;
    public static final int STYLEABLE_3_INDEX_7 = 7;
    public static final int STYLEABLE_3_INDEX_8 = 8;
    public static final int STYLEABLE_3_INDEX_9 = 9;
    public static final int STYLEABLE_3_INDEX_10 = 10;
    public static final int STYLEABLE_3_INDEX_11 = 11;

    /**
     * Nine ids, but constants exist only for positions 1 to 8. The entry 16843065 at position 0
     * stays in the array so that the others keep their positions; for example, STYLEABLE_4_INDEX_1
     * still reads 2130903555.
     */
    public static final int[] STYLEABLE_4 = {16843065, 2130903555, 2130903588, 2130903820, 2130903991, 2130903993, 2130904205, 2130904208,
            2130904210};
    /**
     * Numbering starts at 1 because position 0 has no constant. These values are array positions,
     * so they are not shifted down to start at 0.
     */
    public static final int STYLEABLE_4_INDEX_1 = 1;
    public static final int STYLEABLE_4_INDEX_2 = 2;
    public static final int STYLEABLE_4_INDEX_3 = 3;
    public static final int STYLEABLE_4_INDEX_4 = 4;
    public static final int STYLEABLE_4_INDEX_5 = 5;
    public static final int STYLEABLE_4_INDEX_6 = 6;
    public static final int STYLEABLE_4_INDEX_7 = 7;
    public static final int STYLEABLE_4_INDEX_8 = 8;

    /**
     * Twenty-two ids, with constants for positions 0 to 20. The last id, 2130903968 at position
     * 21, has no named position here.
     */
    public static final int[] STYLEABLE_5 = {16843039, 16843040, 16843840, 2130903118, 2130903132, 2130903133, 2130903134, 2130903135,
            2130903136, 2130903138, 2130903139, 2130903140, 2130903544, 2130903764, 2130903765, 2130903766,
            2130903882, 2130903884, 2130903885, 2130903888, 2130903965, 2130903968};
    public static final int STYLEABLE_5_INDEX_0 = 0;
    public static final int STYLEABLE_5_INDEX_1 = 1;
    public static final int STYLEABLE_5_INDEX_2 = 2;
    public static final int STYLEABLE_5_INDEX_3 = 3;
    public static final int STYLEABLE_5_INDEX_4 = 4;
    public static final int STYLEABLE_5_INDEX_5 = 5;
    public static final int STYLEABLE_5_INDEX_6 = 6;
    public static final int STYLEABLE_5_INDEX_7 = 7;
    public static final int STYLEABLE_5_INDEX_8 = 8;
    public static final int STYLEABLE_5_INDEX_9 = 9;
    public static final int STYLEABLE_5_INDEX_10 = 10;
    public static final int STYLEABLE_5_INDEX_11 = 11;
    public static final int STYLEABLE_5_INDEX_12 = 12;
    public static final int STYLEABLE_5_INDEX_13 = 13;
    public static final int STYLEABLE_5_INDEX_14 = 14;
    public static final int STYLEABLE_5_INDEX_15 = 15;
    public static final int STYLEABLE_5_INDEX_16 = 16;
    public static final int STYLEABLE_5_INDEX_17 = 17;
    public static final int STYLEABLE_5_INDEX_18 = 18;
    public static final int STYLEABLE_5_INDEX_19 = 19;
    public static final int STYLEABLE_5_INDEX_20 = 20;

    /**
     * Thirteen ids, of which only position 3 (value 2130903185) has a constant. The other twelve
     * ids still fix the array length at 13 and the position of 2130903185.
     */
    public static final int[] STYLEABLE_6 = {16843071, 16843072, 2130903184, 2130903185, 2130903186, 2130903188, 2130903189, 2130903190,
            2130903328, 2130903329, 2130903331, 2130903332, 2130903334};
    /**
     * The only constant for this array. Its value 3 counts the three ids that come before
     * 2130903185.
     */
    public static final int STYLEABLE_6_INDEX_3 = 3;

    /**
     * Forty-two ids, the longest array after STYLEABLE_39. Every position from 0 to 41 has a
     * constant except 38, where 2130903968 sits. The id 2130903965 just before it keeps
     * STYLEABLE_7_INDEX_37.
     */
    public static final int[] STYLEABLE_7 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903210, 2130903211,
            2130903215, 2130903216, 2130903218, 2130903219, 2130903220, 2130903222, 2130903223, 2130903224,
            2130903225, 2130903226, 2130903227, 2130903228, 2130903233, 2130903234, 2130903235, 2130903237,
            2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258, 2130903457,
            2130903556, 2130903569, 2130903573, 2130903942, 2130903965, 2130903968, 2130903998, 2130904138,
            2130904153};
    public static final int STYLEABLE_7_INDEX_0 = 0;
    public static final int STYLEABLE_7_INDEX_1 = 1;
    public static final int STYLEABLE_7_INDEX_2 = 2;
    public static final int STYLEABLE_7_INDEX_3 = 3;
    public static final int STYLEABLE_7_INDEX_4 = 4;
    public static final int STYLEABLE_7_INDEX_5 = 5;
    public static final int STYLEABLE_7_INDEX_6 = 6;
    public static final int STYLEABLE_7_INDEX_7 = 7;
    public static final int STYLEABLE_7_INDEX_8 = 8;
    public static final int STYLEABLE_7_INDEX_9 = 9;
    public static final int STYLEABLE_7_INDEX_10 = 10;
    public static final int STYLEABLE_7_INDEX_11 = 11;
    public static final int STYLEABLE_7_INDEX_12 = 12;
    public static final int STYLEABLE_7_INDEX_13 = 13;
    public static final int STYLEABLE_7_INDEX_14 = 14;
    public static final int STYLEABLE_7_INDEX_15 = 15;
    public static final int STYLEABLE_7_INDEX_16 = 16;
    public static final int STYLEABLE_7_INDEX_17 = 17;
    public static final int STYLEABLE_7_INDEX_18 = 18;
    public static final int STYLEABLE_7_INDEX_19 = 19;
    public static final int STYLEABLE_7_INDEX_20 = 20;
    public static final int STYLEABLE_7_INDEX_21 = 21;
    public static final int STYLEABLE_7_INDEX_22 = 22;
    public static final int STYLEABLE_7_INDEX_23 = 23;
    public static final int STYLEABLE_7_INDEX_24 = 24;
    public static final int STYLEABLE_7_INDEX_25 = 25;
    public static final int STYLEABLE_7_INDEX_26 = 26;
    public static final int STYLEABLE_7_INDEX_27 = 27;
    public static final int STYLEABLE_7_INDEX_28 = 28;
    public static final int STYLEABLE_7_INDEX_29 = 29;
    public static final int STYLEABLE_7_INDEX_30 = 30;
    public static final int STYLEABLE_7_INDEX_31 = 31;
    public static final int STYLEABLE_7_INDEX_32 = 32;
    public static final int STYLEABLE_7_INDEX_33 = 33;
    public static final int STYLEABLE_7_INDEX_34 = 34;
    public static final int STYLEABLE_7_INDEX_35 = 35;
    public static final int STYLEABLE_7_INDEX_36 = 36;
    public static final int STYLEABLE_7_INDEX_37 = 37;
    /**
     * The jump from 37 to 39 matches the array: position 38 is still occupied, so these three
     * constants equal their true positions.
     */
    public static final int STYLEABLE_7_INDEX_39 = 39;
    public static final int STYLEABLE_7_INDEX_40 = 40;
    public static final int STYLEABLE_7_INDEX_41 = 41;

    /**
     * Seven ids, each with a constant. 2130903962 (position 4) and 2130904007 (position 6) also
     * appear in STYLEABLE_21, at positions 1 and 2. The same id therefore needs a different
     * constant in each array.
     */
    public static final int[] STYLEABLE_8 = {2130903209, 2130903229, 2130903230, 2130903231, 2130903962, 2130904006, 2130904007};
    public static final int STYLEABLE_8_INDEX_0 = 0;
    public static final int STYLEABLE_8_INDEX_1 = 1;
    public static final int STYLEABLE_8_INDEX_2 = 2;
    public static final int STYLEABLE_8_INDEX_3 = 3;
    public static final int STYLEABLE_8_INDEX_4 = 4;
    public static final int STYLEABLE_8_INDEX_5 = 5;
    public static final int STYLEABLE_8_INDEX_6 = 6;

    /**
     * Three ids, one constant per position. As in the larger arrays, each constant's value is the
     * array position, not the id.
     */
    public static final int[] STYLEABLE_9 = {2130903589, 2130903591, 2130903592};
    public static final int STYLEABLE_9_INDEX_0 = 0;
    public static final int STYLEABLE_9_INDEX_1 = 1;
    public static final int STYLEABLE_9_INDEX_2 = 2;

    /**
     * Two ids: 2130903248 at position 0 and 2130903251 at position 1. The gap between the ids has
     * no bearing on the positions, which run 0, 1, 2 and so on.
     */
    public static final int[] STYLEABLE_10 = {2130903248, 2130903251};
    public static final int STYLEABLE_10_INDEX_0 = 0;
    public static final int STYLEABLE_10_INDEX_1 = 1;

    /**
     * Three ids. 2130903795 at position 1 is also the only entry of STYLEABLE_31, where its
     * constant is 0.
     */
    public static final int[] STYLEABLE_11 = {2130903249, 2130903795, 2130903963};
    public static final int STYLEABLE_11_INDEX_0 = 0;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_11_INDEX_2 = 2;

    /**
     * Twenty-three ids, with a constant for every position from 0 to 22. Positions 4 to 11 hold
     * the consecutive ids 2130903468 through 2130903475.
     */
    public static final int[] STYLEABLE_12 = {2130903263, 2130903264, 2130903265, 2130903335, 2130903468, 2130903469, 2130903470, 2130903471,
            2130903472, 2130903473, 2130903474, 2130903475, 2130903482, 2130903540, 2130903811, 2130903953,
            2130903955, 2130904039, 2130904178, 2130904180, 2130904181, 2130904188, 2130904192};
    public static final int STYLEABLE_12_INDEX_0 = 0;
    public static final int STYLEABLE_12_INDEX_1 = 1;
    public static final int STYLEABLE_12_INDEX_2 = 2;
    public static final int STYLEABLE_12_INDEX_3 = 3;
    public static final int STYLEABLE_12_INDEX_4 = 4;
    public static final int STYLEABLE_12_INDEX_5 = 5;
    public static final int STYLEABLE_12_INDEX_6 = 6;
    public static final int STYLEABLE_12_INDEX_7 = 7;
    public static final int STYLEABLE_12_INDEX_8 = 8;
    public static final int STYLEABLE_12_INDEX_9 = 9;
    public static final int STYLEABLE_12_INDEX_10 = 10;
    public static final int STYLEABLE_12_INDEX_11 = 11;
    public static final int STYLEABLE_12_INDEX_12 = 12;
    public static final int STYLEABLE_12_INDEX_13 = 13;
    public static final int STYLEABLE_12_INDEX_14 = 14;
    public static final int STYLEABLE_12_INDEX_15 = 15;
    public static final int STYLEABLE_12_INDEX_16 = 16;
    public static final int STYLEABLE_12_INDEX_17 = 17;
    public static final int STYLEABLE_12_INDEX_18 = 18;
    public static final int STYLEABLE_12_INDEX_19 = 19;
    public static final int STYLEABLE_12_INDEX_20 = 20;
    public static final int STYLEABLE_12_INDEX_21 = 21;
    public static final int STYLEABLE_12_INDEX_22 = 22;

    /**
     * Two consecutive ids, with constants 0 and 1.
     */
    public static final int[] STYLEABLE_13 = {2130903661, 2130903662};
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_13_INDEX_1 = 1;

    /**
     * Two ids. 2130903130 at position 0 is also the only entry of STYLEABLE_16, which gives it
     * constant 0 there too.
     */
    public static final int[] STYLEABLE_14 = {2130903130, 2130903131};
    public static final int STYLEABLE_14_INDEX_0 = 0;
    public static final int STYLEABLE_14_INDEX_1 = 1;

    /**
     * Seventeen ids, with constants for positions 0 to 12 and for 15 and 16. Positions 13 and 14
     * hold 2130903965 and 2130903968 and have no constants. They still push 2130903998 to position
     * 15 and 2130904247 to position 16.
     */
    public static final int[] STYLEABLE_15 = {16842766, 2130903118, 2130903119, 2130903144, 2130903443, 2130903457, 2130903488, 2130903489,
            2130903556, 2130903567, 2130903809, 2130903918, 2130903942, 2130903965, 2130903968, 2130903998,
            2130904247};
    public static final int STYLEABLE_15_INDEX_0 = 0;
    public static final int STYLEABLE_15_INDEX_1 = 1;
    public static final int STYLEABLE_15_INDEX_2 = 2;
    public static final int STYLEABLE_15_INDEX_3 = 3;
    public static final int STYLEABLE_15_INDEX_4 = 4;
    public static final int STYLEABLE_15_INDEX_5 = 5;
    public static final int STYLEABLE_15_INDEX_6 = 6;
    public static final int STYLEABLE_15_INDEX_7 = 7;
    public static final int STYLEABLE_15_INDEX_8 = 8;
    public static final int STYLEABLE_15_INDEX_9 = 9;
    public static final int STYLEABLE_15_INDEX_10 = 10;
    public static final int STYLEABLE_15_INDEX_11 = 11;
    public static final int STYLEABLE_15_INDEX_12 = 12;
    public static final int STYLEABLE_15_INDEX_15 = 15;
    public static final int STYLEABLE_15_INDEX_16 = 16;

    /**
     * One id. STYLEABLE_16_INDEX_0 is 0, the only valid position in an array of length one.
     */
    public static final int[] STYLEABLE_16 = {2130903130};
    public static final int STYLEABLE_16_INDEX_0 = 0;

    /**
     * Two ids, with constants 0 and 1.
     */
    public static final int[] STYLEABLE_17 = {2130903631, 2130903740};
    public static final int STYLEABLE_17_INDEX_0 = 0;
    public static final int STYLEABLE_17_INDEX_1 = 1;

    /**
     * Three ids, with constants 0 to 2. The two smaller ids, 16843017 and 16843264, come first,
     * following the ascending order seen in every array here.
     */
    public static final int[] STYLEABLE_18 = {16843017, 16843264, 2130903541};
    public static final int STYLEABLE_18_INDEX_0 = 0;
    public static final int STYLEABLE_18_INDEX_1 = 1;
    public static final int STYLEABLE_18_INDEX_2 = 2;

    /**
     * Three ids: 16843296 at position 0, then 2130904003 and 2130904004 at positions 1 and 2.
     */
    public static final int[] STYLEABLE_19 = {16843296, 2130904003, 2130904004};
    public static final int STYLEABLE_19_INDEX_0 = 0;
    public static final int STYLEABLE_19_INDEX_1 = 1;
    public static final int STYLEABLE_19_INDEX_2 = 2;

    /**
     * Twenty-one ids, with constants for positions 0 to 16, 19 and 20. Positions 17 and 18 hold
     * 2130903965 and 2130903968 and have no constants. Positions 1 to 4 hold the same four ids as
     * positions 0 to 3 of STYLEABLE_23.
     */
    public static final int[] STYLEABLE_20 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903118, 2130903119, 2130903344,
            2130903443, 2130903568, 2130903570, 2130903571, 2130903572, 2130903574, 2130903575, 2130903942,
            2130903965, 2130903968, 2130904040, 2130904041};
    public static final int STYLEABLE_20_INDEX_0 = 0;
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_20_INDEX_2 = 2;
    public static final int STYLEABLE_20_INDEX_3 = 3;
    public static final int STYLEABLE_20_INDEX_4 = 4;
    public static final int STYLEABLE_20_INDEX_5 = 5;
    public static final int STYLEABLE_20_INDEX_6 = 6;
    public static final int STYLEABLE_20_INDEX_7 = 7;
    public static final int STYLEABLE_20_INDEX_8 = 8;
    public static final int STYLEABLE_20_INDEX_9 = 9;
    public static final int STYLEABLE_20_INDEX_10 = 10;
    public static final int STYLEABLE_20_INDEX_11 = 11;
    public static final int STYLEABLE_20_INDEX_12 = 12;
    public static final int STYLEABLE_20_INDEX_13 = 13;
    public static final int STYLEABLE_20_INDEX_14 = 14;
    public static final int STYLEABLE_20_INDEX_15 = 15;
    public static final int STYLEABLE_20_INDEX_16 = 16;
    public static final int STYLEABLE_20_INDEX_19 = 19;
    public static final int STYLEABLE_20_INDEX_20 = 20;

    /**
     * Three ids, with constants 0 to 2. Two of its ids are shared with STYLEABLE_8 at different
     * positions.
     */
    public static final int[] STYLEABLE_21 = {2130903208, 2130903962, 2130904007};
    public static final int STYLEABLE_21_INDEX_0 = 0;
    public static final int STYLEABLE_21_INDEX_1 = 1;
    public static final int STYLEABLE_21_INDEX_2 = 2;

    /**
     * Ten ids, with constants for every position except 0 and 5. The ids 16843277 (position 0) and
     * 2130903869 (position 5) still count, so STYLEABLE_22_INDEX_6 reads 2130903928 and not the id
     * after it.
     */
    public static final int[] STYLEABLE_22 = {16843277, 2130903394, 2130903395, 2130903396, 2130903397, 2130903869, 2130903928, 2130904277,
            2130904278, 2130904279};
    public static final int STYLEABLE_22_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_2 = 2;
    public static final int STYLEABLE_22_INDEX_3 = 3;
    public static final int STYLEABLE_22_INDEX_4 = 4;
    public static final int STYLEABLE_22_INDEX_6 = 6;
    public static final int STYLEABLE_22_INDEX_7 = 7;
    public static final int STYLEABLE_22_INDEX_8 = 8;
    public static final int STYLEABLE_22_INDEX_9 = 9;

    /**
     * Ten ids, with constants 0 to 9. The first four are the consecutive ids 16843191 to 16843194.
     */
    public static final int[] STYLEABLE_23 = {16843191, 16843192, 16843193, 16843194, 2130903612, 2130903624, 2130903625, 2130903632,
            2130903633, 2130903637};
    public static final int STYLEABLE_23_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_3 = 3;
    public static final int STYLEABLE_23_INDEX_4 = 4;
    public static final int STYLEABLE_23_INDEX_5 = 5;
    public static final int STYLEABLE_23_INDEX_6 = 6;
    public static final int STYLEABLE_23_INDEX_7 = 7;
    public static final int STYLEABLE_23_INDEX_8 = 8;
    public static final int STYLEABLE_23_INDEX_9 = 9;

    /**
     * Thirteen ids, with constants for positions 0 to 7, 11 and 12. Positions 8 to 10 (2130903965,
     * 2130903968, 2130904034) carry no constants, yet they are why 2130904040 sits at position 11.
     */
    public static final int[] STYLEABLE_24 = {16843237, 2130903187, 2130903210, 2130903212, 2130903213, 2130903214, 2130903215, 2130903942,
            2130903965, 2130903968, 2130904034, 2130904040, 2130904041};
    public static final int STYLEABLE_24_INDEX_0 = 0;
    public static final int STYLEABLE_24_INDEX_1 = 1;
    public static final int STYLEABLE_24_INDEX_2 = 2;
    public static final int STYLEABLE_24_INDEX_3 = 3;
    public static final int STYLEABLE_24_INDEX_4 = 4;
    public static final int STYLEABLE_24_INDEX_5 = 5;
    public static final int STYLEABLE_24_INDEX_6 = 6;
    public static final int STYLEABLE_24_INDEX_7 = 7;
    public static final int STYLEABLE_24_INDEX_11 = 11;
    public static final int STYLEABLE_24_INDEX_12 = 12;

    /**
     * Three ids. 2130904248 is at position 2 here but at position 1 in STYLEABLE_26, which lacks
     * the middle id 2130903202.
     */
    public static final int[] STYLEABLE_25 = {2130903175, 2130903202, 2130904248};
    public static final int STYLEABLE_25_INDEX_0 = 0;
    public static final int STYLEABLE_25_INDEX_1 = 1;
    public static final int STYLEABLE_25_INDEX_2 = 2;

    /**
     * Two ids: STYLEABLE_25 without its position 1 entry. STYLEABLE_26_INDEX_1 and
     * STYLEABLE_25_INDEX_2 therefore name the same id.
     */
    public static final int[] STYLEABLE_26 = {2130903175, 2130904248};
    public static final int STYLEABLE_26_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_1 = 1;

    /**
     * Two ids, 2130903965 and 2130903968, which also appear in many longer arrays. On their own
     * here, they take positions 0 and 1.
     */
    public static final int[] STYLEABLE_27 = {2130903965, 2130903968};
    public static final int STYLEABLE_27_INDEX_0 = 0;
    public static final int STYLEABLE_27_INDEX_1 = 1;

    /**
     * Three ids. Positions 1 and 2 match those of STYLEABLE_29; only position 0 differs (16843958
     * here, 16842804 there).
     */
    public static final int[] STYLEABLE_28 = {16843958, 16844159, 2130903739};
    public static final int STYLEABLE_28_INDEX_0 = 0;
    public static final int STYLEABLE_28_INDEX_1 = 1;
    public static final int STYLEABLE_28_INDEX_2 = 2;

    /**
     * Three ids. 16844159 and 2130903739 keep positions 1 and 2, as in STYLEABLE_28, so reading
     * those positions gives the same ids from either array.
     */
    public static final int[] STYLEABLE_29 = {16842804, 16844159, 2130903739};
    public static final int STYLEABLE_29_INDEX_0 = 0;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_29_INDEX_2 = 2;

    /**
     * Five ids, with constants 0 to 4.
     */
    public static final int[] STYLEABLE_30 = {2130903759, 2130903761, 2130903863, 2130904049, 2130904179};
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_30_INDEX_3 = 3;
    public static final int STYLEABLE_30_INDEX_4 = 4;

    /**
     * One id, which is also present at position 1 of STYLEABLE_11.
     */
    public static final int[] STYLEABLE_31 = {2130903795};
    public static final int STYLEABLE_31_INDEX_0 = 0;

    /**
     * One id, with constant 0.
     */
    public static final int[] STYLEABLE_32 = {2130903137};
    public static final int STYLEABLE_32_INDEX_0 = 0;

    /**
     * Ten ids, with constants 0 to 9. 2130903344 is absent here, so 2130903345 follows 2130903343
     * at position 5.
     */
    public static final int[] STYLEABLE_33 = {2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903345, 2130903346, 2130903347,
            2130903348, 2130903349};
    public static final int STYLEABLE_33_INDEX_0 = 0;
    public static final int STYLEABLE_33_INDEX_1 = 1;
    public static final int STYLEABLE_33_INDEX_2 = 2;
    public static final int STYLEABLE_33_INDEX_3 = 3;
    public static final int STYLEABLE_33_INDEX_4 = 4;
    public static final int STYLEABLE_33_INDEX_5 = 5;
    public static final int STYLEABLE_33_INDEX_6 = 6;
    public static final int STYLEABLE_33_INDEX_7 = 7;
    public static final int STYLEABLE_33_INDEX_8 = 8;
    public static final int STYLEABLE_33_INDEX_9 = 9;

    /**
     * Eleven ids, with constants for positions 0 to 6, 9 and 10. Positions 7 and 8 hold 2130903965
     * and 2130903968 and have no constants.
     */
    public static final int[] STYLEABLE_34 = {2130903328, 2130903329, 2130903330, 2130903331, 2130903332, 2130903333, 2130903334, 2130903965,
            2130903968, 2130904040, 2130904041};
    public static final int STYLEABLE_34_INDEX_0 = 0;
    public static final int STYLEABLE_34_INDEX_1 = 1;
    public static final int STYLEABLE_34_INDEX_2 = 2;
    public static final int STYLEABLE_34_INDEX_3 = 3;
    public static final int STYLEABLE_34_INDEX_4 = 4;
    public static final int STYLEABLE_34_INDEX_5 = 5;
    public static final int STYLEABLE_34_INDEX_6 = 6;
    public static final int STYLEABLE_34_INDEX_9 = 9;
    public static final int STYLEABLE_34_INDEX_10 = 10;

    /**
     * Eight ids, with constants 0 to 7. 16843039 at position 0 also heads STYLEABLE_5 and sits at
     * position 4 of STYLEABLE_7.
     */
    public static final int[] STYLEABLE_35 = {16843039, 2130903076, 2130903093, 2130903115, 2130903118, 2130903119, 2130903443, 2130903805};
    public static final int STYLEABLE_35_INDEX_0 = 0;
    public static final int STYLEABLE_35_INDEX_1 = 1;
    public static final int STYLEABLE_35_INDEX_2 = 2;
    public static final int STYLEABLE_35_INDEX_3 = 3;
    public static final int STYLEABLE_35_INDEX_4 = 4;
    public static final int STYLEABLE_35_INDEX_5 = 5;
    public static final int STYLEABLE_35_INDEX_6 = 6;
    public static final int STYLEABLE_35_INDEX_7 = 7;

    /**
     * Twenty-six ids, with constants 0 to 25. The ids run consecutively from 2130904061 to
     * 2130904082 at positions 0 to 21, then skip 2130904083 and 2130904085. Positions 22 to 25
     * hold 2130904084, 2130904086, 2130904087 and 2130904088.
     */
    public static final int[] STYLEABLE_36 = {2130904061, 2130904062, 2130904063, 2130904064, 2130904065, 2130904066, 2130904067, 2130904068,
            2130904069, 2130904070, 2130904071, 2130904072, 2130904073, 2130904074, 2130904075, 2130904076,
            2130904077, 2130904078, 2130904079, 2130904080, 2130904081, 2130904082, 2130904084, 2130904086,
            2130904087, 2130904088};
    public static final int STYLEABLE_36_INDEX_0 = 0;
    public static final int STYLEABLE_36_INDEX_1 = 1;
    public static final int STYLEABLE_36_INDEX_2 = 2;
    public static final int STYLEABLE_36_INDEX_3 = 3;
    public static final int STYLEABLE_36_INDEX_4 = 4;
    public static final int STYLEABLE_36_INDEX_5 = 5;
    public static final int STYLEABLE_36_INDEX_6 = 6;
    public static final int STYLEABLE_36_INDEX_7 = 7;
    public static final int STYLEABLE_36_INDEX_8 = 8;
    public static final int STYLEABLE_36_INDEX_9 = 9;
    public static final int STYLEABLE_36_INDEX_10 = 10;
    public static final int STYLEABLE_36_INDEX_11 = 11;
    public static final int STYLEABLE_36_INDEX_12 = 12;
    public static final int STYLEABLE_36_INDEX_13 = 13;
    public static final int STYLEABLE_36_INDEX_14 = 14;
    public static final int STYLEABLE_36_INDEX_15 = 15;
    public static final int STYLEABLE_36_INDEX_16 = 16;
    public static final int STYLEABLE_36_INDEX_17 = 17;
    public static final int STYLEABLE_36_INDEX_18 = 18;
    public static final int STYLEABLE_36_INDEX_19 = 19;
    public static final int STYLEABLE_36_INDEX_20 = 20;
    public static final int STYLEABLE_36_INDEX_21 = 21;
    public static final int STYLEABLE_36_INDEX_22 = 22;
    public static final int STYLEABLE_36_INDEX_23 = 23;
    public static final int STYLEABLE_36_INDEX_24 = 24;
    public static final int STYLEABLE_36_INDEX_25 = 25;

    /**
     * Sixteen ids, with constants for positions 0 to 10, 12 and 14. Positions 11, 13 and 15
     * (16844165, 2130903538, 2130904148) have none.
     */
    public static final int[] STYLEABLE_37 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903529, 2130903538, 2130904093, 2130904148};
    public static final int STYLEABLE_37_INDEX_0 = 0;
    public static final int STYLEABLE_37_INDEX_1 = 1;
    public static final int STYLEABLE_37_INDEX_2 = 2;
    public static final int STYLEABLE_37_INDEX_3 = 3;
    public static final int STYLEABLE_37_INDEX_4 = 4;
    public static final int STYLEABLE_37_INDEX_5 = 5;
    public static final int STYLEABLE_37_INDEX_6 = 6;
    public static final int STYLEABLE_37_INDEX_7 = 7;
    public static final int STYLEABLE_37_INDEX_8 = 8;
    public static final int STYLEABLE_37_INDEX_9 = 9;
    public static final int STYLEABLE_37_INDEX_10 = 10;
    public static final int STYLEABLE_37_INDEX_12 = 12;
    public static final int STYLEABLE_37_INDEX_14 = 14;

    /**
     * One id, with constant 0.
     */
    public static final int[] STYLEABLE_38 = {2130904143};
    public static final int STYLEABLE_38_INDEX_0 = 0;

    /**
     * Sixty-seven ids, the longest array here, with constants for positions 0 to 56 and 59 to 66.
     * Positions 57 and 58 hold 2130903965 and 2130903968 and have no constants, so 2130904026 sits
     * at position 59.
     */
    public static final int[] STYLEABLE_39 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903151, 2130903152,
            2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160,
            2130903161, 2130903350, 2130903351, 2130903352, 2130903353, 2130903354, 2130903355, 2130903449,
            2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903458, 2130903459, 2130903460,
            2130903461, 2130903462, 2130903463, 2130903464, 2130903467, 2130903551, 2130903552, 2130903553,
            2130903554, 2130903559, 2130903560, 2130903561, 2130903562, 2130903892, 2130903893, 2130903894,
            2130903895, 2130903896, 2130903905, 2130903906, 2130903907, 2130903914, 2130903915, 2130903916,
            2130903965, 2130903968, 2130904026, 2130904027, 2130904028, 2130904029, 2130904030, 2130904053,
            2130904054, 2130904055};
    public static final int STYLEABLE_39_INDEX_0 = 0;
    public static final int STYLEABLE_39_INDEX_1 = 1;
    public static final int STYLEABLE_39_INDEX_2 = 2;
    public static final int STYLEABLE_39_INDEX_3 = 3;
    public static final int STYLEABLE_39_INDEX_4 = 4;
    public static final int STYLEABLE_39_INDEX_5 = 5;
    public static final int STYLEABLE_39_INDEX_6 = 6;
    public static final int STYLEABLE_39_INDEX_7 = 7;
    public static final int STYLEABLE_39_INDEX_8 = 8;
    public static final int STYLEABLE_39_INDEX_9 = 9;
    public static final int STYLEABLE_39_INDEX_10 = 10;
    public static final int STYLEABLE_39_INDEX_11 = 11;
    public static final int STYLEABLE_39_INDEX_12 = 12;
    public static final int STYLEABLE_39_INDEX_13 = 13;
    public static final int STYLEABLE_39_INDEX_14 = 14;
    public static final int STYLEABLE_39_INDEX_15 = 15;
    public static final int STYLEABLE_39_INDEX_16 = 16;
    public static final int STYLEABLE_39_INDEX_17 = 17;
    public static final int STYLEABLE_39_INDEX_18 = 18;
    public static final int STYLEABLE_39_INDEX_19 = 19;
    public static final int STYLEABLE_39_INDEX_20 = 20;
    public static final int STYLEABLE_39_INDEX_21 = 21;
    public static final int STYLEABLE_39_INDEX_22 = 22;
    public static final int STYLEABLE_39_INDEX_23 = 23;
    public static final int STYLEABLE_39_INDEX_24 = 24;
    public static final int STYLEABLE_39_INDEX_25 = 25;
    public static final int STYLEABLE_39_INDEX_26 = 26;
    public static final int STYLEABLE_39_INDEX_27 = 27;
    public static final int STYLEABLE_39_INDEX_28 = 28;
    public static final int STYLEABLE_39_INDEX_29 = 29;
    public static final int STYLEABLE_39_INDEX_30 = 30;
    public static final int STYLEABLE_39_INDEX_31 = 31;
    public static final int STYLEABLE_39_INDEX_32 = 32;
    public static final int STYLEABLE_39_INDEX_33 = 33;
    public static final int STYLEABLE_39_INDEX_34 = 34;
    public static final int STYLEABLE_39_INDEX_35 = 35;
    public static final int STYLEABLE_39_INDEX_36 = 36;
    public static final int STYLEABLE_39_INDEX_37 = 37;
    public static final int STYLEABLE_39_INDEX_38 = 38;
    public static final int STYLEABLE_39_INDEX_39 = 39;
    public static final int STYLEABLE_39_INDEX_40 = 40;
    public static final int STYLEABLE_39_INDEX_41 = 41;
    public static final int STYLEABLE_39_INDEX_42 = 42;
    public static final int STYLEABLE_39_INDEX_43 = 43;
    public static final int STYLEABLE_39_INDEX_44 = 44;
    public static final int STYLEABLE_39_INDEX_45 = 45;
    public static final int STYLEABLE_39_INDEX_46 = 46;
    public static final int STYLEABLE_39_INDEX_47 = 47;
    public static final int STYLEABLE_39_INDEX_48 = 48;
    public static final int STYLEABLE_39_INDEX_49 = 49;
    public static final int STYLEABLE_39_INDEX_50 = 50;
    public static final int STYLEABLE_39_INDEX_51 = 51;
    public static final int STYLEABLE_39_INDEX_52 = 52;
    public static final int STYLEABLE_39_INDEX_53 = 53;
    public static final int STYLEABLE_39_INDEX_54 = 54;
    public static final int STYLEABLE_39_INDEX_55 = 55;
    public static final int STYLEABLE_39_INDEX_56 = 56;
    /**
     * Skipping 57 and 58 keeps each constant equal to its real position. Renumbering these
     * constants to close the gap would make them read the wrong ids.
     */
    public static final int STYLEABLE_39_INDEX_59 = 59;
    public static final int STYLEABLE_39_INDEX_60 = 60;
    public static final int STYLEABLE_39_INDEX_61 = 61;
    public static final int STYLEABLE_39_INDEX_62 = 62;
    public static final int STYLEABLE_39_INDEX_63 = 63;
    public static final int STYLEABLE_39_INDEX_64 = 64;
    public static final int STYLEABLE_39_INDEX_65 = 65;
    public static final int STYLEABLE_39_INDEX_66 = 66;

    /**
     * Three ids, with constants 0 to 2. 16842804 at position 0 also opens STYLEABLE_7 and
     * STYLEABLE_29.
     */
    public static final int[] STYLEABLE_40 = {16842804, 2130903455, 2130903456};
    public static final int STYLEABLE_40_INDEX_0 = 0;
    public static final int STYLEABLE_40_INDEX_1 = 1;
    public static final int STYLEABLE_40_INDEX_2 = 2;
}
