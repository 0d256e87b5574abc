package com.tellaza.guessword;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.io.IOException;

/**
 * Short sound effects loaded from assets and played through a SoundPool.
 */
public class MusicPlayer {
	private SoundPool soundPool;
	private Context context;
	/**
	 * The caller's sound id to the id that SoundPool gave when loading it.
	 */
	private SparseIntArray soundMap = new SparseIntArray();

	public void initSounds(Context context) {
		this.context = context;
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	}

	public void loadSfx(int id, String assetPath) {
		try {
			AssetFileDescriptor descriptor = context.getAssets().openFd(assetPath);
			soundMap.put(id, soundPool.load(descriptor, 1));
			descriptor.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void play(int id, int loop) {
		soundPool.play(soundMap.get(id), 1, 1, 1, loop, 1f);
	}
}
