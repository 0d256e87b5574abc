package com.tellaza.guessword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellaza.guessword.database.DBHelper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Helpers shared by the screen tests: a fresh question database, the game's tiles and slots. */
class TestSupport {
	static final File DB_FILE = new File("/data/data/com.tellaza.guessword/databases/questions3.db");

	/** Deletes the copied database and copies it again from its asset, as a first run does. */
	static void freshDatabase(Context context) throws Exception {
		DB_FILE.delete();
		new DBHelper(context).createDataBase();
	}

	/** Starts a game screen the way the chooser does, and waits for its picture. */
	static <T extends Activity> T startGame(Class<T> screen, Context context, int level) {
		Intent intent = new Intent(context, screen).putExtra("level", level);
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		waitForPicture(activity);
		return activity;
	}

	static void waitForPicture(Activity activity) {
		ImageView picture = (ImageView) activity.findViewById(R.id.imageView1);
		for (int i = 0; i < 500 && picture.getDrawable() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<TextView> tiles(Activity activity) {
		List<TextView> tiles = new ArrayList<TextView>();
		for (int id : new int[] {R.id.chooseLayout1, R.id.chooseLayout2, R.id.chooseLayout3}) {
			tiles.addAll(cells((ViewGroup) activity.findViewById(id)));
		}
		return tiles;
	}

	static List<TextView> slots(Activity activity) {
		return cells((ViewGroup) activity.findViewById(R.id.resultLayout));
	}

	private static List<TextView> cells(ViewGroup row) {
		List<TextView> cells = new ArrayList<TextView>();
		for (int i = 0; i < row.getChildCount(); i++) {
			cells.add((TextView) row.getChildAt(i).findViewById(R.id.textView1));
		}
		return cells;
	}

	static String slotText(Activity activity) {
		StringBuilder sb = new StringBuilder();
		for (TextView slot : slots(activity)) {
			sb.append(slot.getText());
		}
		return sb.toString();
	}

	/** Taps the first visible tile of each letter in turn. */
	static void pick(Activity activity, String letters) {
		for (char c : letters.toCharArray()) {
			TextView found = null;
			for (TextView tile : tiles(activity)) {
				if (found == null && tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals("" + c)) {
					found = tile;
				}
			}
			if (found == null) {
				throw new AssertionError("no tile " + c);
			}
			found.performClick();
		}
	}

	static View latestDialogView() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog.getWindow().getDecorView();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The intent of the shop that the screen opened for a result. */
	static Intent openedShop(Activity game) {
		Intent shop = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
		return shop;
	}

	/** Taps ivSwitch: the other screen opens on the same question and this one closes. */
	static void assertSwitchesTo(Activity game, Class<? extends Activity> other, int level) {
		game.findViewById(R.id.ivSwitch).performClick();
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(other.getName(), intent.getComponent().getClassName());
		assertEquals(level, intent.getIntExtra("level", -1));
		assertTrue(game.isFinishing());
	}

	/** Taps the button: the screen is saved as GuessWord/cache.png and a share chooser for it opens. */
	static void assertSharesScreen(Activity game, View button) {
		File cache = new File(Environment.getExternalStorageDirectory(), "GuessWord/cache.png");
		cache.delete();
		button.performClick();
		assertTrue(cache.length() > 0);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", share.getType());
		assertEquals(cache.getPath(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws Exception {
		Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(owner instanceof Class ? null : owner);
	}
}
