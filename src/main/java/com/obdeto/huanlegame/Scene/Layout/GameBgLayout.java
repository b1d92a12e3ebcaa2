/*
 * Builds the game board backdrop from three sprites. A bottom strip sits at Constant.gird_Y, and
 * left and right strips flank the board using GameScene.Point_Left_X and Constant.gird_X.
 */
package com.obdeto.huanlegame.Scene.Layout;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.huanlegame.Scene.GameScene;
import com.obdeto.huanlegame.utils.Constant;

/**
 * 游戏地图背景
 */
public class GameBgLayout extends ViewGroupEntity {

	public GameBgLayout(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
		this.initSprite();
	}

	private void initSprite() {
		PackerSprite bottom = new PackerSprite(0, 0, "game_bg_bottom");
		// Centring uses getRightX rather than the width, so it is exact only when the layout sits
		// at x 0. For example, a right edge of 480 and a 400-wide sprite give x 40.
		bottom.setPosition((this.getRightX() - bottom.getWidth()) / 2,
				Constant.gird_Y);
		this.attachChild(bottom);

		PackerSprite left = new PackerSprite(0, 0, "game_bgl");
		// The left strip ends exactly at Point_Left_X. The right strip starts gird_X further
		// right, so the gap between them is gird_X wide.
		left.setPosition(GameScene.Point_Left_X - left.getWidth(), this.getY());
		this.attachChild(left);

		PackerSprite right = new PackerSprite(0, 0, "game_bgr");
		right.setPosition(Constant.gird_X + GameScene.Point_Left_X, this.getY());
		this.attachChild(right);

	}
}
