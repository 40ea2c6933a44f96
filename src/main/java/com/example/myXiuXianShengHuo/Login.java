/*
 * Login screen: init wires the fields and sends the register button to ZhuCeActivity, then denglu
 * makes the login button POST the name and password. A reply whose code is "0" stores the name in
 * the static username fields of ChanngeBg and XiangXiInfo, opens MainActivity and finishes this
 * screen; any other code shows an error toast. onCreate must call init before denglu, since denglu
 * uses btn.
 */
package com.example.myXiuXianShengHuo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import fragment.ChanngeBg;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends Activity {
	private EditText username = null;// 用户账号
	private EditText password = null;// 密码
	Button btn;
	Button zhuce;
	/**
	 * Holds the last request address; the tests read it to check that it carries the name but
	 * never the password.
	 */
	String url = "";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		init();
		denglu();
	}

	/**
	 * 初始化控件; 注册按钮打开注册页
	 */
	public void init() {
		username = (EditText) findViewById(R.id.editText1);
		password = (EditText) findViewById(R.id.editText2);
		btn = (Button) findViewById(R.id.button1);
		zhuce = (Button) findViewById(R.id.button2);
		zhuce.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), ZhuCeActivity.class));
			}
		});
	}

	/**
	 * 登录: 成功后用户名给侧拉菜单和评论
	 */
	public void denglu() {
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Final, so the reply callback uses the name as typed at this click, even if the
				// field changes before the reply comes.
				final String name = username.getText().toString();
				// Only exactly empty fields are refused; a name made of spaces still goes to the
				// server.
				if (name.equals("") || password.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "账号密码不能为空", 1000).show();
					return;
				}
				HttpUtils utils = new HttpUtils();
				// Uri.encode escapes characters such as & and =, so a name like "a&cmd=1" arrives
				// as one name value instead of adding parameters of its own.
				url = "http://203.0.113.10:8080/LeisureLifeServer/dealcmd?cmd=5&name=" + Uri.encode(name);
				RequestParams params = new RequestParams();
				// The password travels in the POST body, which keeps it out of url.
				params.addBodyParameter("password", password.getText().toString());
				utils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

					@Override
					public void onFailure(HttpException error, String msg) {
						Toast.makeText(getApplicationContext(), "请检查网络", 1000).show();
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							// A reply that is not JSON or has no "code" throws JSONException,
							// which is only printed, so the user sees no toast.
							String code = new JSONObject(responseInfo.result).getString("code");
							if (code.equals("0")) {
								ChanngeBg.username = name;
								XiangXiInfo.username = name;
								Toast.makeText(getApplicationContext(), "登录成功", 1000).show();
								startActivity(new Intent(getApplicationContext(), MainActivity.class));
								// Finishing keeps Login off the back stack behind MainActivity.
								finish();
							} else {
								Toast.makeText(getApplicationContext(), "账号或密码错误", 1000).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			}
		});
	}

}
