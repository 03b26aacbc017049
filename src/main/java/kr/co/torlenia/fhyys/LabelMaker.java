/*
 * Builds a label atlas in an order of calls that must be kept. initialize creates a linearly
 * filtered texture on the GL thread. beginAdding makes a fresh bitmap and canvas, each add writes
 * a string left to right and wraps to a new row, and endAdding uploads the bitmap and frees it.
 * beginDrawing, draw and endDrawing then render labels by the ids add returned, using the
 * rectangles kept in labels.
 */
package kr.co.torlenia.fhyys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Text atlas for Texture's labels: the strings added between beginAdding and endAdding are drawn
 * side by side into one bitmap, uploaded as one texture, and each label is drawn as a quad cut
 * from it.
 */
public class LabelMaker {
	private boolean fullColor;
	private int strikeWidth, strikeHeight;
	private int[] texture = new int[1];
	private Bitmap bitmap;
	private Canvas canvas;
	/**
	 * Pen position of the next label (u across, v down), and the tallest label in the current row,
	 * which sets how far v moves on a wrap.
	 */
	private int u, v, lineHeight;
	private ArrayList<float[]> labels = new ArrayList<float[]>();	// x, y, w, h in the atlas
	private FloatBuffer vertexBuffer, textureBuffer;

	public LabelMaker(boolean fullColor, int strikeWidth, int strikeHeight) {
		this.fullColor = fullColor;
		this.strikeWidth = strikeWidth;
		this.strikeHeight = strikeHeight;
		// Direct native-order buffers sized for one quad: 4 vertices of 3 floats (48 bytes) and 4
		// texture pairs (32 bytes), reused by every draw.
		vertexBuffer = ByteBuffer.allocateDirect(4 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		textureBuffer = ByteBuffer.allocateDirect(4 * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	public void initialize(GL10 gl) {
		gl.glGenTextures(1, texture, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
	}

	// Safe before initialize: there is no texture to free yet.
	public void shutdown(GL10 gl) {
		if (texture[0] != 0) {
			gl.glDeleteTextures(1, texture, 0);
			texture[0] = 0;
		}
	}

	public void beginAdding(GL10 gl) {
		// ALPHA_8 stores only coverage; ARGB_4444 keeps the paint's colours too.
		bitmap = Bitmap.createBitmap(strikeWidth, strikeHeight, fullColor ? Bitmap.Config.ARGB_4444 : Bitmap.Config.ALPHA_8);
		bitmap.eraseColor(0);
		canvas = new Canvas(bitmap);
		u = v = lineHeight = 0;
		labels.clear();
	}

	public int add(GL10 gl, String text, Paint paint) {
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int w = (int) Math.ceil(paint.measureText(text));
		int h = fm.descent - fm.ascent;
		// Example: with strikeWidth 256, u 200 and w 80, 280 exceeds 256, so the label starts a
		// new row at u 0, below the tallest label of the row just ended.
		if (u + w > strikeWidth) {
			u = 0;
			v += lineHeight;
			lineHeight = 0;
		}
		// drawText takes the baseline; ascent is negative, so v - ascent puts the top of the text
		// box at v, matching the stored rectangle.
		canvas.drawText(text, u, v - fm.ascent, paint);
		labels.add(new float[] { u, v, w, h });
		u += w;
		lineHeight = Math.max(lineHeight, h);
		// Ids count from 0 in adding order and hold only until the next beginAdding clears the
		// list.
		return labels.size() - 1;
	}

	public void endAdding(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		// With the bitmap recycled and the canvas gone, add needs a new beginAdding first.
		bitmap.recycle();
		bitmap = null;
		canvas = null;
	}

	public void beginDrawing(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
	}

	// x, y is the label's top-left corner (the projection's y grows downward).
	public void draw(GL10 gl, float x, float y, int labelID, float scaleX, float scaleY) {
		float[] l = labels.get(labelID);
		float w = l[2] * scaleX, h = l[3] * scaleY;
		// Example: a label at x 64, 32 wide, in a 256-wide atlas gives s0 0.25 and s1 0.375.
		float s0 = l[0] / strikeWidth, s1 = (l[0] + l[2]) / strikeWidth;
		float t0 = l[1] / strikeHeight, t1 = (l[1] + l[3]) / strikeHeight;
		// Corners go bottom-left, bottom-right, top-left, top-right for the strip; since y grows
		// downward, y + h is the bottom edge and is paired with t1, the bottom row of the label in
		// the bitmap.
		vertexBuffer.put(new float[] { x, y + h, 0, x + w, y + h, 0, x, y, 0, x + w, y, 0 });
		// put leaves the position at the end; resetting it lets GL read from the first float.
		vertexBuffer.position(0);
		textureBuffer.put(new float[] { s0, t1, s1, t1, s0, t0, s1, t0 });
		textureBuffer.position(0);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}

	public void endDrawing(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
	}
}
