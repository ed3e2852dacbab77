/*
 * Hosts two question lists as tabs: tab 0 runs MyAskAnsweredActivity and tab 1 runs
 * MyAskUnAnswerActivity, each with its own inflated indicator. addTab tags each tab with its
 * index, and onTabChanged parses the tag back to an int to restyle every indicator. The selected
 * label turns white and the others toolsGray, while index 0 always gets the left background and
 * the rest get the right one. onCreate applies the first look by hand after building the tabs, and
 * the back button gets an AskTabToMainClickListener.
 */
package ct.bestone.fb.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

public class MyAskTabActivity extends TabActivity implements
        TabHost.OnTabChangeListener {
    private TabHost tabHost;
    private TabWidget tabWidget;
    private FrameLayout contentFrame;
    Context context;
    private Button backButton;

    /**
     * tabIndex is used only as the tab tag, for example 0 becomes "0". It must be numeric and
     * equal to the tab's position, because onTabChanged compares it with child indexes.
     */
    private void addTab(final String label, final int tabIndex,
            final Intent intent) {
        LayoutInflater inflater = LayoutInflater.from(tabHost.getContext());
        final View tabIndicator = inflater.inflate(R.layout.tab_tools_view,
                null);
        ((TextView) tabIndicator.findViewById(R.id.tab_name))
                .setText(label);
        final String tag = String.valueOf(tabIndex);
        final TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag)
                .setIndicator(tabIndicator).setContent(intent);
        tabHost.addTab(tabSpec);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myask_tab);

        com.umeng.a.a.c(this);
        
        context = this;

        // Exceptions thrown while building the tabs are caught and ignored; the styling after this
        // block still runs either way.
        try {
            this.tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
            this.tabWidget = (TabWidget) this.findViewById(android.R.id.tabs);
            this.backButton = (Button) findViewById(R.id.btn_back);
            final Intent answeredIntent = new Intent();
            answeredIntent.setClass(this, MyAskAnsweredActivity.class);
            final Intent unansweredIntent = new Intent();
            unansweredIntent.setClass(this, MyAskUnAnswerActivity.class);

            // The tabs are added in this order so that tags "0" and "1" match positions 0 and 1 in
            // tabWidget, which onTabChanged relies on.
            this.addTab("\u5df2\u56de\u590d", 0, answeredIntent);
            this.addTab("\u672a\u56de\u590d", 1, unansweredIntent);

            // The listener is registered before setCurrentTab(0), so later tab switches reach
            // onTabChanged.
            this.tabHost.setOnTabChangedListener(this);
            tabHost.setCurrentTab(0);
            
            backButton.setOnClickListener(new AskTabToMainClickListener(this));
        } catch (final Exception e) {
        }

        this.contentFrame = tabHost.getTabContentView();
        // Sets the look for tab 0 being selected without going through onTabChanged: both
        // backgrounds are set, and only tab 1's label is grayed, leaving tab 0's label in its
        // layout color.
        tabWidget.getChildAt(0).setBackgroundResource(R.drawable.tab_press_left);
        tabWidget.getChildAt(1).setBackgroundResource(
                R.drawable.tab_press_right);
        ((TextView) tabWidget.getChildAt(1).findViewById(R.id.tab_name))
                .setTextColor(this.getResources().getColor(R.color.toolsGray));
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        com.umeng.a.a.a(this);

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        com.umeng.a.a.b(this);
    }

    @Override
    public void onTabChanged(final String tabId) {
        // Integer.valueOf throws NumberFormatException for a tag that is not a number; every tag
        // here comes from String.valueOf in addTab.
        final int id = Integer.valueOf(tabId);
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            // Example: selecting tag "1" gives id 1; i = 0 gets toolsGray text and i = 1 gets
            // white text.
            if (i == id) {
                ((TextView) tabWidget.getChildAt(i).findViewById(R.id.tab_name))
                        .setTextColor(this.getResources().getColor(
                                R.color.white));
            } else {
                ((TextView) tabWidget.getChildAt(i).findViewById(R.id.tab_name))
                        .setTextColor(this.getResources().getColor(
                                R.color.toolsGray));
            }
            // Backgrounds depend only on position, not on which tab is selected, so each pass
            // gives the same result: left for index 0 and right for every later index.
            if (i == 0) {
                tabWidget.getChildAt(i)
                        .setBackgroundResource(R.drawable.tab_press_left);
            } else {
                tabWidget.getChildAt(i).setBackgroundResource(
                        R.drawable.tab_press_right);
            }
        }
    }

}
