/*
 * Shows the activity_guanzl layout with no data or listeners; with a null root the inflated view
 * is returned unattached.
 */
package fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.myXiuXianShengHuo.R;

public class GuanZhanLanFragment extends Fragment {
	@Override
	//观展览
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_guanzl, null);
	}
}
