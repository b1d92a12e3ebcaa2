/*
 * For one chosen map, draws a score box holding the level reached over a fixed 20, with the best
 * score beneath. Both values are read from Share through the LevelScene's activity when the layout
 * is built. Nothing updates them afterwards.
 */
package com.obdeto.huanlegame.Scene.Layout;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.huanlegame.Scene.LevelScene;
import com.obdeto.huanlegame.entity.NumLayout;
import com.obdeto.huanlegame.tool.Share;

public class ScoreLayout extends ViewGroupEntity {
	int thisMap;
	LevelScene scene;

	public ScoreLayout(float pX, float pY, LevelScene pLevelScene,
			int chooseMap) {
		super(pX, pY);
		thisMap = chooseMap;
		scene = pLevelScene;
		initView();
	}

	/**
	 * 显示当前地图的关卡进度和最高得分.
	 */
	private void initView() {
		// The box sits 20 px right of the layout's x, at y 0.
		PackerSprite scoreBox = new PackerSprite(getX() + 20, 0,
				"level_scorebox");
		this.attachChild(scoreBox);

		NumLayout level = new NumLayout(0, 0,
				Share.getLevel(scene.getActivity(), thisMap), false, "font_choo");
		// The progress number starts 30 px left of and 9 px above the box centre. The slash and
		// the 20 are chained to its right edge, so a wider level number pushes them right.
		level.setPosition(scoreBox.getCentreX() - 30, scoreBox.getCentreY() - 9);
		this.attachChild(level);

		PackerSprite fontSlash = new PackerSprite(0, 0, "font_choo_slash");
		fontSlash.setPosition(level.getRightX() + 2, level.getY());
		this.attachChild(fontSlash);

		// The total is always drawn as 20, whatever the map.
		NumLayout levelCount = new NumLayout(0, 0, 20, false, "font_choo");
		levelCount.setPosition(fontSlash.getRightX() + 5, fontSlash.getY());
		this.attachChild(levelCount);

		NumLayout score = new NumLayout(0, 0,
				Share.getMaxScore(scene.getActivity(), thisMap), false,
				"font_choo");
		// The score shares the progress number's x and sits 27 px lower, 18 px below the box
		// centre.
		score.setPosition(scoreBox.getCentreX() - 30,
				scoreBox.getCentreY() + 18);
		this.attachChild(score);
	}
}
