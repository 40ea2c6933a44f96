package com.example.myXiuXianShengHuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, not a test (README: the start command): starts the launcher activity, starts
 * the activity it asks for and prints the texts that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity launcher = Ui.open(AppStartActivity.class, null);
		Intent next = shadowOf(launcher).getNextStartedActivity();
		Activity screen = Ui.open(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
		System.out.println("Started " + launcher.getLocalClassName() + ", now showing "
				+ screen.getLocalClassName() + ":");
		print(screen.getWindow().getDecorView());
	}

	static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			TextView text = (TextView) view;
			System.out.println(text.getText().length() > 0 ? "  " + text.getText() : "  [" + text.getHint() + "]");
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
