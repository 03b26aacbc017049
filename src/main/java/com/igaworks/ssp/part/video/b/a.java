package com.igaworks.ssp.part.video.b;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * VideoView that measures itself either to a fixed size or to the full display.
 */
public class a extends VideoView {
	private int width;
	private int height;
	// true: use the fixed size, false: use the display size
	private boolean fixedSize;

	public a(Context context, int width, int height) {
		super(context, null);
		this.width = width;
		this.height = height;
		this.fixedSize = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent still measures first, then its result is overridden, so the parent's measure
		// specs have no effect on the final size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (fixedSize) {
			setMeasuredDimension(this.width, this.height);
		} else {
			// The size comes from the default display each time, so it follows the current screen
			// width and height.
			Display d = ((WindowManager) getContext().getSystemService(
					Context.WINDOW_SERVICE)).getDefaultDisplay();

			setMeasuredDimension(d.getWidth(), d.getHeight());
		}
	}

}
