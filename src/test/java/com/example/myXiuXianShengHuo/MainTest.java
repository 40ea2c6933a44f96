/*
 * Checks MainActivity's bottom tabs, the food list and its detail screen, the side menu rows,
 * sharing, and two fragments that the screens under test do not place. The helpers here sit on top
 * of Ui: shown settles pending fragment transactions before reading what fills R.id.ly, foodList
 * switches to the food tab and waits for its list, and shared unwraps the text from a share
 * chooser.
 */
package com.example.myXiuXianShengHuo;

import static com.example.myXiuXianShengHuo.Ui.drag;
import static com.example.myXiuXianShengHuo.Ui.open;
import static com.example.myXiuXianShengHuo.Ui.page;
import static com.example.myXiuXianShengHuo.Ui.rows;
import static com.example.myXiuXianShengHuo.Ui.started;
import static com.example.myXiuXianShengHuo.Ui.tap;
import static com.example.myXiuXianShengHuo.Ui.text;
import static com.example.myXiuXianShengHuo.Ui.toast;
import static com.example.myXiuXianShengHuo.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import fragment.ChanngeBg;
import fragment.Fenlei;
import fragment.Geren;
import fragment.GuanZhanLanFragment;
import fragment.Shouye;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	static Object shown(MainActivity main) {
		// Idling runs the fragment transaction that a tab click posted; without it the old
		// fragment would still be found.
		shadowOf(Looper.getMainLooper()).idle();
		return main.getSupportFragmentManager().findFragmentById(R.id.ly);
	}

	static ListView foodList(MainActivity main) throws Exception {
		main.findViewById(R.id.radio1).performClick();
		return until(() -> (ListView) main.findViewById(R.id.meishilist));
	}

	static String shared(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// A chooser wraps the real send intent in EXTRA_INTENT, and the shared text sits on that
		// inner intent.
		return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void bottomTabsSwitchBetweenHomeAndFood() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		// Home shows Shouye first; radio1 swaps in Fenlei and radio0 brings Shouye back.
		assertTrue(shown(main) instanceof Shouye);
		rows(foodList(main), 3);
		assertTrue(shown(main) instanceof Fenlei);
		main.findViewById(R.id.radio0).performClick();
		assertTrue(shown(main) instanceof Shouye);
	}

	@Test
	public void foodListShowsThePlacesWithPictures() throws Exception {
		View first = rows(foodList(open(MainActivity.class, null)), 3);
		assertEquals("川菜", text(first, R.id.text1));
		// text3 joins the name and address with two spaces.
		assertEquals("蜀香小馆  中山路12号", text(first, R.id.text3));
	}

	@Test
	public void aFoodPageMadeAgainListsEachPlaceOnce() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		rows(foodList(main), 3);
		Fragment food = page(main, 0);
		FragmentManager pages = food.getFragmentManager();
		// Detaching and re-attaching page 0 rebuilds its view, so the food list loads a second
		// time; the count must still be 3.
		pages.beginTransaction().detach(food).commit();
		pages.executePendingTransactions();
		pages.beginTransaction().attach(food).commit();
		pages.executePendingTransactions();
		ListView list = (ListView) food.getView().findViewById(R.id.meishilist);
		assertEquals(3, until(() -> list.getAdapter()).getCount());
	}

	@Test
	public void pagesGoneBeforeTheirFailedRepliesShowNothing() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		ServerSocket silent = new ServerSocket(0); // takes the requests and answers none
		// Points the HTTP proxy port at the silent socket, keeping the old value to put back in
		// finally; port 0 let the system pick a free one.
		String port = System.setProperty("http.proxyPort", "" + silent.getLocalPort());
		try {
			for (int tab : new int[] { R.id.radio1, R.id.radio0 }) {
				shadowOf(Looper.getMainLooper()).idle(); // the pages shown send their requests
				main.findViewById(tab).performClick(); // and go before the replies
				// Runs the tab's transaction at once, so the old pages are gone before the next
				// round.
				main.getSupportFragmentManager().executePendingTransactions();
			}
			silent.close(); // each request fails now
			toast("请检查网络"); // from the pages shown now
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	@Test
	public void aTappedFoodPlaceShowsItsDetails() throws Exception {
		ListView list = foodList(open(MainActivity.class, null));
		rows(list, 3);
		// Row 1 is the second place; its texts come from the intent's MeiShiInfo and can be read
		// at once, while the picture is polled.
		tap(list, 1);
		ChiMeiShiActivity place = open(ChiMeiShiActivity.class, started());
		View screen = place.getWindow().getDecorView();
		assertEquals("火锅", text(screen, R.id.text1));
		assertEquals("人均:95", text(screen, R.id.text2));
		assertEquals("店名:老灶火锅", text(screen, R.id.text3));
		assertEquals("地址:解放街88号", text(screen, R.id.text4));
		until(() -> ((ImageView) place.findViewById(R.id.imageView1)).getDrawable());
	}

	@Test
	public void sideMenuRowsActByPosition() throws Exception {
		// Set before opening, so the side menu shows this name.
		ChanngeBg.username = "小明";
		MainActivity main = open(MainActivity.class, null);
		View menu = main.findViewById(R.id.bgrl);
		drag(MainActivity.sm, 300);
		assertTrue(menu.isShown());
		assertEquals("小明", text(menu, R.id.usernmae));
		ListView rows = (ListView) menu.findViewById(R.id.listView1);
		// The menu acts by row position, in the order BgListViewBaseAdapter lists its texts:
		// update, contact, share, log out.
		tap(rows, 0);
		toast("这已经是最新版本了哦！");
		tap(rows, 1);
		toast("QQ:12345678");
		tap(rows, 2);
		// The share row hands the chooser a text built from the user name.
		assertEquals("小明的生活软件\n小明的生活软件", shared(started()));
		tap(rows, 3);
		assertEquals(Login.class.getName(), started().getComponent().getClassName());
		// Logging out opens Login and finishes MainActivity.
		assertTrue(main.isFinishing());
	}

	@Test
	public void shareHandsTheTextToTheChooser() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		main.fenXiang();
		Intent chooser = started();
		// fenXiang's text and url reach the chooser joined by a newline, and the chooser's title
		// is the site name.
		assertEquals("我是分享文本\nhttp://sharesdk.cn", shared(chooser));
		assertEquals("休闲生活", chooser.getStringExtra(Intent.EXTRA_TITLE));
	}

	@Test
	public void unplacedFragmentsInflateTheirLayouts() {
		LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
		// A null container and null saved state are enough for both fragments to inflate their
		// layouts.
		assertNotNull(new Geren().onCreateView(inflater, null, null));
		assertNotNull(new GuanZhanLanFragment().onCreateView(inflater, null, null));
	}
}
