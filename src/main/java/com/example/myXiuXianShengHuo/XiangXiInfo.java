/*
 * Shows one item passed in as a serialized Myinfo under the "myinfo" extra, then loads its
 * description and duration and its comment list from the server with two GET requests. A code of
 * "zz" selects detail command 102 and comment type "1"; any other code selects command 802 and
 * type "2", and the same type is sent when posting a comment. Posting goes through an input
 * dialog. A reply code of "0" clears the comment list and fetches it again, so the list shows the
 * server's current comments.
 */
package com.example.myXiuXianShengHuo;

import adapter.ListViewPingLunBaseAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import entity.Myinfo;
import entity.PingLunInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XiangXiInfo extends Activity {
	Myinfo info;
	TextView text1;// 名字
	TextView text2;// 类型
	TextView text3;// 演员
	TextView text4;// 时间
	TextView text5;// 时长
	TextView desc;// 简介
	ImageView image;// 图片
	private BitmapUtils bitmapUtils;
	/**
	 * Holds the detail address prefix until pinglunhttp overwrites it with the comment-posting
	 * address, so getHttp reads the detail prefix only when called before any comment is posted,
	 * as onCreate does.
	 */
	String url = null;
	String pingurl = null;
	Button btn;
	EditText ed;
	/**
	 * readpinglunGson appends to this list, so it has to be cleared before the comments are
	 * fetched again.
	 */
	List<PingLunInfo> items = new ArrayList<PingLunInfo>();
	ListView list;
	ListViewPingLunBaseAdapter adapter;
	String lunurl = "";
	String type = "";

	/**
	 * Static so other classes can set it, and sent URL-encoded as the comment author's name.
	 */
	public static String username = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_xiangqing);
		// init must come first because both requests build their addresses from url, pingurl and
		// info.
		init();
		getHttp();
		getpinglunHttp();
	}

	public void init() {
		info = (Myinfo) getIntent().getSerializableExtra("myinfo");
		// For example, a Myinfo with code "zz" fetches details with cmd=102, and its comments with
		// type=1 and tid set to its mid.
		if(info.getCode().equals("zz")){
			url = "http://203.0.113.10:8080/LeisureLifeServer/dealcmd?cmd=102&mid=";
			pingurl = "http://203.0.113.10:8080/LeisureLifeServer/dealcmd?cmd=2&type=1&tid=";
			type = "1";
		}else{
			url = "http://203.0.113.10:8080/LeisureLifeServer/dealcmd?cmd=802&mid=";
			pingurl = "http://203.0.113.10:8080/LeisureLifeServer/dealcmd?cmd=2&type=2&tid=";
			type = "2";
		}
		list = (ListView) findViewById(R.id.listView1);
		text1 = (TextView) findViewById(R.id.text1);
		text2 = (TextView) findViewById(R.id.text2);
		text3 = (TextView) findViewById(R.id.text3);
		text4 = (TextView) findViewById(R.id.text4);
		text5 = (TextView) findViewById(R.id.text5);
		desc = (TextView) findViewById(R.id.desc);
		image = (ImageView) findViewById(R.id.imageView1);
		btn = (Button) findViewById(R.id.button1);
		bitmapUtils = new BitmapUtils(this);
		// ARGB_4444 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving memory for
		// decoded images.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.ARGB_4444);

		text1.setText(info.getName());// 名字
		text2.setText("类型::" + info.getType());// 类型
		text3.setText("演员:" + info.getPlayer());// 演员
		text4.setText("时间:" + info.getTime());
		bitmapUtils.display(image, info.getImage());
	}

	/**
	 * 弹出评论
	 */
	public void tanChuang() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请输入");

		// Kept in a field so pinglunhttp can read the typed text after the dialog's OK button is
		// pressed; each dialog replaces it.
		ed = new EditText(getApplicationContext());

		builder.setView(ed);
		ed.setTextColor(Color.BLACK);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 点击确定后的操作
				pinglunhttp();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 点击取消后的操作

			}
		});
		builder.create().show();
	}

	/**
	 * 评论
	 */
	public void pinglunhttp() {
		HttpUtils utils = new HttpUtils();
		utils.configHttpCacheSize(1);
		// Uri.encode percent-escapes the name and content so characters like spaces or & stay
		// inside their parameter; "a b&c" is sent as a%20b%26c, and the item's mid is appended
		// after tid=.
		url = "http://203.0.113.10:8080/LeisureLifeServer/dealcmd?cmd=3&name="+Uri.encode(username)+"&content="+Uri.encode(ed.getText().toString())+"&type="+type+"&tid=";
		utils.send(HttpRequest.HttpMethod.GET, url + info.getMid(),
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(getApplicationContext(), "请检查网络",
								100).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						JSONObject jsa;
						try {
							jsa = new JSONObject(responseInfo.result);
							String code = jsa.getString("code");
							// The server marks a stored comment with code "0"; every other value
							// is reported as a failure.
							if(code.equals("0")){
								Toast.makeText(getApplicationContext(), "评论成功", Toast.LENGTH_LONG)
								.show();
								// Clearing first keeps the reload from appending the whole list a
								// second time.
								items.clear();
								getpinglunHttp();
							}else{
								Toast.makeText(getApplicationContext(), "评论失败", Toast.LENGTH_LONG)
								.show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 获取数据
	 */
	public void getHttp() {
		HttpUtils utils = new HttpUtils();
		utils.configHttpCacheSize(1);
		utils.send(HttpRequest.HttpMethod.GET, url + info.getMid(),
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(getApplicationContext(), "请检查网络",
								100).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						readGson(responseInfo.result);

					}
				});
	}

	public void readGson(String json) {
		JSONObject jsa;
		try {
			jsa = new JSONObject(json);
			// Both keys are required; if "tlong" is missing, desc has already been set and the
			// duration line keeps its layout text.
			desc.setText(jsa.getString("desc"));
			text5.setText("时长：" + jsa.getString("tlong"));// 时长
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取评论
	 */
	public void getpinglunHttp() {
		HttpUtils utils = new HttpUtils();
		utils.configHttpCacheSize(1);
		utils.send(HttpRequest.HttpMethod.GET, pingurl + info.getMid(),
				new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(getApplicationContext(), "请检查网络",
								100).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						readpinglunGson(responseInfo.result);
					}
				});
	}

	public void readpinglunGson(String json) {
		JSONObject jsa;
		try {
			jsa = new JSONObject(json);
			// Read as a string and parsed again, which works whether "list" holds a JSON array or
			// a string containing one.
			String listarray = jsa.getString("list");
			JSONArray array = new JSONArray(listarray);
			for (int i = 0; i < array.length(); i++) {
				// Each element must be an object with name, content, time and type; a missing key
				// ends the loop, and the adapter is not replaced even though earlier entries were
				// already added.
				JSONObject jsb = (JSONObject) array.get(i);
				PingLunInfo info = new PingLunInfo();
				info.setName(jsb.getString("name"));
				info.setContent(jsb.getString("content"));
				info.setTime(jsb.getString("time"));
				info.setType(jsb.getString("type"));
				items.add(info);
			}
			// A new adapter is made on each load, and it is given the same items list.
			adapter = new ListViewPingLunBaseAdapter(getApplicationContext(),
					items);
			list.setAdapter(adapter);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 点击事件
	 */
	public void pinglun(View view) {
        tanChuang();

	}

}
