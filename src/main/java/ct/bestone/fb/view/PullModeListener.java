package ct.bestone.fb.view;

public abstract interface PullModeListener {
	/**
	 * Receives only a single flag; no other mode details are passed.
	 */
	public abstract void onModeChanged(boolean on);
}
