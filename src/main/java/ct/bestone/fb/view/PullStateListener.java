package ct.bestone.fb.view;

public abstract interface PullStateListener {
	/**
	 * Receives only a single flag; no other pull details are passed.
	 */
	public abstract void onStateChanged(boolean on);
}
