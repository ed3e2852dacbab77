/*
 * Shows the help questions from HelpItems.questions as a plain text list. Row clicks go to
 * SysHelpItemClickListener and the back button goes to SysHelpCloseListener, each given this
 * activity.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import ct.bestone.fb.model.HelpItems;

/**
 * 系统帮助: the help questions; a row opens its answer.
 */
public class SysHelpActivity extends Activity {
	private Button backButton;
	private ListView helpList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_syshelp);
		backButton = (Button) findViewById(R.id.btn_back);
		helpList = (ListView) findViewById(R.id.listview);
		// The row position is the index into HelpItems.questions; SysHelpInfoActivity reads
		// answers by the same kind of index, so both arrays must keep the same order.
		helpList.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, HelpItems.questions));
		helpList.setOnItemClickListener(new SysHelpItemClickListener(this));
		backButton.setOnClickListener(new SysHelpCloseListener(this));
	}
}
