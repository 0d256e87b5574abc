/*
 * Drives the wave chooser under Robolectric: 15 pages of 40 cells, where the saved progress (the
 * number solved) decides which cells are open. A cell's level is page × 40 + position, and the
 * cell whose level equals the progress is the last one open, so progress 0 opens only the first
 * cell. The helpers scroll the pager and build a fresh cell view from the grid adapter. They then
 * either read the cell's number and lock picture, or click it and return the activity started,
 * which is null when the click was refused.
 */
package com.tellaza.guessword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooseWaveActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * One title per wave, in page order.
	 */
	private static final String[] TITLES = {"第一波", "第二波", "第三波", "第四波", "第五波", "第六波", "第七波",
			"第八波", "第九波", "第十波", "第十一波", "第十二波", "第十三波", "第十四波", "第十五波"};

	private ChooseWaveActivity start() {
		return Robolectric.buildActivity(ChooseWaveActivity.class).setup().get();
	}

	private View page(ChooseWaveActivity chooser, int index) throws Exception {
		ViewPager pager = (ViewPager) chooser.findViewById(R.id.viewpager);
		pager.setCurrentItem(index, false);
		// Idling the main looper runs the work posted by the page change before the page views are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		// The page views come from the activity's private viewList field.
		List<View> pages = TestSupport.field(chooser, "viewList");
		return pages.get(index);
	}

	/** The cell's number, or "" when locked; fails when the picture doesn't match. */
	private String cell(ChooseWaveActivity chooser, int pageIndex, int position) throws Exception {
		GridView grid = (GridView) page(chooser, pageIndex).findViewById(R.id.gridView1);
		// A null convertView makes the adapter build a new cell, so each call reflects the current
		// progress.
		View cell = grid.getAdapter().getView(position, null, grid);
		String number = ((TextView) cell.findViewById(R.id.textView1)).getText().toString();
		ImageView picture = (ImageView) cell.findViewById(R.id.imageView1);
		// Locked cells show no number, so the text alone decides which drawable the picture must
		// come from.
		int expected = number.isEmpty() ? R.drawable.chooselevel_lock : R.drawable.chooselevel_unlock;
		assertEquals(expected, shadowOf(picture.getDrawable()).getCreatedFromResId());
		return number;
	}

	private Intent tap(ChooseWaveActivity chooser, int pageIndex, int position) throws Exception {
		GridView grid = (GridView) page(chooser, pageIndex).findViewById(R.id.gridView1);
		// The position also serves as the item id passed with the click.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		// getNextStartedActivity takes the intent off the queue, so each tap sees only what its
		// own click started.
		return shadowOf(chooser).getNextStartedActivity();
	}

	@Test
	public void launcherOpensChooserOnFirstRun() throws Exception {
		// Deleting the database file turns the start below into a first run that must copy it
		// again.
		TestSupport.DB_FILE.delete();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
		assertEquals(ChooseWaveActivity.class.getName(), found.get(0).activityInfo.name);

		ChooseWaveActivity chooser = start();
		assertTrue("the question database is copied", TestSupport.DB_FILE.length() > 0);
		assertEquals(15, ((ViewPager) chooser.findViewById(R.id.viewpager)).getAdapter().getCount());
		for (int i = 0; i < 15; i++) {
			View page = page(chooser, i);
			assertEquals(TITLES[i], TestSupport.text(page, R.id.tvTitle));
			assertEquals(40, ((GridView) page.findViewById(R.id.gridView1)).getAdapter().getCount());
		}
		// With no progress only cell 1 of wave 1 is open; the rest of that page and the first cell
		// of every later wave stay locked.
		assertEquals("1", cell(chooser, 0, 0));
		for (int position = 1; position < 40; position++) {
			assertEquals("", cell(chooser, 0, position));
		}
		for (int i = 1; i < 15; i++) {
			assertEquals("", cell(chooser, i, 0));
		}
	}

	@Test
	public void openCellStartsGameWithLevelAndLockedCellRefuses() throws Exception {
		ChooseWaveActivity chooser = start();
		Intent game = tap(chooser, 0, 0);
		assertEquals(GameActivity1.class.getName(), game.getComponent().getClassName());
		// Levels count from zero while cells are numbered from 1, so cell "1" starts the character
		// screen with level 0.
		assertEquals(0, game.getIntExtra("level", -1));

		// A locked cell starts nothing and shows the level_close toast instead.
		assertNull(tap(chooser, 0, 1));
		assertEquals(context.getString(R.string.level_close), ShadowToast.getTextOfLatestToast());
		assertNull(tap(chooser, 1, 0));
	}

	@Test
	public void switchPreferenceOpensInitialsScreen() throws Exception {
		// With the "switch" flag set, the same cell opens the initials screen.
		Utils.setPreference(context, "switch", true);
		Intent game = tap(start(), 0, 0);
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
	}

	@Test
	public void savedProgressOpensEarlierPagesAndCellsUpToIt() throws Exception {
		// Progress 85 opens levels 0 to 85: all cells of pages 0 and 1 (levels 0 to 79), and page
		// 2 up to position 5 (80 + 5). Position 6 would be level 86, and page 3 starts at 120.
		Utils.setGlobePreferences(context, 85);
		ChooseWaveActivity chooser = start();
		assertEquals("40", cell(chooser, 0, 39));
		// Numbers restart on each page, so the last cell of page 1 shows 40, not 80.
		assertEquals("40", cell(chooser, 1, 39));
		assertEquals("6", cell(chooser, 2, 5));
		assertEquals("", cell(chooser, 2, 6));
		assertEquals("", cell(chooser, 3, 0));

		assertEquals(85, tap(chooser, 2, 5).getIntExtra("level", -1));
		// Page 1, position 39 gives 1 × 40 + 39 = 79.
		assertEquals(79, tap(chooser, 1, 39).getIntExtra("level", -1));
		assertNull(tap(chooser, 2, 6));
		assertNull(tap(chooser, 3, 0));
	}

	@Test
	public void resumeRedrawsFromSavedProgressAndBackCloses() throws Exception {
		ActivityController<ChooseWaveActivity> controller = Robolectric.buildActivity(ChooseWaveActivity.class).setup();
		ChooseWaveActivity chooser = controller.get();
		assertEquals("", cell(chooser, 0, 1));
		// Progress saved after the chooser is drawn shows only after a pause and resume, which
		// opens cell 2.
		Utils.setGlobePreferences(context, 1);
		controller.pause().resume();
		assertEquals("2", cell(chooser, 0, 1));

		chooser.findViewById(R.id.tvBack).performClick();
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void tuijianDialogShowsPatchAndOpensStore() {
		ChooseWaveActivity chooser = start();
		// The dialog's whole view is an image of the patch_tui drawable.
		chooser.showTuijian();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ImageView picture = (ImageView) shadowOf(dialog).getView();
		assertEquals(R.drawable.patch_tui, shadowOf(picture.getDrawable()).getCreatedFromResId());

		// The positive button opens the store link with ACTION_VIEW and closes the dialog; idling
		// lets both run.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(chooser).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=com.qchd.patch"), store.getData());
		assertFalse(dialog.isShowing());

		chooser.showTuijian();
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only closes the dialog and starts nothing.
		second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(second.isShowing());
		assertNull(shadowOf(chooser).getNextStartedActivity());
	}
}
