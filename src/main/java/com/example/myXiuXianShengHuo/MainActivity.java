/*
 * Runs the main screen: a left sliding menu plus a two-button bottom bar that swaps a home
 * fragment (Shouye) or a category fragment (Fenlei) into the ly container, and a ChanngeBg
 * fragment placed once in the bgrl container. Each tab change begins a new transaction in the
 * shared transaction and fragment fields, and the end of the listener replaces and commits them.
 * The menu is kept in the static sm so the tab listener can reset its touch mode. fenXiang opens
 * the ShareSDK one-key share panel.
 */
package com.example.myXiuXianShengHuo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

import fragment.ChanngeBg;
import fragment.Fenlei;
import fragment.Shouye;

public class MainActivity extends SlidingFragmentActivity {
	private RadioGroup rg;
	/**
	 * Static and assigned only in initSlidingMenu, so it is null until an instance of this
	 * activity has run onCreate.
	 */
	public static SlidingMenu sm;
	private FragmentManager fm;
	private FragmentTransaction transaction;
	private Fragment fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// 设置窗口没有标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_main);

		fm = getSupportFragmentManager();

		rg = (RadioGroup) findViewById(R.id.radioGroup1);

		((RadioButton) rg.findViewById(R.id.radio0)).setChecked(true);

		// 初始化侧拉效果
		initSlidingMenu();

		transaction = fm.beginTransaction();
		fragment = new Shouye();
		transaction.replace(R.id.ly, fragment);
		transaction.commit();
		//更换背景
		ChanngeBg cc = new ChanngeBg();
		// A separate container and transaction, so the background fragment stays put when tabs
		// swap the ly container.
		getSupportFragmentManager().beginTransaction().replace(R.id.bgrl, cc).commit();

		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				switch (checkedId) {
				case R.id.radio0:
					
					// A committed transaction cannot be committed again, so each selection starts
					// a new one before the shared replace and commit at the end.
					transaction = fm.beginTransaction();
					fragment = new Shouye();
					
					break;

				case R.id.radio1:
					// Only this tab resets the touch mode to full screen; choosing radio0 leaves
					// it as it was.
					sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

					transaction = fm.beginTransaction();
					fragment = new Fenlei();

					break;

				}

				transaction.replace(R.id.ly, fragment);
				transaction.commit();
			}
		});

	}

	private void initSlidingMenu() {
		setBehindContentView(R.layout.activity_bgbg); // 设置左菜单文件布局

		sm = getSlidingMenu();

		sm.setMode(SlidingMenu.LEFT); // 设置从左侧滑出

		// Half the display width, so on a 1080 px wide screen 540 px of the main view stays
		// visible while the menu is open.
		sm.setBehindOffset(getWindowManager().getDefaultDisplay().getWidth() / 2); // 设置菜单打开后主界面露出的宽度

		sm.setFadeEnabled(true); // 设置滑动是是否启动渐变

		sm.setFadeDegree(0.4f); // 渐变的幅度

		sm.setBehindScrollScale(0); // 设置菜单的滚动比例

		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN); // 设置手势拖拽滑动模式
	}

	/**
	 * 分享
	 */
	public void fenXiang(){
		// The SDK is initialised on every share call, before the share panel is built.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
		oks.setTitle("QQ");
		// titleUrl是标题的网络链接，仅在人人网和QQ空间使用
		oks.setTitleUrl("http://sharesdk.cn");
		// text是分享文本，所有平台都需要这个字段
		oks.setText("我是分享文本");
		// url仅在微信（包括好友和朋友圈）中使用
		oks.setUrl("http://sharesdk.cn");
		// comment是我对这条分享的评论，仅在人人网和QQ空间使用
		oks.setComment("我是测试评论文本");
		// site是分享此内容的网站名称，仅在QQ空间使用
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址，仅在QQ空间使用
		oks.setSiteUrl("http://sharesdk.cn");

		// 启动分享GUI
		oks.show(this);
	}

}
