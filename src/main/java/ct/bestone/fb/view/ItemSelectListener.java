package ct.bestone.fb.view;

/**
 * listener of item select popupwindow
*/
public interface ItemSelectListener {
	/**
	 * Receives the chosen item text and its position in the list.
	 */
	void onSelected(String text, int position);
}
