package kr.co.torlenia.iamgo;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.ImageRepeat;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.util.SImage;

public class FHGSDrawImage {

	private GL10 gl;

	private ArrayList<ImageRepeat> mEffect = new ArrayList<ImageRepeat>();

	private Gostop don;

	/**
	 * Draws one frame of a timed intro where num is the frame counter. Images 187 and 188 slide in
	 * from opposite sides, hold at x=88 while num is 10 to 39, then slide apart again at 32 px per
	 * frame (num=41 puts 187 at x=120 and 188 at x=56).
	 */
	public void DrawPalssa(int num)
	{
		if(num < 10)
		{
			Draw(187, num * 32 - 304, 206, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			Draw(188, 480 - num * 32, 320, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
		else if(num < 40)
		{
			Draw(187, 88, 206, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			Draw(188, 88, 320, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
		else if(num > 39)
		{
			Draw(187, (num - 40) * 32 + 88, 206, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			Draw(188, 88 - (num - 40) * 32, 320, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}

		// Image 190 shows only while both bars are held, for num 15 to 34.
		if(num > 14 && num < 35)
			Draw(190, 148, 285, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

		// Image 189 fades in over num 6 to 14, with alpha (num-5)*0.1 going from 0.1 to 0.9. It
		// fades out over num 41 to 49, from 0.9 down to 0.1. At num 40 and from 50 on it is not
		// drawn at all.
		if(num > 5 && num < 15)
		{
			gl.glColor4f(0 + (num - 5) * 0.1f, 0 + (num - 5) * 0.1f, 0 + (num - 5) * 0.1f, 0 + (num - 5) * 0.1f);
			Draw(189, 0, 290, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			// GL color is global state, so it is put back to opaque white after each tinted draw;
			// otherwise every later draw would use the tint.
			gl.glColor4f(1, 1, 1, 1);
		}
		else if(num > 40 && num < 50)
		{
			gl.glColor4f(1 - (num - 40) * 0.1f, 1 - (num - 40) * 0.1f, 1 - (num - 40) * 0.1f, 1 - (num - 40) * 0.1f);
			Draw(189, 0, 290, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			gl.glColor4f(1, 1, 1, 1);
		}
	}

	/**
	 * Starts the mission effects once the frame counter passes 34 (effect 66) and 40 (effect 68).
	 * mEffect must hold at least 69 entries.
	 */
	public void PlayMission(int num)
	{
		if(num > 34)
		{
			mEffect.get(66).NoName1(0.5f);


			if(num > 40)
				mEffect.get(68).NoName2(0.5f);
		}
	}

	/**
	 * Cards slide down 25 px per frame into place at y=200. card[2] moves over num 5 to 9 and
	 * card[1] over num 15 to 19; num=9 gives 75+5*25=200, which matches the rest position.
	 */
	public void DrawMission(float x, float y, int num, int[] card)
	{
		// The 480x800 backdrop (image 59) is drawn first so the cards and effects drawn after it
		// land on top; the same backdrop opens DrawPMission, DrawSubMission and DrawCaution.
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);

		if(num < 5)
		{
			SImage.texCard.draw(gl, card[2], 238, 75, SImage.texCard.getWidth(card[2]), SImage.texCard.getHeight(card[2]), SImage.texCard.getWidth(card[2]), SImage.texCard.getHeight(card[2]), 0, 1, 1, false);
		}
		else if(num > 4 && num < 10)
		{
			SImage.texCard.draw(gl, card[2], 238, 75 + (num - 4) * 25, SImage.texCard.getWidth(card[2]), SImage.texCard.getHeight(card[2]), SImage.texCard.getWidth(card[2]), SImage.texCard.getHeight(card[2]), 0, 1, 1, false);
		}
		else if(num > 9)
		{
			SImage.texCard.draw(gl, card[2], 238, 200, SImage.texCard.getWidth(card[2]), SImage.texCard.getHeight(card[2]), SImage.texCard.getWidth(card[2]), SImage.texCard.getHeight(card[2]), 0, 1, 1, false);
		}

		if(num > 10 && num < 15)
		{
			SImage.texCard.draw(gl, card[1], 162, 75, SImage.texCard.getWidth(card[1]), SImage.texCard.getHeight(card[1]), SImage.texCard.getWidth(card[1]), SImage.texCard.getHeight(card[1]), 0, 1, 1, false);
		}
		else if(num > 14 && num < 20)
		{
			SImage.texCard.draw(gl, card[1], 162, 75 + (num - 14) * 25, SImage.texCard.getWidth(card[1]), SImage.texCard.getHeight(card[1]), SImage.texCard.getWidth(card[1]), SImage.texCard.getHeight(card[1]), 0, 1, 1, false);
		}
		else if(num > 19)
		{
			SImage.texCard.draw(gl, card[1], 162, 200, SImage.texCard.getWidth(card[1]), SImage.texCard.getHeight(card[1]), SImage.texCard.getWidth(card[1]), SImage.texCard.getHeight(card[1]), 0, 1, 1, false);
		}

		if(num > 20 && num < 25)
		{
			SImage.texCard.draw(gl, card[0], -30, 200, SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), 0, 1, 1, false);
		}
		else if(num > 24 && num < 30)
		{
			// Slides right 23 px per frame. num=29 gives -30+115=85, one pixel short of the held
			// x=86.
			SImage.texCard.draw(gl, card[0], -30 + (num - 24) * 23, 200, SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), 0, 1, 1, false);
		}
		else if(num > 29)
		{
			SImage.texCard.draw(gl, card[0], 86, 200, SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), 0, 1, 1, false);
		}

		if(num > 30 && num < 35)
		{
			SImage.texCard.draw(gl, card[0], 450, 200, SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), 0, 1, 1, false);
		}
		else if(num > 34 && num < 40)
		{
			// Slides left 27 px per frame. num=39 gives 450-5*27=315 just before it holds at 314.
			SImage.texCard.draw(gl, card[3], 450 - (num - 34) * 27, 200, SImage.texCard.getWidth(card[3]), SImage.texCard.getHeight(card[3]), SImage.texCard.getWidth(card[3]), SImage.texCard.getHeight(card[3]), 0, 1, 1, false);			
		}
		else if(num > 39)
		{
			SImage.texCard.draw(gl, card[3], 314, 200, SImage.texCard.getWidth(card[3]), SImage.texCard.getHeight(card[3]), SImage.texCard.getWidth(card[3]), SImage.texCard.getHeight(card[3]), 0, 1, 1, false);
		}

		if(num > 34)
		{
			// Fades the effect in over num 35 to 39. num%35 runs from 0 to 4, so alpha runs 0,
			// 0.2, 0.4, 0.6, 0.8; from num 40 on the color is left untinted.
			if(num < 40) gl.glColor4f(0 + (float)(num % 35) * 0.2f, 0 + (float)(num % 35) * 0.2f, 0 + (float)(num % 35) * 0.2f, 0 + (float)(num % 35) * 0.2f);
			Draw(mEffect.get(66).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			if(num > 40)
			{
				Draw(mEffect.get(68).getFrame(), x, y - 100, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}

			gl.glColor4f(1, 1, 1, 1);
		}
	}

	public void DrawPMission(float x, float y)
	{
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);

		Draw(187, 88, 206, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		Draw(188, 88, 320, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

		Draw(mEffect.get(66).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(68).getFrame(), x, y - 100, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * Starts effect 67 after num 24 and effect 68 after num 30, lining up with the thresholds in
	 * DrawSubMission.
	 */
	public void PlaySubMission(int num)
	{
		if(num > 24)
		{
			mEffect.get(67).NoName1(0.5f);


			if(num > 30)
				mEffect.get(68).NoName2(0.5f);
		}
	}

	/**
	 * Same frame-counter layout as DrawMission, with three cards and effect 67. card[2] slides
	 * left 37 px per frame (num=19 gives 265, then it holds at 276), and card[0] slides right 35
	 * px per frame (num=29 gives 125, then it holds at 124).
	 */
	public void DrawSubMission(float x, float y, int num, int[] card)
	{
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);

		if(num < 5)
		{
			DrawC(card[1], 200, 75, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
		else if(num > 4 && num < 10)
		{
			DrawC(card[1], 200, 75 + (num - 4) * 25, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
		else if(num > 9)
		{
			DrawC(card[1], 200, 200, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}

		if(num > 10 && num < 15)
		{
			DrawC(card[2], 450, 200, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
		else if(num > 14 && num < 20)
		{
			DrawC(card[2], 450 - (num - 14) * 37, 200, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
		else if(num > 19)
		{
			DrawC(card[2], 276, 200, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}

		if(num > 20 && num < 25)
		{
			DrawC(card[0], -50, 200, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
		else if(num > 24 && num < 30)
		{
			DrawC(card[0], -50 + (num - 24) * 35, 200, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
		else if(num > 29)
		{
			DrawC(card[0], 124, 200, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}

		if(num > 24)
		{
			if(num < 30) gl.glColor4f(0 + (float)(num % 35) * 0.2f, 0 + (float)(num % 35) * 0.2f, 0 + (float)(num % 35) * 0.2f, 0 + (float)(num % 35) * 0.2f);
			Draw(mEffect.get(67).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			if(num > 30)
			{
				Draw(mEffect.get(68).getFrame(), x, y - 100, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}

			gl.glColor4f(1, 1, 1, 1);
		}
	}

	public void PlaySmoke()
	{
		mEffect.get(69).NoName1(0.5f);
	}

	public void DrawSmoke(float x, float y)
	{
		Draw(mEffect.get(69).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void DrawChak(float x, float y)
	{
		SImage.texGame.draw(gl, 51, x, y, 117, 157, 117, 157, 0, 1, 1, false);
	}

	/**
	 * Effect 70 always starts. A flag in Effect is set to 3 only when card is 30, chosen by which
	 * from 0 to 3; any other card or which changes nothing.
	 */
	public void PlayCaution(int card, int which)
	{
		mEffect.get(70).NoName2(0.5f);

		if(card == 30)
		{
			switch(which)
			{
			case 0:
				Effect.E_WGodol = 3;
				break;
			case 1:
				Effect.E_WChung = 3;
				break;
			case 2:
				Effect.E_WHong = 3;
				break;
			case 3:
				Effect.E_WCho = 3;
				break;
			}
		}
	}

	public void DrawCaution(float x, float y, int[] card)
	{
		SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);

		// Both cards are scaled to 0.5789 and centered 20 px either side of x, so together they
		// span the effect's center.
		DrawC(card[0], x - 20, y, 0, 0.5789f, 0.5789f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		DrawC(card[1], x - 20 + 40, y, 0, 0.5789f, 0.5789f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

		Draw(mEffect.get(70).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlaySymbol(int num)
	{
		if(num > 16)
		{

			mEffect.get(71).NoName2(1.2f);
		}
	}

	/**
	 * The first image grows with scale 1+0.11*num while its alpha rises as 0.2+0.08*num. At num=10
	 * this reaches scale 2.1 and alpha 1.0, which are exactly the values held for num 11 to 16.
	 * Subtracting half the scaled size keeps it centered on (240,278).
	 */
	public void DrawTest(int card, int num)
	{
		if(num < 11)
		{
			gl.glColor4f(0.2f + (float)num * 0.08f, 0.2f + (float)num * 0.08f, 0.2f + (float)num * 0.08f, 0.2f + (float)num * 0.08f);
			SImage.texAni.draw(gl, card + 210, 240 - (SImage.texAni.getWidth(card + 210) / 2.0f) * (1 + ((float)num * 0.11f)), 278 - (SImage.texAni.getHeight(card + 210) / 2.0f) * (1 + ((float)num * 0.11f)), 
					SImage.texAni.getWidth(card + 210), SImage.texAni.getHeight(card + 210), SImage.texAni.getWidth(card + 210), SImage.texAni.getHeight(card + 210), 
					0, 1 + ((float)num * 0.11f), 1 + ((float)num * 0.11f), false);

			if(num > 9)
			{
				SImage.texAni.draw(gl, card + 232, 242 - SImage.texAni.getWidth(card + 232) / 2.0f, 323 - SImage.texAni.getHeight(card + 232) / 2.0f, 
						SImage.texAni.getWidth(card + 232), SImage.texAni.getHeight(card + 232), SImage.texAni.getWidth(card + 232), SImage.texAni.getHeight(card + 232), 
						0, 0.43f, 0.43f, false);
			}

			gl.glColor4f(1, 1, 1, 1);
		}
		else if(num > 10 && num < 17)
		{
			gl.glColor4f(1 - (float)(num - 11) * 0.08f, 1 - (float)(num - 11) * 0.08f, 1 - (float)(num - 11) * 0.08f, 1 - (float)(num - 11) * 0.08f);
			SImage.texAni.draw(gl, card + 210, 240 - SImage.texAni.getWidth(card + 210) / 2.0f * 2.1f, 278 - SImage.texAni.getHeight(card + 210) / 2.0f * 2.1f, 
					SImage.texAni.getWidth(card + 210), SImage.texAni.getHeight(card + 210), SImage.texAni.getWidth(card + 210), SImage.texAni.getHeight(card + 210), 
					0, 2.1f, 2.1f, false);
			gl.glColor4f(1, 1, 1, 1);

			// Scale 0.43+0.114*(num-11) grows to 1.0 at num=16, matching the unscaled draw used
			// from num 17 on.
			SImage.texAni.draw(gl, card + 232, 242 - (SImage.texAni.getWidth(card + 232) / 2.0f) * (0.43f + (float)(num - 11) * 0.114f), 323 - (SImage.texAni.getHeight(card + 232) / 2.0f) * (0.43f + (float)(num - 11) * 0.114f), 
					SImage.texAni.getWidth(card + 232), SImage.texAni.getHeight(card + 232), SImage.texAni.getWidth(card + 232), SImage.texAni.getHeight(card + 232), 
					0, 0.43f + (float)(num - 11) * 0.114f, 0.43f + (float)(num - 11) * 0.114f, false);
		}

		else if(num > 16)
		{
			// Fades out from num 25 and reaches alpha 0 at num 30.
			if(num > 24) gl.glColor4f(1 - ((float)num - 25) * 0.2f, 1 - ((float)num - 25) * 0.2f, 1 - ((float)num - 25) * 0.2f, 1 - ((float)num - 25) * 0.2f);
			SImage.texAni.draw(gl, card + 232, 242 - SImage.texAni.getWidth(card + 232) / 2.0f, 323 - SImage.texAni.getHeight(card + 232) / 2.0f, 
					SImage.texAni.getWidth(card + 232), SImage.texAni.getHeight(card + 232), SImage.texAni.getWidth(card + 232), SImage.texAni.getHeight(card + 232), 
					0, 1, 1, false);
			gl.glColor4f(1, 1, 1, 1);

			// The effect fades a third per frame from num 27 and reaches 0 at num 30.
			if(num > 26) gl.glColor4f(1 - ((float)num - 27) * 0.33f, 1 - ((float)num - 27) * 0.33f, 1 - ((float)num - 27) * 0.33f, 1 - ((float)num - 27) * 0.33f);
			Draw(mEffect.get(71).getFrame(), 242, 323, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			gl.glColor4f(1, 1, 1, 1);
		}
	}

	public void PlaySymbol2(int num)
	{
		if(num > 10 && num < 21)
		{
			if(num > 13)
			{
				mEffect.get(71).NoName1(0.8f);
			}
		}
	}

	/**
	 * type is the frame counter and card is the slot from 0 to 3. Any other slot uses offset -1,
	 * which draws image 209 at x=0.
	 */
	public void DrawPeeShield(int type, int card)
	{
		int temp;
		float x;

		// shield image offset and x position for each card slot
		switch(card)
		{
		case 0:
			temp = 5;
			x = 343;
			break;
		case 1:
			temp = 12;
			x = 10;
			break;
		case 2:
			temp = 13;
			x = 100;
			break;
		case 3:
			temp = 14;
			x = 220;
			break;
		default:
			temp = -1;
			x = 0;
			break;
		}

		if(type < 11)
		{
			// Alpha 0.5+0.05*type reaches 1.0 at type 10, so there is no jump into the opaque
			// phase.
			gl.glColor4f(0.5f + (float)type * 0.05f, 0.5f + (float)type * 0.05f, 0.5f + (float)type * 0.05f, 0.5f + (float)type * 0.05f);
			SImage.texAni.draw(gl, temp + 210, x, 387, SImage.texAni.getWidth(temp + 210), SImage.texAni.getHeight(temp + 210), SImage.texAni.getWidth(temp + 210), SImage.texAni.getHeight(temp + 210), 
					0, 1, 1, false);

			gl.glColor4f(1, 1, 1, 1);
		}
		else if(type > 10 && type < 21)
		{
			gl.glColor4f(1, 1, 1, 1);
			SImage.texAni.draw(gl, temp + 210, x, 387, SImage.texAni.getWidth(temp + 210), SImage.texAni.getHeight(temp + 210), SImage.texAni.getWidth(temp + 210), SImage.texAni.getHeight(temp + 210), 
					0, 1, 1, false);

			if(type > 13)
			{
				Draw(mEffect.get(71).getFrame(), 242, 323, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		}
		else if(type > 20)
		{
			// Fades out 0.1 per frame from type 21 and reaches 0 at type 31.
			gl.glColor4f(1 - ((type - 21) * 0.1f), 1 - ((type - 21) * 0.1f), 1 - ((type - 21) * 0.1f), 1 - ((type - 21) * 0.1f));
			SImage.texAni.draw(gl, temp + 210, x, 387, SImage.texAni.getWidth(temp + 210), SImage.texAni.getHeight(temp + 210), SImage.texAni.getWidth(temp + 210), SImage.texAni.getHeight(temp + 210), 
					0, 1, 1, false);
			gl.glColor4f(1, 1, 1, 1);
		}
	}

	public void DrawQuest()
	{
		SImage.texImage.draw(gl, 60, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
		// don.Level must be at least 1. Level L draws image 82+L and uses entry L-1 of the offset
		// tables, so Level 1 gives image 83 at index 0.
		SImage.texGame.draw(gl, 82 + don.Level, 30 + questX[don.Level - 1], 260 + questY[don.Level - 1], SImage.texGame.getWidth(82 + don.Level), SImage.texGame.getHeight(82 + don.Level), SImage.texGame.getWidth(82 + don.Level), SImage.texGame.getHeight(82 + don.Level), 
				0, 1, 1, false);
	}

	public void DrawQuestClear()
	{
		SImage.texImage.draw(gl, 60, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
	}

}
