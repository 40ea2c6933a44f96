/*
 * Hosts a ViewPager whose pages come from a list holding one ChiMeiShiFragment, served by
 * MyFragmentPagerAdapter. onCreateView must call init first, since getdata, setadapter and
 * setLayout depend on vp being found. When a page is selected it recolors text1 and, for any page
 * other than 0, stops the sliding menu in MainActivity.sm from reacting to touch.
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

public class Fenlei extends Fragment implements View.OnClickListener {
	Fragment f1;

	private List<Fragment> data;

	private ViewPager vp;
	private TextView text1;

	MyFragmentPagerAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.activity_fenlei, null);

		init(view);

		getdata();
		setadapter();
		setLayout();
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

					break;

				default:
					// 侧滑菜单不响应触摸
					MainActivity.sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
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
		// The child fragment manager is used because the pages live inside this fragment rather
		// than in the activity.
		adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), data);
		vp.setAdapter(adapter);
	}

	private void getdata() {
		data = new ArrayList<Fragment>();
		f1 = new ChiMeiShiFragment();

		data.add(f1);

	}

	private void init(View view) {
		vp = (ViewPager) view.findViewById(R.id.vp);

	}

	@Override
	public void onClick(View v) {
		textcolor();
		switch (v.getId()) {
		case R.id.text_1:
			vp.setCurrentItem(0);
			break;

		}
	}

	public void textcolor() {
		text1.setTextColor(Color.BLACK);
	}

}
