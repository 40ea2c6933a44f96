/*
 * Shows PingLunInfo comments in the platform's two-line rows, with the commenter and time on top
 * and the comment below.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import entity.PingLunInfo;

import java.util.List;

/**
 * 评论列表: name and time above the comment.
 */
public class ListViewPingLunBaseAdapter extends ArrayAdapter<PingLunInfo> {

	public ListViewPingLunBaseAdapter(Context context, List<PingLunInfo> items) {
		// Naming text1 lets ArrayAdapter find a TextView inside simple_list_item_2, whose root is
		// not one; getView then overwrites the text it puts there.
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		PingLunInfo info = getItem(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(info.getName() + "  "
				+ info.getTime());
		((TextView) row.findViewById(android.R.id.text2)).setText(info.getContent());
		return row;
	}
}
