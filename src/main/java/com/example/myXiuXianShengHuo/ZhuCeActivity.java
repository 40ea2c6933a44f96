/*
 * Registers a new account: a click on the button checks that the account and password are filled
 * in and that the confirmation matches, then POSTs to the server. The account name goes
 * URL-encoded in the query string and the password goes as a body parameter. A reply code of "0"
 * opens the Login activity and closes this one; any other code is shown as "account already
 * exists" and clears the account field. Network failure or an unreadable reply leaves the screen
 * unchanged apart from a toast or a logged stack trace.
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

import org.json.JSONException;
import org.json.JSONObject;

public class ZhuCeActivity extends Activity {
	private EditText username = null;// 用户昵称文本(也就是用户账号)
	private EditText password = null;// 设置密码文本
	private EditText okpassword = null;// 确认密码文本
	private boolean isTx = false;
	private boolean infoOk = false;
	Button btn;
	String url = "";

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_myzhuce);
		init();
		// Only attaches the click listener; no request is sent until the button is pressed.
		zhuce();
	}

	/**
	 * 初始化控件
	 */
	public void init() {
		username = (EditText) findViewById(R.id.editText1);
		password = (EditText) findViewById(R.id.editText2);
		okpassword = (EditText) findViewById(R.id.editText3);

		btn = (Button) findViewById(R.id.button1);

	}

	/**
	 * 注册到服务器
	 */
	public void zhuce() {
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The confirmation field is not checked on its own, but an empty confirmation next
				// to a filled password fails the match below and is reported as a mismatch.
				if (password.getText().toString().equals("")
						|| password == null
						|| password.getText().toString() == ""
						|| username.getText().toString().equals("")
						|| username == null
						|| username.getText().toString() == "") {
					Toast.makeText(getApplicationContext(), "账号密码不能为空",
							1000).show();
				} else if (password.getText().toString()
						.equals(okpassword.getText().toString())) {

					HttpUtils utils = new HttpUtils();

					url = "http://203.0.113.10:8080/LeisureLifeServer/dealcmd?cmd=1&name="
							+ Uri.encode(username.getText().toString());
					RequestParams params = new RequestParams();
					// Sending the password as a body parameter keeps it out of the request
					// address, unlike the name.
					params.addBodyParameter("password", password.getText().toString());
					utils.send(HttpRequest.HttpMethod.POST, url, params,
							new RequestCallBack<String>() {

								@Override
								public void onFailure(HttpException error,
										String msg) {
									Toast.makeText(getApplicationContext(),
											"请检查网络", 1000).show();
								}

								@Override
								public void onSuccess(ResponseInfo<String> responseInfo) {
									JSONObject jsa;
									try {

										jsa = new JSONObject(responseInfo.result);

										String code = jsa.getString("code");

										if (code.equals("0")) {
											Toast.makeText(
													getApplicationContext(),
													"注册成功！", 1000).show();

											Intent intent = new Intent(
													getApplicationContext(),
													Login.class);
											startActivity(intent);
											// Finishing removes this screen, so pressing back from
											// Login does not return to the filled-in form.
											finish();
										} else {
											Toast.makeText(
													getApplicationContext(),
													"账号已存在，请重新输入", 1000).show();
											// Only the account name is cleared, so both passwords
											// stay filled in for the next try.
											username.setText("");
										}

									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							});

				} else {
					Toast.makeText(getApplicationContext(), "两次输入的密码不同请确认",
							1000).show();
				}
			}
		});
	}

}
