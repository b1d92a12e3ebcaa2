/*
 * A group whose width grows with each digit placed, so its right edge follows the last digit.
 */
package com.obdeto.huanlegame.entity;

import com.obdeto.engine.entity.sprite.PackerSprite;
import com.obdeto.engine.entity.view.ViewGroupEntity;

/**
 * 用数字图片显示一个数: 每位一个 PackerSprite, 从左到右, 区域名为 font + "_" + 数字.
 */
public class NumLayout extends ViewGroupEntity {

	public NumLayout(float pX, float pY, int num, boolean b, String font) {
		super(pX, pY);
		for (char digit : String.valueOf(num).toCharArray()) {
			PackerSprite sprite = new PackerSprite(mWidth, 0, font + "_" + digit);
			this.attachChild(sprite);
			// The next digit starts here. For example, 305 in font "f" lays out f_3, f_0 and f_5
			// end to end.
			mWidth = sprite.getRightX();
		}
	}
}
