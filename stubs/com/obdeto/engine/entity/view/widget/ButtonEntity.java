/*
 * Stand-in for the maker's engine (not to be had here): a button whose image
 * holds two tiles side by side, 0 normal and 1 marked.
 */
package com.obdeto.engine.entity.view.widget;

import android.view.MotionEvent;

import com.obdeto.engine.entity.sprite.PackerSprite;

public class ButtonEntity extends PackerSprite {

	public interface OnClickListener {
		void onClick(ButtonEntity buttonEntity, float pX, float pY);
	}

	private OnClickListener mOnClickListener;

	public ButtonEntity(float pX, float pY, String pRegionName) {
		super(pX, pY, pRegionName, 2);
	}

	public void setOnClickListener(OnClickListener pOnClickListener) {
		mOnClickListener = pOnClickListener;
	}

	public int getCurrentTileIndex() {
		return mTileIndex;
	}

	public void setCurrentTileIndex(int pTileIndex) {
		mTileIndex = pTileIndex;
	}

	@Override
	public void onTouch(int pAction, float pX, float pY) {
		if (pAction == MotionEvent.ACTION_UP && mOnClickListener != null
				&& pX >= 0 && pY >= 0 && pX < mWidth && pY < mHeight) {
			mOnClickListener.onClick(this, pX, pY);
		}
	}
}
