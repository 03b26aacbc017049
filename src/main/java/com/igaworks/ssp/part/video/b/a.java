package com.igaworks.ssp.part.video.b;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * VideoView that measures itself either to a fixed size or to the full display.
 */
public class a extends VideoView {
	// fixed width
	private int a;
	// fixed height
	private int b;
	// true: use the fixed size, false: use the display size
	private boolean c;

	public a(Context context, int width, int height) {
		super(context, null);
		this.a = width;
		this.b = height;
		this.c = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent still measures first, then its result is overridden, so the parent's measure
		// specs have no effect on the final size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (c) {
			setMeasuredDimension(this.a, this.b);
		} else {
			// The size comes from the default display each time, so it follows the current screen
			// width and height.
			Display d = ((WindowManager) getContext().getSystemService(
					Context.WINDOW_SERVICE)).getDefaultDisplay();

			setMeasuredDimension(d.getWidth(), d.getHeight());
		}
	}

}
