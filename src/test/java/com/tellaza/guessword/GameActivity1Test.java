/*
 * Plays the character screen through TestSupport, starting each test from a fresh database. Level
 * n is labelled with wave n / 40 + 1 and question n % 40 + 1. Four slots sit above 24 character
 * tiles, and a full row of slots is checked against the accepted answers. A right answer pays 5
 * gold and raises progress to one past the solved level when that is higher. A reveal costs 100
 * gold and a hint 50, and too little gold sends either one to the shop.
 */
package com.tellaza.guessword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellaza.guessword.database.DBHelper;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivity1Test {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		TestSupport.freshDatabase(context);
	}

	private String answer(int level) {
		// Level 39 maps to group 1, index 39, and level 599 to group 15, index 39; answer1 is the
		// main form.
		return new DBHelper(context).queryGroup(level / 40 + 1).get(level % 40).getAnswer1();
	}

	private GameActivity1 start(int level) {
		return TestSupport.startGame(GameActivity1.class, context, level);
	}

	@Test
	public void firstQuestionShowsPictureSlotsAndTiles() {
		GameActivity1 game = start(0);
		assertEquals("1-1", TestSupport.text(game.getWindow().getDecorView(), R.id.tvLevel));
		assertTrue(((ImageView) game.findViewById(R.id.imageView1)).getDrawable() instanceof BitmapDrawable);
		assertEquals(4, TestSupport.slots(game).size());
		assertEquals("", TestSupport.slotText(game));

		List<String> letters = new ArrayList<String>();
		for (TextView tile : TestSupport.tiles(game)) {
			letters.add(tile.getText().toString());
		}
		// The 24 tiles hold the answer's four characters plus 20 others; removing each answer
		// character once proves it is there.
		assertEquals(24, letters.size());
		for (char c : "画蛇添足".toCharArray()) {
			assertTrue(letters.remove("" + c));
		}
		assertEquals(20, letters.size());
	}

	@Test
	public void tappingTileFillsSlotAndTappingSlotGivesItBack() {
		GameActivity1 game = start(0);
		TextView tile = TestSupport.tiles(game).get(3);
		// A tile fills the first empty slot and is only hidden, so it can come back.
		tile.performClick();
		TextView slot = TestSupport.slots(game).get(0);
		assertEquals(tile.getText(), slot.getText());
		assertEquals(View.INVISIBLE, tile.getVisibility());

		TestSupport.tiles(game).get(5).performClick();
		assertEquals(TestSupport.tiles(game).get(5).getText(), TestSupport.slots(game).get(1).getText());

		// Clearing slot 0 shows its tile again, and the next tile fills the freed slot 0 ahead of
		// the later empty ones.
		slot.performClick();
		assertEquals("", slot.getText().toString());
		assertEquals(View.VISIBLE, tile.getVisibility());
		TestSupport.tiles(game).get(7).performClick();
		assertEquals(TestSupport.tiles(game).get(7).getText(), slot.getText());
	}

	@Test
	public void rightAnswerSavesProgressAndGoldOnceAndNextLoadsAnotherQuestion() {
		GameActivity1 game = start(0);
		TestSupport.pick(game, "画蛇添足");
		View dialog = TestSupport.latestDialogView();
		assertEquals("画蛇添足", TestSupport.text(dialog, R.id.tvAnswer));
		assertEquals("画蛇时给蛇添上脚，比喻做多余的事反而坏事。", TestSupport.text(dialog, R.id.tvExplain));
		// Solving level 0 sets progress to 1 and pays 5 gold, which the screen shows at once.
		assertEquals(1, Utils.getGlobePreferences(context));
		assertEquals(5, Utils.getGoldPreferences(context));
		assertEquals("5", TestSupport.text(game.getWindow().getDecorView(), R.id.tvGold));

		// Next loads level 1 with cleared slots; waitForPicture lets its picture arrive before the
		// checks.
		dialog.findViewById(R.id.btnNext).performClick();
		TestSupport.waitForPicture(game);
		assertEquals("1-2", TestSupport.text(game.getWindow().getDecorView(), R.id.tvLevel));
		assertEquals("", TestSupport.slotText(game));
		TestSupport.pick(game, answer(1));
		assertEquals(answer(1), TestSupport.text(TestSupport.latestDialogView(), R.id.tvAnswer));
		assertEquals(2, Utils.getGlobePreferences(context));

		// Replaying level 0 with progress at 2 leaves progress alone but pays another 5, for 10 in
		// all.
		GameActivity1 replay = start(0);
		TestSupport.pick(replay, "画蛇添足");
		assertEquals(2, Utils.getGlobePreferences(context));
		assertEquals(10, Utils.getGoldPreferences(context));
	}

	@Test
	public void variantAnswerIsRight() {
		// Level 60 is labelled 60 / 40 + 1 = 2 and 60 % 40 + 1 = 21.
		GameActivity1 game = start(60);
		// 天长地久 is also accepted as 地久天长, from the same four tiles.
		TestSupport.pick(game, "地久天长");
		assertEquals("天长地久", TestSupport.text(TestSupport.latestDialogView(), R.id.tvAnswer));
		assertEquals(61, Utils.getGlobePreferences(context));
	}

	@Test
	public void wrongAnswerShakesAndSavesNothingUntilItIsMended() {
		GameActivity1 game = start(0);
		TestSupport.pick(game, "蛇画添足");
		// A wrong full row shows the error toast and starts an animation on every slot, saving
		// neither progress nor gold.
		assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
		for (TextView slot : TestSupport.slots(game)) {
			assertNotNull(slot.getAnimation());
		}
		assertEquals(0, Utils.getGlobePreferences(context));
		assertEquals(0, Utils.getGoldPreferences(context));

		// Filling the first two slots again, the second one last, checks the mended guess.
		TestSupport.slots(game).get(0).performClick();
		TestSupport.slots(game).get(1).performClick();
		// Clearing slots 0 and 1 put 画 and 蛇 back on the board, so picking them in order completes
		// the right row.
		TestSupport.pick(game, "画蛇");
		assertEquals(1, Utils.getGlobePreferences(context));
	}

	@Test
	public void lastQuestionOfWaveLeadsToNextWaveAndLastWaveEnds() {
		// Level 39 is the last question of wave 1, so Next must load level 40, labelled 2-1.
		GameActivity1 game = start(39);
		assertEquals("1-40", TestSupport.text(game.getWindow().getDecorView(), R.id.tvLevel));
		TestSupport.pick(game, answer(39));
		TestSupport.latestDialogView().findViewById(R.id.btnNext).performClick();
		TestSupport.waitForPicture(game);
		assertEquals("2-1", TestSupport.text(game.getWindow().getDecorView(), R.id.tvLevel));
		assertEquals("", TestSupport.slotText(game));

		// Level 599 is the last of 600 questions. Next has nothing to load there and shows the
		// over_answer toast, with progress at 600.
		GameActivity1 last = start(599);
		assertEquals("15-40", TestSupport.text(last.getWindow().getDecorView(), R.id.tvLevel));
		TestSupport.pick(last, answer(599));
		TestSupport.latestDialogView().findViewById(R.id.btnNext).performClick();
		assertEquals(context.getString(R.string.over_answer), ShadowToast.getTextOfLatestToast());
		assertEquals(600, Utils.getGlobePreferences(context));
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void taiwanPlaysInTraditionalCharacters() {
		GameActivity1 game = start(0);
		List<String> letters = new ArrayList<String>();
		for (TextView tile : TestSupport.tiles(game)) {
			letters.add(tile.getText().toString());
		}
		assertTrue(letters.contains("畫"));
		assertFalse(letters.contains("画"));
		// A hint gives the first character in the same script as the tiles.
		Utils.setGoldPreferences(context, 50);
		game.findViewById(R.id.ivTip).performClick();
		TestSupport.latestDialogView().findViewById(R.id.btnConfirn).performClick();
		assertEquals("畫", TestSupport.slots(game).get(0).getText().toString());
		TestSupport.pick(game, "蛇添足");
		assertEquals(1, Utils.getGlobePreferences(context));
	}

	@Test
	public void switchOpensInitialsScreenOnSameQuestion() {
		// Switching from level 45 opens the initials screen on level 45.
		TestSupport.assertSwitchesTo(start(45), GameActivity.class, 45);
	}

	@Test
	public void shareSavesScreenAndOpensChooser() {
		GameActivity1 game = start(0);
		// Sharing is checked both from the toolbar button and from the right-answer dialog.
		TestSupport.assertSharesScreen(game, game.findViewById(R.id.ivShare));
		TestSupport.pick(game, "画蛇添足");
		TestSupport.assertSharesScreen(game, TestSupport.latestDialogView().findViewById(R.id.btnShare));
	}

	@Test
	public void revealCostsHundredGoldOrOpensShop() {
		// 120 gold covers one reveal, leaving 120 − 100 + 5 for the solve = 25, which is too
		// little for a second.
		Utils.setGoldPreferences(context, 120);
		GameActivity1 game = start(0);
		game.findViewById(R.id.ivDelete).performClick();
		View dialog = TestSupport.latestDialogView();
		assertEquals("使  用", TestSupport.text(dialog, R.id.btnConfirn));
		dialog.findViewById(R.id.btnConfirn).performClick();
		assertEquals("画蛇添足", TestSupport.text(TestSupport.latestDialogView(), R.id.tvAnswer));
		assertEquals(25, Utils.getGoldPreferences(context));
		assertEquals(1, Utils.getGlobePreferences(context));

		// At 25 gold the same button asks for gold instead and opens the shop, charging nothing.
		game.findViewById(R.id.ivDelete).performClick();
		dialog = TestSupport.latestDialogView();
		assertEquals("获取金币", TestSupport.text(dialog, R.id.btnConfirn));
		dialog.findViewById(R.id.btnConfirn).performClick();
		TestSupport.openedShop(game);
		assertEquals(25, Utils.getGoldPreferences(context));
	}

	@Test
	public void hintCostsFiftyGoldOrOpensShop() {
		// Slots 0 and 1 hold 蛇 and 画 in the wrong order before the hint.
		Utils.setGoldPreferences(context, 50);
		GameActivity1 game = start(0);
		TestSupport.pick(game, "蛇画");
		game.findViewById(R.id.ivTip).performClick();
		TestSupport.latestDialogView().findViewById(R.id.btnConfirn).performClick();
		// The hint's character moves to the first slot, whose own letter goes back to the board.
		assertEquals("画", TestSupport.slotText(game));
		// 50 − 50 leaves 0, and the solve then adds 5.
		assertEquals(0, Utils.getGoldPreferences(context));
		TestSupport.pick(game, "蛇添足");
		assertEquals(1, Utils.getGlobePreferences(context));
		assertEquals(5, Utils.getGoldPreferences(context));

		// At 5 gold the hint dialog leads to the shop instead.
		game.findViewById(R.id.ivTip).performClick();
		View dialog = TestSupport.latestDialogView();
		assertEquals("获取金币", TestSupport.text(dialog, R.id.btnConfirn));
		dialog.findViewById(R.id.btnConfirn).performClick();
		TestSupport.openedShop(game);
	}

	@Test
	public void giftVideoRewardsOnlyACompletedUnskippedVideo() throws Exception {
		GameActivity1 game = start(0);
		// The gift dialog offers 100 gold for a video and shows its tvblank view.
		game.findViewById(R.id.ivGift).performClick();
		View dialog = TestSupport.latestDialogView();
		assertEquals("看视频获取100金币", TestSupport.text(dialog, R.id.tvContent));
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvblank).getVisibility());
		dialog.findViewById(R.id.btnConfirn).performClick();
		// Confirming here shows only the try-later toast and pays nothing.
		assertEquals("暂时无法获取金币，请稍后再试", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Utils.getGoldPreferences(context));

		// The listener registered with UnityAds is read from its private static field and called
		// directly.
		IUnityAdsListener listener = TestSupport.field(UnityAds.class, "listener");
		// A skipped video (second argument true) pays nothing; an unskipped one pays 100.
		listener.onVideoCompleted("reward", true);
		assertEquals(0, Utils.getGoldPreferences(context));
		listener.onVideoCompleted("reward", false);
		assertEquals(100, Utils.getGoldPreferences(context));
	}

	@Test
	public void noBannerWhileConfigIsUnsetAndBackCloses() {
		GameActivity1 game = start(0);
		// No banner view is added while the ad configuration is unset.
		assertEquals(0, ((LinearLayout) game.findViewById(R.id.adViewLayout)).getChildCount());
		game.findViewById(R.id.tvBack).performClick();
		assertTrue(game.isFinishing());
	}
}
