/*
 * Exercises the shop as a game screen opens it. openShop starts the shop from the intent the game
 * sent and seeds its AdController with a point total, so item clicks pass through queryPoint to
 * onBackPoint. The tests cover buying gold and ad removal, too few points, how each game screen
 * picks up new gold, and the credit broadcast receiver.
 */
package com.tellaza.guessword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tellaza.guessword.controller.AdController;
import com.tellaza.guessword.controller.QIntegralReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		TestSupport.freshDatabase(context);
	}

	/** Opens the shop the way a game screen does, with the points the test gives its AdController. */
	private ShopActivity openShop(Activity game, long points) throws Exception {
		// Starting from the game's own intent keeps getIntent usable for handing the result back
		// later.
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, TestSupport.openedShop(game)).setup().get();
		AdController adController = TestSupport.field(shop, "adController");
		// Seeded after setup and before any click, so item clicks are priced against this total.
		adController.setPointTotal(points);
		return shop;
	}

	@Test
	public void buyingGoldShowsOnBothGameScreens() throws Exception {
		GameActivity game = TestSupport.startGame(GameActivity.class, context, 0);
		game.findViewById(R.id.tvGold).performClick();
		ShopActivity shop = openShop(game, 150);
		shop.findViewById(R.id.item1).performClick();
		// 150 points buy item1: gold 0 + 100, and points 150 − 100 = 50.
		assertEquals(100, Utils.getGoldPreferences(context));
		assertEquals("100", TestSupport.text(shop.getWindow().getDecorView(), R.id.tvGold));
		assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());
		assertEquals(50, ((AdController) TestSupport.field(shop, "adController")).getPointTotal());
		// Delivering the shop's RESULT_OK to the initials screen redraws its gold to 100.
		shadowOf(game).receiveResult(shop.getIntent(), shadowOf(shop).getResultCode(), shadowOf(shop).getResultIntent());
		assertEquals("100", TestSupport.text(game.getWindow().getDecorView(), R.id.tvGold));

		ActivityController<GameActivity1> controller = Robolectric.buildActivity(GameActivity1.class,
				new Intent(context, GameActivity1.class).putExtra("level", 0)).setup();
		controller.get().findViewById(R.id.tvGold).performClick();
		openShop(controller.get(), 100).findViewById(R.id.item1).performClick();
		// The character screen receives no result here; the pause and resume is what redraws 100 +
		// 100 = 200.
		controller.pause().resume();
		assertEquals("200", TestSupport.text(controller.get().getWindow().getDecorView(), R.id.tvGold));
	}

	@Test
	public void tooFewPointsGrantNothing() throws Exception {
		GameActivity game = TestSupport.startGame(GameActivity.class, context, 0);
		game.findViewById(R.id.tvGold).performClick();
		ShopActivity shop = openShop(game, 0);
		shop.findViewById(R.id.item1).performClick();
		// 0 points is under the 100 needed, so the toast appears, no gold is granted and no result
		// is ever set.
		assertEquals("积分不够", ShadowToast.getTextOfLatestToast());
		assertEquals(0, Utils.getGoldPreferences(context));
		assertEquals(Activity.RESULT_CANCELED, shadowOf(shop).getResultCode());

		AdController adController = TestSupport.field(shop, "adController");
		// 199 is one short of item2's 200.
		adController.setPointTotal(199);
		shop.findViewById(R.id.item2).performClick();
		assertFalse(Utils.getPreference(context, "delad"));
		shop.findViewById(R.id.tvBack).performClick();
		assertTrue(shop.isFinishing());
	}

	@Test
	public void removingAdsSetsDeladAndRightDialogOpensShopWithNextQuestion() throws Exception {
		GameActivity1 game = TestSupport.startGame(GameActivity1.class, context, 0);
		TestSupport.pick(game, "画蛇添足");
		// The right-answer dialog's tvDelAd moves the game to the next question and also opens the
		// shop.
		TestSupport.latestDialogView().findViewById(R.id.tvDelAd).performClick();
		TestSupport.waitForPicture(game);
		assertEquals("1-2", TestSupport.text(game.getWindow().getDecorView(), R.id.tvLevel));
		ShopActivity shop = openShop(game, 200);
		shop.findViewById(R.id.item2).performClick();
		// Exactly 200 points is enough; ad removal adds no gold, so only the 5 from the solve
		// remain.
		assertTrue(Utils.getPreference(context, "delad"));
		assertEquals(5, Utils.getGoldPreferences(context));
	}

	@Test
	public void creditBroadcastAddsGoldOnlyForTypeFive() throws Exception {
		ComponentName receiver = new ComponentName(context, QIntegralReceiver.class);
		// Throws when the receiver isn't declared, so this checks the manifest entry.
		context.getPackageManager().getReceiverInfo(receiver, 0);

		// Type 5 with the credit "30金币" adds 30 gold and shows the purchase toast.
		context.sendBroadcast(new Intent().setComponent(receiver).putExtra("type", 5).putExtra("credit", "30金币"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(30, Utils.getGoldPreferences(context));
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());

		context.sendBroadcast(new Intent().setComponent(receiver).putExtra("type", 1).putExtra("credit", "30金币"));
		// Type 1, and a broadcast without extras, add nothing.
		context.sendBroadcast(new Intent().setComponent(receiver));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(30, Utils.getGoldPreferences(context));
	}
}
