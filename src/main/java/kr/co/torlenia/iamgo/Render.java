/*
 * Drives the game on the GL thread: each frame it paces itself to about 17 ms, finishes a staged
 * first-time load, then updates and draws whichever screen FHSet.game selects. Loading happens
 * inside onDrawFrame because textures need the live GL context, and it steps through
 * SImage.m_nLoadState values 0, 1 and 2. onSurfaceCreated must run before the first frame, since
 * it builds the drawer and stores gl, and onSurfaceChanged supplies the screen size the scale
 * factors come from. Game screens use a 480x800 virtual canvas and the menu screens 600x1000.
 */
package kr.co.torlenia.iamgo;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.game.GostopTouch;
import kr.co.torlenia.util.SImage;

public class Render implements GLSurfaceView.Renderer{

	//게임 셋팅
	public Gostop don = new Gostop();

	//모든 화면에 쓰이는 터치 정보
	public GostopTouch game_touch;
	public GameTouch g_touch;
	
	//게임 기능
	public GameMain game;

	//화면 관리자
	private FHGSDrawImage	Draw;
	
	private GL10 gl;
	private Context context;
	
	//FPS 계산을 위한 시간 변수들
	long startTime = System.currentTimeMillis();
	long endTime;
	public boolean isLoading;
	long dt;
	
	//LCD의 가로 세로 비
	private float scaleX;
	private float scaleY;

	//화면 해상도
	private int LCDWidth;
	private int LCDHeight;
	boolean isRunning = false;
	
	public Render(Context context, String name){
		this.context = context;

		isLoading = true;
		
		game = new GameMain(context, don, name);
		game_touch = new GostopTouch(game,  don);
		g_touch = new GameTouch(game);
		
		// Starts at Title; load state 2 later switches it to Menu.
		FHSet.game = FHSet.GameState.Title;
	}
	
	@Override
	public void onDrawFrame(GL10 gl) {
		endTime = System.currentTimeMillis();
		dt = endTime - startTime;

		// dt is the time since the previous frame began, and a short frame sleeps the rest: 5 ms
		// of work sleeps 12 ms, keeping the rate near 60 frames a second. startTime is taken after
		// the sleep.
		if(dt < 17.0f) {
			try {
				Thread.sleep((long) (17.0f - dt));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		startTime = System.currentTimeMillis();

		if (isLoading) {
			// State 0 loads everything in a single frame, marks state 1 and returns without
			// drawing; state 1 returns early every frame until m_nLoadState becomes 2.
			if (SImage.m_nLoadState == 0) {
				// 로딩
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(3));

				SImage.texAni.load(this.gl, context);
				game.AddSound();
				SImage.texGame.load(this.gl, context);
				SImage.texCard.load(this.gl, context);
				SImage.texImage.load(this.gl, context);
				game.SystemLoad(don);
				SImage.texMenu.load(this.gl, context);
				if(SImage.strBanner != null) SImage.texBanner.loadFile(this.gl, context, SImage.strBanner);
				Draw.makeButton();
				System.gc();
				
				SImage.m_nLoadState = 1;
				game.title.Mediaplay();
				
				return;
			} else if(SImage.m_nLoadState == 1) {

				return;
			} else if(SImage.m_nLoadState == 2) {
				// 게임메뉴 상태로 변경
				FHSet.game = FHSet.GameState.Menu;
				// State 2 runs once: it moves to the menu, swaps title music for menu music when
				// enabled, clears isLoading and goes on to draw this same frame.
				MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(1));

				game.title.Mediastop();
				
				if(GameInfo.BgmUSE_Background)
					game.title.createMedia(context, GameInfo.BgmID_Menu);
				
				isLoading = false;
			}
		}

		this.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);// 초기화

		g_touch.Event();

		switch (FHSet.game) {
		case Game:	//게임
			// Factors are screen pixels per virtual unit and are handed to both touch handlers; a
			// 1080x1920 screen gives 2.25 and 2.4 here.
			this.scaleX = LCDWidth / 480f;
			this.scaleY = LCDHeight / 800f;
			game_touch.scaleX = scaleX;
			game_touch.scaleY = scaleY;
			g_touch.scaleX = scaleX;
			g_touch.scaleY = scaleY;
			
			//고스톱 게임 내부 이벤트 처리
			if(FHSet.isOk()) {
				//터치
				game_touch.Event();
				//게임이벤트 처리
				game.run(isRunning);
			}
			
			// game.run gets isRunning, which onPause clears and onResume sets. In the Turn phase
			// Draw.Init runs only when there is no game delay and no effect is still playing.
			switch(game.loof) {
			case Turn:
				game.Popup();
				if(!game.GameDelay && Effect.Eff.size()==0){
					Draw.Init();
				}
				Draw.PlayEffect(game);
				break;
			default:
				break;
			}
			
			break;
		case Menu: //메뉴
			// Menu, Option and MoreGame share a 600x1000 canvas, and every button is updated with
			// the new factors each frame.
			this.scaleX = LCDWidth / 600f;
			this.scaleY = LCDHeight / 1000f;
			game_touch.scaleX = scaleX;
			game_touch.scaleY = scaleY;
			g_touch.scaleX = scaleX;
			g_touch.scaleY = scaleY;
			
			for(int i=0; i<SImage.imageButton.length; i++) SImage.imageButton[i].prog(scaleX, scaleY);
			
			break;
		case Option: //옵션
			this.scaleX = LCDWidth / 600f;
			this.scaleY = LCDHeight / 1000f;
			game_touch.scaleX = scaleX;
			game_touch.scaleY = scaleY;
			g_touch.scaleX = scaleX;
			g_touch.scaleY = scaleY;
			
			for(int i=0; i<SImage.imageButton.length; i++) SImage.imageButton[i].prog(scaleX, scaleY);
			
			break;
			
		case MoreGame:
			this.scaleX = LCDWidth / 600f;
			this.scaleY = LCDHeight / 1000f;
			game_touch.scaleX = scaleX;
			game_touch.scaleY = scaleY;
			g_touch.scaleX = scaleX;
			g_touch.scaleY = scaleY;
			
			for(int i=0; i<SImage.imageButton.length; i++) SImage.imageButton[i].prog(scaleX, scaleY);

			break;
		}
		
		//그림 표시
		switch (FHSet.game) {
		case Game:

			this.gl.glMatrixMode(GL10.GL_PROJECTION);
			this.gl.glLoadIdentity();
			// Puts the origin at top left with y pointing down; the 480x800 canvas is stretched
			// over the whole viewport, so the aspect ratio is not kept.
			this.gl.glOrthof(0, 480f, 800f, 0, 1, -1);
			this.gl.glMatrixMode(GL10.GL_MODELVIEW);
			this.gl.glLoadIdentity();
			this.gl.glViewport(0, 0, LCDWidth, LCDHeight);
			
			Draw.DrawGameAll();

			//게임 메뉴 표시
			if(FHSet.GameMenu)
				Draw.DrawGameMenu();
			
			//아이템팝업 표시
			if(FHSet.ItemPop)
				Draw.DrawItemPop();

			//상점 표시
			if(FHSet.Shop) {
				Draw.DrawShop();

				if(FHSet.Buy)
					Draw.DrawBuy();
			}
			break;
		case Menu:
			this.gl.glMatrixMode(GL10.GL_PROJECTION);
			this.gl.glLoadIdentity();
			this.gl.glOrthof(0, 600f, 1000f, 0, 1, -1);
			this.gl.glMatrixMode(GL10.GL_MODELVIEW);
			this.gl.glLoadIdentity();
			this.gl.glViewport(0, 0, LCDWidth, LCDHeight);
			
			//메인 메뉴
			Draw.DrawMenu();

			//상점 표시
			if(FHSet.Shop) {
				// The shop wins over settings, and the popup is drawn last so it sits on top.
				Draw.DrawShop();

				if(FHSet.Buy)
					Draw.DrawBuy();
			//셋팅 표시
			} else if(FHSet.Set)
				Draw.DrawSetting();
			//팝업창 표시
			Draw.DrawPopup(FHSet.Popup);
			break;
		case Option:
			this.gl.glMatrixMode(GL10.GL_PROJECTION);
			this.gl.glLoadIdentity();
			this.gl.glOrthof(0, 600f, 1000f, 0, 1, -1);
			this.gl.glMatrixMode(GL10.GL_MODELVIEW);
			this.gl.glLoadIdentity();
			this.gl.glViewport(0, 0, LCDWidth, LCDHeight);
			
			Draw.DrawOption();
			
			//팝업창 표시
			Draw.DrawPopup(FHSet.Popup);
			break;
		case MoreGame:
			this.gl.glMatrixMode(GL10.GL_PROJECTION);
			this.gl.glLoadIdentity();
			this.gl.glOrthof(0, 600f, 1000f, 0, 1, -1);
			this.gl.glMatrixMode(GL10.GL_MODELVIEW);
			this.gl.glLoadIdentity();
			this.gl.glViewport(0, 0, LCDWidth, LCDHeight);
			
			Draw.DrawMoreGame();
			
			break;
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// gl and the size are stored for onDrawFrame, where the size feeds the scale factors and
		// the viewport.
		this.gl = gl;
		LCDWidth = width;
		LCDHeight = height;
		
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		this.gl = gl;
		
		// The drawer is rebuilt for each new surface, and white becomes the clear color.
		Draw = new FHGSDrawImage(gl, game, don);
	
		gl.glClearColor(1, 1, 1, 1);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		
	}
	
	public void onDestroy(){
		// Textures are freed with the stored gl; the null checks skip texture sets that were never
		// created.
		if(SImage.texAni != null) SImage.texAni.remove(gl);
		if(SImage.texCard != null) SImage.texCard.remove(gl);
		if(SImage.texImage != null) SImage.texImage.remove(gl);
		if(SImage.texMenu != null) SImage.texMenu.remove(gl);
		if(SImage.texGame != null) SImage.texGame.remove(gl);
	}
	
	public void onPause(){
		// Only this flag changes here; game.run receives it on the next game frame.
		isRunning = false;
	}
	
	public void onResume(){
		isRunning = true;
	}
}
