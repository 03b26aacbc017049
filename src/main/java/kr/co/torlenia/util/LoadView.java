/*
 * Runs the startup screen as a small state machine. A background thread calls postInvalidate every
 * 50 or 100 ms, and each onDraw on the UI thread first advances the state from timers, frame
 * counts and SImage load progress, then paints the current state with bitmaps from a package file.
 * Positions are written for a 480x800 layout and scaled by the real screen width and height. A
 * touch-up in the title state moves to state 5, where the view marks loading as done in SImage,
 * frees its images and stops the thread.
 */
package kr.co.torlenia.util;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import kr.co.torlenia.iamgo.MainActivity;
import kr.co.torlenia.iamgo.PhoneInfo;

public class LoadView extends View implements Runnable {
	Activity mActivity;
	
	private PKGImage pkgImage;
	private Paint m_pntMain;
	private boolean isThread;
	private Thread thread;
	
	/**
	 * Current screen state. setState is the only place in this class that writes it.
	 */
	private int m_nState;
	/**
	 * Frames drawn since the last setState. It drives the logo steps, the pulse and the blink
	 * timing.
	 */
	private int m_nCount;
	private int m_frame;
	/**
	 * Time of the last setState, used for the 3000 ms hold in state 0.
	 */
	private long m_lTime;
	
	Rect srcRect;
	Rect desRect;
	
	public LoadView( Activity context ){
		super(context);
		
		mActivity = context;
		
		m_pntMain = new Paint(Paint.FILTER_BITMAP_FLAG);
		m_pntMain.setTypeface(Typeface.SERIF);
		m_pntMain.setAntiAlias(true);
		
		m_nCount = 0;
		m_frame = 0;
		pkgImage = new PKGImage(context, "common.pkg");
		setState(0);
		isThread = true;
		
		srcRect = new Rect();
		desRect = new Rect();
		
		// The thread only requests redraws. All state changes happen in onDraw and onTouchEvent on
		// the UI thread.
		thread = new Thread(this);
		thread.start();
	}
	
	void setState(int nState){
		m_lTime = System.currentTimeMillis();
		// Removes the items already loaded from the remaining total, so progress in the next state
		// restarts at zero. For example, max 10 with idx 4 becomes max 6 with idx 0.
		SImage.m_nLoadMax -= SImage.m_nLoadIdx;
		SImage.m_nLoadIdx = 0;
		m_nCount = 0;

		switch( nState ){
		// Sends three messages to the main handler, then shows the loading bar if items remain, or
		// the title otherwise.
		case 2:
			MainActivity.handler.sendMessage( MainActivity.handler.obtainMessage(15) );
			MainActivity.handler.sendMessage( MainActivity.handler.obtainMessage( 300, 0, 0 ) );
			MainActivity.handler.sendMessage( MainActivity.handler.obtainMessage( 300, 1, 0 ) );
			
			if( SImage.m_nLoadMax > 0 ){
				nState = 3;
			}
			else
				nState = 10;
			
			break;
			
		case 5:
			break;
		case 7:
			setState( 2 );
			break;
		default:
			// nothing left to load: go straight to the touch-to-start screen
			if( SImage.m_nLoadMax <= 0 )
				nState = 10;
			break;
		}

		m_nState = nState;
	}
	
	/**
	 * Releases the package images and ends the run loop after its current sleep. Nothing may paint
	 * afterwards, because pkgImage becomes null.
	 */
	public void remove(){
		if( pkgImage != null ){
			pkgImage.remove();
			pkgImage = null;
		}
		isThread = false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	@Override 
	public boolean onTouchEvent(MotionEvent event) {
		DLog.d("test", "touch:"+event.getAction() + "/" +m_nState );

		if( event.getAction() == MotionEvent.ACTION_UP)
			if( m_nState == 10 )
				setState( 5 );
		
		return true;
	}
	
	public void run() {
		while(isThread){
			try{
				// States 1 and 3 redraw about every 100 ms and other states every 50 ms. Any
				// exception, such as an interrupt, is swallowed, and the loop continues while
				// isThread holds.
				if( m_nState == 1 )
					Thread.sleep(100);
				else if( m_nState == 3 )
					Thread.sleep(100);
				else 
					Thread.sleep(50);
				
				postInvalidate();
			}catch( Exception e ){
			}
		}
	}
	
	protected void onDraw(Canvas canvas) {
		int w = FHView.getScreenWidth(mActivity);
		int h = FHView.getScreenHeight(mActivity);

		m_nCount ++;
				
		// The first switch moves between states and the second paints the state that results, so a
		// transition shows on the same frame.
		switch( m_nState ){
		case 0:
			if( m_lTime +3000 < System.currentTimeMillis() ){
				setState( 2 );
			}
			break;
		case 1:
			// Leaves once the frame count passes 63, which is about step 23 of the logo sequence.
			if( m_nCount > 63 )
				setState( 2 );
			break;
			
		case 2:
			break;
		case 3:
			// Waits for SImage to report load state 1, then shows the title.
			if( SImage.m_nLoadState == 1 )
				setState( 10 );
			else {
				m_frame ++;
				if( m_frame == 4 ) m_frame = 0;
			}
			break;
		case 4:
			setState( 10 );
			break;
		case 5:
			// Marks the handoff in SImage and frees resources, then returns before painting
			// because pkgImage is now null.
			SImage.m_nLoadState = 2;
			remove();
			return ;
		case 7:
		case 10:
			break;
		}
		
		switch( m_nState ){
		case 0:
			canvas.drawRGB( 255, 255, 255 );
			// TEL_ID/10 chooses which grade image is shown and at which x position.
			if( PhoneInfo.TEL_ID/10 != 1 )
				canvas.drawBitmap( pkgImage.get(RR.common.grade003), w *  266 / 480, h * 13 / 800, m_pntMain );
			else 
				canvas.drawBitmap( pkgImage.get(RR.common.grade000), w *  166 / 480, h * 13 / 800, m_pntMain );				
			
			canvas.drawBitmap( pkgImage.get(RR.common.grade001), w *  38 / 480, h * 292 / 800, m_pntMain );
			
			break;
		case 1:
			canvas.drawRGB( 255, 255, 255 );
			// Frames 4 to 36 are skipped by jumping the count to 40. From then on, step = count -
			// 40 reveals the logo pieces one frame at a time, using alpha 76 and then 127 as a
			// two-step fade-in.
			if( m_nCount > 3 && m_nCount < 37  ) m_nCount = 40;
			else if( m_nCount >= 40 ) {
				int step = m_nCount - 40;
				if( step == 1 ) {
					m_pntMain.setAlpha( 76 );
					canvas.drawBitmap( pkgImage.get(RR.common.logo005), w *  219 / 480, h * 353 / 800, m_pntMain );
				}
				else if( step == 2 ) {
					m_pntMain.setAlpha( 127 );
					canvas.drawBitmap( pkgImage.get(RR.common.logo005), w *  219 / 480, h * 321 / 800, m_pntMain );
				}
				else {
					if( step >= 3 )
						canvas.drawBitmap( pkgImage.get(RR.common.logo005), w *  219 / 480, h * 279 / 800, m_pntMain );
					
					if( step >= 4 ) {
						if( step < 5 )
							canvas.drawBitmap( pkgImage.get(RR.common.logo000), w *  165 / 480, h * 339 / 800, m_pntMain );
						else if( step < 6 )
							canvas.drawBitmap( pkgImage.get(RR.common.logo001), w *  154 / 480, h * 297 / 800, m_pntMain );
						else if( step < 7 )
							canvas.drawBitmap( pkgImage.get(RR.common.logo002), w *  164 / 480, h * 194 / 800, m_pntMain );
						else if( step < 8 )
							canvas.drawBitmap( pkgImage.get(RR.common.logo003), w *  164 / 480, h * 163 / 800, m_pntMain );
						else 
							canvas.drawBitmap( pkgImage.get(RR.common.logo004), w *  164 / 480, h *  164 / 800, m_pntMain );
					}
					
					if( step >= 9 ) {
						if( step < 10 ) {
							m_pntMain.setAlpha( 76 );
							canvas.drawBitmap( pkgImage.get(RR.common.logo007), w *  80 / 480, h * 413 / 800, m_pntMain );
						}
						else if( step < 11 ) {
							m_pntMain.setAlpha( 127 );
							canvas.drawBitmap( pkgImage.get(RR.common.logo007), w *  80 / 480, h * 413 / 800, m_pntMain );
						}
						else {
							canvas.drawBitmap( pkgImage.get(RR.common.logo007), w *  80 / 480, h * 413 / 800, m_pntMain );
							canvas.drawBitmap( pkgImage.get(RR.common.logo006), w *  80 / 480, h * 477 / 800, m_pntMain );
							
							switch( step ) {
							case 14:
								canvas.drawBitmap( pkgImage.get(RR.common.logo008), w *  80 / 480, h * 413 / 800, m_pntMain );
								break;
								
							case 15:
								canvas.drawBitmap( pkgImage.get(RR.common.logo009), w *  112 / 480, h * 413 / 800, m_pntMain );
								break;
							
							case 16:
								canvas.drawBitmap( pkgImage.get(RR.common.logo010), w *  171 / 480, h * 413 / 800, m_pntMain );
								break;
								
							case 17:
								canvas.drawBitmap( pkgImage.get(RR.common.logo011), w *  260 / 480, h * 413 / 800, m_pntMain );
								break;
								
							case 18:
								canvas.drawBitmap( pkgImage.get(RR.common.logo012), w *  365 / 480, h * 413 / 800, m_pntMain );
								break;
							}
						}
					}
				}
			}
			
			// Restores full alpha, since the same paint is shared by all states.
			m_pntMain.setAlpha( 255 );
			break;
			
		case 2:
			break;
		case 3:
			canvas.drawRGB( 0, 0, 0 );
			
			m_pntMain.setAlpha( 100 );
			canvas.drawBitmap( pkgImage.get(RR.common.load0), w *  117 / 480, h * 220 / 800, m_pntMain );
			
			m_pntMain.setAlpha( 255 );
			// The bar fills from the bottom up. Its source top is 227 - idx*227/max in layout
			// units, so idx 1 of max 4 gives 227 - 56 = 171, leaving 56 units visible. The
			// destination top moves up from 447 by the same amount.
			srcRect.set( 0, (227 - SImage.m_nLoadIdx * 227 / SImage.m_nLoadMax ) * h / 800, w * 245 / 480 , h * 227 / 800);
			desRect.set( w *  117 / 480, ( 447 - SImage.m_nLoadIdx * 227 / SImage.m_nLoadMax ) * h / 800,
					w *  362 / 480, h * 447 / 800 );
			canvas.drawBitmap( pkgImage.get(RR.common.load0), srcRect, desRect, m_pntMain ); 
				 
			// Alpha pulses over six frames: count%6 values 0 to 5 give alpha 0, 50, 100, 150, 100,
			// 50.
			m_pntMain.setAlpha( ( 3 - Math.abs( 3 - m_nCount%6 ) ) * 50 );
			
			canvas.drawBitmap( pkgImage.get(RR.common.load1), w *  162 / 480, h * 470 / 800, m_pntMain );
			m_pntMain.setAlpha( 255 );
			
			break;
		case 4:
			break;
		case 5:
			break;
		case 7:
			break;
		case 10:
			// The title is drawn unscaled at the origin.
			canvas.drawBitmap( pkgImage.get( RR.common.title ), 0 / 480, 0 / 800, m_pntMain );
			// count/10%2 flips every ten frames, raising the touch prompt by 10 layout units so it
			// bobs up and down.
			canvas.drawBitmap( pkgImage.get( RR.common.touch ), w *  172 / 480, h * (444 - ( m_nCount / 10 % 2 ) * 10 ) / 800, m_pntMain );
			break;
		}
		super.onDraw(canvas);
	}
}
