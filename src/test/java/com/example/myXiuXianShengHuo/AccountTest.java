/*
 * Drives the registration and login screens under Robolectric through the Ui helpers: each test
 * fills the forms, taps the buttons, then waits for the toast or started activity that should
 * follow the server's reply. Names get a System.nanoTime suffix so every run registers fresh
 * accounts. Ui.started pops one started intent per call, so a test that registers before logging
 * in calls it once to drain the intent to Login before checking the next one.
 */
package com.example.myXiuXianShengHuo;

import static com.example.myXiuXianShengHuo.Ui.open;
import static com.example.myXiuXianShengHuo.Ui.started;
import static com.example.myXiuXianShengHuo.Ui.toast;
import static com.example.myXiuXianShengHuo.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import fragment.ChanngeBg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/** Fills the registration form and taps its button. */
	static ZhuCeActivity register(String name, String password, String again) {
		ZhuCeActivity zhuce = open(ZhuCeActivity.class, null);
		type(zhuce.getWindow().getDecorView(), R.id.editText1, name);
		type(zhuce.getWindow().getDecorView(), R.id.editText2, password);
		type(zhuce.getWindow().getDecorView(), R.id.editText3, again);
		zhuce.findViewById(R.id.button1).performClick();
		return zhuce;
	}

	static Login logIn(String name, String password) {
		Login login = open(Login.class, null);
		type(login.getWindow().getDecorView(), R.id.editText1, name);
		type(login.getWindow().getDecorView(), R.id.editText2, password);
		login.findViewById(R.id.button1).performClick();
		return login;
	}

	@Test
	public void startLeadsToLogin() throws Exception {
		open(AppStartActivity.class, null);
		assertEquals(Login.class.getName(), started().getComponent().getClassName());
		// sp is static and is set once AppStartActivity's onCreate has run.
		assertNotNull(AppStartActivity.sp);
	}

	@Test
	public void registerOpensLoginAndKeepsThePasswordOutOfTheUrl() throws Exception {
		ZhuCeActivity zhuce = register("reg" + System.nanoTime(), "hidden", "hidden");
		assertEquals(Login.class.getName(), started().getComponent().getClassName());
		toast("注册成功！");
		// url is the address the request was built from; it must not hold the password.
		assertFalse(zhuce.url.contains("hidden"));
	}

	@Test
	public void registerRefusesEmptyFieldsDifferentPasswordsAndATakenName() throws Exception {
		register("", "pw", "pw");
		toast("账号密码不能为空");
		register("someone", "pw", "other");
		toast("两次输入的密码不同请确认");
		String name = "taken" + System.nanoTime();
		register(name, "pw", "pw");
		// Drains the intent to Login from the first, successful registration, so the second
		// attempt is judged on its own.
		started();
		Activity again = register(name, "pw", "pw");
		toast("账号已存在，请重新输入");
		// On a taken name the form clears its name field.
		assertEquals("", ((TextView) again.findViewById(R.id.editText1)).getText().toString());
	}

	@Test
	public void logInOpensMainWithTheNameInTheSideMenuAndKeepsThePasswordOutOfTheUrl()
			throws Exception {
		String name = "user" + System.nanoTime();
		register(name, "secret", "secret");
		started();
		Login login = logIn(name, "secret");
		Intent main = started();
		assertFalse(login.url.contains("secret"));
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals(name, XiangXiInfo.username);
		Activity menu = open(MainActivity.class, main);
		// usernmae is the side menu's name view, filled from the static name that Login stored.
		assertEquals(name, ((TextView) menu.findViewById(R.id.usernmae)).getText().toString());
		// The finished Login still handles the click here, so its register button is checked last.
		login.findViewById(R.id.button2).performClick();
		assertEquals(ZhuCeActivity.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void logInRefusesEmptyFieldsAndAWrongPassword() throws Exception {
		logIn("", "");
		toast("账号密码不能为空");
		String name = "wrong" + System.nanoTime();
		register(name, "right", "right");
		started();
		logIn(name, "wrong");
		toast("账号或密码错误");
		// A refused login must not store the name in ChanngeBg.username.
		assertNotEquals(name, ChanngeBg.username);
	}
}
