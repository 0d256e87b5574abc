/*
 * Plays the initials screen, where the slots take capital letters and a full row is checked
 * against the pinyin initials of the accepted answers. Progress, gold, the wave label, switching
 * and sharing are checked as on the character screen. The hint button is hidden here, and a reveal
 * costs gold unless the "open" flag is set.
 */
package com.tellaza.guessword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellaza.guessword.database.DBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		TestSupport.freshDatabase(context);
	}

	private GameActivity start(int level) {
		return TestSupport.startGame(GameActivity.class, context, level);
	}

	@Test
	public void initialsOnAlphabetBoardAnswerTheQuestion() {
		GameActivity game = start(0);
		assertEquals("1-1", TestSupport.text(game.getWindow().getDecorView(), R.id.tvLevel));
		List<String> letters = new ArrayList<String>();
		for (TextView tile : TestSupport.tiles(game)) {
			letters.add(tile.getText().toString());
		}
		// The board holds the 24 letters A to Z without U and V, in order, so tile index 7 is H.
		assertEquals("ABCDEFGHIJKLMNOPQRSTWXYZ", String.join("", letters));
		assertEquals(View.GONE, game.findViewById(R.id.ivTip).getVisibility());

		// ASTZ fills all four slots with a wrong row.
		TestSupport.pick(game, "ASTZ");
		assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Utils.getGlobePreferences(context));
		// Mending the first slot of a full guess checks the guess again.
		TestSupport.slots(game).get(0).performClick();
		// Clearing slot 0 makes tile A, index 0, visible again.
		assertEquals(View.VISIBLE, TestSupport.tiles(game).get(0).getVisibility());
		// H completes HSTZ, the initials of 画蛇添足.
		TestSupport.pick(game, "H");

		View dialog = TestSupport.latestDialogView();
		assertEquals("画蛇添足", TestSupport.text(dialog, R.id.tvAnswer));
		assertEquals(1, Utils.getGlobePreferences(context));
		assertEquals(5, Utils.getGoldPreferences(context));
		dialog.findViewById(R.id.btnNext).performClick();
		TestSupport.waitForPicture(game);
		assertEquals("1-2", TestSupport.text(game.getWindow().getDecorView(), R.id.tvLevel));
		// Tiles used on one question are all visible again on the next, H among them.
		assertEquals(View.VISIBLE, TestSupport.tiles(game).get(7).getVisibility());
	}

	@Test
	public void variantInitialsAreRight() {
		GameActivity game = start(60);
		// DJTC, the initials of 地久天长, is accepted, and the dialog shows 天长地久.
		TestSupport.pick(game, "DJTC");
		assertEquals("天长地久", TestSupport.text(TestSupport.latestDialogView(), R.id.tvAnswer));
	}

	@Test
	public void lastQuestionOfWaveLeadsToNextWaveAndLastWaveEnds() {
		GameActivity game = start(39);
		// Level 39 is group 1, index 39; its headNum1 is the row to pick.
		TestSupport.pick(game, new DBHelper(context).queryGroup(1).get(39).getHeadNum1());
		TestSupport.latestDialogView().findViewById(R.id.btnNext).performClick();
		TestSupport.waitForPicture(game);
		assertEquals("2-1", TestSupport.text(game.getWindow().getDecorView(), R.id.tvLevel));

		GameActivity last = start(599);
		// DYLR answers level 599, the last question.
		TestSupport.pick(last, "DYLR");
		TestSupport.latestDialogView().findViewById(R.id.btnNext).performClick();
		assertEquals(context.getString(R.string.over_answer), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSavesScreenAndOpensChooser() {
		GameActivity game = start(0);
		TestSupport.assertSharesScreen(game, game.findViewById(R.id.ivShare));
	}

	@Test
	public void revealCostsHundredGoldUnlessOpenIsSet() {
		GameActivity game = start(0);
		game.findViewById(R.id.ivDelete).performClick();
		View dialog = TestSupport.latestDialogView();
		assertEquals("获取金币", TestSupport.text(dialog, R.id.btnConfirn));
		dialog.findViewById(R.id.btnConfirn).performClick();
		TestSupport.openedShop(game);

		// With "open" set the reveal costs nothing: gold goes from 0 to just the 5 paid for the
		// solve.
		Utils.setPreference(context, "open", true);
		game.findViewById(R.id.ivDelete).performClick();
		dialog = TestSupport.latestDialogView();
		assertEquals("使  用", TestSupport.text(dialog, R.id.btnConfirn));
		dialog.findViewById(R.id.btnConfirn).performClick();
		assertEquals("画蛇添足", TestSupport.text(TestSupport.latestDialogView(), R.id.tvAnswer));
		assertEquals(5, Utils.getGoldPreferences(context));
	}

	@Test
	public void switchOpensCharacterScreenOnSameQuestion() {
		TestSupport.assertSwitchesTo(start(45), GameActivity1.class, 45);
	}

	@Test
	public void cancelledShopLeavesGoldShownAndBackCloses() {
		GameActivity game = start(0);
		assertEquals(0, ((LinearLayout) game.findViewById(R.id.adViewLayout)).getChildCount());
		game.findViewById(R.id.tvGold).performClick();
		Intent shop = TestSupport.openedShop(game);
		Utils.setGoldPreferences(context, 40);
		// The cancelled result leaves 0 on screen although 40 is now saved, while ShopActivityTest
		// shows a RESULT_OK redrawing the gold.
		shadowOf(game).receiveResult(shop, Activity.RESULT_CANCELED, null);
		assertEquals("0", TestSupport.text(game.getWindow().getDecorView(), R.id.tvGold));

		game.findViewById(R.id.tvBack).performClick();
		assertTrue(game.isFinishing());
	}
}
