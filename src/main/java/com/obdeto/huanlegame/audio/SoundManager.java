/*
 * One shared instance loads every file under assets/sounds into a SoundPool, keyed by its file
 * name, and then plays a sound by that name. loadSounds must run before playerSound.
 */
package com.obdeto.huanlegame.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;

/**
 * 音效: 启动时载入 assets/sounds 下的全部音效, 按文件名播放.
 */
public class SoundManager {

	private static final SoundManager sound = new SoundManager();

	private SoundPool soundPool;
	private final HashMap<String, Integer> soundIds = new HashMap<String, Integer>();

	public static SoundManager getSound() {
		return sound;
	}

	public void loadSounds(Context context) {
		// Only the first call loads; later calls, such as one from a recreated activity, return at
		// once.
		if (soundPool != null) {
			return;
		}
		// At most 4 sounds play at the same time.
		soundPool = new SoundPool.Builder().setMaxStreams(4).build();
		AssetManager assets = context.getAssets();
		try {
			for (String name : assets.list("sounds")) {
				try (AssetFileDescriptor fd = assets.openFd("sounds/" + name)) {
					soundIds.put(name, soundPool.load(fd, 1));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void playerSound(String name) {
		// Plays at full volume on both channels, with priority 1, no loop and normal rate.
		soundPool.play(soundIds.get(name), 1, 1, 1, 0, 1);
	}
}
