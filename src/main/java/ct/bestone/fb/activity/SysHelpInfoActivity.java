/*
 * Displays one help entry: the title comes straight from the launching intent and the answer text
 * is looked up in HelpItems.answers; the back button is handled by SysHelpInfoCloseListener.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import ct.bestone.fb.model.HelpItems;

/**
 * One help question with its answer, from the extras "title" and "position".
 */
public class SysHelpInfoActivity extends Activity {
	private Button backButton;
	private TextView titleText, answerText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_syshelpinfo);
		backButton = (Button) findViewById(R.id.btn_back);
		titleText = (TextView) findViewById(R.id.text_title);
		answerText = (TextView) findViewById(R.id.text_content);
		titleText.setText(getIntent().getStringExtra("title"));
		// A missing "position" extra falls back to 0, the first answer; a position outside
		// HelpItems.answers throws while the screen is created.
		answerText.setText(HelpItems.answers[getIntent().getIntExtra("position", 0)]);
		backButton.setOnClickListener(new SysHelpInfoCloseListener(this));
	}
}
