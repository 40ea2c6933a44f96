/*
 * Stand-in for the SlidingMenu library, which no registry serves: only the members this app calls.
 * The menu (behind) lies under the content (above). A horizontal drag on the content to the right
 * shows the menu, moving the content aside until behindOffset of it stays in sight; a drag to the
 * left hides it; touch mode 2 (none) leaves both alone. It does not animate, so fade and scroll
 * scale have nothing to act on.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int LEFT = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	private final FrameLayout behind;
	private final FrameLayout above;
	private final int slop;
	private int touchMode = TOUCHMODE_FULLSCREEN;
	private int behindOffset;
	private boolean showing;
	private float downX;
	private float downY;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		addView(behind);
		addView(above);
		behind.setVisibility(INVISIBLE);
		slop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setContent(View view) {
		above.removeAllViews();
		above.addView(view);
	}

	public void setMenu(View view) {
		behind.removeAllViews();
		behind.addView(view);
	}

	public void setMode(int mode) {
	}

	public void setBehindOffset(int offset) {
		behindOffset = offset;
		((LayoutParams) behind.getLayoutParams()).rightMargin = offset;
		requestLayout();
	}

	public void setFadeEnabled(boolean enabled) {
	}

	public void setFadeDegree(float degree) {
	}

	public void setBehindScrollScale(float scale) {
	}

	public void setTouchModeAbove(int mode) {
		touchMode = mode;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return drag(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		drag(ev);
		return true;
	}

	/**
	 * True once a gesture turns out to be a drag that shows or hides the menu.
	 */
	private boolean drag(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downX = ev.getX();
			downY = ev.getY();
			return false;
		}
		float dx = ev.getX() - downX;
		if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || touchMode == TOUCHMODE_NONE
				|| Math.abs(dx) <= slop || Math.abs(dx) <= Math.abs(ev.getY() - downY)
				|| (dx > 0) == showing) {
			return false;
		}
		showing = dx > 0;
		behind.setVisibility(showing ? VISIBLE : INVISIBLE);
		above.setTranslationX(showing ? getWidth() - behindOffset : 0);
		return true;
	}
}
