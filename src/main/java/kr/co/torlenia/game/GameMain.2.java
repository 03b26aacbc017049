package kr.co.torlenia.game;

import java.util.ArrayList;
import java.util.Random;

import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.gostop.AI_Gostop;
import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.iamgo.FHSet;
import kr.co.torlenia.iamgo.MainActivity;
import kr.co.torlenia.util.DLog;

/**
 * Per-frame game state machine for a two-player match: player 0 is the user, player 1 the
 * computer. run() is called every frame and advances one step of the current loof/turn state, so
 * most steps are gated by frame-count delays rather than blocking.
 */
public class GameMain{
	private AI_Gostop gostop = new AI_Gostop(); // AI 모듈


	/* -------------------------
	 = 필드 및 객체 선언
	   ------------------------- */
	private Random rand  = new Random();		// 난수 생성기
	private Mission t_mission = new Mission(true); // 미션 클라스
	public ArrayList<Floor> floor = new ArrayList<Floor>(); // 바닥
	public ArrayList<Player> player = new ArrayList<Player>(); // 플레이어
	/**
	 * Holds the card flipped from the deck while it animates to the floor; it is drained one
	 * element at a time from index 0 in the Giri step.
	 */
	public ArrayList<AI_Card> giri = new ArrayList<AI_Card>(); // 덱에서 뒤집은 카드
	/**
	 * Only used during the deal; it is cleared on entering FirstShare, so no card index into it is
	 * valid after that.
	 */
	public ArrayList<AI_Card> card = new ArrayList<AI_Card>(); // 처음 나눠주는 카드
	/**
	 * Cards still to be flipped during play; Giri and bonus handling always take index 0 as the
	 * top card, so removal must happen only from the front.
	 */
	public Deck deck = new Deck(200 , 300 , 51); // 카드 더미
	public SoundManager Snd = new SoundManager(); // 게임 사운드 객체 생성
	public SoundManager bgm = new SoundManager(); // 배경 음악 객체 생성
	public Popup PopMove = new Popup();		// 팝업 생성자
	public Popup RePopMove = new Popup();		// 팝업 생성자
	public Skill skill = new Skill(this);	// 스킬 획득후 스킬을 사용한다

	// ------------------------------------------------------------------------------

	public boolean GameDelay = false;
	public boolean SelectCard = false;
	public boolean GoStop = false;
	public boolean Nagari = false;
	public boolean Shake = false;
	public boolean Pop_Mission = false;	// 미션 팝업 출력중
	public boolean Pop_MClear = false;		// 주미션이 클리어 되었을때
	public boolean Pop_SMClear = false;		// 부미션이 클리어 되었을때
	public boolean waitresult = false;		// 마지막 카드 후 결과 대기
	public boolean thiscard = false;			// 내가 들고있는 카드
	private boolean TakeCard;
	private int SaveFloor;					// 보너스 카드를 놓을 바닥 위치
	private int changetime = 0;
	private int Headingtemp = 0;
	private int BoombKind = 0;
	private boolean board_e = false;		// 바닥에 카드내려놓을때 이펙트 판단
	/**
	 * One flag per deal phase (six phases in Share) so the deal sound plays once per phase even
	 * though the Delay/Move check repeats every frame.
	 */
	private boolean[] ShareSound  = new boolean[6];	// 카드 나눠줄 때 단계별 사운드 한번만 출력
	private boolean EF_check = false;
	public int MissionType = -2;
	public int MissionJumsu = 0;	// 미션점수
	public int subMissionType = -1;
	public int subMissionJumsu = 0;	// 부미션점수
	/**
	 * Main mission targets, copied from elements 1..4 of monthMisson(); element 0 of that array is
	 * the mission type.
	 */
	public int[] Mmission = new int[4];
	/**
	 * Fixed targets checked instead of Mmission when PalssaMission is set.
	 */
	public int[] PMission = {13,14,15,16,25,26,27,28};	// 풀싸
	public int[] Smission = new int[3];
	
	/**
	 * Filled from index 2 downward when a shake is chosen, so with three same-group cards it holds
	 * ids at 2, 1 and 0; index 3 is not written by this loop.
	 */
	public int[] Save_SelectCard = new int[4];	//흔들기 후에 선택한 카드 저장
	
	/**
	 * Many steps stall while this is 1 (popup shown) and resume at 0 or 2, so any path that sets
	 * it to 1 must also lead back to 2.
	 */
	public int Yeolggeut_Gu = 0;			// 0:처리 전 , 1:팝업출력,2:처리 후
	public boolean MissionPlus = false;
	public boolean subMissionPlus = false;
	public boolean PalssaMission;
	public boolean PopSnd;
	/**
	 * Extra frames added to the hand-play delay after a shake so the shake popup can be seen;
	 * reset to 0 when autoplay picks a card.
	 */
	private int ShakeTime = 0;
	/*-----------------------------------------------
	총공탁금
	-----------------------------------------------*/
	public int SumPandon;
	
	private boolean QuestSnd;
	private boolean StealSnd = false;
	private int QuestPopCnt = 0;
	public boolean QuestPop;
	
	public int GoOut;
	
	public long takemoney;	
	
	int adCount = 0;
	boolean isCount = false;
	public Gostop don;
	public Effect effect;
	public Vibrate vibe;

	public EnumValue.GameLoof loof;
	public EnumValue.Turn turn;
	private boolean InitStart;



	/* -------------------------
	 = 게임 상태별 함수
	   ------------------------- */

	// 게임의 메인루프
	public void run(boolean InitFlag)
	{
		if(InitFlag){
			switch(loof)
			{
				case Init:
					// Init waits here until InitStart is set.
					if(InitStart){
						GoOutLoad();
						thiscard = false;
						
						// isCount is set only in Result, so the counter advances once per finished
						// game; the message is sent on every second finished game (odd counts).
						if(isCount){
							if(adCount%2==1){
								MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 5,0));
							}
							adCount++;
						}
						isCount=false;
						// GoOut 1 resumes a saved game in the middle of play: state is restored
						// and play jumps straight to the Turn loop with the user to move, skipping
						// the deal. If loadData fails it falls through to a fresh start.
						if(GoOut == 1){
							if(loadData()){
								GameInit(don.Level);
								Load();
								// Each delay slot is prepared and zeroed so leftover frame counts
								// from the last game cannot fire early.
								for(int i = 0; i < 5 ; i++){
									EnumValue.Setdelay();
									EnumValue.Resetdelay(i);	// 모든 딜레이 0 초기화
								}					
								player.get(0).myturn = true;
								
		    					QuestPop = false;
								loof = EnumValue.GameLoof.Turn;
								turn = EnumValue.Turn.Deck;
								break;
							}
						}
						// A new game starts dealing only after any quest popup has finished
						// showing.
						if(!QuestPop){
							loof = EnumValue.GameLoof.Share;
							// GoOut 2 loads saved data before GameInit, so GameInit and SystemLoad
							// run on the restored values.
							if(GoOut == 2){
								if(loadData()){
									Load();
								}
							}
							GameInit(don.Level);		// 레벨 별 유저 셋팅
							SystemLoad(don);
						}else{		// 퀘스트 팝업 출력 대기
		
							// The quest popup is held for Delay_Quest frames, and its sound is
							// played only once per show.
							QuestPopCnt++;
							if(!QuestSnd){
								if(GameInfo.SoundUSE_QuestAppear){
									Snd.playSound(54);
								}
								QuestSnd = true;
							}
							if(QuestPopCnt > GameInfo.Delay_Quest){
								QuestPopCnt = 0;
								QuestPop = false;
							}
						}
					}
					break;
				// The deal runs in chained phases. Each phase starts only when every card of the
				// phase before has arrived, and it turns on touch for the next group. Indices 20,
				// 21, 24, 25 are Floor1 cards, 0-4, 10-14, 5-9 and 15-19 are hand cards, and 22,
				// 23, 26, 27 are Floor2 cards.
				case Share:									
					
					for(int i=0;i<4;i++){
						if(card.get(EnumValue.Floor1[i]).Delay(GameInfo.Delay_Share)){
							if(ShareSound[0] == false)	{
								if(GameInfo.SoundUSE_Card_Share){
									Snd.playSound(35);
								}
								ShareSound[0] = true;
							}
							card.get(EnumValue.Floor1[i]).Move();
						}				
					}

					// Once the first four floor cards arrive, they snap to floor slots 0, 1, 4 and
					// 5, and cards 0-4 start moving.
					if(card.get(20).arrive && card.get(21).arrive && card.get(24).arrive && card.get(25).arrive){
						for(int i = 0; i < 5; i ++)card.get(i).OnTouch = true;
						card.get(EnumValue.Floor1[0]).SetXY(GameInfo.X_FCard[0], GameInfo.Y_FCard[0]);
						card.get(EnumValue.Floor1[1]).SetXY(GameInfo.X_FCard[1], GameInfo.Y_FCard[1]);
						card.get(EnumValue.Floor1[2]).SetXY(GameInfo.X_FCard[4], GameInfo.Y_FCard[4]);
						card.get(EnumValue.Floor1[3]).SetXY(GameInfo.X_FCard[5], GameInfo.Y_FCard[5]);
						for(int i = 0 ; i < 4 ; i ++){
							// Cards on the floor are drawn at 0.842 of full size.
							card.get(EnumValue.Floor1[i]).scaleX = 0.842f;
							card.get(EnumValue.Floor1[i]).scaleY = 0.842f;
						}

						for(int i = 0; i<5; i++){
							if(card.get(i).Delay(GameInfo.Delay_Share)){
								if(ShareSound[1] == false){
									if(GameInfo.SoundUSE_Card_Share){
										Snd.playSound(35);
									}
									ShareSound[1] = true;
								}
								card.get(i).Move();
							}
						}
					}

					if(card.get(0).arrive && card.get(1).arrive && card.get(2).arrive && card.get(3).arrive && card.get(4).arrive){
	    				for(int i = 10 ; i < 15 ; i ++) card.get(i).OnTouch = true;
						// Cards 0-4 go to the hand of the player who does not have the turn: the
						// opponent row at 0.7 scale, or the user row at full scale. Cards 10-14
						// are then sent to the other player.
						for(int i = 0; i < 5; i++){
	    					if(player.get(0).myturn){
	    						card.get(i).SetXY(GameInfo.X_PCard[1][i], GameInfo.Y_PCard[1][i]);
	    						card.get(i).scaleX = 0.7f;
	    						card.get(i).scaleY = 0.7f;
	    					}else if(player.get(1).myturn){
	    						card.get(i).SetXY(GameInfo.X_PCard[0][i], GameInfo.Y_PCard[0][i]);
	    						card.get(i).scaleX = 1f;
	    						card.get(i).scaleY = 1f;
	    					}
	    				}
						for(int i = 10; i < 15; i++){
							if(card.get(i).Delay(GameInfo.Delay_Share)){
								if(ShareSound[2] == false)	{
									if(GameInfo.SoundUSE_Card_Share){
										Snd.playSound(35);
									}
									ShareSound[2] = true;
								}
								card.get(i).Move();
							}
						}
					}

	    			if(card.get(10).arrive && card.get(11).arrive && card.get(12).arrive && card.get(13).arrive && card.get(14).arrive){
	    				for(int i = 0 ; i < 4 ; i ++) card.get(EnumValue.Floor2[i]).OnTouch = true;
	    				for(int i = 0 ; i < 5 ; i ++){
	    					if(player.get(0).myturn){
	    						card.get( 10 + i).SetXY(GameInfo.X_PCard[0][i], GameInfo.Y_PCard[0][i]);
	    						card.get(10+i).scaleX = 1f;
	    						card.get(10+i).scaleY = 1f;

	    					}else if(player.get(1).myturn){
	    						card.get(10+i).SetXY(GameInfo.X_PCard[1][i], GameInfo.Y_PCard[1][i]);
	    						card.get(10+i).scaleX = 0.7f;
	    						card.get(10+i).scaleY = 0.7f;
	    					}
	    				}
						for(int i = 0; i < 4; i++){
							if(card.get(EnumValue.Floor2[i]).Delay(GameInfo.Delay_Share)){
								if(ShareSound[3] == false)	{
									if(GameInfo.SoundUSE_Card_Share){
										Snd.playSound(35);
									}
									ShareSound[3] = true;
								}
								card.get(EnumValue.Floor2[i]).Move();
							}
						}
					}

					if(card.get(22).arrive && card.get(23).arrive && card.get(26).arrive && card.get(27).arrive){
						for(int i = 5 ; i < 10 ; i ++) card.get(i).OnTouch = true;
						// The second four floor cards snap to floor slots 2, 3, 6 and 7, so
						// together the two groups fill slots 0-7.
						card.get(EnumValue.Floor2[0]).SetXY(GameInfo.X_FCard[2], GameInfo.Y_FCard[2]);
						card.get(EnumValue.Floor2[1]).SetXY(GameInfo.X_FCard[3], GameInfo.Y_FCard[3]);
						card.get(EnumValue.Floor2[2]).SetXY(GameInfo.X_FCard[6], GameInfo.Y_FCard[6]);
						card.get(EnumValue.Floor2[3]).SetXY(GameInfo.X_FCard[7], GameInfo.Y_FCard[7]);
						for(int i = 0 ; i < 4 ; i ++){
							card.get(EnumValue.Floor2[i]).scaleX = 0.842f;
							card.get(EnumValue.Floor2[i]).scaleY = 0.842f;
						}
						for(int i = 5; i<10; i++){
							if(card.get(i).Delay(GameInfo.Delay_Share)){
								if(ShareSound[4] == false)	{
									if(GameInfo.SoundUSE_Card_Share){
										Snd.playSound(35);
									}
									ShareSound[4] = true;
								}
								card.get(i).Move();
							}
						}
					}

					if(card.get(5).arrive && card.get(6).arrive && card.get(7).arrive && card.get(8).arrive && card.get(9).arrive){
	    				for(int i = 15 ; i < 20 ; i ++) card.get(i).OnTouch = true;
	    				for(int i = 5; i < 10; i++){
	    					if(player.get(0).myturn){
	    						// The loop index 5..9 is used as the slot index in X_PCard, so
	    						// these cards take hand slots 5-9 next to the first five.
	    						card.get(i).SetXY(GameInfo.X_PCard[1][i], GameInfo.Y_PCard[1][i]);
	    						card.get(i).scaleX = 0.7f;
	    						card.get(i).scaleY = 0.7f;
	    					}else if(player.get(1).myturn){
	    						card.get(i).SetXY(GameInfo.X_PCard[0][i], GameInfo.Y_PCard[0][i]);
	    						card.get(i).scaleX = 1f;
	    						card.get(i).scaleY = 1f;
	    					}
	    				}
						for(int i = 15; i < 20; i++){
							if(card.get(i).Delay(GameInfo.Delay_Share)){
								if(ShareSound[5] == false)	{
									if(GameInfo.SoundUSE_Card_Share){
										Snd.playSound(35);
									}
									ShareSound[5] = true;
								}
								card.get(i).Move();
							}
						}
					}

	    			if(card.get(15).arrive && card.get(16).arrive && card.get(17).arrive && card.get(18).arrive && card.get(19).arrive){
	    				for(int i = 5 ; i < 10 ; i ++){
	    					if(player.get(0).myturn){
	    						// Cards 15-19 take hand slots 5-9 of the player who has the turn.
	    						card.get(i+10).SetXY(GameInfo.X_PCard[0][i], GameInfo.Y_PCard[0][i]);
	    						card.get(i+10).scaleX = 1f;
	    						card.get(i+10).scaleY = 1f;

	    					}else if(player.get(1).myturn){
	    						card.get(i+10).SetXY(GameInfo.X_PCard[1][i], GameInfo.Y_PCard[1][i]);
	    						card.get(i+10).scaleX = 0.7f;
	    						card.get(i+10).scaleY = 0.7f;
	    					}

	    				}

	    				// After the last group arrives, a 20-frame pause runs before FirstShare()
	    				// hands the cards over for real.
	    				if(EnumValue.delay(0, 20)){
	    					FirstShare();
	    					loof = EnumValue.GameLoof.FirstShare;
	    				}
	    			}
					break;
				case FirstShare:
					// card is emptied at this point, so from here on only floor, player and deck
					// hold cards.
					card.clear();
					if(EnumValue.delay(1, 10)){
						for(int i = 0 ; i< 5 ; i++){
							EnumValue.Resetdelay(i);
						}

						FloorSame();
						turn = EnumValue.Turn.Deck;


						// A four-of-a-kind check (ChongTong) ends normal play before any skill or
						// save runs.
						if(SameFourCard()){
							loof = EnumValue.GameLoof.ChongTong;

							break;
						}
						// When P_Add5 succeeds, effect 111 is queued and the turn is held for the
						// senior or normal delay.
						skill.P_Add5();
						if(skill.s_ok){

							if(GameInfo.Delay_AdultUSE_FiveScoreStart){
								if(don.mode == EnumValue.GameMode.Senior){
									Delay(GameInfo.Delay_Adult_FiveScoreStart);
								}else{
									Delay(GameInfo.Delay_Normal_FiveScoreStart);
								}
							}else{
								Delay(GameInfo.Delay_Normal_FiveScoreStart);
							}



							Effect.skill_w = 0;
							Effect.Eff.add(111);
							Effect.Check_Skill = true;	
						}


						// Saves the dealt position so a resume (GoOut 1) can restart from here.
						Save();


						loof = EnumValue.GameLoof.Turn;
					}
					break;
				case Turn:
					// When GameDelay is set and delay slot 4 runs out, the queued effects are
					// drained. Pending popups start, effect 18 switches to Result, and effects
					// 100-121 trigger a save.
					if(EnumValue.delay(4, EnumValue.GameDelay) && GameDelay){		//이팩트 딜레이 사이
						if(Shake){
							PopMove.InitPop(0, PopMove.y, 0, GameInfo.Set_ShakePopStartY);
							if(GameInfo.SoundUSE_Popup){
								Snd.playSound(31);
							}
						}
						if(Pop_Mission){
							PopMove.InitPop(0, PopMove.y, 0, GameInfo.Set_MissionPop1StartY);
							RePopMove.InitPop(0, RePopMove.y, 0, GameInfo.Set_MissionPop2StartY);
							if(GameInfo.SoundUSE_Popup){
								Snd.playSound(31);
							}
						}
					
						for(int i=0;i<Effect.Eff.size();i++){
							switch(Effect.Eff.get(i)){
								case 18:	// 나가리
									loof = EnumValue.GameLoof.Result;
									break;
								case 100:
								case 101:
								case 102:
								case 103:
								case 104:
								case 105:
								case 106:
								case 107:
								case 108:
								case 109:
								case 110:
								case 111:
								case 112:
								case 113:
								case 114:
								case 115:
								case 116:
								case 117:
								case 118:
								case 119:
								case 120:
								case 121:
									Save();
									break;
								default:
									break;
							}
						}
						// Eff was just cleared, so the size check always passes and GameDelay is
						// always cleared here.
						Effect.Eff.clear();
						Effect.Check_Mission = false;
						Effect.Check_Mission2 = false;
						Effect.Check_Steal = false;
						Effect.Check_Quest = false;
						Effect.Check_Skill = false;
						Effect.Check_Skill2 = false;			
						Effect.Check_Stop = false;
						if(Effect.Eff.size()==0){
							GameDelay = false;
						}
						if(effect.E_Del==true){
							effect.E_Del = false;
						}
					}



					// A mission is created only once per game, while MissionType is -1 and both
					// hands still hold 10 cards. This happens on the first turn of the player who
					// won the last game.
					if(!GameDelay && MissionType==-1 && player.get(0).card.size() == 10 && player.get(1).card.size() == 10){
						if((player.get(0).win && player.get(0).myturn) || (player.get(1).win && player.get(1).myturn)){

							// 풀싸 미션 발생 여부
							if(GameInfo.USE_SpecialMission && rand.nextInt(10) > 6){
								PalssaMission = true;
							}

							//----------------------------------------------
							// 미션 생성
							//----------------------------------------------
							if(!PalssaMission){
								MissionPlus = t_mission.Plus();
								MissionJumsu = t_mission.Jumsu();
								subMissionPlus = t_mission.Plus();
								subMissionJumsu = t_mission.Jumsu();
								// This array is replaced on the next line, so only the length that
								// monthMisson() returns matters; it must be at least
								// Mmission.length + 1, which is 5.
								int[] mission = new int[t_mission.monthMisson().length + 1];
								mission = t_mission.monthMisson();	// mission[0] = 미션 종류, mission[1~4] = 미션내용
								MissionType = mission[0];
								for(int i = 0 ; i < Mmission.length ; i++){
									Mmission[i] = mission[i+1];
								}
								// Values 6-9 give a 4-in-10 chance of OdoriMission; otherwise
								// three random sub-targets are picked that avoid the main ones.
								if(rand.nextInt(10) > 5){
									Smission = t_mission.OdoriMission();
								}else{
									Smission = t_mission.randMission(3, Mmission);
								}
								subMissionType = 0;	
							}else{
								// The special mission has fixed scores: 8 for the main mission and
								// 1 for the sub-mission.
								MissionType = 0;
								MissionPlus = false;
								MissionJumsu = 8;
								subMissionPlus = false;
								subMissionJumsu = 1;
								int[] TempMission = {0,0,0,0};
								int[] subTempMission = {0,0,0};
								Mmission = TempMission;
								Smission = subTempMission;
							}

							// Both players get the same mission scores.
							for(int i = 0 ; i < 2 ; i ++){
								player.get(i).mission = MissionJumsu;
								player.get(i).missionplus = MissionPlus;
								player.get(i).smission = subMissionJumsu;
								player.get(i).smissionplus = subMissionPlus;
							}
							if(!Pop_Mission){
								Save();

								if(GameInfo.Delay_AdultUSE_CreatMission){
									if(don.mode == EnumValue.GameMode.Senior){
										Delay(GameInfo.Delay_Adult_CreatMission);
									}else{
										Delay(GameInfo.Delay_Normal_CreatMission);
									}
								}else{
									Delay(GameInfo.Delay_Normal_CreatMission);
								}

								if(GameInfo.SoundUSE_MissionAppear){
									Snd.playSound(37);
								}
								Pop_Mission = true;
							}

						}
					}
					// When the popup has arrived and is not in state 1, every open popup flag
					// closes, and a pending last-trick popup (1) moves to done (2).
					if(PopMove.state!=1 && PopMove.arrive){
						if(Pop_Mission){
							Pop_Mission = false;
							PopSnd = false;
						}
						if(SelectCard){
							SelectCard = false;
							PopSnd = false;
						}
						if(Shake){
							Shake = false;
							PopSnd = false;
						}
						if(Yeolggeut_Gu == 1){	
							Yeolggeut_Gu = 2;
							PopSnd = false;
						}
					}

					//-----------------------------------------------
					// 로직 처리부
					//-----------------------------------------------
					if(!GameDelay){
						// Every 31 frames during the Deck step, floors with exactly two cards swap
						// their two bottom cards by swapping fields rather than objects. The
						// reason is not visible from this code.
						if(turn == EnumValue.Turn.Deck){
							changetime++;
							if(changetime > 30){
								for(int i = 0 ; i < EnumValue.MaxFloor ; i++){
									if(floor.get(i).botcard.size()==2){	// 바닥 밑장 전환
										int saveid = floor.get(i).botcard.get(0).id;
										boolean firstout = floor.get(i).botcard.get(0).first_out;
										AI_Card.Type type = floor.get(i).botcard.get(0).type;
										floor.get(i).botcard.get(0).id = floor.get(i).botcard.get(1).id;
										floor.get(i).botcard.get(0).first_out = floor.get(i).botcard.get(1).first_out;
										floor.get(i).botcard.get(0).type = floor.get(i).botcard.get(1).type;
										floor.get(i).botcard.get(1).id = saveid;
										floor.get(i).botcard.get(1).first_out = firstout;
										floor.get(i).botcard.get(1).type = type;
									}									
								}
								changetime = 0;
							}
						}
						switch(turn){
							case Deck:				
								if(player.get(0).myturn){
									player.get(0).CardCheck(floor);
									if(!thiscard){
										player.get(0).ThisCard(floor);			
										thiscard = true;
									}
								}
								// Every user card in the same group as the touched card is marked
								// temp=1, and the player counter is raised. The count of 2 or 3
								// picks how the cards are highlighted.
								for(int i = player.get(0).card.size()-1 ; i > -1 ; i--){	// 터치한 카드와 같은 그룹 카드 표시
									if(player.get(0).card.get(i).touch){
										for(int j = player.get(0).card.size()-1 ; j > -1 ; j--){
											if(player.get(0).card.get(i).group == player.get(0).card.get(j).group){
												player.get(0).card.get(j).temp = 1;
												player.get(0).temp++;
											}
										}
									}
								}

								for(int i = player.get(0).card.size()-1 ; i > -1 ; i--){
									// 폭탄으로 예약된 카드를 터치하면 temp 초기화
									if(player.get(0).card.get(i).touch){
										// Touching a card already set up for a bomb (shake 2)
										// cancels the highlight.
										if(player.get(0).card.get(i).shake == 2)	player.get(0).temp=0;
									}
								}

								switch(player.get(0).temp){
								case 2:
									if(GameInfo.USE_TwopeeBoomb){
										// With two-card bombs on, a pair in hand is enlarged only
										// when a floor slot holds exactly two cards of that group.
										// floorgroup is indexed by floor slot, so this assumes
										// floor.size() is at most 12.
										int[] floorgroup = new int[12]; // 바닥에 두장 깔린 카드 그룹
										int handgroup = -1; 
										int samecardgroup = -1; // 같은카드를 찾는 용도 
										for(int i = 0 ; i<12 ; i++){
											floorgroup[i]=-1;
										}
										for(int i = 0 ; i < floor.size() ; i++){
											if(floor.get(i).botcard.size()==2){
												floorgroup[i] = floor.get(i).botcard.get(0).group;
											}
										}
										for(int i = player.get(0).card.size()-1 ; i>-1 ; i--){
											if(player.get(0).card.get(i).type != AI_Card.Type.Bonus && player.get(0).card.get(i).type != AI_Card.Type.Boomb){
												if(player.get(0).card.get(i).temp == 1){
													handgroup=player.get(0).card.get(i).group; // 같은 카드 찾기
												}
											}
										}

										for(int i = 0 ; i<12 ; i++){
											if(floorgroup[i]==handgroup){	
												samecardgroup = floorgroup[i];
											}
										}

										for(int i = player.get(0).card.size()-1 ; i > -1 ; i--){
											if(player.get(0).card.get(i).group == samecardgroup){
												player.get(0).card.get(i).scaleX = 1.2f;
												player.get(0).card.get(i).scaleY = 1.2f;
											}else{
												player.get(0).card.get(i).temp=0;
											}
										}
										player.get(0).temp=0;										
									}else{
										for(int i = player.get(0).card.size()-1 ; i > -1 ; i--)	player.get(0).card.get(i).temp=0;
										player.get(0).temp=0;
									}
									break;
								case 3:
									for(int i = player.get(0).card.size()-1 ; i > -1 ; i--){
										if(player.get(0).card.get(i).type != AI_Card.Type.Bonus && player.get(0).card.get(i).type != AI_Card.Type.Boomb){
											if(player.get(0).card.get(i).temp == 1){
												player.get(0).card.get(i).scaleX = 1.2f;
												player.get(0).card.get(i).scaleY = 1.2f;
											}
										}
									}
									player.get(0).temp=0;
									break;
								default:
									for(int i = player.get(0).card.size()-1 ; i > -1 ; i--)	player.get(0).card.get(i).temp=0;
									player.get(0).temp=0;
									break;
								}
								// Slot 3 is reset here so the Steal timer starts fresh on the next
								// turn.
								EnumValue.Resetdelay(3);
								// Delay table index: the base is 0 in fast mode and 8 otherwise,
								// and +1 is the wait before a hand card is played. ShakeTime
								// lengthens it after a shake.
								if(EnumValue.delay(0, EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 1]+ShakeTime)){ // 카드 내려놓기 딜레이

									if(!GameDelay){
										for(int i=0;i<2;i++){
											// The autoplay player (the AI, or the user on auto)
											// gets a card chosen by AI_Card(i). touch is set so
											// that only one card is picked per pass.
											if(player.get(i).AutoPlay && player.get(i).myturn && !player.get(i).touch && !Pop_Mission){
												if(player.get(i).card.size()>0){
													player.get(i).card.get(AI_Card(i)).OnTouch = true;
												}
												player.get(i).touch = true;
												ShakeTime =0;
												break;
											}
										}
									}


									for(int i=0;i<2;i++){
										if(player.get(i).myturn){
											for(int b = player.get(i).card.size()-1; b > -1; b--){
												if(player.get(i).card.get(b).OnTouch && player.get(i).touch){

													for(int a=player.get(0).card.size()-1;a>-1;a--){
														player.get(0).card.get(a).temp=0;	// 전 카드 temp 값 초기화
													}
													Headingtemp = 0;

													// The user's choice is reported to the AI, except
													// during the viewBack skill.
													if(i==0 && !skill.viewBack){
														AI_UserKiri(player.get(i).card.get(b).group); 
													}

													for(int a=player.get(i).card.size()-1;a>-1;a--){
														player.get(i).card.get(a).boomb=false;
													}


													// Every same-group card in hand is marked boomb, and
													// the first such touch on the chosen card sets shake
													// 1. temp ends as the group count, from 1 to 4.
													if(player.get(i).card.get(b).type != AI_Card.Type.Bonus && player.get(i).card.get(b).type != AI_Card.Type.Boomb){
														for(int a=player.get(i).card.size()-1;a>-1;a--){ // 선택한 카드와 같은 그룹 카드 수 세기
															if(player.get(i).card.get(b).group == player.get(i).card.get(a).group){
																player.get(i).card.get(a).boomb = true;	
																if(player.get(i).card.get(b).shake==0){
																	player.get(i).card.get(b).shake=1;
																}
																player.get(i).temp++;
															}
														}
													}

													if(player.get(i).card.get(b).shake == 2){	// 폭탄 처리
														for(int a=player.get(i).card.size()-1;a>-1;a--){
															if(player.get(i).card.get(b).group == player.get(i).card.get(a).group){
																player.get(i).card.get(a).boomb = true;	
															}
														}
														player.get(i).temp = 0;
													}											


													// By Java precedence this reads as (!USE_TwopeeBoomb
													// && temp==2) || (temp==1 && temp==4). The second
													// part can never be true, so only the first clears
													// the bomb marks.
													if(!GameInfo.USE_TwopeeBoomb && (player.get(i).temp==2) || player.get(i).temp==1 && player.get(i).temp==4){
														BoombKind=0;
														for(int a=player.get(i).card.size()-1;a>-1;a--){
															if(player.get(i).card.get(a).boomb){	// 선택 해제
																player.get(i).card.get(a).boomb = false;	
																player.get(i).card.get(b).shake=0;
															}
														}
														player.get(i).temp = 0;
													}

													// A count of 3 is a three-card bomb (BoombKind 2). A
													// count of 2 is a two-card bomb (BoombKind 1) only
													// when a floor pair of that group exists; otherwise
													// its marks are cleared.
													if(player.get(i).temp==3||player.get(i).temp==2){	// 폭탄 판단 로직

														if(GameInfo.USE_TwopeeBoomb && player.get(i).temp==2){
															int[] floorgroup = new int[12];	// 바닥에 두장 깔린 카드 그룹
															BoombKind = 1;
															for(int a = 0 ; a<12 ; a++){
																floorgroup[a]=-1;
															}
															for(int a = 0 ; a < floor.size() ; a++){
																if(floor.get(a).botcard.size()==2){
																	floorgroup[a] = floor.get(a).botcard.get(0).group;
																}
															}
															int samecardgroup = -1; // 같은카드를 찾는 용도 
															int handcardgroup = 0;		
															handcardgroup = player.get(i).card.get(b).group;
															for(int a = 0 ; a<12 ; a++){
																if(floorgroup[a]==handcardgroup){	// 핸드카드 그룹이 바닥 리스트에 존재하면 samecardgroup부여
																	samecardgroup = floorgroup[a];
																}
															}
															for(int a = player.get(i).card.size()-1 ; a>-1 ; a--){
																if(player.get(i).card.get(a).group != samecardgroup){
																	player.get(i).card.get(a).boomb=false;
																}
															}
															player.get(i).card.get(b).shake=0;

														}else if(player.get(i).temp == 3){
															BoombKind = 2;
														}


														for(int a = player.get(i).card.size()-1 ; a>-1 ; a--){
															if(player.get(i).card.get(a).boomb){ 
																// A bomb only happens if FindSameCard places each
																// marked card on a matching floor slot; each one
																// placed gets shake 2.
																if(FindSameCard(player.get(i).card.get(a).id,player.get(i).card.get(a).group,a,false)){
																	player.get(i).check_boomb=true;
																	player.get(i).card.get(a).shake = 2;
																}
															}
														}								

														if(player.get(i).check_boomb){
															if(GameInfo.SoundUSE_Boomb){
																Snd.playSound(23);	
															}
														}


														// When shake is still 1 with no floor match, the
														// cards are shown (shaken) instead of played. This
														// doubles player.boomb, puts shake 2 on the group
														// and records their ids, and the turn stays with the
														// player.
														if(player.get(i).card.get(b).shake==1){	// 흔들기
															if(!GameDelay){
																if(GameInfo.SoundUSE_Shake){
																	Snd.playSound(28);	
																}
																if(GameInfo.Delay_AdultUSE_Shake){
																	if(don.mode == EnumValue.GameMode.Senior){
																		Delay(GameInfo.Delay_Adult_Shake);
																	}else{
																		Delay(GameInfo.Delay_Normal_Shake);
																	}
																}else{
																	Delay(GameInfo.Delay_Normal_Shake);
																}
																PopMove.InitPop(0, GameInfo.Set_ShakePopStartY , 0, GameInfo.Set_ShakePopEndY);
																if(GameInfo.SoundUSE_Popup){
																	Snd.playSound(31);
																}
																player.get(i).Shake++;
																player.get(i).boomb *=2;
																Shake = true;
															}
															player.get(i).card.get(b).OnTouch = false;
															player.get(i).touch = false;
															player.get(i).Initcard(i);
															player.get(i).temp = 2;

															for(int a = player.get(i).card.size()-1 ; a>-1 ; a--){
																if(player.get(i).card.get(b).group==player.get(i).card.get(a).group){
																	player.get(i).card.get(a).shake = 2; 
																	Save_SelectCard[player.get(i).temp] = player.get(i).card.get(a).id;
																	player.get(i).temp--;
																}
															}
															player.get(i).temp = 0;
															ShakeTime=GameInfo.ShakeAfter;
															EnumValue.Resetdelay(0);
															// break leaves the hand loop, so no other card is
															// handled on this frame.
															break;
														}
														if(i==1){
															player.get(i).card.get(b).OnTouch = false;
														}
														player.get(i).temp=0;
													}
													// 보너스 / 폭탄 카드
													if(player.get(i).card.get(b).type == AI_Card.Type.Boomb){
														player.get(i).card.remove(b);
														deck.card.get(0).OnTouch = true;
														turn = EnumValue.Turn.Giri;
													}else{
														if(player.get(i).card.get(b).type == AI_Card.Type.Bonus){

															// Card id 50 counts as the joker when USE_Zoker is
															// on.
															boolean zoker = false;
															if(GameInfo.USE_Zoker && player.get(i).card.get(b).id == 50){
																zoker = true;
															}
															// A bonus card goes to the pee pile and is replaced
															// in hand by the top deck card, which is then
															// removed from the deck. This takes one steal,
															// unless the AI's PeeShield blocks it.
															player.get(i).pee.add(new AI_Card(player.get(i).card.get(b).id));				
															player.get(i).card.get(b).SetCard(deck.card.get(0).id, deck.card.get(0).first_out);
															player.get(i).card.get(b).first_out = deck.card.get(0).first_out;	

															if(zoker == true){
																player.get(i).zokersteal++;
																ZokerSteal(i);

															}else{
																player.get(i).steal++;

																if(player.get(i).steal > 0){	
																	if(i==1){		// 컴퓨터일 때 피 방어 스킬 확인
																		skill.P_PeeShield();

																		if(skill.s_ok){
																			Effect.Eff.add(114);
																			Effect.Check_Skill2 = true;
																			if(GameInfo.Delay_AdultUSE_PeeShield){
																				if(don.mode == EnumValue.GameMode.Senior){
																					Delay( GameInfo.Delay_Adult_PeeShield);
																				}else{
																					Delay( GameInfo.Delay_Normal_PeeShield);
																				}
																			}else{
																				Delay( GameInfo.Delay_Normal_PeeShield);
																			}

																		}else{
																			CardSteal(i);
																		}
																	}else{
																		CardSteal(i);
																	}
																	player.get(i).steal = 0;
																}
															}

															player.get(i).Initcard(i);
															player.get(i).CardCheck(floor);
															player.get(0).ThisCard(floor);

															if(skill.viewBack){
																skill.viewBack = false;
															}
															deck.card.remove(0);			 						    
															if(i==0){
																player.get(0).card.get(b).OnTouch = false;
																player.get(0).touch = false;
															}else{
																player.get(1).card.get(b).OnTouch = false;
																EnumValue.Resetdelay(0);
																player.get(1).touch = false;
															}
															break;
														}else{

															// A card is played onto a matching floor slot, or
															// else onto an empty one. In the empty case its
															// group is stored as zzockcard, which the Giri step
															// uses and clears afterward.
															if(FindSameCard(player.get(i).card.get(b).id,player.get(i).card.get(b).group,b,false)){
																player.get(i).card.get(b).OnTouch = false;	
															}else if(FindEmptyFloor(player.get(i).card.get(b).id,b,false)){
																player.get(i).zzockcard = player.get(i).card.get(b).group;
																player.get(i).card.get(b).OnTouch = false;	
															}
														}
													}
												}
											}
											if(player.get(i).check_boomb){             	
												for(int b = player.get(i).card.size()-1 ; b > -1 ; b--){
													if(player.get(i).card.get(b).boomb){
														player.get(i).card.get(b).MoveOK=false;
														player.get(i).card.get(b).scaleX = 1f;
														player.get(i).card.get(b).scaleY = 1f;
													}
												}
												// Delay slot 4 lets only one bomb card start moving
												// per 20 frames, and it is enlarged to 2.5x while it
												// flies.
												for(int b = player.get(i).card.size()-1 ; b > -1 ; b--){														
													if(player.get(i).card.get(b).boomb){
														if(EnumValue.delay(4, 20)){   // 폭탄 딜레이
															player.get(i).card.get(b).scaleX = 2.5f;
															player.get(i).card.get(b).scaleY = 2.5f;
															player.get(i).card.get(b).MoveOK=true;
															player.get(i).card.get(b).boomb = false;
															EnumValue.Resetdelay(4);
														}
													}
												}
											}
											for(int b = player.get(i).card.size()-1 ; b > -1 ; b--){
												// Index base+4 is the speed at which a played card
												// moves to the floor.
												if(player.get(i).card.get(b).Delay(EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 4])){    // 카드 바닥에 내려놓기
													player.get(i).card.get(b).Move();
													if(player.get(i).card.get(b).arrive){
														if(board_e) Effect.E_Board = 1;
														else Effect.E_Board = 2;

														floor.get(player.get(i).card.get(b).Floor).botcard.add(new AI_Card(player.get(i).card.get(b).id));
														if(player.get(i).check_boomb){
															Effect.E_x = floor.get(player.get(i).card.get(b).Floor).x;
															Effect.E_y = floor.get(player.get(i).card.get(b).Floor).y;
														}

														// The floor card records its owner: 1 for the user,
														// 2 for the computer. Giri bonus cards use 0.
														if(i==0){	floor.get(player.get(i).card.get(b).Floor).botcard.get(floor.get(player.get(i).card.get(b).Floor).botcard.size()-1).who = 1;
														}else{	floor.get(player.get(i).card.get(b).Floor).botcard.get(floor.get(player.get(i).card.get(b).Floor).botcard.size()-1).who = 2;
														}

														if(player.get(i).card.size()>0){
															effect.Deck(i,b);	
														}	
														player.get(i).card.remove(b);		// 바닥에 내려놨으면 핸드카드 삭제

														if(deck.card.size()>0){
															deck.card.get(0).OnTouch = true;	// 카드 더미에서 뒤집을 수 있게 한다
														}

														if(EF_check==false){
															if(GameInfo.SoundUSE_Card_Same){
																Snd.playSound(33);
															}

														}else{
															if(GameInfo.SoundUSE_Card_Board){
																Snd.playSound(34);
															}
														}
														player.get(i).arrivetemp++;	// 바닥에 도착한 카드 수
													}
												}			                                           
											}
											// For a bomb, the step waits until all 2 or 3 cards
											// have arrived. Then it adds one or two id-52
											// placeholder cards to the hand, bumps Shake, doubles
											// boomb and moves to Giri.
											if(player.get(i).check_boomb){     // 폭탄패면 모든 카드가 도착한 뒤 진행

												if(BoombKind == 1){
													if(player.get(i).arrivetemp == 2){
														player.get(i).card.add(new AI_Card(52));
														BoombKind = 0;
														player.get(i).arrivetemp = 0;
														player.get(i).Shake++;
														player.get(i).boomb *=2;

														if(GameInfo.SoundUSE_EffBoomb){
															Snd.playSound(36);	                                		
														}

														if(GameInfo.VibeUSE_Boomb){
															vibe.play(FHSet.Set_VIBE&GameInfo.VibeUSE, 500);
														}	
														turn = EnumValue.Turn.Giri;
													}
												}else if(BoombKind == 2){
													if(player.get(i).arrivetemp == 3){
														player.get(i).card.add(new AI_Card(52));
														player.get(i).card.add(new AI_Card(52));
														BoombKind = 0;
														player.get(i).arrivetemp = 0; // 초기화를 시켜줌
														player.get(i).Shake++;
														player.get(i).boomb *=2;

														if(GameInfo.SoundUSE_EffBoomb){
															Snd.playSound(36);	                                		
														}
														if(GameInfo.VibeUSE_Boomb){
															vibe.play(FHSet.Set_VIBE&GameInfo.VibeUSE, 500);
														}		
														turn = EnumValue.Turn.Giri;
													}
												}
											}
											else if(player.get(i).arrivetemp == 1){
												player.get(i).arrivetemp = 0;
												turn = EnumValue.Turn.Giri;
											}
										}	
									}
								}
								break;
							case Giri:
								if(!GameDelay)effect.Boomb(player);	
								
								EnumValue.Resetdelay(0);
								// Index base+2 sets how fast the deck card flips. The flip
								// animates for 6 passes (temp above 5) before the card is placed.
								if(EnumValue.delay(1, EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 2])){	    // 카드 넘기는 속도

									if(deck.card.size()>0 && deck.card.get(0).OnTouch){
										Effect.E_Board = 0;
										deck.card.get(0).temp++;    	// 카드 뒤집는 모션
									   	deck.card.get(0).TurnAni = true; 
	
									   	if(deck.card.get(0).temp > 5){
									   		if(skill.viewBack){
										   		skill.viewBack = false;
										   	}
									   		
											if(FindSameCard(deck.card.get(0).id,deck.card.get(0).group,0,true)){
												if(deck.card.size() > 0)deck.card.get(0).OnTouch = false;
											}
											else if(FindEmptyFloor(deck.card.get(0).id,0,true)){
												if(deck.card.size() > 0)deck.card.get(0).OnTouch = false;
											}
									   	}

									}
									if(giri.size() > 0){	// 뒤집은 카드를 바닥으로 이동
										if(giri.get(0).Delay(EnumValue.Delay[FHSet.Set_SPEED ? 0 : 8] + 1)){	
											if(deck.card.size() > 0) deck.card.get(0).TurnAni = false;
											giri.get(0).Move();
											if(giri.get(0).arrive){

												if(board_e) Effect.E_Board = 1;
												else Effect.E_Board = 2;
												if(EF_check==false){
													if(GameInfo.SoundUSE_Card_Same){
														Snd.playSound(33);
													}
												}else{
													if(GameInfo.SoundUSE_Card_Board){
														Snd.playSound(34);
													}
												}                                              
												// A flipped bonus goes to SaveFloor and the deck is
												// armed again, so another card is flipped on the
												// same turn.
												if(giri.get(0).type==AI_Card.Type.Bonus){	
													floor.get(SaveFloor).botcard.add(new AI_Card(giri.get(0).id));
													if(floor.get(SaveFloor).botcard.size()>1){
														floor.get(SaveFloor).botcard.get(1).who = 0;
													}
													giri.remove(0);
													EnumValue.Resetdelay(1);
													// Assumes the deck still has a card after a bonus.
													deck.card.get(0).OnTouch = true;

												}else{													
													floor.get(giri.get(0).Floor).botcard.add(new AI_Card(giri.get(0).id));
													// effect 실행루틴							
													for( int i=0;i< 2;i++){
														if(player.get(i).myturn){
															if(player.get(i).card.size()>0)	effect.Giri(i);
														}
													}
												
													giri.remove(0);

										
													for(int i=0;i<2;i++){
														player.get(i).zzockcard = 0;
													}
													turn = EnumValue.Turn.Take;

												}			
											}            
										}								
									}
								}
								for(int i=0;i<2;i++){
									player.get(i).Initcard(i);
								}
								break;
							case Take:				
								EnumValue.Resetdelay(1);
								// Index base+1 is the wait between the floor placement and taking
								// the cards.
								if(EnumValue.delay(2, EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 1])){ // 내려놓고 먹기 전 딜레이
									Effect.E_Board = 0;

									// When Headingtemp reaches 2, the Heading effect and its delay
									// run once.
									if(Headingtemp == 2){
										Headingtemp=0;
										Effect.Eff.add(7);
										if(GameInfo.SoundUSE_Heading){
											Snd.playSound(26);
										}
										if(GameInfo.Delay_AdultUSE_Heading){
											if(don.mode == EnumValue.GameMode.Senior){
												Delay(GameInfo.Delay_Adult_Heading);	
											}else{
												Delay(GameInfo.Delay_Normal_Heading);	
											}
										}else{
											Delay(GameInfo.Delay_Normal_Heading);
										}
									}
									if(player.get(0).myturn){	// 유저턴일떄
										if(!SelectCard && !TakeCard){
											TakingCard(0);
										}
										// Scores are recomputed only while the player has fewer
										// than 3 Bbuk.
										if(player.get(0).Bbuk<3){
											player.get(0).Score(player.get(1).all);//전체 패 점수 계산
										}
										// The user moves to Steal only when no popup, card choice,
										// delete effect or sub-mission effect is pending. While
										// any is pending, Take repeats on later frames.
										if(!effect.E_Del && !(Effect.Check_Mission2) && !(Effect.Check_Mission2) && !SelectCard){
											if(!(Yeolggeut_Gu==1) && !(Yeolggeut_Gu==1) && !SelectCard && !effect.E_Del && !((Effect.Check_Mission2)) && !((Effect.Check_Mission2)) && !GameDelay){
												FloorClean(0);
												TakeCard = false;
												turn = EnumValue.Turn.Steal;
											}
										}
									}else if(player.get(1).myturn){	//player1 턴일때	
										TakingCard(1);
										
										if(player.get(1).Bbuk<3){
											player.get(1).Score(player.get(0).all);
										}	
										if((Yeolggeut_Gu!=1) && !SelectCard && !effect.E_Del && !((Effect.Check_Mission2)) && !((Effect.Check_Mission2)) && !GameDelay){
											FloorClean(1);
											turn = EnumValue.Turn.Steal;
										}
									}
								}
								break;
							case Steal:						
								EnumValue.Resetdelay(2);
								if(EnumValue.delay(3, EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 1])){
									if(player.get(0).myturn){	// 조커 처리 및 피 뺏기
										boolean zoker = false;	// 조커 체크
										if(!SelectCard && !effect.E_Del){
											if(Yeolggeut_Gu == 0 || Yeolggeut_Gu == 2){
												
												if(GameInfo.USE_Zoker && player.get(0).zokersteal>0){
													zoker = true;
												}

												if(!GameDelay && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
													if(zoker){
														ZokerSteal(0);
													}else{														
														// Steals repeat until the count runs out, but stop
														// at once if a last-trick popup opens; the rest is
														// handled after it closes.
														while(player.get(0).steal > 0 && !(Yeolggeut_Gu==1)){
															CardSteal(0);
															StealSnd = true;
															player.get(0).steal--;
														}
														StealSnd = false;
													}
												}
												if(!zoker){
													SelectYeol();
												}
												if(!zoker && !GameDelay){
													if(player.get(0).steal==0 && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
														if(!effect.E_Del && !(Yeolggeut_Gu==1)){
															
															if(!(player.get(0).steal>0) && !Effect.Check_Quest){
																turn = EnumValue.Turn.GoStop;
															}
														}
													}
												}
											}
										}
									}
									else if(player.get(1).myturn){	// 컴퓨터 처리
										boolean zoker = false;
										if(GameInfo.USE_Zoker && player.get(1).zokersteal>0){
											zoker = true;
										}
										if(!GameDelay){
											if(!Effect.Check_Steal && !Effect.Check_Skill &&!Effect.Check_Skill2){
												if(zoker){
													ZokerSteal(1);
												}else{
													// When the computer is due to steal, the user's
													// PeeShield may set an effect. The steal loop still
													// runs afterward.
													if(player.get(1).steal>0){
														skill.P_PeeShield(); // 피 방어 스킬
													 
														if(skill.s_ok){
															Effect.Eff.add(114);
															Effect.Check_Skill2 = true;
															if(GameInfo.Delay_AdultUSE_PeeShield){
																if(don.mode == EnumValue.GameMode.Senior){
																	Delay( GameInfo.Delay_Adult_PeeShield);
																}else{
																	Delay( GameInfo.Delay_Normal_PeeShield);
																}
															}else{
																Delay( GameInfo.Delay_Normal_PeeShield);
															}
														}					                     		 				
													}									                     		 				
													while(player.get(1).steal>0 && !(Yeolggeut_Gu==1)){
														CardSteal(1);
														StealSnd = true;
														player.get(1).steal--;
													}
													StealSnd = false;
												}
											}
										}
										// The computer moves card id 33 from yeolggeut to pee as a
										// Twopee when it leads. That means score above 4 with more
										// than 8 pee and si[2] of 0, or score above 5 with more
										// than 8 pee.
										if(!zoker && (player.get(1).score>4 && player.get(1).MyPee()>8 && player.get(1).si[2] ==0 || player.get(1).score>5 && player.get(1).MyPee()>8)){ // AI가 id 33 카드를 쌍피로 사용
											for(int a=player.get(1).yeolggeut.size()-1;a>-1;a--){
												if(player.get(1).yeolggeut.get(a).id==33){
													player.get(1).pee.add(new AI_Card(33));
													player.get(1).pee.get(player.get(1).pee.size()-1).type = AI_Card.Type.Twopee;
													player.get(1).yeolggeut.remove(a);
												}
										  	}	  		   		 
									 	}
										if(!zoker && player.get(1).steal==0 && !Effect.Check_Steal && !Effect.Check_Skill2 && !Effect.Check_Skill){
											if(!effect.E_Del && !(Yeolggeut_Gu==1)){
												if(!(player.get(1).steal>0)){
													turn = EnumValue.Turn.GoStop;
												}
											}
										}
									}
							  	}
								break;

							case GoStop:
								if(player.get(0).myturn){
									if(!SelectCard && !((Yeolggeut_Gu==1))){
										// The user is offered go or stop only when the score
										// passes its last maxscore. With no cards left, the game
										// goes straight to the result.
										if(player.get(0).score > player.get(0).maxscore && !GoStop){
											player.get(0).Back(player.get(1).gwang, player.get(1).yeolggeut,player.get(1).pee);
			                    			
											if(player.get(0).card.size()>0){			
												PopMove.InitPop(0, GameInfo.Set_GoPopStartY, 0, GameInfo.Set_GoPopEndY);	// go 팝업
												PopMove.state = 0;
												GoStop = true;
											}else{	// 내 패가 없는경우(마지막 카드를 가져왔을때)
											  	waitresult = true;
											  	WaitResult();
			                    			}
			                    		}else if(GoStop && waitresult){
			                    			WaitResult();
			                            }else if(!GoStop && !((Yeolggeut_Gu==1)) && !SelectCard && !waitresult){
											player.get(0).myturn = false;
											player.get(1).myturn = true;
											player.get(1).touch = false;
										}
									}
								}  
								else if(player.get(1).myturn){	// 컴퓨터 고스톱
								    // skill_w 4 blocks the computer's go/stop decision.
								    if((player.get(1).score > player.get(1).maxscore)&& Effect.skill_w!=4){
								    	player.get(1).Back(player.get(0).gwang, player.get(0).yeolggeut,player.get(0).pee);
										
								    	if(player.get(1).card.size()>0){
								    		// Raising maxscore first means the next go needs a
								    		// higher score.
								    		player.get(1).maxscore = player.get(1).score;
								    		GoStop = gostop.go(AI_Info.E_arr[0],player.get(0).score,player.get(0).token);
								    	}else{
								    		GoStop = false;
								    	}
				  							
								    	if(GoStop){
				  							// If the user had already called go, gobak is set to 2
				  							// for the computer, both when it goes and when it
				  							// stops.
				  							if(player.get(0).go>0) player.get(1).gobak=2;

								    		player.get(1).go++;
								    		// The first go gives 1 point and the second 3; from
								    		// the third go on, gomul is doubled each time. A ninth
								    		// go doubles it seven times (x128).
								    		switch(player.get(1).go){
								    		case 1:
								    			if(GameInfo.SoundUSE_Go_One){
								    				Snd.playSound(0);
								    			}	
								    			player.get(1).gojumsu = 1;
								    			break;
								    		case 2:
												if(GameInfo.SoundUSE_Go_Two){
													Snd.playSound(1);
												}	
												player.get(1).gojumsu = 3;
							                    break;
				                    	    case 3:
				                    	    	if(GameInfo.SoundUSE_Go_Three){
				                    	    		Snd.playSound(2);	
				                    	    	}
				                    	    	player.get(1).gomul *=2;
				                                break;
							                case 4:
							                	if(GameInfo.SoundUSE_Go_Four){
				                    	    		Snd.playSound(3);	
				                    	    	}
							                	player.get(1).gomul *=2;
							                    break;
							                case 5:
							                	if(GameInfo.SoundUSE_Go_Five){
				                    	    		Snd.playSound(4);	
				                    	    	}
							                	player.get(1).gomul *=2;
							                    break;
							                case 6:
							                	if(GameInfo.SoundUSE_Go_Six){
				                    	    		Snd.playSound(5);	
				                    	    	}
							                	player.get(1).gomul *=2;
							                    break;
							                case 7:
							                	if(GameInfo.SoundUSE_Go_Seven){
				                    	    		Snd.playSound(6);	
				                    	    	}
							                	player.get(1).gomul *=2;
							                    break;
							                case 8:
							                	if(GameInfo.SoundUSE_Go_Eight){
				                    	    		Snd.playSound(7);	
				                    	    	}
									    		player.get(1).gomul *=2;
							                    break;
							                case 9:
							                	if(GameInfo.SoundUSE_Go_Nine){
				                    	    		Snd.playSound(8);	
				                    	    	}
						                    	player.get(1).gomul *=2;
						                        break;
						                    default:
						                    	break;
						                    }
						                    Effect.Eff.add(1);
						                    if(GameInfo.Delay_AdultUSE_Go){
	           	     	        	 			if(don.mode == EnumValue.GameMode.Senior){
	           	     	        	 				Delay( GameInfo.Delay_Adult_Go);
	               					        	 }else{
	               					        		 Delay( GameInfo.Delay_Normal_Go);
	               	        			    	 }
	           				        		}else{
	           				        			Delay( GameInfo.Delay_Normal_Go);
	           				        		}

				  							GoStop = false;
				  							turn = EnumValue.Turn.Deck;
				  							player.get(1).myturn = false;	
				  							player.get(0).touch = false;
				  							player.get(0).myturn = true;
				  						}else if(GoStop==false){
				  							if(player.get(0).go>0) player.get(1).gobak=2;
				  							GoStop = false;
				  							if(!Effect.Check_Skill){
				  								if(GameInfo.SoundUSE_Stop){
				  									Snd.playSound(17);
				  								}
				  								Effect.Eff.add(15);
				  								Effect.Check_Stop = true;
				  								if(GameInfo.Delay_AdultUSE_Stop){
				  									if(don.mode == EnumValue.GameMode.Senior){
				  										Delay( GameInfo.Delay_Adult_Stop);
				  									}else{
				  										Delay( GameInfo.Delay_Normal_Stop);	
				  									}
				  								}else{
				  									Delay( GameInfo.Delay_Normal_Stop);
				  								}	
				  							}
				  						}
						    		}else{
						    			player.get(1).myturn = false;	
										player.get(0).touch = false;
										player.get(0).myturn = true;
						    		}
									if(Effect.skill_w!=4){
										if(!Effect.Check_Skill){
											if(Effect.Check_Stop){
												skill.P_BakShield();
											}
										}
									}							 		
									if(Effect.skill_w==4){
										if(!Effect.Check_Skill){
											if(!Effect.Check_Stop){
												if(skill.s_ok){
													Effect.Eff.add(113);
													Effect.Check_Skill = true;
													if(GameInfo.Delay_AdultUSE_EndItem){
														if(don.mode == EnumValue.GameMode.Senior){
															Delay( GameInfo.Delay_Adult_EndItem);	
														}else{
															Delay( GameInfo.Delay_Normal_EndItem);		
														}
													}else{
														Delay( GameInfo.Delay_Normal_EndItem);
													}	
													skill.s_ok = false;
												}else{
													// When skill_w is 4 and the end item fails, the
													// computer wins at once: GoOut 2 is saved and play
													// jumps to Result.
													Effect.skill_w = -1;
													skill.s_ok = false;
													GameDelay = true;
													player.get(0).win = false;
													player.get(1).win = true;
													GoOut = 2;
													Save();
													loof = EnumValue.GameLoof.Result;
													player.get(1).myturn = false;	
													player.get(0).touch = false;
													player.get(0).myturn = true;
												}
											}
										}
									}
									Save();
								}
								// Both hands are empty and neither score passed its maxscore, so
								// the game is a draw (effect 18). Result is entered when that
								// effect is drained. In the adult-delay setting, no delay is set
								// for modes other than Senior and Normal.
								if(player.get(0).card.size()<1 && player.get(1).card.size()<1){ // 나가리일때 판단처리
									
									if(!(player.get(0).score > player.get(0).maxscore) && !(player.get(1).score > player.get(1).maxscore)){
										Nagari = true;
										Effect.Eff.add(18);
										if(GameInfo.Delay_AdultUSE_Nagari){
											if(don.mode == EnumValue.GameMode.Senior){
												Delay( GameInfo.Delay_Adult_Nagari);
											}else if(don.mode == EnumValue.GameMode.Normal){
												Delay( GameInfo.Delay_Normal_Nagari);
											}	
										}else{
											Delay( GameInfo.Delay_Normal_Nagari);
										}
									}
								}else{
									if(!GoStop && !SelectCard)
										if(Yeolggeut_Gu == 0 ||Yeolggeut_Gu == 2 ){
											if(!waitresult){
												if(!(Effect.skill_w==4)){
													Effect.Eff.add(28); //턴 표시
													thiscard = false;
													Save();
													turn = EnumValue.Turn.Deck;
												}
											}
										}
								}
								break;
							default:
								break;
						}
					}
					// These run every frame, even during delays, so floor layout, card lists and
					// warnings stay current.
					FloorLineUp();
					for(int i=floor.size()-1;i>-1;i--){
						floor.get(i).ClearFloor();
					}		
					for(int i=0;i<2;i++){
						player.get(i).AllCard();
					}
					SelectYeol();

					for(int i=0;i<2;i++){									
						if(player.get(i).card.size()>0 && !GameDelay && player.get(i).steal==0 && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
							effect.Caution(i,player.get(i).yeolggeut,player.get(i).ddi);
						}
					}

					//퀘스트
					if(!effect.E_Del && !(Yeolggeut_Gu==1) && player.get(0).steal==0 && GameInfo.USE_GameQuest && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
						// Quests are checked only on the listed levels.
						switch(don.Level){
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
							case 7:
							case 9:
							case 12:
							case 23:
								effect.QuestCheck();
								break;
							case 15:
							case 16:
							case 17:
							case 18:
							case 19:
								effect.QuestCheck();
								break;
							default:
								break;
						}
					}

					// 미션처리
					if(PalssaMission){
						if(MissionType > -1 && !Pop_MClear && !effect.E_Del && !GameDelay && !SelectCard){
							if((Yeolggeut_Gu == 0 || Yeolggeut_Gu == 2) && !Effect.Check_Mission2 && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
								for(int i = 0 ; i < 2 ; i++){
									if(!player.get(i).MissionClear){
										player.get(i).AllCard();
										// Each player's mission clear is set once and not reset
										// here. Only the user's clear raises the popup, and the
										// user fails when the computer's cards make the mission
										// impossible.
										if(t_mission.Check(player.get(i).all, PMission, false)){
											if(player.get(i).MissionFaild){
												player.get(i).MissionFaild = false;
											}
											player.get(i).MissionClear = true;
										}
									}
								}
								if(player.get(0).MissionClear && !Pop_MClear && !effect.E_Del && !GameDelay && !SelectCard){
									if((Yeolggeut_Gu == 0 || Yeolggeut_Gu == 2) && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
										Pop_MClear = true;
										Effect.Eff.add(19);
										Effect.Check_Mission = true;
										if(GameInfo.Delay_AdultUSE_MainMissionClear){
											if(don.mode == EnumValue.GameMode.Senior){
												Delay(GameInfo.Delay_Adult_MainMissionClear);
											}else{
												Delay(GameInfo.Delay_Normal_MainMissionClear);
											}
										}else{
											Delay(GameInfo.Delay_Normal_MainMissionClear);
										}
										if(GameInfo.SoundUSE_Clear_Mission){
											Snd.playSound(30);
										}
									}
								}
								if(!player.get(0).MissionClear && t_mission.Faild(player.get(1).all, PMission)){
									player.get(0).MissionFaild = true;
								}
							}
						}
					}else{
						if(MissionType > -1 && !Pop_MClear && !effect.E_Del && !GameDelay && !SelectCard){
							if((Yeolggeut_Gu == 0 || Yeolggeut_Gu == 2) && !Effect.Check_Mission2 && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
								for(int i = 0 ; i < 2 ; i++){
									if(!player.get(i).MissionClear){
										player.get(i).AllCard();
										if(t_mission.Check(player.get(i).all, Mmission, false)){
											if(player.get(i).MissionFaild){
												player.get(i).MissionFaild = false;
											}
											player.get(i).MissionClear = true;
										}
									}
								}
								if(player.get(0).MissionClear && !Pop_MClear && !effect.E_Del && !GameDelay && !SelectCard){
									if((Yeolggeut_Gu == 0 || Yeolggeut_Gu == 2) && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
										Pop_MClear = true;
										Effect.Eff.add(19);
										Effect.Check_Mission = true;
										if(GameInfo.Delay_AdultUSE_MainMissionClear){
											if(don.mode == EnumValue.GameMode.Senior){
												Delay(GameInfo.Delay_Adult_MainMissionClear);
											}else{
												Delay(GameInfo.Delay_Normal_MainMissionClear);
											}
										}else{
											Delay(GameInfo.Delay_Normal_MainMissionClear);
										}
										if(GameInfo.SoundUSE_Clear_Mission){
											Snd.playSound(30);
										}
									}
								}
								if(!player.get(0).MissionClear && t_mission.Faild(player.get(1).all, Mmission)){
									player.get(0).MissionFaild = true;
								}
							}
						}
						// 부미션
						if(subMissionType > -1 && !Pop_SMClear && !effect.E_Del && !GameDelay && !Effect.Check_Mission && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
							for(int i = 0 ; i < 2 ; i++){
								if(!player.get(i).SMissionClear){
									player.get(i).AllCard();
									if(t_mission.Check(player.get(i).all, Smission, true)){
										if(player.get(i).SMissionFaild){
											player.get(i).SMissionFaild = false;
										}
										player.get(i).SMissionClear = true;
									}
								}
							}
							if(player.get(0).SMissionClear && !Pop_SMClear && !effect.E_Del && !GameDelay && !SelectCard){
								if((Yeolggeut_Gu == 0 || Yeolggeut_Gu == 2) && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
									Pop_SMClear = true;
									Effect.Eff.add(20);
									Effect.Check_Mission2 = true;
									if(GameInfo.Delay_AdultUSE_SubMissionClear){
										if(don.mode == EnumValue.GameMode.Senior){
											Delay(GameInfo.Delay_Adult_SubMissionClear);
										}else{
											Delay(GameInfo.Delay_Normal_SubMissionClear);
										}
									}else{
										Delay(GameInfo.Delay_Normal_SubMissionClear);
									}
									if(GameInfo.SoundUSE_Clear_Mission){
										Snd.playSound(30);
									}
								}
							}
							// The computer's card list is rebuilt before the fail check, because
							// the loop above skips players who already cleared.
							player.get(1).AllCard();
							if(!player.get(0).SMissionClear && t_mission.Faild(player.get(1).all, Smission)){
								player.get(0).SMissionFaild = true;
							}
						}
					}

					if(player.get(0).Bbuk < 3){
						player.get(0).Score( player.get(1).all);
					}
					if(player.get(1).Bbuk < 3){
						player.get(1).Score(player.get(0).all);
					}
					break;
		         	       	          
				case Result:
					isCount = true;
					// Result runs once: GameDelay is cleared the first time the delay runs out.
					if(EnumValue.delay(4, EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 5])){
						if(GameDelay){
							GameDelay = false;
							GoOut = 2;

							// A user win is turned into a draw if the computer took no cards at
							// all.
							if(!SameFourCard() && player.get(0).win && player.get(1).gwang.size()+player.get(1).yeolggeut.size()+player.get(1).ddi.size()+player.get(1).pee.size()<1){
								Nagari = true;
							}									
							if(!Nagari){
								
								if(player.get(0).win){
									if(GameInfo.SoundUSE_Game_Win){
										bgm.playSound(0);
									}
									// Under Allin the user takes the computer's whole stake, and
									// the flag is reset. The user is still credited
									// SumPandon*combinescore, which is not capped by takemoney.
									if(Gostop.Allin==false){
										takemoney = SumPandon*player.get(0).combinescore;
									}else{
										takemoney = player.get(1).Money;
										Gostop.Allin = false;
									}
									
									player.get(0).Money += SumPandon*player.get(0).combinescore;
									if(player.get(1).Money>takemoney){
										player.get(1).Money -= takemoney;
									}else{
										takemoney = player.get(1).Money;
										player.get(1).Money = 0;
									}

									// Money is capped at 999999999999999999.
									for(int a=0;a<2;a++)									
										if(player.get(a).Money>999999999999999999L) player.get(a).Money = 999999999999999999L;
									if(player.get(1).Money<0)player.get(1).Money = 0;
									player.get(0).victory++;
									player.get(0).conwin++; 
									player.get(0).conlose=0;	
									player.get(0).AllinCheck(player.get(1).Money);
									
								}
								else if(player.get(1).win){
									if(GameInfo.SoundUSE_Game_Lose){
										bgm.playSound(1);
									}
									// The computer collects only if it has money; the user's loss
									// is capped at what the user holds. Example: with 300 owed and
									// 100 held, takemoney becomes 100 and the user drops to 0.
									if(player.get(1).Money>0){
										takemoney = SumPandon*player.get(1).combinescore;
										if(player.get(0).Money>takemoney){
											player.get(1).Money += takemoney;						
											player.get(0).Money -= takemoney;
										}else{
											takemoney = player.get(0).Money;
											player.get(1).Money += player.get(0).Money;							
											player.get(0).Money = 0;
										}
									}
									if(player.get(0).Money<0)player.get(0).Money = 0;
									player.get(0).defeat++;
									player.get(0).conwin=0;	// 연승 초기화
									player.get(0).conlose++;
									AI_Info.ConWinCnt = player.get(0).conwin;
								}														


								DLog.e("test","game.takemoney:"+takemoney);
								Save();
							}
						}
					}
					break;
				default:
					break;
			}
		}
	} 
}
