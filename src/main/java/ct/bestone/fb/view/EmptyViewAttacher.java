/*
 * Hands a view to a list as its empty view, as InnerListView does.
 */
package ct.bestone.fb.view;

import android.view.View;

public interface EmptyViewAttacher {
	public abstract void attach(View view);
}
