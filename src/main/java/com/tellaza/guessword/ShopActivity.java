/*
 * Sells two items for the points AdController holds. A click records the item and asks for the
 * point total, which comes back through onBackPoint. When the total falls short, onBackPoint calls
 * showAd. Otherwise it spends the price, grants the item and sets RESULT_OK for the game screen
 * that opened the shop.
 */
package com.tellaza.guessword;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.tellaza.guessword.controller.AdController;

/**
 * The shop: points from the points wall buy 100 gold (item1, 100 points) or the removal of the
 * banner (item2, 200 points).
 */
public class ShopActivity extends Activity implements OnClickListener, AdController.OnAdListener {
	private AdController adController;
	private TextView tvGold;
	/**
	 * The item whose price the next onBackPoint is checked against.
	 */
	private int itemId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);
		tvGold = findViewById(R.id.tvGold);
		tvGold.setText(Utils.getGoldPreferences(this) + "");
		findViewById(R.id.tvBack).setOnClickListener(this);
		findViewById(R.id.item1).setOnClickListener(this);
		findViewById(R.id.item2).setOnClickListener(this);
		// Passing this as the listener is how the total asked for by queryPoint reaches
		// onBackPoint.
		adController = new AdController(this, this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvBack:
			finish();
			break;
		case R.id.item1:
		case R.id.item2:
			// The callback carries only the total, so the chosen item has to be stored before
			// asking.
			itemId = v.getId();
			adController.queryPoint();
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPoint(long totalPoint) {
		// Any id other than item1 is charged 200.
		int price = itemId == R.id.item1 ? 100 : 200;
		// Exactly the price is enough: 200 points buy item2 and 199 do not.
		if (totalPoint < price) {
			adController.showAd();
			return;
		}
		adController.spend(price);
		// Keeps the controller's total at the remainder, e.g. 150 points minus 100 for item1
		// leaves 50.
		adController.setPointTotal(totalPoint - price);
		if (itemId == R.id.item1) {
			Utils.setGoldPreferences(this, Utils.getGoldPreferences(this) + 100);
		} else {
			Utils.setPreference(this, "delad", true);
		}
		tvGold.setText(Utils.getGoldPreferences(this) + "");
		setResult(RESULT_OK);
	}

	@Override
	protected void onDestroy() {
		adController.destroyAd();
		super.onDestroy();
	}
}
