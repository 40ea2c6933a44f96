/*
 * Checks the film screens under Robolectric: the now-showing and coming-soon pages of
 * MainActivity's pager, tab switching, the XiangXiInfo detail screen with its comments, and how a
 * film page reads a bad list reply. Views filled from the network are awaited with Ui.until or
 * Ui.rows, which keep idling the main looper, instead of being read at once.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import entity.Myinfo;
import entity.PingLunInfo;
import fragment.JijiangFragment;
import fragment.ZhengZaiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FilmTest {

	@Test
	public void nowShowingListsTheFilmsWithPictures() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		// Waits for all three rows and the first picture before reading the first row's title.
		View first = rows(((ZhengZaiFragment) page(main, 0)).list, 3);
		assertEquals("山海之间", text(first, R.id.text1));
	}

	@Test
	public void tabsSwitchPagesColoursAndTheMenusTouchMode() throws Exception {
		MainActivity main = open(MainActivity.class, null);
		View shouye = main.findViewById(R.id.ly);
		TextView now = (TextView) shouye.findViewById(R.id.text_1);
		TextView coming = (TextView) shouye.findViewById(R.id.text_2);
		coming.performClick();
		// Tapping text_2 moves the pager to page 1 and swaps the red and black colours of the two
		// tab labels.
		assertEquals(1, ((ViewPager) shouye.findViewById(R.id.vp)).getCurrentItem());
		assertEquals(Color.RED, coming.getCurrentTextColor());
		assertEquals(Color.BLACK, now.getCurrentTextColor());
		View first = rows(((JijiangFragment) page(main, 1)).list, 3);
		assertEquals("雪夜追踪", text(first, R.id.text1));
		// On the coming-soon page a 300-pixel drag on MainActivity.sm must leave bgrl hidden; back
		// on page 0 the same drag shows it.
		drag(MainActivity.sm, 300);
		assertFalse(main.findViewById(R.id.bgrl).isShown());
		now.performClick();
		assertEquals(Color.RED, now.getCurrentTextColor());
		drag(MainActivity.sm, 300);
		assertTrue(main.findViewById(R.id.bgrl).isShown());
	}

	@Test
	public void aTappedFilmShowsItsDetailsAndComments() throws Exception {
		ListView list = ((ZhengZaiFragment) page(open(MainActivity.class, null), 0)).list;
		rows(list, 3);
		// Row 1 is the second film; its intent is caught by started and opened as XiangXiInfo.
		tap(list, 1);
		XiangXiInfo info = open(XiangXiInfo.class, started());
		View screen = info.getWindow().getDecorView();
		// The description, comment list and picture arrive later, so each is polled; text1, text3
		// and text5 are read once the description is there.
		until(() -> text(screen, R.id.desc).equals("失联的宇航员驾驶受损飞船，穿越星海返回地球。"));
		assertEquals("星际归途", text(screen, R.id.text1));
		assertEquals("演员:陈星 赵月", text(screen, R.id.text3));
		assertEquals("时长：132分钟", text(screen, R.id.text5));
		until(() -> ((ListView) info.findViewById(R.id.listView1)).getAdapter());
		until(() -> ((ImageView) info.findViewById(R.id.imageView1)).getDrawable());
	}

	static AlertDialog comment(XiangXiInfo info, String words) {
		info.findViewById(R.id.button1).performClick();
		// The latest dialog is the comment box; its custom view is the EditText the words are
		// typed into.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(words);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return dialog;
	}

	@Test
	public void aCommentShowsInTheRefreshedList() throws Exception {
		// The static name XiangXiInfo puts on a new comment, set before the screen opens.
		XiangXiInfo.username = "影迷";
		ListView films = ((JijiangFragment) page(open(MainActivity.class, null), 1)).list;
		rows(films, 3);
		tap(films, 2);
		XiangXiInfo info = open(XiangXiInfo.class, started());
		// The nanoTime suffix makes the comment unique, so the poll below cannot match an older
		// one.
		String words = "好看" + System.nanoTime();
		comment(info, words);
		toast("评论成功");
		ListView list = (ListView) info.findViewById(R.id.listView1);
		// Polls until the refreshed adapter's last item is this comment; a missing or empty
		// adapter counts as not yet shown.
		PingLunInfo last = until(() -> {
			ListAdapter a = list.getAdapter();
			PingLunInfo p = a == null || a.isEmpty() ? null : (PingLunInfo) a.getItem(a.getCount() - 1);
			return p != null && p.getContent().equals(words) ? p : null;
		});
		assertEquals("影迷", last.getName());
	}

	@Test
	public void anEmptyCommentFails() throws Exception {
		// A hand-built film with empty texts, mid 1 and code "zz" opens XiangXiInfo without going
		// through a list.
		Myinfo film = new Myinfo();
		film.name = film.type = film.time = film.player = film.image = "";
		film.mid = 1;
		film.setCode("zz");
		XiangXiInfo info = open(XiangXiInfo.class,
				new Intent(RuntimeEnvironment.getApplication(), XiangXiInfo.class).putExtra("myinfo", film));
		// An empty comment must be refused with the failure toast.
		comment(info, "");
		toast("评论失败");
	}

	@Test
	public void aListReplyThatIsNotTheExpectedJsonShowsNoRows() {
		ZhengZaiFragment films = new ZhengZaiFragment();
		films.list = new ListView(RuntimeEnvironment.getApplication());
		// Neither an HTML page nor a list entry without a type may set an adapter; readGson is
		// called directly on a fragment that was never attached.
		films.readGson("<html>busy</html>");
		films.readGson("{\"list\":[{\"name\":\"no type\"}]}");
		assertNull(films.list.getAdapter());
	}
}
