package ct.bestone.fb.view;

/**
 * Single callback with no arguments; the receiver must read any state itself.
 */
public interface SettleListener {
  public abstract void onSettled();
}
