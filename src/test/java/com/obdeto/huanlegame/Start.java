package com.obdeto.huanlegame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start here, with Robolectric as the Android host: starts MainActivity with the
 * extras -Dscene, -Dmap and -Dlevel and writes what the screen shows to target/screen.png.
 * mvn -B test -Dtest=Start -Dscene=mall
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Start {

	@Test
	public void start() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		intent.putExtra("scene", System.getProperty("scene"));
		for (String key : new String[] { "map", "level" }) {
			if (System.getProperty(key) != null) {
				intent.putExtra(key, Integer.parseInt(System.getProperty(key)));
			}
		}
		View view = Robolectric.buildActivity(MainActivity.class, intent).setup().get()
				.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
