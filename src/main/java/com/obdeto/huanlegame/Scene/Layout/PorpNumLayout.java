/*
 * Draws a count as an x sign sprite followed by the number, for example x5, using font_sk_num
 * sprites.
 */
package com.obdeto.huanlegame.Scene.Layout;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.huanlegame.entity.NumLayout;

public class PorpNumLayout extends ViewGroupEntity {
	int num;

	public PorpNumLayout(float pX, float pY, int num) {
		super(pX, pY);
		this.num = num;
		initView(num);
	}

	private void initView(int num) {
		PackerSprite x = new PackerSprite(0, 0, "font_sk_num_x");
		this.attachChild(x);
		// The number starts at the x sign's right edge, on the same top line.
		NumLayout numLayout = new NumLayout(x.getRightX(), x.getY(), num,
				false, "font_sk_num");
		this.attachChild(numLayout);

	}

}
