/*
 * Stand-in for the maker's 2D engine, which is not to be had here: a plain
 * entity tree drawn on an android.graphics.Canvas, with only the members the
 * game calls. Positions are relative to the parent entity.
 */
package com.obdeto.engine.entity;

import android.graphics.Canvas;

import java.util.ArrayList;

public class Entity {

	protected float mX, mY, mWidth, mHeight;
	private boolean mVisible = true;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getCentreX() {
		return mX + mWidth / 2;
	}

	public float getCentreY() {
		return mY + mHeight / 2;
	}

	public float getRightX() {
		return mX + mWidth;
	}

	public float getBottomY() {
		return mY + mHeight;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setCentrePosition(float pX, float pY) {
		setPosition(pX - mWidth / 2, pY - mHeight / 2);
	}

	public void setRightPositionX(float pX) {
		mX = pX - mWidth;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void draw(Canvas pCanvas) {
		if (!mVisible) {
			return;
		}
		pCanvas.save();
		pCanvas.translate(mX, mY);
		onDraw(pCanvas);
		for (Entity child : mChildren) {
			child.draw(pCanvas);
		}
		pCanvas.restore();
	}

	protected void onDraw(Canvas pCanvas) {
	}

	/** Hands a touch at pX, pY (local to this entity) to the children, topmost first. */
	public void onTouch(int pAction, float pX, float pY) {
		for (int i = mChildren.size() - 1; i >= 0; i--) {
			Entity child = mChildren.get(i);
			if (child.mVisible) {
				child.onTouch(pAction, pX - child.mX, pY - child.mY);
			}
		}
	}
}
