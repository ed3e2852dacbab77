package ct.bestone.fb.view;

/**
 * listener of item select popupwindow
 */
public interface IncomeSelectListener {
	/**
	 * Receives the chosen income name and its one-based position.
	 */
	void onSelected(String name, int position);
}
