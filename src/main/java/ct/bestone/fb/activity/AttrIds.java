/*
 * Holds a fixed array of four attribute resource ids.
 */
package ct.bestone.fb.activity;

// attribute resource ids
public final class AttrIds {
    public static final int[] attrIds = {
        2130771968,
        2130771969,
        2130771970,
        2130771971,
    };
}
