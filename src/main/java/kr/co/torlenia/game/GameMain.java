package kr.co.torlenia.game;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.gostop.AI_Flow;
import kr.co.torlenia.gostop.AI_Gostop;
import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.util.DLog;

public class GameMain
{
	public Activity At;
	
	public Gostop don;
	public Effect effect;
	public Vibrate vibe;
	public DataBase db;

	private AI_Flow flow = new AI_Flow();
	private AI_Gostop gostop = new AI_Gostop();

	private ArrayList<Integer> Game_Info = new ArrayList<Integer>();

	private ArrayList<Integer> System_Info = new ArrayList<Integer>();

	private Random rand = new Random();

	public static int MAX_LEVEL = 15;

	private Mission t_mission = new Mission(true);

	public ArrayList<Floor> floor = new ArrayList<Floor>();
	public ArrayList<Player> player = new ArrayList<Player>();
	public ArrayList<AI_Card> giri = new ArrayList<AI_Card>();
	public ArrayList<AI_Card> card = new ArrayList<AI_Card>();

	public Deck deck = new Deck(200, 300, 51);

	public SoundManager Snd = new SoundManager();
	public SoundManager bgm = new SoundManager();
	public SoundManager title = new SoundManager();

	public Popup PopMove = new Popup();
	public Popup RePopMove = new Popup();
	int Anti_Player;
	public int Pandon;
	public int SumPandon;
	public int MainPandon;

	public Skill skill = new Skill(this);

	private int changetime = 0;
	private int Clean_check = 0;

	private int Headingtemp = 0;

	private int BoombKind = 0;

	private boolean board_e = false;
	private boolean[] ShareSound = new boolean[6];
	private boolean EF_check = false;
	public boolean PopSnd;

	private boolean EndItem = false;

	public int[] warning = new int[3];

	public int MissionType = -2;
	public int MissionJumsu = 0;

	public int subMissionType = -1;
	public int subMissionJumsu = 0;
	
	/**
	 * 팔싸
	 */
	public boolean PalssaMission;

	public int[] Mmission = new int[4];
	public int[] PMission = new int[] { 13, 14, 15, 16, 25, 26, 27, 28 };
	public int[] Smission = new int[3];

	public int[] Save_SelectCard = new int[4];

	public int Yeolggeut_Gu = 0;

	public int Yeolggeut_Gu_num = 0;

	public boolean MissionPlus = false;

	public boolean subMissionPlus = false;

	public boolean Zzock = false;
	public boolean GameDelay = false;
	public boolean SelectCard = false;
	public boolean GoStop = false;
	public boolean Nagari = false;
	public boolean Shake = false;

	public boolean Pop_Mission = false;
	public boolean Pop_MClear = false;
	public boolean Pop_SMission = false;
	public boolean Pop_SMClear = false;
	public boolean Pop_Milgi = false;
	public boolean ShowFloor = false;
	public boolean ShowInfo = false;

	public boolean[] S_Button = new boolean[3];
	public boolean[] T_Button = new boolean[3];
	public boolean[] R_Button = new boolean[2];
	public boolean[] GM_Button = new boolean[5];

	public boolean[] ItemButton = new boolean[12];
	public boolean[] ItemShadow = new boolean[12];

	public long takemoney;
	public boolean waitresult = false;
	public boolean thiscard = false;

	private boolean TakeCard;
	private int SaveFloor;
	private float SaveX;
	private float SaveY;

	private boolean QuestSnd;

	public boolean QuestPop;
	private int QuestPopCnt = 0;

	private boolean StealSnd = false;

	private int ShakeTime = 0;

	int adCount = 0;
	boolean isCount = false;

	public int GoOut;

	public String PhoneNum;

	public EnumValue.GameLoof loof;
	public EnumValue.Turn turn;

	private boolean InitStart;

	/**
	 * The Context must be an Activity, because it is cast without a check. The constructor builds
	 * the two players (index 0 is the human, index 1 is the AI with AutoPlay) and the twelve floor
	 * slots placed at GameInfo.X_FCard/Y_FCard, then sizes don.aiMoney to MAX_LEVEL + 1 and
	 * don.aiLock to MAX_LEVEL. AI_Info.Init runs with the same MAX_LEVEL, so all of them stay in
	 * step.
	 */
	public GameMain(Context c, Gostop g, String userId)
	{
		At = (Activity) c;
		don = g;
		effect = new Effect(this, don);
		vibe = new Vibrate(At);
		db = new DataBase(userId);

		// The title music is created only when the background BGM is enabled, so title may hold no
		// media.
		if (GameInfo.BgmUSE_Background == true)
		{
			title.createMedia(c, GameInfo.BgmID_Background);
		}

		// 배경 사운드 파일을 불러옵니다.
		bgm.initSounds(c);
		Snd.initSounds(c);

		QuestSnd = false;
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

		for (int i = 0; i < 12; i++)
			floor.add(new Floor(1));

		for (int i = 0; i < 12; i++)
		{
			floor.get(i).x = GameInfo.X_FCard[i];
			floor.get(i).y = GameInfo.Y_FCard[i];
		}

		AI_Info.Init(MAX_LEVEL);

		don.aiMoney = new long[MAX_LEVEL + 1];
		don.aiLock = new int[MAX_LEVEL];

		EnumValue.SetAI();

        player.get(0).win = true;
        player.get(1).AutoPlay = true;

        loof = EnumValue.GameLoof.Init;
        turn = EnumValue.Turn.Deck;
        board_e = false;

        InitStart = true;
	}

	/**
	 * Registers sound clips by slot number; each is added only if its USE flag is on. Slot numbers
	 * are what play calls refer to, so renumbering one breaks its caller. Slots 13, 19 and 24 are
	 * not filled here. Win and lose use slots 0 and 1 of bgm, which overlap Snd's slots 0 and 1
	 * but belong to a separate manager.
	 */
	public void AddSound()
	{
		if (GameInfo.SoundUSE_Game_Win == true)
			bgm.addSound(0, GameInfo.SoundID_Game_Win);
		if (GameInfo.SoundUSE_Game_Lose == true)
			bgm.addSound(1, GameInfo.SoundID_Game_Lose);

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
     * Resets all per-round state, then shuffles and deals. The player state must be reset before
     * the AI is set up, and turn order must be settled before the deal, because the deal reads
     * myturn.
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

        // -1 marks an empty mission slot. MissionType also becomes -1 here, while the field starts
        // at -2, so code that compares against -2 can tell "never initialised" apart from "reset
        // for a round".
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
        // GoOut is 0 after construction and 1 once a round has been initialised.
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
        // Both flying popups are rewound to state 0 and given their start and end Y positions
        // before a round, so a popup left over from the last round cannot resume mid-flight.
        PopMove.InitPop(0, GameInfo.Set_MissionPop1StartY, 0, GameInfo.Set_MissionPop1EndY);
        RePopMove.InitPop(0, GameInfo.Set_MissionPop2StartY, 0, GameInfo.Set_MissionPop2EndY);

        QuestSnd = false;

        QuestPop = false;
        QuestPopCnt = 0;

        ShakeTime = 0;

        effect.Init();

        for (int i=0; i<2; i++) 
        	player.get(i).InitPlayer();

        // After AllClear the AI is fixed at MAX_LEVEL with a fixed bankroll of 1000000000.
        // Otherwise it uses the current level's entry in don.aiMoney, which has MAX_LEVEL + 1
        // slots, so both indices stay in range.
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

        // Turn order follows the previous winner. The constructor sets player 0 as winner, so the
        // human opens the first round. If neither win flag is set, neither myturn is set either,
        // and no cards are dealt to a hand.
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

        // The deck must be reset and shuffled before any SetCard call reads deck.card ids.
        deck.Init();
        deck.Shuffle();

        // All twelve floor slots are cleared before new cards are laid out on them.
        for (int i = floor.size() - 1; i > -1; i--)
            floor.get(i).InitFloor(1);

        if (card.size() > 0) card.clear();
        // Creates 28 dealing sprites, all starting at the deck position: indices 0-9 and 10-19
        // become the two ten-card hands and 20-27 the eight floor cards. Changing this count
        // breaks the index arithmetic in the deal loops below.
        for (int i = 0; i < 28; i++) {
            card.add(new AI_Card(0));
            card.get(i).SetXY(GameInfo.X_Kiri, GameInfo.Y_Kiri);
        }

        // Each of the five delay slots is reset, so no countdown carries over from the previous
        // round.
        for (int i=0; i<5; i++) 
        {
            EnumValue.Setdelay();
            EnumValue.Resetdelay(i);
        }


        // Which sprite block flies to which hand depends on who starts. Row 1 of X_PShare/Y_PShare
        // goes to the first mover's opponent slot and row 0 to the other, so the first mover's
        // hand is always in a known sprite block. The face-up loop below relies on that pairing.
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

        for (int i=0; i<8; i++) 
            card.get(i+20).SetMove(0, GameInfo.X_FShare[i], GameInfo.Y_FShare[i], EnumValue.SSpeed);

        //카드 정면으로 돌리기
        for (int i=0; i<8; i++) 
            card.get(i+20).SetCard(deck.card.get(i).id,true);

        if (player.get(0).myturn == true) 
        {
            // The floor cards take deck.card 0-7, so the first player's ten cards start at deck
            // index 8. With i running 10-19, i-2 gives 8-17. For example, card 10 shows deck card
            // 8 and card 19 shows deck card 17.
            for (int i=10; i<20; i++)
                card.get(i).SetCard(deck.card.get(i-2).id,true);
        } 
        else if (player.get(1).myturn == true) 
        {
            // This is the same deck range 8-17 as the other branch, reached through i+8 because
            // the human hand lies in sprites 0-9 when the AI starts. Only the human's hand is
            // flipped face up; the other ten sprites keep their back.
            for (int i=0; i<10; i++) 
                card.get(i).SetCard(deck.card.get(i+8).id,true);
        }

        for (int i=0; i<28; i++)
        {
            // 0.842 is the dealing scale for every sprite. Anything that reads scaleX or scaleY
            // after dealing sees this value until it is changed.
            card.get(i).scaleX = 0.842F;
            card.get(i).scaleY = 0.842F;
        }
        // Only the sprites listed in EnumValue.Floor1 are made touchable at the start of a round.
        for (int i=0; i<4; i++) 
            card.get(EnumValue.Floor1[i]).OnTouch = true;

        board_e = false;
        waitresult = false;
    }
}
