/*
 * Stand-in for the maker's engine (not to be had here): an Activity whose
 * content view draws the current scene scaled from the 480 x 800 camera to
 * the view, and hands the view's touches to the scene in camera coordinates.
 */
package com.obdeto.engine;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.obdeto.engine.entity.scene.Scene;
import com.obdeto.engine.entity.sprite.PackerSprite;

public class GameActivity extends Activity {

	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;

	private Scene mScene;
	private View mView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackerSprite.sAssets = getAssets();
		mView = new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				if (mScene != null) {
					canvas.scale((float) getWidth() / CAMERA_WIDTH, (float) getHeight() / CAMERA_HEIGHT);
					mScene.draw(canvas);
				}
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				if (mScene != null) {
					mScene.onTouch(event.getActionMasked(), event.getX() * CAMERA_WIDTH / getWidth(),
							event.getY() * CAMERA_HEIGHT / getHeight());
					invalidate();
				}
				return true;
			}
		};
		setContentView(mView);
	}

	public Scene getScene() {
		return mScene;
	}

	public void startScene(Scene pScene) {
		mScene = pScene;
		mView.invalidate();
	}
}
