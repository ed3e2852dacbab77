/*
 * A callback with no arguments and no result, used only to signal that an action happened.
 */
package ct.bestone.fb.view;

public interface VoidCallback {
	void onAction();
}
