package ct.bestone.fb.view;

/**
 * listener of the record popup
 */
public interface RecordCallback {
	/**
	 * Receives the path of the finished recording.
	 */
	void onRecorded(String path);
}
