package ct.bestone.fb.weelview;

/**
 * Told when a drag of the wheel starts and when it ends.
 */
public interface WheelScrollListener {
	void onScrollStarted();

	void onScrollFinished();
}
