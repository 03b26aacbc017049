package kr.co.torlenia.iamgo;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

/**
 * Forwards each touch to both touch handlers as a phase code: 0 for down, 1 for move, 2 for up.
 * Other actions, such as cancel, are ignored but still reported as consumed.
 */
public class GameView extends GLSurfaceView{

	public Render glR;
	
	public GameView(Context context, String name) {
		super(context);
		
		glR = new Render(context, name);
		
		// Render loads the textures once, so a pause keeps the GL context they live in.
		setPreserveEGLContextOnPause(true);
		setRenderer(glR);
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float x = event.getX();
		float y = event.getY();

		switch(action){
		case MotionEvent.ACTION_DOWN:
			glR.game_touch.SetTouch(x, y, 0);
			glR.g_touch.SetTouch(x, y, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			glR.game_touch.SetTouch(x, y, 1);
			glR.g_touch.SetTouch(x, y, 1);
			break;
		case MotionEvent.ACTION_UP:
			glR.game_touch.SetTouch(x, y, 2);
			glR.g_touch.SetTouch(x, y, 2);
			break;
		}
		return true;
	}

	/**
	 * Pause and resume reach both the surface, which stops and restarts its GL thread, and the
	 * renderer.
	 */
	public void onDestroy(){
		glR.onDestroy();
	}
	
	@Override
	public void onPause(){
		super.onPause();
		glR.onPause();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		glR.onResume();
	}
}
