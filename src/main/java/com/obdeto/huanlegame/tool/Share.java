/*
 * Static accessors over the private preferences file "huanlegame". Each call looks the file up
 * again, and every missing key reads as 0. Per-map keys append the map number, so map 2's progress
 * is stored as "level2" and its best score as "maxScore2".
 */
package com.obdeto.huanlegame.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存档: 金币, 每张地图的关卡进度和最高得分, 道具数量.
 */
public class Share {

	private static SharedPreferences get(Context context) {
		return context.getSharedPreferences("huanlegame", Context.MODE_PRIVATE);
	}

	public static int getMyGold(Context context) {
		return get(context).getInt("gold", 0);
	}

	public static void setMyGold(Context context, int gold) {
		get(context).edit().putInt("gold", gold).commit();
	}

	public static int getLevel(Context context, int map) {
		return get(context).getInt("level" + map, 0);
	}

	public static int getMaxScore(Context context, int map) {
		return get(context).getInt("maxScore" + map, 0);
	}

	public static int getPropNum(Context context) {
		return get(context).getInt("propNum", 0);
	}
}
