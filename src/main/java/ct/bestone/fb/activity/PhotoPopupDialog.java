/*
 * Shows a popup holding one image and a close button. The image is sized from the display width.
 * The constructor asks ImageLoader for the image and passes a PhotoLoadCallback that writes to the
 * package-visible imageView. A non-null return is shown at once. A null return shows a
 * placeholder, which the callback may replace later. The context must be an Activity, because it
 * is cast to read the display.
 */
package ct.bestone.fb.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ct.bestone.fb.api.ImageLoader;

public final class PhotoPopupDialog extends Dialog implements View.OnClickListener
{
	private Context context;
	private Button closeButton;
	private Window window=null;
	private String imageUrl="";
	private ImageLoader imageLoader;
	ImageView imageView;

	public PhotoPopupDialog(Context context, String imageUrl)
	{
		super(context, R.style.dialog);
		this.context=context;
		this.imageUrl=imageUrl;
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pop_lphoto);
		imageView=(ImageView)findViewById(R.id.iv_image);
		Display disp=((Activity)this.context).getWindowManager().getDefaultDisplay();
		// Keeps a 3:4 width-to-height ratio with 20 pixels spare on each side. On a 480-wide
		// display the image is 440 wide and 440*4/3=586 high (integer division).
		imageView.setLayoutParams(new LinearLayout.LayoutParams(disp.getWidth()-40, (disp.getWidth()-40)*4/3));
		closeButton=(Button)findViewById(R.id.btn_close);
		closeButton.setOnClickListener(this);
		imageLoader=new ImageLoader();
		Drawable cachedImage=imageLoader.loadImage(this.imageUrl, imageView, new PhotoLoadCallback(this));

		if (cachedImage==null)
		{
			imageView.setBackgroundResource(R.drawable.iv_news_normal);
		}
		else
		{
			imageView.setBackgroundDrawable(cachedImage);
		}

		Display display=((Activity)this.context).getWindowManager().getDefaultDisplay();
		window=getWindow();
		WindowManager.LayoutParams layoutParams=window.getAttributes();
		layoutParams.x=0;
		layoutParams.y=display.getHeight();
		// The popup is 120 pixels shorter than the display, so 680 on an 800-high screen.
		layoutParams.height=display.getHeight()-120;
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
			case R.id.btn_close:
				dismiss();
				break;
		}
	}
}
