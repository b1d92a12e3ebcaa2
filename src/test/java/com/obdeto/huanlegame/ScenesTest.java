/*
 * Robolectric tests that launch MainActivity with chosen extras. Through child indices and sprite
 * region names, they check which scene opens and where each layout puts its sprites and digits.
 * Saved values are written before launch into the same preferences file that Share reads.
 */
package com.obdeto.huanlegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdeto.engine.GameActivity;
import com.obdeto.engine.entity.Entity;
import com.obdeto.engine.entity.scene.Scene;
import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.huanlegame.Scene.GameScene;
import com.obdeto.huanlegame.Scene.LevelScene;
import com.obdeto.huanlegame.Scene.MallScene;
import com.obdeto.huanlegame.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

	static Scene start(String scene, String key, int value) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("scene", scene);
		// A null key leaves the extra out, so MainActivity's default of 1 applies.
		if (key != null) {
			intent.putExtra(key, value);
		}
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get().getScene();
	}

	static void save(String key, int value) {
		// Mode 0 is Context.MODE_PRIVATE, matching Share.
		RuntimeEnvironment.getApplication().getSharedPreferences("huanlegame", 0).edit()
				.putInt(key, value).commit();
	}

	/** Asserts a NumLayout at x, y shows digits in font, one sprite a digit from left to right. */
	static void assertNumber(Entity num, float x, float y, String font, String digits) {
		assertEquals(x, num.getX(), 0);
		assertEquals(y, num.getY(), 0);
		assertEquals(digits.length(), num.getChildCount());
		// Each digit must start at the previous digit's right edge, the first at 0, and the
		// layout's width must end at the last digit.
		float right = 0;
		for (int i = 0; i < digits.length(); i++) {
			PackerSprite digit = (PackerSprite) num.getChildByIndex(i);
			assertEquals(font + "_" + digits.charAt(i), digit.getRegionName());
			assertEquals(right, digit.getX(), 0);
			right = digit.getRightX();
		}
		assertEquals(right, num.getRightX() - num.getX(), 0);
	}

	static String region(Entity sprite) {
		return ((PackerSprite) sprite).getRegionName();
	}

	@Test
	public void launchIntentChoosesTheScene() {
		// Map 1 is the default, so every level-select launch below shows this 3.
		save("level1", 3);
		assertTrue(start("mall", null, 0) instanceof MallScene);
		Scene game = start("game", null, 0);
		assertTrue(game instanceof GameScene);
		// There is no "level" extra, so the level target shows 1.
		assertNumber(game.getChildByIndex(1).getChildByIndex(1), 140, 177, "font_orange_num", "1");
		// An absent scene name and an unknown one both fall through to level select.
		for (String other : new String[] { null, "shop" }) {
			Scene level = start(other, null, 0);
			assertTrue(level instanceof LevelScene);
			assertNumber(level.getChildByIndex(0).getChildByIndex(1), 100, 36, "font_choo", "3");
		}
	}

	@Test
	public void scoreBoxShowsTheMapsSavedProgressAndBestScore() {
		save("level2", 7);
		save("maxScore2", 305);
		Entity score = start(null, "map", 2).getChildByIndex(0);
		Entity box = score.getChildByIndex(0);
		assertEquals("level_scorebox", region(box));
		assertEquals(20, box.getX(), 0);
		// Both numbers start 30 left of the box centre: the progress 9 above the box's middle, the
		// best score 18 below it.
		float left = box.getCentreX() - 30;
		assertNumber(score.getChildByIndex(1), left, box.getCentreY() - 9, "font_choo", "7");
		Entity slash = score.getChildByIndex(2);
		assertEquals("font_choo_slash", region(slash));
		// The slash sits 2 to the right of the progress digits, and the total starts 5 to the
		// right of the slash.
		assertEquals(score.getChildByIndex(1).getRightX() + 2, slash.getX(), 0);
		assertNumber(score.getChildByIndex(3), slash.getRightX() + 5, slash.getY(), "font_choo", "20");
		assertNumber(score.getChildByIndex(4), left, box.getCentreY() + 18, "font_choo", "305");
	}

	@Test
	public void gameBackgroundFramesTheGrid() {
		Entity bg = start("game", "level", 4).getChildByIndex(0);
		Entity bottom = bg.getChildByIndex(0), left = bg.getChildByIndex(1), right = bg.getChildByIndex(2);
		assertEquals("game_bg_bottom", region(bottom));
		// 240 is half the 480 camera width, so the bottom strip is centred.
		assertEquals(240, bottom.getCentreX(), 0);
		assertEquals(Constant.gird_Y, bottom.getY(), 0);
		assertEquals("game_bgl", region(left));
		// (480 − 440) / 2 = 20, so the left side ends where the grid begins, and the right side
		// starts 440 later, at 460.
		assertEquals((GameActivity.CAMERA_WIDTH - Constant.gird_X) / 2, left.getRightX(), 0);
		assertEquals("game_bgr", region(right));
		assertEquals(left.getRightX() + Constant.gird_X, right.getX(), 0);
	}

	@Test
	public void levelAimShowsTheLevelNumber() {
		Entity aim = start("game", "level", 12).getChildByIndex(1);
		Entity box = aim.getChildByIndex(0);
		assertEquals("game_aim", region(box));
		// Level 12 is drawn 30 left of and 13 above the target box's centre.
		assertNumber(aim.getChildByIndex(1), box.getCentreX() - 30, box.getCentreY() - 13,
				"font_orange_num", "12");
	}

	@Test
	public void propCountShowsTheSavedCount() {
		save("propNum", 10);
		Entity prop = start("game", "level", 1).getChildByIndex(2);
		Entity x = prop.getChildByIndex(0);
		assertEquals("font_sk_num_x", region(x));
		// The count starts at the right edge of the x sprite, on the same y.
		assertNumber(prop.getChildByIndex(1), x.getRightX(), x.getY(), "font_sk_num", "10");
	}
}
