/*
 * Shows the two collection lists as tabs in a TabHost. addTab builds each tab from an inflated
 * tab_tools_view indicator and an Intent for the child activity. onCreate adds both tabs, selects
 * tab 0 and calls onTabChanged directly so the text colors are right before any switch. Later
 * switches reach onTabChanged through the registered listener.
 */
package ct.bestone.fb.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

/**
 * 我的收藏：tab 0 is CollectNewsActivity, tab 1 is CollectPopularActivity. Each tag is the tab's
 * index as a string, as in MyRightsTabActivity.
 */
public class CollectTabActivity extends TabActivity implements
        TabHost.OnTabChangeListener {
    private TabHost tabHost;
    private TabWidget tabWidget;
    Context context;
    private Button backButton;

    private void addTab(final String label, final int tabIndex,
            final Intent intent) {
        final View tabIndicator = LayoutInflater.from(tabHost.getContext())
                .inflate(R.layout.tab_tools_view, null);
        ((TextView) tabIndicator.findViewById(R.id.tab_name))
                .setText(label);
        // onTabChanged turns this tag back into an int and compares it with child positions, so
        // tabIndex must match the order in which tabs are added.
        final TabHost.TabSpec tabSpec = tabHost.newTabSpec(String.valueOf(tabIndex))
                .setIndicator(tabIndicator).setContent(intent);
        tabHost.addTab(tabSpec);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_tab);
        com.umeng.a.a.c(this);

        context = this;
        this.tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
        this.tabWidget = (TabWidget) this.findViewById(android.R.id.tabs);
        this.backButton = (Button) findViewById(R.id.btn_back);

        this.addTab("资讯", 0, new Intent(this, CollectNewsActivity.class));
        this.addTab("普法", 1, new Intent(this, CollectPopularActivity.class));

        this.tabHost.setOnTabChangedListener(this);
        tabHost.setCurrentTab(0);
        // The first addTab already made tab 0 current before the listener was set, so
        // setCurrentTab(0) may not fire it, and the call is made directly.
        onTabChanged("0");
        backButton.setOnClickListener(new CollectTabBackListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.a.a.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.a.a.b(this);
    }

    @Override
    public void onTabChanged(final String tabId) {
        final int id = Integer.valueOf(tabId);
        // Selection changes only the text color; child 0 keeps the left shape, child 1 the right.
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            ((TextView) tabWidget.getChildAt(i).findViewById(R.id.tab_name))
                    .setTextColor(getResources().getColor(i == id ? R.color.white : R.color.toolsGray));
            // For example, with tab 1 selected, child 0 gets toolsGray text and child 1 gets white
            // text, and the backgrounds stay left and right as always.
            tabWidget.getChildAt(i).setBackgroundResource(
                    i == 0 ? R.drawable.tab_press_left : R.drawable.tab_press_right);
        }
    }
}
