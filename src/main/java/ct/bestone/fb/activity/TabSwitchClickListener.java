/*
 * Switches LearnLawTabActivity between its law pane and popular pane, according to the index fixed
 * at construction.
 */
package ct.bestone.fb.activity;

import android.view.View;

/**
 * 点击tab切换页面监听
 */
public final class TabSwitchClickListener implements View.OnClickListener {

	private int tabIndex = 0;
    final LearnLawTabActivity activity;

	public TabSwitchClickListener(LearnLawTabActivity activity, int index) {
        this.activity = activity;
		tabIndex = index;
	}

	@Override
	public final void onClick(View v) {
		// Index 0 shows lawLayout. Index 1 shows popularLayout and also calls postUpdate. Any
		// other index does nothing.
		if (tabIndex == 0) {
			activity.lawLayout.setVisibility(View.VISIBLE);
			activity.popularLayout.setVisibility(View.GONE);
			activity.switchTab(0);

		} else if (tabIndex == 1) {
			activity.popularLayout.setVisibility(View.VISIBLE);
			activity.lawLayout.setVisibility(View.GONE);
			activity.switchTab(1);
			activity.postUpdate();

		}
	}
}
