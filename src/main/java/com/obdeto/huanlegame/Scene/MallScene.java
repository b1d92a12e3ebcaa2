/*
 * Shop screen with two full-screen pages, attached in array order; it opens on page 2, the charge
 * page.
 */
package com.obdeto.huanlegame.Scene;

import com.obdeto.engine.GameActivity;
import com.obdeto.engine.entity.scene.Scene;
import com.obdeto.engine.entity.view.ViewGroupEntity;
import com.obdeto.huanlegame.Scene.Layout.ChargeLayout;

/**
 * 商城: 第 1 页的界面不在这份代码里 (留空), 第 2 页是充值页.
 */
public class MallScene extends Scene {

	private final ViewGroupEntity[] pages;

	public MallScene(GameActivity activity) {
		super(activity);
		pages = new ViewGroupEntity[] {
				new ViewGroupEntity(0, 0, getWidth(), getHeight()),
				new ChargeLayout(0, 0, getWidth(), getHeight(), this) };
		for (ViewGroupEntity page : pages) {
			this.attachChild(page);
		}
		setPage(2);
	}

	/**
	 * Pages are numbered from 1: page p shows pages[p − 1] and hides the other, and a number
	 * outside 1 to 2 hides both.
	 */
	public void setPage(int page) {
		for (int i = 0; i < pages.length; i++) {
			pages[i].setVisible(i == page - 1);
		}
	}
}
