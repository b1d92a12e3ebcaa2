/* Stand-in for the maker's engine (not to be had here): a sprite whose image is the asset images/<regionName>.png. */
package com.obdeto.engine.entity.sprite;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.obdeto.engine.entity.Entity;

import java.io.IOException;
import java.io.InputStream;

public class PackerSprite extends Entity {

	/** Set by the GameActivity before any sprite is made. */
	public static AssetManager sAssets;

	private final String mRegionName;
	private final Bitmap mBitmap;
	protected int mTileIndex;

	public PackerSprite(float pX, float pY, String pRegionName) {
		this(pX, pY, pRegionName, 1);
	}

	protected PackerSprite(float pX, float pY, String pRegionName, int pTiles) {
		super(pX, pY, 0, 0);
		mRegionName = pRegionName;
		try (InputStream in = sAssets.open("images/" + pRegionName + ".png")) {
			mBitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalArgumentException("no image for region " + pRegionName, e);
		}
		mWidth = mBitmap.getWidth() / pTiles;
		mHeight = mBitmap.getHeight();
	}

	public String getRegionName() {
		return mRegionName;
	}

	@Override
	protected void onDraw(Canvas pCanvas) {
		int w = (int) mWidth, h = (int) mHeight;
		pCanvas.drawBitmap(mBitmap, new Rect(mTileIndex * w, 0, mTileIndex * w + w, h), new Rect(0, 0, w, h), null);
	}
}
