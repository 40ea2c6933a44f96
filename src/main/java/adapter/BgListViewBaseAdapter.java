package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * 侧拉菜单: the rows in the order ChanngeBg acts on them.
 */
public class BgListViewBaseAdapter extends ArrayAdapter<String> {

	public BgListViewBaseAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1, new String[] { "版本更新", "联系我们",
				"分享", "退出登录" });
	}
}
