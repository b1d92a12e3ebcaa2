/*
 * Entry activity: loads the sounds, then opens the scene named by the launch intent's "scene"
 * extra. Only "mall" and "game" are matched exactly; any other value, null included, falls through
 * to level select, and a missing "level" or "map" extra defaults to 1.
 */
package com.obdeto.huanlegame;

import android.content.Intent;
import android.os.Bundle;

import com.obdeto.engine.GameActivity;
import com.obdeto.huanlegame.Scene.GameScene;
import com.obdeto.huanlegame.Scene.LevelScene;
import com.obdeto.huanlegame.Scene.MallScene;
import com.obdeto.huanlegame.audio.SoundManager;

/**
 * 启动: 按启动 intent 的 "scene" 打开商城 ("mall"), 游戏 ("game", 第 "level" 关) 或选关 (第 "map" 张地图).
 */
public class MainActivity extends GameActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before any scene is built; a second call returns at once, so recreating the
		// activity does not reload the sounds.
		SoundManager.getSound().loadSounds(this);
		Intent intent = getIntent();
		String scene = intent.getStringExtra("scene");
		if ("mall".equals(scene)) {
			startScene(new MallScene(this));
		} else if ("game".equals(scene)) {
			startScene(new GameScene(this, intent.getIntExtra("level", 1)));
		} else {
			startScene(new LevelScene(this, intent.getIntExtra("map", 1)));
		}
	}
}
