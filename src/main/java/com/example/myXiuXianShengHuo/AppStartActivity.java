/*
 * Opens the private "config" preferences into the static sp, then starts Login and finishes itself
 * so it does not stay on the back stack.
 */
package com.example.myXiuXianShengHuo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

/**
 * 启动页: opens the "config" preferences and goes on to Login.
 */
public class AppStartActivity extends Activity {
	public static SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		sp = getSharedPreferences("config", MODE_PRIVATE);
		startActivity(new Intent(this, Login.class));
		finish();
	}
}
