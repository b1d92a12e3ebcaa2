/* Stand-in for the maker's engine (not to be had here): an entity that groups others. */
package com.obdeto.engine.entity.view;

import com.obdeto.engine.entity.Entity;

public class ViewGroupEntity extends Entity {

	public ViewGroupEntity(float pX, float pY) {
		super(pX, pY, 0, 0);
	}

	public ViewGroupEntity(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
