/*
 * Shows one food place: init reads the MeiShiInfo from the "myinfo" extra, finds the four text
 * views and the image, and fills them with labelled values and the picture from its address.
 */
package com.example.myXiuXianShengHuo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;

import entity.MeiShiInfo;

/**
 * 美食详情: shows the MeiShiInfo given as the extra "myinfo".
 */
public class ChiMeiShiActivity extends Activity {
	MeiShiInfo info;
	TextView text1;// 标签
	TextView text2;// 人均
	TextView text3;// 店名
	TextView text4;// 地址
	ImageView image;// 图片
	private BitmapUtils bitmapUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_meishi);
		// init must follow setContentView, because its findViewById calls need the inflated
		// activity_meishi layout.
		init();
	}

	public void init() {
		// Without a "myinfo" extra, info is null and the first getLabel call throws.
		info = (MeiShiInfo) getIntent().getSerializableExtra("myinfo");
		text1 = (TextView) findViewById(R.id.text1);
		text2 = (TextView) findViewById(R.id.text2);
		text3 = (TextView) findViewById(R.id.text3);
		text4 = (TextView) findViewById(R.id.text4);
		image = (ImageView) findViewById(R.id.imageView1);
		bitmapUtils = new BitmapUtils(this);
		// ARGB_4444 stores 2 bytes a pixel instead of the 4 of ARGB_8888, halving picture memory
		// at the cost of colour depth.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.ARGB_4444);

		text1.setText(info.getLabel());
		text2.setText("人均:" + info.getAvg());
		text3.setText("店名:" + info.getName());
		text4.setText("地址:" + info.getAddress());
		bitmapUtils.display(image, info.getImage());
	}
}
