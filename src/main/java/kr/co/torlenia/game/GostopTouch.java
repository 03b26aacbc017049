/*
 * Turns one pending touch (down, move or up) into changes on the shared GameMain and Gostop state,
 * depending on which screen phase game.loof is in. SetTouch only records the coordinates and mode
 * and raises a flag; Event, called later, uses that flag once and dispatches first on the mode and
 * then on the phase (Init, ChongTong, Turn, Result). DOWN and MOVE mostly arm button flags
 * (S_Button, T_Button, R_Button, Pop_But) or enlarge the hand card under the finger. UP mostly
 * acts only where the matching flag is still armed, then clears it, so a release counts when the
 * press or last move was on the same control. Every hit test goes through TouchRange, which scales
 * a layout rectangle by scaleX and scaleY, and nothing is handled while game.GameDelay is true.
 */
package kr.co.torlenia.game;

import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.iamgo.FHSet;

//--------------------------------
//
// 게임에서 사용자가 버튼을 눌렀을 때 그에 맞는 행동을 해주는 예외처리용 함수들
//
//--------------------------------

public class GostopTouch {
	/**
	 * Mode codes given to SetTouch and matched by Event's outer switch: DOWN is 0, MOVE is 1, UP
	 * is 2.
	 */
	public static final int DOWN = 0;
	public static final int MOVE = 1;
	public static final int UP = 2;
	
	/**
	 * Keeps the shared game and controller objects; scaleX and scaleY are not set here, so they
	 * stay 0 until the owner assigns them, and with 0 every TouchRange test fails because x > 0
	 * and x < 0 cannot both hold.
	 */
	public GostopTouch(GameMain _game, Gostop _gostop){
		this.game = _game;
		this.gostop = _gostop;
	}
	/**
	 * Raw screen coordinates of the pending touch; they are compared against layout rectangles
	 * multiplied by scaleX and scaleY.
	 */
	private float ax, ay;
	/**
	 * True from SetTouch until the next Event; every mode branch clears it, so each recorded touch
	 * is handled at most once, and a second SetTouch before Event overwrites the first.
	 */
	private boolean check;
	private int mode;
	
	/**
	 * Factors from layout coordinates (the GameInfo.Touch_* arrays and card positions) to screen
	 * coordinates, used only inside TouchRange.
	 */
	public float scaleX, scaleY;

	private GameMain game;
	private Gostop gostop;
	
	/**
	 * Only records the touch; no game state changes until Event runs.
	 */
	public void SetTouch(float x, float y, int mode){
		this.check = true;
		this.ax = x;
		this.ay = y;
		this.mode = mode;
	}
	
	public void Event(){
		if(check){
			switch(mode){
			case UP:
				// check is cleared before the GameDelay test, so a release that arrives during a
				// delay is dropped rather than deferred.
				check = false;
				//게임 딜레이가 없을 때
				if(!game.GameDelay){
					switch(game.loof){
					case Init:
						break;
					case ChongTong:
						// Chongtong "No" for player 0: the +10 to etc is applied first so that
						// Score(all) recomputes with it, then GameDelay blocks further touches and
						// the phase jumps to Result.
						if(TouchRange(ax, ay, GameInfo.Touch_Game_Chongtong_No[0], GameInfo.Touch_Game_Chongtong_No[1], GameInfo.Touch_Game_Chongtong_No[2], GameInfo.Touch_Game_Chongtong_No[3])
								&& game.player.get(0).win && game.S_Button[0]){
							//아니오 누를 시 현 선에서 정산시작.
							game.player.get(0).etc+=10;
							game.player.get(0).Score(game.player.get(0).all);
							game.S_Button[0] = false;
							game.GameDelay = true;
							game.loof = EnumValue.GameLoof.Result;
						}
						if(TouchRange(ax, ay, GameInfo.Touch_Game_Chongtong_Yes[0], GameInfo.Touch_Game_Chongtong_Yes[1], GameInfo.Touch_Game_Chongtong_Yes[2], GameInfo.Touch_Game_Chongtong_Yes[3])
								&& game.player.get(0).win && game.S_Button[1]){
							//선택이 나올 시
							game.player.get(0).chongtongmul = 4;
							// Choosing to play on sets chongtongmul to 4 and returns to Turn; the
							// delay index is 3 with Set_SPEED and 8 + 3 = 11 without.
							game.S_Button[1] = false;
							Effect.Eff.add(Effect.ChongT);
							if(FHSet.Set_SPEED) game.Delay(EnumValue.Delay[3]);
							else game.Delay(EnumValue.Delay[8 + 3]);
							game.loof = EnumValue.GameLoof.Turn;
						}
						//결과화면
						if(TouchRange(ax, ay, GameInfo.Touch_Game_Chongtong_OK[0], GameInfo.Touch_Game_Chongtong_OK[1], GameInfo.Touch_Game_Chongtong_OK[2], GameInfo.Touch_Game_Chongtong_OK[3])
								&& game.player.get(1).win && game.S_Button[0]){
							// Acknowledge screen when player 1 holds the chongtong: the same +10
							// and Score recompute are applied to player 1, then the phase moves to
							// Result.
							game.S_Button[0] = false;
							game.player.get(1).etc+=10;
							game.player.get(1).Score(game.player.get(1).all);
							game.GameDelay = true;
							game.loof = EnumValue.GameLoof.Result;
						}
						break;
					case Turn:
						//게임턴 state
						if(!game.SelectCard && !game.GoStop && !game.GameDelay && !game.Pop_Mission && game.Yeolggeut_Gu != 1){
							// A hand card can be played only on a Deck turn that belongs to player
							// 0 and before player 0 has already committed a card (player touch
							// still false).
							if(game.turn == EnumValue.Turn.Deck && game.player.get(0).myturn && !game.player.get(0).touch){
								int size = game.player.get(0).card.size();
								// Walks the hand from the last index down to 0. Only the card under
								// the finger stays armed and is promoted to OnTouch.
								for(int i = size-1; i > -1; --i)
								{
									// Hit box of a hand card: x from card.x - W_PCard/2 - 5 to
									// card.x + W_PCard/2 - 5, y from card.y - H_PCard/2 - 5 to
									// card.y + H_PCard/2 - 10; for example, with W_PCard 60 and x
									// 100 the x span is 65 to 125.
									if(!TouchRange(ax, ay,
											game.player.get(0).card.get(i).x - (GameInfo.W_PCard/2.0f) - 5,
											game.player.get(0).card.get(i).x + (GameInfo.W_PCard/2.0f) - 5,
											game.player.get(0).card.get(i).y - (GameInfo.H_PCard/2.0f) - 5,
											game.player.get(0).card.get(i).y + (GameInfo.H_PCard/2.0f) - 5 - 5)){
										// A card the finger has left is shrunk back and disarmed,
										// also one armed by a press that a popup or delay swallowed.
										game.player.get(0).card.get(i).scaleX = 1.0f;
										game.player.get(0).card.get(i).scaleY = 1.0f;
										game.player.get(0).card.get(i).touch = false;
									}
									// A card still armed after the range test is the one released
									// on; OnTouch marks it for play and player touch set to true
									// closes the guard above for later releases.
									if(game.player.get(0).card.get(i).touch){
										game.player.get(0).card.get(i).OnTouch = true;
										game.player.get(0).card.get(i).touch = false;
										game.player.get(0).touch = true;
									}
								}
							}
						}
						//카드 선택 창이 나왔을 때
						if(game.SelectCard && game.PopMove.arrive){
							//왼쪽 버튼이 눌렸을 때
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectCard_Left[0], GameInfo.Touch_Game_SelectCard_Left[1], GameInfo.Touch_Game_SelectCard_Left[2], GameInfo.Touch_Game_SelectCard_Left[3]) && game.S_Button[0]){
								// Left choice: the popup is slid from its current y back to its
								// start y, and Select_savecard 0 records which card to keep;
								// clearing the flag stops a second release from repeating this.
								game.PopMove.InitPop(0, game.PopMove.y, 0, GameInfo.Set_SelectCardPopStartY);
								if(GameInfo.SoundUSE_Popup) game.Snd.playSound(31);
								game.player.get(0).Select_savecard = 0;
								game.S_Button[0] = false;
							}
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectCard_Right[0], GameInfo.Touch_Game_SelectCard_Right[1], GameInfo.Touch_Game_SelectCard_Right[2], GameInfo.Touch_Game_SelectCard_Right[3]) && game.S_Button[1]){
								game.PopMove.InitPop(0, game.PopMove.y, 0, GameInfo.Set_SelectCardPopStartY);
								if(GameInfo.SoundUSE_Popup) game.Snd.playSound(31);
								// Same as the left button but records choice 1.
								game.player.get(0).Select_savecard = 1;
								game.S_Button[1] = false;
							}
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectCard_Show[0], GameInfo.Touch_Game_SelectCard_Show[1], GameInfo.Touch_Game_SelectCard_Show[2], GameInfo.Touch_Game_SelectCard_Show[3]) && game.S_Button[2]){
								// Shows the board behind the popup; the next DOWN in Turn clears
								// ShowFloor again.
								game.ShowFloor = true;
								game.S_Button[2] = false;
							}
						}
						//열끗 창이 나왔을 때
						if(game.Yeolggeut_Gu == 1 && game.PopMove.arrive){
							// Left button of the yeolggeut choice keeps the card as it is and only
							// resets the pending index to 0.
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Left[0], GameInfo.Touch_Game_SelectYeol_Left[1], GameInfo.Touch_Game_SelectYeol_Left[2], GameInfo.Touch_Game_SelectYeol_Left[3]) && game.S_Button[0]){
								game.PopMove.InitPop(0, game.PopMove.y, 0, GameInfo.Set_YeolPopStartY);
								if(GameInfo.SoundUSE_Popup) game.Snd.playSound(31);
								game.Yeolggeut_Gu_num = 0;
								game.S_Button[0] = false;
							}
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Right[0], GameInfo.Touch_Game_SelectYeol_Right[1], GameInfo.Touch_Game_SelectYeol_Right[2], GameInfo.Touch_Game_SelectYeol_Right[3]) && game.S_Button[1]){
								game.PopMove.InitPop(0, game.PopMove.y, 0, GameInfo.Set_YeolPopStartY);
								if(GameInfo.SoundUSE_Popup) game.Snd.playSound(31);
								// Right button converts the card: a new AI_Card(33) is appended to
								// pee, and the next line types that last element as Twopee.
								game.player.get(0).pee.add(new AI_Card(33));
								game.player.get(0).pee.get(game.player.get(0).pee.size()-1).type = AI_Card.Type.Twopee;
								// The yeolggeut entry chosen by Yeolggeut_Gu_num is removed; the
								// index is reset right after, so it must be read before the reset.
								game.player.get(0).yeolggeut.remove(game.Yeolggeut_Gu_num);
								game.Yeolggeut_Gu_num = 0;
								game.S_Button[1] = false;
							}
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Show[0], GameInfo.Touch_Game_SelectYeol_Show[1], GameInfo.Touch_Game_SelectYeol_Show[2], GameInfo.Touch_Game_SelectYeol_Show[3]) && game.S_Button[2]){
								game.ShowFloor = true;
								game.S_Button[2] = false;
							}
						}
						//고스탑 창이 나왔을 때
						if(game.GoStop && game.PopMove.arrive){
							// The GoStop popup reuses the SelectYeol rectangles; the left button
							// stops, setting waitresult for the result flow and skill_w to -1.
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Left[0], GameInfo.Touch_Game_SelectYeol_Left[1], GameInfo.Touch_Game_SelectYeol_Left[2], GameInfo.Touch_Game_SelectYeol_Left[3]) && game.S_Button[0]){
								game.S_Button[0] = false;
								Effect.skill_w = -1;
								game.waitresult = true;
							}
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Right[0], GameInfo.Touch_Game_SelectYeol_Right[1], GameInfo.Touch_Game_SelectYeol_Right[2], GameInfo.Touch_Game_SelectYeol_Right[3]) && game.S_Button[1]){
								// The right button is "go": the popup flags are cleared first so
								// the popup closes before the turn passes.
								game.PopSnd = false;
								game.GoStop = false;
								game.S_Button[1] = false;
								// If the opponent has already declared go at least once, player 0
								// gets gobak 2.
								if(game.player.get(1).go > 0) game.player.get(0).gobak = 2; 
								// The go count is incremented and mirrored into AI_Info.GoCnt.
								game.player.get(0).go = game.player.get(0).go + 1;
								AI_Info.GoCnt = game.player.get(0).go;
								// maxscore records the score at the moment of this go.
								game.player.get(0).maxscore = game.player.get(0).score;
								// Go 1 sets gojumsu 1, go 2 sets gojumsu 3, and each go from 3 to
								// 9 doubles gomul, so after go 5 gomul is 8 times its value before
								// go 3; a go above 9 changes neither and plays no sound.
								switch(game.player.get(0).go){
								case 1:
									if(GameInfo.SoundUSE_Go_One) game.Snd.playSound(0);
									game.player.get(0).gojumsu = 1;
									break;
								case 2:
									if(GameInfo.SoundUSE_Go_Two) game.Snd.playSound(1);
									game.player.get(0).gojumsu = 3;
									break;
								case 3:
									if(GameInfo.SoundUSE_Go_Three) game.Snd.playSound(2);
									game.player.get(0).gomul *= 2;
									break;
								case 4:
									if(GameInfo.SoundUSE_Go_Four) game.Snd.playSound(3);
									game.player.get(0).gomul *= 2;
									break;
								case 5:
									if(GameInfo.SoundUSE_Go_Five) game.Snd.playSound(4);
									game.player.get(0).gomul *= 2;
									break;
								case 6:
									if(GameInfo.SoundUSE_Go_Six) game.Snd.playSound(5);
									game.player.get(0).gomul *= 2;
									break;
								case 7:
									if(GameInfo.SoundUSE_Go_Seven) game.Snd.playSound(6);
									game.player.get(0).gomul *= 2;
									break;
								case 8:
									if(GameInfo.SoundUSE_Go_Eight) game.Snd.playSound(7);
									game.player.get(0).gomul *= 2;
									break;
								case 9: 
									if(GameInfo.SoundUSE_Go_Nine) game.Snd.playSound(8);
									game.player.get(0).gomul *= 2;
									break;
								}
								// Passes the turn to player 1 with its touch flag cleared, then
								// queues the Go effect.
								game.player.get(1).myturn = true;
								game.player.get(1).touch = false;
								game.player.get(0).myturn = false;
								Effect.Eff.add(Effect.Go);
								//턴딜레이
								if(GameInfo.Delay_AdultUSE_Go){
									// The adult delay applies only when its flag is on and the
									// mode is Senior; every other case uses the normal go delay.
									if(gostop.mode == EnumValue.GameMode.Senior) game.Delay(GameInfo.Delay_Adult_Go);
									else game.Delay(GameInfo.Delay_Normal_Go);
								}
								else game.Delay(GameInfo.Delay_Normal_Go);
								// Resets the turn step to Deck for the next player.
								game.turn = EnumValue.Turn.Deck;
							}
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Show[0], GameInfo.Touch_Game_SelectYeol_Show[1], GameInfo.Touch_Game_SelectYeol_Show[2], GameInfo.Touch_Game_SelectYeol_Show[3]) && game.S_Button[2]){
								game.ShowFloor = true;
								game.S_Button[2] = false;
							}
						}
						//턴 Draw시의 버튼리스트
						if(game.turn == EnumValue.Turn.Deck){
							// The mission button was armed by DOWN or MOVE; the popup opens only
							// when a mission exists (MissionType above -1) and it is not already
							// open.
							if(game.T_Button[1] && game.T_Button[1]){
								if(game.MissionType > -1 && !game.Pop_Mission){
									if(TouchRange(ax, ay, GameInfo.Touch_Game_ShowMission[0], GameInfo.Touch_Game_ShowMission[1], GameInfo.Touch_Game_ShowMission[2], GameInfo.Touch_Game_ShowMission[3]))
									{
										// Both mission popup layers slide from their start y to
										// their end y.
										game.PopMove.InitPop(0, GameInfo.Set_MissionPop1StartY, 0, GameInfo.Set_MissionPop1EndY);
										game.RePopMove.InitPop(0, GameInfo.Set_MissionPop2StartY, 0, GameInfo.Set_MissionPop2EndY);
										if(GameInfo.SoundUSE_MissionAppear) game.Snd.playSound(37);
										game.Pop_Mission = true;
									}
								}
								// The flag is cleared whether or not the release hit the button,
								// so a release elsewhere cancels the press.
								game.T_Button[1] = false;
							}
						}
						break;
					case Result:
						if(!game.Nagari){
							if(!game.Pop_Milgi){
								//정산상세보기버튼
								if(TouchRange(ax, ay, GameInfo.Touch_Game_Result_ShowInfo[0], GameInfo.Touch_Game_Result_ShowInfo[1], GameInfo.Touch_Game_Result_ShowInfo[2], GameInfo.Touch_Game_Result_ShowInfo[3]) && game.R_Button[0]){
									// Each armed release on this button toggles ShowInfo.
									if(!game.ShowInfo) game.ShowInfo = true;
									else game.ShowInfo = false;
									game.R_Button[0] = false;
								}
								// While the detail view is shown, none of the win or lose buttons
								// react.
								if(!game.ShowInfo){
									if(game.player.get(0).win){
										if(!game.Pop_Milgi){
											if(game.player.get(1).Money <= 0 && game.AllinCheck()){
												//승리 : 나가기
												if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_OK[0], GameInfo.Touch_Game_ResultWin_OK[1], GameInfo.Touch_Game_ResultWin_OK[2], GameInfo.Touch_Game_ResultWin_OK[3])){
												}
											}
											else {
												//나가기
												if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_Stop[0], GameInfo.Touch_Game_ResultWin_Stop[1], GameInfo.Touch_Game_ResultWin_Stop[2], GameInfo.Touch_Game_ResultWin_Stop[3]) && game.S_Button[0]){
													game.S_Button[0] = false;
												}
												//밀기
												if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_Milgi[0], GameInfo.Touch_Game_ResultWin_Milgi[1], GameInfo.Touch_Game_ResultWin_Milgi[2], GameInfo.Touch_Game_ResultWin_Milgi[3])
														&& game.player.get(0).milgi < 16 && game.S_Button[1]){
													// The push (milgi) popup can be opened only while
													// milgi is below 16.
													game.Pop_Milgi = true;
													game.S_Button[1] = false;
												}
												//계속가기
												if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_Continue[0], GameInfo.Touch_Game_ResultWin_Continue[1], GameInfo.Touch_Game_ResultWin_Continue[2], GameInfo.Touch_Game_ResultWin_Continue[3]) && game.S_Button[2]){
													game.S_Button[2] = false;
													// Continue resets both players' milgi and nagarimul
													// multipliers to 1, saves, and restarts the round at
													// Init.
													game.player.get(0).milgi = 1;
													game.player.get(1).milgi = 1;
													game.player.get(0).nagarimul = 1;
													game.player.get(1).nagarimul = 1;
													game.Save();
													game.loof = EnumValue.GameLoof.Init;
												}
											}
										}
									}
									else if(game.player.get(1).win){
										// A loser with money left gets Stop and Continue; a loser
										// with none gets only the OK button.
										if(game.player.get(0).Money > 0){
											//나가기
											if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_Stop[0], GameInfo.Touch_Game_ResultLose_Stop[1], GameInfo.Touch_Game_ResultLose_Stop[2], GameInfo.Touch_Game_ResultLose_Stop[3]) && game.S_Button[0]){
												game.S_Button[0] = false;
											}
											//계속가기
											if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_Continue[0], GameInfo.Touch_Game_ResultLose_Continue[1], GameInfo.Touch_Game_ResultLose_Continue[2], GameInfo.Touch_Game_ResultLose_Continue[3]) && game.S_Button[1]){
												game.S_Button[1] = false;
												game.player.get(0).milgi = 1;
												game.player.get(1).milgi = 1;
												game.player.get(0).nagarimul = 1;
												game.player.get(1).nagarimul = 1;
												game.Save();
												game.loof = EnumValue.GameLoof.Init;
											}
										}
										else {
											//졌을때의 버튼
											if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_OK[0], GameInfo.Touch_Game_ResultLose_OK[1], GameInfo.Touch_Game_ResultLose_OK[2], GameInfo.Touch_Game_ResultLose_OK[3]) && game.S_Button[0]){
												game.S_Button[0] = false;
											}
										}
										
									}
								}
							}
							else {
								//밀기시액션
								if(game.player.get(0).milgi == 8){
									if(TouchRange(ax, ay, GameInfo.Touch_Game_Result_MilgiOK[0], GameInfo.Touch_Game_Result_MilgiOK[1], GameInfo.Touch_Game_Result_MilgiOK[2], GameInfo.Touch_Game_Result_MilgiOK[3])){
										game.Pop_Milgi = false;
									}
								}
								else {
									// The No and Yes buttons here do not require an armed flag; a
									// release inside is enough.
									if(TouchRange(ax, ay, GameInfo.Touch_Game_Result_MilgiNo[0], GameInfo.Touch_Game_Result_MilgiNo[1], GameInfo.Touch_Game_Result_MilgiNo[2], GameInfo.Touch_Game_Result_MilgiNo[3])){
										game.Pop_Milgi = false;
									}
									if(TouchRange(ax, ay, GameInfo.Touch_Game_Result_MilgiYes[0], GameInfo.Touch_Game_Result_MilgiYes[1], GameInfo.Touch_Game_Result_MilgiYes[2], GameInfo.Touch_Game_Result_MilgiYes[3])){
										game.Pop_Milgi = false;
										// Accepting doubles both milgi values, for example 1, 2,
										// 4, 8, and resets nagarimul before the money moves.
										game.player.get(0).milgi *= 2;
										game.player.get(1).milgi *= 2;
										game.player.get(0).nagarimul = 1;
										game.player.get(1).nagarimul = 1;
										// takemoney moves from player 0 to player 1, then the game
										// saves and restarts at Init.
										game.player.get(0).Money = game.player.get(0).Money - game.takemoney;
										game.player.get(1).Money = game.player.get(1).Money + game.takemoney;
										game.Save();
										game.loof = EnumValue.GameLoof.Init;
									}
								}
							}
						}
						else {
							// Nagari branch where player 1 has captured nothing (the four pile
							// sizes sum to 0): OK credits player 0 with a win.
							if(game.player.get(1).gwang.size()+game.player.get(1).yeolggeut.size()+game.player.get(1).ddi.size()+game.player.get(1).pee.size() < 1){
								// 점수계산
								if(TouchRange(ax, ay, GameInfo.Touch_Game_Nojumsu_OK[0], GameInfo.Touch_Game_Nojumsu_OK[1], GameInfo.Touch_Game_Nojumsu_OK[2], GameInfo.Touch_Game_Nojumsu_OK[3])
										&& game.S_Button[0])
								{
									// conwin and victory go up and conlose resets; clearing Nagari
									// makes the next events take the normal result branch.
									game.S_Button[0] = false;
									game.player.get(0).conwin++;
									game.player.get(0).conlose = 0;
									game.player.get(0).victory++;
									game.Nagari = false;
								}
							}
							else {
								//나감.
								if(TouchRange(ax, ay, GameInfo.Touch_Game_Nagari_OK[0], GameInfo.Touch_Game_Nagari_OK[1], GameInfo.Touch_Game_Nagari_OK[2], GameInfo.Touch_Game_Nagari_OK[3])
										&& gostop.Pop_But[0])
								{
									// Here the armed flag is gostop.Pop_But[0], not S_Button.
									game.Nagari = false;
									game.loof = EnumValue.GameLoof.Init;
									gostop.Pop_But[0] = false;
									// Runs for both players, index 0 and 1.
									for(int i = 0; i < 2; ++i)
									{
										// nagarimul doubles up to a cap of 8: 1, 2, 4, 8, then
										// stays 8; any value already 8 or more is set to 8.
										if(game.player.get(i).nagarimul < 8) game.player.get(i).nagarimul *= 2;
										else game.player.get(i).nagarimul = 8;
									}
									game.Save();
								}
							}
						}
						break;
					}	
				}
				break;
			case MOVE:
				// MOVE re-evaluates every visible button and, unlike DOWN, clears flags the finger
				// is no longer over, so sliding off a button before release cancels it.
				check = false;
				//게임 딜레이가 없을 때
				if(!game.GameDelay){
					switch(game.loof){
					case Init:
						break;
					case ChongTong:
						if(game.player.get(0).win){
							if(TouchRange(ax, ay, GameInfo.Touch_Game_Chongtong_No[0], GameInfo.Touch_Game_Chongtong_No[1], GameInfo.Touch_Game_Chongtong_No[2], GameInfo.Touch_Game_Chongtong_No[3])){
								game.S_Button[0] = true;
							}
							else {
								game.S_Button[0] = false;
							}
							if(TouchRange(ax, ay, GameInfo.Touch_Game_Chongtong_Yes[0], GameInfo.Touch_Game_Chongtong_Yes[1], GameInfo.Touch_Game_Chongtong_Yes[2], GameInfo.Touch_Game_Chongtong_Yes[3])){
								game.S_Button[1] = true;
							}
							else {
								game.S_Button[1] = false;
							}
						}
						else {
							if(TouchRange(ax, ay, GameInfo.Touch_Game_Chongtong_OK[0], GameInfo.Touch_Game_Chongtong_OK[1], GameInfo.Touch_Game_Chongtong_OK[2], GameInfo.Touch_Game_Chongtong_OK[3])){
								game.S_Button[0] = true;
							}
							else {
								game.S_Button[0] = false;
							}
						}
						break;
					case Turn:
						// Nothing in Turn reacts to moves while either player has EatBoard set.
						if(!game.player.get(0).EatBoard && !game.player.get(1).EatBoard){
							if(!game.SelectCard && !game.GoStop && !game.GameDelay && !game.Pop_Mission && game.Yeolggeut_Gu != 1){
								if(game.turn == EnumValue.Turn.Deck && game.player.get(0).myturn && !game.player.get(0).touch){
									int size = game.player.get(0).card.size();
									for(int i = size-1; i > -1; --i)
									{
										if(TouchRange(ax, ay,
												game.player.get(0).card.get(i).x - (GameInfo.W_PCard/2.0f) - 5,
												game.player.get(0).card.get(i).x + (GameInfo.W_PCard/2.0f) - 5,
												game.player.get(0).card.get(i).y - (GameInfo.H_PCard/2.0f) - 5,
												game.player.get(0).card.get(i).y + (GameInfo.H_PCard/2.0f) - 5 - 5)){
											// A card whose temp is 1 is never highlighted or armed
											// by a move, but it is still reset when the finger is
											// outside.
											if(game.player.get(0).card.get(i).temp != 1){
												game.player.get(0).card.get(i).scaleX = 1.2f;
												game.player.get(0).card.get(i).scaleY = 1.2f;
												game.player.get(0).card.get(i).touch = true;
											}
										}
										else {
											// Cards outside the finger go back to normal size and
											// are disarmed.
											game.player.get(0).card.get(i).scaleX = 1.0f;
											game.player.get(0).card.get(i).scaleY = 1.0f;
											game.player.get(0).card.get(i).touch = false;
										}
									}
								}
							}
							if(game.SelectCard && game.PopMove.arrive){
								if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectCard_Left[0], GameInfo.Touch_Game_SelectCard_Left[1], GameInfo.Touch_Game_SelectCard_Left[2], GameInfo.Touch_Game_SelectCard_Left[3])){
									game.S_Button[0] = true;
								}
								else game.S_Button[0] = false;
								if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectCard_Right[0], GameInfo.Touch_Game_SelectCard_Right[1], GameInfo.Touch_Game_SelectCard_Right[2], GameInfo.Touch_Game_SelectCard_Right[3])){
									game.S_Button[1] = true;
								}
								else game.S_Button[1] = false;
								if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectCard_Show[0], GameInfo.Touch_Game_SelectCard_Show[1], GameInfo.Touch_Game_SelectCard_Show[2], GameInfo.Touch_Game_SelectCard_Show[3])){
									game.S_Button[2] = true;
								}
								else game.S_Button[2] = false;
							}
							// The yeolggeut popup and the GoStop popup share the same three
							// rectangles, so both are armed by this block.
							if(game.Yeolggeut_Gu == 1 || (game.GoStop && game.PopMove.arrive)){
								if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Left[0], GameInfo.Touch_Game_SelectYeol_Left[1], GameInfo.Touch_Game_SelectYeol_Left[2], GameInfo.Touch_Game_SelectYeol_Left[3])){
									game.S_Button[0] = true;
								}
								else game.S_Button[0] = false;
								if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Right[0], GameInfo.Touch_Game_SelectYeol_Right[1], GameInfo.Touch_Game_SelectYeol_Right[2], GameInfo.Touch_Game_SelectYeol_Right[3])){
									game.S_Button[1] = true;
								}
								else game.S_Button[1] = false;
								if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Show[0], GameInfo.Touch_Game_SelectYeol_Show[1], GameInfo.Touch_Game_SelectYeol_Show[2], GameInfo.Touch_Game_SelectYeol_Show[3])){
									game.S_Button[2] = true;
								}
								else game.S_Button[2] = false;
							}
							// Keeps the mission button flag in step with the finger on Deck turns.
							if(game.turn == EnumValue.Turn.Deck){
								if(TouchRange(ax, ay, GameInfo.Touch_Game_ShowMission[0], GameInfo.Touch_Game_ShowMission[1], GameInfo.Touch_Game_ShowMission[2], GameInfo.Touch_Game_ShowMission[3])){
									game.T_Button[1] = true;
								}
								else {
									game.T_Button[1] = false;
								}
							}
						}
						break;
					case Result:
						if(!game.Nagari){
							if(TouchRange(ax, ay, GameInfo.Touch_Game_Result_ShowInfo[0], GameInfo.Touch_Game_Result_ShowInfo[1], GameInfo.Touch_Game_Result_ShowInfo[2], GameInfo.Touch_Game_Result_ShowInfo[3])){
								game.R_Button[0] = true;
							}
							else {
								game.R_Button[0] = false;
							}
							if(game.player.get(0).win){
								if(!game.Pop_Milgi){
									if(game.player.get(1).Money <= 0 && game.AllinCheck()){

										if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_OK[0], GameInfo.Touch_Game_ResultWin_OK[1], GameInfo.Touch_Game_ResultWin_OK[2], GameInfo.Touch_Game_ResultWin_OK[3])){
											game.S_Button[0] = true;
										}
										else {
											game.S_Button[0] = false;
										}
									}
									else {
										// Stop is armed only while milgi is below 16; at 16 or
										// more its flag is left as it was.
										if(game.player.get(0).milgi < 16){
											if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_Stop[0], GameInfo.Touch_Game_ResultWin_Stop[1], GameInfo.Touch_Game_ResultWin_Stop[2], GameInfo.Touch_Game_ResultWin_Stop[3])){
												game.S_Button[0] = true;
											}
											else {
												game.S_Button[0] = false;
											}
										}
										if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_Milgi[0], GameInfo.Touch_Game_ResultWin_Milgi[1], GameInfo.Touch_Game_ResultWin_Milgi[2], GameInfo.Touch_Game_ResultWin_Milgi[3])){
											game.S_Button[1] = true;
										}
										else {
											game.S_Button[1] = false;
										}
										if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_Continue[0], GameInfo.Touch_Game_ResultWin_Continue[1], GameInfo.Touch_Game_ResultWin_Continue[2], GameInfo.Touch_Game_ResultWin_Continue[3])){
											game.S_Button[2] = true;
										}
										else {
											game.S_Button[2] = false;
										}
									}
								}
							}
							else if(game.player.get(1).win){
								if(game.player.get(0).Money > 0){
									if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_Stop[0], GameInfo.Touch_Game_ResultLose_Stop[1], GameInfo.Touch_Game_ResultLose_Stop[2], GameInfo.Touch_Game_ResultLose_Stop[3])){
										game.S_Button[0] = true;
									}
									else {
										game.S_Button[0] = false;
									}
									if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_Continue[0], GameInfo.Touch_Game_ResultLose_Continue[1], GameInfo.Touch_Game_ResultLose_Continue[2], GameInfo.Touch_Game_ResultLose_Continue[3])){
										game.S_Button[1] = true;
									}
									else {
										game.S_Button[1] = false;
									}
								}
								else {
									if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_OK[0], GameInfo.Touch_Game_ResultLose_OK[1], GameInfo.Touch_Game_ResultLose_OK[2], GameInfo.Touch_Game_ResultLose_OK[3])){
										game.S_Button[0] = true;
									}
									else {
										game.S_Button[0] = false;
									}
								}
							}
						}
						else {
							// Same nothing-captured test as on release, so the same button is
							// armed as the one UP acts on.
							if(game.player.get(1).gwang.size()+game.player.get(1).yeolggeut.size()+game.player.get(1).ddi.size()+game.player.get(1).pee.size() < 1){
								if(TouchRange(ax, ay, GameInfo.Touch_Game_Nojumsu_OK[0], GameInfo.Touch_Game_Nojumsu_OK[1], GameInfo.Touch_Game_Nojumsu_OK[2], GameInfo.Touch_Game_Nojumsu_OK[3])){
									game.S_Button[0] = true;
								}
								else {
									game.S_Button[0] = false;
								}
							}
							else {
								if(TouchRange(ax, ay, GameInfo.Touch_Game_Nagari_OK[0], GameInfo.Touch_Game_Nagari_OK[1], GameInfo.Touch_Game_Nagari_OK[2], GameInfo.Touch_Game_Nagari_OK[3])){
									// The nagari OK uses Pop_But[0] on the controller, matching
									// the release handler.
									gostop.Pop_But[0] = true;
								}
								else {
									gostop.Pop_But[0] = false;
								}
							}
						}
						break;
					}
				}
				break;
			case DOWN:
				check = false;
				// DOWN only arms flags; apart from ShowFloor, the mission popup and the mode
				// toggle, it does not act on its own.
				if(!game.GameDelay){
					switch(game.loof){
					case Init:
						break;
					case ChongTong:
						if(game.player.get(0).win){
							if(TouchRange(ax, ay, GameInfo.Touch_Game_Chongtong_No[0], GameInfo.Touch_Game_Chongtong_No[1], GameInfo.Touch_Game_Chongtong_No[2], GameInfo.Touch_Game_Chongtong_No[3])){
								game.S_Button[0] = true;
							}
							else {
								game.S_Button[0] = false;
							}
							if(TouchRange(ax, ay, GameInfo.Touch_Game_Chongtong_Yes[0], GameInfo.Touch_Game_Chongtong_Yes[1], GameInfo.Touch_Game_Chongtong_Yes[2], GameInfo.Touch_Game_Chongtong_Yes[3])){
								game.S_Button[1] = true;
							}
							else {
								game.S_Button[1] = false;
							}
						}
						else {
							if(TouchRange(ax, ay, GameInfo.Touch_Game_Chongtong_OK[0], GameInfo.Touch_Game_Chongtong_OK[1], GameInfo.Touch_Game_Chongtong_OK[2], GameInfo.Touch_Game_Chongtong_OK[3])){
								game.S_Button[0] = true;
							}
							else {
								game.S_Button[0] = false;
							}
						}
						break;
					case Turn:
						//카드 선택 창이 나왓을 때
						if(game.SelectCard && !game.ShowFloor && game.PopMove.arrive){
							//왼쪽 버튼이 눌렸을 때
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectCard_Left[0], GameInfo.Touch_Game_SelectCard_Left[1], GameInfo.Touch_Game_SelectCard_Left[2], GameInfo.Touch_Game_SelectCard_Left[3])){
								// Arming needs the popup settled (PopMove.arrive) and the floor
								// view closed; the guard only avoids rewriting a flag that is
								// already true.
								if(!game.S_Button[0]) game.S_Button[0] = true;
							}
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectCard_Right[0], GameInfo.Touch_Game_SelectCard_Right[1], GameInfo.Touch_Game_SelectCard_Right[2], GameInfo.Touch_Game_SelectCard_Right[3])){
								if(!game.S_Button[1]) game.S_Button[1] = true;
							}
							if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectCard_Show[0], GameInfo.Touch_Game_SelectCard_Show[1], GameInfo.Touch_Game_SelectCard_Show[2], GameInfo.Touch_Game_SelectCard_Show[3])){
								if(!game.S_Button[2]) game.S_Button[2] = true;
							}
						}
						if(game.Yeolggeut_Gu == 1 || (game.GoStop && game.PopMove.arrive)){
							// Checked again here so a tap on an opening or moving popup cannot arm
							// its buttons.
							if(!game.ShowFloor && game.PopMove.arrive){
								if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Left[0], GameInfo.Touch_Game_SelectYeol_Left[1], GameInfo.Touch_Game_SelectYeol_Left[2], GameInfo.Touch_Game_SelectYeol_Left[3])){
									if(!game.S_Button[0]) game.S_Button[0] = true;
								}
								if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Right[0], GameInfo.Touch_Game_SelectYeol_Right[1], GameInfo.Touch_Game_SelectYeol_Right[2], GameInfo.Touch_Game_SelectYeol_Right[3])){
									if(!game.S_Button[1]) game.S_Button[1] = true;
								}
								if(TouchRange(ax, ay, GameInfo.Touch_Game_SelectYeol_Show[0], GameInfo.Touch_Game_SelectYeol_Show[1], GameInfo.Touch_Game_SelectYeol_Show[2], GameInfo.Touch_Game_SelectYeol_Show[3])){
									if(!game.S_Button[2]) game.S_Button[2] = true;
								}
							}
						}
						// Any DOWN in Turn closes the floor view; this runs after the popup
						// checks, which required ShowFloor false, so the tap that closes the view
						// does not also arm a popup button.
						if(game.ShowFloor){
							game.ShowFloor = false;
						}
						// Hand cards, the mission button and the mode toggle are ignored while
						// either player has EatBoard set.
						if(!game.player.get(0).EatBoard && !game.player.get(1).EatBoard){
							if(!game.SelectCard && !game.GoStop && !game.GameDelay && !game.Pop_Mission && game.Yeolggeut_Gu != 1){
								if(game.turn == EnumValue.Turn.Deck && game.player.get(0).myturn && !game.player.get(0).touch){
									int size = game.player.get(0).card.size();
									for(int i = size-1; i > -1; --i)
									{
										if(TouchRange(ax, ay,
												game.player.get(0).card.get(i).x - (GameInfo.W_PCard/2.0f) - 5,
												game.player.get(0).card.get(i).x + (GameInfo.W_PCard/2.0f) - 5,
												game.player.get(0).card.get(i).y - (GameInfo.H_PCard/2.0f) - 5,
												game.player.get(0).card.get(i).y + (GameInfo.H_PCard/2.0f) - 5 - 5)){
											// Only arms and enlarges; cards outside are not reset
											// here, because the range test on release disarms
											// them.
											if(!game.player.get(0).card.get(i).touch){
												game.player.get(0).card.get(i).scaleX = 1.2f;
												game.player.get(0).card.get(i).scaleY = 1.2f;
												game.player.get(0).card.get(i).touch = true;
											}
										}
									}
								}
							}
							// With no mission popup, a tap on the mission area only arms
							// T_Button[1]; the popup opens on release.
							if(game.turn == EnumValue.Turn.Deck && !game.T_Button[1] && !game.Pop_Mission){
								//미션창
								if(TouchRange(ax, ay, GameInfo.Touch_Game_ShowMission[0], GameInfo.Touch_Game_ShowMission[1], GameInfo.Touch_Game_ShowMission[2], GameInfo.Touch_Game_ShowMission[3])){
									game.T_Button[1] = true;
								}
							}
							else if(game.turn == EnumValue.Turn.Deck && game.Pop_Mission){
								// While the mission popup is open and settled, any tap closes it;
								// Pop_Mission itself is not cleared here.
								if(game.PopMove.arrive){
									// 미션창을 닫을 때 남아 있는 게임 딜레이를 해제한다.
									if(game.GameDelay){
										// A delay left over from opening the popup is released so
										// play can continue.
										game.GameDelay = false;
									}
									game.PopMove.InitPop(0, game.PopMove.y, 0, GameInfo.Set_MissionPop1StartY);
									game.RePopMove.InitPop(0, game.RePopMove.y, 0, GameInfo.Set_MissionPop2StartY);
								}
							}
							//게임 모드 변경
							//변경창 클릭
							if(game.turn == EnumValue.Turn.Deck && !game.GameDelay && !game.Pop_Mission){
								// The mode toggle works only on Deck turns with no delay and no
								// mission popup; it acts on DOWN, with no armed flag or release
								// needed.
								if(TouchRange(ax, ay, GameInfo.Touch_Game_ChangeMode[0], GameInfo.Touch_Game_ChangeMode[1], GameInfo.Touch_Game_ChangeMode[2], GameInfo.Touch_Game_ChangeMode[3]))
								{
									// Normal switches to Senior only when Gostop.BuyTheSenior is
									// set; Senior always switches back to Normal.
									if(gostop.mode == EnumValue.GameMode.Normal){
										if(Gostop.BuyTheSenior){
											gostop.mode = EnumValue.GameMode.Senior;
											Effect.Eff.add(Effect.ChangeM);
											//턴딜레이
											if(GameInfo.Delay_AdultUSE_ModeChange){
												// The mode is already switched when this test runs,
												// so entering Senior uses the adult delay (if
												// enabled) and returning to Normal uses the normal
												// one.
												if(gostop.mode == EnumValue.GameMode.Senior) game.Delay(GameInfo.Delay_Adult_ModeChange);
												else game.Delay(GameInfo.Delay_Normal_ModeChange);
											}
											else game.Delay(GameInfo.Delay_Normal_ModeChange);
										}
									}
									else if(gostop.mode == EnumValue.GameMode.Senior){
										gostop.mode = EnumValue.GameMode.Normal;
										Effect.Eff.add(Effect.ChangeM);
										//턴딜레이
										if(GameInfo.Delay_AdultUSE_ModeChange){
											if(gostop.mode == EnumValue.GameMode.Senior) game.Delay(GameInfo.Delay_Adult_ModeChange);
											else game.Delay(GameInfo.Delay_Normal_ModeChange);
										}
										else game.Delay(GameInfo.Delay_Normal_ModeChange);
									}
								}
							}
						}
						break;
					case Result:
						if(!game.Nagari){
							//정산상세 보기
							if(TouchRange(ax, ay, GameInfo.Touch_Game_Result_ShowInfo[0], GameInfo.Touch_Game_Result_ShowInfo[1], GameInfo.Touch_Game_Result_ShowInfo[2], GameInfo.Touch_Game_Result_ShowInfo[3])){
								// Arms the detail-view toggle; the release handler flips ShowInfo.
								if(!game.R_Button[0]) game.R_Button[0] = true;
							}
							// Result buttons are armed only while the detail view is hidden,
							// matching the release handler.
							if(!game.ShowInfo){
								if(game.player.get(0).win){
									if(!game.Pop_Milgi){
										if(game.player.get(1).Money <= 0 && game.AllinCheck()){
											//승리 : 나가기
											if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_OK[0], GameInfo.Touch_Game_ResultWin_OK[1], GameInfo.Touch_Game_ResultWin_OK[2], GameInfo.Touch_Game_ResultWin_OK[3])){
												if(!game.S_Button[0]) game.S_Button[0] = true;
											}
										}
										else {
											//나가기
											if(game.player.get(0).milgi < 16){
												if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_Stop[0], GameInfo.Touch_Game_ResultWin_Stop[1], GameInfo.Touch_Game_ResultWin_Stop[2], GameInfo.Touch_Game_ResultWin_Stop[3])){
													if(!game.S_Button[0]) game.S_Button[0] = true;
												}
											}
											//밀기
											if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_Milgi[0], GameInfo.Touch_Game_ResultWin_Milgi[1], GameInfo.Touch_Game_ResultWin_Milgi[2], GameInfo.Touch_Game_ResultWin_Milgi[3])){
												if(!game.S_Button[1]) game.S_Button[1] = true;
											}
											//계속가기
											if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultWin_Continue[0], GameInfo.Touch_Game_ResultWin_Continue[1], GameInfo.Touch_Game_ResultWin_Continue[2], GameInfo.Touch_Game_ResultWin_Continue[3])){
												if(!game.S_Button[2]) game.S_Button[2] = true;
											}
										}
									}
								}
								else if(game.player.get(1).win){
									if(game.player.get(0).Money > 0){
										//나가기
										if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_Stop[0], GameInfo.Touch_Game_ResultLose_Stop[1], GameInfo.Touch_Game_ResultLose_Stop[2], GameInfo.Touch_Game_ResultLose_Stop[3])){
											if(!game.S_Button[0]) game.S_Button[0] = true;
										}
										//계속가기
										if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_Continue[0], GameInfo.Touch_Game_ResultLose_Continue[1], GameInfo.Touch_Game_ResultLose_Continue[2], GameInfo.Touch_Game_ResultLose_Continue[3])){
											if(!game.S_Button[1]) game.S_Button[1] = true;
										}
									}
									else {
										//졌을 때
										if(TouchRange(ax, ay, GameInfo.Touch_Game_ResultLose_OK[0], GameInfo.Touch_Game_ResultLose_OK[1], GameInfo.Touch_Game_ResultLose_OK[2], GameInfo.Touch_Game_ResultLose_OK[3])){
											if(!game.S_Button[0]) game.S_Button[0] = true;
										}
									}
								}
							}
						}
						else {
							// Arms the OK button of the nothing-captured screen; the release
							// handler applies the win.
							if(game.player.get(1).gwang.size()+game.player.get(1).yeolggeut.size()+game.player.get(1).ddi.size()+game.player.get(1).pee.size() < 1){
								if(TouchRange(ax, ay, GameInfo.Touch_Game_Nojumsu_OK[0], GameInfo.Touch_Game_Nojumsu_OK[1], GameInfo.Touch_Game_Nojumsu_OK[2], GameInfo.Touch_Game_Nojumsu_OK[3])){
									if(!game.S_Button[0]) game.S_Button[0] = true;
								}
							}
							else {
								if(TouchRange(ax, ay, GameInfo.Touch_Game_Nagari_OK[0], GameInfo.Touch_Game_Nagari_OK[1], GameInfo.Touch_Game_Nagari_OK[2], GameInfo.Touch_Game_Nagari_OK[3])){
									// Arms the nagari OK flag on the controller for the release
									// handler.
									if(!gostop.Pop_But[0]) gostop.Pop_But[0] = true;
								}
							}
						}
						break;
					}
				}
				break;
			}
		}
	}

	//(Ax1 ~ Ax2) (Ay1 ~ Ay2)
	public boolean TouchRange(float x, float y, float ax1, float ax2, float ay1, float ay2){
		// Bounds are strict and scaled per axis: with scaleX 1.5, ax1 100 and ax2 200, x must lie
		// strictly between 150 and 300; a point on an edge, or any point when ax1 is not below
		// ax2, is a miss.
		if(x > ax1*scaleX && x < ax2*scaleX && y > ay1*scaleY && y < ay2*scaleY) return true;
		else return false;
	}
}
