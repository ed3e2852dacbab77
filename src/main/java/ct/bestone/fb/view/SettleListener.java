package ct.bestone.fb.view;

/**
 * Called when a pulled list is released to refresh; the receiver must read any state itself.
 */
public interface SettleListener {
  public abstract void onRefresh();
}
