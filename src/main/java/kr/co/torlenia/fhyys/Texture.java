/*
 * Loads images packed in a custom record format into OpenGL ES 1.x textures, draws textured quads
 * from them, and also renders text into textures. load reads an asset and loadFile reads files
 * from the "fhbanner" folder on external storage; both rebuild each record into an image byte
 * stream, decode it with BitmapFactory, pad it into a power-of-two bitmap and upload it, filling
 * the parallel textures/width/height/widthp/heightp arrays by slot. The draw overloads map a pixel
 * rectangle of one slot onto the screen through those arrays, reusing this instance's vertex and
 * texture buffers. Text goes either through a static Canvas bitmap (cglTextInit, then the setters
 * and cglTextDraw, then cglTextLoad) or through a LabelMaker (LoadText, then SetText, then
 * DrawText).
 */
package kr.co.torlenia.fhyys;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.opengl.GLUtils;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.util.DLog;
import kr.co.torlenia.util.SImage;

public class Texture {
	/**
	 * Anchor flags for the int-option draw: the high nibble is the horizontal factor and the low
	 * nibble the vertical one, where 0 keeps the left/top edge at the point, 1 centers on it and 2
	 * puts the right/bottom edge there.
	 */
	public static int DRAW_LEFT = 0x0, DRAW_TOP = 0x0,
			DRAW_VCENTER = 0x1, DRAW_BOTTOM = 0x2, DRAW_HCENTER = 0x10, DRAW_RIGHT = 0x20;
	public int imgWidth;
	public int imgHeight;
	public float wid;
	public float hei;
	private RectF src = new RectF();
	private RectF dst = new RectF();
	String filename;
	Bitmap loadBMP;
	private int[] textures;
	private FloatBuffer vertexBuffer;
	private FloatBuffer textureBuffer;
	/**
	 * width/height hold each slot's decoded image size in pixels; widthp/heightp hold the
	 * power-of-two size it was padded into, and texture coordinates divide by these.
	 */
	public float[] width = null, height = null;
	public int[] widthp = null, heightp = null;
	/**
	 * Number of texture slots; size() returns it.
	 */
	int mCount;
	private boolean check = false;
	/**
	 * When loadState is 2, isLoading uploads loadBMP into textures[loadIDX] and then advances
	 * loadIDX.
	 */
	int loadState;
	int loadIDX;
	private boolean loading = false;
	
	/**
	 * Fixed bytes used when rebuilding records: sgnPNG goes first, cnTypeIEND goes last, and each
	 * record's type byte (0 to 2) selects one four-byte cnDataType row.
	 */
	private static final byte[] sgnPNG = { (byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A };
	private static final byte[] cnTypeIEND = { 0, 0, 0, 0, 0x49, 0x45, 0x4E, 0x44, (byte) 0xAE, 0x42, 0x60, (byte) 0x82 };
	private static final byte[][] cnDataType = { { 0x49, 0x48, 0x44, 0x52 }, { 0x50, 0x4C, 0x54, 0x45 }, { 0x49, 0x44, 0x41, 0x54 } };
	
	/**
	 * Deletes every texture name and drops both buffers; after this the draw methods have no
	 * buffers or names to use.
	 */
	public void remove(GL10 gl){
		DLog.e("test", "remove:"+textures.length);
		if( textures.length > 0 ) {
			gl.glDeleteTextures( textures.length, textures, 0 );
			if( vertexBuffer != null ) vertexBuffer.clear();		vertexBuffer = null;
			if( textureBuffer != null ) textureBuffer.clear();	textureBuffer = null;
			textures = null;
		}
	}
	/**
	 * These four are static, so every instance shares one text bitmap and paint, and cglTextInit
	 * on any instance replaces them for all.
	 */
	private static Bitmap bmpText = null;					// 텍스트 비트맵
	private static Canvas canvasText = null;				// 캔버스
	private static Paint pntText = null;					// 페인트
	private static Typeface typeFace = null;				// 폰트
	private static ByteArrayOutputStream byteArray = null;
	private LabelMaker mLabels;							// 텍스트
	private Paint mLabelPaint;							// 페인트
	private int	mLabelA;							// 라벨 번호
	private static HashMap<String, Typeface> typefaceMap = new HashMap<String, Typeface>();
	private Resources res;								// 리소스
	
	public Texture( String filename ) {
		this.filename = filename;
		textures = new int[1];
		textures[0] = 0;
		
		// 48 bytes give 12 floats, enough for four xyz vertices; direct native-order memory is
		// what the GL client arrays read from.
		ByteBuffer byteBuffer = ByteBuffer.allocateDirect(4 * 3 * 4);
		byteBuffer.order(ByteOrder.nativeOrder());
		vertexBuffer = byteBuffer.asFloatBuffer();
		
		// 32 bytes give 8 floats, one uv pair for each of the four vertices.
		ByteBuffer tByteBuffer = ByteBuffer.allocateDirect(4 * 2 * 4);
		tByteBuffer.order(ByteOrder.nativeOrder());
		textureBuffer = tByteBuffer.asFloatBuffer();
		// Starting empty means the first SetText with non-empty text builds a label.
		SaveText = "";
	}
	
	private String SaveText;

	
	// 텍스트 추가 시작
	public void cglTextInit(int iSizeX, int iSizeY) {
		// Text uses a single slot whose texture size equals the bitmap size, not rounded to a
		// power of two, so draw maps the whole bitmap.
		mCount = 1;
		textures = new int[mCount];
		width = new float[mCount];
		height = new float[mCount];
		widthp = new int[mCount];
		heightp = new int[mCount];
		widthp[0] = iSizeX;
		width[0] = iSizeX;
		heightp[0] = iSizeY;
		height[0] = iSizeY;
		int w = iSizeX;
		int h = iSizeY;
		
		if (bmpText != null) {
			bmpText.recycle();
		}

		bmpText = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
		canvasText = new Canvas(bmpText);

		pntText = new Paint(Paint.FILTER_BITMAP_FLAG);
		pntText.setAntiAlias(true); // 안티엘리어싱 적용
		// CLEAR wipes the new bitmap to transparent; switching to SRC afterwards makes glyphs
		// replace pixels instead of blending with them.
		pntText.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvasText.drawPaint(pntText);
		pntText.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
	}

	// 텍스트 추가 사이즈 적용
	public void cglSetTextSize(int iSize) {
		// pntText exists only after cglTextInit, so call that first.
		pntText.setTextSize(iSize);
		pntText.setTextAlign(Paint.Align.LEFT);
	}

	// 텍스트 추가 색상 적용
	public void cglSetTextColor(int alpha, int r, int g, int b)
	{
		pntText.setARGB(alpha, r, g, b);
	}

	// 텍스트 추가 폰트 적용
	public void cglSetTextFont(Context context, String fontPath)
	{
		// Before cglTextInit there is no paint, and the font is silently not applied.
		if (pntText != null)
		{
			typeFace = getTypeface(context, fontPath);
			pntText.setTypeface(typeFace);
		}
	}

	// 텍스트 추가
	public void cglTextDraw(int x, int y, String str) {
		// 한글 높이
		Rect bounds = new Rect();
		// The line step is the bounds height of one Hangul glyph plus 15 pixels; line n has its
		// baseline at y + tmpH * n.
		pntText.getTextBounds("각", 0, 1, bounds);
				
		// 한글 높이 + 15
		int tmpH = bounds.height() + 15;

		float textSize = pntText.measureText(str);
		pntText.setTextAlign(Paint.Align.LEFT);
		// 비트맵 넓이가 써야 하는 글 넓이보다 작을경우 자르고 다음 줄에 이어서 그린다
		if( textSize > (widthp[0]-2) ) {
			int count = pntText.breakText(str, true, widthp[0]-2, null);
			canvasText.drawText(str, 0, count, x, y + tmpH, pntText);
			int i = 1;
			while( true) {
				str = str.substring(count);
				if( str.length() <= 0 ) break;
				i++;
				count = pntText.breakText(str, true, widthp[0]-2, null);
				canvasText.drawText(str, 0, count, x, (y + (tmpH * i)), pntText);
			}
		} else {
			canvasText.drawText(str, x, y + tmpH, pntText);
		}
		
	}

	/**
	 * Uploads bmpText as it is at this moment into textures[0]; text drawn afterwards needs
	 * another call.
	 */
	public void cglTextLoad(GL10 gl) {
		gl.glGenTextures(mCount, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmpText, 0);

	}

	public static Typeface getTypeface(Context context, String font)
	{
		// "DEFAULT" returns the system face without caching; any other asset path is loaded once
		// and then served from the static typefaceMap.
		if("DEFAULT".equals(font)) {    
			return Typeface.DEFAULT;
		}
		else if (typefaceMap.get(font) != null)
		{
			return typefaceMap.get(font);
		}

		else
		{
			Typeface face =Typeface.createFromAsset(context.getAssets(), font);

			typefaceMap.put(font, face);
			return face;
		}
	}
	
	public void LoadText(GL10 gl,Context context) {
		// The check flag makes this run once per instance; it builds a black anti-aliased paint
		// with the bold asset font and a LabelMaker.
		if(!check) {		
			mLabelPaint = new Paint();
			res = context.getResources();
			mLabelPaint.setAntiAlias(true);
			mLabelPaint.setARGB(255, 0, 0, 0);
			mLabelPaint.setTypeface(Typeface.createFromAsset(res.getAssets(), "fonts/bold.ttf"));
			if(mLabels != null) mLabels.shutdown(gl);
			else mLabels = new LabelMaker(true, 1024, 64);
			check = true;
		}
	}
	public void SetText(GL10 gl,String strText, float fSize) {
		// The label is rebuilt only when the text changes, so a new fSize with the same text keeps
		// the old label; LoadText must have run first.
		if(!SaveText.equals(strText)) {
			mLabels.shutdown(gl);
			SaveText = strText;
			mLabelPaint.setTextSize(fSize);
			mLabels.initialize(gl);
			mLabels.beginAdding(gl);
			mLabelA = mLabels.add(gl,strText, mLabelPaint);
			mLabels.endAdding(gl);
		}
	}
	/**
	 * Turns on the same array, blend, alpha-test and texture state as draw, draws label mLabelA at
	 * (fX, fY) scaled by fSX/fSY, then turns that state off again.
	 */
	public void DrawText(GL10 gl,float fX, float fY, float fSX, float fSY) {
		gl.glPushMatrix();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glBlendFunc(GL10.GL_DST_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		mLabels.beginDrawing(gl);
		
		mLabels.draw(gl,fX, fY, mLabelA, fSX, fSY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_ALPHA_TEST);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glPopMatrix();
		mLabels.endDrawing(gl);
	}
	
	public void loadFile(GL10 gl, Context context,String[] Filename) {
		
		BitmapFactory.Options pOptions = new BitmapFactory.Options();
		pOptions.inScaled = false;
		Paint pnt = null;
		Bitmap bmp = null;
		Bitmap bmpScale = null;
		pnt = new Paint(Paint.FILTER_BITMAP_FLAG);
		pnt.setTypeface(Typeface.SERIF);
		pnt.setAntiAlias(true);
		if(Filename == null) return;

		// Two slots are set aside per file name; the k-th record of file i goes to slot i*2+k, so
		// with three names mCount is 6 and file 1 fills slots 2 and 3.
		mCount = Filename.length*2;
		DLog.e("test","mCount:"+mCount);
		if(mCount <= 0 ) return;
		
		textures = new int[mCount];
		width = new float[mCount];
		height = new float[mCount];
		widthp = new int[mCount];
		heightp = new int[mCount];

		gl.glGenTextures(mCount, textures, 0);
		int w = 0, h = 0;
		for( int i = 0; i < mCount/2 ; i++ ) {
			File path = Environment.getExternalStorageDirectory();
			File file = new File( path, "fhbanner");
			// A missing folder ends the whole method, so later files are not loaded, though all
			// slot names were already generated.
			if( !file.exists() ) {
				DLog.e("test", "dir Not");
				return;
			}
			file = new File( file, Filename[i] );
			DLog.e("test", "path:"+file.toString());
			try (InputStream is = new FileInputStream(file)) {
				byte[] buff = new byte[4];
				int l = 0, l1 = 0;
				is.read(buff);
    	    	// Each file opens with a big-endian record count; the loop also stops early at end
    	    	// of stream.
    	    	int cnChunk = getIntJava(buff, 0);
    	    	for( int k = 0; (is.read(buff) > 0 ) && k < cnChunk; k++ ) {
    	    		int cnData = getIntJava(buff, 0);
    	    		// Rejects a negative length or one larger than the file before allocating the
    	    		// buffer.
    	    		if( cnData < 0 || cnData > file.length() ) {
    	    			throw new IOException("invalid chunk length");
    	    		}
    	    		byte[] cData = new byte[cnData];
    	    		is.read(cData);

    	    		// Checks each entry's length and type index up front, so the rebuild loop
    	    		// below cannot read past cData or index outside cnDataType.
    	    		if( !isValidChunkData(cData, cnData) ) {
    	    			throw new IOException("invalid chunk data");
    	    		}

    	    		l = 0;
    	    		l1 = 0;
    	    		// Counts entries: each one is a 4-byte length cn followed by cn bytes (one
    	    		// type byte and cn-1 payload bytes).
    	    		while(l < cnData) {
    	    			l += 4 + getIntJava(cData, l);
    	    			l1++;
    	    		}

    	    		// Each rebuilt chunk needs 3 more bytes than its entry: an entry with cn = 17
    	    		// uses 21 bytes and becomes 4 length + 4 type + 16 payload = 24.
    	    		byte[] png = new byte[8 + cnData + l1*3 + cnTypeIEND.length];
    	    		System.arraycopy(sgnPNG, 0, png, 0, sgnPNG.length);
    	    		l = 8;
    	    		l1 = 0;
    	    		while(l1 < cnData) {
    	    			int cn = getIntJava(cData, l1);
    	    			// The written length is cn-5, so the last four of the cn-1 copied payload
    	    			// bytes sit after the declared data.
    	    			putIntJava(png, l, cn-5);
    	    			System.arraycopy(cnDataType[cData[l1+4]], 0, png, l+4, 4);
    	    			l += 8;
    	    			l1 += 5;
    	    			cn--;
    	    			System.arraycopy(cData, l1, png, l, cn);
    	    			l += cn;
    	    			l1 += cn;
    	    		}
    	    		System.arraycopy(cnTypeIEND, 0, png, l, cnTypeIEND.length);
    	    		l += cnTypeIEND.length;
    	    		bmp = BitmapFactory.decodeByteArray(png, 0, png.length,pOptions);
    	    		// Stops before writing past the slot arrays when a file has more records than
    	    		// the slots left.
    	    		if( i*2+k >= mCount ) break;
				
    				width[i*2+k] = bmp.getWidth();
    				height[i*2+k] = bmp.getHeight();
    				// Finds the smallest power of two up to 2^11 that holds the size, e.g. 300
    				// becomes 512; above 2048 none is found, and w or h keeps the previous image's
    				// value (0 at first).
    				for (int j = 0; j < 12; j++) {
    					if (Math.pow(2, j) >= width[i*2+k]) { w = (int) Math.pow(2, j); break; }
    				}
    				for (int j = 0; j < 12; j++) {
    					if (Math.pow(2, j) >= height[i*2+k]) { h = (int) Math.pow(2, j); break; }
    				}
    				widthp[i*2+k] =  w;
    				heightp[i*2+k] = h;
    				
    				bmpScale = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    				// The image sits at the top-left of the padded bitmap, and the rest stays
    				// transparent.
    				new Canvas(bmpScale).drawBitmap(bmp, 0, 0, pnt);
    				if (bmpScale != bmp) { bmp.recycle(); }
    				gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i*2+k]);
    				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
    				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
    				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmpScale, 0);
    				bmpScale.recycle(); 
    	    	}
				is.close();
			} catch (Exception e) {
				DLog.e("test", "exception:"+e.toString());
			}
		}
	}

	/**
	 * Same record format as loadFile, but one asset holds every image, its leading count sets
	 * mCount, and records fill slots 0, 1, 2... in order without up-front validation.
	 */
	public void load(GL10 gl, Context context) {
		BitmapFactory.Options pOptions = new BitmapFactory.Options();
		pOptions.inScaled = false;
		Paint pnt = null;
		Bitmap bmp = null;
		Bitmap bmpScale = null;
		pnt = new Paint(Paint.FILTER_BITMAP_FLAG);
		pnt.setTypeface(Typeface.SERIF);
		pnt.setAntiAlias(true);
		
		try (InputStream is = context.getAssets().open(filename)) {
			int w = 0, h = 0;
			byte[] buff = new byte[4];
			int l = 0, l1 = 0;
			is.read(buff);
			mCount = getIntJava(buff, 0);
			textures = new int[mCount];
			width = new float[mCount];
			height = new float[mCount];
			widthp = new int[mCount];
			heightp = new int[mCount];
			gl.glGenTextures(mCount, textures, 0);
			int l2 = 0;
			
			for( int k = 0; (is.read(buff) > 0 ) && k < mCount; k++ ) {
	    		int cnData = getIntJava(buff, 0);
	    		byte[] cData = new byte[cnData];
	    		is.read(cData);

	    		l = 0;
	    		l1 = 0;
	    		while(l < cnData) {
	    			l += 4 + getIntJava(cData, l);
	    			l1++;
	    		}

	    		byte[] png = new byte[8 + cnData + l1*3 + cnTypeIEND.length];
	    		System.arraycopy(sgnPNG, 0, png, 0, sgnPNG.length);
	    		l = 8;
	    		l1 = 0;
	    		while(l1 < cnData) {
	    			int cn = getIntJava(cData, l1);
	    			putIntJava(png, l, cn-5);
	    			System.arraycopy(cnDataType[cData[l1+4]], 0, png, l+4, 4);
	    			l += 8;
	    			l1 += 5;
	    			cn--;
	    			System.arraycopy(cData, l1, png, l, cn);
	    			l += cn;
	    			l1 += cn;
	    		}
	    		System.arraycopy(cnTypeIEND, 0, png, l, cnTypeIEND.length);
	    		l += cnTypeIEND.length;
	    		bmp = BitmapFactory.decodeByteArray(png, 0, png.length,pOptions);
	    		

				width[l2] = bmp.getWidth();
				height[l2] = bmp.getHeight();
				for (int j = 0; j < 12; j++) {
					if (Math.pow(2, j) >= width[l2]) { w = (int) Math.pow(2, j); break; }
				}
				for (int j = 0; j < 12; j++) {
					if (Math.pow(2, j) >= height[l2]) { h = (int) Math.pow(2, j); break; }
				}
				widthp[l2] =  w;
				heightp[l2] = h;
				
				bmpScale = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				new Canvas(bmpScale).drawBitmap(bmp, 0, 0, pnt);
				if (bmpScale != bmp) { bmp.recycle(); }
				gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[l2]);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
				gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmpScale, 0);
				bmpScale.recycle(); 

				l2++;
				// Advances the shared SImage.m_nLoadIdx once for each uploaded image.
				SImage.m_nLoadIdx++;
	    	}
			is.close();

		}catch (IOException e) { e.printStackTrace(); }
		catch (OutOfMemoryError oome) {}
	}
	/**
	 * Walks the entries: each needs at least 5 bytes left, a cn that fits after its length field,
	 * and a type index below cnDataType.length; with cnData 10 and cn 6 it returns true, while cn
	 * 7 exceeds 10-0-4 and returns false.
	 */
	private boolean isValidChunkData(byte[] cData, int cnData) {
		int l = 0;
		while (l < cnData) {
			if (cnData - l < 5) return false;
			int cn = getIntJava(cData, l);
			if (cn < 1 || cn > cnData - l - 4) return false;
			int type = cData[l + 4];
			if (type < 0 || type >= cnDataType.length) return false;
			l += 4 + cn;
		}
		return true;
	}

	/**
	 * Reads four bytes as a big-endian int: 00 00 01 02 gives 258.
	 */
	int getIntJava(byte data[], int idx) {
		return ( data[idx+3] & 0xFF << 0 ) | ( data[idx+2] << 8 & 0xFF00 ) | ( data[idx+1] << 16 & 0xFF0000 ) | ( data[idx+0] << 24 & 0xFF000000 );
	}

	/**
	 * Inverse of getIntJava: 258 is written as 00 00 01 02.
	 */
	void putIntJava(byte data[], int idx, int num) {
		data[idx+3] = (byte)(num >> 0 & 0xff);
		data[idx+2] = (byte)(num >> 8 & 0xff);
		data[idx+1] = (byte)(num >> 16 & 0xff);
		data[idx] = (byte)(num >> 24 & 0xff);
	}
	/**
	 * Uploads at most one pending bitmap per call, recycles it, and resets loadState to 0; the
	 * value returned is the loading flag, which this method does not change.
	 */
	public boolean isLoading(GL10 gl) {
		if( loadState == 2 ) {
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[loadIDX]);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glEnable(GL10.GL_BLEND);
			gl.glBlendFunc(GL10.GL_DST_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			gl.glEnable(GL10.GL_ALPHA_TEST);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, loadBMP, 0);
			loadBMP.recycle();
			loadBMP = null;

			loadIDX++;
			loadState = 0;
		}
		return loading;
	}
	/**
	 * Draws slot idx at its native pixel size with (x, y) as the corner, scaled about the quad's
	 * center.
	 */
	public void draw(GL10 gl, int idx, float x, float y, float reSizeX, float reSizeY) {
		float fVertex[] = {
				x, y + height[idx], 0,
				x + width[idx], y + height[idx], 0,
				x, y, 0, 
				x + width[idx], y, 0
		};
		// Texture coordinates cover only the image part of the padded texture: a 300x100 image in
		// 512x128 reaches u 300/512 and v 100/128; the low corner starts at 0.1 pixel instead of
		// 0.
		float fTexture[] = {
				0.1f/widthp[idx], (height[idx] / heightp[idx]),
				(width[idx] / widthp[idx]), (height[idx] / heightp[idx]),
				0.1f/widthp[idx], 0.1f/heightp[idx],
				(width[idx] / widthp[idx]), 0.1f/heightp[idx]
			};
		
		// put writes from the buffer's position, so resetting it to 0 after each put lets the next
		// call overwrite the same 12 and 8 floats.
		vertexBuffer.put( fVertex );
		vertexBuffer.position(0);
		textureBuffer.put( fTexture );
		textureBuffer.position(0);
		
        gl.glPushMatrix();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glBlendFunc(GL10.GL_DST_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		// Translate, scale, translate back scales around the center: x=10, width=100 puts the
		// center at 60, and reSizeX 2 stretches the quad over -40 to 160.
		gl.glTranslatef(x+(width[idx]/2), y+(height[idx]/2), 0);
		gl.glScalef(reSizeX, reSizeY, 1);
		gl.glTranslatef(-(x+(width[idx]/2)), -(y+(height[idx]/2)), 0);
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[idx]);
		
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer( 2, GL10.GL_FLOAT, 0, textureBuffer );
		
		gl.glDrawArrays( GL10.GL_TRIANGLE_STRIP, 0, 4 );
		
		gl.glDisableClientState( GL10.GL_VERTEX_ARRAY );
		gl.glDisableClientState( GL10.GL_TEXTURE_COORD_ARRAY );
		
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_ALPHA_TEST);

		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glPopMatrix();
	}
	

	/**
	 * reverse true selects centered anchoring on both axes; false keeps the top-left anchor.
	 */
	public void draw(GL10 gl, int idx, float x, float y, float width, float height, 
			float offsetX, float offsetY, float angle, float scaleX, float scaleY, boolean reverse) {
		draw(gl, idx, x, y, width, height, offsetX, offsetY, angle, scaleX, scaleY, reverse ? DRAW_HCENTER | DRAW_VCENTER : 0);
	}
	
	public void draw(GL10 gl, int idx, float x, float y, float width, float height, 
						float offsetX, float offsetY, float angle, float scaleX, float scaleY, int option) {
		// offsetX/offsetY mark the right/bottom edge of the source region in texture pixels, so
		// the region runs from offsetX-width to offsetX.
		src.set( offsetX - width, offsetY - height, offsetX, offsetY );
		// With width 100, scaleX 1 and DRAW_RIGHT (factor 2) w2 is 100 and the quad spans x-100 to
		// x; DRAW_HCENTER gives 50 and spans x-50 to x+50.
		float w2 = width * scaleX * ((option >> 4)&0x0f) / 2.0f, h2 = height * scaleY * (option&0x0f) / 2.0f;
		dst.set( x - w2, y - h2, x + width - w2, y + height - h2);
		float fVertex[] = {
			dst.left, dst.bottom, 0,
			dst.right, dst.bottom, 0,
			dst.left, dst.top, 0, 
			dst.right, dst.top, 0
		};
		float fTexture[] = {
			src.left/widthp[idx], src.bottom/heightp[idx],
			src.right/widthp[idx], src.bottom/heightp[idx],
			src.left/widthp[idx], src.top/heightp[idx],
			src.right/widthp[idx], src.top/heightp[idx]
		};
		
		vertexBuffer.put( fVertex );
		vertexBuffer.position(0);
		textureBuffer.put( fTexture );
		textureBuffer.position(0);
		
        gl.glPushMatrix();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glBlendFunc(GL10.GL_DST_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		// Rotation and scale pivot on the quad's top-left corner after anchoring.
		gl.glTranslatef(dst.left, dst.top, 0);
		if (angle != 0) { gl.glRotatef(angle, 0, 0, 1); }
		gl.glScalef(scaleX, scaleY, 1);
		gl.glTranslatef(-dst.left, -dst.top, 0);
		
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[idx]);
		
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer( 2, GL10.GL_FLOAT, 0, textureBuffer );
		
		gl.glDrawArrays( GL10.GL_TRIANGLE_STRIP, 0, 4 );
		
		gl.glDisableClientState( GL10.GL_VERTEX_ARRAY );
		gl.glDisableClientState( GL10.GL_TEXTURE_COORD_ARRAY );
		
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_ALPHA_TEST);

		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glPopMatrix();
	}
	
	public void draw(GL10 gl, int idx, float x, float y, float width, float height, 
			float offsetX, float offsetY, float angle, float scaleX, float scaleY, float w, float h) {
		draw(gl,idx,x,y,width,height,offsetX,offsetY,angle,scaleX,scaleY,w,h,1.0f);
	}
	

	public void draw(GL10 gl, int idx, float x, float y, float width, float height, 
			float offsetX, float offsetY, float angle, float scaleX, float scaleY, float w, float h, float alpha) {
		src.set( offsetX - width, offsetY - height, offsetX, offsetY );
		dst.set( x, y, x + width, y + height);
		// The quad is moved by (-w, -h), while rotation and scale still pivot on the unmoved dst
		// corner (x, y).
		float fVertex[] = {
			dst.left - w, dst.bottom - h, 0,
			dst.right - w, dst.bottom - h, 0,
			dst.left - w, dst.top - h, 0, 
			dst.right - w, dst.top - h, 0
		};
		float fTexture[] = {
			src.left/widthp[idx], src.bottom/heightp[idx],
			src.right/widthp[idx], src.bottom/heightp[idx],
			src.left/widthp[idx], src.top/heightp[idx],
			src.right/widthp[idx], src.top/heightp[idx]
		};
		
		vertexBuffer.put( fVertex );
		vertexBuffer.position(0);
		textureBuffer.put( fTexture );
		textureBuffer.position(0);
		
        gl.glPushMatrix();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		
		gl.glEnable(GL10.GL_BLEND);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glBlendFunc(GL10.GL_DST_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glTranslatef(dst.left, dst.top, 0);
		if (angle != 0) { gl.glRotatef(angle, 0, 0, 1); }
		gl.glScalef(scaleX, scaleY, 1);
		gl.glTranslatef(-dst.left, -dst.top, 0);
		
		// The color's alpha fades the quad; it is set back to opaque white at once so later draws
		// are not faded.
		gl.glColor4f(1.0f, 1.0f, 1.0f, alpha);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[idx]);
		
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer( 2, GL10.GL_FLOAT, 0, textureBuffer );
		
		gl.glDrawArrays( GL10.GL_TRIANGLE_STRIP, 0, 4 );
		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		gl.glDisableClientState( GL10.GL_VERTEX_ARRAY );
		gl.glDisableClientState( GL10.GL_TEXTURE_COORD_ARRAY );
		
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_ALPHA_TEST);

		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glPopMatrix();
	}
	
	/**
	 * Draws a 5-pixel-wide colored 2D line and then resets the color to opaque white.
	 */
	public void DrawLine(GL10 gl,int sx, int sy, int ex, int ey, float r, float g, float b, float alpha)
	{
		float Vertex[] = {
				sx, sy,
				ex, ey
		};
		vertexBuffer.put( Vertex );
		vertexBuffer.position(0);

		// The draw methods leave the vertex array disabled, so it is enabled here for the line.
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glColor4f(r, g, b, alpha);
		gl.glLineWidth(5.0f);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);

		gl.glDrawArrays(GL10.GL_LINES, 0, 2);

		gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	
	/**
	 * Slot count from the last load, loadFile or cglTextInit.
	 */
	public int size() {
		return mCount;
	}
	public int getLoadIdx() {
		return loadIDX;
	}
	public float getWidth(int idx) { return width[idx]; }
	public float getHeight(int idx) { return height[idx]; }
}
