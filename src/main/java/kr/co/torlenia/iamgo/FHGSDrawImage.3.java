package kr.co.torlenia.iamgo;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.ImageRepeat;
import kr.co.torlenia.game.EnumValue;

/**
 * Each effect lives at a fixed index in mEffect. Each Play method restarts the effects that its
 * matching Draw method renders, and callers pass the same score to both. The list must hold at
 * least 66 entries before any of these methods run.
 */
public class FHGSDrawImage {
	private ArrayList<ImageRepeat> mEffect = new ArrayList<ImageRepeat>();
	private int frame = 0;

	/**
	 * DrawStarG2 and DrawNagari change the GL color through this, so it must be set before they
	 * are called.
	 */
	private GL10 gl;

	public void PlayHongdan() {
		(mEffect.get(13)).NoName1(0.5f);
		(mEffect.get(14)).NoName1(0.5f);

	}
	public void DrawHongdan(float x, float y, float xscale, float yscale) {
		Draw((mEffect.get(13)).getFrame(), x, y, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		// The second frame is offset 20 to the left of the first.
		Draw((mEffect.get(14)).getFrame(), x-20, y, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

	}
	public void PlayChungdan() {
		(mEffect.get(15)).NoName1(0.5f);
		(mEffect.get(16)).NoName1(0.5f);

	}
	// 청단
	public void DrawChungdan(float x, float y, float xscale, float yscale) {
		Draw((mEffect.get(15)).getFrame(), x, y, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		Draw((mEffect.get(16)).getFrame(), x, y + 50, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

	}
	public void PlayChodan() {
		(mEffect.get(17)).NoName1(0.5f);
		(mEffect.get(18)).NoName1(0.5f);

	}

	public void DrawChodan(float x, float y, float xscale, float yscale) {
		Draw((mEffect.get(17)).getFrame(), x, y, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		Draw((mEffect.get(18)).getFrame(), x - 35, y + 50, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

	}

	public void PlayItemBut() {
		(mEffect.get(19)).NoName6(0.5f, 20);
	}
	public void DrawItemBut(float x, float y) {
		// Nothing is drawn while the effect reports a restart.
		if((mEffect.get(19)).getRestart() == false)
		{
			// When rotate is 4, the frame is anchored bottom-right at x+89, y+64 instead of
			// top-left at x, y.
			if((mEffect.get(19)).getRotate() == 4)
			{
				Draw((mEffect.get(19)).getFrame(), x + 89, y + 64, 0, 1, 1, EnumValue.DRAW_BOTTOM|EnumValue.DRAW_RIGHT);
			}
			else
				Draw((mEffect.get(19)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		}

	}
	public void PlayAllin() {
		(mEffect.get(20)).NoName2(0.5f);
		(mEffect.get(21)).NoName4(0.5f);
	}
	public void DrawAllin(float x, float y) {
		// The first argument here is a fixed image number, not an effect frame. This background is
		// drawn beneath the two centred effects.
		Draw(0, x, y, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		Draw((mEffect.get(20)).getFrame(), x+55, y+16, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		Draw((mEffect.get(21)).getFrame(), x+55, y+16, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}
	public void PlayStar() {
		(mEffect.get(22)).NoName1(0.5f);
	}
	//별
	public void DrawStar(float x, float y, float xscale, float yscale) {
		// This effect is drawn at twice the caller's scale.
		Draw((mEffect.get(22)).getFrame(), x, y, 0, xscale * 2, yscale * 2, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

	}
	public void PlayStarG() {
		(mEffect.get(23)).NoName2(0.5f);

	}
	public void DrawStarG(float x, float y, float xscale, float yscale) {
		Draw((mEffect.get(23)).getFrame(), x, y, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

	}

	public void PlayStarG1(int score) {
		// Below 10 the shared effect 24 plays. From 10 on, this variant switches to effect 25;
		// PlayStarG2 uses 26 instead.
		if(score < 10)
		{
			(mEffect.get(24)).NoName1(0.5f);
		}
		else
		{
			(mEffect.get(25)).NoName2(0.5f);
		}
	}

	public void DrawStarG1(float x, float y, int score) {
		if(score < 10)
		{
			Draw((mEffect.get(24)).getFrame(), x, y, 0, 2, 2, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		else
		{
			Draw((mEffect.get(25)).getFrame(), x, y, 0, 2, 2, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);	
		}
	}
	public void PlayStarG2(int score) {
		if(score < 10)
		{
			(mEffect.get(24)).NoName1(0.5f);
		}
		else
		{
			(mEffect.get(26)).NoName2(0.5f);

		}
	}

	public void DrawStarG2(float x, float y, int score) {
		if(score < 10)
		{
			Draw((mEffect.get(24)).getFrame(), x, y, 0, 2, 2, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		else
		{
			// blink until 39, then fade out
			if(score % 8 < 4 && score <=39)
				this.gl.glColor4f(0.5f,0.5f,0.5f, 0.5f);
			if(score > 39)
				this.gl.glColor4f(1 - (score-40) * 0.1f , 1 - (score-40) * 0.1f, 1 - (score-40) * 0.1f, 1 - (score-40) * 0.1f);
			Draw((mEffect.get(26)).getFrame(), x, y, 0, 2, 2, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			// GL color is persistent state. Resetting it here keeps the tint from leaking into
			// every later draw.
			this.gl.glColor4f(1.0f, 1.0f, 1.0f,1);
		}
	}

	public void PlayGwang3() {
		(mEffect.get(27)).NoName1(1);
	}
	public void DrawGwang3(float x, float y, int score) {
		// The fixed pieces appear one at a time as score passes 10 and 20. The effect frame is
		// drawn last so it sits on top.
		Draw(134, x - 190, y - 136, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

		if(score > 10)
			Draw(135, x - 60, y - 160, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 20)
			Draw(136, x + 5, y - 136, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);	

		Draw((mEffect.get(27)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}
	public void PlayGwang4() {
		(mEffect.get(28)).NoName1(1);
	}

	public void DrawGwang4(float x, float y, int score) {

		// The four pieces are revealed at score 0, 9, 17 and 25, before the effect is drawn over
		// them.
		Draw(139, x - 210, y - 110, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 8)
			Draw(140, x - 134, y - 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 16)
			Draw(141, x - 40, y - 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 24)
			Draw(142, x+ 0, y - 110, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);	
		Draw((mEffect.get(28)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}

	public void PlayGwang5() {
		(mEffect.get(29)).NoName1(1);
	}

	public void DrawGwang5(float x, float y, int score) {
		// The five pieces are revealed every six steps: at 0, 7, 13, 19 and 25.
		Draw(146, x - 237, y - 40, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

		if(score > 6)
			Draw(147, x - 170, y - 132, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 12)
			Draw(148, x - 54, y - 134, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 18)
			Draw(149, x - 34, y - 132, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 24)
			Draw(150, x+ 31, y - 40, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);	

		Draw((mEffect.get(29)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}

	public void PlayGodori(int score) {
		(mEffect.get(30)).NoName1(0.5f);
		// Effect 31 is only started below score 30, matching the same condition in DrawGodori.
		if(score<30)(mEffect.get(31)).NoName1(0.5f);
		(mEffect.get(32)).NoName1(0.5f);

	}

	public void DrawGodori(float x, float y, int score) {
		Draw((mEffect.get(30)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		if(score<30)Draw((mEffect.get(31)).getFrame(), x, y-50, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		Draw((mEffect.get(32)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}

	public void PlayGodoriSB(int score) {
		if(score<30)(mEffect.get(33)).NoName1(0.5f);
		else (mEffect.get(34)).NoName1(0.5f);

	}

	public void DrawGodoriSB(float x, float y, int score) {
		if(score<30)Draw((mEffect.get(33)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		else Draw((mEffect.get(34)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}

	/**
	 * Which effects get started here must match the branches in DrawGo for the same count and
	 * score. Otherwise DrawGo shows frames of effects that were never restarted.
	 */
	public void PlayGo(int count, int score) {
		if(count > 0 && count < 4)
		{
			(mEffect.get(35+(count-1)*2)).NoName1(1.5f);
			(mEffect.get(54)).NoName1(1.5f);

			if(score > 10)
			{
				if(score < 20)
				{
					(mEffect.get(36+(count-1)*2)).NoName1(0.5f);	
				}
				else if(score < 30)
				{
					(mEffect.get(55)).NoName1(0.5f);
				}
			}
		}
		else
		{
			if(score <= 5)
			{
				(mEffect.get(35+(count-1)*2)).NoName1(1.5f);
				(mEffect.get(54)).NoName1(1);
			}
			else
			{
				if(count >= 7 && score <=15)
				{
					if(score > 10)(mEffect.get(53)).NoName1(1);
				}
				(mEffect.get(35+(count-1)*2)).NoName1(0.6f);
				(mEffect.get(54)).NoName1(1);

				if(score < 30 && score > 15)
				{
					(mEffect.get(36+(count-1)*2)).NoName1(0.5f);	
				}
				else if(score >= 30 && score < 40)
				{
					(mEffect.get(55)).NoName1(0.5f);
				}
			}
		}

	}
	public void DrawGo(int count, int score, float x, float y) {
		if(count > 0 && count < 4)
		{
			if(score <= 5)
			{
				// The pair slides in from the left by 66 per step. At score 0 the base is at
				// x-350, and at score 5 it is at x-20.
				Draw((mEffect.get(35+(count-1)*2)).getFrame(), x-350+score*66, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				Draw((mEffect.get(54)).getFrame(), x-200+score*66, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}
			else if(score <= 10)
			{
				// For score 6 to 10 the pair drifts left by 4 per step, from x-44 at score 6 to
				// x-60 at score 10. It then settles at x-50 once score passes 10.
				Draw((mEffect.get(35+(count-1)*2)).getFrame(), x-20-score*4, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				Draw((mEffect.get(54)).getFrame(), x+130-score*4, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}
			if(score > 10)
			{
				Draw((mEffect.get(35+(count-1)*2)).getFrame(), x - 50, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);		
				Draw((mEffect.get(54)).getFrame(), x + 100, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				if(score < 20)
				{
					Draw((mEffect.get(36+(count-1)*2)).getFrame(), x - 50, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

				}
				else if(score < 30)
				{
					Draw((mEffect.get(55)).getFrame(), x + 100, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);	
				}
			}
		}
		else
		{
			if(score <= 5)
			{
				// This is a diagonal slide toward the resting spots used below. At score 5 the
				// base reaches (x-40, y-55) and the partner reaches (x+100, y+90).
				Draw((mEffect.get(35+(count-1)*2)).getFrame(), x-160+score*24, y-240+score*37, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				Draw((mEffect.get(54)).getFrame(), x+260-score*32, y+290-score*40, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}
			else
			{
				if(count >= 7 && score <=15)
				{
					// The extra effect at index 53 appears only for count 7 or more, at scores 11
					// to 15, and is drawn at double scale.
					if(score > 10)Draw((mEffect.get(53)).getFrame(), x+20, y, 0, 2, 2,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				Draw((mEffect.get(35+(count-1)*2)).getFrame(), x - 20, y - 55, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);		
				Draw((mEffect.get(54)).getFrame(), x + 90, y + 90, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

				if(score < 30 && score > 15)
				{
					Draw((mEffect.get(36+(count-1)*2)).getFrame(), x - 20, y - 55, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

				}
				else if(score >= 30 && score < 40)
				{
					Draw((mEffect.get(55)).getFrame(), x + 90, y + 90, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);	
				}
			}
		}
	}

	public void PlayStop(int score) {
		(mEffect.get(56)).NoName1(0.8f);
		// Effect 57 runs only for score 6 to 27. DrawStop uses the same range.
		if(score < 28 && score > 5)(mEffect.get(57)).NoName1(0.6f);
	}

	public void DrawStop(float x, float y, int score) {
		Draw((mEffect.get(56)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		if(score < 28 && score > 5)Draw((mEffect.get(57)).getFrame(), x, y, 0, 1, 1,  EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}
	public void PlayClean(int score) {
		if(score < 15) (mEffect.get(59)).NoName1(0.3f);
		else if(score > 14 && score < 21) (mEffect.get(58)).NoName1(1);
		else if(score > 20 && score < 43) 
		{
			(mEffect.get(58)).NoName1(1);
			// At score 35 the effect's rotate value is set to 0 after restarting it.
			if(score == 35)
				(mEffect.get(58)).setRotate(0);
		}	
		else if(score > 43) (mEffect.get(58)).NoName1(1);
	}

	public void DrawClean(float x, float y, int score) {

		if(score < 15) Draw((mEffect.get(59)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		else if(score > 14 && score < 21) 
			Draw((mEffect.get(58)).getFrame(), x - 200 + (score-5)%10*50, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		else if(score > 20 && score < 43)
		{
			Draw((mEffect.get(58)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		else if(score > 43) Draw((mEffect.get(58)).getFrame(), x + score%43*60 , y , 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}

	public void PlayDdack(int score) {
		(mEffect.get(62)).NoName1(1);
		if(score > 8)(mEffect.get(60)).NoName1(1);
		if(score > 24)(mEffect.get(61)).NoName1(1);
	}

	public void DrawDdack(float x, float y, int score) {
		Draw((mEffect.get(62)).getFrame(), x, y, 0, 1, 1, 
				EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		if(score > 8)Draw((mEffect.get(60)).getFrame(), x, y, 0, 1, 1, 
				EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		// Effect 62 is drawn a second time, offset by 50,50, from score 17 on. Effect 61 then
		// layers onto that copy from score 25.
		if(score > 16)Draw((mEffect.get(62)).getFrame(), x + 50, y + 50, 0, 1, 1, 
				EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		if(score > 24)Draw((mEffect.get(61)).getFrame(), x + 50, y + 50, 0, 1, 1, 
				EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}



	public void PlayNagari(int score) {
		(mEffect.get(63)).NoName1(0.3f);
		if(score > 3)(mEffect.get(64)).NoName1(0.3f);
		if(score >= 15)(mEffect.get(65)).NoName1(0.3f);
	}
	public void DrawNagari(float x, float y, int score) {
		Draw((mEffect.get(63)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		// Below score 10 effect 64 sits 50 above the centre. From score 10 it is drawn centred.
		if(score > 3 && score < 10)Draw((mEffect.get(64)).getFrame(), x, y - 50, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		else if(score >= 10) Draw((mEffect.get(64)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		if(score >= 15 && score <= 45)
		{	
			// fade in while sliding down
			this.gl.glColor4f(0 + (score/50f) , 0 + (score/50f) , 0 + (score/50f) , 0 + (score/50f));
			Draw((mEffect.get(65)).getFrame(), x, y - 50 + score, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			// Restores full color so the tint applies only to this one sprite.
			this.gl.glColor4f(1,1,1,1);
		}		
		else if(score > 45) 
		{
			// Sets full color before the settled frame is drawn, so score 46 and above always
			// draws untinted.
			this.gl.glColor4f(1,1,1,1);
			Draw((mEffect.get(65)).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}

	}


}
