/*
 * Detects game events as a card is played or turned over, and queues each one as an integer code
 * in the shared static list Eff, playing a sound and calling game.Delay for it. The instance flag
 * E_Del acts as a one-event gate: most checks run only while it is false and set it once they
 * queue something, so later checks in the same round add nothing until Init clears it. Boomb, Deck
 * and Giri inspect the floor slot a card landed on, Caution inspects a player's captured sets and
 * fills game.warning, and QuestCheck tests whether the stage is cleared. Static counters and
 * Check_ flags are shared with other code and are reset by the constructor, E_Init or Init, each
 * of which covers a different subset.
 */
package kr.co.torlenia.game;

import java.util.ArrayList;

import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.gostop.AI_Info;

public class Effect {
	/**
	 * Effect codes in the order they were detected; the list is static, so every Effect instance
	 * shares it, and within this class only Init clears it.
	 */
	public static ArrayList<Integer> Eff = new ArrayList<Integer>();
	private Gostop gostop;
	private GameMain game;
	/**
	 * Set true by the first check that queues an effect; while it is true, later checks skip
	 * queuing, and only Init or the constructor resets it.
	 */
	public boolean E_Del;
	/**
	 * Set to true by QuestCheck once a Quest code is found in Eff, so the stage-clear test does
	 * not run again until Init or the constructor clears it.
	 */
	private boolean check;
	/**
	 * E_WGodol, E_WChung, E_WHong and E_WCho hold pk+1 for the player last warned about that set,
	 * so zero means no warning has been given; skill_w starts at -1 rather than 0.
	 */
	public static int frame, daecnt,  E_Board, skill_w, E_WGodol, E_WChung, E_WHong, E_WCho, count;
	/**
	 * These flags are cleared by all three reset paths; within this class only QuestCheck sets one
	 * of them true, Check_Quest.
	 */
	public static boolean Check_Stop, Check_Mission, Check_Mission2, Check_Steal, Check_Quest, Check_Skill, Check_Skill2;
	public static float E_x, E_y;
	
	/**
	 * Resets every static counter and flag, including frame, count and daecnt, which neither
	 * E_Init nor Init touches; because these are static, creating a second Effect also resets the
	 * state the first one sees.
	 */
	public Effect(GameMain game, Gostop gostop) {
		this.game = game;
		this.gostop = gostop;
		E_Del = false;
		check = false;
		Effect.Check_Mission = false;
		Effect.Check_Mission2 = false;
		Effect.Check_Steal = false;
		Effect.Check_Quest = false;
		Effect.Check_Skill = false;
		Effect.Check_Skill2 = false;
		Effect.Check_Stop = false;
		Effect.E_Board = 0;
		Effect.Steal_c = true;
		Effect.skill_w = -1;
		Effect.E_WGodol = 0;
		Effect.E_WChung = 0;
		Effect.E_WHong = 0;
		Effect.E_WCho = 0;
		Effect.count = 0;
		Effect.frame = 0;
		Effect.daecnt = 0;
	}
	
	/**
	 * Resets the warning latches, E_Board, skill_w and Steal_c along with the Check_ flags, but
	 * leaves Eff, E_Del and check alone, so effects already queued survive the call.
	 */
	public static void E_Init(){
		Effect.Check_Mission = false;
		Effect.Check_Mission2 = false;
		Effect.Check_Steal = false;
		Effect.Check_Quest = false;
		Effect.Check_Skill = false;
		Effect.Check_Skill2 = false;
		Effect.Check_Stop = false;
		Effect.skill_w = -1;
		Effect.E_Board = 0;
		Effect.Steal_c = true;
		Effect.E_WGodol = 0;
		Effect.E_WChung = 0;
		Effect.E_WHong = 0;
		Effect.E_WCho = 0;
	}
	
	/**
	 * Clears the queue and the one-event gate so the next round of checks can fire; the E_W
	 * warning latches are kept, so a set that was already warned about is not warned about again
	 * until E_Init runs.
	 */
	public void Init(){
		Eff.clear();
		E_Del = false;
		check = false;
		Effect.Check_Mission = false;
		Effect.Check_Mission2 = false;
		Effect.Check_Steal = false;
		Effect.Check_Quest = false;
		Effect.Check_Skill = false;
		Effect.Check_Skill2 = false;
		Effect.Check_Stop = false;
	}
	
	
	// Effect Checks........
	// ==============================================================================================
	public static final  int Init				= 0;				// 이펙트 초기 상태
	/**
	 * Eff stores these values, so each must stay unique across both blocks; the item and AI codes
	 * below use values from 100 up.
	 */
	public static final  int Go					= 1;				// 고
	public static final  int Boomb				= 2;				// 폭탄
	public static final  int Steal				= 3;				// 탈취
	public static final  int Zzock				= 4;				// 짝
	public static final  int Bbuck				= 5;				// 뻑
	public static final  int EatBbuck			= 6;				// 먹뻑
	public static final  int Heading			= 7;				// 헤딩
	public static final  int Hongdan			= 8;				// 홍단
	public static final  int Chungdan		= 9;				// 청단
	public static final  int Chodan			= 10;				// 초단
	public static final  int ThreeGwang		= 11;				// 삼광
	public static final  int FourGwang		= 12;				// 사광
	public static final  int FiveGwang		= 13;				// 오광
	public static final  int Godori			= 14;				// 고도리
	public static final  int Stop				= 15;				// STOP
	public static final  int Clean				= 16;				// 싹쓸이
	public static final  int Ddack				= 17;				// 따닥
	public static final  int Nagari			= 18;				// 나가리
	public static final  int Mission			= 19;				// 미션 완료
	public static final  int Mission2		= 20;				// 옵션 미션 완료
	public static final  int ChangeM		= 21;				// 맞고 -> 섰다
	public static final  int Quest			= 22;				// 스테이지 클리어
	public static final  int Palssa			= 23;				// 팔싸
	public static final  int Levelup			= 25;				// 레벨업
	public static final  int Cbbuk				=26;				// 흔들
	public static final  int ChongT			= 27;				// 총통
	public static final  int Myturn			= 28;				// 내턴
	public static final  int Steal_g			= 29;				// 광팔이
	public static final  int Steal_y			= 30;				// 열끗팔이
	public static final  int Steal_d			= 31;				// 띠팔이
	
	// 아이템, AI 발동 효과 ========================================================================
	public static final  int GwangSteal					= 100;			// 광탈취		
	public static final  int PeeSteal						= 101;			// 피탈취
	public static final  int YeolSteal						= 102;			// 열끗탈취
	public static final  int DdiSteal						= 103;			// 띠탈취
	public static final  int PartAllSteal					= 104;			// 같은끗전체탈취
	public static final  int PandonUp					= 105;			// 판돈 상승
	public static final  int GwangAllSteal				= 106;			// 광전체탈취
	public static final  int PeeAllSteal					= 107;			// 피전체탈취
	public static final  int YeolAllSteal					= 108;			// 열끗전체탈취
	public static final  int DdiAllSteal					= 109;			// 띠전체탈취
	public static final  int CardAllSteal				= 110;			// 카드 전체탈취
	public static final  int JumsuPlus					= 111;			// 점수 플러스
	public static final  int JumsuMul						= 112;			// 점수 곱하기
	public static final  int BakShield						= 113;			// 박방지			
	public static final  int PeeShield						= 114;			// 피박방지						
	public static final  int ContinuityWin				= 115;			// 연승						
	public static final  int TwopeePower				= 116;			// 쌍피
	public static final  int GodorySteal				= 117;			// 고도리 탈취
	public static final  int ChungdanStela			= 118;			// 청단 탈취
	public static final  int HongdanSteal				= 119;			// 홍단 탈취
	public static final  int ChodanSteal				= 120;			// 초단 탈취	
	public static final  int CardAllChange			= 121;			// 카드 맞바꾸기
	public static final  int GwangShield					= 122;			// 광박방지
	public static final  int YeolShield					= 123;			// 열끗방지
	public static final  int DdiShield						= 124;			// 띠방지
	/**
	 * Set to true by both the constructor and E_Init.
	 */
	public static boolean Steal_c;
	
	// ==============================================================================================
	
	
	public void Boomb(ArrayList<Player> p){
		// For players 0 and 1, consumes each pending check_boomb flag and queues Boomb; E_Del is
		// tested only once before the loop, so if both players have the flag set, two Boomb codes
		// are queued in one call.
		if(!E_Del){
			for(int i=0; i<2; i++){
				if(p.get(i).check_boomb){
					p.get(i).check_boomb = false;
					Eff.add(Boomb); E_Del = true;
					// Delay pattern used throughout the class: the adult delay applies only when
					// its AdultUSE switch is on and the mode is Senior; every other combination
					// uses the normal delay.
					if(GameInfo.Delay_AdultUSE_Boomb){
						if(gostop.mode ==  EnumValue.GameMode.Senior){
							game.Delay(GameInfo.Delay_Adult_Boomb);
						}
						else{
							game.Delay(GameInfo.Delay_Normal_Boomb);
						}
					}
					else{
						game.Delay(GameInfo.Delay_Normal_Boomb);
					}
				}
			}
		}
	} // 폭탄 체크
	
	/**
	 * Inspects the floor slot given by the Floor of the player's card at index hand, choosing by
	 * how many cards it holds: 2 may give Zzock, 3 gives Bbuck or Zzock, and 4 to 7 counts
	 * non-bonus cards to choose Bbuck or EatBbuck. Sizes 0, 1 or above 7 match no case and queue
	 * nothing. hand must be a valid index into that player's card list.
	 */
	public void Deck(int pk, int hand){
		if(!E_Del){	
			switch(game.floor.get(game.player.get(pk).card.get(hand).Floor).botcard.size()){
				case 4 : case 5: case 6 : case 7: 
					if(!E_Del){
						// temp on the floor slot serves as a scratch counter and is zeroed before
						// counting, so that only non-bonus cards are counted.
						game.floor.get(game.player.get(pk).card.get(hand).Floor).temp = 0;
						for(int i=game.floor.get(game.player.get(pk).card.get(hand).Floor).botcard.size()-1; i>-1; i--){
							if(game.floor.get(game.player.get(pk).card.get(hand).Floor).botcard.get(i).type != AI_Card.Type.Bonus){
								game.floor.get(game.player.get(pk).card.get(hand).Floor).temp++;
							}
						}
						// Example: a slot of 5 cards with one bonus gives temp 4, so EatBbuck is
						// queued unless the player has a pending bomb; with two bonus cards temp
						// is 3 and Bbuck is queued.
						switch(game.floor.get(game.player.get(pk).card.get(hand).Floor).temp){
							case 3: Eff.add(Bbuck); E_Del = true; 
							if(GameInfo.SoundUSE_Bbuk){
								game.Snd.playSound(15);
							}
							if(GameInfo.Delay_AdultUSE_Bbuk){
								if(gostop.mode ==  EnumValue.GameMode.Senior){
									game.Delay(GameInfo.Delay_Adult_Bbuk);
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Bbuk);
								}
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Bbuk);
							}
							break;
							// While check_boomb is still set for this player, four non-bonus cards
							// queue nothing.
							case 4: if(!game.player.get(pk).check_boomb){
									Eff.add(EatBbuck); E_Del= true; 
									if(GameInfo.SoundUSE_EatBbuk){
										game.Snd.playSound(16);
									}
									if(GameInfo.Delay_AdultUSE_EatBbuk){
										if(gostop.mode ==  EnumValue.GameMode.Senior){
											game.Delay(GameInfo.Delay_Adult_EatBbuk);
										}
										else{
											game.Delay(GameInfo.Delay_Normal_EatBbuk);
										}
									}
									else{
										game.Delay(GameInfo.Delay_Normal_EatBbuk);
									}
							}
							break; 
						}
					} 
					break;
				case 3:
					// Only index 1 is tested for bonus: if it is not bonus, Bbuck is queued unless
					// the slot's first flag or a pending bomb blocks it; if it is bonus, the slot
					// may give Zzock instead.
					if(game.floor.get(game.player.get(pk).card.get(hand).Floor).botcard.get(1).type != AI_Card.Type.Bonus){
						if(!game.floor.get(game.player.get(pk).card.get(hand).Floor).first &&
								!game.player.get(pk).check_boomb){
								Eff.add(Bbuck); E_Del = true; 
								if(GameInfo.SoundUSE_Bbuk){
									game.Snd.playSound(15);
								}
								if(GameInfo.Delay_AdultUSE_Bbuk){
									if(gostop.mode ==  EnumValue.GameMode.Senior){
										game.Delay(GameInfo.Delay_Adult_Bbuk);
									}
									else{
										game.Delay(GameInfo.Delay_Normal_Bbuk);
									}
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Bbuk);
								}						
						}
					}
					else{
						// Zzock is queued only when game.Zzock is true; this method reads that
						// field but never sets it.
						if(game.Zzock){
							Eff.add(Zzock); E_Del= true; 
							if(GameInfo.SoundUSE_Zzock){
								game.Snd.playSound(20);
							}
							if(GameInfo.Delay_AdultUSE_Zzock){
								if(gostop.mode ==  EnumValue.GameMode.Senior){
									game.Delay(GameInfo.Delay_Adult_Zzock);
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Zzock);
								}
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Zzock);
							}
						}
					}	
					break;
				case 2 : 
					if(!E_Del){
						if(game.Zzock){
							Eff.add(Zzock); E_Del= true; 
							if(GameInfo.SoundUSE_Zzock){
								game.Snd.playSound(20);
							}
							if(GameInfo.Delay_AdultUSE_Zzock){
								if(gostop.mode ==  EnumValue.GameMode.Senior){
									game.Delay(GameInfo.Delay_Adult_Zzock);
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Zzock);
								}
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Zzock);
							}
						}
					}
					break;
			}
		}
	} // 낸 카드 바닥 체크 (짝, 뻑, 먹뻑)
	
	/**
	 * Does the same slot inspection as Deck, but for the card turned over, game.giri.get(0), and
	 * adds Ddack: with four non-bonus cards it queues Ddack when the slot's first flag is set and
	 * shit is not, and EatBbuck when the bottom card is marked diarrhea or the slot has shit.
	 * Unlike Deck, the counting into temp runs even when E_Del is already true; only the queuing
	 * is gated. game.giri must hold at least one card.
	 */
	public void Giri(int pk){

			switch(game.floor.get(game.giri.get(0).Floor).botcard.size()){
			case 4 : case 5: case 6 : case 7: 
				game.floor.get(game.giri.get(0).Floor).temp = 0;
				for(int i=game.floor.get(game.giri.get(0).Floor).botcard.size()-1; i>-1; i--){
					if(game.floor.get(game.giri.get(0).Floor).botcard.get(i).type != AI_Card.Type.Bonus){
						game.floor.get(game.giri.get(0).Floor).temp++;
					}
				}	
				if(!E_Del){
					switch(game.floor.get(game.giri.get(0).Floor).temp){
					// Example: 4 cards of which two are bonus give temp 2, which queues Zzock when
					// game.Zzock is set.
					case 2 : 
						if(game.Zzock){
							Eff.add(Zzock); E_Del = true; 
							if(GameInfo.SoundUSE_Zzock){
								game.Snd.playSound(20);
							}
							if(GameInfo.Delay_AdultUSE_Zzock){
								if(gostop.mode ==  EnumValue.GameMode.Senior){
									game.Delay(GameInfo.Delay_Adult_Zzock);
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Zzock);
								}
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Zzock);
							}
						}
						break;
					// A Bbuck from the turned card needs the player to still hold cards; with an
					// empty hand, a count of 3 queues nothing.
					case 3: if(game.player.get(pk).card.size() != 0){
								Eff.add(Bbuck); E_Del= true; 
								if(GameInfo.SoundUSE_Bbuk){
									game.Snd.playSound(15);
								}
								if(GameInfo.Delay_AdultUSE_Bbuk){
									if(gostop.mode ==  EnumValue.GameMode.Senior){
										game.Delay(GameInfo.Delay_Adult_Bbuk);
									}
									else{
										game.Delay(GameInfo.Delay_Normal_Bbuk);
									}
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Bbuk);
								}
							}
							break; 
						// Ddack also increments AI_Info.DdadakCnt, but only when player 0 has the
						// turn, whatever pk is.
						case 4: if(game.floor.get(game.giri.get(0).Floor).first &&
								!game.floor.get(game.giri.get(0).Floor).shit){
								E_Del = true; Eff.add(Ddack);
								if(game.player.get(0).myturn){
									AI_Info.DdadakCnt++;
								}
								if(GameInfo.SoundUSE_Ddadack){
									game.Snd.playSound(14);
								}
								if(GameInfo.Delay_AdultUSE_Ddadak){
									if(gostop.mode ==  EnumValue.GameMode.Senior){
										game.Delay(GameInfo.Delay_Adult_Ddadak);
									}
									else{
										game.Delay(GameInfo.Delay_Normal_Ddadak);
									}
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Ddadak);
								}
							}
							// This test is not gated by E_Del, so when Ddack was just queued and
							// the bottom card is marked diarrhea, EatBbuck is queued as well.
							if(game.floor.get(game.giri.get(0).Floor).botcard.get(0).diarrhea ||
							   game.floor.get(game.giri.get(0).Floor).shit){
								Eff.add(EatBbuck); E_Del= true; 
								if(GameInfo.SoundUSE_EatBbuk){
									game.Snd.playSound(16);
								}
								if(GameInfo.Delay_AdultUSE_EatBbuk){
									if(gostop.mode ==  EnumValue.GameMode.Senior){
										game.Delay(GameInfo.Delay_Adult_EatBbuk);
									}
									else{
										game.Delay(GameInfo.Delay_Normal_EatBbuk);
									}
								}
								else{
									game.Delay(GameInfo.Delay_Normal_EatBbuk);
								}
							}
							break; 
						}
					} 
					break;
				case 3:
					// With three cards, Bbuck needs a slot not marked first, a non-bonus card at
					// index 1 and a non-empty hand; when index 1 is a bonus card, the next block
					// may queue Zzock instead.
					if(!E_Del){
						if(!game.floor.get(game.giri.get(0).Floor).first &&
								game.floor.get(game.giri.get(0).Floor).botcard.get(1).type != AI_Card.Type.Bonus &&
								game.player.get(pk).card.size() != 0){
								Eff.add(Bbuck); E_Del = true; 
								if(GameInfo.SoundUSE_Bbuk){
									game.Snd.playSound(15);
								}
								if(GameInfo.Delay_AdultUSE_Bbuk){
									if(gostop.mode ==  EnumValue.GameMode.Senior){
										game.Delay(GameInfo.Delay_Adult_Bbuk);
									}
									else{
										game.Delay(GameInfo.Delay_Normal_Bbuk);
									}
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Bbuk);
								}						
						}
					}
					if(!E_Del){
						if(game.floor.get(game.giri.get(0).Floor).botcard.get(1).type == AI_Card.Type.Bonus){
							if(game.Zzock){
								Eff.add(Zzock); E_Del = true; 
								if(GameInfo.SoundUSE_Zzock){
									game.Snd.playSound(20);
								}
								if(GameInfo.Delay_AdultUSE_Zzock){
									if(gostop.mode ==  EnumValue.GameMode.Senior){
										game.Delay(GameInfo.Delay_Adult_Zzock);
									}
									else{
										game.Delay(GameInfo.Delay_Normal_Zzock);
									}
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Zzock);
								}
							}
						}
					}	
					break;
			}
	} // 뒤집은 카드 바닥 체크 (짝, 뻑, 따닥, 먹뻑)
	
	/**
	 * Runs the set checks in fixed priority (gwang, godori, hongdan, chungdan, chodan, then
	 * palssa), and stops at the first one that sets E_Del, since each block runs only while it is
	 * false. A count of 3 (or 3 to 5 gwang) queues that set's effect; a count of 2 fills
	 * game.warning from the groups of the cards in godol or ddi and sets the matching E_W latch.
	 */
	public void Caution(int pk, ArrayList<AI_Card> godol, ArrayList<AI_Card> ddi){
		// Both warning slots are cleared on every call, even when E_Del then blocks every check,
		// so warnings from an earlier call do not carry over.
		game.warning[0] = 0;
		game.warning[1] = 0;
		if(!E_Del){
			if(game.player.get(pk).Gwang()){
				switch(game.player.get(pk).gwangtemp){
				case 3: Eff.add(ThreeGwang); 
						if(GameInfo.SoundUSE_Gwang_Background){
							game.Snd.playSound(32);
						}
						if(GameInfo.SoundUSE_Gwang_Three){
							game.Snd.playSound(9);
						}
						if(GameInfo.Delay_AdultUSE_ThreeGwang){
							if(gostop.mode ==  EnumValue.GameMode.Senior){
								game.Delay(GameInfo.Delay_Adult_ThreeGwang);
							}
							else{
								game.Delay(GameInfo.Delay_Normal_ThreeGwang);
							}
						}
						else{
							game.Delay(GameInfo.Delay_Normal_ThreeGwang);
						}
						break;
				case 4: Eff.add(FourGwang); 
						if(GameInfo.SoundUSE_Gwang_Background){
							game.Snd.playSound(32);
						}
						if(GameInfo.SoundUSE_Gwang_Four){
							game.Snd.playSound(10);
						}
						if(GameInfo.Delay_AdultUSE_FourGwang){
							if(gostop.mode ==  EnumValue.GameMode.Senior){
								game.Delay(GameInfo.Delay_Adult_FourGwang);
							}
							else{
								game.Delay(GameInfo.Delay_Normal_FourGwang);
							}
						}
						else{
							game.Delay(GameInfo.Delay_Normal_FourGwang);
						}
						break;
				case 5: Eff.add(FiveGwang); 
						if(GameInfo.SoundUSE_Gwang_Background){
							game.Snd.playSound(32);
						}
						if(GameInfo.SoundUSE_Gwang_Five){
							game.Snd.playSound(11);
						}
						if(GameInfo.Delay_AdultUSE_FiveGwang){
							if(gostop.mode ==  EnumValue.GameMode.Senior){
								game.Delay(GameInfo.Delay_Adult_FiveGwang);
							}
							else{
								game.Delay(GameInfo.Delay_Normal_FiveGwang);
							}
						}
						else{
							game.Delay(GameInfo.Delay_Normal_FiveGwang);
						}
						break;
				}
				// E_Del is set whenever Gwang() returns true, even if gwangtemp is outside 3 to 5
				// and nothing was queued, and this also blocks every later set check.
				E_Del = true;
			}
		} // 광 관련
		if(!E_Del){
			// Godori, hongdan, chungdan and chodan are each checked against the opponent's
			// captured cards, chosen with EnumValue.Anti_Player(pk).
			if(game.player.get(pk).Godol(game.player.get(EnumValue.Anti_Player(pk)).yeolggeut)){
				switch(game.player.get(pk).godoltemp){
				case 3:	Eff.add(Godori); E_Del = true; 
						if(GameInfo.SoundUSE_Clear_Godori){
							game.Snd.playSound(12);
						}
						if(GameInfo.Delay_AdultUSE_Godori){
							if(gostop.mode ==  EnumValue.GameMode.Senior){
								game.Delay(GameInfo.Delay_Adult_Godori);
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Godori);
							}
						}
						else{
							game.Delay(GameInfo.Delay_Normal_Godori);
						}
						break;
				// A two-card warning is given once per latch: E_WGodol stays nonzero until E_Init
				// or the constructor clears it, so later calls with the same count neither warn
				// nor set E_Del.
				case 2: if(this.E_WGodol == 0){
							for(int i=0; i< godol.size(); i++){
								// Each matching group writes its mapped value to warning[0] if
								// that slot is empty, else to warning[1], so a third match would
								// overwrite warning[1]. Example: groups 2 then 8 give warning {5,
								// 30}.
								switch(godol.get(i).group){
								case 2: 
									if(game.warning[0] == 0){
										game.warning[0] = 5;
									}
									else{
										game.warning[1] = 5;
									}
									break;
								case 4: 
									if(game.warning[0] == 0){
										game.warning[0] = 13;
									}
									else{
										game.warning[1] = 13;
									}
									break;
								case 8:
									if(game.warning[0] == 0){
										game.warning[0] = 30;
									}
									else{
										game.warning[1] = 30;
									}
									break;
								}
							}
							// Storing pk+1 records which player was warned while keeping zero to
							// mean that no warning was given.
							this.E_WGodol = pk+1;
							E_Del = true;
							if(GameInfo.SoundUSE_Caution){
								game.Snd.playSound(29);
							}
							if(GameInfo.Delay_AdultUSE_Caution){
								if(gostop.mode ==  EnumValue.GameMode.Senior){
									game.Delay(GameInfo.Delay_Adult_Caution);
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Caution);
								}
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Caution);
							}
						}
						break;
				}
			}
		} //고도리 관련
		
		if(!E_Del){
			// Hongdan, chungdan and chodan each use their own count field (hongtemp, chungtemp,
			// chotemp) and their own latch, but all read the same ddi list for warnings.
			if(game.player.get(pk).Hong(game.player.get(EnumValue.Anti_Player(pk)).ddi)){
				switch(game.player.get(pk).hongtemp){
				case 3: E_Del = true; Eff.add(Hongdan); 
						if(GameInfo.SoundUSE_Clear_Hongdan){
							game.Snd.playSound(27);
						}
						if(GameInfo.Delay_AdultUSE_Hongdan){
							if(gostop.mode ==  EnumValue.GameMode.Senior){
								game.Delay(GameInfo.Delay_Adult_Hongdan);
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Hongdan);
							}
						}
						else{
							game.Delay(GameInfo.Delay_Normal_Hongdan);
						}
						break;
				case 2: if(this.E_WHong == 0){
					
							for(int i=0; i< ddi.size(); i++){
								
								// Hongdan maps groups 1, 2 and 3 to 2, 6 and 10; cards in any
								// other group are ignored.
								switch(ddi.get(i).group){
								case 1: 
									if(game.warning[0] == 0){
										game.warning[0] = 2;
									}
									else{
										game.warning[1] = 2;
									}
									break;
								case 2: 
									if(game.warning[0] == 0){
										game.warning[0] = 6;
									}
									else{
										game.warning[1] = 6;
									}
									break;
								case 3:
									if(game.warning[0] == 0){
										game.warning[0] = 10;
									}
									else{
										game.warning[1] = 10;
									}
									break;
								}
							}
							this.E_WHong = pk+1;
							E_Del = true;
							if(GameInfo.SoundUSE_Caution){
								game.Snd.playSound(29);
							}
							if(GameInfo.Delay_AdultUSE_Caution){
								if(gostop.mode ==  EnumValue.GameMode.Senior){
									game.Delay(GameInfo.Delay_Adult_Caution);
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Caution);
								}
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Caution);
							}
						}
						break;
				}
			}
		} //홍단 관련
		
		if(!E_Del){
			if(game.player.get(pk).Chung(game.player.get(EnumValue.Anti_Player(pk)).ddi)){
				switch(game.player.get(pk).chungtemp){
				case 3: E_Del = true; Eff.add(Chungdan); 
						if(GameInfo.SoundUSE_Clear_Chungdan){
							game.Snd.playSound(21);
						}
						if(GameInfo.Delay_AdultUSE_Chungdan){
							if(gostop.mode ==  EnumValue.GameMode.Senior){
								game.Delay(GameInfo.Delay_Adult_Chungdan);
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Chungdan);
							}
						}
						else{
							game.Delay(GameInfo.Delay_Normal_Chungdan);
						}
						break;
				case 2: if(this.E_WChung == 0){
							for(int i=0; i< ddi.size(); i++){
								// Chungdan maps groups 6, 9 and 10 to 22, 34 and 38, filling the
								// slots in the same order as above.
								switch(ddi.get(i).group){
								case 6: 
									if(game.warning[0] == 0){
										game.warning[0] = 22;
									}
									else{
										game.warning[1] = 22;
									}
									break;
								case 9: 
									if(game.warning[0] == 0){
										game.warning[0] = 34;
									}
									else{
										game.warning[1] = 34;
									}
									break;
								case 10:
									if(game.warning[0] == 0){
										game.warning[0] = 38;
									}
									else{
										game.warning[1] = 38;
									}
									break;
								}
							}
							this.E_WChung = pk+1;
							E_Del = true;
							if(GameInfo.SoundUSE_Caution){
								game.Snd.playSound(29);
							}
							if(GameInfo.Delay_AdultUSE_Caution){
								if(gostop.mode ==  EnumValue.GameMode.Senior){
									game.Delay(GameInfo.Delay_Adult_Caution);
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Caution);
								}
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Caution);
							}
						}
						break;
				}
			}
		} //청단 관련
		
		if(!E_Del){
			if(game.player.get(pk).Cho(game.player.get(EnumValue.Anti_Player(pk)).ddi)){
				switch(game.player.get(pk).chotemp){
				case 3: E_Del = true; Eff.add(Chodan); 
						if(GameInfo.SoundUSE_Clear_Chodan){
							game.Snd.playSound(22);
						}
						if(GameInfo.Delay_AdultUSE_Chodan){
							if(gostop.mode ==  EnumValue.GameMode.Senior){
								game.Delay(GameInfo.Delay_Adult_Chodan);
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Chodan);
							}
						}
						else{
							game.Delay(GameInfo.Delay_Normal_Chodan);
						}
						break;
				case 2: if(this.E_WCho == 0){
							for(int i=0; i< ddi.size(); i++){
								// Chodan maps groups 4, 5 and 7 to 14, 18 and 26.
								switch(ddi.get(i).group){
								case 4: 
									if(game.warning[0] == 0){
										game.warning[0] = 14;
									}
									else{
										game.warning[1] = 14;
									}
									break;
								case 5: 
									if(game.warning[0] == 0){
										game.warning[0] = 18;
									}
									else{
										game.warning[1] = 18;
									}
									break;
								case 7:
									if(game.warning[0] == 0){
										game.warning[0] = 26;
									}
									else{
										game.warning[1] = 26;
									}
									break;
								}
							}
							this.E_WCho = pk+1;
							E_Del = true;
							if(GameInfo.SoundUSE_Caution){
								game.Snd.playSound(29);
							}
							if(GameInfo.Delay_AdultUSE_Caution){
								if(gostop.mode ==  EnumValue.GameMode.Senior){
									game.Delay(GameInfo.Delay_Adult_Caution);
								}
								else{
									game.Delay(GameInfo.Delay_Normal_Caution);
								}
							}
							else{
								game.Delay(GameInfo.Delay_Normal_Caution);
							}
						}
						break;
				}
			}
		} //초단 관련
		
		if(!E_Del){
			// AllCard() runs before Ssa reads the player's all list; palssa is the lowest-priority
			// check and runs only if no set check above has set E_Del.
			game.player.get(pk).AllCard();
			if(game.player.get(pk).Ssa(game.player.get(pk).all)){
				E_Del = true; Eff.add(Palssa); 
				if(GameInfo.SoundUSE_Clear_Palssa){
					game.Snd.playSound(56);
				}
				if(GameInfo.Delay_AdultUSE_Palssa){
					if(gostop.mode ==  EnumValue.GameMode.Senior){
						game.Delay(GameInfo.Delay_Adult_Palssa);
					}
					else{
						game.Delay(GameInfo.Delay_Normal_Palssa);
					}
				}
				else{
					game.Delay(GameInfo.Delay_Normal_Palssa);
				}
			}
		} // 팔싸
	}

	
	
	
	
	/**
	 * Tests stage clearing for player 0. If a Quest code is already queued, check is set to true
	 * and the test is skipped until Init. Otherwise, while AI_Info.StageOptionalMission is false,
	 * it calls Quest with the current level and treats that flag turning true as the clear: it
	 * queues Quest, sets Check_Quest, saves through SystemSave and delays 50.
	 */
	public void QuestCheck(){
		if(!E_Del){
			if(Eff.size() >0){
				for(int i=0; i<Eff.size(); i++){
					if(Eff.get(i) == Quest){
						check = true;
					}
				}
			}	// 스테이지 클리어 체크 이펙트 중복 방지
			if(!check){
				// If the flag is already true the test is skipped entirely, so Quest is queued
				// only on the call in which the flag changes from false to true.
				if(!AI_Info.StageOptionalMission){
					game.player.get(0).Quest(gostop.Level);
					if(AI_Info.StageOptionalMission){
						E_Del = true; Eff.add(Quest); 
						Effect.Check_Quest = true;
								if(GameInfo.SoundUSE_QuestClear){
									game.Snd.playSound(55);
								}
						// SystemSave runs in the same call that queues Quest, after Check_Quest
						// has been set.
						game.SystemSave(gostop);
						game.Delay(50);
					}
				}
			}
		}
	}
	
	
}//이펙트 변수 상수
