/*
 * Builds the play screen from three children attached in this order: background, level target and
 * prop count, so they sit at child indices 0, 1 and 2. The prop count is read from the save once,
 * when the scene is built.
 */
package com.obdeto.huanlegame.Scene;

import com.obdeto.engine.GameActivity;
import com.obdeto.engine.entity.scene.Scene;
import com.obdeto.huanlegame.Scene.Layout.GameBgLayout;
import com.obdeto.huanlegame.Scene.Layout.LevelNumLayout;
import com.obdeto.huanlegame.Scene.Layout.PorpNumLayout;
import com.obdeto.huanlegame.tool.Share;
import com.obdeto.huanlegame.utils.Constant;

/**
 * 游戏: 背景, 关卡目标和道具数量.
 */
public class GameScene extends Scene {

	/** 网格左边的 x */
	public static float Point_Left_X = (GameActivity.CAMERA_WIDTH - Constant.gird_X) / 2;

	/**
	 * Point_Left_X is worked out in int arithmetic as (480 − 440) / 2 = 20.
	 */
	public GameScene(GameActivity activity, int level) {
		super(activity);
		this.attachChild(new GameBgLayout(0, 0, getWidth(), getHeight()));
		this.attachChild(new LevelNumLayout(70, 150, level));
		this.attachChild(new PorpNumLayout(300, 720, Share.getPropNum(activity)));
	}
}
