/*
 * Grid sizes in camera pixels, used to place the game background.
 */
package com.obdeto.huanlegame.utils;

public class Constant {

	/** 游戏网格的宽度 */
	public static final int gird_X = 440;
	/** 游戏网格底边的 y */
	public static final int gird_Y = 680;
}
