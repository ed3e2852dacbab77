/*
 * Makes tab screens whose tabs are activities behave as on a device under Robolectric. The four
 * empty shadows stand in for Robolectric's own list-based ones, so the framework's TabHost,
 * TabSpec, ActivityGroup and TabActivity code runs unchanged. Local then replaces
 * LocalActivityManager's start, pause, resume and current-activity calls. It builds each tab's
 * activity once with Robolectric, keyed by tab id, and keeps its controller so later tab switches
 * and host pauses can drive that activity's lifecycle.
 */
package ct.bestone.fb;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Tabs whose content is an activity (TabActivity), as a device runs them. Robolectric's own shadows of
 * TabHost, TabSpec, ActivityGroup and TabActivity keep tabs in a list and never start a tab's activity,
 * so the empty ones here (named in robolectric.properties) let the framework's code run, and Local
 * starts a tab's activity with Robolectric in place of the system's ActivityThread, as a child of the
 * tab screen (its startActivity and finish go through the parent, as on a device).
 */
public final class RealTabShadows {
	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	@Implements(ActivityGroup.class)
	public static class Group extends ShadowActivity {
	}

	@Implements(TabActivity.class)
	public static class Tabs extends Group {
	}

	@Implements(LocalActivityManager.class)
	public static class Local {
		/**
		 * The manager being shadowed; only its mParent field is read, so each child activity gets
		 * the tab screen as its parent.
		 */
		@RealObject
		LocalActivityManager real;
		/**
		 * One activity per tab id, so returning to a tab reuses the instance built the first time
		 * instead of creating a new one.
		 */
		private final Map<String, Activity> started = new HashMap<String, Activity>();
		/**
		 * The tab on show; null until the first startActivity.
		 */
		private Activity current;
		/**
		 * Controllers of started tabs, kept so later switches and host pause/resume can move those
		 * activities through their lifecycle.
		 */
		private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<Activity, ActivityController<? extends Activity>>();
		/**
		 * True between dispatchPause and dispatchResume; while set, tab switches neither pause nor
		 * resume anything.
		 */
		private boolean paused;

		/** A tab switch pauses the tab left and resumes the tab shown, as on a device. */
		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			// Example: tab "a" is shown and "b" was started before, so "a" is paused and "b"
			// resumed. Asking for "a" again does nothing, because left equals current.
			Activity left = current;
			current = started.get(id);
			if (left != null && left != current && !paused) {
				controllers.get(left).pause();
			}
			// A tab not yet started leaves current null here, so it skips this resume; it is
			// resumed as it is built below.
			if (current != null && current != left && !paused) {
				controllers.get(current).resume();
			}
			if (current == null) {
				// The intent must name an explicit component, because the class is loaded from its
				// class name.
				Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
				ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
				ReflectionHelpers.setField(controller.get(), "mParent", ReflectionHelpers.getField(real, "mParent"));
				// A new tab runs create, start, postCreate and resume, so it arrives resumed, as a
				// freshly shown tab does.
				current = controller.create().start().postCreate(null).resume().get();
				started.put(id, current);
				controllers.put(current, controller);
			}
			// The framework's tab code takes the view it shows from this window.
			return current.getWindow();
		}

		/** The tab screen leaves the foreground: so does its current tab. */
		@Implementation
		protected void dispatchPause(boolean finishing) {
			// The flag makes a second pause a no-op, so the tab's controller is paused only once
			// per host pause.
			if (current != null && !paused) {
				controllers.get(current).pause();
				paused = true;
			}
		}

		/** The tab screen comes back: its current tab resumes (onResume), as on a device. */
		@Implementation
		protected void dispatchResume() {
			// Resumes only after a matching dispatchPause, so a resume without a prior pause does
			// not resume the tab twice.
			if (current != null && paused) {
				controllers.get(current).resume();
				paused = false;
			}
		}

		@Implementation
		protected Activity getCurrentActivity() {
			// Null before any tab has been started.
			return current;
		}
	}
}
