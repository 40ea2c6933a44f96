/*
 * Turns a list of Myinfo films into list_item rows: getView takes the film at the position and
 * hands its picture address and three labelled texts to the static row helper, which
 * ListViewCaiDanBaseAdapter also calls for its food rows. Count and items are read straight from
 * the list given to the constructor.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.myXiuXianShengHuo.R;
import com.lidroid.xutils.BitmapUtils;

import entity.Myinfo;

import java.util.List;

/**
 * 电影列表: a row a film (picture, name, type, time).
 */
public class ListViewBaseAdapter extends BaseAdapter {
	private List<Myinfo> items;
	private BitmapUtils bitmapUtils;

	public ListViewBaseAdapter(Context context, List<Myinfo> items, ListView list) {
		this.items = items;
		bitmapUtils = new BitmapUtils(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Myinfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so a tap's id equals its row index.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Myinfo info = getItem(position);
		return row(convertView, parent, bitmapUtils, info.image, info.name, "类型:" + info.type,
				"时间:" + info.time);
	}

	/**
	 * Fills a list_item row: the picture at image, then the three texts.
	 */
	static View row(View convertView, ViewGroup parent, BitmapUtils bitmapUtils, String image,
			String... texts) {
		// A row the ListView hands back for reuse is filled again; list_item is inflated only when
		// none is given, with attachToRoot false because the ListView adds the row itself. texts
		// needs at least three entries, or the texts[2] lookup throws.
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent,
					false);
		}
		((TextView) row.findViewById(R.id.text1)).setText(texts[0]);
		((TextView) row.findViewById(R.id.text2)).setText(texts[1]);
		((TextView) row.findViewById(R.id.text3)).setText(texts[2]);
		// bitmapUtils loads the picture from the image address onto imageView1; the tests poll for
		// the drawable, so it can appear after the row is returned.
		bitmapUtils.display((ImageView) row.findViewById(R.id.imageView1), image);
		return row;
	}
}
