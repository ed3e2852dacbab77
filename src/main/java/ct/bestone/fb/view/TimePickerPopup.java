/*
 * Popup with two hour wheels, begin and go, that both draw on timeOptions and whose choices are
 * kept in the "pull_info" preferences. The constructor builds the window and listeners but does
 * not show it. open reloads the stored hours, sets both wheels and shows the popup at the bottom.
 * Scroll listeners copy each settled wheel position into beginIndex or goIndex, and
 * TimeConfirmListener turns those indexes back into hours and minutes through the shared editor.
 */
package ct.bestone.fb.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.PopupWindow;

import ct.bestone.fb.activity.R;
import ct.bestone.fb.weelview.WheelView;

public final class TimePickerPopup {
	private Window window = null;
	View parentView;
	Context context;
	View contentView;
	PopupWindow popupWindow;

	private Button okButton;
	private Button cancelButton;
	/**
	 * Found through the layout view with id country; goWheel comes from the view with id city.
	 */
	WheelView beginWheel;

	WheelView goWheel;
	/**
	 * True while the matching wheel is being scrolled, as set by its scroll listener.
	 */
	boolean beginScrolling = false;
	boolean goScrolling = false;
	/**
	 * Indexes into timeOptions that TimeConfirmListener reads when saving.
	 */
	int beginIndex = 0;
	int goIndex = 0;
	/**
	 * Index i shows hour i + 1, so a stored hour h maps back to index h - 1; e.g. hour 7 is index
	 * 6, "07:00"; no stored hour (0) leaves the wheels at index 0. Every entry ends in ":00", so
	 * saved minutes are always 0.
	 */
	public String[] timeOptions = new String[] { "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00",
			"20:00", "21:00", "22:00", "23:00", "24:00" };
	Display display;

	// 用于保存到本地
	private SharedPreferences prefs;
	private int beginHours;
	private int beginMinutes;
	private int goHours;
	private int goMinutes;
	/**
	 * One editor from the constructor serves every save made by TimeConfirmListener.
	 */
	SharedPreferences.Editor editor;

	public TimePickerPopup(Context context, View parentView) {
		this.parentView = parentView;
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.contentView = inflater.inflate(R.layout.pop_timeview, null);
		this.okButton = ((Button) this.contentView.findViewById(R.id.btn_ok));
		this.cancelButton = ((Button) this.contentView.findViewById(R.id.btn_cancel));

		this.prefs = this.context.getSharedPreferences("pull_info", Context.MODE_PRIVATE);

		// 实例化Editor对象
		this.editor = this.prefs.edit();
		this.beginHours = this.prefs.getInt("timeBeginHours", 0);
		this.beginMinutes = this.prefs.getInt("timeBeginMinutes", 0);
		this.goHours = this.prefs.getInt("timeGoHours", 0);
		this.goMinutes = this.prefs.getInt("timeGoMinutes", 0);

		this.okButton.setOnClickListener(new TimeConfirmListener(this));
		this.cancelButton.setOnClickListener(new TimeCancelListener(this));

		this.beginWheel = ((WheelView) this.contentView.findViewById(R.id.country));

		this.beginWheel.initialize();
		// Each wheel gets its own adapter over the same timeOptions array.
		this.beginWheel.setAdapter(new WheelAdapterImpl(this, this.context));
		this.goWheel = ((WheelView) this.contentView.findViewById(R.id.city));
		this.goWheel.initialize();
		this.goWheel.setAdapter(new WheelAdapterImpl(this, this.context));
		this.beginWheel.addSelectionListener(new CountryChangeListener(this));
		this.goWheel.addSelectionListener(new CityChangeListener(this));
		this.goWheel.addScrollListener(new CityWheelScrollListener(this));
		this.beginWheel.addScrollListener(new CountryWheelScrollListener(this));
		// A stored hour h selects item h - 1, and the selection is then read back, so the indexes
		// match what the wheel shows.
		this.beginWheel.setCurrentItem(this.beginHours - 1);
		this.goWheel.setCurrentItem(this.goHours - 1);
		this.beginIndex = this.beginWheel.getCurrentItem();
		this.goIndex = this.goWheel.getCurrentItem();
		// Focusable in touch mode, so TimePickerKeyListener can receive Back and Menu.
		this.contentView.setFocusableInTouchMode(true);

		// context must be an Activity; the cast fails for any other Context.
		display = ((Activity) context).getWindowManager().getDefaultDisplay();
		// Width is the full display width in pixels, taken from the Activity's default display.
		this.popupWindow = new PopupWindow(this.contentView, display.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
		// The background and the outside-touchable setting let touches outside the popup close it.
		this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
		this.popupWindow.setOutsideTouchable(true);
		this.popupWindow.setFocusable(true);
		this.popupWindow.update();
		this.contentView.setOnKeyListener(new TimePickerKeyListener(this));
	}

	public final void open() {
		// Reloads the hours each time, so a reopened popup shows the last saved times rather than
		// where the wheels were left.
		this.beginHours = this.prefs.getInt("timeBeginHours", 0);
		this.goHours = this.prefs.getInt("timeGoHours", 0);
		this.beginWheel.setCurrentItem(this.beginHours - 1);
		this.goWheel.setCurrentItem(this.goHours - 1);
		this.beginIndex = this.beginWheel.getCurrentItem();
		this.goIndex = this.goWheel.getCurrentItem();
		this.popupWindow.showAtLocation(this.parentView, Gravity.BOTTOM, 0, 0);
	}
}
