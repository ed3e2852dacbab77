/*
 * Receives the rating code "1", "2" or "3" picked in EvaluatePopupDialog.
 */
package ct.bestone.fb.view;

public abstract interface EvaluateCallback {
	public abstract void onSelected(String value);
}
