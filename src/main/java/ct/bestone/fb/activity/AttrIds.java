package ct.bestone.fb.activity;

// attribute resource ids
public final class AttrIds {
    /**
     * The array reference is final, but callers can still overwrite its elements.
     */
    public static final int[] attrIds = {
        R.attr.adapterViewBackground,
        R.attr.headerBackground,
        R.attr.headerTextColor,
        R.attr.mode,
    };
}
