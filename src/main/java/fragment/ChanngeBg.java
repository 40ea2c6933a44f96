/*
 * Builds a menu page that shows a user name and icon taken from two static fields and a list
 * filled by BgListViewBaseAdapter, then reacts to taps by row position. Rows 0 and 1 show toasts,
 * row 2 opens a share panel through fenXiang, and row 3 resets AppStartActivity.sp to the "config"
 * preferences, opens Login and finishes the hosting activity. The static fields must be set before
 * the view is created, because they are read only in onCreateView.
 */
package fragment;

import adapter.BgListViewBaseAdapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.myXiuXianShengHuo.AppStartActivity;
import com.example.myXiuXianShengHuo.Login;
import com.example.myXiuXianShengHuo.R;
import com.lidroid.xutils.BitmapUtils;

public class ChanngeBg extends Fragment {
	BgListViewBaseAdapter adapter;
	ListView list;
	View view;
	TextView name = null;
	ImageView icon = null;
	/**
	 * Read once per created view, so a change made later shows only when the view is built again.
	 */
	public static String username = "";
	public static String usericon = "";
	private BitmapUtils bitmapUtils;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.menu, null);
		list = (ListView) view.findViewById(R.id.listView1);
		adapter = new BgListViewBaseAdapter(getActivity());
		name = (TextView) view.findViewById(R.id.usernmae);
		icon = (ImageView) view.findViewById(R.id.usericon);
		name.setText(username);
		bitmapUtils = new BitmapUtils(getActivity());
		// ARGB_4444 takes 2 bytes per pixel instead of 4, halving the memory used by loaded icons.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.ARGB_4444);
		// An empty string stands for no icon, and the ImageView keeps whatever the layout gives
		// it.
		if (!usericon.equals("")) {
			bitmapUtils.display(icon, usericon);
		}

		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// Each position is checked on its own, so these numbers must match the row order
				// the adapter produces.
				if (position == 0) {
					Toast.makeText(getActivity(), "这已经是最新版本了哦！", Toast.LENGTH_LONG)
							.show();
				}
				if (position == 1) {
					Toast.makeText(getActivity(), "QQ:12345678", 1000).show();
				}
				if (position == 3) {
					AppStartActivity.sp = getActivity().getSharedPreferences("config",
							getActivity().MODE_PRIVATE);

					Intent mintent = new Intent(getActivity(), Login.class);

					startActivity(mintent);
					getActivity().finish();
				}
				if (position == 2) {
					fenXiang();
				}
			}

		});
		return view;
	}

	@Override
	public void onStart() {

		super.onStart();
	}

	/** 第三方分享使用 */
	public void fenXiang() {
		// The SDK is initialised on every share tap, before the share panel is built.
		ShareSDK.initSDK(getActivity());
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		// title标题
		oks.setTitle("让您生活更方便的软件！");
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://zhushou.360.cn/detail/index/soft_id/3230221");
		// text是分享文本
		oks.setText("小明的生活软件");
		oks.setUrl("小明的生活软件");
		// comment是我对这条分享的评论
		oks.setComment("我是测试评论文本");
		// site是分享此内容的网站名称
		oks.setSite(getString(com.example.yytest.R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://zhushou.360.cn/detail/index/soft_id/3230221");
		// 启动分享GUI
		oks.show(getActivity());
	}

}
