/*
 * Shows a two-page swiper, with a ZhengZaiFragment page and a JijiangFragment page, under two text
 * tabs. onCreateView binds the views, builds the page list, then attaches the adapter and the
 * listener, in that order, because each step uses fields set by the step before it. A tap or a
 * swipe makes both tabs black and the chosen one red. It also sets the static sliding menu in
 * MainActivity to full-screen touch on the first page and to no touch on the second.
 */
package fragment;

import adapter.MyFragmentPagerAdapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.myXiuXianShengHuo.MainActivity;
import com.example.myXiuXianShengHuo.R;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.List;

public class Shouye extends Fragment implements View.OnClickListener {

	private ViewPager vp;
	private List<Fragment> data;
	Fragment f1, f2;
	private TextView text1, text2;
	MyFragmentPagerAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		//R.layout.activity_sy 这个布局是里面放了一个ViewPager和两个TextView
		View view = inflater.inflate(R.layout.activity_sy, null, false);
		init(view);
		getdata();
		setadapter();
		setLayout();
		// The page listener fires only when the page changes, so the first tab is made red here to
		// match the page shown at start.
		text1.setTextColor(Color.RED);
		return view;
	}

	private void setLayout() {
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				textcolor();
				switch (position) {
				case 0:
					vp.setCurrentItem(0);
					// 开启滑动
					MainActivity.sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
					text1.setTextColor(Color.RED);
					break;
				case 1:
					vp.setCurrentItem(1);
					// 关闭滑动
					MainActivity.sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
					text2.setTextColor(Color.RED);
					break;
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	private void setadapter() {
		// The child fragment manager makes this fragment own both pages. The order of the list
		// sets the page index: f1 is page 0 and f2 is page 1.
		adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), data);
		vp.setAdapter(adapter);
	}

	private void getdata() {
		data = new ArrayList<Fragment>();
		f1 = new ZhengZaiFragment();
		f2 = new JijiangFragment();
		data.add(f1);
		data.add(f2);
	}

	private void init(View v) {
		vp = (ViewPager) v.findViewById(R.id.vp);
		text1 = (TextView) v.findViewById(R.id.text_1);
		text2 = (TextView) v.findViewById(R.id.text_2);
		text1.setOnClickListener(this);
		text2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		textcolor();
		switch (v.getId()) {
		case R.id.text_1:
			vp.setCurrentItem(0);
			text1.setTextColor(Color.RED);
			break;
		case R.id.text_2:
			vp.setCurrentItem(1);
			text2.setTextColor(Color.RED);
			break;
		}
	}

	/**
	 * Resets both tabs so that the caller can then make exactly one of them red.
	 */
	public void textcolor() {
		text1.setTextColor(Color.BLACK);
		text2.setTextColor(Color.BLACK);
	}
}
