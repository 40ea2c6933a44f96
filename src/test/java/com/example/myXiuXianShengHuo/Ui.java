/*
 * Static helpers the tests share to open activities, find pager pages, read and type texts, tap
 * rows, drag and wait. until is the core: rows, started and toast are polls built on it, and each
 * pass idles the main looper so queued callbacks and replies run before the check.
 */
package com.example.myXiuXianShengHuo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Runs the paused main looper until what the app shows, through the server stand-in, is there. */
final class Ui {

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup runs create, start, post-create and resume, and get returns the live activity.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Page pos of the pager fragment that MainActivity shows in R.id.ly. */
	static Fragment page(MainActivity main, int pos) {
		// FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position, so
		// page 1 of R.id.vp is found under that tag in the shown fragment's child manager.
		return main.getSupportFragmentManager().findFragmentById(R.id.ly).getChildFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.vp + ":" + pos);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Waits for the list's rows and the first row's picture. */
	static View rows(ListView list, int count) throws Exception {
		// Returns the first row only when exactly count rows exist and its imageView1 has a
		// drawable; otherwise null, so until keeps polling.
		return until(() -> list.getChildCount() == count
				&& ((ImageView) list.getChildAt(0).findViewById(R.id.imageView1)).getDrawable() != null
				? list.getChildAt(0) : null);
	}

	static <T> T until(Callable<T> shown) throws Exception {
		// Polls every 20 ms for up to 15 s; a value that shows after 1 s ends the loop after about
		// 50 passes.
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			T value = shown.call();
			// null and Boolean.FALSE both mean not yet, so a check may return a boolean or the
			// object it found.
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
		}
		fail("not shown in time");
		// Never reached, since fail throws; the compiler still needs a return.
		return null;
	}

	static Intent started() throws Exception {
		// getNextStartedActivity removes the intent it returns, so each call moves on to the next
		// started activity.
		return until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	static void toast(String text) throws Exception {
		until(() -> ShadowToast.showedToast(text));
	}

	static void type(View root, int id, String text) {
		((EditText) root.findViewById(id)).setText(text);
	}

	static void tap(ListView list, int position) {
		// The id passed equals the position, which matches the adapters' getItemId.
		list.performItemClick(list.getChildAt(position), position, position);
	}

	/** A drag once the pager has settled. */
	static void drag(View view, float dx) {
		// Idling for a second lets the pager finish scrolling before the gesture.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		float y = view.getHeight() / 2f;
		// Down at x 100 halfway down the view, then move and up at 100 + dx, 10 and 20 ms later; a
		// dx of 300 ends at x 400.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100 + dx, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100 + dx, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
