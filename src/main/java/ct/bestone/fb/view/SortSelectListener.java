package ct.bestone.fb.view;

/**
 * listener of item select popupwindow
 */
public interface SortSelectListener {
	/**
	 * Receives the chosen sort name and its zero-based list position.
	 */
	void onSelected(String name, int position);
}
