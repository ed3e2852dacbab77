/*
 * Hosts two rights lists as tabs: tab 0 runs MyRightsPublishedActivity and tab 1 runs
 * MyRightsRepublishActivity, each with a label in an inflated indicator. addTab uses the tab's
 * index as its tag, and onTabChanged parses the tag back to an int to recolor every label: white
 * for the selected tab and toolsGray for the rest. It also keeps the left background on index 0
 * and the right one on later indexes. onCreate sets the starting look directly after building the
 * tabs and gives the back button a RightsTabBackListener.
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

public class MyRightsTabActivity extends TabActivity implements
        TabHost.OnTabChangeListener {
    private TabHost tabHost;
    private TabWidget tabWidget;

    private FrameLayout contentFrame;
    Context context;
    private Button backButton;

    /**
     * tabIndex serves only as the tag, for example 1 becomes "1". It must be numeric and equal
     * to the tab's position for onTabChanged to style the right child.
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
        setContentView(R.layout.myrights_tab);

        com.umeng.a.a.c(this);
        
        context = this;

        // Exceptions raised while building the tabs are caught and dropped; the styling after this
        // block still runs.
        try {
            this.tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
            this.tabWidget = (TabWidget) this.findViewById(android.R.id.tabs);
            this.backButton = (Button) findViewById(R.id.btn_back);
            final Intent publishedIntent = new Intent();
            publishedIntent.setClass(this, MyRightsPublishedActivity.class);
            final Intent republishIntent = new Intent();
            republishIntent.setClass(this, MyRightsRepublishActivity.class);

            // This order makes the tags "0" and "1" equal to the child positions in tabWidget, as
            // onTabChanged needs.
            this.addTab("\u5df2\u53d1\u5e03", 0, publishedIntent);
            this.addTab("\u5f85\u91cd\u53d1", 1, republishIntent);

            // Registered before setCurrentTab(0), so later selections reach onTabChanged.
            this.tabHost.setOnTabChangedListener(this);
            tabHost.setCurrentTab(0);
            backButton.setOnClickListener(new RightsTabBackListener(this));
        } catch (final Exception e) {
        }

        this.contentFrame = tabHost.getTabContentView();
        // Sets the look for tab 0 selected directly: both backgrounds are set, and only tab 1's
        // label turns gray, leaving tab 0's label in its layout color.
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
        // A tag that is not a number would make Integer.valueOf throw NumberFormatException; every
        // tag here comes from String.valueOf in addTab.
        final int id = Integer.valueOf(tabId);
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            // Example: selecting tag "0" gives id 0, so i = 0 gets white text and i = 1 gets
            // toolsGray.
            if (i == id) {
                ((TextView) tabWidget.getChildAt(i).findViewById(R.id.tab_name))
                        .setTextColor(this.getResources().getColor(
                                R.color.white));
            } else {
                ((TextView) tabWidget.getChildAt(i).findViewById(R.id.tab_name))
                        .setTextColor(this.getResources().getColor(
                                R.color.toolsGray));
            }
            // The background depends only on position, so every call gives the same result:
            // tab_press_left for index 0 and tab_press_right for each later index.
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
