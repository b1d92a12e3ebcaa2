/*
 * Robolectric tests of the charge page. Each test starts the activity on the mall scene and drives
 * the page through real touch events, so button hit testing and visibility take part. Picks are
 * checked through tile indices and the static buyType; purchases are checked through the saved
 * gold and the toast.
 */
package com.obdeto.huanlegame.Scene.Layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obdeto.engine.GameActivity;
import com.obdeto.engine.entity.Entity;
import com.obdeto.engine.entity.view.widget.ButtonEntity;
import com.obdeto.huanlegame.MainActivity;
import com.obdeto.huanlegame.tool.Share;

import mm.billing.MMBilling;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChargeLayoutTest {

	MainActivity activity;
	ChargeLayout charge;

	@Before
	public void openChargePage() {
		activity = Robolectric.buildActivity(MainActivity.class,
				new Intent().putExtra("scene", "mall")).setup().get();
		// Index 1, because MallScene attaches its pages in array order and the charge page is
		// second.
		charge = (ChargeLayout) activity.getScene().getChildByIndex(1);
		// buyType and isBuy are static, so they carry over between tests and must be reset before
		// each one.
		ChargeLayout.buyType = 1;
		ChargeLayout.isBuy = false;
	}

	/** Presses and releases a finger on the game's view at the middle of the entity. */
	void tap(Entity button) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Maps camera coordinates to view pixels, the inverse of GameActivity's touch scaling.
		// Because the charge page sits at the origin, the touch lands on the button's centre.
		float x = button.getCentreX() * view.getWidth() / GameActivity.CAMERA_WIDTH,
				y = button.getCentreY() * view.getHeight() / GameActivity.CAMERA_HEIGHT;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	void assertMarked(ButtonEntity marked) {
		ButtonEntity[] packs = { charge.yuan1, charge.yuan2, charge.yuan3, charge.yuan4, charge.yuan5,
				charge.yuan6, charge.yuan7, charge.yuan8, charge.yuan9, charge.yuan10 };
		for (ButtonEntity pack : packs) {
			// Tile 1 is the marked look and tile 0 the normal one.
			assertEquals(pack == marked ? 1 : 0, pack.getCurrentTileIndex());
		}
	}

	@Test
	public void tappingAPackMarksOnlyThatPack() {
		tap(charge.yuan3);
		assertMarked(charge.yuan3);
		assertEquals(3, ChargeLayout.buyType);
		tap(charge.yuan10);
		assertMarked(charge.yuan10);
		assertEquals(10, ChargeLayout.buyType);
	}

	@Test
	public void buyAddsThePacksGoldOnlyWhenBillingPays() {
		Share.setMyGold(activity, 50);
		tap(charge.yuan7);
		tap(charge.buy);
		// Billing answers unpaid until setPaysForTest(true), so this buy fails and the gold stays
		// at 50.
		assertEquals("购买失败！", ShadowToast.getTextOfLatestToast());
		assertEquals(50, Share.getMyGold(activity));
		assertFalse(ChargeLayout.isBuy);

		MMBilling.setPaysForTest(true);
		try {
			tap(charge.buy);
		} finally {
			// Reset in finally, so a failing tap cannot leave later tests with billing that pays.
			MMBilling.setPaysForTest(false);
		}
		// The 50 saved plus 8000 for pack 7 gives 8050.
		assertEquals(8050, Share.getMyGold(activity));
		assertTrue(ChargeLayout.isBuy);
	}

	@Test
	public void backLeavesForPageOneAndResetsThePick() {
		tap(charge.yuan5);
		ChargeLayout.isBuy = true;
		tap(charge.back);
		assertEquals(1, ChargeLayout.buyType);
		assertFalse(ChargeLayout.isBuy);
		assertFalse(charge.isVisible());
		assertTrue(activity.getScene().getChildByIndex(0).isVisible());
		// Hidden children get no touches, so tapping the hidden page leaves buyType at 1.
		tap(charge.yuan5);
		assertEquals(1, ChargeLayout.buyType);
	}
}
