package ct.bestone.fb.weelview;

/**
 * Declares no members; the wheel only keeps its listeners.
 */
public interface WheelSelectionListener {
}
