/*
 * Shows a level number over the game_aim sprite, drawn as a NumLayout with font_orange_num.
 */
package com.obdeto.huanlegame.Scene.Layout;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.huanlegame.entity.NumLayout;

public class LevelNumLayout extends ViewGroupEntity {

	int level;

	public LevelNumLayout(float pX, float pY, int level) {
		super(pX, pY);
		this.level = level;
		initView();
	}

	private void initView() {
		// The box's top-left corner is placed at the layout's centre point, so the box is not
		// centred on it.
		PackerSprite toastBox = new PackerSprite(this.getCentreX(),
				this.getCentreY(), "game_aim");
		this.attachChild(toastBox);
		// The number starts 30 px left of and 13 px above the box centre.
		NumLayout levelNum = new NumLayout(toastBox.getCentreX() - 30,
				toastBox.getCentreY() - 13, level, false, "font_orange_num");
		this.attachChild(levelNum);
	}
}
