/* Stand-in for the maker's engine (not to be had here): a camera-sized entity that knows its Activity. */
package com.obdeto.engine.entity.scene;

import com.obdeto.engine.GameActivity;
import com.obdeto.engine.entity.Entity;

public class Scene extends Entity {

	private final GameActivity mActivity;

	public Scene(GameActivity pActivity) {
		super(0, 0, GameActivity.CAMERA_WIDTH, GameActivity.CAMERA_HEIGHT);
		mActivity = pActivity;
	}

	public GameActivity getActivity() {
		return mActivity;
	}
}
