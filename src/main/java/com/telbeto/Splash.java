/*
 * Draws the back_2 drawable at the view's top-left corner, decoding it from resources again on
 * each onDraw call.
 */
package com.telbeto;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

// Splash screen view
public class Splash extends View {

	Bitmap splash;
	Resources res1;

	public Splash(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		res1 = getResources();
		splash = BitmapFactory.decodeResource(res1, R.drawable.back_2);
		// The null paint and the 0,0 offset draw the bitmap at its own pixel size.
		canvas.drawBitmap(splash, 0, 0, null);

	}

}
