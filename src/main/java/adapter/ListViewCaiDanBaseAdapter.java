/*
 * Turns a list of MeiShiInfo food places into list_item rows through ListViewBaseAdapter.row, with
 * the same position-as-id and direct list access as the film adapter.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lidroid.xutils.BitmapUtils;

import entity.MeiShiInfo;

import java.util.List;

/**
 * 美食列表: a row a food place (picture, label, average price, name and address).
 */
public class ListViewCaiDanBaseAdapter extends BaseAdapter {
	private List<MeiShiInfo> items;
	private BitmapUtils bitmapUtils;

	public ListViewCaiDanBaseAdapter(Context context, List<MeiShiInfo> items, ListView list) {
		this.items = items;
		bitmapUtils = new BitmapUtils(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public MeiShiInfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MeiShiInfo info = getItem(position);
		// text1 gets the label, text2 gets "人均:" plus avg, and text3 joins name and address with
		// two spaces, so 蜀香小馆 at 中山路12号 shows as "蜀香小馆  中山路12号".
		return ListViewBaseAdapter.row(convertView, parent, bitmapUtils, info.getImage(),
				info.getLabel(), "人均:" + info.getAvg(), info.getName() + "  " + info.getAddress());
	}
}
