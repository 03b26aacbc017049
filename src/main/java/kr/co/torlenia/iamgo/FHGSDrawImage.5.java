package kr.co.torlenia.iamgo;

import javax.microedition.khronos.opengles.GL10;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.util.SImage;

public class FHGSDrawImage {
	private GL10					gl;
	private GameMain				game;
	private int						frame = 0;
	private Gostop			don;

	/**
	 * Draws the panel for the button nSelBtn selects, whose stake is 5, 10 or 20 times SumPandon;
	 * other values draw only the panel background.
	 */
	public void DrawCBbuk( int nSelBtn )
	{
		SImage.texImage.draw( gl, 60,  30, 260, 420,  280,  420,	280,	0,1,1, false);		
		
		SImage.texImage.draw( gl, 73, 70, 316, 340,  168,  340,	168,	0,1,1, false);
		if(nSelBtn==0)
		{
			SImage.texImage.draw( gl, 77, 195, 348, 89,  43,  89,	43,	0,1,1, false);
			// The offered stake is five times SumPandon, capped at the opponent's Money when they
			// hold less; if neither player has myturn set, the uncapped value is shown.
			int nPanDon = game.SumPandon*5;
			if(game.player.get(0).myturn)
			{
				// Player 0's turn caps against player 1's money and uses icon 84; player 1's turn
				// caps against player 0's money and uses icon 83 at a different size and height.
				if(game.player.get(1).Money<game.SumPandon*5)
					nPanDon = (int)game.player.get(1).Money;
				// Math.log10 of the stake counts its digits less one, so each extra digit shifts
				// the icon 15 pixels left to stay clear of the number; for example, a stake of
				// 1500 gives (int)3.17 = 3, so x = 215 - 45 = 170.
				SImage.texImage.draw( gl,84, (215 - (int)Math.log10(nPanDon)*15),397, 30,  32,  30,	32,	0,1,1, false);
			}
			else if(game.player.get(1).myturn)
			{
				if(game.player.get(0).Money<game.SumPandon*5)
					nPanDon = (int)game.player.get(0).Money;
				SImage.texImage.draw( gl,83,(215 - (int)Math.log10(nPanDon)*15),403,27, 14,  27,	14,	0,1,1, false);				
			}
			// The number's left edge moves 15 pixels per extra digit, in step with the icon drawn
			// above. If nPanDon is 0 or negative, log10 gives -Infinity or NaN, and the int cast
			// turns these into Integer.MIN_VALUE or 0.
			DrawNum(21,nPanDon,(260 - (int)Math.log10(nPanDon)*15), 413,0,1,1, false,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		else if(nSelBtn==1)
		{
			SImage.texImage.draw( gl, 78, 195, 348, 88,  42,  88,	42,	0,1,1, false);
			int nPanDon = game.SumPandon*10;
			if(game.player.get(0).myturn)
			{
				if(game.player.get(1).Money<game.SumPandon*10)
					nPanDon = (int)game.player.get(1).Money;
				SImage.texImage.draw( gl,84, (215 - (int)Math.log10(nPanDon)*15), 397, 30,  32,  30,	32,	0,1,1, false);
			}
			else if(game.player.get(1).myturn)
			{
				if(game.player.get(0).Money<game.SumPandon*10)
					nPanDon = (int)game.player.get(0).Money;
				SImage.texImage.draw( gl,83,(215 - (int)Math.log10(nPanDon)*15),403,27, 14,  27,	14,	0,1,1, false);				
			}
			DrawNum(21,nPanDon,(260 - (int)Math.log10(nPanDon)*15), 413,0,1,1, false,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		else if(nSelBtn==2)
		{
			SImage.texImage.draw( gl, 79, 174, 348, 131,  42,  131,	42,	0,1,1, false);
			int nPanDon = game.SumPandon*20;
			if(game.player.get(0).myturn)
			{
				if(game.player.get(1).Money<game.SumPandon*20)
					nPanDon = (int)game.player.get(1).Money;
				SImage.texImage.draw( gl,84, (215 - (int)Math.log10(nPanDon)*15), 397, 30,  32,  30,	32,	0,1,1, false);
			}
			else if(game.player.get(1).myturn)
			{
				if(game.player.get(0).Money<game.SumPandon*20)
					nPanDon = (int)game.player.get(0).Money;
				SImage.texImage.draw( gl,83,(215 - (int)Math.log10(nPanDon)*15),403,27, 14,  27,	14,	0,1,1, false);				
			}
			DrawNum(21,nPanDon,(260 - (int)Math.log10(nPanDon)*15), 413,0,1,1, false,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);		
		}		
	}
	
	public void DrawItemPop()
	{
		SImage.texImage.draw( gl, 47, 30, 200, 420, 400, 420, 400, 0,1,1, false);
		SImage.texImage.draw( gl, 13, 70, 210, 340,  58,  340,  58, 0,1,1, false);
		SImage.texImage.draw( gl, 14, 70, 270, 340, 272,  340, 272, 0,1,1, false);
		int i;
		for(i=0;i<6;i++)
		{
			// Skills 0 to 5 fill the top row and skills 6 to 11 the row below, in 56 pixel
			// columns; the list must hold at least 15 entries, because the counts further down
			// read up to index 14.
			if(game.player.get(0).Skill.get(i).number>0)
			{
				SImage.texImage.draw( gl, 48, 100+i*56, 306,  53,  53,   53, 53, 0,1,1, true);
				SImage.texImage.draw( gl, 51, 100+i*56, 306,  53,  53,   53, 53, 0,1,1, true);
			}
			else
			{
				SImage.texImage.draw( gl, 50, 100+i*56, 306,  53,  53,   53, 53, 0,1,1, true);
			}
			SImage.texImage.draw( gl, 15, 75+i*56, 335,  50,  44,   50, 44, 0,1,1, false);
			if(game.player.get(0).Skill.get(i+6).number>0)
			{
				SImage.texImage.draw( gl, 49, 100+i*56, 411,  53,  53,   53, 53, 0,1,1, true);
				SImage.texImage.draw( gl, 51, 100+i*56, 411,  53,  53,   53, 53, 0,1,1, true);
			}
			else
			{
				SImage.texImage.draw( gl, 50, 100+i*56, 411,  53,  53,   53, 53, 0,1,1, true);
			}
			SImage.texImage.draw( gl, 15, 75+i*56, 440,  50,  44,   50, 44, 0,1,1, false);
		}
		DrawNum( 17, game.player.get(0).Skill.get(0).number, 105, 360, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		DrawNum( 17, game.player.get(0).Skill.get(1).number, 161, 360, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		DrawNum( 17, game.player.get(0).Skill.get(2).number, 217, 360, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		DrawNum( 17, game.player.get(0).Skill.get(3).number, 273, 360, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		DrawNum( 17, game.player.get(0).Skill.get(4).number, 329, 360, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		
		DrawNum( 17, game.player.get(0).Skill.get(5).number, 385, 360, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		DrawNum( 17, game.player.get(0).Skill.get(6).number, 105, 465, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		DrawNum( 17, game.player.get(0).Skill.get(7).number, 161, 465, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		DrawNum( 17, game.player.get(0).Skill.get(8).number, 217, 465, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		
		DrawNum( 17, game.player.get(0).Skill.get(9).number, 273, 465, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		// Indices 11 and 10 are swapped here, so the count at x 329 shows skill 11 and the count
		// at x 385 shows skill 10.
		DrawNum( 17, game.player.get(0).Skill.get(11).number, 329, 465, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		
		DrawNum( 17, game.player.get(0).Skill.get(10).number, 385, 465, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		// Skills 12 to 14 get a third line of counts at y 500, with no slot icons drawn for them
		// in the loop.
		DrawNum( 17, game.player.get(0).Skill.get(12).number, 105, 500, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		DrawNum( 17, game.player.get(0).Skill.get(13).number, 161, 500, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		
		DrawNum( 17, game.player.get(0).Skill.get(14).number, 217, 500, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		
		
		
		// Images 16 to 39 come in pairs, an icon and its label under it, one pair per slot in the
		// order of the two rows.
		SImage.texImage.draw( gl, 16, 79, 286,  41,  41,   41, 41, 0,1,1, false);
		SImage.texImage.draw( gl, 17, 80, 339,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, 18, 135, 286,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 19, 135, 339,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, 20, 191, 286,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 21, 191, 339,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, 22, 247, 286,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 23, 247, 339,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, 24, 303, 286,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 25, 303, 339,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, 26, 359, 286,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 27, 362, 339,  36,  17,   36, 17, 0,1,1, false);
		
		SImage.texImage.draw( gl, 28, 79, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 29, 80, 444,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, 30, 135, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 31, 135, 444,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, 32, 191, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 33, 194, 444,  36,  17,   36, 17, 0,1,1, false);
		SImage.texImage.draw( gl, 34, 247, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 35, 250, 444,  36,  17,   36, 17, 0,1,1, false);
		SImage.texImage.draw( gl, 36, 303, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 37, 306, 444,  35,  17,   35, 17, 0,1,1, false);
		SImage.texImage.draw( gl, 38, 359, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, 39, 362, 444,  34,  17,   34, 17, 0,1,1, false);
	}
	
	public void  DrawMoreGame()
	{
		SImage.texMenu.draw( gl, 73, 0, 0, 1,1);
		SImage.texMenu.draw( gl, 70, 14 ,0, 1,1);	
		
		for(int i=21;i<23;i++)
			SImage.imageButton[i ].draw( gl );
		for(int i=23;i<27;i++)
			SImage.imageButton[i ].draw( gl );
	}
	
	public void DrawMenu() {
		// Grade values under 2 make gd negative; those grades show image 46 instead of
		// don.Grade+44.
		int gd = don.Grade-2;
		
		SImage.texMenu.draw( gl, 5, 0, 0, 1,1);
		// The three background strips sit 1000 pixels apart and scroll together with every button
		// through scrollY.
		SImage.texMenu.draw( gl, 67, 0,166 - SImage.scrollY, 1,1);
		SImage.texMenu.draw( gl, 68, 0,1166 - SImage.scrollY, 1,1);
		SImage.texMenu.draw( gl, 69, 0,2166 - SImage.scrollY, 1,1);
		int n = 0;
		// There are fifteen opponent entries. Button n+39 replaces button n while aiLock[n] is 0,
		// and aiMoney is read one index ahead, from 1 to 15, so the array needs at least 16
		// entries.
		for(n=0;n<15;n++)
		{
			if(game.don.aiLock[n]==0)
				SImage.imageButton[n+39].draw( gl,0, 166 - SImage.scrollY );
			else
				SImage.imageButton[n].draw( gl,0, 166 - SImage.scrollY );
			if(game.don.aiMoney[n+1]<=0)
				SImage.texMenu.draw( gl, 1, SImage.m_nIBHeader[n*2]-80, 166 - SImage.scrollY+ SImage.m_nIBHeader[n*2+1]-140, 1,1);
			// The marker on the current level bobs 10 pixels, switching every 10 frames, driven by
			// the frame counter that advances once per call.
			if(don.Level-1==n)
				SImage.texMenu.draw( gl, 65, SImage.m_nIBHeader[n*2]-33, 166 - SImage.scrollY+ SImage.m_nIBHeader[n*2+1]-220-(frame/10)%2*10, 1,1);
		}		
		SImage.texMenu.draw( gl, 6, 0, 0, 1,1);
		SImage.texMenu.draw( gl, 102, 3, 3, 1,1);
		if(gd<0)
			SImage.texMenu.draw( gl, 46, 200, 55, 1,1);
		else
			SImage.texMenu.draw( gl, don.Grade+44, 200, 55, 1,1);
		DrawNumFit(1,2,game.player.get(0).Money,540,102,EnumValue.DRAW_TOP | EnumValue.DRAW_RIGHT);
		// Buttons 18 and 19 are skipped on this screen.
		for(int i=16;i<21;i++)
		{
			if(i==18 || i==19) continue;
			SImage.imageButton[i ].draw( gl );	
		}
		
		frame++;
	}
	
	public void DrawOption() {
		SImage.texMenu.draw( gl, 5, 0, 0, 1,1);
		SImage.texMenu.draw( gl, 3, 110, 17, 1,1);
		SImage.texMenu.draw( gl, 64, 149,657, 1,1);
		// This covers buttons 27 to 38. Button 35 is never drawn.
		for(int j=0;j<39-27;j++)
		{
			int i = j+27;
			if(i==35) continue; 
			// each toggle pair shows only the button matching the current setting
			if(	(i==27&&!FHSet.Set_SOUND)		|| (i==28&& FHSet.Set_SOUND)
				||(i==29&&!FHSet.Set_VIBE)		||	(i==30&& FHSet.Set_VIBE) 
				||(i==31&&!FHSet.Set_SPEED)	||	(i==32&& FHSet.Set_SPEED)  	
				||(i==37&&!FHSet.Set_GPSIGN)	||	(i==38&& FHSet.Set_GPSIGN)  )	continue;
			SImage.imageButton[i ].draw( gl );			
		}
		
	}

	
	
}
