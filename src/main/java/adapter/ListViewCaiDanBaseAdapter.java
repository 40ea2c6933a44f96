package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.myXiuXianShengHuo.R;
import com.lidroid.xutils.BitmapUtils;

import entity.MeiShiInfo;

import java.util.List;

/**
 * 美食列表: a row a food place (picture, label, average price, name and address).
 */
public class ListViewCaiDanBaseAdapter extends ArrayAdapter<MeiShiInfo> {
	private BitmapUtils btutl;

	public ListViewCaiDanBaseAdapter(Context context, List<MeiShiInfo> items, ListView list) {
		super(context, R.layout.list_item, items);
		btutl = new BitmapUtils(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MeiShiInfo info = getItem(position);
		return ListViewBaseAdapter.row(convertView, parent, btutl, info.getImage(),
				info.getLable(), "人均:" + info.getAvg(), info.getTele() + "  " + info.getAddress());
	}
}
