/*
 * Serves each fragment of the given list as the page at its index, so page count and order follow
 * the list; the base class tags each page android:switcher:<pager id>:<index>, which Ui.page looks
 * up.
 */
package adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the fragments of its list in their order.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> data;

	public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> data) {
		super(fm);
		this.data = data;
	}

	@Override
	public Fragment getItem(int position) {
		return data.get(position);
	}

	@Override
	public int getCount() {
		return data.size();
	}
}
