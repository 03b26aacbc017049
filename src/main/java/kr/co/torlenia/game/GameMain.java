/*
 * Runs a two-player card match, with the user as player 0 and the computer as player 1. run() is
 * polled every frame and takes one step of loof (Init, Share, FirstShare, Turn, Result). Inside
 * Turn it takes one step of turn (Deck, Giri, Take, Steal, GoStop). Waits are counters in the
 * shared EnumValue delay slots and in each card's Delay(), never blocking calls, and Delay(int)
 * sets GameDelay so the Turn logic pauses until the queued Effect.Eff entries are drained. Cards
 * reach the floor through FindSameCard and FindEmptyFloor; TakingCard, AteCard, CardSteal and
 * ZokerSteal move captures into each player's gwang, yeolggeut, ddi and pee lists. Save/Load and
 * SystemSave/SystemLoad flatten the match and the profile into integer lists whose field order
 * both sides must share, and much of the state is static in Effect, EnumValue and AI_Info.
 */
package kr.co.torlenia.game;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Random;

import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.gostop.AI_Flow;
import kr.co.torlenia.gostop.AI_Gostop;
import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.iamgo.FHSet;
import kr.co.torlenia.iamgo.MainActivity;
import kr.co.torlenia.util.DLog;

/**
 * Per-frame game state machine for a two-player match: player 0 is the user, player 1 the
 * computer. run() is called every frame and advances one step of the current loof/turn state, so
 * most steps are gated by frame-count delays rather than blocking.
 *
 * A class that connects all classes. manager
 */
public class GameMain
{
	/* -------------------------
	 = 필드 및 객체 선언
	   ------------------------- */
	public Activity At;	// 액티비티 저장
	
	/**
	 * The Gostop object passed to the constructor. Its Level, mode, AllClear, Clear, Grade,
	 * aiMoney and aiLock drive opponent setup, the choice between adult and normal delays, and
	 * what SystemSave writes.
	 */
	public Gostop don;	// gostop 액티비티 클래스
	/**
	 * Instance used for per-turn visuals (Deck, Giri, Boomb, Caution, QuestCheck) and for its
	 * E_Del flag, which many steps wait on; the effect queue itself is the static Effect.Eff list.
	 */
	public Effect effect;	// 이펙트 클래스
	/**
	 * Played only when a boomb finishes landing and GameInfo.VibeUSE_Boomb is set.
	 */
	public Vibrate vibe;
	public DataBase db;	// 데이터 베이스

	/**
	 * Picks the computer's card in AI_Card and receives the user's played group in AI_UserKiri.
	 */
	private AI_Flow flow = new AI_Flow();
	/**
	 * Decides whether the computer calls go once its score passes maxscore in the GoStop turn.
	 */
	private AI_Gostop gostop = new AI_Gostop();	// AI 모듈

	/**
	 * Flat integer record of the current match. Save rebuilds it in a fixed order, and Load reads
	 * the same positions back after removing the leading GoOut entry. A field added to one must be
	 * added at the same place in the other.
	 */
	private ArrayList<Integer> Game_Info = new ArrayList<Integer>();	// 게임 정보 저장 배열

	/**
	 * Flat integer record of settings, money and stage progress, written by SystemSave and read by
	 * SystemLoad. Its layout shifts with the skill count and with the lengths of don.aiMoney and
	 * don.aiLock.
	 */
	private ArrayList<Integer> System_Info = new ArrayList<Integer>();

	/**
	 * Drives the mission-type chances in the Turn state and the category picked by ZokerSteal.
	 */
	private Random rand = new Random();	// 난수 생성기

	/**
	 * Sizes don.aiMoney to 16 entries (index 0 for the user, one per level) and don.aiLock to 15.
	 * Once every stage is cleared, this is also the opponent's level.
	 */
	public static int MAX_LEVEL = 15;

	/**
	 * Generates the main and sub missions and checks each player's captured cards against them
	 * every Turn frame.
	 */
	private Mission t_mission = new Mission(true);	// 미션 클라스

	/**
	 * Twelve floor slots built in the constructor. Slots 8 to 11 act as overflow, which
	 * FloorLineUp moves back into empty slots 0 to 7 each frame.
	 */
	public ArrayList<Floor> floor = new ArrayList<Floor>();	// 바닥; 각 바닥 저장
	/**
	 * Index 0 is Player(true), the user; index 1 is the computer, with AutoPlay set. Many loops
	 * and index pairs below assume exactly these two entries.
	 */
	public ArrayList<Player> player = new ArrayList<Player>();	// 플레이어; 각 플레이어 저장
	/**
	 * Holds the card flipped from the deck while it travels to the floor. FindSameCard and
	 * FindEmptyFloor add it with push set, and the Giri turn moves index 0 and removes it on
	 * arrival.
	 */
	public ArrayList<AI_Card> giri = new ArrayList<AI_Card>();	// 덱에서 뒤집은 카드
	/**
	 * The 28 animation cards of the opening deal: 0 to 9 and 10 to 19 go to the two hands, 20 to
	 * 27 to the floor. FirstShare deals the real cards, and the FirstShare state clears this list.
	 */
	public ArrayList<AI_Card> card = new ArrayList<AI_Card>();	// 처음 나눠주는 카드

	/**
	 * Always drawn from index 0. FirstShare removes the dealt cards and each flip in the Giri turn
	 * removes one more.
	 */
	public Deck deck = new Deck(200, 300, 51);	// 카드 더미

	/**
	 * Effect sounds, keyed by the slot numbers registered in AddSound.
	 */
	public SoundManager Snd = new SoundManager();	// 게임 사운드 객체 생성; 사운드 매니저
	/**
	 * Win and lose sounds, in slots 0 and 1.
	 */
	public SoundManager bgm = new SoundManager();	// 배경 음악 객체 생성
	/**
	 * Given a media file only when GameInfo.BgmUSE_Background is set.
	 */
	public SoundManager title = new SoundManager();

	/**
	 * Main popup. Its state and arrive values tell the Turn state when the mission, shake, select,
	 * go and yeolggeut popups have finished.
	 */
	public Popup PopMove = new Popup();	// 팝업 생성자
	/**
	 * Second mission popup, moved together with PopMove between the Set_MissionPop2 start and end
	 * positions.
	 */
	public Popup RePopMove = new Popup();	// 팝업 생성자
	/**
	 * Opponent index, last written by AteCard.
	 */
	int Anti_Player;
	/**
	 * Added to MainPandon to form SumPandon, the base that every payout in Result and TakingCard
	 * is multiplied by.
	 */
	public int Pandon;	// 판돈
	/*-----------------------------------------------
	총공탁금
	-----------------------------------------------*/
	public int SumPandon;
	/**
	 * Stored at index 3 of System_Info. It is set to 100 for a new profile and by Revival, and to
	 * AI_Info.E_bet on level up.
	 */
	public int MainPandon;

	/**
	 * Created with this instance so its checks (P_Add5, the shield checks, P_Double and others)
	 * can read match state. Their outcome is read back through skill.s_ok.
	 */
	public Skill skill = new Skill(this);	// 스킬 획득후 스킬을 사용한다; 스킬

	/**
	 * Frame counter of the Deck turn. On the 31st frame it makes every two-card floor slot trade
	 * its two cards' fields, then restarts at 0.
	 */
	private int changetime = 0;
	/**
	 * Number of empty or zeroed floor slots. Used only inside FloorClean, which also resets it on
	 * exit.
	 */
	private int Clean_check = 0;

	/**
	 * Counts how many cards of the current turn went to an empty floor slot. When both the played
	 * card and the flipped card did, it reaches 2 and the Take turn queues Effect.Heading. A
	 * flipped bonus card resets it to 0.
	 */
	private int Headingtemp = 0;

	/**
	 * 0 for none, 1 when two hand cards go onto a floor pair, 2 when three hand cards go down
	 * together. It tells the Deck turn how many arrivals to wait for and how many AI_Card(52)
	 * cards to add back.
	 */
	private int BoombKind = 0;

	/**
	 * True after FindSameCard, false after FindEmptyFloor. On arrival it picks Effect.E_Board 1 or
	 * 2.
	 */
	private boolean board_e = false;	// 바닥에 카드내려놓을때 이펙트 판단; 키리가 내려가고 패가 올라와야 하는지
	/**
	 * One flag per deal stage, so the share sound plays once per stage rather than once per card.
	 */
	private boolean[] ShareSound = new boolean[6];	// 카드 나눠줄 때 단계별 사운드 한번만 출력
	/**
	 * False after a floor match, true after an empty slot. It chooses sound slot 33 or 34 when a
	 * card lands.
	 */
	private boolean EF_check = false;
	/**
	 * Set once a popup sound has played, so Popup() plays it only once. The Turn state clears it
	 * when the popup returns.
	 */
	public boolean PopSnd;

	/**
	 * Set by WaitResult once the optional stage mission is done; from then on WaitResult skips its
	 * skill checks.
	 */
	private boolean EndItem = false;	// 퀘스트 선택 미션 달성 시 true

	public int[] warning = new int[3];

	/**
	 * -2 until GameInit, -1 while no mission exists this game, then the generated type. The Turn
	 * state creates a mission only while it is -1.
	 */
	public int MissionType = -2;	// 미션 타입
	/**
	 * Copied to both players' mission field; the Palssa mission uses 8.
	 */
	public int MissionJumsu = 0;	// 미션점수; 큰 미션 점수

	public int subMissionType = -1;
	/**
	 * Copied to both players' smission field; the Palssa mission uses 1.
	 */
	public int subMissionJumsu = 0;	// 부미션점수; 작은 미션 점수
	
	/**
	 * 팔싸
	 */
	public boolean PalssaMission;	// 팔싸 미션인지 아닌지 판별해주는 변수

	/**
	 * The four main mission entries, filled from Mission.monthMisson. Load rebuilds them from
	 * MissionType because they are not saved.
	 */
	public int[] Mmission = new int[4];	// 큰 미션
	/**
	 * Checked instead of Mmission while PalssaMission is set.
	 */
	public int[] PMission = new int[] { 13, 14, 15, 16, 25, 26, 27, 28 };	// 풀싸
	/**
	 * The three sub mission entries, from OdoriMission or randMission; the Palssa mission zeroes
	 * them.
	 */
	public int[] Smission = new int[3];	// 작은 미션

	/**
	 * SameFourCard writes the four ids of a found group here. A shake writes its group's ids from
	 * index 2 down, and SelectCard writes the two choosable floor ids to indexes 0 and 1.
	 */
	public int[] Save_SelectCard = new int[4];	// 흔들기 후에 선택한 카드 저장; 같은 월 4장 카드 id 저장 배열

	/**
	 * While it is 1, stealing, the turn hand-over and the mission checks all wait.
	 */
	public int Yeolggeut_Gu = 0;	// 0:처리 전 , 1:팝업출력,2:처리 후; 0.안드러났음, 1.드러났음, 2.판단

	/**
	 * Index in the user's yeolggeut list of the card that SelectYeol offered.
	 */
	public int Yeolggeut_Gu_num = 0;

	public boolean MissionPlus = false;	// 미션 플러스

	public boolean subMissionPlus = false;

	/**
	 * Set by FindSameCard when the flipped card's group equals a player's zzockcard on a slot
	 * whose first card was placed by a player. TakingCard turns it into one extra steal and clears
	 * it.
	 */
	public boolean Zzock = false;
	/**
	 * Set by Delay(). While true, the Turn logic block and most checks pause until delay slot 4
	 * runs out and the queued effects are drained.
	 */
	public boolean GameDelay = false;	// 게임 딜레이
	/**
	 * True while the user must pick one of two floor cards. TakingCard stops scanning, and the
	 * user's Take turn waits.
	 */
	public boolean SelectCard = false;
	/**
	 * True while the user's go popup is up. In the computer's GoStop branch it also carries the
	 * result of gostop.go.
	 */
	public boolean GoStop = false;	// 고스톱 버튼이 눌려졌을 때
	/**
	 * Marks a drawn game; while it is set, Result moves no money.
	 */
	public boolean Nagari = false;
	/**
	 * True while the shake popup is shown; the Turn state clears it when the popup returns.
	 */
	public boolean Shake = false;

	public boolean Pop_Mission = false;	// 미션 팝업 출력중
	public boolean Pop_MClear = false;	// 주미션이 클리어 되었을때
	public boolean Pop_SMission = false;
	public boolean Pop_SMClear = false;	// 부미션이 클리어 되었을때
	public boolean Pop_Milgi = false;
	/**
	 * While true, Popup() does not move the select, yeolggeut or go popups.
	 */
	public boolean ShowFloor = false;
	public boolean ShowInfo = false;

	public boolean[] S_Button = new boolean[3];
	public boolean[] T_Button = new boolean[3];
	public boolean[] R_Button = new boolean[2];
	public boolean[] GM_Button = new boolean[5];

	public boolean[] ItemButton = new boolean[12];
	public boolean[] ItemShadow = new boolean[12];

	/**
	 * Amount moved to the winner in Result, capped at what the loser holds.
	 */
	public long takemoney;
	/**
	 * Set when the user passes maxscore with an empty hand, so WaitResult runs instead of the go
	 * popup.
	 */
	public boolean waitresult = false;	// 마지막 카드 후 결과 대기
	/**
	 * Makes ThisCard run once per user turn; it is reset when the turn returns to Deck.
	 */
	public boolean thiscard = false;	// 내가 들고있는 카드

	/**
	 * While true, the user's Take turn skips TakingCard.
	 */
	private boolean TakeCard;
	/**
	 * Floor index of the last hand card sent by FindSameCard or FindEmptyFloor. A flipped bonus
	 * card joins this slot in the Giri turn.
	 */
	private int SaveFloor;	// 보너스 카드를 놓을 바닥 위치
	/**
	 * Position the last hand card was sent to; a flipped bonus card moves here.
	 */
	private float SaveX;
	private float SaveY;

	/**
	 * Makes the quest-appear sound play once per wait in the Init state.
	 */
	private boolean QuestSnd;

	/**
	 * While true, the Init state waits and counts QuestPopCnt instead of starting the deal.
	 */
	public boolean QuestPop;
	private int QuestPopCnt = 0;

	/**
	 * Set after the first steal in a steal loop, so later steals in the same loop play no sound.
	 */
	private boolean StealSnd = false;

	/**
	 * Extra frames added to the card-play delay after a shake. It is set to GameInfo.ShakeAfter
	 * and cleared once a card is auto-played.
	 */
	private int ShakeTime = 0;

	/**
	 * Counts finished games seen by the Init state; message 300 goes to MainActivity.handler
	 * whenever it is odd.
	 */
	int adCount = 0;
	/**
	 * Set by Result so that the next Init counts the finished game exactly once.
	 */
	boolean isCount = false;

	/**
	 * 0 after GoOutLoad, 1 after GameInit, 2 once a game has ended. It is the first value Save
	 * writes.
	 */
	public int GoOut;	// 게임 나감

	public String PhoneNum;

	/**
	 * Top-level state switched in run(); within Turn, the turn field cycles Deck, Giri, Take,
	 * Steal and GoStop.
	 */
	public EnumValue.GameLoof loof;	// 게임 루프
	public EnumValue.Turn turn;

	/**
	 * The Init state acts only while this is true. Revival and LevelUp clear it while they rewrite
	 * money and level, and set it again at the end.
	 */
	private boolean InitStart;

	/**
	 * Builds the fixed parts of the match: effect helpers, sound managers, two players and twelve
	 * floor slots at GameInfo positions. It then sizes the opponent money and lock arrays from
	 * MAX_LEVEL. Sounds are loaded here but registered only by AddSound. The user starts as winner
	 * so that GameInit gives player 0 the first move.
	 */
	public GameMain(Context c, Gostop g, String userId)
	{
		At = (Activity) c;
		don = g;
		effect = new Effect(this, don);
		vibe = new Vibrate(At);
		db = new DataBase(userId);

		if (GameInfo.BgmUSE_Background == true)
		{
			title.createMedia(c, GameInfo.BgmID_Background);
		}

		// 배경 사운드 파일을 불러옵니다.
		bgm.initSounds(c);
		Snd.initSounds(c);

		QuestSnd = false;
		// The quest popup is shown before the first deal only when quests are in use.
		if (GameInfo.USE_GameQuest == false)
			QuestPop = false;
		else
			QuestPop = true;

		for (int i = 0; i < 3; i++)
			S_Button[i] = false;

		for (int i = 0; i < 3; i++)
			T_Button[i] = false;

		for (int i = 0; i < 2; i++)
			R_Button[i] = false;

		for (int i = 0; i < 5; i++)
			GM_Button[i] = false;

		for (int i = 0; i < ItemButton.length; i++)
			ItemButton[i] = false;

		GoOut = 0;
		isCount = false;

		player.add(new Player(true));
		player.add(new Player(false));

		skill.Init();

		for (int i = 0; i < Save_SelectCard.length; i++)
			Save_SelectCard[i] = 0;

		// FirstShare and FloorSame read botcard.get(0) on these slots without a size check, so
		// each must hold a card after construction.
		for (int i = 0; i < 12; i++)
			floor.add(new Floor(1));

		for (int i = 0; i < 12; i++)
		{
			floor.get(i).x = GameInfo.X_FCard[i];
			floor.get(i).y = GameInfo.Y_FCard[i];
		}

		// AI_Info is initialised with the same MAX_LEVEL that sizes the money and lock arrays
		// below.
		AI_Info.Init(MAX_LEVEL);

		// Index 0 holds the user's money and index n the level-n opponent's, hence MAX_LEVEL + 1
		// entries; aiLock has one entry per level.
		don.aiMoney = new long[MAX_LEVEL + 1];
		don.aiLock = new int[MAX_LEVEL];

		EnumValue.SetAI();

        // Player 0 starts as winner so GameInit gives it the first turn; player 1 is driven by
        // AutoPlay in the Deck turn.
        player.get(0).win = true;
        player.get(1).AutoPlay = true;

        loof = EnumValue.GameLoof.Init;
        turn = EnumValue.Turn.Deck;
        board_e = false;

        InitStart = true;
	}

	/**
	 * Registers each enabled sound under a fixed slot number. Every playSound call in this class
	 * uses the same numbers (for example 0 to 8 for the computer's go count, 17 for stop, 25 for
	 * steals, 31 for popups), so renumbering a slot here means changing those calls too. The slot
	 * numbers are not contiguous, and the constructor does not call this method.
	 */
	public void AddSound()
	{
		if (GameInfo.SoundUSE_Game_Win == true)
			bgm.addSound(0, GameInfo.SoundID_Game_Win);
		if (GameInfo.SoundUSE_Game_Lose == true)
			bgm.addSound(1, GameInfo.SoundID_Game_Lose);

		// Slots 0 to 8 follow the computer's go count in the GoStop turn: go n plays slot n - 1.
		if (GameInfo.SoundUSE_Go_One == true)
			Snd.addSound(0, GameInfo.SoundID_Go_One);
		if (GameInfo.SoundUSE_Go_Two == true)
			Snd.addSound(1, GameInfo.SoundID_Go_Two);
		if (GameInfo.SoundUSE_Go_Three == true)
			Snd.addSound(2, GameInfo.SoundID_Go_Three);
		if (GameInfo.SoundUSE_Go_Four == true)
			Snd.addSound(3, GameInfo.SoundID_Go_Four);
		if (GameInfo.SoundUSE_Go_Five == true)
			Snd.addSound(4, GameInfo.SoundID_Go_Five);
		if (GameInfo.SoundUSE_Go_Six == true)
			Snd.addSound(5, GameInfo.SoundID_Go_Six);
		if (GameInfo.SoundUSE_Go_Seven == true)
			Snd.addSound(6, GameInfo.SoundID_Go_Seven);
		if (GameInfo.SoundUSE_Go_Eight == true)
			Snd.addSound(7, GameInfo.SoundID_Go_Eight);
		if (GameInfo.SoundUSE_Go_Nine == true)
			Snd.addSound(8, GameInfo.SoundID_Go_Nine);

		if (GameInfo.SoundUSE_Gwang_Three == true)
			Snd.addSound(9, GameInfo.SoundID_Gwang_Three);
		if (GameInfo.SoundUSE_Gwang_Four == true)
			Snd.addSound(10, GameInfo.SoundID_Gwang_Four);
		if (GameInfo.SoundUSE_Gwang_Five == true)
			Snd.addSound(11, GameInfo.SoundID_Gwang_Five);

		if (GameInfo.SoundUSE_Clear_Godori == true)
			Snd.addSound(12, GameInfo.SoundID_Clear_Godori);
		if (GameInfo.SoundUSE_Ddadack == true)
			Snd.addSound(14, GameInfo.SoundID_Ddadack);
		if (GameInfo.SoundUSE_Bbuk == true)
			Snd.addSound(15, GameInfo.SoundID_Bbuk);
		if (GameInfo.SoundUSE_EatBbuk == true)
			Snd.addSound(16, GameInfo.SoundID_EatBbuk);

		if (GameInfo.SoundUSE_Stop == true)
			Snd.addSound(17, GameInfo.SoundID_Stop);
		if (GameInfo.SoundUSE_Clean == true)
			Snd.addSound(18, GameInfo.SoundID_Clean);
		if (GameInfo.SoundUSE_Zzock == true)
			Snd.addSound(20, GameInfo.SoundID_Zzock);
		if (GameInfo.SoundUSE_Clear_Chungdan == true)
			Snd.addSound(21, GameInfo.SoundID_Clear_Chungdan);
		if (GameInfo.SoundUSE_Clear_Chodan == true)
			Snd.addSound(22, GameInfo.SoundID_Clear_Chodan);
		if (GameInfo.SoundUSE_Boomb == true)
			Snd.addSound(23, GameInfo.SoundID_Boomb);
		if (GameInfo.SoundUSE_PeeSteal == true)
			Snd.addSound(25, GameInfo.SoundID_PeeSteal);
		if (GameInfo.SoundUSE_Heading == true)
			Snd.addSound(26, GameInfo.SoundID_Heading);
		if (GameInfo.SoundUSE_Clear_Hongdan == true)
			Snd.addSound(27, GameInfo.SoundID_Clear_Hongdan);
		if (GameInfo.SoundUSE_Shake == true)
			Snd.addSound(28, GameInfo.SoundID_Shake);
		if (GameInfo.SoundUSE_Caution == true)
			Snd.addSound(29, GameInfo.SoundID_Caution);
		if (GameInfo.SoundUSE_Clear_Mission == true)
			Snd.addSound(30, GameInfo.SoundID_Clear_Mission);
		if (GameInfo.SoundUSE_Popup == true)
			Snd.addSound(31, GameInfo.SoundID_Popup);

		if (GameInfo.SoundUSE_Gwang_Background == true)
			Snd.addSound(32, GameInfo.SoundID_Gwang_Background);

		if (GameInfo.SoundUSE_Card_Same == true)
			Snd.addSound(33, GameInfo.SoundID_Card_Same);
		if (GameInfo.SoundUSE_Card_Board == true)
			Snd.addSound(34, GameInfo.SoundID_Card_Board);
		if (GameInfo.SoundUSE_Card_Share == true)
			Snd.addSound(35, GameInfo.SoundID_Card_Share);

		if (GameInfo.SoundUSE_EffBoomb == true)
			Snd.addSound(36, GameInfo.SoundID_EffBoomb);

		if (GameInfo.SoundUSE_MissionAppear == true)
			Snd.addSound(37, GameInfo.SoundID_MissionAppear);

		if (GameInfo.SoundUSE_Item_Pandon == true)
			Snd.addSound(38, GameInfo.SoundID_Item_Pandon);
		if (GameInfo.SoundUSE_Item_PartAllSteal == true)
			Snd.addSound(39, GameInfo.SoundID_Item_PartAllSteal);
		if (GameInfo.SoundUSE_Item_GwangSteal == true)
			Snd.addSound(40, GameInfo.SoundID_Item_GwangSteal);
		if (GameInfo.SoundUSE_Item_PeeSteal == true)
			Snd.addSound(41, GameInfo.SoundID_Item_PeeSteal);
		if (GameInfo.SoundUSE_Item_DdiSteal == true)
			Snd.addSound(42, GameInfo.SoundID_Item_DdiSteal);
		if (GameInfo.SoundUSE_Item_YeolSteal == true)
			Snd.addSound(43, GameInfo.SoundID_Item_YeolSteal);
		if (GameInfo.SoundUSE_Item_CardAllSteal == true)
			Snd.addSound(44, GameInfo.SoundID_Item_CardAllSteal);
		if (GameInfo.SoundUSE_Item_GwangAllSteal == true)
			Snd.addSound(45, GameInfo.SoundID_Item_GwangAllSteal);
		if (GameInfo.SoundUSE_Item_PeeAllSteal == true)
			Snd.addSound(46, GameInfo.SoundID_Item_PeeAllSteal);
		if (GameInfo.SoundUSE_Item_DdiAllSteal == true)
			Snd.addSound(47, GameInfo.SoundID_Item_DdiAllSteal);
		if (GameInfo.SoundUSE_Item_YeolggeutAllSteal == true)
			Snd.addSound(48, GameInfo.SoundID_Item_YeolggeutAllSteal);
		if (GameInfo.SoundUSE_Item_GodoriSteal == true)
			Snd.addSound(49, GameInfo.SoundID_Item_GodoriSteal);
		if (GameInfo.SoundUSE_Item_ChungdanSteal == true)
			Snd.addSound(50, GameInfo.SoundID_Item_ChungdanSteal);
		if (GameInfo.SoundUSE_Item_ChodanSteal == true)
			Snd.addSound(51, GameInfo.SoundID_Item_ChodanSteal);
		if (GameInfo.SoundUSE_Item_HongdanSteal == true)
			Snd.addSound(52, GameInfo.SoundID_Item_HongdanSteal);
		if (GameInfo.SoundUSE_Item_CardAllChange == true)
			Snd.addSound(53, GameInfo.SoundID_Item_CardAllChange);

		if (GameInfo.SoundUSE_QuestAppear == true)
			Snd.addSound(54, GameInfo.SoundID_QuestAppear);
		if (GameInfo.SoundUSE_QuestClear == true)
			Snd.addSound(55, GameInfo.SoundID_QuestClear);

		if (GameInfo.SoundUSE_Clear_Palssa == true)
			Snd.addSound(56, GameInfo.SoundID_Clear_Palssa);
	}

    /**
     * Resets every per-game flag and popup, reinitialises both players and the opponent, shuffles
     * the deck and lays out the 28 animation cards for the Share state. The action argument is
     * only logged; the opponent's level comes from don.Level.
     */
    public void GameInit(int action) 
    {
        DLog.e("test","GameInit:"+action);

        PopSnd = false;

        Effect.E_Init();

        for (int i=0; i<6; i++)
            ShareSound[i] = false;

        ShowFloor = false;
        ShowInfo = false;
        for (int i=0; i<3; i++) S_Button[i] = false;
        for (int i=0; i<3; i++) T_Button[i] = false;
        for (int i=0; i<2; i++) R_Button[i] = false;
        for (int i=0; i<5; i++) GM_Button[i] = false;

        for (int i = 0; i < 4; i++)
            Mmission[i] = -1;
        for (int i = 0; i < 3; i++)
            Smission[i] = -1;
        PalssaMission = false;
        MissionType = -1;

        takemoney = 0;
        Yeolggeut_Gu = 0;
        Yeolggeut_Gu_num = 0;
        Clean_check = 0;
        Headingtemp = 0;
        GoOut = 1;

        Zzock = false;

        EF_check = false;

        GameDelay = false;
        SelectCard = false;
        GoStop = false;
        Nagari = false;
        Shake = false;

        Pop_Mission = false;
        Pop_MClear = false;
        Pop_SMission = false;
        Pop_SMClear = false;
        Pop_Milgi = false;

        TakeCard = false;
        EndItem = false;

        //날아오는 팝업
        PopMove.state=0;
        RePopMove.state=0;
        PopMove.InitPop(0, GameInfo.Set_MissionPop1StartY, 0, GameInfo.Set_MissionPop1EndY);
        RePopMove.InitPop(0, GameInfo.Set_MissionPop2StartY, 0, GameInfo.Set_MissionPop2EndY);

        QuestSnd = false;

        QuestPop = false;
        QuestPopCnt = 0;

        ShakeTime = 0;

        effect.Init();

        for (int i=0; i<2; i++) 
        	player.get(i).InitPlayer();

        // Before all stages are cleared, the opponent uses don.Level with AI_Info.E_Money.
        // Afterwards it is fixed at MAX_LEVEL with 1,000,000,000.
        if (don.AllClear == false) 
        {
            player.get(1).InitAI(don.Level,1,don.aiMoney[don.Level]);
            player.get(1).Money = AI_Info.E_Money;
        } 
        else 
        {
            player.get(1).InitAI(MAX_LEVEL, 1, don.aiMoney[MAX_LEVEL]);
            player.get(1).Money = 1000000000L;
        }

        // The previous winner moves first. If neither win flag is set, both myturn flags keep
        // their old values.
        if (player.get(0).win == true) 
        {
            player.get(0).myturn = true;
            player.get(1).myturn = false;
        } 
        else if (player.get(1).win == true) 
        {
            player.get(0).myturn = false;
            player.get(1).myturn = true;
        }

        // Shuffled here, but the real deal happens in FirstShare, which takes cards from index 0
        // onward.
        deck.Init();
        deck.Shuffle();

        for (int i = floor.size() - 1; i > -1; i--)
            floor.get(i).InitFloor(1);

        // Every animation card starts at the deck position X_Kiri, Y_Kiri.
        if (card.size() > 0) card.clear();
        for (int i = 0; i < 28; i++) {
            card.add(new AI_Card(0));
            card.get(i).SetXY(GameInfo.X_Kiri, GameInfo.Y_Kiri);
        }

        // Five passes reset delay slots 0 to 4, which the deal and turn states use.
        for (int i=0; i<5; i++) 
        {
            EnumValue.Setdelay();
            EnumValue.Resetdelay(i);
        }


        // The first mover's side receives animation cards 10 to 19 and the other side 0 to 9. With
        // the user first, 10 to 19 fly to X_PShare[0]; otherwise 0 to 9 do.
        if (player.get(0).myturn == true) 
        {	//카드 나눠주기

            for (int i=0; i<10; i++) 
            {
                card.get(i).SetMove(0, GameInfo.X_PShare[1][i], GameInfo.Y_PShare[1][i], EnumValue.SSpeed);
                card.get(i+10).SetMove(0, GameInfo.X_PShare[0][i], GameInfo.Y_PShare[0][i], EnumValue.SSpeed);
            }
        } 
        else if (player.get(1).myturn == true) 
        {
            for (int i=0; i<10; i++) 
            {
                card.get(i).SetMove(0, GameInfo.X_PShare[0][i], GameInfo.Y_PShare[0][i], EnumValue.SSpeed);
                card.get(i+10).SetMove(0, GameInfo.X_PShare[1][i], GameInfo.Y_PShare[1][i], EnumValue.SSpeed);
            }
        }

        // Cards 20 to 27 fly to the eight floor positions.
        for (int i=0; i<8; i++) 
            card.get(i+20).SetMove(0, GameInfo.X_FShare[i], GameInfo.Y_FShare[i], EnumValue.SSpeed);

        //카드 정면으로 돌리기
        for (int i=0; i<8; i++) 
            card.get(i+20).SetCard(deck.card.get(i).id,true);

        if (player.get(0).myturn == true) 
        {
            for (int i=10; i<20; i++)
                card.get(i).SetCard(deck.card.get(i-2).id,true);
        } 
        else if (player.get(1).myturn == true) 
        {
            for (int i=0; i<10; i++) 
                card.get(i).SetCard(deck.card.get(i+8).id,true);
        }

        // All 28 cards start at 0.842 scale; the Share state rescales hand cards to 1 or 0.7 as
        // they arrive.
        for (int i=0; i<28; i++)
        {
            card.get(i).scaleX = 0.842F;
            card.get(i).scaleY = 0.842F;
        }
        // Only the first four floor cards are enabled here; the Share state enables each later
        // group in turn.
        for (int i=0; i<4; i++) 
            card.get(EnumValue.Floor1[i]).OnTouch = true;

        board_e = false;
        waitresult = false;
    }

	/* -------------------------
	 = 게임 상태별 함수
	   ------------------------- */

	// 게임의 메인루프
	public void run(boolean InitFlag)
	{
		// Called every frame; nothing happens while InitFlag is false. Each case does one step and
		// returns, so every wait below is a counter polled across frames.
		if(InitFlag){
			switch(loof)
			{
				// Match start. After GoOutLoad resets GoOut, any quest popup is held for
				// GameInfo.Delay_Quest frames. Then GameInit and SystemLoad prepare the deal and
				// the state moves to Share.
				case Init:
					if(InitStart){
						GoOutLoad();
						thiscard = false;
						
						// isCount is set by Result, so this counts finished games. With adCount 0
						// nothing is sent and it becomes 1; with adCount 1 message 300 is sent and
						// it becomes 2. Every second finished game therefore sends the message.
						if(isCount){
							if(adCount%2==1){
								MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 5,0));
							}
							adCount++;
						}
						isCount=false;
						if(GoOut == 1){
							if(loadData()){
								GameInit(don.Level);
								Load();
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
						// GameInit runs before SystemLoad, so the stored money in don.aiMoney
						// replaces the opponent money GameInit set, and SumPandon is rebuilt from
						// the stored MainPandon.
						if(!QuestPop){
							loof = EnumValue.GameLoof.Share;
							if(GoOut == 2){
								if(loadData()){
									Load();
								}
							}
							GameInit(don.Level);		// 레벨 별 유저 셋팅
							SystemLoad(don);
						}else{		// 퀘스트 팝업 출력 대기
		
							// Counts waiting frames. With Delay_Quest at 60, QuestPop clears on
							// the 61st frame and the next frame starts the deal. The quest sound
							// plays on the first waiting frame only.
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
				// Deals in six stages chained by arrive flags: four floor cards, five to one hand,
				// five to the other, four more floor cards, then five and five again. Once a
				// stage's trigger holds, its block keeps running every frame and re-snaps finished
				// cards, so the order comes only from the arrive checks.
				case Share:									
					
					for(int i=0;i<4;i++){
						// Each card moves only once its own Delay(GameInfo.Delay_Share) check
						// passes.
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

					// When cards 20, 21, 24 and 25 have all arrived, the first floor group snaps
					// to slots 0, 1, 4 and 5 and cards 0 to 4 start toward a hand.
					if(card.get(20).arrive && card.get(21).arrive && card.get(24).arrive && card.get(25).arrive){
						for(int i = 0; i < 5; i ++)card.get(i).OnTouch = true;
						card.get(EnumValue.Floor1[0]).SetXY(GameInfo.X_FCard[0], GameInfo.Y_FCard[0]);
						card.get(EnumValue.Floor1[1]).SetXY(GameInfo.X_FCard[1], GameInfo.Y_FCard[1]);
						card.get(EnumValue.Floor1[2]).SetXY(GameInfo.X_FCard[4], GameInfo.Y_FCard[4]);
						card.get(EnumValue.Floor1[3]).SetXY(GameInfo.X_FCard[5], GameInfo.Y_FCard[5]);
						for(int i = 0 ; i < 4 ; i ++){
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

					// Cards 0 to 4 went to the second mover's side. With the user first they snap
					// to X_PCard[1] at 0.7 scale; otherwise they snap to X_PCard[0] at full size.
					if(card.get(0).arrive && card.get(1).arrive && card.get(2).arrive && card.get(3).arrive && card.get(4).arrive){
	    				for(int i = 10 ; i < 15 ; i ++) card.get(i).OnTouch = true;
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

	    			// Cards 10 to 14 belong to the first mover and snap to that side; then the
	    			// second floor group is enabled.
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

					// The second floor group lands in slots 2, 3, 6 and 7. The eight dealt floor
					// cards therefore fill slots 0 to 7 and leave 8 to 11 empty.
					if(card.get(22).arrive && card.get(23).arrive && card.get(26).arrive && card.get(27).arrive){
						for(int i = 5 ; i < 10 ; i ++) card.get(i).OnTouch = true;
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

					// Hand positions 5 to 9 are used here, so cards 5 to 9 fill the second half of
					// the second mover's row.
					if(card.get(5).arrive && card.get(6).arrive && card.get(7).arrive && card.get(8).arrive && card.get(9).arrive){
	    				for(int i = 15 ; i < 20 ; i ++) card.get(i).OnTouch = true;
	    				for(int i = 5; i < 10; i++){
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

	    			// Cards 15 to 19 fill positions 5 to 9 of the first mover's row. Once all 28
	    			// are placed, delay slot 0 must reach 20 before FirstShare deals the real
	    			// cards.
	    			if(card.get(15).arrive && card.get(16).arrive && card.get(17).arrive && card.get(18).arrive && card.get(19).arrive){
	    				for(int i = 5 ; i < 10 ; i ++){
	    					if(player.get(0).myturn){
	    						card.get(i+10).SetXY(GameInfo.X_PCard[0][i], GameInfo.Y_PCard[0][i]);
	    						card.get(i+10).scaleX = 1f;
	    						card.get(i+10).scaleY = 1f;

	    					}else if(player.get(1).myturn){
	    						card.get(i+10).SetXY(GameInfo.X_PCard[1][i], GameInfo.Y_PCard[1][i]);
	    						card.get(i+10).scaleX = 0.7f;
	    						card.get(i+10).scaleY = 0.7f;
	    					}

	    				}

	    				if(EnumValue.delay(0, 20)){
	    					FirstShare();
	    					loof = EnumValue.GameLoof.FirstShare;
	    				}
	    			}
					break;
				// card.clear() runs on every frame of this state, because FirstShare has already
				// replaced the animation cards with the real deal. After delay slot 1 reaches 10,
				// the floor is settled once and the state moves on.
				case FirstShare:
					card.clear();
					if(EnumValue.delay(1, 10)){
						for(int i = 0 ; i< 5 ; i++){
							EnumValue.Resetdelay(i);
						}

						// FloorSame runs before SameFourCard, so dealt bonus cards are taken and
						// dealt floor pairs merged before play starts.
						FloorSame();
						turn = EnumValue.Turn.Deck;


						// Four of one group in a hand switches to ChongTong; SameFourCard sets the
						// winner itself, and it checks the user's hand first.
						if(SameFourCard()){
							loof = EnumValue.GameLoof.ChongTong;

							break;
						}
						// When P_Add5 succeeds, JumsuPlus is queued and the turn is held for the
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
							Effect.Eff.add(Effect.JumsuPlus);
							Effect.Check_Skill = true;	
						}


						// Saves the freshly dealt state before the first turn.
						Save();


						loof = EnumValue.GameLoof.Turn;
					}
					break;
				case Turn:
					// When GameDelay is set and delay slot 4 runs out, the queued effects are
					// drained. Pending popups start, Nagari switches to Result, and the item
					// effects (GwangSteal to CardAllChange) trigger a save.
					if(EnumValue.delay(4, EnumValue.GameDelay) && GameDelay){		//이팩트 딜레이 사이
						// The shake popup is sent from its current y back to its start y, so it
						// flies off rather than vanishing.
						if(Shake){
							PopMove.InitPop(0, PopMove.y, 0, GameInfo.Set_ShakePopStartY);
							if(GameInfo.SoundUSE_Popup){
								Snd.playSound(31);
							}
						}
						// Both mission popups are sent back to their start positions the same way.
						if(Pop_Mission){
							PopMove.InitPop(0, PopMove.y, 0, GameInfo.Set_MissionPop1StartY);
							RePopMove.InitPop(0, RePopMove.y, 0, GameInfo.Set_MissionPop2StartY);
							if(GameInfo.SoundUSE_Popup){
								Snd.playSound(31);
							}
						}
					
						for(int i=0;i<Effect.Eff.size();i++){
							switch(Effect.Eff.get(i)){
								case Effect.Nagari:	// 나가리
									loof = EnumValue.GameLoof.Result;
									break;
								case Effect.GwangSteal:
								case Effect.PeeSteal:
								case Effect.YeolSteal:
								case Effect.DdiSteal:
								case Effect.PartAllSteal:
								case Effect.PandonUp:
								case Effect.GwangAllSteal:
								case Effect.PeeAllSteal:
								case Effect.YeolAllSteal:
								case Effect.DdiAllSteal:
								case Effect.CardAllSteal:
								case Effect.JumsuPlus:
								case Effect.JumsuMul:
								case Effect.BakShield:
								case Effect.PeeShield:
								case Effect.ContinuityWin:
								case Effect.TwopeePower:
								case Effect.GodorySteal:
								case Effect.ChungdanStela:
								case Effect.HongdanSteal:
								case Effect.ChodanSteal:
								case Effect.CardAllChange:
									Save();
									break;
								default:
									break;
							}
						}
						// All queue flags are cleared together. Since the list is empty right
						// after clear(), GameDelay always ends here, and the logic block below
						// runs in this same frame.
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



					// Missions are generated once per game. MissionType is -1 only until this
					// block runs, and both hands must still hold ten cards on the previous
					// winner's turn.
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
								// The array allocated here is replaced by monthMisson's result.
								// Entry 0 is the type and entries 1 to 4 become Mmission.
								int[] mission = new int[t_mission.monthMisson().length + 1];
								mission = t_mission.monthMisson();	// mission[0] = 미션 종류, mission[1~4] = 미션내용
								MissionType = mission[0];
								for(int i = 0 ; i < Mmission.length ; i++){
									Mmission[i] = mission[i+1];
								}
								// Values 6 to 9 pass, so four games in ten use OdoriMission; the
								// rest draw three entries through randMission, with the main
								// mission passed in.
								if(rand.nextInt(10) > 5){
									Smission = t_mission.OdoriMission();
								}else{
									Smission = t_mission.randMission(3, Mmission);
								}
								subMissionType = 0;	
							}else{
								// The Palssa mission uses type 0 with zero-filled arrays; the
								// checks below use PMission instead.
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

							// Both players get the same jumsu and plus flags; each player's own
							// Clear and Faild flags decide who scores them.
							for(int i = 0 ; i < 2 ; i ++){
								player.get(i).mission = MissionJumsu;
								player.get(i).missionplus = MissionPlus;
								player.get(i).smission = subMissionJumsu;
								player.get(i).smissionplus = subMissionPlus;
							}
							// Pop_Mission stays true until the popup returns, so the save, delay
							// and sound here happen once.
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
					// A popup whose state is not 1 and that has arrived has finished its move
					// back. Each flag that was holding the turn is cleared, and Yeolggeut_Gu
					// advances from 1 to 2, marking the choice as made.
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
						// changetime counts only Deck frames and passes 30 on the 31st. On that
						// frame, the two cards of every two-card slot trade id, first_out and
						// type, then the count restarts. The card objects and their who marks stay
						// in place.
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
								// CardCheck runs every frame of the user's Deck turn; ThisCard
								// runs once, guarded by thiscard.
								if(player.get(0).myturn){
									player.get(0).CardCheck(floor);
									if(!thiscard){
										player.get(0).ThisCard(floor);			
										thiscard = true;
									}
								}
								// For each touched hand card, every hand card of its group, itself
								// included, gets temp 1 and is counted into player.temp. Three of
								// a group in hand gives 3.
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

								// Touching a card already marked shake 2 clears the count, so no
								// highlight follows.
								for(int i = player.get(0).card.size()-1 ; i > -1 ; i--){
									// 폭탄으로 예약된 카드를 터치하면 temp 초기화
									if(player.get(0).card.get(i).touch){
										if(player.get(0).card.get(i).shake == 2)	player.get(0).temp=0;
									}
								}

								// The count chooses the highlight. 3 enlarges the marked cards to
								// 1.2 scale. 2 does so only for a floor pair of the same group
								// when two-card boombs are enabled. Any other count clears every
								// mark. player.temp returns to 0 each frame.
								switch(player.get(0).temp){
								case 2:
									if(GameInfo.USE_TwopeeBoomb){
										// floorgroup[i] keeps slot i's group only when the slot
										// holds exactly two cards, and -1 otherwise. handgroup
										// comes from the lowest-index marked card because the scan
										// runs downward.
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

										// samecardgroup stays -1 when no two-card slot shares
										// handgroup. Every hand card whose group differs from
										// samecardgroup has its mark cleared.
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
								// Each turn phase resets the slot the previous phase waited on
								// (Deck resets 3, Giri 0, Take 1, Steal 2), so every phase starts
								// its own wait from zero.
								EnumValue.Resetdelay(3);
								// The Delay table holds a fast block from index 0 and a slow block
								// from 8, chosen by FHSet.Set_SPEED. Entry 1 of the block plus
								// ShakeTime is the pause before a card may be played.
								if(EnumValue.delay(0, EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 1]+ShakeTime)){ // 카드 내려놓기 딜레이

									if(!GameDelay){
										for(int i=0;i<2;i++){
											// A player with AutoPlay set picks a hand index
											// through AI_Card and touches it. break stops after
											// one player, and nothing is picked while the mission
											// popup is up. ShakeTime is spent by this play.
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


									// Handles the touched card of the player whose turn it is, if
									// both its OnTouch and the player's touch flag are set. The
									// play paths below clear OnTouch or remove the card, so a card
									// is handled once.
									for(int i=0;i<2;i++){
										if(player.get(i).myturn){
											for(int b = player.get(i).card.size()-1; b > -1; b--){
												if(player.get(i).card.get(b).OnTouch && player.get(i).touch){

													for(int a=player.get(0).card.size()-1;a>-1;a--){
														player.get(0).card.get(a).temp=0;	// 전 카드 temp 값 초기화
													}
													Headingtemp = 0;

													// For the user, unless skill.viewBack is on, the
													// played card's group goes to AI_UserKiri before the
													// card moves.
													if(i==0 && !skill.viewBack){
														AI_UserKiri(player.get(i).card.get(b).group); 
													}

													for(int a=player.get(i).card.size()-1;a>-1;a--){
														player.get(i).card.get(a).boomb=false;
													}


													// Counts the hand cards of the played card's group,
													// itself included, and marks them boomb. The played
													// card moves from shake 0 to 1 as a shake candidate.
													// Bonus and Boomb-type cards skip this.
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

													// A card already shaken (shake 2) goes down with its
													// whole group as a boomb. The count is reset so no
													// second shake popup appears.
													if(player.get(i).card.get(b).shake == 2){	// 폭탄 처리
														for(int a=player.get(i).card.size()-1;a>-1;a--){
															if(player.get(i).card.get(b).group == player.get(i).card.get(a).group){
																player.get(i).card.get(a).boomb = true;	
															}
														}
														player.get(i).temp = 0;
													}											


													// With two-card boombs off, holding two of the group
													// counts as a normal play: the marks and the played
													// card's shake candidate flag are cleared.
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

													if(player.get(i).temp==3||player.get(i).temp==2){	// 폭탄 판단 로직

														// A two-card boomb needs a floor slot holding two
														// cards of the played group. Boomb marks stay only
														// on hand cards of that group, and shake returns to
														// 0, so this path never shakes.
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


														// Each marked card is sent by FindSameCard to the
														// floor card of its group; when one exists, the
														// player gets check_boomb and the cards become shake
														// 2. With three in hand and no matching floor card
														// every call fails, shake stays 1, and the shake
														// branch below runs instead.
														for(int a = player.get(i).card.size()-1 ; a>-1 ; a--){
															if(player.get(i).card.get(a).boomb){ 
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


														// Shaking: the card is not played this time. Shake
														// rises, boomb doubles the player's multiplier, the
														// group's three ids go into Save_SelectCard at
														// indexes 2, 1 and 0 as shake 2, and ShakeTime
														// lengthens the next play delay. touch is cleared,
														// so the player must choose again.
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
															// Leaves the hand loop, so nothing else is done for
															// this player this frame.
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
														// A bonus card goes into the player's pee. Its hand
														// slot is rewritten with the top deck card, which is
														// then removed from the deck. The turn stays in
														// Deck, so the same player plays again.
														if(player.get(i).card.get(b).type == AI_Card.Type.Bonus){

															boolean zoker = false;
															if(GameInfo.USE_Zoker && player.get(i).card.get(b).id == 50){
																zoker = true;
															}
															player.get(i).pee.add(new AI_Card(player.get(i).card.get(b).id));				
															player.get(i).card.get(b).SetCard(deck.card.get(0).id, deck.card.get(0).first_out);
															player.get(i).card.get(b).first_out = deck.card.get(0).first_out;	

															// With GameInfo.USE_Zoker on, a bonus of id 50
															// triggers ZokerSteal at once. Any other bonus adds
															// one steal and resolves it immediately.
															if(zoker == true){
																player.get(i).zokersteal++;
																ZokerSteal(i);

															}else{
																player.get(i).steal++;

																if(player.get(i).steal > 0){	
																	// When the computer steals this way, the pee shield
																	// check runs first. If it sets skill.s_ok, a
																	// PeeShield effect is queued with its delay and
																	// CardSteal is not called.
																	if(i==1){		// 컴퓨터일 때 피 방어 스킬 확인
																		skill.P_PeeShield();

																		if(skill.s_ok){
																			Effect.Eff.add(Effect.PeeShield);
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

															// The hand layout and the user's playable marks are
															// refreshed, because a new card took the bonus
															// card's place.
															player.get(i).Initcard(i);
															player.get(i).CardCheck(floor);
															player.get(0).ThisCard(floor);

															if(skill.viewBack){
																skill.viewBack = false;
															}
															// Removed only now, after the hand slot has copied
															// the top card's id and first_out.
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

															// A normal card goes to the first floor slot of its
															// group, else to the first empty slot. The
															// empty-slot case stores the group in zzockcard, so
															// a matching flipped card can set Zzock.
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
											// Boomb animation. Marked cards are held with MoveOK
											// off at scale 1, then released one at a time at 2.5
											// scale once delay slot 4 reaches 20. The slot is
											// reset after each release, so later cards wait for it
											// again.
											if(player.get(i).check_boomb){             	
												for(int b = player.get(i).card.size()-1 ; b > -1 ; b--){
													if(player.get(i).card.get(b).boomb){
														player.get(i).card.get(b).MoveOK=false;
														player.get(i).card.get(b).scaleX = 1f;
														player.get(i).card.get(b).scaleY = 1f;
													}
												}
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
											// Moves every hand card whose own delay has passed. On
											// arrival the card is copied into its target slot with
											// who 1 for the user or 2 for the computer, removed
											// from the hand, and the deck top is enabled for
											// flipping. The loop runs downward, so removing index
											// b keeps the remaining indexes valid.
											for(int b = player.get(i).card.size()-1 ; b > -1 ; b--){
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

														// EF_check, set by the last FindSameCard or
														// FindEmptyFloor call, picks the landing sound.
														if(EF_check==false){
															if(GameInfo.SoundUSE_Card_Same){
																Snd.playSound(33);
															}

														}else{
															if(GameInfo.SoundUSE_Card_Board){
																Snd.playSound(34);
															}
														}
														// Counts cards that reached the floor this play; the
														// block below decides when the play is finished.
														player.get(i).arrivetemp++;	// 바닥에 도착한 카드 수
													}
												}			                                           
											}
											// A boomb waits for all its cards. BoombKind 1 needs
											// two arrivals and adds one AI_Card(52) back;
											// BoombKind 2 needs three and adds two. A ten-card
											// hand ends at nine either way (10 - 2 + 1, 10 - 3 +
											// 2), as after a normal play.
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
							// Flips the deck top and moves it to the floor. A flipped bonus card
							// joins SaveFloor and the next card is flipped, so this repeats until
							// a non-bonus card lands and the turn moves to Take.
							case Giri:
								if(!GameDelay)effect.Boomb(player);	
								
								EnumValue.Resetdelay(0);
								// Entry 2 of the speed block is the flip pace.
								if(EnumValue.delay(1, EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 2])){	    // 카드 넘기는 속도

									if(deck.card.size()>0 && deck.card.get(0).OnTouch){
										Effect.E_Board = 0;
										// temp counts flip-animation ticks. On the sixth, the card
										// is resolved into giri by FindSameCard or FindEmptyFloor
										// with push set, which also removes it from the deck.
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
										// Entry 0 of the speed block, plus one, is the hold before
										// the flipped card starts moving.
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
												// A flipped bonus lands on the slot the hand card
												// went to; when that slot then holds more than one
												// card, card 1 gets who 0. Resetting slot 1 and
												// re-enabling the deck top makes the next card flip.
												if(giri.get(0).type==AI_Card.Type.Bonus){	
													floor.get(SaveFloor).botcard.add(new AI_Card(giri.get(0).id));
													if(floor.get(SaveFloor).botcard.size()>1){
														floor.get(SaveFloor).botcard.get(1).who = 0;
													}
													giri.remove(0);
													EnumValue.Resetdelay(1);
													deck.card.get(0).OnTouch = true;

												}else{													
													// The flipped card joins its slot, and effect.Giri
													// runs for the current player while that player
													// still holds cards. zzockcard is then cleared for
													// both players, so Zzock can only come from this
													// flip.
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
								// Initcard runs for both hands on every Giri frame.
								for(int i=0;i<2;i++){
									player.get(i).Initcard(i);
								}
								break;
							case Take:				
								// Resets the Giri wait and waits on slot 2 before resolving
								// captures.
								EnumValue.Resetdelay(1);
								if(EnumValue.delay(2, EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 1])){ // 내려놓고 먹기 전 딜레이
									Effect.E_Board = 0;

									// Headingtemp 2 means the played card and the flipped card
									// both opened empty slots; the Heading effect then delays the
									// turn.
									if(Headingtemp == 2){
										Headingtemp=0;
										Effect.Eff.add(Effect.Heading);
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
									// For the user, TakingCard runs each frame until nothing is
									// pending. Taken cards are rewritten with SetCard(0, true),
									// and AteCard copies only cards whose id is above 0.
									if(player.get(0).myturn){	// 유저턴일떄
										if(!SelectCard && !TakeCard){
											TakingCard(0);
										}
										if(player.get(0).Bbuk<3){
											player.get(0).Score(player.get(1).all);//전체 패 점수 계산
										}
										// Moves to Steal only when no select or yeolggeut choice,
										// effect or sub mission popup is pending and GameDelay is
										// off; FloorClean first checks for a cleared floor.
										if(!effect.E_Del && !(Effect.Check_Mission2) && !(Effect.Check_Mission2) && !SelectCard){
											if(!(Yeolggeut_Gu==1) && !(Yeolggeut_Gu==1) && !SelectCard && !effect.E_Del && !((Effect.Check_Mission2)) && !((Effect.Check_Mission2)) && !GameDelay){
												FloorClean(0);
												TakeCard = false;
												turn = EnumValue.Turn.Steal;
											}
										}
									}else if(player.get(1).myturn){	//player1 턴일때	
										// The computer's captures do not wait on SelectCard, since
										// its choice is made inside SelectCard from
										// AI_Card.SELECT.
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
								// Resets the Take wait and waits on slot 3, then spends the
								// player's steal count.
								EnumValue.Resetdelay(2);
								if(EnumValue.delay(3, EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 1])){
									if(player.get(0).myturn){	// 조커 처리 및 피 뺏기
										boolean zoker = false;	// 조커 체크
										if(!SelectCard && !effect.E_Del){
											if(Yeolggeut_Gu == 0 || Yeolggeut_Gu == 2){
												
												// A pending zokersteal is spent first. The normal
												// steal loop runs on a later frame, once ZokerSteal
												// has set zokersteal back to 0.
												if(GameInfo.USE_Zoker && player.get(0).zokersteal>0){
													zoker = true;
												}

												if(!GameDelay && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
													if(zoker){
														ZokerSteal(0);
													}else{														
														// Each pass takes one off steal after CardSteal,
														// which may take more itself. Steal 3 with an id 51
														// card in the opponent's pee ends at 0 after one
														// card (3 - 2 - 1); steal 2 with a Twopee ends at 0
														// after one card (2 - 1 - 1). With an empty hand,
														// CardSteal moves nothing but the count is still
														// spent.
														while(player.get(0).steal > 0 && !(Yeolggeut_Gu==1)){
															CardSteal(0);
															StealSnd = true;
															player.get(0).steal--;
														}
														StealSnd = false;
													}
												}
												// SelectYeol may open the yeolggeut popup, which
												// holds the move to GoStop.
												if(!zoker){
													SelectYeol();
												}
												if(!zoker && !GameDelay){
													if(player.get(0).steal==0 && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
														if(!effect.E_Del && !(Yeolggeut_Gu==1)){
															
															// A pending quest effect also holds the move to
															// GoStop.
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
													// PeeShield may set an effect; a shield that holds
													// clears the count, so the loop below takes nothing.
													if(player.get(1).steal>0){
														skill.P_PeeShield(); // 피 방어 스킬
													 
														if(skill.s_ok){
															Effect.Eff.add(Effect.PeeShield);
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
										// Without a zoker steal, the computer moves every id 33
										// card from yeolggeut into pee as Twopee under the test
										// SelectYeol uses for the user: score above 4 with MyPee
										// above 8 and si[2] at 0, or score above 5 with MyPee
										// above 8.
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

							// Settles go or stop for whoever passed maxscore, otherwise hands the
							// turn over. When both hands are empty, it checks for a drawn game.
							case GoStop:
								if(player.get(0).myturn){
									if(!SelectCard && !((Yeolggeut_Gu==1))){
										// Passing maxscore with cards left shows the go popup and
										// sets GoStop, which holds the turn here. With an empty
										// hand, waitresult is set and WaitResult runs on each
										// later frame instead. Back() receives the opponent's
										// gwang, yeolggeut and pee.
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
								    // Checked only when Effect.skill_w is not 4. maxscore is
								    // raised to the current score, so the next go needs a higher
								    // one, and gostop.go decides from AI_Info.E_arr[0], the user's
								    // score and token. With an empty hand the computer stops.
								    if((player.get(1).score > player.get(1).maxscore)&& Effect.skill_w!=4){
								    	player.get(1).Back(player.get(0).gwang, player.get(0).yeolggeut,player.get(0).pee);
										
								    	if(player.get(1).card.size()>0){
								    		player.get(1).maxscore = player.get(1).score;
								    		GoStop = gostop.go(AI_Info.E_arr[0],player.get(0).score,player.get(0).token);
								    	}else{
								    		GoStop = false;
								    	}
				  							
								    	if(GoStop){
				  							// A go or stop made after the user has gone sets the
				  							// computer's gobak to 2.
				  							if(player.get(0).go>0) player.get(1).gobak=2;

								    		player.get(1).go++;
								    		// Go one sets gojumsu to 1 and go two sets it to 3.
								    		// Each go from three to nine doubles gomul, so after
								    		// five gos gomul is 8 times its starting value.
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
						                    Effect.Eff.add(Effect.Go);
						                    if(GameInfo.Delay_AdultUSE_Go){
	           	     	        	 			if(don.mode == EnumValue.GameMode.Senior){
	           	     	        	 				Delay( GameInfo.Delay_Adult_Go);
	               					        	 }else{
	               					        		 Delay( GameInfo.Delay_Normal_Go);
	               	        			    	 }
	           				        		}else{
	           				        			Delay( GameInfo.Delay_Normal_Go);
	           				        		}

				  							// After a go, the user moves next and the turn returns
				  							// to Deck.
				  							GoStop = false;
				  							turn = EnumValue.Turn.Deck;
				  							player.get(1).myturn = false;	
				  							player.get(0).touch = false;
				  							player.get(0).myturn = true;
				  						}else if(GoStop==false){
				  							if(player.get(0).go>0) player.get(1).gobak=2;
				  							GoStop = false;
				  							// Stop is queued as an effect with its delay unless a
				  							// skill effect is pending; Check_Stop then drives the
				  							// shield checks below.
				  							if(!Effect.Check_Skill){
				  								if(GameInfo.SoundUSE_Stop){
				  									Snd.playSound(17);
				  								}
				  								Effect.Eff.add(Effect.Stop);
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
						    			// Below maxscore, the computer simply hands the turn back.
						    			player.get(1).myturn = false;	
										player.get(0).touch = false;
										player.get(0).myturn = true;
						    		}
									// While Check_Stop is set, the bak shield check runs. Once
									// skill_w is 4 and Check_Stop has been cleared by the drain,
									// s_ok either queues BakShield or the computer wins: GoOut 2,
									// a save, and the Result state.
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
													Effect.Eff.add(Effect.BakShield);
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
									// Saves on every frame the computer spends in this state.
									Save();
								}
								// Both hands are empty and neither score passed its maxscore, so
								// the game is a draw (Nagari). Result is entered when that
								// effect is drained. In the adult-delay setting, no delay is set
								// for modes other than Senior and Normal.
								if(player.get(0).card.size()<1 && player.get(1).card.size()<1){ // 나가리일때 판단처리
									
									// Neither player passed maxscore, so the game is drawn.
									if(!(player.get(0).score > player.get(0).maxscore) && !(player.get(1).score > player.get(1).maxscore)){
										Nagari = true;
										Effect.Eff.add(Effect.Nagari);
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
									// When play goes on and no popup or choice holds it, the
									// Myturn effect is queued, thiscard is reset for ThisCard, the
									// state is saved and the turn returns to Deck for whoever now
									// has myturn.
									if(!GoStop && !SelectCard)
										if(Yeolggeut_Gu == 0 ||Yeolggeut_Gu == 2 ){
											if(!waitresult){
												if(!(Effect.skill_w==4)){
													Effect.Eff.add(Effect.Myturn); //턴 표시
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
					// These steps run in every Turn frame, even during GameDelay. Overflow floor
					// slots are compacted, each slot's ClearFloor runs, and both players' AllCard
					// runs before the yeolggeut, caution, quest, mission and score checks read
					// their all lists.
					FloorLineUp();
					for(int i=floor.size()-1;i>-1;i--){
						floor.get(i).ClearFloor();
					}		
					for(int i=0;i<2;i++){
						player.get(i).AllCard();
					}
					SelectYeol();

					for(int i=0;i<2;i++){									
						// Caution warnings are checked only for a player who still has cards and
						// has no pending steal, steal effect or skill effect.
						if(player.get(i).card.size()>0 && !GameDelay && player.get(i).steal==0 && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
							effect.Caution(i,player.get(i).yeolggeut,player.get(i).ddi);
						}
					}

					//퀘스트
					if(!effect.E_Del && !(Yeolggeut_Gu==1) && player.get(0).steal==0 && GameInfo.USE_GameQuest && !Effect.Check_Steal && !Effect.Check_Skill && !Effect.Check_Skill2){
						// Quests are checked only on the listed levels; both case groups call the
						// same QuestCheck.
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
										Effect.Eff.add(Effect.Mission);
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
								// The user's mission is marked failed when the computer's cards
								// pass Faild for it.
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
										Effect.Eff.add(Effect.Mission);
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
									Effect.Eff.add(Effect.Mission2);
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
							player.get(1).AllCard();
							if(!player.get(0).SMissionClear && t_mission.Faild(player.get(1).all, Smission)){
								player.get(0).SMissionFaild = true;
							}
						}
					}

					// Scores are recomputed every frame unless a third bbuk has fixed them at 7.
					if(player.get(0).Bbuk < 3){
						player.get(0).Score( player.get(1).all);
					}
					if(player.get(1).Bbuk < 3){
						player.get(1).Score(player.get(0).all);
					}
					break;
		         	       	          
				// Runs once per finished game. After delay slot 4 reaches entry 5 of the speed
				// block, the GameDelay flag is consumed, so the payout cannot repeat. isCount lets
				// the next Init count the game.
				case Result:
					isCount = true;
					if(EnumValue.delay(4, EnumValue.Delay[(FHSet.Set_SPEED ? 0 : 8) + 5])){
						if(GameDelay){
							GameDelay = false;
							GoOut = 2;

							// A user win where the computer has captured no card, and which is not
							// a four-of-a-group win, is treated as a draw and moves no money.
							if(!SameFourCard() && player.get(0).win && player.get(1).gwang.size()+player.get(1).yeolggeut.size()+player.get(1).ddi.size()+player.get(1).pee.size()<1){
								Nagari = true;
							}									
							if(!Nagari){
								
								if(player.get(0).win){
									if(GameInfo.SoundUSE_Game_Win){
										bgm.playSound(0);
									}
									// takemoney is SumPandon times combinescore (100 and 7 give
									// 700), or the computer's whole money when Gostop.Allin is
									// set, which is then cleared. The user is credited SumPandon
									// times combinescore in both cases, and the computer pays at
									// most what it holds.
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

									// Both balances are capped at 999999999999999999, which fits
									// in the 62 bits of the two-int money fields written by Save
									// and SystemSave.
									for(int a=0;a<2;a++)									
										if(player.get(a).Money>999999999999999999L) player.get(a).Money = 999999999999999999L;
									if(player.get(1).Money<0)player.get(1).Money = 0;
									player.get(0).victory++;
									player.get(0).conwin++; 
									player.get(0).conlose=0;	
									// The user's AllinCheck is given the computer's remaining
									// money.
									player.get(0).AllinCheck(player.get(1).Money);
									
								}
								else if(player.get(1).win){
									if(GameInfo.SoundUSE_Game_Lose){
										bgm.playSound(1);
									}
									// On a loss, nothing moves while the computer holds no money.
									// Otherwise the user pays SumPandon times the computer's
									// combinescore, or all the user has when that is less.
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
									// The win streak handed to the AI is reset with the user's.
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

	/**
	 * Returns the hand index a player plays. AI_Flow.AI_Play gets both hands, all floor cards,
	 * both players' all lists, the deck, a copy of the deck top with its first_out flag, and the
	 * opponent's token, and returns a card id. The index holding that id is returned, or 0 when
	 * none matches. deck.card must not be empty.
	 */
	private int AI_Card(int who)
	{
		ArrayList<AI_Card> tbot = new ArrayList<AI_Card>();
		ArrayList<AI_Card> ttop = new ArrayList<AI_Card>();
		int other;
		int wkd;
		int ret;
		if(who == 0) other = 1;
		else other = 0;
		for(int i = 0;i<floor.size();i++){
			tbot.addAll(floor.get(i).botcard);
		}
		ttop.add(new AI_Card(deck.card.get(0).id));
		
		ttop.get(0).first_out = deck.card.get(0).first_out;
		ret =flow.AI_Play(player.get(other).card, player.get(who).card, tbot, player.get(other).all,
				player.get(who).all, deck.card, ttop, player.get(other).token,AI_Info.AI_ID ,AI_Info.Flow[who]);
		wkd = 0;
		for(int i = player.get(who).card.size()-1;i>-1;i--){
			if(player.get(who).card.get(i).id == ret) wkd = i;
		}
		ttop.remove(0);
		return wkd;
	}

	/**
	 * Hands the user's played group, as energy, to AI_Flow.UserKiri, along with AI_Info.AI_ID[4],
	 * E_arr[2], the deck, a copy of the deck top and all floor cards. deck.card must not be empty.
	 */
	private void AI_UserKiri(int energy)
	{
		ArrayList<AI_Card> tbot = new ArrayList<AI_Card>();
		ArrayList<AI_Card> ttop = new ArrayList<AI_Card>();
		for(int i=0;i<floor.size();i++){
			tbot.addAll(floor.get(i).botcard);
		}
		ttop.add(new AI_Card(deck.card.get(0).id));
		ttop.get(0).first_out = deck.card.get(0).first_out;
		flow.UserKiri(AI_Info.AI_ID[4], AI_Info.E_arr[2], deck.card, ttop, tbot, energy);
		
		ttop.remove(0);
	}
	//처음에 카드 나눠주는 함수
	private void FirstShare(){
		
		// Deals the real cards from index 0 of the shuffled deck, in the order GameInit's
		// animation showed. Eight floor cards overwrite the first card of each slot listed in
		// EnumValue.FirstFloot; then come player 0's hand and player 1's hand. Every dealt card is
		// removed from the deck.
		for(int i = 0;i<8;i++){
			floor.get(EnumValue.FirstFloot[i]).botcard.get(0).SetCard(deck.card.get(0).id, deck.card.get(0).first_out);
			deck.card.remove(0);	
		}

		// Each existing hand card is rewritten in place, so the hands must already hold their
		// cards before this runs.
		for(int i = player.get(0).card.size()-1;i>-1;i--){
			player.get(0).card.get(i).SetCard(deck.card.get(0).id, deck.card.get(0).first_out);
			deck.card.remove(0);
			player.get(0).Initcard(0);
		}

		for(int i = player.get(1).card.size()-1;i>-1;i--){
			player.get(1).card.get(i).SetCard(deck.card.get(0).id, deck.card.get(0).first_out);
			deck.card.remove(0);
			player.get(1).Initcard(1);
		}

		// Cards with ids 49, 50 or 51 in the computer's hand are counted into AI_Info.BonusStack.
		for(int i=0;i<player.get(1).card.size();i++){
			if(player.get(1).card.get(i).id == 49 ||
					player.get(1).card.get(i).id == 50 ||
					player.get(1).card.get(i).id == 51)
			{
				AI_Info.BonusStack++;
			}
		}
	}

/*************************************
 *				Logic Area 
 ************************************/
	
	//카드 값하고 바닥에 깔린 카드랑 비교해서 쓸애들 별도에 넣음
	/**
	 * Scans floors in index order and acts on the first floor whose top card matches group,
	 * or any non-empty floor when group is 13. Returns true after the first slot with a nonzero id;
	 * false means no match and the caller must try another path.
	 */
	private boolean FindSameCard(int id, int group,int position, boolean push){
		for(int i = 0;i<floor.size();i++){	
			if(floor.get(i).botcard.size() > 0 && 
					(floor.get(i).botcard.get(0).group == group || group == 13)){
				// j is the first card in the slot with a nonzero id; the target is the slot
				// position shifted by j * 10 on both axes.
				for(int j = 0;j<floor.get(i).botcard.size();j++){
					if(floor.get(i).botcard.get(j).id != 0){
						// push means the deck top is being flipped: it moves into giri and is
						// removed from the deck. Otherwise the current player's hand card at
						// position is sent.
						if(push){
							Effect.E_x = floor.get(i).x;
							Effect.E_y = floor.get(i).y;

							giri.add(new AI_Card(deck.card.get(0).id));
							deck.card.remove(0);
							giri.get(0).SetXY(GameInfo.X_Kiri, GameInfo.Y_Kiri);
							//보너스 카드일경우 그냥 자기들꺼로 간다. 땅굴로
							if(giri.get(0).type == AI_Card.Type.Bonus){
								// A flipped bonus card goes to SaveX/SaveY, where this turn's hand
								// card went, and resets Headingtemp.
								Effect.E_x = SaveX;
								Effect.E_y = SaveY;
								giri.get(0).SetMove(i,SaveX, 
										SaveY, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
								Headingtemp = 0;

							}else{
								giri.get(0).SetMove(i,floor.get(i).x+j*10, 
										floor.get(i).y+j*10, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
								// If the slot's first card has a nonzero who and the flipped
								// card's group equals a player's zzockcard, that zzockcard is
								// spent and Zzock is set.
								for(int l = 0;l<2;l++){
									if(floor.get(i).botcard.get(0).who != 0){
										if(giri.get(0).group == player.get(l).zzockcard){
											player.get(l).zzockcard = 0;
											Zzock = true;
										}
									}
								}
							}
						}
						else{
							if(player.get(0).myturn){
								player.get(0).card.get(position).SetMove(i,floor.get(i).x+j*10,
										floor.get(i).y+j*10, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
							}else if(player.get(1).myturn){
								player.get(1).card.get(position).SetMove(i,floor.get(i).x+j*10, 
										floor.get(i).y+j*10, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
							}
							// The target is remembered in SaveFloor, SaveX and SaveY, so a flipped
							// bonus card can follow it.
							SaveFloor = i;
							SaveX = floor.get(i).x+j*10;
							SaveY = floor.get(i).y+j*10;
							Effect.E_x = floor.get(i).x;
							Effect.E_y = floor.get(i).y;
						}
						// board_e and EF_check record a match, which picks the landing effect and
						// sound.
						board_e = true;
						EF_check = false;
						return true;	
					}
				}
			}
		}
		return false;
	}

	//바닥비어있는거 비교해서 바닥에 넣음
	private boolean FindEmptyFloor(int id, int position, boolean push){
		// Sends the card to the first slot with no cards, in index order, and returns false only
		// when all twelve hold cards. Each non-bonus placement adds one to Headingtemp; a flipped
		// bonus still follows SaveX/SaveY and resets it.
		for(int i = 0;i<floor.size();i++){	
			if(floor.get(i).botcard.size() == 0){
				if(push){
					Effect.E_x = floor.get(i).x;
					Effect.E_y = floor.get(i).y;
					giri.add(new AI_Card(deck.card.get(0).id));
					deck.card.remove(0);
					giri.get(0).SetXY(GameInfo.X_Kiri, GameInfo.Y_Kiri);
					if(giri.get(0).type == AI_Card.Type.Bonus){
						Effect.E_x = SaveX;
						Effect.E_y = SaveY;
						giri.get(0).SetMove(i,SaveX, 
								SaveY, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
						Headingtemp = 0;
					}
					else{
						giri.get(0).SetMove(i,floor.get(i).x, 
								floor.get(i).y, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
						Headingtemp++;
					}
				}else{
					if(player.get(0).myturn){
						player.get(0).card.get(position).SetMove(i,floor.get(i).x, floor.get(i).y, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
					}else if(player.get(1).myturn){
						player.get(1).card.get(position).SetMove(i,floor.get(i).x, floor.get(i).y, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
					}
					Headingtemp++;
					SaveFloor = i;
					SaveX = floor.get(i).x;
					SaveY = floor.get(i).y;
					Effect.E_x = floor.get(i).x;
					Effect.E_y = floor.get(i).y;
				}
				board_e = false;	//키리보드 출력
				EF_check = true;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Settles the dealt floor before play. Each bonus dealt to a slot is taken by the player to
	 * move and replaced from the deck. If the replacement is also a bonus, it goes to that
	 * player's pee too and the next deck card takes the slot.
	 */
	private void FloorSame(){
		for(int i = floor.size()-1;i>-1;i--){
			if(floor.get(i).botcard.get(0).type == AI_Card.Type.Bonus){
				for(int l = 0;l<2;l++){
					if(player.get(l).myturn){
						AteCard(l,i,0);
						floor.get(i).botcard.remove(0);
						// Removing index 0 shifts the deck, so the card after the bonus is then at
						// index 0.
						if(deck.card.get(0).type == AI_Card.Type.Bonus){
							player.get(l).pee.add(new AI_Card(deck.card.get(0).id));
							deck.card.remove(0);
							floor.get(i).botcard.add(new AI_Card(deck.card.get(0).id));
							deck.card.remove(0);
						}else{
							floor.get(i).botcard.add(new AI_Card(deck.card.get(0).id));
							deck.card.remove(0);
						}
					}
				}
			}
		}
		// Merges dealt cards of one group. For each pair i > j, slot i gets a copy of j's card,
		// j's card is rewritten with SetCard(0, true), and slot i is marked first with who 0.
		// Matching cards in slots 3 and 7 leave slot 7 with both.
		for(int i = floor.size()-1;i>-1;i--){
			int j;
			for(j = i-1;j>-1;j--){
				if(floor.get(i).botcard.get(0).group == floor.get(j).botcard.get(0).group){
					floor.get(i).first = true;
					floor.get(i).botcard.add(new AI_Card(floor.get(j).botcard.get(0).id));
					floor.get(j).botcard.get(0).SetCard(0,true);
					floor.get(i).botcard.get(0).who = 0;
				}
			}
		}
		// A slot left with three or more cards is marked shit.
		for(int i = floor.size()-1;i>-1;i--){
			if(floor.get(i).botcard.size() > 2)
				floor.get(i).shit = true;
		}
	}
	
	// 드러난 특수카드를 사용할 것인지 판단한다.
	private void SelectYeol()
	{
		//이미깔린 pop뜨는거 안뜨게 해주려고
		if(!effect.E_Del && !Effect.Check_Mission2 && !Effect.Check_Mission2 && !SelectCard){
			//고를 카드가 있다.
			if(Yeolggeut_Gu == 0){
				//구사로 선언할 것.
				if((player.get(0).score > 4 && player.get(0).MyPee() > 8 && player.get(0).si[2] == 0) ||
						(player.get(0).score > 5 && player.get(0).MyPee() > 8)){
					// Reached only when no effect, sub mission, select or yeolggeut choice is
					// pending and the user's score is above 4 with MyPee above 8 and si[2] at 0,
					// or above 5 with MyPee above 8. An id 33 card in the user's yeolggeut then
					// opens the popup and Yeolggeut_Gu becomes 1.
					for(int i = player.get(0).yeolggeut.size()-1;i>-1;i--){
						//내 yeolggeut[i]가 구사카드일경우
						if(player.get(0).yeolggeut.get(i).id == 33){
							Yeolggeut_Gu_num = i;
							PopMove.InitPop(0, GameInfo.Set_YeolPopStartY, 0, GameInfo.Set_YeolPopEndY);
							Yeolggeut_Gu = 1;
						}
					}
				}
			}
		}
	}

	/**
	 * Resolves player g's captures on each floor slot from 11 down, by the number of cards in the
	 * slot, and stops scanning once SelectCard is set. steal is reset to 0 first and rebuilt from
	 * what this turn earns; scores are recomputed at the end. Each taken card goes through AteCard
	 * and is then rewritten with SetCard(0, true).
	 */
	private void TakingCard(int g)
	{
		int t = 0;
		player.get(g).steal = 0;

		if(g == 0)
			t = 1;
		else
			t = 0;
		
		for(int i = floor.size() - 1; i > -1; i--)
		{
			if(SelectCard == true)
				break;
			else
			{
				switch(floor.get(i).botcard.size())
				{
					// A lone bonus card is taken into the player's pile, and the zokersteal or
					// steal count is updated.
					case 1:
						if(floor.get(i).botcard.get(0).type == AI_Card.Type.Bonus)
						{
							if(floor.get(i).botcard.get(0).id == 50)
								player.get(g).zokersteal++;
							AteCard(g, i, 0);
			        		floor.get(i).botcard.get(0).SetCard(0, true);
				        	if(floor.get(i).botcard.get(0).id != 50)
				        		player.get(g).steal++;
						}
						break;
					// Two cards. A slot marked first is left as it is. If either card is a bonus,
					// only the bonus is taken; otherwise both are, and a pending Zzock adds one
					// steal.
					case 2:
						for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
						{
							if(floor.get(i).first)
								break;
							
							if(floor.get(i).botcard.get(0).type == AI_Card.Type.Bonus || floor.get(i).botcard.get(1).type == AI_Card.Type.Bonus)
							{
								if(floor.get(i).botcard.get(k).type == AI_Card.Type.Bonus)
								{
									if(floor.get(i).botcard.get(k).id == 50)
										player.get(g).zokersteal++;
									
									AteCard(g, i, k);
									floor.get(i).botcard.get(k).SetCard(0, true);
									
									if(floor.get(i).botcard.get(k).id != 50)
										player.get(g).steal++;
								}
							}
							else
							{
								if(Zzock == true)
								{
									player.get(g).steal++;
									Zzock = false;
								}
								AteCard(g, i, k);
								floor.get(i).botcard.get(k).SetCard(0, true);
							}
						}
						break;
					// Three cards. A slot not marked first, or marked shit, is resolved here; a
					// dealt pair that gained a third card goes to SelectCard instead.
					case 3:
						floor.get(i).temp = 0;
						if(floor.get(i).first == false || floor.get(i).shit == true)
						{
							// With the hand empty (the last play) and no diarrhea mark, the cards
							// at indexes 0 and 1 are taken, and more when the slot's last card has
							// id 49, 50 or 51.
							if(player.get(g).card.size() == 0 && floor.get(i).botcard.get(0).diarrhea == false)
							{
								for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
								{
									if(k != 2)
									{
										AteCard(g, i, k);
										floor.get(i).botcard.get(k).SetCard(0, true);
									}
									if(floor.get(i).botcard.get(floor.get(i).botcard.size() - 1).id == 49 ||
											floor.get(i).botcard.get(floor.get(i).botcard.size() - 1).id == 50 ||
											floor.get(i).botcard.get(floor.get(i).botcard.size() - 1).id == 51)
									{
										AteCard(g, i, k);
										floor.get(i).botcard.get(k).SetCard(0, true);
									}
								}
							}
							else
							{
								// Counts the bonus cards among the three into the slot's temp.
								for(int k = 0; k < 3; k++)
								{
									if(floor.get(i).botcard.get(k).type == AI_Card.Type.Bonus)
										floor.get(i).temp++; 
								}
								switch(floor.get(i).temp)
								{
									case 0:
										// No bonus: the slot is marked diarrhea with who g + 1,
										// and all three cards stay on the floor.
										if(floor.get(i).botcard.get(0).diarrhea == false && floor.get(i).shit == false)
										{
											floor.get(i).botcard.get(0).diarrhea = true;
											floor.get(i).botcard.get(0).who = g + 1;
											
											if(g == 0)
											{
												// On a player's first, second or third play (hand 9
												// with Bbuk 0, hand 8 with Bbuk 1, hand 7 with Bbuk
												// 2), the opponent pays SumPandon times 5, 10 or 20,
												// or everything it holds when that is less. With
												// SumPandon 100, a mark on the first play takes 500.
												if((floor.get(i).shit == false && player.get(0).card.size() == 9 && player.get(0).Bbuk == 0) ||
														(player.get(0).card.size() == 8 && player.get(0).Bbuk == 1) ||
														(player.get(0).card.size() == 7 && player.get(0).Bbuk == 2))
												{
													if(player.get(0).Bbuk == 0)
													{
														if(player.get(1).Money > SumPandon * 5)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 5;
															player.get(1).Money = player.get(1).Money - SumPandon * 5;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													else if(player.get(0).Bbuk == 1)
													{
														if(player.get(1).Money > SumPandon * 10)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 10;
															player.get(1).Money = player.get(1).Money - SumPandon * 10;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													else if(player.get(0).Bbuk == 2)
													{
														if(player.get(1).Money > SumPandon * 20)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 20;
															player.get(1).Money = player.get(1).Money - SumPandon * 20;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													
													for(int k = 0; k < 2; k++)
													{
														if(player.get(k).Money > 999999999999999999L)
															player.get(k).Money = 999999999999999999L;
													}
													
													Effect.Eff.add(Effect.Cbbuk);
													if(GameInfo.Delay_AdultUSE_BbukPop)
													{
														if(don.mode == EnumValue.GameMode.Senior)
															Delay(GameInfo.Delay_Adult_BbukPop);
														else
															Delay(GameInfo.Delay_Normal_BbukPop);
													}
													else
														Delay(GameInfo.Delay_Normal_BbukPop);
												}
											}
											else if(g == 1)
											{
												// For the computer, the payment happens only while
												// it holds money.
												if((floor.get(i).shit == false && player.get(1).card.size() == 9 && player.get(1).Bbuk == 0) ||
														(player.get(1).card.size() == 8 && player.get(1).Bbuk == 1) ||
														(player.get(1).card.size() == 7 && player.get(1).Bbuk == 2))
												{
													if(player.get(1).Money > 0)
													{
														if(player.get(1).Bbuk == 0)
														{
															if(player.get(0).Money > SumPandon * 5)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 5;
																player.get(1).Money = player.get(1).Money + SumPandon * 5;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
														else if(player.get(1).Bbuk == 1)
														{
															if(player.get(0).Money > SumPandon * 10)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 10;
																player.get(1).Money = player.get(1).Money + SumPandon * 10;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
														else if(player.get(1).Bbuk == 2)
														{
															if(player.get(0).Money > SumPandon * 20)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 20;
																player.get(1).Money = player.get(1).Money + SumPandon * 20;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
														for(int k = 0; k < 2; k++)
														{
															if(player.get(k).Money > 999999999999999999L)
																player.get(k).Money = 999999999999999999L;
														}
													}
													Effect.Eff.add(Effect.Cbbuk);
													if(GameInfo.Delay_AdultUSE_BbukPop)
													{
														if(don.mode == EnumValue.GameMode.Senior)
															Delay(GameInfo.Delay_Adult_BbukPop);
														else
															Delay(GameInfo.Delay_Normal_BbukPop);
													}
													else
														Delay(GameInfo.Delay_Normal_BbukPop);
												}
											}
											
											// Bbuk rises only for a slot not marked shit.
											if(floor.get(i).shit == false)
												player.get(g).Bbuk++;
											// a third bbuk ends the round as a win
											if(player.get(g).Bbuk > 2)
											{
												// A third bbuk fixes the player's score, score2, etc
												// and combinescore at 7 and every multiplier at 1,
												// sets the winner, saves and enters Result. The Bbuk
												// < 3 checks elsewhere keep Score from overwriting
												// the 7.
												GameDelay = true;
												
												player.get(g).score = 7;
												player.get(g).score2 = 7;
												player.get(g).etc = 7;
												player.get(g).combinescore = 7;
												player.get(g).mul = 1;
												for(int k = 0; k < 8; k++)
												{
													player.get(g).si[k] = 0;
												}
												player.get(g).gomul = 1;
												player.get(g).milgi = 1;
												player.get(g).boomb = 1;
												player.get(g).mungdda = 1;
												player.get(g).gwangbak = 1;
												player.get(g).peebak = 1;
												player.get(g).etcmul = 1;
												player.get(g).gobak = 1;
												player.get(g).nagarimul = 1;
												player.get(g).chongtongmul = 1;
												
												player.get(g).mission = 1;
												player.get(g).smission = 1;

												GoOut = 2;
												player.get(g).win = true;
												player.get(t).win = false;
												
												Save();
												loof = EnumValue.GameLoof.Result;
											}
										}
										break;
									case 1:
										// One bonus among three: all three are taken, a pending
										// Zzock adds one steal, and Bonus_CardSteal adds one steal
										// per bonus.
										for(int k = 0; k < 3; k++)
										{
							        		AteCard(g, i, k);
							        		floor.get(i).botcard.get(k).SetCard(0, true);
										}
										
										floor.get(i).temp = 0;
										
										if(Zzock == true)
										{
											player.get(g).steal++;
											Zzock = false;
										}
										
										Bonus_CardSteal(i, g);
										break;
									case 2:
									case 3:
										// Two or three bonuses: only the bonus cards are taken.
										for(int k = 0; k < 3; k++)
										{
											if(floor.get(i).botcard.get(k).type == AI_Card.Type.Bonus)
											{
												if(floor.get(i).botcard.get(k).id == 50)
													player.get(g).zokersteal++;
												
												AteCard(g, i, k);
												floor.get(i).botcard.get(k).SetCard(0, true);
												
												if(floor.get(i).botcard.get(k).id != 50)
													player.get(g).steal++;
											}
										}
										floor.get(i).temp = 0;
										break;
								}
								floor.get(i).temp = 0;
							}
						}
						else
						{
							SelectCard(i, g);
						}
						break;
					case 4:
					case 5:
					case 6:
					case 7:
						// Four to seven cards: temp counts the non-bonus ones.
						floor.get(i).temp = 0;

						for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
						{
							if(floor.get(i).botcard.get(k).type != AI_Card.Type.Bonus)
								floor.get(i).temp++;
						}
						switch(floor.get(i).temp)
						{
							// One non-bonus card: only the bonus cards are taken, then
							// Bonus_CardSteal runs.
							case 1:
								for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
								{
									if(floor.get(i).botcard.get(k).type == AI_Card.Type.Bonus)
									{
										if(floor.get(i).botcard.get(k).id == 50)
											player.get(g).zokersteal++;
										AteCard(g, i, k);
										floor.get(i).botcard.get(k).SetCard(0, true);
										
									}
								}
								floor.get(i).temp = 0;
								Bonus_CardSteal(i, g);
								break;
							case 2:
								// Two non-bonus cards: every card is taken, plus any pending Zzock
								// steal and the bonus steals.
								for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
								{
									AteCard(g, i, k);
									floor.get(i).botcard.get(k).SetCard(0, true);
									floor.get(i).temp = 0;
								}
								if(Zzock == true)
								{
									player.get(g).steal++;
									Zzock = false;
								}
								Bonus_CardSteal(i, g);
								break;
							case 3:
								// Three non-bonus cards on a dealt pair: id 50 cards add to
								// zokersteal and the choice goes to SelectCard.
								if(floor.get(i).first == true)
								{
									for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
									{
										if(floor.get(i).botcard.get(k).id == 50)
											player.get(g).zokersteal++;
									}
									floor.get(i).temp = 0;
									SelectCard(i, g);
									Bonus_CardSteal(i, g);
								}
								else
								{
									// On the last play without a diarrhea mark, indexes 0 and 1
									// and every bonus are taken.
									if(player.get(g).card.size() == 0 && floor.get(i).botcard.get(0).diarrhea == false)
									{
										for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
										{
											if(k == 0 || k == 1 || floor.get(i).botcard.get(k).type == AI_Card.Type.Bonus)
											{
												if(floor.get(i).botcard.get(k).id == 50)
													player.get(g).zokersteal++;
												
												AteCard(g, i, k);
												floor.get(i).botcard.get(k).SetCard(0, true);
											}
										}
										Bonus_CardSteal(i, g);
									}
									else
									{
										// Otherwise the slot is marked as in the three-card case,
										// with the same early-play payments and the same win on a
										// third bbuk.
										floor.get(i).temp = 0;
										if(floor.get(i).botcard.get(0).diarrhea == false && floor.get(i).shit == false)
										{
											floor.get(i).botcard.get(0).diarrhea = true;
											floor.get(i).botcard.get(0).who = g + 1;
											
											if(g == 0)
											{
												if((floor.get(i).shit == false && player.get(0).card.size() == 9 && player.get(0).Bbuk == 0) ||
														(player.get(0).card.size() == 8 && player.get(0).Bbuk == 1) ||
														(player.get(0).card.size() == 7 && player.get(0).Bbuk == 2))
												{
													if(player.get(0).Bbuk == 0)
													{
														if(player.get(1).Money > SumPandon * 5)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 5;
															player.get(1).Money = player.get(1).Money - SumPandon * 5;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													else if(player.get(0).Bbuk == 1)
													{
														if(player.get(1).Money > SumPandon * 10)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 10;
															player.get(1).Money = player.get(1).Money - SumPandon * 10;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													else if(player.get(0).Bbuk == 2)
													{
														if(player.get(1).Money > SumPandon * 20)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 20;
															player.get(1).Money = player.get(1).Money - SumPandon * 20;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													
													for(int k = 0; k < 2; k++)
													{
														if(player.get(k).Money > 999999999999999999L)
															player.get(k).Money = 999999999999999999L;
													}
													
													Effect.Eff.add(Effect.Cbbuk);
													if(GameInfo.Delay_AdultUSE_BbukPop)
													{
														if(don.mode == EnumValue.GameMode.Senior)
															Delay(GameInfo.Delay_Adult_BbukPop);
														else
															Delay(GameInfo.Delay_Normal_BbukPop);
													}
													else
														Delay(GameInfo.Delay_Normal_BbukPop);
												}
											}
											else if(g == 1)
											{
												if((floor.get(i).shit == false && player.get(1).card.size() == 9 && player.get(1).Bbuk == 0) ||
														(player.get(1).card.size() == 8 && player.get(1).Bbuk == 1) ||
														(player.get(1).card.size() == 7 && player.get(1).Bbuk == 2))
												{
													if(player.get(1).Money > 0)
													{
														if(player.get(1).Bbuk == 0)
														{
															if(player.get(0).Money > SumPandon * 5)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 5;
																player.get(1).Money = player.get(1).Money + SumPandon * 5;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
														else if(player.get(1).Bbuk == 1)
														{
															if(player.get(0).Money > SumPandon * 10)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 10;
																player.get(1).Money = player.get(1).Money + SumPandon * 10;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
														else if(player.get(1).Bbuk == 2)
														{
															if(player.get(0).Money > SumPandon * 20)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 20;
																player.get(1).Money = player.get(1).Money + SumPandon * 20;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
													}
													for(int k = 0; k < 2; k++)
													{
														if(player.get(k).Money > 999999999999999999L)
															player.get(k).Money = 999999999999999999L;
													}
													Effect.Eff.add(Effect.Cbbuk);
													if(GameInfo.Delay_AdultUSE_BbukPop)
													{
														if(don.mode == EnumValue.GameMode.Senior)
															Delay(GameInfo.Delay_Adult_BbukPop);
														else
															Delay(GameInfo.Delay_Normal_BbukPop);
													}
													else
														Delay(GameInfo.Delay_Normal_BbukPop);
												}
											}
											
											if(floor.get(i).shit == false)
												player.get(g).Bbuk++;
											// a third bbuk ends the round as a win
											if(player.get(g).Bbuk > 2)
											{
												GameDelay = true;
												
												player.get(g).score = 7;
												player.get(g).score2 = 7;
												player.get(g).etc = 7;
												player.get(g).combinescore = 7;
												player.get(g).mul = 1;
												for(int k = 0; k < 8; k++)
												{
													player.get(g).si[k] = 0;
												}
												player.get(g).gomul = 1;
												player.get(g).milgi = 1;
												player.get(g).boomb = 1;
												player.get(g).mungdda = 1;
												player.get(g).gwangbak = 1;
												player.get(g).peebak = 1;
												player.get(g).etcmul = 1;
												player.get(g).gobak = 1;
												player.get(g).nagarimul = 1;
												player.get(g).chongtongmul = 1;
												
												player.get(g).mission = 1;
												player.get(g).smission = 1;

												GoOut = 2;
												player.get(g).win = true;
												player.get(t).win = false;
												
												Save();
												loof = EnumValue.GameLoof.Result;
											}
										}
									}
								}
								break;
							case 4:
								// Four non-bonus cards: everything is taken. steal rises by one,
								// or by two when the slot's first card carries this player's
								// diarrhea mark (who g + 1).
								for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
								{
									if(floor.get(i).botcard.get(k).id == 50)
										player.get(g).zokersteal++;
									
									AteCard(g, i, k);
									floor.get(i).botcard.get(k).SetCard(0, true);
									
									floor.get(i).temp = 0;
								}
								if(floor.get(i).botcard.get(0).diarrhea == true && floor.get(i).botcard.get(0).who == g + 1)
									player.get(g).steal++;
								
								player.get(g).steal++;
								Bonus_CardSteal(i, g);
								break;
							default:
								break;
						}
						floor.get(i).temp = 0;
						break;
					default:
						break;
				}
			}
		}
		if(player.get(0).Bbuk < 3)
			player.get(0).Score(player.get(1).all);
		if(player.get(1).Bbuk < 3)
			player.get(1).Score(player.get(0).all);
	}

	/**
	 * Settles a slot where a dealt pair gained a third card. For the user, Select_savecard 3 means
	 * no choice has been made yet: the popup opens when the group is 12 or the two dealt cards
	 * differ in type, and their ids go into Save_SelectCard[0] and [1]. Otherwise choice 0 is
	 * used. For the computer, the choice comes from AI_Card.SELECT or AI_Card.KIRI_ID.
	 */
	public void SelectCard(int i, int g)
	{
		if(g == 0)
		{
			if(player.get(g).Select_savecard == 3)
			{
				if(floor.get(i).botcard.get(0).group != 12)
				{
					if(floor.get(i).botcard.get(0).type != floor.get(i).botcard.get(1).type)
						SelectCard = true;
				}
				else
					SelectCard = true;
				
				if(SelectCard == true)
				{
					PopMove.InitPop(0, GameInfo.Set_SelectCardPopStartY, 0, GameInfo.Set_SelectCardPopEndY);
					
					Save_SelectCard[0] = floor.get(i).botcard.get(0).id;
					Save_SelectCard[1] = floor.get(i).botcard.get(1).id;
				}
				else
					player.get(g).Select_savecard = 0;
			}
		}
		else
		{
			// A SELECT of 0 becomes -3, which the group formula maps to 0 under Java's truncating
			// division ((-4) / 4 + 1).
			if(AI_Card.SELECT == 0)
				AI_Card.SELECT = -3;
			
			// (id - 1) / 4 + 1 turns an id into a group: ids 1 to 4 give 1, and id 9 gives 3. When
			// the slot holds that group, the index of that id becomes the choice.
			if(floor.get(i).botcard.get(0).group == (AI_Card.SELECT - 1) / 4 + 1)
			{
				for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
				{
					if(floor.get(i).botcard.get(k).id == AI_Card.SELECT)
						player.get(1).Select_savecard = k;
				}
			}
			else if(floor.get(i).botcard.get(0).group == (AI_Card.KIRI_ID - 1) / 4 + 1)
			{
				for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
				{
					if(floor.get(i).botcard.get(k).id == AI_Card.KIRI_ID)
						player.get(1).Select_savecard = k;
				}
			}
			else
				player.get(1).Select_savecard = 0;
		}

		// Without a popup, every card but one is taken: choice 0 leaves index 1, choice 1 leaves
		// index 0, and any other choice leaves index 3. Select_savecard then returns to 3.
		if(SelectCard == false)
		{
			int temp = (player.get(g).Select_savecard == 0 ? 1 : (player.get(g).Select_savecard == 1 ? 0 : 3));
			for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
			{
				if(k != temp)
				{
					AteCard(g, i, k);
					floor.get(i).botcard.get(k).SetCard(0, true);
				}
			}
			player.get(g).Select_savecard = 3;
		}
	}

    /**
     * Moves each non-empty slot from 8 to 11 into the first empty slot among 0 to 7, copying ids,
     * first_out and the first and shit marks, then empties it. An overflow slot with no free slot
     * below stays where it is.
     */
    private void FloorLineUp() {
        for (int i = 8; i < 12; i++) {
            if (floor.get(i).botcard.size() > 0) {
                for (int j = 0; j < 8; j++) {
                    if (floor.get(j).botcard.size() == 0) {
                        for (int k = 0; k < floor.get(i).botcard.size(); k++) {
                            floor.get(j).botcard.add(new AI_Card(floor.get(i).botcard.get(k).id));
                            floor.get(j).botcard.get(k).first_out = floor.get(i).botcard.get(k).first_out;
                            floor.get(j).first = floor.get(i).first;
                            floor.get(j).shit = floor.get(i).shit;
                        }
                        floor.get(i).botcard.clear();
                    }
                }
            }
        }
    }

    /**
     * When every slot is empty or has an id-0 first card and the player still holds cards, the
     * floor-clear effect is queued and the player earns one steal. Clearing the floor with the
     * last card earns nothing.
     */
    private void FloorClean(int i_player) {
        Clean_check = 0;
        for (int i = floor.size() - 1; i > -1; i--) {
            if (floor.get(i).botcard.size() == 0 || floor.get(i).botcard.get(0).id == 0) {
                Clean_check++;
            }
        }
        if (Clean_check == 12) {
            if (player.get(i_player).card.size() > 0) {
                if (GameInfo.SoundUSE_Clean) {
                    Snd.playSound(18);
                }
                Effect.Eff.add(Effect.Clean);
                if (GameInfo.Delay_AdultUSE_Clean) {
                    if (this.don.mode == EnumValue.GameMode.Senior) {
                        Delay(GameInfo.Delay_Adult_Clean);
                    } else {
                        Delay(GameInfo.Delay_Normal_Clean);
                    }
                } else {
                    Delay(GameInfo.Delay_Normal_Clean);
                }
                player.get(i_player).steal++;
            }
        }
        Clean_check = 0;
    }

    /**
     * Moves one card from the opponent's pee to the player's, choosing by the steal count still
     * owed, then recomputes both scores. Nothing moves when the player's hand is empty or the
     * opponent has no pee.
     */
    private void CardSteal(int i_player) {
        int Anti = 0, j, Zero = -1, Twopee_Num = 0, Gwangjak = 0;

        if (i_player == 0) {
            Anti = 1;
        } else if (i_player == 1) {
            Anti = 0;
        }
        // Counts the opponent's Twopee cards (plus ids 49 and 50) and id 51 cards.
        for (j = player.get(Anti).pee.size() - 1; j > -1; j--) {
            if (player.get(Anti).pee.get(j).type == AI_Card.Type.Twopee || player.get(Anti).pee.get(j).id == 49 || player.get(Anti).pee.get(j).id == 50) {
                Twopee_Num++;
            } else if (player.get(Anti).pee.get(j).id == 51) {
                Gwangjak++;
            }
        }
        if (player.get(i_player).card.size() > 0 && player.get(Anti).pee.size() > 0) {
            // With at least three steals owed, an id 51 card is taken for two of them; with at
            // least two, a Twopee card for one. Otherwise a single card is taken. The caller's
            // loop then takes one more off the count.
            if (player.get(i_player).steal > 2 && Gwangjak > 0) {
                for (j = player.get(Anti).pee.size() - 1; j > -1; j--) {
                    if (player.get(Anti).pee.get(j).id == 51) {
                        if (GameInfo.SoundUSE_Card_Share) {
                            Snd.playSound(35);
                        }
                        player.get(i_player).pee.add(new AI_Card(player.get(Anti).pee.get(j).id));
                        player.get(Anti).pee.remove(j);
                        player.get(i_player).steal = player.get(i_player).steal - 2;
                        Effect.Steal_c = false;
                        Effect.Eff.add(Effect.Steal);
                        Effect.Check_Steal = true;
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        if (GameInfo.Delay_AdultUSE_PeeSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_PeeSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_PeeSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_PeeSteal);
                        }
                        break;
                    }
                }
            } else if (player.get(i_player).steal > 1 && Twopee_Num > 0) {
                for (j = player.get(Anti).pee.size() - 1; j > -1; j--) {
                    if (player.get(Anti).pee.get(j).type == AI_Card.Type.Twopee || player.get(Anti).pee.get(j).id == 49
                            || player.get(Anti).pee.get(j).id == 50) {
                        if (GameInfo.SoundUSE_Card_Share) {
                            Snd.playSound(35);
                        }
                        player.get(i_player).pee.add(new AI_Card(player.get(Anti).pee.get(j).id));
                        player.get(Anti).pee.remove(j);
                        player.get(i_player).steal--;
                        Effect.Steal_c = false;
                        Effect.Eff.add(Effect.Steal);
                        Effect.Check_Steal = true;
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        if (GameInfo.Delay_AdultUSE_PeeSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_PeeSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_PeeSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_PeeSteal);
                        }
                        break;
                    }
                }
            } else {
                // skip double pee and special cards at the end; Zero is the offset from the end of the list
                for (j = player.get(Anti).pee.size() - 1; j > -1; j--) {
                    if (player.get(Anti).pee.get(j).type != AI_Card.Type.Twopee && player.get(Anti).pee.get(j).id != 49
                            && player.get(Anti).pee.get(j).id != 50 && player.get(Anti).pee.get(j).id != 51) {
                        break;
                    }
                    Zero--;
                    // Zero never goes below minus the list size. For pee [single, Twopee], Zero
                    // ends at -2 and index 0, the single, is taken. If every card is special the
                    // first one is taken, unless it has id 51; then Zero returns to -1 and the
                    // last card is taken.
                    if (Zero < player.get(Anti).pee.size() * -1) {
                        Zero = player.get(Anti).pee.size() * -1;
                    }
                    if (j == 0) {
                        if (player.get(Anti).pee.get(j).id == 51) {
                            Zero = -1;
                            break;
                        }
                    }
                }
                if (GameInfo.SoundUSE_PeeSteal) {
                    if (!StealSnd) {
                        Snd.playSound(25);
                    }
                }
                player.get(i_player).pee.add(new AI_Card(player.get(Anti).pee.get(player.get(Anti).pee.size() + Zero).id));
                player.get(Anti).pee.remove(player.get(Anti).pee.size() + Zero);
                // Steal_c marks a single-card steal and is false in the two branches above;
                // StealCnt counts single steals made on the user's turn.
                Effect.Steal_c = true;
                Effect.Eff.add(Effect.Steal);
                Effect.Check_Steal = true;
                if (player.get(0).myturn) {
                    AI_Info.StealCnt++;
                }
                if (GameInfo.Delay_AdultUSE_PeeSteal) {
                    if (this.don.mode == EnumValue.GameMode.Senior) {
                        Delay(GameInfo.Delay_Adult_PeeSteal);
                    } else {
                        Delay(GameInfo.Delay_Normal_PeeSteal);
                    }
                } else {
                    Delay(GameInfo.Delay_Normal_PeeSteal);
                }
            }
        }
        if (player.get(0).Bbuk < 3) {
            player.get(0).Score(player.get(1).all);
        }
        if (player.get(1).Bbuk < 3) {
            player.get(1).Score(player.get(0).all);
        }
    }

    /**
     * Adds one steal for each bonus card in slot j other than id 50. The slot's temp is the
     * counter and is reset to 0.
     */
    private void Bonus_CardSteal(int j, int i_player) {
        int i;

        for (i = floor.get(j).botcard.size() - 1; i > -1; i--) {
            if (floor.get(j).botcard.get(i).type == AI_Card.Type.Bonus && floor.get(j).botcard.get(i).id != 50) {
                floor.get(j).temp++;
            }
        }
        for (int k = floor.get(j).temp; k > 0; k--) {
            player.get(i_player).steal++;
        }
        floor.get(j).temp = 0;
    }

    /**
     * Copies the card at slot j, index i into player i_player's pile by type. Pee, Twopee,
     * TwoOption and Bonus go to pee; Chodan, Hongdan, Chungdan and Ingyeo to ddi; Yeolggeut and
     * Gwang to their own lists. Cards whose id is not above 0 are skipped, and the floor card is
     * left for the caller to reset.
     */
    private void AteCard(int i_player, int j, int i) {
        int k;

        Anti_Player = 0;
        if (i_player == 0) {
            Anti_Player = 1;
        } else if (i_player == 1) {
            Anti_Player = 0;
        }
        // Taking a first_out card clears first_out on every card of its group in both hands, on
        // the floor and in the deck.
        if (floor.get(j).botcard.get(i).first_out) {
            for (k = 0; k < 2; k++) {
                for (int p = player.get(k).card.size() - 1; p > -1; p--) {
                    if (player.get(k).card.get(p).group == floor.get(j).botcard.get(i).group) {
                        player.get(k).card.get(p).first_out = false;
                    }
                }
            }
            for (k = floor.size() - 1; k > -1; k--) {
                for (int p = floor.get(k).botcard.size() - 1; p > -1; p--) {
                    if (floor.get(k).botcard.get(p).group == floor.get(j).botcard.get(i).group) {
                        floor.get(k).botcard.get(p).first_out = false;
                    }
                }
            }
            for (k = deck.card.size() - 1; k > -1; k--) {
                if (deck.card.get(k).group == floor.get(j).botcard.get(i).group) {
                    deck.card.get(k).first_out = false;
                }
            }
        }
        if (floor.get(j).botcard.get(i).id > 0) {
            switch (floor.get(j).botcard.get(i).type) {
                case Pee:
                    player.get(i_player).pee.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Twopee:
                    player.get(i_player).pee.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Chodan:
                    player.get(i_player).ddi.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Hongdan:
                    player.get(i_player).ddi.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Chungdan:
                    player.get(i_player).ddi.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Ingyeo:
                    player.get(i_player).ddi.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Yeolggeut:
                    player.get(i_player).yeolggeut.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Gwang:
                    player.get(i_player).gwang.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case TwoOption:
                    player.get(i_player).pee.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Bonus:
                    player.get(i_player).pee.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
            }
        }
    }

    /**
     * Spends a player's zokersteal on one card from a random category the opponent holds: 0 gwang,
     * 1 yeolggeut, 2 ddi, 3 pee. zokersteal is set to 0 afterwards whatever its value, so a count
     * of 2 still gives one card.
     */
    private void ZokerSteal(int i_player) {
        int category = -1, Zero = -1;
        if (player.get(i_player).zokersteal > 0) {
            // pick a random category until the opponent holds a card of it; 4 means there is nothing to take
            while (category == -1) {
                player.get(EnumValue.Anti_Player(i_player)).AllCard();
                if (player.get(EnumValue.Anti_Player(i_player)).all.size() != 0) {
                    category = rand.nextInt(4);
                    switch (category) {
                        case 0:
                            if (player.get(EnumValue.Anti_Player(i_player)).gwang.size() < 1)
                                category = -1;
                            break;
                        case 1:
                            if (player.get(EnumValue.Anti_Player(i_player)).yeolggeut.size() < 1)
                                category = -1;
                            break;
                        case 2:
                            if (player.get(EnumValue.Anti_Player(i_player)).ddi.size() < 1)
                                category = -1;
                            break;
                        case 3:
                            if (player.get(EnumValue.Anti_Player(i_player)).pee.size() < 1)
                                category = -1;
                            break;
                    }
                } else {
                    category = 4;
                }
            }
            // a successful shield cancels the steal
            if (i_player == 1) {
                // A shield that holds sets the category to 4, which none of the cases below takes
                // from.
                switch (category) {
                    case 0:
                        skill.P_GwangShield();
                        if (skill.s_ok) {
                            Effect.Eff.add(Effect.GwangShield);
                            Effect.Check_Skill2 = true;
                            if (GameInfo.Delay_AdultUSE_GwangShield) {
                                if (this.don.mode == EnumValue.GameMode.Senior) {
                                    Delay(GameInfo.Delay_Adult_GwangShield);
                                } else {
                                    Delay(GameInfo.Delay_Normal_GwangShield);
                                }
                            } else {
                                Delay(GameInfo.Delay_Normal_GwangShield);
                            }
                            category = 4;
                        }
                        break;
                    case 1:
                        skill.P_YeolShield();
                        if (skill.s_ok) {
                            Effect.Eff.add(Effect.YeolShield);
                            Effect.Check_Skill2 = true;
                            if (GameInfo.Delay_AdultUSE_YeolShield) {
                                if (this.don.mode == EnumValue.GameMode.Senior) {
                                    Delay(GameInfo.Delay_Adult_YeolShield);
                                } else {
                                    Delay(GameInfo.Delay_Normal_YeolShield);
                                }
                            } else {
                                Delay(GameInfo.Delay_Normal_YeolShield);
                            }
                            category = 4;
                        }
                        break;
                    case 2:
                        skill.P_DdiShield();
                        if (skill.s_ok) {
                            Effect.Eff.add(Effect.DdiShield);
                            Effect.Check_Skill2 = true;
                            if (GameInfo.Delay_AdultUSE_DdiShield) {
                                if (this.don.mode == EnumValue.GameMode.Senior) {
                                    Delay(GameInfo.Delay_Adult_DdiShield);
                                } else {
                                    Delay(GameInfo.Delay_Normal_DdiShield);
                                }
                            } else {
                                Delay(GameInfo.Delay_Normal_DdiShield);
                            }
                            category = 4;
                        }
                        break;
                    case 3:
                        skill.P_PeeShield();
                        if (skill.s_ok) {
                            Effect.Eff.add(Effect.PeeShield);
                            Effect.Check_Skill2 = true;
                            if (GameInfo.Delay_AdultUSE_PeeShield) {
                                if (this.don.mode == EnumValue.GameMode.Senior) {
                                    Delay(GameInfo.Delay_Adult_PeeShield);
                                } else {
                                    Delay(GameInfo.Delay_Normal_PeeShield);
                                }
                            } else {
                                Delay(GameInfo.Delay_Normal_PeeShield);
                            }
                            category = 4;
                        }
                        break;
                }
            }
            // The last card of the chosen pile moves to the player. For pee, the same skip over
            // Twopee cards and ids 49 to 51 as in CardSteal picks the card.
            switch (category) {
                case 0:
                    if (player.get(EnumValue.Anti_Player(i_player)).gwang.size() > 0) {
                        player.get(i_player).gwang.add(new AI_Card(player.get(EnumValue.Anti_Player(i_player)).gwang.get(player.get(EnumValue.Anti_Player(i_player)).gwang.size() - 1).id));
                        player.get(EnumValue.Anti_Player(i_player)).gwang.remove(player.get(EnumValue.Anti_Player(i_player)).gwang.size() - 1);
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        Effect.Eff.add(Effect.Steal_g);
                        Effect.Check_Steal = true;
                        if (GameInfo.Delay_AdultUSE_GwangSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_GwangSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_GwangSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_GwangSteal);
                        }
                    }
                    break;
                case 1:
                    if (player.get(EnumValue.Anti_Player(i_player)).yeolggeut.size() > 0) {
                        player.get(i_player).yeolggeut.add(new AI_Card(player.get(EnumValue.Anti_Player(i_player)).yeolggeut.get(player.get(EnumValue.Anti_Player(i_player)).yeolggeut.size() - 1).id));
                        player.get(EnumValue.Anti_Player(i_player)).yeolggeut.remove(player.get(EnumValue.Anti_Player(i_player)).yeolggeut.size() - 1);
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        Effect.Eff.add(Effect.Steal_y);
                        Effect.Check_Steal = true;
                        if (GameInfo.Delay_AdultUSE_YeolSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_YeolSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_YeolSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_YeolSteal);
                        }
                    }
                    break;
                case 2:
                    if (player.get(EnumValue.Anti_Player(i_player)).ddi.size() > 0) {
                        player.get(i_player).ddi.add(new AI_Card(player.get(EnumValue.Anti_Player(i_player)).ddi.get(player.get(EnumValue.Anti_Player(i_player)).ddi.size() - 1).id));
                        player.get(EnumValue.Anti_Player(i_player)).ddi.remove(player.get(EnumValue.Anti_Player(i_player)).ddi.size() - 1);
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        Effect.Eff.add(Effect.Steal_d);
                        Effect.Check_Steal = true;
                        if (GameInfo.Delay_AdultUSE_DdiSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_DdiSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_DdiSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_DdiSteal);
                        }
                    }
                    break;
                case 3:
                    if (player.get(EnumValue.Anti_Player(i_player)).pee.size() > 0) {
                        // skip double pee and special cards at the end; Zero is the offset from the end of the list
                        for (int j = player.get(EnumValue.Anti_Player(i_player)).pee.size() - 1; j > -1; j--) {
                            if (player.get(EnumValue.Anti_Player(i_player)).pee.get(j).type == AI_Card.Type.Twopee ||
                                    player.get(EnumValue.Anti_Player(i_player)).pee.get(j).id == 49 ||
                                    player.get(EnumValue.Anti_Player(i_player)).pee.get(j).id == 50 ||
                                    player.get(EnumValue.Anti_Player(i_player)).pee.get(j).id == 51) {
                                Zero--;
                                if (Zero < player.get(EnumValue.Anti_Player(i_player)).pee.size() * -1) {
                                    Zero = player.get(EnumValue.Anti_Player(i_player)).pee.size() * -1;
                                }
                                if (j == 0) {
                                    if (player.get(EnumValue.Anti_Player(i_player)).pee.get(j).id == 51) {
                                        Zero = -1;
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        player.get(i_player).pee.add(new AI_Card(player.get(EnumValue.Anti_Player(i_player)).pee.get(player.get(EnumValue.Anti_Player(i_player)).pee.size() + Zero).id));
                        player.get(EnumValue.Anti_Player(i_player)).pee.remove(player.get(EnumValue.Anti_Player(i_player)).pee.size() + Zero);
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        Effect.Eff.add(Effect.Steal);
                        Effect.Check_Steal = true;
                        if (player.get(0).myturn) {
                            AI_Info.StealCnt++;
                        }
                        if (GameInfo.Delay_AdultUSE_PeeSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_PeeSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_PeeSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_PeeSteal);
                        }
                    }
                    break;
            }
            player.get(i_player).zokersteal = 0;
            if (player.get(0).Bbuk < 3) {
                player.get(0).Score(player.get(1).all);
            }
            if (player.get(1).Bbuk < 3) {
                player.get(1).Score(player.get(0).all);
            }
        }
    }

    /**
     * Starts a blocking effect delay. Slot 4 restarts, the duration goes into the shared
     * EnumValue.GameDelay, and GameDelay stops the Turn logic until slot 4 reaches that duration
     * and the queue is drained. A later call replaces the duration and restarts the count.
     */
    public void Delay(int i) {
        EnumValue.GameDelay = i;
        EnumValue.Resetdelay(4);
        GameDelay = true;
    }

    /**
     * Writes the profile record in this order: FirstEnter, sound, vibe, MainPandon, AllClear,
     * Clear, the two stage mission flags, the skill count and numbers, two ints per don.aiMoney
     * entry, the aiLock entries, Grade, then the speed and ad flags. The parameter shadows the
     * AI_Gostop field of the same name.
     */
    public void SystemSave(Gostop gostop){
    	if(System_Info.size()>0)System_Info.clear();
    	
    	if(gostop.FirstEnter)System_Info.add(1);			// 처음 진입 체크
    	else			 	 System_Info.add(0);				// 처음 진입 아닌 체크
    	
    	if(FHSet.Set_SOUND)		System_Info.add(1);			// 사운드 셋팅
    	else					System_Info.add(0);
    	
    	if(FHSet.Set_VIBE)		System_Info.add(1);			// 진동 셋팅
    	else					System_Info.add(0);
    	
    	// 판돈
    	System_Info.add(MainPandon);
    	
    	if(gostop.AllClear)System_Info.add(1);			// 전체 클리어 체크
    	else System_Info.add(0);						// 전체 클리어 아닌체크
    	
    	if(gostop.Clear)System_Info.add(1);			// 일반그래프 전체 클리어 체크
    	else System_Info.add(0);						// 일반그래프 전체 클리어 아닌체크
    	
    	if(AI_Info.StageDefaultMission)System_Info.add(1);			// 일반 미션 전체 클리어 체크
    	else System_Info.add(0);						// 일반 미션 전체 클리어 아닌체크
    	
    	if(AI_Info.StageOptionalMission)System_Info.add(1);			// OP 미션 전체 클리어 체크
    	else System_Info.add(0);						// OP 미션 전체 클리어 아닌체크
    	
    	System_Info.add(player.get(0).Skill.size());   // 스킬 갯수 기록
    	for(int i=0; i<player.get(0).Skill.size(); i++){
    		System_Info.add(player.get(0).Skill.get(i).number);   // 스킬 기록
    	}
    	
    	// aiMoney[0] and aiMoney[Level] are refreshed from the two players before being written.
    	for(int i=0; i<gostop.aiMoney.length; i++){
    		DLog.e("test","               " + i + " " + gostop.aiMoney[i] );
    		
    		if(i==0) 							gostop.aiMoney[i] = player.get(0).Money;
    		else if(i==gostop.Level) gostop.aiMoney[i] = player.get(1).Money;

    		// long 소지금을 31비트씩 두 개의 int로 나눠 저장
    		int high = (int) ((gostop.aiMoney[i] >> 31) & 0x7FFFFFFF);
        	// high holds bits 31 to 61 and low bits 0 to 30: 3,000,000,000 gives high 1 and low
        	// 852,516,352.
        	int low = (int) (gostop.aiMoney[i] & 0x7FFFFFFF);
    		    		
    		System_Info.add(high);
    		System_Info.add(low);
    	}
    	
    	for(int i=0; i<gostop.aiLock.length; i++)	System_Info.add(gostop.aiLock[i]);
    	System_Info.add(gostop.Grade);					// 그래프 체크 셋팅
    	
    	if(FHSet.Set_SPEED)		System_Info.add(1);				// 스피드 셋팅
    	else					System_Info.add(0);
    	
    	if(FHSet.Set_Adoff)		System_Info.add(1);				// 배너 셋팅
    	else					System_Info.add(0);
    	
    	db.saveData(0, System_Info, At);

    }
    
     /**
      * Reads the profile, with room for 30 fixed entries plus the money and lock entries. A record
      * whose first entry is not 1 is treated as a new profile and filled with defaults; otherwise
      * each field is read from the position SystemSave wrote. Either way SumPandon is rebuilt and
      * the record is saved at once.
      */
     public void SystemLoad(Gostop gostop){
    	System_Info = db.loadData_A(0, 30 + gostop.aiMoney.length * 2 + gostop.aiLock.length, At);
    	 
     	if(System_Info.get(0) == 1)	gostop.FirstEnter = true;
    	else 						gostop.FirstEnter = false;
    	
    	if(!gostop.FirstEnter){
    		// New profile: sound, push and speed on, vibe off, level 1, skills zeroed, stats
    		// reset, stake 100, and only the first level unlocked.
    		gostop.FirstEnter	 = true;				          // 처음 진입 체크
    		FHSet.Set_SOUND 	 = true;			 		  // 사운드 셋팅
    		FHSet.Set_VIBE 		 = false;			 		  // 진동 셋팅
    		FHSet.Set_PUSH 		 = true;			 		  // 푸쉬 셋팅
    		FHSet.Set_SPEED 	 = true;					  // 스피드 셋팅
    		
    		// skill 초기화
    		for(int i=0; i<player.get(0).Skill.size(); i++){
    			player.get(0).Skill.get(i).number = 0;
    		}

    		
    		gostop.Level = 1;  					  	  // 스테이지 레벨 셋팅
        	
    		for(int i=0; i<2; i++) player.get(i).InitPlayer();

    		for(int i=0; i<2; i++){
    			player.get(i).conwin 	= 0;
    			player.get(i).conlose 	= 0; 
    			player.get(i).victory 	= 0;				// 승수
    			player.get(i).defeat 	= 0;				// 패수
    			player.get(i).Money 	= 100000; 			// 소지금
    		}
    		
    		MainPandon  = 100;							  // 판돈
    		Pandon  	= 0;

    		// The 100000 set above is replaced by AI_Info.SetMoney, with index 0 for the user and
    		// index Level for the opponent.
    		for(int i=0; i<gostop.aiMoney.length; i++){
    			gostop.aiMoney[i] = AI_Info.SetMoney[i];
    			if(i==0)               player.get(0).Money = gostop.aiMoney[i];
    			else if(i == gostop.Level) player.get(1).Money = gostop.aiMoney[i];
    			DLog.e("test","AIMoney:" + gostop.aiMoney[i]);
    		}

    		for(int i=0; i<gostop.aiLock.length; i++){ 
    			if(i < 1)	gostop.aiLock[i] = 0;
    			else		gostop.aiLock[i] = 0;
    		}
    		
    		gostop.aiLock[0] = 1;
    		
    		gostop.Grade 	=  1;  		// 스테이지 3단계 베이스 체크
    		
    		FHSet.Set_Adoff  = false;			  // 광고 삭제 체크
    		    		
    	}else{
    		FHSet.Set_SOUND 	 = System_Info.get(1)==1    ? true:false;			 		  // 사운드 셋팅
    		FHSet.Set_VIBE 		 = System_Info.get(2)==1    ? true:false;			 		  // 진동 셋팅
    		
    		MainPandon = System_Info.get(3);
    		
    		gostop.AllClear			 = System_Info.get(4)==1    ? true:false;  // 스테이지 Clear 셋팅
    		gostop.Clear			 = System_Info.get(5)==1    ? true:false;  // 기본 스테이지 Clear 셋팅
    		AI_Info.StageDefaultMission	 = System_Info.get(6)==1    ? true:false;  // 기본 미션 Clear 셋팅
    		AI_Info.StageOptionalMission	 = System_Info.get(7)==1    ? true:false;  // OP미션 Clear 셋팅
    		
    		// The skill count decides where every later field starts: money pairs from 9 + count,
    		// then the locks, Grade, speed and ad flag. The user's Skill list must be at least
    		// this long.
    		int tempSkillSize = System_Info.get(8);
    		
    		for(int i=0; i<tempSkillSize; i++){
    			
    			player.get(0).Skill.get(i).number = System_Info.get(9+i);
        	}
    		
           for(int i=0; i<gostop.aiMoney.length; i++){
        	   
        	   // 두 개의 31비트 값을 long 소지금으로 합침
        	   int low =  ((System_Info.get(9 + tempSkillSize + i*2 +1) & 0x7FFFFFFF));
        	   int high = 	 ((System_Info.get(9 + tempSkillSize + i*2) & 0x7FFFFFFF));
        	   // low is masked to 31 bits and so is non-negative, and the OR rebuilds the long
        	   // exactly.
        	   gostop.aiMoney[i] = ((long)high << 31) | low;	
        	   
        	   
        	   if(i==0) 	player.get(0).Money = gostop.aiMoney[i];
        	   else if(i == gostop.Level) player.get(1).Money = gostop.aiMoney[i];
        	   
           }
    		
        	for(int i=0; i<gostop.aiLock.length; i++)			gostop.aiLock[i]  = System_Info.get(9 + tempSkillSize + (gostop.aiMoney.length*2) + i);
        	
        	gostop.Grade			 = System_Info.get(9 + tempSkillSize + (gostop.aiMoney.length*2) + gostop.aiLock.length);  // 그래프 체크 셋팅
        	
        	FHSet.Set_SPEED			 = System_Info.get(9 + tempSkillSize + (gostop.aiMoney.length*2) + gostop.aiLock.length + 1)==1 ? true:false;           // 스피드 셋팅
        	FHSet.Set_Adoff			 = System_Info.get(9 + tempSkillSize + (gostop.aiMoney.length*2) + gostop.aiLock.length + 2)==1 ? true:false;      // 광고 셋팅
        	
    	} 
    	
    	SumPandon = MainPandon + Pandon;
    	
    	DLog.e("test", "SumPandon:"+SumPandon);
    	SystemSave(gostop);
    	
    	// AllClear unlocks every level after the save above, so the unlocked values are stored
    	// only at the next SystemSave.
    	if(gostop.AllClear){
    		for(int i=0; i<gostop.aiLock.length; i++)  			  gostop.aiLock[i]  = 1;    		// 전체 클리어 시 모두 열림
    	}
    }
    
    /**
     * Writes the match record. It holds GoOut; 31 ints per player (23 counters, Money / 100, seven
     * flags); the mission fields, Pandon, SaveFloor, Yeolggeut_Gu and three flags; the counts of
     * each hand, pile, the deck and the twelve slots; every id in that order; each hand card's
     * shake; and each player's money as two 31-bit ints. Load depends on this exact order, and the
     * method ends with SystemSave.
     */
    public void Save(){
    	 if(Game_Info.size() > 0)   Game_Info.clear();
       	DLog.e("test", "GOOUT_save:"+GoOut);
       	Game_Info.add(GoOut);
      	for(int i=0;i<2;i++){
        	Game_Info.add(player.get(i).mul);
        	Game_Info.add(player.get(i).gomul);
        	Game_Info.add(player.get(i).milgi);
        	Game_Info.add(player.get(i).mission);
        	Game_Info.add(player.get(i).smission);
        	Game_Info.add(player.get(i).etc);
        	Game_Info.add(player.get(i).etcmul);
        	Game_Info.add(player.get(i).mungdda);
        	Game_Info.add(player.get(i).gwangbak);
        	Game_Info.add(player.get(i).peebak);
        	Game_Info.add(player.get(i).gobak);
        	Game_Info.add(player.get(i).nagarimul);
        	Game_Info.add(player.get(i).chongtongmul);
        	Game_Info.add(player.get(i).maxscore);
        	Game_Info.add(player.get(i).boomb);
        	Game_Info.add(player.get(i).go);
        	Game_Info.add(player.get(i).gojumsu);
        	Game_Info.add(player.get(i).victory);
        	Game_Info.add(player.get(i).defeat);
        	Game_Info.add(player.get(i).conwin);
        	Game_Info.add(player.get(i).conlose);
        	Game_Info.add(player.get(i).Bbuk);
        	Game_Info.add(player.get(i).Shake);
        	// Money / 100 truncates (123,456 is stored as 1234). Load multiplies it back by 100,
        	// then replaces it with the exact value from the trailing pairs when those are
        	// present.
        	Game_Info.add((int)(player.get(i).Money/100));
        	if(!player.get(i).win)				   	                 Game_Info.add(0);
        	else                                			    Game_Info.add(1);
        	if(!player.get(i).MissionClear)                  Game_Info.add(0);
    		else								  			        Game_Info.add(1);
        	if(!player.get(i).MissionFaild)                  Game_Info.add(0);
    		else							                 Game_Info.add(1);
        	if(!player.get(i).missionplus)					 Game_Info.add(0);
        	else								             Game_Info.add(1);
        	if(!player.get(i).SMissionClear)          		 Game_Info.add(0);
        	else								 	         Game_Info.add(1);
        	if(!player.get(i).SMissionFaild)				 Game_Info.add(0);
        	else								  	         Game_Info.add(1);
        	if(!player.get(i).smissionplus)					 Game_Info.add(0);
        	else									         Game_Info.add(1);
    	}
    	Game_Info.add(MissionType);
    	Game_Info.add(MissionJumsu);
    	for(int i=0;i<3;i++)
    		Game_Info.add(Smission[i]);
    	Game_Info.add(subMissionJumsu);
    	Game_Info.add(Pandon);
    	Game_Info.add(SaveFloor);
    	
    	Game_Info.add(Yeolggeut_Gu);
    	
    	if(!MissionPlus)									Game_Info.add(0);
		else												Game_Info.add(1);
    	if(!subMissionPlus)									Game_Info.add(0);
    	else												Game_Info.add(1);
    	
    	if(!PalssaMission)			Game_Info.add(0);
    	else						Game_Info.add(1);
    	
    	// These counts tell Load how many ids to read for each list.
    	Game_Info.add(player.get(0).card.size());//내카드 장수 뺀다
    	Game_Info.add(player.get(0).gwang.size());//내광 장수 뺀다
    	Game_Info.add(player.get(0).yeolggeut.size());//내열끗 장수 뺀다
    	Game_Info.add(player.get(0).ddi.size());//내띠 장수 뺀다
    	Game_Info.add(player.get(0).pee.size());//내피 장수 뺀다
    	
    	Game_Info.add(player.get(1).card.size());//상대카드 장수 뺀다
    	Game_Info.add(player.get(1).gwang.size());//상대광 장수 뺀다
    	Game_Info.add(player.get(1).yeolggeut.size());//상대열끗 장수 뺀다
    	Game_Info.add(player.get(1).ddi.size());//상대띠 장수 뺀다
    	Game_Info.add(player.get(1).pee.size());//상대피 장수 뺀다
    	
    	Game_Info.add(deck.card.size());//덱의 장수 뺀다
   
    	for(int i=0;i<12;i++)//바닥장수 뺀다
    		Game_Info.add(floor.get(i).botcard.size());
       	for(int i=0;i<player.get(0).card.size();i++)//내카드들
    		Game_Info.add(player.get(0).card.get(i).id);
       	for(int i=0;i<player.get(0).gwang.size();i++)//내광카드들
    		Game_Info.add(player.get(0).gwang.get(i).id);
    	for(int i=0;i<player.get(0).yeolggeut.size();i++)//내열끗카드들
    		Game_Info.add(player.get(0).yeolggeut.get(i).id);
    	for(int i=0;i<player.get(0).ddi.size();i++)//내띠카드들
    		Game_Info.add(player.get(0).ddi.get(i).id);
    	for(int i=0;i<player.get(0).pee.size();i++)//내피카드들
    		Game_Info.add(player.get(0).pee.get(i).id);
    	for(int i=0;i<player.get(1).card.size();i++)//상대카드들
    		Game_Info.add(player.get(1).card.get(i).id);
    	for(int i=0;i<player.get(1).gwang.size();i++)//상대광카드들
    		Game_Info.add(player.get(1).gwang.get(i).id);
    	for(int i=0;i<player.get(1).yeolggeut.size();i++)//상대열끗카드들
    		Game_Info.add(player.get(1).yeolggeut.get(i).id);
    	for(int i=0;i<player.get(1).ddi.size();i++)//상대띠카드들
    		Game_Info.add(player.get(1).ddi.get(i).id);
    	for(int i=0;i<player.get(1).pee.size();i++)//상대피카드들
    		Game_Info.add(player.get(1).pee.get(i).id);
    	for(int i=0;i<deck.card.size();i++)//덱카드들
    		Game_Info.add(deck.card.get(i).id);
       	for(int i=0;i<12;i++)//바닥카드들
    		for(int nn=0;nn<floor.get(i).botcard.size();nn++)
        		Game_Info.add(floor.get(i).botcard.get(nn).id);
       	// Only hand cards keep their shake value, so a shaken group stays marked after a reload.
       	for(int i=0;i<player.get(0).card.size();i++)
        	Game_Info.add(player.get(0).card.get(i).shake);
       	for(int i=0;i<player.get(1).card.size();i++)
        	Game_Info.add(player.get(1).card.get(i).shake);
       	for(int i=0;i<2;i++){
       		// 소지금을 31비트씩 나눠 저장
       		int high = (int) ((player.get(i).Money >> 31) & 0x7FFFFFFF);
        	int low = (int) (player.get(i).Money & 0x7FFFFFFF);
    		    		
    		Game_Info.add(high);
    		Game_Info.add(low);

       	}

    	db.saveData(2, Game_Info, At);
    	SystemSave(don);
    }

	/**
	 * Restores the match from the record Save wrote. gameLoad is set to 1 while loading and
	 * removed at the end. After SystemLoad, the lists are emptied, refilled with placeholder cards
	 * in the saved counts and given their ids in Save's order; save_count is the running offset
	 * from index 97.
	 */
	public void Load(){
		saveData(1);
		SystemLoad(don);
		if (Game_Info.size() > 0) {
			Game_Info.clear();
		}
		Game_Info = db.loadData_A(2, 200, At);
		// Removing GoOut at index 0 shifts everything by one, so player i's fields start at i * 31
		// and the first id sits at 97.
		Game_Info.remove(0);

		for (int i = 0; i < 2; i++) {	// 초기화
			if (this.player.get(i).card.size() > 0) {
				this.player.get(i).card.clear();
			}
			if (this.player.get(i).gwang.size() > 0) {
				this.player.get(i).gwang.clear();
			}
			if (this.player.get(i).yeolggeut.size() > 0) {
				this.player.get(i).yeolggeut.clear();
			}
			if (this.player.get(i).ddi.size() > 0) {
				this.player.get(i).ddi.clear();
			}
			if (this.player.get(i).pee.size() > 0) {
				this.player.get(i).pee.clear();
			}
		}
		if (deck.card.size() > 0) {
			deck.card.clear();
		}
		for (int i = 0; i < 12; i++) {
			if (floor.get(i).botcard.size() > 0) {
				floor.get(i).botcard.clear();
			}
		}

		for (int i = 0; i < 2; i++) {
			this.player.get(i).mul = Game_Info.get(i * 31 + 0);
			this.player.get(i).gomul = Game_Info.get(i * 31 + 1);
			this.player.get(i).milgi = Game_Info.get(i * 31 + 2);
			this.player.get(i).mission = Game_Info.get(i * 31 + 3);
			this.player.get(i).smission = Game_Info.get(i * 31 + 4);
			this.player.get(i).etc = Game_Info.get(i * 31 + 5);
			this.player.get(i).etcmul = Game_Info.get(i * 31 + 6);
			this.player.get(i).mungdda = Game_Info.get(i * 31 + 7);
			this.player.get(i).gwangbak = Game_Info.get(i * 31 + 8);
			this.player.get(i).peebak = Game_Info.get(i * 31 + 9);
			this.player.get(i).gobak = Game_Info.get(i * 31 + 10);
			this.player.get(i).nagarimul = Game_Info.get(i * 31 + 11);
			this.player.get(i).chongtongmul = Game_Info.get(i * 31 + 12);
			this.player.get(i).maxscore = Game_Info.get(i * 31 + 13);
			this.player.get(i).boomb = Game_Info.get(i * 31 + 14);
			this.player.get(i).go = Game_Info.get(i * 31 + 15);
			this.player.get(i).gojumsu = Game_Info.get(i * 31 + 16);
			this.player.get(i).victory = Game_Info.get(i * 31 + 17);
			this.player.get(i).defeat = Game_Info.get(i * 31 + 18);
			this.player.get(i).conwin = Game_Info.get(i * 31 + 19);
			this.player.get(i).conlose = Game_Info.get(i * 31 + 20);
			this.player.get(i).Bbuk = Game_Info.get(i * 31 + 21);
			this.player.get(i).Shake = Game_Info.get(i * 31 + 22);
			this.player.get(i).Money = Game_Info.get(i * 31 + 23) * 100L;

			//noinspection IfCanBeSwitch
			if (Game_Info.get(i * 31 + 24) == 0) {
				this.player.get(i).win = false;
			} else if (Game_Info.get(i * 31 + 24) == 1) {
				this.player.get(i).win = true;
			}
			if (Game_Info.get(i * 31 + 25) == 0) {
				this.player.get(i).MissionClear = false;
			} else if (Game_Info.get(i * 31 + 25) == 1) {
				this.player.get(i).MissionClear = true;
			}

			if (Game_Info.get(i * 31 + 26) == 0) {
				this.player.get(i).MissionFaild = false;
			} else if (Game_Info.get(i * 31 + 26) == 1) {
				this.player.get(i).MissionFaild = true;
			}

			if (Game_Info.get(i * 31 + 27) == 0) {
				this.player.get(i).missionplus = false;
			} else if (Game_Info.get(i * 31 + 27) == 1) {
				this.player.get(i).missionplus = true;
			}

			if (Game_Info.get(i * 31 + 28) == 0) {
				this.player.get(i).SMissionClear = false;
			} else if (Game_Info.get(i * 31 + 28) == 1) {
				this.player.get(i).SMissionClear = true;
			}

			if (Game_Info.get(i * 31 + 29) == 0) {
				this.player.get(i).SMissionFaild = false;
			} else if (Game_Info.get(i * 31 + 29) == 1) {
				this.player.get(i).SMissionFaild = true;
			}

			if (Game_Info.get(i * 31 + 30) == 0) {
				this.player.get(i).smissionplus = false;
			} else if (Game_Info.get(i * 31 + 30) == 1) {
				this.player.get(i).smissionplus = true;
			}
		}

		MissionType = Game_Info.get(62);
		MissionJumsu = Game_Info.get(63);
		for (int i = 0; i < 3; i++) {
			Smission[i] = Game_Info.get(i + 64);
		}
		subMissionJumsu = Game_Info.get(67);
		Pandon = Game_Info.get(68);
		SaveFloor = Game_Info.get(69);
		Yeolggeut_Gu = Game_Info.get(70);

		if (Game_Info.get(71) == 0) {
			MissionPlus = false;
		} else if (Game_Info.get(71) == 1) {
			MissionPlus = true;
		}
		if (Game_Info.get(72) == 0) {
			subMissionPlus = false;
		} else if (Game_Info.get(72) == 1) {
			subMissionPlus = true;
		}

		if (Game_Info.get(73) == 0) {
			PalssaMission = false;
		} else if (Game_Info.get(73) == 1) {
			PalssaMission = true;
		}

		// Mmission is not saved and is rebuilt from MissionType: type 2 gives 9, 10, 11 and 12.
		if (!PalssaMission) {
			for (int i = 0; i < 4; i++) {
				Mmission[i] = MissionType * 4 + i + 1;
			}
		}

		// Pile counts sit at 74 + 5 * player, the deck count at 84 and the slot counts at 85 to
		// 96.
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < Game_Info.get(i * 5 + 74); j++) {
				this.player.get(i).card.add(new AI_Card(0));
			}
			for (int j = 0; j < Game_Info.get(i * 5 + 75); j++) {
				this.player.get(i).gwang.add(new AI_Card(0));
			}
			for (int j = 0; j < Game_Info.get(i * 5 + 76); j++) {
				this.player.get(i).yeolggeut.add(new AI_Card(0));
			}
			for (int j = 0; j < Game_Info.get(i * 5 + 77); j++) {
				this.player.get(i).ddi.add(new AI_Card(0));
			}
			for (int j = 0; j < Game_Info.get(i * 5 + 78); j++) {
				this.player.get(i).pee.add(new AI_Card(0));
			}
		}

		for (int i = 0; i < Game_Info.get(84); i++) {
			deck.card.add(new AI_Card(0));
		}
		for (int i = 0; i < 12; i++) {
			for (int j = 0; j < Game_Info.get(i + 85); j++) {
				// Floor placeholders start as AI_Card(1); SetCard below overwrites each one.
				floor.get(i).botcard.add(new AI_Card(1));
			}
		}

		int save_count = 0;

		for (int i = 0 + 97; i < Game_Info.get(0 * 5 + 74) + 97; i++) {
			this.player.get(0).card.get(i - 97).SetCard(Game_Info.get(i), true);
			save_count++;
		}
		this.player.get(0).Initcard(0);
		for (int i = 0 + save_count + 97; i < Game_Info.get(0 * 5 + 75) + save_count + 97; i++) {
			this.player.get(0).gwang.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
		}
		save_count += Game_Info.get(0 * 5 + 75);
		for (int i = 0 + save_count + 97; i < Game_Info.get(0 * 5 + 76) + save_count + 97; i++) {
			this.player.get(0).yeolggeut.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
		}
		save_count += Game_Info.get(0 * 5 + 76);
		for (int i = 0 + save_count + 97; i < Game_Info.get(0 * 5 + 77) + save_count + 97; i++) {
			this.player.get(0).ddi.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
		}
		save_count += Game_Info.get(0 * 5 + 77);
		for (int i = 0 + save_count + 97; i < Game_Info.get(0 * 5 + 78) + save_count + 97; i++) {
			this.player.get(0).pee.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
		}
		save_count += Game_Info.get(0 * 5 + 78);
		for (int i = 0 + save_count + 97; i < Game_Info.get(1 * 5 + 74) + save_count + 97; i++) {
			this.player.get(1).card.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
		}
		this.player.get(1).Initcard(1);
		save_count += Game_Info.get(1 * 5 + 74);
		for (int i = 0 + save_count + 97; i < Game_Info.get(1 * 5 + 75) + save_count + 97; i++) {
			this.player.get(1).gwang.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
		}
		save_count += Game_Info.get(1 * 5 + 75);
		for (int i = 0 + save_count + 97; i < Game_Info.get(1 * 5 + 76) + save_count + 97; i++) {
			this.player.get(1).yeolggeut.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
		}
		save_count += Game_Info.get(1 * 5 + 76);
		for (int i = 0 + save_count + 97; i < Game_Info.get(1 * 5 + 77) + save_count + 97; i++) {
			this.player.get(1).ddi.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
		}
		save_count += Game_Info.get(1 * 5 + 77);
		for (int i = 0 + save_count + 97; i < Game_Info.get(1 * 5 + 78) + save_count + 97; i++) {
			this.player.get(1).pee.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
		}
		save_count += Game_Info.get(1 * 5 + 78);
		for (int i = 0 + save_count + 97; i < Game_Info.get(84) + save_count + 97; i++) {
			deck.card.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
		}
		save_count += Game_Info.get(84);
		for (int j = 0; j < 12; j++) {
			for (int i = 0 + save_count + 97; i < Game_Info.get(j + 85) + save_count + 97; i++) {
				floor.get(j).botcard.get(i - save_count - 97).SetCard(Game_Info.get(i), true);
			}
			save_count += Game_Info.get(j + 85);
		}

		// 손패 흔들기 정보는 모든 카드 정보 뒤에 저장됨
		for (int i = 0 + save_count + 97; i < Game_Info.get(0 * 5 + 74) + save_count + 97; i++) {
			this.player.get(0).card.get(i - save_count - 97).shake = Game_Info.get(i);
		}
		save_count += Game_Info.get(0 * 5 + 74);
		for (int i = 0 + save_count + 97; i < Game_Info.get(1 * 5 + 74) + save_count + 97; i++) {
			this.player.get(1).card.get(i - save_count - 97).shake = Game_Info.get(i);
		}
		save_count += Game_Info.get(1 * 5 + 74);

		// first_out is recomputed from what each player has captured, since it is not saved.
		for (int i = 0; i < 2; i++) {
			SetFirst(this.player.get(i).gwang);
			SetFirst(this.player.get(i).yeolggeut);
			SetFirst(this.player.get(i).ddi);
			SetFirst(this.player.get(i).pee);
		}

		this.player.get(0).Initcard(0);
		this.player.get(1).Initcard(1);

		// Slot flags are not saved either. Two cards mark the slot first; three mark it shit and
		// set diarrhea on every card.
		for (int i = 0; i < 12; i++) {
			for (int j = 0; j < floor.get(i).botcard.size(); j++) {
				if(floor.get(i).botcard.size() == 2) {
					floor.get(i).first = true;
				} else if (floor.get(i).botcard.size() == 3) {
					floor.get(i).shit = true;
					floor.get(i).botcard.get(j).diarrhea = true;
				}
			}
		}

		this.player.get(0).CardCheck(floor);
		this.player.get(1).CardCheck(floor);
		this.player.get(0).AllCard();
		this.player.get(1).AllCard();
		if(this.player.get(0).Bbuk < 3) {
			this.player.get(0).Score(this.player.get(1).all);
		}
		if(this.player.get(1).Bbuk < 3) {
			this.player.get(1).Score(this.player.get(0).all);
		}

		// With neither win flag set, the user is made winner.
		if ((this.player.get(0).win == false) && (this.player.get(1).win == false)) {
			this.player.get(0).win = true;
		}

		// Card types are not saved, so an id 33 card is typed by the pile it sits in: Twopee in
		// pee, Yeolggeut in yeolggeut.
		for(int j = 0; j < 2; j++) {
			for (int i = 0; i < this.player.get(j).pee.size(); i++) {
				if (this.player.get(j).pee.get(i).id == 33) {
					this.player.get(j).pee.get(i).type = AI_Card.Type.Twopee;
				}
			}
			for (int i = 0; i < this.player.get(j).yeolggeut.size(); i++) {
				if (this.player.get(j).yeolggeut.get(i).id == 33) {
					this.player.get(j).yeolggeut.get(i).type = AI_Card.Type.Yeolggeut;
				}
			}
		}

		// 보유 금액은 31비트씩 두 칸에 나눠 저장됨
		if (Game_Info.size() >= save_count + 97 + 4) {
			// The trailing high/low pairs override the Money / 100 value read earlier.
			long[] half = new long[2];
			for (int i = 0; i < 2; i++) {
				half[0] = Game_Info.get(save_count + 97 + i + i) & 0x7fffffff;
				half[1] = Game_Info.get(save_count + 97 + i + i + 1) & 0x7fffffff;
				this.player.get(i).Money = (half[0] << 31) | (half[1]);
			}
		}
		DLog.e("test", "GOOUT_Load:" + GoOut);

		saveData(-1);
	}

	/**
	 * 나가기 저장 불러오기
	 * @return  나가기 상태 (0)
	 */
	public int GoOutLoad() {
		// Reads one entry of the match record into Game_Info. GoOut is then set to 0, which is the
		// value returned.
		Game_Info = db.loadData_A(2, 1, At);

		GoOut = 0;
		DLog.e("test", "GoOutLoad:" + GoOut);
		return GoOut;
	}

	/**
	 * 리스트의 카드와 같은 월인 바닥, 덱, 손패 카드의 first_out 해제
	 * @param list ArrayList 형태의 카드
	 */
	private void SetFirst(ArrayList<AI_Card> list) {
		// Clears first_out on every floor, deck and user-hand card whose group appears in list;
		// the computer's hand is left as it is.
		for (int k = 0; k < list.size(); k++) {
			for (int i = 0; i < floor.size(); i++) {
				for (int j = 0; j < floor.get(i).botcard.size(); j++) {
					if (list.get(k).group == floor.get(i).botcard.get(j).group) {
						floor.get(i).botcard.get(j).first_out = false;
					}
				}
			}
		}

		for (int k = 0; k < list.size(); k++) {
			for (int j = 0; j < deck.card.size(); j++) {
				if (list.get(k).group == deck.card.get(j).group) {
					deck.card.get(j).first_out = false;
				}
			}
		}

		for (int k = 0; k < list.size(); k++) {
			for (int j = 0; j < player.get(0).card.size(); j++) {
				if (list.get(k).group == player.get(0).card.get(j).group) {
					player.get(0).card.get(j).first_out = false;
				} //if
			} //for j
		} //for k
	}

	/**
	 * 4개 같은 카드가 있는 지 검사하는 함수
	 * @return true 4장 발견, false 4장 미발견
	 */
	private boolean SameFourCard() {
		// For each hand card, counts the lower-indexed cards of its group. The third match means
		// four of a group: they are recorded in Save_SelectCard[3] down to [0], and that player
		// becomes winner. The user is checked first, so the user wins if both hands qualify.
		int cnt = 0;

		for (int i = this.player.get(0).card.size() - 1; i > -1; --i) {
			for (int k = 0; k < 4; k++) {
				Save_SelectCard[k] = 0;
			}
			cnt = 0;

			for (int k = i - 1; k > -1; --k) {
				if (this.player.get(0).card.get(i).group == this.player.get(0).card.get(k).group) {
					switch (cnt) {
						case 0:
							Save_SelectCard[3] = this.player.get(0).card.get(i).id;
							Save_SelectCard[2] = this.player.get(0).card.get(k).id;
							break;

						case 1:
							Save_SelectCard[1] = this.player.get(0).card.get(k).id;
							break;

						case 2:
							Save_SelectCard[0] = this.player.get(0).card.get(k).id;
							break;
					}
					cnt++;
					if (cnt == 3) {
						this.player.get(0).win = true;
						this.player.get(1).win = false;
						return true;
					}
				}
			}
		}

		for (int i = this.player.get(1).card.size() - 1; i > -1; --i) {
			for (int k = 0; k < 4; k++) {
				Save_SelectCard[k] = 0;
			}
			cnt = 0;

			for (int k = i - 1; k > -1; --k) {
				if (this.player.get(1).card.get(i).group == this.player.get(1).card.get(k).group) {
					switch (cnt) {
						case 0:
							Save_SelectCard[3] = this.player.get(1).card.get(i).id;
							Save_SelectCard[2] = this.player.get(1).card.get(k).id;
							break;

						case 1:
							Save_SelectCard[1] = this.player.get(1).card.get(k).id;
							break;

						case 2:
							Save_SelectCard[0] = this.player.get(1).card.get(k).id;
							break;
					}

					cnt++;

					if (cnt == 3) {
						this.player.get(0).win = false;
						this.player.get(1).win = true;
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 스탑을 기다리는 비트맵이 떴을 때 실행되는 함수
	 */
	private void WaitResult() {
		// Runs each frame while the user waits with an empty hand past maxscore, and steps
		// Effect.skill_w through the end-of-game checks. A value of 0, -1 or above 4 queues Stop
		// and sets -2. At -2 P_Double is tried, at 1 P_TwopeePower, at 2 P_ContinuityWin, and 3 or
		// 4 go back to -2.
		if (Effect.skill_w == 0 || Effect.skill_w > 4 || Effect.skill_w == -1) {
			if (GameInfo.SoundUSE_Stop) {
				Snd.playSound(17); // stop나올때
			}
			Effect.Eff.add(Effect.Stop);
			Effect.Check_Stop = true;

			if (GameInfo.Delay_AdultUSE_Stop) {
				if (don.mode == EnumValue.GameMode.Senior) {
					Delay(GameInfo.Delay_Adult_Stop);
				} else {
					Delay(GameInfo.Delay_Normal_Stop);
				}
			} else {
				Delay(GameInfo.Delay_Normal_Stop);
			}
			Effect.skill_w = -2;
		}

		if (Effect.skill_w < 1 || Effect.skill_w > 4) {
			if (skill.s_ok) {
				skill.s_ok = false;
			}
		}

		// Once EndItem is set, the skill checks are skipped and only values 3 and 4 are moved back
		// to -2.
		if (!EndItem) {
			if (!Effect.Check_Skill && !Effect.Check_Stop && !Effect.Check_Quest) {
				if (Effect.skill_w == -2) {
					if (!skill.s_ok) {
						skill.P_Double();
					}
				}
				if (Effect.skill_w == 1) {
					if (!skill.s_ok) {
						skill.P_TwopeePower();
					}
				}
				if (Effect.skill_w == 2) {
					if (!skill.s_ok) {
						skill.P_ContinuityWin();
					}
				} else if (Effect.skill_w == 4 || Effect.skill_w == 3) {
					Effect.skill_w = -2;
				}
			}

			// A check that set s_ok queues its effect with a delay: 1 queues JumsuMul, 2
			// TwopeePower, 3 ContinuityWin.
			if (Effect.skill_w != -2) {	// skill 아닌 값
				if (skill.s_ok) {
					skill.s_ok = false;
					switch (Effect.skill_w) {
						case 1:
							Effect.Eff.add(Effect.JumsuMul);	// 투피스킬 나자
							break;
						case 2:
							Effect.Eff.add(Effect.TwopeePower);
							break;
						case 3:
							Effect.Eff.add(Effect.ContinuityWin);
							break;
						default:
							break;
					}

					Effect.Check_Skill = true;
					if (GameInfo.Delay_AdultUSE_EndItem) {
						if (don.mode == EnumValue.GameMode.Senior) {
							Delay(GameInfo.Delay_Adult_EndItem);
						} else {
							Delay(GameInfo.Delay_Normal_EndItem);
						}
					} else {
						Delay(GameInfo.Delay_Normal_EndItem);
					}
				}
			}
		} else if (EndItem) {
			if (!Effect.Check_Skill && !Effect.Check_Stop && !Effect.Check_Quest) {
				if (Effect.skill_w == 4 || Effect.skill_w == 3) {
					Effect.skill_w = -2;
				}
			}
		}

		if (GameInfo.USE_GameQuest) {
			if (!Effect.Check_Skill && !Effect.Check_Stop) {
				int level = don.Level;
				// 퀘스트 검사가 필요한 스테이지
				if(level == 6 || level == 8 || level == 24 || level == 10 || level == 11 || level == 13 ||
						level == 14 || level == 20 || level == 21 || level == 22) {
					// On the listed levels, the quest check gets the win streak including this
					// win, the multiplier and the combined score; a cleared optional mission sets
					// EndItem.
					AI_Info.ConWinCnt = this.player.get(0).conwin + 1;
					AI_Info.GameMul = this.player.get(0).mul;
					AI_Info.GameScore = this.player.get(0).combinescore;
					effect.QuestCheck();

					if (AI_Info.StageOptionalMission) {
						EndItem = true;
					}
				}
			}
		}


		// With skill_w at -2 and nothing pending, the user wins: gobak becomes 2 if the computer
		// went, the winner flags are set, GoOut becomes 2, the match is saved and Result follows.
		if (Effect.skill_w == -2 && !Effect.Check_Skill && !Effect.Check_Stop && !Effect.Check_Quest) {
			if (this.player.get(1).go > 0) {
				this.player.get(0).gobak = 2;
			}
			this.player.get(0).win = true;
			this.player.get(1).win = false;
			GameDelay = true;
			GoStop = false;
			GoOut = 2;
			Save();
			loof = EnumValue.GameLoof.Result;
		}
	}

	/**
	 * Restarts the profile when the user's money is exactly 0: level 1, stats and clear flags
	 * reset, money from AI_Info.SetMoney, only the first level unlocked, and the match saved.
	 * InitStart is cleared during the reset so the Init state waits.
	 */
	public void Revival() {
		if (player.get(0).Money == 0) {
			InitStart = false;
			
			loof = EnumValue.GameLoof.Init;
			
			QuestSnd = false;

			if(!GameInfo.USE_GameQuest) 
				QuestPop = false;
			else
				QuestPop = true;

			don.Clear = false;
			don.AllClear = false;
			GoOut = 0;

			don.Level = 1;
			
			for (int i = 0; i < 2; i++)
				player.get(i).InitPlayer();

			// 자금은 10만으로.
			for (int i = 0; i < 2; i++) {

				player.get(i).conwin = 0;
				player.get(i).conlose = 0;
				player.get(i).victory = 0;
				player.get(i).defeat = 0;
				player.get(i).Money = 100000;
			}

			player.get(0).win = true;
			player.get(1).win = false;

			MainPandon = 100;
			// Uses whatever Pandon currently holds.
			SumPandon = MainPandon+Pandon;
			
			AI_Info.StageDefaultMission = false;
			AI_Info.StageOptionalMission = false;
			QuestSnd = false;
			if(!GameInfo.USE_GameQuest) 
				QuestPop = false;
			else
				QuestPop = true;

			// The money written above is overwritten here: index 0 of AI_Info.SetMoney
			// becomes the player's money and the index equal to don.Level (1 here) becomes the
			// opponent's.
			for (int i=0; i<don.aiMoney.length; i++)
			{
				don.aiMoney[i] = AI_Info.SetMoney[i];
				
				if(i == 0) //플레이어 자금..
					player.get(0).Money = don.aiMoney[i];
				else if (i == don.Level)
					player.get(1).Money = don.aiMoney[i];
			}

			for (int i=0; i<don.aiLock.length; i++)
				don.aiLock[i] = 0;

			don.aiLock[0] = 1;
			don.Grade = 1;
			
			Save();

			InitStart = true;
		}
	}

	private void MoneyLoad() {
	}
	
	/**
	 * Advances a stage when the computer's money is exactly 0 and, with quests on, both stage
	 * missions are done. Streaks and the milgi and nagarimul multipliers are reset first. A
	 * negative balance advances nothing.
	 */
	public void LevelUp() {

		InitStart = false;
		
		S_Button[0] = false;
		if ((GameInfo.USE_GameQuest && AI_Info.StageDefaultMission && AI_Info.StageOptionalMission) || !GameInfo.USE_GameQuest) {

			player.get(0).conwin = 0;
			player.get(0).conlose = 0;

			player.get(0).milgi = 1;
			player.get(1).milgi = 1;
			player.get(0).nagarimul = 1;
			player.get(1).nagarimul = 1;

			if (player.get(1).Money <= 0)
			{
				if (player.get(1).Money == 0) {
					don.Level++;
					// Grade keeps the highest level reached.
					don.Grade = Math.max(don.Level, don.Grade);

					// Going past GameInfo.MAX_LEVEL sets AllClear and Clear, returns to level 1
					// and sets Grade to GameInfo.MAX_LEVEL + 1. Otherwise the new level is
					// unlocked at aiLock[Level - 1].
					if(don.Level > GameInfo.MAX_LEVEL)
					{
						don.Grade = GameInfo.MAX_LEVEL + 1;
						don.Level = 1;
						
						don.AllClear = true;
						don.Clear = true;
					}
					else{
						don.aiLock[don.Level - 1] = 1;
						DLog.e("test", "don.aiLock[" + (don.Level - 1) + "] : " + don.aiLock[don.Level - 1]);
					}

					// After all stages, the opponent is MAX_LEVEL with 1,000,000,000, and every
					// level's stored money is set to that. Reaching level 2 sends message 401.
					if (!don.AllClear) {
						player.get(1).InitAI(don.Level, 1, don.aiMoney[don.Level]);
						player.get(1).Money = AI_Info.E_Money;
						
						if(don.Level == 2)
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(401));
					}						
					else {
						player.get(1).InitAI(MAX_LEVEL, 1,don.aiMoney[MAX_LEVEL]);
						player.get(1).Money = 1000000000L;
						
						for(int i=1;i<don.aiMoney.length; i++)
							don.aiMoney[i] = player.get(1).Money;
					}
					AI_Info.StageDefaultMission = false;
					AI_Info.StageOptionalMission = false;
					QuestSnd = false;
					
					if(!GameInfo.USE_GameQuest) 
						QuestPop = false;
					else
						QuestPop = true;
					
					// The new stake comes from AI_Info.E_bet, and message 203 carries Grade - 1.
					MainPandon = AI_Info.E_bet;
					SumPandon = MainPandon+Pandon;
					Save();
					
					MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(203, don.Grade-1, 0));
				}
				Save();
			}
		} // 여기까지 미션을 완료 했다면.
		InitStart = true;
	}

	public void GameStop() {
		// Resets both players' milgi and nagarimul multipliers to 1, then saves.
		player.get(0).milgi = 1;
		player.get(1).milgi = 1;
		player.get(0).nagarimul = 1;
		player.get(1).nagarimul = 1;

		Save();

	}

	public boolean AllinCheck()
	{
		// True when quests are off; otherwise the user's StageMission result decides.
		if (!GameInfo.USE_GameQuest)
			return true;

		else if (player.get(0).StageMission())
			return true;
		else
			return false;
	}


	public void Popup() {
		// Select, yeolggeut and go popups move only when no delay, effect or floor view is active,
		// and the popup sound plays once through PopSnd. The mission pair and the shake popup move
		// regardless.
		if (!GameDelay && !effect.E_Del && !ShowFloor) {
			if (SelectCard) {
				if (!PopSnd) {
					PopSnd = true;
					if (GameInfo.SoundUSE_Popup) Snd.playSound(31);
				}

				PopMove.Move(8, 5);
			} else if (Yeolggeut_Gu == 1) {
				if (!PopSnd) {
					PopSnd = true;
					if (GameInfo.SoundUSE_Popup) Snd.playSound(31);
				}

				PopMove.Move(8, 5);
			} else if (GoStop && !waitresult) {
				if (!PopSnd) {
					PopSnd = true;
					if (GameInfo.SoundUSE_Popup) Snd.playSound(31);
				}

				PopMove.Move(8, 5);
			}
		}

		if (Pop_Mission) {
			PopMove.Move(8, 5);
			RePopMove.Move(8, 5);	

		} if (Shake) 
			PopMove.Move(8, 5);	
	
	}
	
	void saveData(int cmd) {
        // Stores the gameLoad marker in the activity's private preferences, or removes it when cmd
        // is -1. commit() writes before returning.
        SharedPreferences pref = At.getPreferences(Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

        if (cmd == -1) {
            editor.remove("gameLoad");
        } else {
            editor.putInt("gameLoad", cmd);
        }
		editor.commit();
	}

	
	// True when no game slot is stored.
	boolean loadData() {
		SharedPreferences pref = At.getPreferences(Activity.MODE_PRIVATE);

		// A missing key reads as -1, and any stored negative value also counts as no slot.
		return pref.getInt("gameLoad", -1) < 0;
	}
}
