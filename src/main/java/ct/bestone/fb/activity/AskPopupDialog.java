/*
 * Shows a full-width popup with ask, phone and cancel buttons, placed and sized from the display
 * height. The dialog handles its own button clicks. Ask opens AnswerdListActivity and then
 * dismisses. Cancel only dismisses. Phone starts a PhoneCallTask, which reads this dialog's
 * context and stores its LoadingDialog in progressDialog.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import ct.bestone.fb.view.LoadingDialog;

public final class AskPopupDialog extends Dialog implements View.OnClickListener
{
	/**
	 * Must be an Activity, because the constructor casts it to read the display. PhoneCallTask
	 * also uses it to start activities.
	 */
	Context context;
	private Button askButton, phoneButton, cancelButton;
	private Window window=null;
	LoadingDialog progressDialog;

	public AskPopupDialog(Context context)
	{
		super(context, R.style.dialog);
		this.context=context;
		// It must be requested before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ask_popview);
		askButton=(Button)findViewById(R.id.btn_ask);
		phoneButton=(Button)findViewById(R.id.btn_phone);
		cancelButton=(Button)findViewById(R.id.btn_cancel);
		askButton.setOnClickListener(this);
		phoneButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		Display display=((Activity)this.context).getWindowManager().getDefaultDisplay();
		window=getWindow();
		WindowManager.LayoutParams layoutParams=window.getAttributes();
		layoutParams.x=0;
		// With integer math on a display height of 800, y is 800/4-60=140 and the height is 320.
		layoutParams.y=display.getHeight()/4-60;
		layoutParams.height=(int)(display.getHeight()*0.4);
		layoutParams.width=display.getWidth();
		layoutParams.alpha=1.0F;
		window.setAttributes(layoutParams);
	}

	public final boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The dialog dismisses itself and still passes the key on.
		if (keyCode==KeyEvent.KEYCODE_BACK)
		{
			dismiss();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.btn_ask:
				Intent intent=new Intent();
				intent.setClass(context, AnswerdListActivity.class);
				context.startActivity(intent);
				// falls through so the dialog is dismissed as well
			case R.id.btn_cancel:
				dismiss();
				break;
			case R.id.btn_phone:
				// The popup stays open here; PhoneCallTask dismisses it once a non-null result
				// arrives.
				PhoneCallTask phoneCallTask=new PhoneCallTask(this);
				phoneCallTask.execute(new String[0]);
				break;
		}
	}
}
