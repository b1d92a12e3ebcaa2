/*
 * Level-select screen whose only child, at index 0, is the score box for the given map, placed 120
 * down.
 */
package com.obdeto.huanlegame.Scene;

import com.obdeto.engine.GameActivity;
import com.obdeto.engine.entity.scene.Scene;
import com.obdeto.huanlegame.Scene.Layout.ScoreLayout;

/**
 * 选关: 显示所选地图的关卡进度和最高得分.
 */
public class LevelScene extends Scene {

	public LevelScene(GameActivity activity, int map) {
		super(activity);
		this.attachChild(new ScoreLayout(0, 120, this, map));
	}
}
