package ct.bestone.fb.view;

/**
 * listener of filter popupwindow
 */
public interface OnFilterListener {
	/**
	 * Receives the chosen filter name and its zero-based list position.
	 */
	void onFilter(String filter, int position);
}
