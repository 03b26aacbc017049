package kr.co.torlenia.iamgo;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.ImageRepeat;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.SImage;

/**
 * Draws the in-game effect overlays with the GL10 context in gl. Each effect uses fixed slots in
 * mEffect: 0-1 bomb, 2-5 eat-bbuk, 6-8 steal, 9-10 zzok, 11-12 bbuk. Each Play method advances the
 * same slots that its Draw method reads, under the same count thresholds, so the two must be
 * changed together.
 */
public class FHGSDrawImage {
	private GL10 gl;
	private ArrayList<ImageRepeat> mEffect = new ArrayList<ImageRepeat>();

	/**
	 * Runs only while gView.GameDelay is true. Effects are drawn in Effect.Eff order, so a later
	 * entry paints over an earlier one.
	 */
	public void DrawEffect(GameMain gView) {
		if (gView.GameDelay == true) {

			for (int i = 0; i < Effect.Eff.size(); i++) {
				switch (Effect.Eff.get(i).intValue()) {
				case 1:
					// The go counter shown belongs to the opponent of whoever has the turn. If
					// neither player has the turn, nothing is drawn.
					if (gView.player.get(0).myturn == true)
						DrawGo(gView.player.get(1).go, EnumValue.time.get(4).Count,
								200.0f, 300.0f);
					else if (gView.player.get(1).myturn == true)
						DrawGo(gView.player.get(0).go, EnumValue.time.get(4).Count,
								200.0f, 300.0f);
					break;
				case 2:
					DrawBoomb(240.0f, 500.0f,
							EnumValue.time.get(4).Count);
					break;
				case 16:
					DrawClean(240.0f, 400.0f, EnumValue.time.get(4).Count);
					break;
				case 17:
					DrawDdack(Effect.E_x, Effect.E_y, EnumValue.time.get(4).Count);
					break;
				case 3:
					// On player 0's turn the card rises from y = 480 (up = true). Otherwise it
					// falls from y = 100.
					if (gView.player.get(0).myturn == true)
						DrawSteal(400.0f, 480.0f,
								EnumValue.time.get(4).Count, true);
					else
						DrawSteal(400.0f, 100.0f,
								EnumValue.time.get(4).Count, false);
					break;
				// Cases 29 to 31 differ from case 3 only in x: 10, 100 and 220 instead of 400.
				case 29: // 특정 쌍피
					if (gView.player.get(0).myturn == true)
						DrawSteal(10.0f, 480.0f,
								EnumValue.time.get(4).Count, true);
					else
						DrawSteal(10.0f, 100.0f,
								EnumValue.time.get(4).Count, false);
					break;
				case 30:
					if (gView.player.get(0).myturn == true)
						DrawSteal(100.0f, 480.0f,
								EnumValue.time.get(4).Count, true);
					else
						DrawSteal(100.0f, 100.0f,
								EnumValue.time.get(4).Count, false);
					break;
				case 31:
					if (gView.player.get(0).myturn == true)
						DrawSteal(220.0f, 480.0f,
								EnumValue.time.get(4).Count, true);
					else
						DrawSteal(220.0f, 100.0f,
								EnumValue.time.get(4).Count, false);
					break;
				case 4:// SpecialCard_zzok
					DrawZzok(240.0f, 400.0f);
					break;
				case 5:// mission_bbuk
					DrawBbuk(240.0f, 300.0f, EnumValue.time.get(4).Count);
					break;
				case 6:// SpecialCard_eat
					DrawEatBbuk(Effect.E_x, Effect.E_y,
							EnumValue.time.get(4).Count);
					break;
				case 18: // quest_nagari
					DrawNagari(240.0f, 400.0f,
							EnumValue.time.get(4).Count);
					break;
				case 19: // 본미션
					if (gView.PalssaMission == true)
						DrawPMission(240.0f, 400.0f);
					else {
						// DrawMission receives the main mission entries in the order 2, 1, 0, 3,
						// not their stored order.
						int m[] = { gView.Mmission[2], gView.Mmission[1],
								gView.Mmission[0], gView.Mmission[3] };
						DrawMission(240.0f, 400.0f,
								EnumValue.time.get(4).Count, m);
					}
					break;
				case 20:// 서브미션
					// DrawSubMission receives the sub mission entries in the order 1, 2, 0.
					int s[] = { gView.Smission[1], gView.Smission[2],
							gView.Smission[0] };
					DrawSubMission(240.0f, 400.0f,
							EnumValue.time.get(4).Count, s);
					break;
				case 8:
					// The fade starts only once count reaches 30 and drops 0.1 per tick. At count
					// 33 every channel, alpha included, is 1.0 - 3 * 0.1 = 0.7.
					if (EnumValue.time.get(4).Count >= 30)
						gl.glColor4f(1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f,
								1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f);
					DrawHongdan(240.0f, 300.0f, 1, 1);
					DrawStar(240.0f, 300.0f, 1, 1);
					// Resets the tint set above so it does not carry into the next effect or the
					// caution marks.
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 9:
					if (EnumValue.time.get(4).Count >= 30)
						gl.glColor4f(1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f,
								1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f);
					DrawChungdan(240.0f, 300.0f, 1, 1);
					DrawStar(240.0f, 300.0f, 1, 1);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 10:
					if (EnumValue.time.get(4).Count >= 30)
						gl.glColor4f(1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f,
								1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f);
					DrawChodan(240.0f, 300.0f, 1, 1);
					DrawStar(240.0f, 300.0f, 1, 1);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 11:// SpecialCard_Gwang3
					// The three-to-five gwang effects use a 40-tick hold instead of 30. At count
					// 45 the channels are 1.0 - 5 * 0.1 = 0.5.
					if (EnumValue.time.get(4).Count >= 40)
						gl.glColor4f(1.0f - (EnumValue.time.get(4).Count % 40) * 0.1f,
								1.0f - (EnumValue.time.get(4).Count % 40) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 40) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 40) * 0.1f);
					DrawStarG1(240.0f, 400.0f, EnumValue.time.get(4).Count);
					DrawGwang3(240.0f, 400.0f, EnumValue.time.get(4).Count);
					DrawStarG(240.0f, 400.0f, 1, 1);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 12:// SpecialCard_Gwang4
					if (EnumValue.time.get(4).Count >= 40)
						gl.glColor4f(1.0f - (EnumValue.time.get(4).Count % 40) * 0.1f,
								1.0f - (EnumValue.time.get(4).Count % 40) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 40) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 40) * 0.1f);
					DrawStarG1(240.0f, 400.0f, EnumValue.time.get(4).Count);
					DrawGwang4(240.0f, 400.0f, EnumValue.time.get(4).Count);
					DrawStarG(240.0f, 400.0f, 1, 1);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 13:// SpecialCard_Gwang5
					if (EnumValue.time.get(4).Count >= 40)
						gl.glColor4f(1.0f - (EnumValue.time.get(4).Count % 40) * 0.1f,
								1.0f - (EnumValue.time.get(4).Count % 40) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 40) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 40) * 0.1f);
					DrawStarG2(240.0f, 400.0f, EnumValue.time.get(4).Count);
					DrawGwang5(240.0f, 400.0f, EnumValue.time.get(4).Count);
					DrawStarG(240.0f, 400.0f, 1, 1);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case 14:// SpecialCard_godoritop
					DrawGodori(240.0f, 400.0f, EnumValue.time.get(4).Count);
					DrawGodoriSB(240.0f, 400.0f, EnumValue.time.get(4).Count);

					break;
				case 15:
					DrawStop(240.0f, 400.0f, EnumValue.time.get(4).Count);
					break;
				case 22:// SpecialCard_QuestClear
					DrawQuestClear();
					break;
				case 23:// SpecialCard_Palssa
					DrawPalssa(EnumValue.time.get(4).Count);
					break;
				case 26:

					if (gView.player.get(0).myturn == true) {
						// Bbuk is passed as a zero-based value, so a Bbuk of 1 becomes 0.
						DrawCBbuk(gView.player.get(0).Bbuk - 1);
					} else if (gView.player.get(1).myturn == true) {
						DrawCBbuk(gView.player.get(1).Bbuk - 1);
					}
					break;

				case 27:
					// The fixed texture indices and sizes are drawn in this order, so later images
					// are layered over the panel drawn first.
					SImage.texImage.draw(gl, 60, 30.0f,
							260.0f, 420, 280, 420, 280, 0f, 1f, 1f, false);
					SImage.texImage.draw(gl, 73, 70.0f,
							316.0f, 340, 168, 340, 168, 0f, 1f, 1f,
							false);
					SImage.texImage.draw(gl, 81,
							292.0f, 389.0f, 39, 56, 39, 56,
							0f, 1f, 1f, false);

					SImage.texImage.draw(gl, 76, 110.0f,
							348.0f, 260, 84, 260, 84, 0f, 1f, 1f,
							false);
					break;

				case 100:// turn8
					DrawTest(8, EnumValue.time.get(4).Count);
					break;
				case 101:// turn9
					DrawTest(9, EnumValue.time.get(4).Count);
					break;
				case 102:// turn11
					DrawTest(11, EnumValue.time.get(4).Count);
					break;
				case 103:// turn10
					DrawTest(10, EnumValue.time.get(4).Count);
					break;
				case 104:// turn7
					DrawTest(7, EnumValue.time.get(4).Count);
					break;
				case 105:// turn6
					DrawTest(6, EnumValue.time.get(4).Count);
					break;
				case 111:
					DrawTest(0, EnumValue.time.get(4).Count);
					break;
				case 112:
					DrawTest(1, EnumValue.time.get(4).Count);
					break;
				case 113:
					DrawTest(4, EnumValue.time.get(4).Count);
					break;
				case 114:
					DrawPeeShield(EnumValue.time.get(4).Count, 0);
					break;
				case 115:
					DrawTest(3, EnumValue.time.get(4).Count);
					break;
				case 116:
					DrawTest(2, EnumValue.time.get(4).Count);
					break;
				case 122:
					DrawPeeShield(EnumValue.time.get(4).Count, 1);
					break;
				case 123:
					DrawPeeShield(EnumValue.time.get(4).Count, 2);
					break;
				case 124:
					DrawPeeShield(EnumValue.time.get(4).Count, 3);
					break;

				}
			}

			// 경고출력
			if (Effect.E_WGodol == 1) {
				DrawCaution(150.0f, 460.0f, gView.warning);
			} else if (Effect.E_WGodol == 2) {
				DrawCaution(150.0f, 100.0f, gView.warning);
			}
			// The Chung, Hong and Cho warnings share x = 250, so when several are active they
			// overlap at the same spot.
			if (Effect.E_WChung == 1) {
				DrawCaution(250.0f, 460.0f, gView.warning);
			} else if (Effect.E_WChung == 2) {
				DrawCaution(250.0f, 100.0f, gView.warning);
			}
			if (Effect.E_WHong == 1) {
				DrawCaution(250.0f, 460.0f, gView.warning);
			} else if (Effect.E_WHong == 2) {
				DrawCaution(250.0f, 100.0f, gView.warning);
			}
			if (Effect.E_WCho == 1) {
				DrawCaution(250.0f, 460.0f, gView.warning);
			} else if (Effect.E_WCho == 2) {
				DrawCaution(250.0f, 100.0f, gView.warning);
			}
		}
	}

	public void PlayBoomb(int count) {
		mEffect.get(0).NoName1(0.5f);
		// Matches the count > 9 test in DrawBoomb, so slot 1 advances only while it is shown.
		if (count > 9)
			mEffect.get(1).NoName1(0.5f);
	}

	public void DrawBoomb(float x, float y, int count) {
		SImage.texAni.draw(gl, 21, x - 160, y - 30, 324,
				54, 324, 54, 0f, 1f, 1f, false);
		SImage.texAni.draw(gl, mEffect.get(0).getFrame(), x, y, 
				SImage.texAni.getWidth(mEffect.get(0).getFrame()),
				SImage.texAni.getHeight(mEffect.get(0).getFrame()),
				SImage.texAni.getWidth(mEffect.get(0).getFrame()),
				SImage.texAni.getHeight(mEffect.get(0).getFrame()),
				0f, 1f, 1f, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_HCENTER);
		if (count > 9)
			SImage.texAni.draw(gl, mEffect.get(1).getFrame(), x, 
					y - ((count - 16) * 18),
					SImage.texAni.getWidth(mEffect.get(1).getFrame()),
					SImage.texAni.getHeight(mEffect.get(1).getFrame()),
					SImage.texAni.getWidth(mEffect.get(1).getFrame()),
					SImage.texAni.getHeight(mEffect.get(1).getFrame()),
					0f, 1f, 1f, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_HCENTER);
	}

	public void PlayEatBbuk(int count) {
		// Phase one, count 0 to 7, plays slots 3 and 4. Phase two, count 8 to 14, plays slot 5.
		// Slot 2 plays in every phase.
		if (count < 8) {
			mEffect.get(3).NoName1(0.5f);
			mEffect.get(4).NoName1(0.5f);
		} else if (count < 15 && count > 7)
			mEffect.get(5).NoName1(0.5f);
		mEffect.get(2).NoName1(0.7f);
	}

	public void DrawEatBbuk(float x, float y, int count) {
		if (count < 8) {
			// Slot 3 is pinned to x = 240 and slot 4 to y = 480; only the other axis follows the
			// effect position.
			Draw(mEffect.get(3).getFrame(), 240.0f, y, 0, 1, 1,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			Draw(mEffect.get(4).getFrame(), x,
					480.0f, 0, 1, 1,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		} else if (count < 15 && count > 7) {
			// Slot 5 is drawn at double scale.
			Draw(mEffect.get(5).getFrame(), x, y, 0, 2, 2,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

		}
		Draw(mEffect.get(2).getFrame(), x, y, 0, 1, 1,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlaySteal(int count) {
		// These count ranges mirror DrawSteal: 16 to 20, above 20, and otherwise. Slot 8 plays
		// only from count 16 onward.
		if (count > 15 && count < 21) {
			if (Effect.Steal_c)
				mEffect.get(6).NoName1(0.5f);
			else
				mEffect.get(7).NoName1(0.5f);
			mEffect.get(8).NoName2(1f);
		} else if (count > 20) {
			if (Effect.Steal_c)
				mEffect.get(6).NoName1(0.5f);
			else
				mEffect.get(7).NoName1(0.5f);
			mEffect.get(8).NoName2(0.5f);
		} else {
			if (Effect.Steal_c)
				mEffect.get(6).NoName1(0.5f);
			else
				mEffect.get(7).NoName1(0.5f);
		}
	}

	public void DrawSteal(float x, float y, int count, boolean up) {
		if (up == true) {
			// From count 16 to 20 the sprites slide 8 px per tick. At count 20 the offset is (20 -
			// 16) * 8 = 32, which matches the fixed +32 used after 20, so the sprite does not
			// jump.
			if (count > 15 && count < 21) {
				if (Effect.Steal_c)
					Draw(mEffect.get(6).getFrame(), x, 
							y + ((count - 16) * 8), 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(7).getFrame(), x, 
							y + ((count - 16) * 8), 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(8).getFrame(), x, 
						y + ((count - 16) * 8), 0, 1, 1,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			} else if (count > 20) {
				// Past count 20 the card stays 32 px off its start and darkens by 0.2 per tick. At
				// count 23 the RGB is 1.0 - 2 * 0.2 = 0.6.
				gl.glColor4f(1.0f - (count - 21) * 0.2f, 1.0f - (count - 21)
						* 0.2f, 1.0f - (count - 21) * 0.2f, 1.0f - count * 0.2f);
				if (Effect.Steal_c)
					Draw(mEffect.get(6).getFrame(), x, y + 32, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(7).getFrame(), x, y + 32, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				// The second sprite fades at half that rate. At count 23 the RGB is 0.8.
				gl.glColor4f(1.0f - (count - 21) * 0.1f, 1.0f - (count - 21)
						* 0.1f, 1.0f - (count - 21) * 0.1f, 1.0f - count * 0.1f);
				Draw(mEffect.get(8).getFrame(), x, y + 32, 0, 1, 1,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				// glColor4f is persistent GL state, so white is restored here. Without this, every
				// later draw would stay tinted.
				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			} else {
				if (Effect.Steal_c)
					Draw(mEffect.get(6).getFrame(), x, y, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(7).getFrame(), x, y, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		} else {
			if (count > 15 && count < 21) {
				if (Effect.Steal_c)
					Draw(mEffect.get(6).getFrame(), x, 
							y - ((count - 16) * 8), 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(7).getFrame(), x, 
							y - ((count - 16) * 8), 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

				Draw(mEffect.get(8).getFrame(), x, 
						y - ((count - 16) * 8), 0, 1, 1,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			} else if (count > 20) {
				gl.glColor4f(1.0f - (count - 21) * 0.2f, 1.0f - (count - 21)
						* 0.2f, 1.0f - (count - 21) * 0.2f, 1.0f - count * 0.2f);
				if (Effect.Steal_c)
					Draw(mEffect.get(6).getFrame(), x, y - 32, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(7).getFrame(), x, y - 32, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				gl.glColor4f(1.0f - (count - 21) * 0.1f, 1.0f - (count - 21)
						* 0.1f, 1.0f - (count - 21) * 0.1f, 1.0f - count * 0.1f);
				Draw(mEffect.get(8).getFrame(), x, y - 32, 0, 1, 1,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			} else {
				if (Effect.Steal_c)
					Draw(mEffect.get(6).getFrame(), x, y, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(7).getFrame(), x, y, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}

		}
	}

	public void PlayZzok() {
		mEffect.get(9).NoName1(0.5f);
		mEffect.get(10).NoName2(0.5f);
	}

	public void DrawZzok(float x, float y) {
		Draw(mEffect.get(9).getFrame(), x, y, 0, 1, 1,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(10).getFrame(), x, y, 0, 1, 1,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayBbuk(int count) {
		// Slot 12 plays only after count 20 and is passed 2f where slot 11 gets 1f. DrawBbuk
		// applies the same count > 20 test.
		if (count > 20)
			mEffect.get(12).NoName1(2f);
		mEffect.get(11).NoName1(1f);
	}

	public void DrawBbuk(float x, float y, int count) {
		// Slot 12 is drawn before slot 11, so slot 11 lies on top.
		if (count > 20)
			Draw(mEffect.get(12).getFrame(), x, y, 0, 1, 1,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(11).getFrame(), x, y, 0, 1, 1,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

}
