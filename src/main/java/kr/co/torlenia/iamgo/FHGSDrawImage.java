/*
 * Draws the game's screens through OpenGL ES 1.x: the menu, option and stage popups, the board
 * with its cards and HUD numbers, the result popups and the animated effect overlays. Almost all
 * input is state owned elsewhere (game, don, FHSet and the static Effect fields), and output goes
 * through the texture sets in SImage. On each frame PlayEffect advances ImageRepeat slots and
 * DrawEffect paints their current frames; both switch on the Effect.Eff list and on the shared
 * timer EnumValue.time.get(4).Count. DrawGameAll is the entry for the game screen: it draws the
 * board and HUD, then branches on game.loof, and its Turn branch calls DrawGame before DrawEffect
 * so effects land on top. DrawPopup with a negative index does not draw; it moves to another stage
 * by writing don fields.
 */
package kr.co.torlenia.iamgo;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.ImageRepeat;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.ImageButton;
import kr.co.torlenia.util.RR;
import kr.co.torlenia.util.SImage;

/**
 * Draws the game screens, choosing the images and numbers to draw from the current game state.
 *
 * Draws the in-game effect overlays with the GL10 context in gl. Each effect uses fixed slots in
 * mEffect: 0-1 bomb, 2-5 eat-bbuk, 6-8 steal, 9-10 zzok, 11-12 bbuk. Each Play method advances the
 * same slots that its Draw method reads, under the same count thresholds, so the two must be
 * changed together, and callers pass the same score to both.
 */
public class FHGSDrawImage {
	
	
	/**
	 * Every draw and every glColor4f tint goes through this context. In OpenGL ES 1.x the current
	 * colour set by glColor4f persists across calls, which is why the tinting code here sets it
	 * back to opaque white after its draws.
	 */
	private 		GL10 				gl;					//openGl
	/**
	 * Supplies the players, cards, floor piles, mission arrays and popup flags read on every draw.
	 * DrawPopup also writes through it, to game.don and to the opponent's Money.
	 */
	private 		GameMain 		game;				//application main
	
    /**
     * Supplies Level, Grade and Pop_But for the quest, menu, result and popup screens. DrawPopup
     * changes Level when it moves to another stage.
     */
    private Gostop don;


    
    //** 동작 이미지 모음
    private ArrayList<ImageRepeat> mEffect = new ArrayList<ImageRepeat>(); //일반 효과
    
    /**
     * The Name_ constants index both Info_Effect and mEffect, the list of ImageRepeat slots that
     * the constructor fills in row order. Inserting or removing a row in Info_Effect shifts every
     * later constant, so the table and these values must be edited together.
     */
    public static final int Name_Boomb 		= 0;			//폭탄 터짐
    public static final int Name_Boomb2 		= 1;			//폭탄 터짐2
    public static final int Name_EatBbuck 	= 2;
    public static final int Name_EatBbuck1 	= 3;
    public static final int Name_EatBbuck2 	= 4;
    public static final int Name_EatBbuck3 	= 5;
    public static final int Name_Steal 		= 6;			//먹다
    public static final int Name_Steal2 		= 7;			//먹다2
    public static final int Name_StealB 		= 8;
    public static final int Name_ZZock 		= 9;			//쪽
    public static final int Name_ZZock1 		= 10;			//쪽1
    public static final int Name_Bbuck 		= 11;			//뻑
    public static final int Name_Bbuck1 		= 12;			//뻑1
    public static final int Name_Hongdan 	= 13;			//홍단 
    public static final int Name_Hongdan1 	= 14;
    public static final int Name_Chungdan 	= 15;			//청단 
    public static final int Name_Chungdan1 	= 16;
    public static final int Name_Chodan 		= 17;			//초단 
    public static final int Name_Chodan1 	= 18;
    public static final int Name_Item 		= 19;			//아이템
    public static final int Name_Allin1 		= 20;
    public static final int Name_Allin2 		= 21;
    public static final int Name_Star 		= 22;			//별
    public static final int Name_StarG 		= 23;
    public static final int Name_StarG1 		= 24;
    public static final int Name_StarG2 		= 25;
    public static final int Name_StarG3 		= 26;
    public static final int Name_Gwang31 	= 27;			//3광
    public static final int Name_Gwang41 	= 28;			//4광
    public static final int Name_Gwang51 	= 29;			//5광
    public static final int Name_GodoriB 	= 30;
    public static final int Name_Godori 		= 31;			//고도리
    public static final int Name_GodoriT 	= 32;
    public static final int Name_GodoriS 	= 33;
    public static final int Name_GodoriBB 	= 34;
    /**
     * Go images come in pairs, plain first and underscore second. PlayGo and DrawGo reach them as
     * Name_OneGo + (count - 1) * 2 and Name_OneGo_ + (count - 1) * 2. For a go count of 3 that
     * gives 39 and 40, the Name_ThreeGo pair, so the pairs must stay adjacent and in this order.
     */
    public static final int Name_OneGo 		= 35;			//1고
    public static final int Name_OneGo_ 		= 36;
    public static final int Name_TwoGo 		= 37;			//2고
    public static final int Name_TwoGo_ 		= 38;
    public static final int Name_ThreeGo 	= 39;			//3고 
    public static final int Name_ThreeGo_ 	= 40;
    public static final int Name_FourGo 		= 41;			//4고 
    public static final int Name_FourGo_ 	= 42;
    public static final int Name_FiveGo 		= 43;			//5고 
    public static final int Name_FiveGo_ 	= 44;
    public static final int Name_SixGo 		= 45;			//6고 
    public static final int Name_SixGo_ 		= 46;
    public static final int Name_SevenGo 	= 47;			//7고 
    public static final int Name_SevenGo_ 	= 48;
    public static final int Name_EightGo 	= 49;			//8고 
    public static final int Name_EightGo_ 	= 50;
    public static final int Name_NineGo 		= 51;			//9고 
    public static final int Name_NineGo_ 	= 52;
    public static final int Name_Stom 		= 53;
    public static final int Name_Go 			= 54;			//고
    public static final int Name_Go1 		= 55;			//고
    public static final int Name_Stop 		= 56;			//스톱
    public static final int Name_Stop1 		= 57;			//스톱
    public static final int Name_Clean 		= 58;
    public static final int Name_Clean1 		= 59;
    public static final int Name_Dda 		= 60;
    public static final int Name_Dack 		= 61;
    public static final int Name_Dack1 		= 62;
    public static final int Name_Nagari 		= 63;			//나가리
    public static final int Name_Nagari1 	= 64;			//나가리
    public static final int Name_Nagari2 	= 65;			//나가리
    public static final int Name_Mission 	= 66;			//미션
    public static final int Name_Mission1 	= 67;			//미션
    public static final int Name_Mission2 	= 68;			//미션
    public static final int Name_Smoke 		= 69;			//연기
    public static final int Name_Warning 	= 70;			//경고
    public static final int Name_Symbol_b 	= 71;
    public static final int Name_Symbol_p 	= 72;
    public static final int Name_Palssa 		= 73;
	
    
    
	/**
	 * Counts DrawMenu calls. (frame / 10) % 2 flips between 0 and 1 every ten calls, and that flip
	 * moves the current level's marker up and down by 10 pixels.
	 */
	private int frame = 0;
	
	
	/**
	 * X offset of each level's quest image inside the quest popup. It is read as questX[don.Level
	 * - 1] and added to the popup's left edge of 30, and with 24 entries Level must stay between 1
	 * and 24.
	 */
	private float questX[] = {148,148,148,111,148,111,60,148,68,89,148,67,111,111,108,148,148,65,89,84,  148,102,100,90};
	/**
	 * Y offset paired with questX, added to the popup's top of 260, with the same indexing and the
	 * same range.
	 */
	private float questY[] = {70,70,70,70,70,70,70,70,33,69,70,70,70,70,37,70,70,70,70,70,  70,70,70,70};
	/**
	 * Each row lists the texAni frame indices of one animation, and the row's position is the
	 * Name_ constant that selects it: row 0 is Name_Boomb and row 73 is Name_Palssa. The
	 * constructor wraps each row in an ImageRepeat, and that slot's getFrame result is what the
	 * Draw methods pass to texAni.
	 */
	private int[][] Info_Effect = {            //이펙트별 애니메이션 프레임 번호 (Name_ 상수 순서)
			{16,17,18,19,20},
			{22,23,24,25},
			{162,163,164},
			{165},
			{166},
			{167},
			{48,49,50,51,52},
			{53,54,55,56,57},
			{13,14,15},
			{168,169},
			{170,171,172},
			{58,59},
			{60},
			{151,152},
			{153,154,155,156},
			{32,33},
			{34,35,36,37},
			{26,27},
			{28,29,30,31},
			{157,158,159,160,161},
			{1,2},
			{3,4,5},
			{195,196,197,198,199,200,201},
			{6,7,8},
			{9},
			{10,11},
			{12},
			{132,133},
			{137,138},
			{143,144,145},
			{113,114},
			{122,123,124,125,126,127},
			{119,120,121},
			{115,116,117},
			{109,110,111,112},
			{61,62},
			{63,64},
			{65,66},
			{67,68},
			{69,70},
			{71,72},
			{73,74,75,76},
			{77,78},
			{79,80,81,82},
			{83,84},
			{85,86,87,88},
			{89,90},
			{91,92,93,94},
			{95,96},
			{97,98,99,100},
			{101,102},
			{103,104,105,106},
			{107,108},
			{202,203},
			{128,129},
			{130,131},
			{204,205},
			{206,207,208,209},
			{38,39},
			{40,41,42,43,44},
			{45},
			{46},
			{47},
			{184},
			{185},
			{186},
			{182},
			{183},
			{179,180,181},
			{191,192},
			{244,245,246},
			{225,226,227,228},
			{229,230,231},
			{187,188,189,190},
			

	};
	

	//=========================================
    //생성자 
    //=========================================
	public FHGSDrawImage(GL10 gl,GameMain game,Gostop don)
	{
		// gl, game and don are stored once and nothing in this class replaces them later, so
		// drawing into a different GL context needs a new instance.
		this.gl = gl;
		this.game = game;
		this.don = don;
		
		//** 애니메이션 
		for(int i=0;i<this.Info_Effect.length;i++) 
		{
			// Adding the slots in row order is what makes mEffect.get(Name_X) return the animation
			// of row X.
			mEffect.add(new ImageRepeat(Info_Effect[i]));
		}
		    	 
		 frame = 0;
		
		
	}


	/**
	 * Calls ImageRepeat.Init on every effect slot. The Play methods then advance each slot again
	 * from whatever state Init leaves it in.
	 */
	public void Init()
	{
		for(int i=0;i<mEffect.size();i++) 
		{
			mEffect.get(i).Init();
		}
	}
	
    /**
     * Only advances animations. Drawing happens in DrawEffect and the other Draw methods, which
     * read the frames this leaves in mEffect. The three checks before the GameDelay gate keep the
     * item button, all-in and smoke animations running even when no effect is queued.
     */
    public void PlayEffect(GameMain game)  //이펙트를 재생시킴 
    {
    	// The item button animation advances only while game.T_Button[2] is false.
    	if(!game.T_Button[2]) PlayItemBut(); 
    	// The two all-in slots run while player 1's go count is above zero.
    	if(game.player.get(1).go>0) PlayAllin();
    	// E_Board 2 is the value for which DrawGame draws the smoke, so the smoke frames advance
    	// whenever they are on screen.
    	if(Effect.E_Board==2) PlaySmoke();
    	// Queued effects advance only during the game delay, the same gate DrawEffect checks
    	// before drawing them, so both walk the same Effect.Eff entries on a given frame.
    	if(game.GameDelay)
    	{
    		//** 대기 중인 이펙트 내용을 수행시킴 
	    	for(int i=0;i<Effect.Eff.size();i++)
	    	{
	    		switch(Effect.Eff.get(i))
	    		{
	    			// The go count passed belongs to the player who is not on turn: with player 0
	    			// on turn, player 1's go is used. DrawEffect makes the same choice, so the
	    			// thresholds in PlayGo and DrawGo see the same count.
	    			case Effect.Go:
	    				//** 고
	            		if(game.player.get(0).myturn) PlayGo(game.player.get(1).go,EnumValue.time.get(4).Count);
	            		else if(game.player.get(1).myturn) PlayGo(game.player.get(0).go,EnumValue.time.get(4).Count);
	    				break;
	    			// Each timed effect receives EnumValue.time.get(4).Count. DrawEffect passes
	    			// the same value on the same frame, so the Play and Draw sides switch stages
	    			// together.
	    			case Effect.Boomb:
	    				//** 폭탄 터짐
	        			PlayBoomb(EnumValue.time.get(4).Count);
	    				break;	
	    				
	    			case Effect.Steal:
	    				//** 일반 먹기
	    				PlaySteal(EnumValue.time.get(4).Count);
	    				break;
	    				
	    			// Zzok has no count-dependent stages, so its Play method takes no count.
	    			case Effect.Zzock:		//** 쪽
	    				PlayZzok();
	    				break;
	
	    			case Effect.Bbuck:
			    		//** 뻑 
	    				PlayBbuk(EnumValue.time.get(4).Count);
	    				break;
	    				
	    			case Effect.EatBbuck:
	    				//** 뻑먹기  
	    				PlayEatBbuk(EnumValue.time.get(4).Count);
	    				break;
	    		
	    			//=========================================
	    			//** 아래는 같이 나타날 이미지가 정해져있음. 각각을 출력. 
	    			//=========================================
	    			case Effect.Hongdan: 	//	홍단
		    			// The three ribbon effects share the single Name_Star slot. If two of them
		    			// were queued at once, PlayStar would be called once for each.
		    			PlayHongdan();
		    			PlayStar();
		    			break;
		    			
	    			case Effect.Chungdan:	//	청단
		    			PlayChungdan();
		    			PlayStar();
		    			break;
		    			
	    			case Effect.Chodan: 	//	초단
		    			PlayChodan();
		    			PlayStar();
		    			break;
					
					// Three and four gwang use PlayStarG1: it plays Name_StarG1 before count 10
					// and loops Name_StarG2 from then on. Five gwang uses PlayStarG2, which loops
					// Name_StarG3 instead. All three also loop the Name_StarG slot through
					// PlayStarG.
					case Effect.ThreeGwang:	//	3광 
						PlayStarG1(EnumValue.time.get(4).Count);
						PlayGwang3();
						PlayStarG();
						break;
						
					case Effect.FourGwang:	//	4광
						PlayStarG1(EnumValue.time.get(4).Count);
						PlayGwang4();
						PlayStarG();
						break;
						
					case Effect.FiveGwang: 	//	5광
						PlayStarG2(EnumValue.time.get(4).Count);
						PlayGwang5();
						PlayStarG();
						break;
		    			
					// PlayGodori handles the base, middle and top slots. PlayGodoriSB swaps from
					// Name_GodoriS to Name_GodoriBB at count 30.
					case Effect.Godori: 	//	고도리 
						PlayGodori(EnumValue.time.get(4).Count);
						PlayGodoriSB(EnumValue.time.get(4).Count);
						break;
						
					case Effect.Stop:   	//	스톱
						PlayStop(EnumValue.time.get(4).Count);
						break;
	    				
					case Effect.Clean:
						PlayClean(EnumValue.time.get(4).Count);
						break;
						
					case Effect.Ddack:  	//	따닥
						PlayDdack(EnumValue.time.get(4).Count);
						break;

					case Effect.Nagari:  	//	나가리
						PlayNagari(EnumValue.time.get(4).Count);
						break;
						
					// With PalssaMission set, nothing is advanced here. DrawEffect then calls
					// DrawPMission, which draws whatever frames the Name_Mission and Name_Mission2
					// slots currently hold.
					case Effect.Mission:  //미션
						if(!game.PalssaMission) PlayMission(EnumValue.time.get(4).Count);
						break;
						
					case Effect.Mission2:
						PlaySubMission(EnumValue.time.get(4).Count);
						break;
	    			
					// The three targeted steals animate exactly like a plain steal; only the x
					// position chosen in DrawEffect differs.
					case Effect.Steal_g:
					case Effect.Steal_y:
					case Effect.Steal_d:
	    				PlaySteal(EnumValue.time.get(4).Count);
	    			break;

	    			// These item effects share PlaySymbol, which loops Name_Symbol_b once the
	    			// count passes 16. That is the same point from which DrawTest draws the slot.
	    			case Effect.GwangSteal:
	    			case Effect.PeeSteal:
	    			case Effect.YeolSteal:
	    			case Effect.DdiSteal:
	    			case Effect.PartAllSteal:
	    			case Effect.PandonUp:
	    			case Effect.JumsuPlus:
	    			case Effect.JumsuMul:
	    			case Effect.BakShield:
	    			case Effect.ContinuityWin:
	    			case Effect.TwopeePower:
	    				PlaySymbol(EnumValue.time.get(4).Count);
	    			break;
	    			
	    			// The four shields share PlaySymbol2. Its window of counts 14 to 20 matches
	    			// the range in which DrawPeeShield draws Name_Symbol_b.
	    			case Effect.PeeShield:
	    			case Effect.GwangShield:
	    			case Effect.YeolShield:
	    			case Effect.DdiShield:
	    				PlaySymbol2(EnumValue.time.get(4).Count);
	    			break;
	    			// Entries with nothing to advance, such as Quest, Palssa, Cbbuk or ChongT, end
	    			// up here. Inside this loop, continue has the same effect as break.
	    			default:
	    				continue;
	
	    		}
	    	}
	
	    	//** 결과에 따른 경고 알림 이펙트
	    	if(Effect.E_WGodol==1||Effect.E_WGodol==2) PlayCaution(EnumValue.time.get(4).Count,0);
	    	// A warning flag of 1 or 2 means the warning is live. PlayCaution sets the flag to 3
	    	// when the count is exactly 30. DrawEffect draws only flags 1 and 2, so from then on
	    	// that warning is neither advanced nor drawn.
	    	if(Effect.E_WChung==1||Effect.E_WChung==2) PlayCaution(EnumValue.time.get(4).Count,1);
	    	if(Effect.E_WHong ==1||Effect.E_WHong==2) PlayCaution(EnumValue.time.get(4).Count,2);	
	    	if(Effect.E_WCho  ==1||Effect.E_WCho==2) PlayCaution(EnumValue.time.get(4).Count,3);	
    	}

    }

	/**
	 * Runs only while game.GameDelay is true. Effects are drawn in Effect.Eff order, so a later
	 * entry paints over an earlier one.
	 */
	public void DrawEffect(GameMain game) {
		if (game.GameDelay == true) {

			for (int i = 0; i < Effect.Eff.size(); i++) {
				switch (Effect.Eff.get(i)) {
				// Go is drawn around (200, 300), using the same choice of go count as PlayEffect.
				case Effect.Go:
					if (game.player.get(0).myturn == true)
						DrawGo(game.player.get(1).go, EnumValue.time.get(4).Count,
								200.0f, 300.0f);
					else if (game.player.get(1).myturn == true)
						DrawGo(game.player.get(0).go, EnumValue.time.get(4).Count,
								200.0f, 300.0f);
					break;
				// The bomb uses (240, 500) as the point from which DrawBoomb places its fixed
				// strip and its animated frames.
				case Effect.Boomb:
					DrawBoomb(240.0f, 500.0f,
							EnumValue.time.get(4).Count);
					break;
				case Effect.Clean:
					DrawClean(240.0f, 400.0f, EnumValue.time.get(4).Count);
					break;
				case Effect.Ddack:
					// Ddack and EatBbuck take their position from Effect.E_x and Effect.E_y, which
					// the game sets. The other effects use fixed screen points.
					DrawDdack(Effect.E_x, Effect.E_y, EnumValue.time.get(4).Count);
					break;
				// With player 0 on turn the steal starts at y 480 and up is true, so DrawSteal
				// moves it toward larger y. Otherwise it starts at y 100 and moves toward smaller
				// y.
				case Effect.Steal:
					if (game.player.get(0).myturn == true)
						DrawSteal(400.0f, 480.0f,
								EnumValue.time.get(4).Count, true);
					else
						DrawSteal(400.0f, 100.0f,
								EnumValue.time.get(4).Count, false);
					break;
				// Steal_g, Steal_y and Steal_d differ from Steal only in x: 10, 100 and 220 instead of 400.
				case Effect.Steal_g: // 특정 쌍피
					if (game.player.get(0).myturn == true)
						DrawSteal(10.0f, 480.0f,
								EnumValue.time.get(4).Count, true);
					else
						DrawSteal(10.0f, 100.0f,
								EnumValue.time.get(4).Count, false);
					break;
				case Effect.Steal_y:
					if (game.player.get(0).myturn == true)
						DrawSteal(100.0f, 480.0f,
								EnumValue.time.get(4).Count, true);
					else
						DrawSteal(100.0f, 100.0f,
								EnumValue.time.get(4).Count, false);
					break;
				case Effect.Steal_d:
					if (game.player.get(0).myturn == true)
						DrawSteal(220.0f, 480.0f,
								EnumValue.time.get(4).Count, true);
					else
						DrawSteal(220.0f, 100.0f,
								EnumValue.time.get(4).Count, false);
					break;
				// Zzok is always centred at (240, 400), whichever player is on turn.
				case Effect.Zzock:// SpecialCard_zzok
					DrawZzok(240.0f, 400.0f);
					break;
				case Effect.Bbuck:// mission_bbuk
					DrawBbuk(240.0f, 300.0f, EnumValue.time.get(4).Count);
					break;
				case Effect.EatBbuck:// SpecialCard_eat
					// DrawEatBbuk uses E_x and E_y only in part: below count 8 its first frame is
					// pinned to x 240 and its second to y 480.
					DrawEatBbuk(Effect.E_x, Effect.E_y,
							EnumValue.time.get(4).Count);
					break;
				case Effect.Nagari: // quest_nagari
					DrawNagari(240.0f, 400.0f,
							EnumValue.time.get(4).Count);
					break;
				// With PalssaMission set, the fixed palssa mission screen is shown. Otherwise the
				// four mission cards are reordered so that card[2], which DrawMission drops first,
				// is Mmission[0]. card[1] is Mmission[1], card[0] is Mmission[2] and card[3] is
				// Mmission[3].
				case Effect.Mission: // 본미션
					if (game.PalssaMission == true)
						DrawPMission(240.0f, 400.0f);
					else {
						int m[] = { game.Mmission[2], game.Mmission[1],
								game.Mmission[0], game.Mmission[3] };
						DrawMission(240.0f, 400.0f,
								EnumValue.time.get(4).Count, m);
					}
					break;
				case Effect.Mission2:// 서브미션
					// The three sub-mission cards are reordered the same way: card[0] is
					// Smission[1], card[1] is Smission[2] and card[2] is Smission[0].
					// DrawSubMission drops card[1] first, so Smission[2] arrives first.
					int s[] = { game.Smission[1], game.Smission[2],
							game.Smission[0] };
					DrawSubMission(240.0f, 400.0f,
							EnumValue.time.get(4).Count, s);
					break;
				case Effect.Hongdan:
					// From count 30 on, every colour component including alpha falls by 0.1 for
					// each step of Count % 30: count 33 gives 0.7 and count 39 gives 0.1. The star
					// drawn in the same case fades by the same amount.
					if (EnumValue.time.get(4).Count >= 30)
						gl.glColor4f(1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f,
								1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f);
					DrawHongdan(240.0f, 300.0f, 1, 1);
					DrawStar(240.0f, 300.0f, 1, 1);
					// Restores opaque white so that effects later in the list and the warning
					// overlays are not drawn faded.
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case Effect.Chungdan:
					if (EnumValue.time.get(4).Count >= 30)
						gl.glColor4f(1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f,
								1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f);
					DrawChungdan(240.0f, 300.0f, 1, 1);
					DrawStar(240.0f, 300.0f, 1, 1);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case Effect.Chodan:
					if (EnumValue.time.get(4).Count >= 30)
						gl.glColor4f(1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f,
								1.0f - (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f, 1.0f
										- (EnumValue.time.get(4).Count % 30) * 0.1f);
					DrawChodan(240.0f, 300.0f, 1, 1);
					DrawStar(240.0f, 300.0f, 1, 1);
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
					break;
				case Effect.ThreeGwang:// SpecialCard_Gwang3
					// The gwang effects keep full colour ten counts longer than the ribbons: their
					// fade starts at 40, so count 45 gives 0.5 on every component.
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
				case Effect.FourGwang:// SpecialCard_Gwang4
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
				case Effect.FiveGwang:// SpecialCard_Gwang5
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
				case Effect.Godori:// SpecialCard_godoritop
					DrawGodori(240.0f, 400.0f, EnumValue.time.get(4).Count);
					DrawGodoriSB(240.0f, 400.0f, EnumValue.time.get(4).Count);

					break;
				case Effect.Stop:
					DrawStop(240.0f, 400.0f, EnumValue.time.get(4).Count);
					break;
				// For a cleared quest only the popup background is drawn here.
				case Effect.Quest:// SpecialCard_QuestClear
					DrawQuestClear();
					break;
				case Effect.Palssa:// SpecialCard_Palssa
					DrawPalssa(EnumValue.time.get(4).Count);
					break;
				// The on-turn player's Bbuk minus one is the selector DrawCBbuk takes. Bbuk 1, 2
				// and 3 give 0, 1 and 2, which choose a stake of 5, 10 or 20 times SumPandon; any
				// other value draws just the two background panels.
				case Effect.Cbbuk:

					if (game.player.get(0).myturn == true) {
						DrawCBbuk(game.player.get(0).Bbuk - 1);
					} else if (game.player.get(1).myturn == true) {
						DrawCBbuk(game.player.get(1).Bbuk - 1);
					}
					break;

				// A fixed popup made of four images. Nothing in mEffect is used, so PlayEffect has
				// nothing to advance for it.
				case Effect.ChongT:
					SImage.texImage.draw(gl, RR.image.minipop000, 30.0f,
							260.0f, 420, 280, 420, 280, 0f, 1f, 1f, false);
					SImage.texImage.draw(gl, RR.image.minipop2000, 70.0f,
							316.0f, 340, 168, 340, 168, 0f, 1f, 1f,
							false);
					SImage.texImage.draw(gl, RR.image.minipop2008,
							292.0f, 389.0f, 39, 56, 39, 56,
							0f, 1f, 1f, false);

					SImage.texImage.draw(gl, RR.image.minipop2003, 110.0f,
							348.0f, 260, 84, 260, 84, 0f, 1f, 1f,
							false);
					break;

				// DrawTest adds its first argument to 210 for the item image and to 232 for the
				// item's symbol, so each item needs texAni images at both offsets.
				case Effect.GwangSteal:// turn8
					DrawTest(8, EnumValue.time.get(4).Count);
					break;
				case Effect.PeeSteal:// turn9
					DrawTest(9, EnumValue.time.get(4).Count);
					break;
				case Effect.YeolSteal:// turn11
					DrawTest(11, EnumValue.time.get(4).Count);
					break;
				case Effect.DdiSteal:// turn10
					DrawTest(10, EnumValue.time.get(4).Count);
					break;
				case Effect.PartAllSteal:// turn7
					DrawTest(7, EnumValue.time.get(4).Count);
					break;
				case Effect.PandonUp:// turn6
					DrawTest(6, EnumValue.time.get(4).Count);
					break;
				case Effect.JumsuPlus:
					DrawTest(0, EnumValue.time.get(4).Count);
					break;
				case Effect.JumsuMul:
					DrawTest(1, EnumValue.time.get(4).Count);
					break;
				case Effect.BakShield:
					DrawTest(4, EnumValue.time.get(4).Count);
					break;
				// The shield effects pass the count first and a slot from 0 to 3 second. The slot
				// picks the shield image and its x position in DrawPeeShield.
				case Effect.PeeShield:
					DrawPeeShield(EnumValue.time.get(4).Count, 0);
					break;
				case Effect.ContinuityWin:
					DrawTest(3, EnumValue.time.get(4).Count);
					break;
				case Effect.TwopeePower:
					DrawTest(2, EnumValue.time.get(4).Count);
					break;
				case Effect.GwangShield:
					DrawPeeShield(EnumValue.time.get(4).Count, 1);
					break;
				case Effect.YeolShield:
					DrawPeeShield(EnumValue.time.get(4).Count, 2);
					break;
				case Effect.DdiShield:
					DrawPeeShield(EnumValue.time.get(4).Count, 3);
					break;

				}
			}

			// 경고출력
			if (Effect.E_WGodol == 1) {
				// Godol warnings sit at x 150 and the three ribbon warnings all at x 250. A flag
				// of 1 puts the warning at y 460 and a flag of 2 at y 100. Each DrawCaution call
				// paints the full-screen mask first, so every active warning adds another mask
				// layer.
				DrawCaution(150.0f, 460.0f, game.warning);
			} else if (Effect.E_WGodol == 2) {
				DrawCaution(150.0f, 100.0f, game.warning);
			}
			if (Effect.E_WChung == 1) {
				DrawCaution(250.0f, 460.0f, game.warning);
			} else if (Effect.E_WChung == 2) {
				DrawCaution(250.0f, 100.0f, game.warning);
			}
			if (Effect.E_WHong == 1) {
				DrawCaution(250.0f, 460.0f, game.warning);
			} else if (Effect.E_WHong == 2) {
				DrawCaution(250.0f, 100.0f, game.warning);
			}
			if (Effect.E_WCho == 1) {
				DrawCaution(250.0f, 460.0f, game.warning);
			} else if (Effect.E_WCho == 2) {
				DrawCaution(250.0f, 100.0f, game.warning);
			}
		}
	}

	/**
	 * Slot 0 always advances. Slot 1, the rising part, joins only after count 9, the same
	 * threshold DrawBoomb uses before it draws that slot.
	 */
	public void PlayBoomb(int count) {
		mEffect.get(Name_Boomb).PlayOnce(0.5f);
		if (count > 9)
			mEffect.get(Name_Boomb2).PlayOnce(0.5f);
	}

	public void DrawBoomb(float x, float y, int count) {
		// The fixed boom_06 strip is 324 pixels wide and starts 160 left of x, so it spans x - 160
		// to x + 164, roughly centred on the effect point.
		SImage.texAni.draw(gl, RR.ani.boom_06, x - 160, y - 30, 324,
				54, 324, 54, 0f, 1f, 1f, false);
		// Frames are drawn at their own texture size and anchored at bottom centre, so (x, y) is
		// the point the explosion rises from.
		SImage.texAni.draw(gl, mEffect.get(Name_Boomb).getFrame(), x, y, 
				SImage.texAni.getWidth(mEffect.get(Name_Boomb).getFrame()),
				SImage.texAni.getHeight(mEffect.get(Name_Boomb).getFrame()),
				SImage.texAni.getWidth(mEffect.get(Name_Boomb).getFrame()),
				SImage.texAni.getHeight(mEffect.get(Name_Boomb).getFrame()),
				0f, 1f, 1f, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_HCENTER);
		// Slot 1 moves 18 pixels per count and crosses y at count 16. Count 10 draws it at y +
		// 108, count 16 at y and count 20 at y - 72.
		if (count > 9)
			SImage.texAni.draw(gl, mEffect.get(Name_Boomb2).getFrame(), x, 
					y - ((count - 16) * 18),
					SImage.texAni.getWidth(mEffect.get(Name_Boomb2).getFrame()),
					SImage.texAni.getHeight(mEffect.get(Name_Boomb2).getFrame()),
					SImage.texAni.getWidth(mEffect.get(Name_Boomb2).getFrame()),
					SImage.texAni.getHeight(mEffect.get(Name_Boomb2).getFrame()),
					0f, 1f, 1f, EnumValue.DRAW_BOTTOM | EnumValue.DRAW_HCENTER);
	}

	/**
	 * Before count 8 the two opening slots advance; from 8 to 14 only slot 5 does. Slot 2 advances
	 * at every count, at 0.7.
	 */
	public void PlayEatBbuk(int count) {
		if (count < 8) {
			mEffect.get(Name_EatBbuck1).PlayOnce(0.5f);
			mEffect.get(Name_EatBbuck2).PlayOnce(0.5f);
		} else if (count < 15 && count > 7)
			mEffect.get(Name_EatBbuck3).PlayOnce(0.5f);
		mEffect.get(Name_EatBbuck).PlayOnce(0.7f);
	}

	public void DrawEatBbuk(float x, float y, int count) {
		if (count < 8) {
			// Slot 3 ignores x and uses 240, and slot 4 ignores y and uses 480. Only the
			// middle-stage slot and slot 2 follow both coordinates.
			Draw(mEffect.get(Name_EatBbuck1).getFrame(), 240.0f, y, 0, 1, 1,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			Draw(mEffect.get(Name_EatBbuck2).getFrame(), x,
					480.0f, 0, 1, 1,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		} else if (count < 15 && count > 7) {
			// Slot 5 is drawn at double scale during counts 8 to 14.
			Draw(mEffect.get(Name_EatBbuck3).getFrame(), x, y, 0, 2, 2,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

		}
		Draw(mEffect.get(Name_EatBbuck).getFrame(), x, y, 0, 1, 1,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * In every band, Effect.Steal_c chooses slot 6 or slot 7. Slot 8 is not advanced before count
	 * 16; it loops at speed 1 from 16 to 20 and at 0.5 afterwards. DrawSteal uses the same bands.
	 */
	public void PlaySteal(int count) {
		if (count > 15 && count < 21) {
			if (Effect.Steal_c)
				mEffect.get(Name_Steal).PlayOnce(0.5f);
			else
				mEffect.get(Name_Steal2).PlayOnce(0.5f);
			mEffect.get(Name_StealB).PlayLoop(1f);
		} else if (count > 20) {
			if (Effect.Steal_c)
				mEffect.get(Name_Steal).PlayOnce(0.5f);
			else
				mEffect.get(Name_Steal2).PlayOnce(0.5f);
			mEffect.get(Name_StealB).PlayLoop(0.5f);
		} else {
			if (Effect.Steal_c)
				mEffect.get(Name_Steal).PlayOnce(0.5f);
			else
				mEffect.get(Name_Steal2).PlayOnce(0.5f);
		}
	}

	/**
	 * up chooses the direction of travel. During counts 16 to 20 everything moves 8 pixels per
	 * count and reaches an offset of 32 at count 20, where it stays. Below 16 the images sit at
	 * the start point.
	 */
	public void DrawSteal(float x, float y, int count, boolean up) {
		if (up == true) {
			if (count > 15 && count < 21) {
				if (Effect.Steal_c)
					Draw(mEffect.get(Name_Steal).getFrame(), x, 
							y + ((count - 16) * 8), 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(Name_Steal2).getFrame(), x, 
							y + ((count - 16) * 8), 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(Name_StealB).getFrame(), x, 
						y + ((count - 16) * 8), 0, 1, 1,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			} else if (count > 20) {
				// After count 20 the main image fades by 0.2 per count and reaches zero at 26.
				// Slot 8 fades by 0.1 per count and reaches zero at 31, so the loop outlasts the
				// label; count 23 gives 0.6 and 0.8.
				gl.glColor4f(1.0f - (count - 21) * 0.2f, 1.0f - (count - 21)
						* 0.2f, 1.0f - (count - 21) * 0.2f, 1.0f - (count - 21) * 0.2f);
				if (Effect.Steal_c)
					Draw(mEffect.get(Name_Steal).getFrame(), x, y + 32, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(Name_Steal2).getFrame(), x, y + 32, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				gl.glColor4f(1.0f - (count - 21) * 0.1f, 1.0f - (count - 21)
						* 0.1f, 1.0f - (count - 21) * 0.1f, 1.0f - (count - 21) * 0.1f);
				Draw(mEffect.get(Name_StealB).getFrame(), x, y + 32, 0, 1, 1,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				// Reset to white so later draws are not tinted by the fade.
				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			} else {
				if (Effect.Steal_c)
					Draw(mEffect.get(Name_Steal).getFrame(), x, y, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(Name_Steal2).getFrame(), x, y, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		} else {
			// Mirror of the up branch, with the same bands and fades but offsets subtracted from
			// y.
			if (count > 15 && count < 21) {
				if (Effect.Steal_c)
					Draw(mEffect.get(Name_Steal).getFrame(), x, 
							y - ((count - 16) * 8), 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(Name_Steal2).getFrame(), x, 
							y - ((count - 16) * 8), 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

				Draw(mEffect.get(Name_StealB).getFrame(), x, 
						y - ((count - 16) * 8), 0, 1, 1,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			} else if (count > 20) {
				gl.glColor4f(1.0f - (count - 21) * 0.2f, 1.0f - (count - 21)
						* 0.2f, 1.0f - (count - 21) * 0.2f, 1.0f - (count - 21) * 0.2f);
				if (Effect.Steal_c)
					Draw(mEffect.get(Name_Steal).getFrame(), x, y - 32, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(Name_Steal2).getFrame(), x, y - 32, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				gl.glColor4f(1.0f - (count - 21) * 0.1f, 1.0f - (count - 21)
						* 0.1f, 1.0f - (count - 21) * 0.1f, 1.0f - (count - 21) * 0.1f);
				Draw(mEffect.get(Name_StealB).getFrame(), x, y - 32, 0, 1, 1,
						EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			} else {
				if (Effect.Steal_c)
					Draw(mEffect.get(Name_Steal).getFrame(), x, y, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
				else
					Draw(mEffect.get(Name_Steal2).getFrame(), x, y, 0, 1, 1,
							EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}

		}
	}

	/**
	 * Slot 9 plays once while slot 10 loops at the same speed. DrawZzok stacks both at the same
	 * point.
	 */
	public void PlayZzok() {
		mEffect.get(Name_ZZock).PlayOnce(0.5f);
		mEffect.get(Name_ZZock1).PlayLoop(0.5f);
	}

	public void DrawZzok(float x, float y) {
		Draw(mEffect.get(Name_ZZock).getFrame(), x, y, 0, 1, 1,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(Name_ZZock1).getFrame(), x, y, 0, 1, 1,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * Slot 12 starts only after count 20 and runs at twice the base speed; slot 11 plays
	 * throughout.
	 */
	public void PlayBbuk(int count) {
		if (count > 20)
			mEffect.get(Name_Bbuck1).PlayOnce(2f);
		mEffect.get(Name_Bbuck).PlayOnce(1f);
	}

	public void DrawBbuk(float x, float y, int count) {
		// Same threshold as PlayBbuk, so slot 12 is drawn only while it is being advanced.
		if (count > 20)
			Draw(mEffect.get(Name_Bbuck1).getFrame(), x, y, 0, 1, 1,
					EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(Name_Bbuck).getFrame(), x, y, 0, 1, 1,
				EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlayHongdan() {
		mEffect.get(Name_Hongdan).PlayOnce(0.5f);
		mEffect.get(Name_Hongdan1).PlayOnce(0.5f);

	}
	/**
	 * The second Hongdan frame is drawn 20 pixels left of the first. DrawChungdan and DrawChodan
	 * place their second frames at other offsets.
	 */
	public void DrawHongdan(float x, float y, float xscale, float yscale) {
		Draw(mEffect.get(Name_Hongdan).getFrame(), x, y, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(Name_Hongdan1).getFrame(), x-20, y, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

	}
	public void PlayChungdan() {
		mEffect.get(Name_Chungdan).PlayOnce(0.5f);
		mEffect.get(Name_Chungdan1).PlayOnce(0.5f);

	}
	// 청단
	public void DrawChungdan(float x, float y, float xscale, float yscale) {
		Draw(mEffect.get(Name_Chungdan).getFrame(), x, y, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		// The second Chungdan frame sits 50 pixels below the first.
		Draw(mEffect.get(Name_Chungdan1).getFrame(), x, y + 50, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

	}
	public void PlayChodan() {
		mEffect.get(Name_Chodan).PlayOnce(0.5f);
		mEffect.get(Name_Chodan1).PlayOnce(0.5f);

	}

	public void DrawChodan(float x, float y, float xscale, float yscale) {
		Draw(mEffect.get(Name_Chodan).getFrame(), x, y, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		// The second Chodan frame sits 35 pixels left of and 50 below the first.
		Draw(mEffect.get(Name_Chodan1).getFrame(), x - 35, y + 50, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

	}

	public void PlayItemBut() {
		mEffect.get(Name_Item).PlayLoopWithWait(0.5f, 20);
	}
	public void DrawItemBut(float x, float y) {
		// Nothing is drawn while getRestart() reports true. When getRotate() returns 4, the frame
		// is anchored bottom-right at (x + 89, y + 64); otherwise it is anchored top-left at (x,
		// y).
		if(mEffect.get(Name_Item).getRestart() == false)
		{
			if(mEffect.get(Name_Item).getRotate() == 4)
			{
				Draw(mEffect.get(Name_Item).getFrame(), x + 89, y + 64, 0, 1, 1, EnumValue.DRAW_BOTTOM|EnumValue.DRAW_RIGHT);
			}
			else
				Draw(mEffect.get(Name_Item).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		}

	}
	public void PlayAllin() {
		// Name_Allin1 loops while Name_Allin2 plays ping-pong, both at 0.5.
		mEffect.get(Name_Allin1).PlayLoop(0.5f);
		mEffect.get(Name_Allin2).PlayPingPong(0.5f);
	}
	public void DrawAllin(float x, float y) {
		// The static all-in badge is drawn with its top-left at (x, y). Both animated layers are
		// centred 55 pixels right and 16 below that corner.
		Draw(RR.ani.allin000, x, y, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		Draw(mEffect.get(Name_Allin1).getFrame(), x+55, y+16, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(Name_Allin2).getFrame(), x+55, y+16, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}
	public void PlayStar() {
		mEffect.get(Name_Star).PlayOnce(0.5f);
	}
	//별
	public void DrawStar(float x, float y, float xscale, float yscale) {
		// Stars are drawn at twice the requested scale, so the scale of 1 passed by DrawEffect
		// gives double size.
		Draw(mEffect.get(Name_Star).getFrame(), x, y, 0, xscale * 2, yscale * 2, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

	}
	public void PlayStarG() {
		mEffect.get(Name_StarG).PlayLoop(0.5f);

	}
	public void DrawStarG(float x, float y, float xscale, float yscale) {
		Draw(mEffect.get(Name_StarG).getFrame(), x, y, 0, xscale, yscale, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

	}

	/**
	 * PlayStarG1 and DrawStarG1 share the count-10 threshold. Below it the burst slot plays once;
	 * from 10 on the loop slot runs. Both draws are at double scale.
	 */
	public void PlayStarG1(int score) {
		if(score < 10)
		{
			mEffect.get(Name_StarG1).PlayOnce(0.5f);
		}
		else
		{
			mEffect.get(Name_StarG2).PlayLoop(0.5f);
		}
	}

	public void DrawStarG1(float x, float y, int score) {
		if(score < 10)
		{
			Draw(mEffect.get(Name_StarG1).getFrame(), x, y, 0, 2, 2, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		else
		{
			Draw(mEffect.get(Name_StarG2).getFrame(), x, y, 0, 2, 2, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);	
		}
	}
	/**
	 * Five gwang differs from PlayStarG1 only after count 10, where it loops Name_StarG3 instead
	 * of Name_StarG2.
	 */
	public void PlayStarG2(int score) {
		if(score < 10)
		{
			mEffect.get(Name_StarG1).PlayOnce(0.5f);
		}
		else
		{
			mEffect.get(Name_StarG3).PlayLoop(0.5f);

		}
	}

	public void DrawStarG2(float x, float y, int score) {
		if(score < 10)
		{
			Draw(mEffect.get(Name_StarG1).getFrame(), x, y, 0, 2, 2, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		else
		{
			// blink until 39, then fade out
			if(score % 8 < 4 && score <=39)
				this.gl.glColor4f(0.5f,0.5f,0.5f, 0.5f);
			// After count 39 the stars fade by 0.1 per count: count 45 gives 0.5 and count 50
			// gives zero. Before that, the blink in the previous step dims them to half for four
			// counts out of every eight; for example counts 16 to 19 are dim and 20 to 23 are
			// full.
			if(score > 39)
				this.gl.glColor4f(1 - (score-40) * 0.1f , 1 - (score-40) * 0.1f, 1 - (score-40) * 0.1f, 1 - (score-40) * 0.1f);
			Draw(mEffect.get(Name_StarG3).getFrame(), x, y, 0, 2, 2, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			// Reset after the tinted star draw.
			this.gl.glColor4f(1.0f, 1.0f, 1.0f,1);
		}
	}

	public void PlayGwang3() {
		mEffect.get(Name_Gwang31).PlayOnce(1);
	}
	public void DrawGwang3(float x, float y, int score) {
		// The first gwang piece is drawn from the start, and the others join as the count passes
		// 10 and then 20. Positions are top-left corners measured from the effect centre.
		Draw(RR.ani.gwang3_01, x - 190, y - 136, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

		if(score > 10)
			Draw(RR.ani.gwang3_02, x - 60, y - 160, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 20)
			Draw(RR.ani.gwang3_03, x + 5, y - 136, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);	

		// The animated title is drawn last and centred, so it covers the pieces.
		Draw(mEffect.get(Name_Gwang31).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}
	public void PlayGwang4() {
		mEffect.get(Name_Gwang41).PlayOnce(1);
	}

	public void DrawGwang4(float x, float y, int score) {

		// Four gwang adds a piece every 8 counts, after 8, 16 and 24.
		Draw(RR.ani.gwang4_01, x - 210, y - 110, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 8)
			Draw(RR.ani.gwang4_02, x - 134, y - 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 16)
			Draw(RR.ani.gwang4_03, x - 40, y - 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 24)
			Draw(RR.ani.gwang4_04, x+ 0, y - 110, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);	
		Draw(mEffect.get(Name_Gwang41).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}

	public void PlayGwang5() {
		mEffect.get(Name_Gwang51).PlayOnce(1);
	}

	public void DrawGwang5(float x, float y, int score) {
		// Five gwang adds a piece every 6 counts, after 6, 12, 18 and 24.
		Draw(RR.ani.gwang5_01, x - 237, y - 40, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

		if(score > 6)
			Draw(RR.ani.gwang5_02, x - 170, y - 132, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 12)
			Draw(RR.ani.gwang5_03, x - 54, y - 134, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 18)
			Draw(RR.ani.gwang5_04, x - 34, y - 132, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		if(score > 24)
			Draw(RR.ani.gwang5_05, x+ 31, y - 40, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);	

		Draw(mEffect.get(Name_Gwang51).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}

	/**
	 * Name_Godori advances only before count 30; the base and top slots advance throughout.
	 */
	public void PlayGodori(int score) {
		mEffect.get(Name_GodoriB).PlayOnce(0.5f);
		if(score<30)mEffect.get(Name_Godori).PlayOnce(0.5f);
		mEffect.get(Name_GodoriT).PlayOnce(0.5f);

	}

	public void DrawGodori(float x, float y, int score) {
		Draw(mEffect.get(Name_GodoriB).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		// The middle slot sits 50 above the centre and disappears at count 30, the same point
		// where DrawGodoriSB switches images.
		if(score<30)Draw(mEffect.get(Name_Godori).getFrame(), x, y-50, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(Name_GodoriT).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}

	/**
	 * Name_GodoriS plays before count 30 and Name_GodoriBB from 30 on; DrawGodoriSB uses the same
	 * split.
	 */
	public void PlayGodoriSB(int score) {
		if(score<30)mEffect.get(Name_GodoriS).PlayOnce(0.5f);
		else mEffect.get(Name_GodoriBB).PlayOnce(0.5f);

	}

	public void DrawGodoriSB(float x, float y, int score) {
		if(score<30)Draw(mEffect.get(Name_GodoriS).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		else Draw(mEffect.get(Name_GodoriBB).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}

	/**
	 * count is a go count and score is the timer count. Go counts 1 to 3 take the first branch and
	 * every other count takes the second, which has its own stages. In both branches the number
	 * image comes from the pair that count selects; count 5 gives Name_OneGo + 8 = 43,
	 * Name_FiveGo.
	 */
	public void PlayGo(int count, int score) {
		if(count > 0 && count < 4)
		{
			mEffect.get(Name_OneGo+(count-1)*2).PlayOnce(1.5f);
			mEffect.get(Name_Go).PlayOnce(1.5f);

			// In the short branch the underscore number plays from count 11 to 19 and Name_Go1
			// from 20 to 29.
			if(score > 10)
			{
				if(score < 20)
				{
					mEffect.get(Name_OneGo_+(count-1)*2).PlayOnce(0.5f);	
				}
				else if(score < 30)
				{
					mEffect.get(Name_Go1).PlayOnce(0.5f);
				}
			}
		}
		else
		{
			// For longer go runs, both images fly in up to count 5 and then settle. The Stom slot
			// joins at counts 11 to 15, and only when the go count is 7 or more.
			if(score <= 5)
			{
				mEffect.get(Name_OneGo+(count-1)*2).PlayOnce(1.5f);
				mEffect.get(Name_Go).PlayOnce(1);
			}
			else
			{
				if(count >= 7 && score <=15)
				{
					if(score > 10)mEffect.get(Name_Stom).PlayOnce(1);
				}
				mEffect.get(Name_OneGo+(count-1)*2).PlayOnce(0.6f);
				mEffect.get(Name_Go).PlayOnce(1);

				// Here the underscore number runs from count 16 to 29 and Name_Go1 from 30 to 39,
				// later than in the short branch.
				if(score < 30 && score > 15)
				{
					mEffect.get(Name_OneGo_+(count-1)*2).PlayOnce(0.5f);	
				}
				else if(score >= 30 && score < 40)
				{
					mEffect.get(Name_Go1).PlayOnce(0.5f);
				}
			}
		}

	}
	/**
	 * Uses the same count bands as PlayGo, so each slot is drawn in exactly the counts in which it
	 * is advanced.
	 */
	public void DrawGo(int count, int score, float x, float y) {
		if(count > 0 && count < 4)
		{
			if(score <= 5)
			{
				// Up to count 5 the number and Go slide right by 66 pixels per count. With x at
				// 200, count 0 puts them at -150 and 0, and count 5 at 180 and 330.
				Draw(mEffect.get(Name_OneGo+(count-1)*2).getFrame(), x-350+score*66, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(Name_Go).getFrame(), x-200+score*66, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}
			else if(score <= 10)
			{
				// From count 6 to 10 they drift left by 4 pixels per count; count 10 leaves the
				// number at x - 60 and Go at x + 90.
				Draw(mEffect.get(Name_OneGo+(count-1)*2).getFrame(), x-20-score*4, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(Name_Go).getFrame(), x+130-score*4, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}
			if(score > 10)
			{
				// After count 10 they rest at x - 50 and x + 100. The underscore layer covers the
				// number until count 19, and Go1 covers the Go image from 20 to 29.
				Draw(mEffect.get(Name_OneGo+(count-1)*2).getFrame(), x - 50, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);		
				Draw(mEffect.get(Name_Go).getFrame(), x + 100, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				if(score < 20)
				{
					Draw(mEffect.get(Name_OneGo_+(count-1)*2).getFrame(), x - 50, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

				}
				else if(score < 30)
				{
					Draw(mEffect.get(Name_Go1).getFrame(), x + 100, y, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);	
				}
			}
		}
		else
		{
			if(score <= 5)
			{
				// In this branch the number comes in diagonally from the upper left and Go from
				// the lower right. Count 0 gives (x - 160, y - 240) and (x + 260, y + 290); count
				// 5 gives (x - 40, y - 55) and (x + 100, y + 90).
				Draw(mEffect.get(Name_OneGo+(count-1)*2).getFrame(), x-160+score*24, y-240+score*37, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				Draw(mEffect.get(Name_Go).getFrame(), x+260-score*32, y+290-score*40, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}
			else
			{
				if(count >= 7 && score <=15)
				{
					// Stom is drawn at double scale, 20 pixels right of the centre.
					if(score > 10)Draw(mEffect.get(Name_Stom).getFrame(), x+20, y, 0, 2, 2,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				// After count 5 the images rest close to where the slide ended, at (x - 20, y -
				// 55) and (x + 90, y + 90).
				Draw(mEffect.get(Name_OneGo+(count-1)*2).getFrame(), x - 20, y - 55, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);		
				Draw(mEffect.get(Name_Go).getFrame(), x + 90, y + 90, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

				if(score < 30 && score > 15)
				{
					Draw(mEffect.get(Name_OneGo_+(count-1)*2).getFrame(), x - 20, y - 55, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);

				}
				else if(score >= 30 && score < 40)
				{
					Draw(mEffect.get(Name_Go1).getFrame(), x + 90, y + 90, 0, 1, 1,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);	
				}
			}
		}
	}

	public void PlayStop(int score) {
		mEffect.get(Name_Stop).PlayOnce(0.8f);
		// The second stop layer runs from count 6 to 27, the same window in which DrawStop draws
		// it.
		if(score < 28 && score > 5)mEffect.get(Name_Stop1).PlayOnce(0.6f);
	}

	public void DrawStop(float x, float y, int score) {
		Draw(mEffect.get(Name_Stop).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		if(score < 28 && score > 5)Draw(mEffect.get(Name_Stop1).getFrame(), x, y, 0, 1, 1,  EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}
	public void PlayClean(int score) {
		// Bands: below 15 the Name_Clean1 slot plays; from 15 the Name_Clean slot plays in three
		// stages. DrawClean draws the same slots in the same bands.
		if(score < 15) mEffect.get(Name_Clean1).PlayOnce(0.3f);
		else if(score > 14 && score < 21) mEffect.get(Name_Clean).PlayOnce(1);
		else if(score > 20 && score < 43) 
		{
			mEffect.get(Name_Clean).PlayOnce(1);
			if(score == 35)
				mEffect.get(Name_Clean).setRotate(0);
		}	
		else if(score > 43) mEffect.get(Name_Clean).PlayOnce(1);
	}

	public void DrawClean(float x, float y, int score) {

		// In the 15 to 20 band x is x - 200 + (count - 5) % 10 * 50, which is x - 200 at count 15
		// and x + 50 at count 20, 50 pixels per count. Above 43, x is x + (count % 43) * 60, so
		// count 44 gives x + 60 and count 45 gives x + 120.
		if(score < 15) Draw(mEffect.get(Name_Clean1).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		else if(score > 14 && score < 21) 
			Draw(mEffect.get(Name_Clean).getFrame(), x - 200 + (score-5)%10*50, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		else if(score > 20 && score < 43)
		{
			// Centred and still from count 21 to 42.
			Draw(mEffect.get(Name_Clean).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		else if(score > 43) Draw(mEffect.get(Name_Clean).getFrame(), x + score%43*60 , y , 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}

	/**
	 * Name_Dack1 always advances, Name_Dda after count 8 and Name_Dack after count 24.
	 */
	public void PlayDdack(int score) {
		mEffect.get(Name_Dack1).PlayOnce(1);
		if(score > 8)mEffect.get(Name_Dda).PlayOnce(1);
		if(score > 24)mEffect.get(Name_Dack).PlayOnce(1);
	}

	public void DrawDdack(float x, float y, int score) {
		Draw(mEffect.get(Name_Dack1).getFrame(), x, y, 0, 1, 1, 
				EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		if(score > 8)Draw(mEffect.get(Name_Dda).getFrame(), x, y, 0, 1, 1, 
				EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		// From count 17 the Name_Dack1 frame is drawn a second time, 50 right and 50 down. Both
		// copies come from the same slot, so they always show the same frame.
		if(score > 16)Draw(mEffect.get(Name_Dack1).getFrame(), x + 50, y + 50, 0, 1, 1, 
				EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		if(score > 24)Draw(mEffect.get(Name_Dack).getFrame(), x + 50, y + 50, 0, 1, 1, 
				EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
	}



	/**
	 * Layers join at counts above 3 and from 15, matching the thresholds in DrawNagari.
	 */
	public void PlayNagari(int score) {
		mEffect.get(Name_Nagari).PlayOnce(0.3f);
		if(score > 3)mEffect.get(Name_Nagari1).PlayOnce(0.3f);
		if(score >= 15)mEffect.get(Name_Nagari2).PlayOnce(0.3f);
	}
	public void DrawNagari(float x, float y, int score) {
		Draw(mEffect.get(Name_Nagari).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		// The Name_Nagari1 layer sits 50 above the centre from count 4 to 9 and moves onto the
		// centre from 10.
		if(score > 3 && score < 10)Draw(mEffect.get(Name_Nagari1).getFrame(), x, y - 50, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		else if(score >= 10) Draw(mEffect.get(Name_Nagari1).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		// From count 15 to 45, every component of the last layer is count / 50 while the layer
		// moves down one pixel per count. Count 15 gives 0.3 at y - 35, and count 45 gives 0.9 at
		// y - 5. After 45 the layer is drawn at full colour at y.
		if(score >= 15 && score <= 45)
		{	
			// fade in while sliding down
			this.gl.glColor4f(0 + (score/50f) , 0 + (score/50f) , 0 + (score/50f) , 0 + (score/50f));
			Draw(mEffect.get(Name_Nagari2).getFrame(), x, y - 50 + score, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			this.gl.glColor4f(1,1,1,1);
		}		
		else if(score > 45) 
		{
			this.gl.glColor4f(1,1,1,1);
			Draw(mEffect.get(Name_Nagari2).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}

	}

	/**
	 * num is the timer count. Two bars slide in from opposite sides at 32 pixels per count during
	 * counts 0 to 9, rest from 10 to 39, and slide out from 40.
	 */
	public void DrawPalssa(int num)
	{
		if(num < 10)
		{
			// palssa000 enters from the left, with x going from -304 at count 0 to -16 at count 9.
			// palssa001 enters from the right, from 480 down to 192. Both then jump to their
			// resting x of 88.
			Draw(RR.ani.palssa000, num * 32 - 304, 206, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			Draw(RR.ani.palssa001, 480 - num * 32, 320, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
		else if(num < 40)
		{
			Draw(RR.ani.palssa000, 88, 206, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			Draw(RR.ani.palssa001, 88, 320, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}
		else if(num > 39)
		{
			// The exit mirrors the entry: count 45 puts palssa000 at 248 and palssa001 at -72.
			Draw(RR.ani.palssa000, (num - 40) * 32 + 88, 206, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			Draw(RR.ani.palssa001, 88 - (num - 40) * 32, 320, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		}

		// The centre image is shown from count 15 to 34.
		if(num > 14 && num < 35)
			Draw(RR.ani.palssa003, 148, 285, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

		// palssa002 fades in over counts 6 to 14, rising 0.1 per count from 0.1. It fades out over
		// counts 41 to 49, falling from 0.9 by 0.1 per count.
		if(num > 5 && num < 15)
		{
			gl.glColor4f(0 + (num - 5) * 0.1f, 0 + (num - 5) * 0.1f, 0 + (num - 5) * 0.1f, 0 + (num - 5) * 0.1f);
			Draw(RR.ani.palssa002, 0, 290, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			gl.glColor4f(1, 1, 1, 1);
		}
		else if(num > 40 && num < 50)
		{
			gl.glColor4f(1 - (num - 40) * 0.1f, 1 - (num - 40) * 0.1f, 1 - (num - 40) * 0.1f, 1 - (num - 40) * 0.1f);
			Draw(RR.ani.palssa002, 0, 290, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			gl.glColor4f(1, 1, 1, 1);
		}
	}

	/**
	 * Nothing advances before count 35. Name_Mission starts at 35 and the Name_Mission2 loop after
	 * 40, the same counts at which DrawMission begins drawing them.
	 */
	public void PlayMission(int num)
	{
		if(num > 34)
		{
			mEffect.get(Name_Mission).PlayOnce(0.5f);


			if(num > 40)
				mEffect.get(Name_Mission2).PlayLoop(0.5f);
		}
	}

	public void DrawMission(float x, float y, int num, int[] card)
	{
		// Like the other mission screens, starts with the 480 by 800 mask over the whole screen.
		SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);

		// card[2] drops first: it sits at y 75 up to count 4, moves down 25 per count from 5 to 9
		// (count 9 gives 200) and stays at 200 afterwards.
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

		// card[1] appears at count 11 at x 162, falls the same way over counts 15 to 19, and stays
		// at 200 from 20.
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

		// card[0] appears at count 21 at x -30, slides right 23 per count over counts 25 to 29
		// (count 29 gives 85), and rests at 86.
		if(num > 20 && num < 25)
		{
			SImage.texCard.draw(gl, card[0], -30, 200, SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), 0, 1, 1, false);
		}
		else if(num > 24 && num < 30)
		{
			SImage.texCard.draw(gl, card[0], -30 + (num - 24) * 23, 200, SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), 0, 1, 1, false);
		}
		else if(num > 29)
		{
			SImage.texCard.draw(gl, card[0], 86, 200, SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), SImage.texCard.getWidth(card[0]), SImage.texCard.getHeight(card[0]), 0, 1, 1, false);
		}

		// card[3] appears at count 31 at x 450, slides left 27 per count over counts 35 to 39
		// (count 39 gives 315), and rests at 314.
		if(num > 30 && num < 35)
		{
			SImage.texCard.draw(gl, card[3], 450, 200, SImage.texCard.getWidth(card[3]), SImage.texCard.getHeight(card[3]), SImage.texCard.getWidth(card[3]), SImage.texCard.getHeight(card[3]), 0, 1, 1, false);
		}
		else if(num > 34 && num < 40)
		{
			SImage.texCard.draw(gl, card[3], 450 - (num - 34) * 27, 200, SImage.texCard.getWidth(card[3]), SImage.texCard.getHeight(card[3]), SImage.texCard.getWidth(card[3]), SImage.texCard.getHeight(card[3]), 0, 1, 1, false);			
		}
		else if(num > 39)
		{
			SImage.texCard.draw(gl, card[3], 314, 200, SImage.texCard.getWidth(card[3]), SImage.texCard.getHeight(card[3]), SImage.texCard.getWidth(card[3]), SImage.texCard.getHeight(card[3]), 0, 1, 1, false);
		}

		if(num > 34)
		{
			// The title fades in over counts 35 to 39 at (count % 35) * 0.2, which is 0 at 35 and
			// 0.8 at 39. From count 40 no tint is set here.
			if(num < 40) gl.glColor4f(0 + (num % 35) * 0.2f, 0 + (num % 35) * 0.2f, 0 + (num % 35) * 0.2f, 0 + (num % 35) * 0.2f);
			Draw(mEffect.get(Name_Mission).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			if(num > 40)
			{
				Draw(mEffect.get(Name_Mission2).getFrame(), x, y - 100, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}

			// This reset covers both the fade and the Name_Mission2 draw.
			gl.glColor4f(1, 1, 1, 1);
		}
	}

	/**
	 * Static variant for PalssaMission: both palssa bars in their resting spots and the two
	 * mission frames, with no count-driven movement.
	 */
	public void DrawPMission(float x, float y)
	{
		SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);

		Draw(RR.ani.palssa000, 88, 206, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		Draw(RR.ani.palssa001, 88, 320, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

		Draw(mEffect.get(Name_Mission).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		Draw(mEffect.get(Name_Mission2).getFrame(), x, y - 100, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	/**
	 * The sub-mission titles start ten counts earlier than the main mission: Name_Mission1 after
	 * count 24 and Name_Mission2 after 30.
	 */
	public void PlaySubMission(int num)
	{
		if(num > 24)
		{
			mEffect.get(Name_Mission1).PlayOnce(0.5f);


			if(num > 30)
				mEffect.get(Name_Mission2).PlayLoop(0.5f);
		}
	}

	public void DrawSubMission(float x, float y, int num, int[] card)
	{
		SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);

		// card[1] falls first, at x 200, from y 75 to 200 over counts 5 to 9.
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

		// card[2] appears at count 11 at x 450 and slides left 37 per count over counts 15 to 19
		// (count 19 gives 265), then rests at 276.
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

		// card[0] appears at count 21 at x -50 and slides right 35 per count over counts 25 to 29
		// (count 29 gives 125), then rests at 124.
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
			// Fade-in over counts 25 to 29 at (count % 25) * 0.2, the same ramp as DrawMission but
			// ten counts earlier.
			if(num < 30) gl.glColor4f(0 + (num % 25) * 0.2f, 0 + (num % 25) * 0.2f, 0 + (num % 25) * 0.2f, 0 + (num % 25) * 0.2f);
			Draw(mEffect.get(Name_Mission1).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			if(num > 30)
			{
				Draw(mEffect.get(Name_Mission2).getFrame(), x, y - 100, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}

			gl.glColor4f(1, 1, 1, 1);
		}
	}

	public void PlaySmoke()
	{
		mEffect.get(Name_Smoke).PlayOnce(0.5f);
	}

	public void DrawSmoke(float x, float y)
	{
		Draw(mEffect.get(Name_Smoke).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void DrawChak(float x, float y)
	{
		// Draws the chak image at its native 117 by 157 size with its top-left at (x, y). DrawGame
		// subtracts 33 and 40 from E_x and E_y before calling.
		SImage.texGame.draw(gl, RR.game.chak_00, x, y, 117, 157, 117, 157, 0, 1, 1, false);
	}

	/**
	 * card holds the timer count, not a card id. which names the warning flag: 0 for E_WGodol, 1
	 * for E_WChung, 2 for E_WHong and 3 for E_WCho. The warning loop is advanced on every call.
	 */
	public void PlayCaution(int card, int which)
	{
		mEffect.get(Name_Warning).PlayLoop(0.5f);

		// Only at count 30 exactly does the selected flag become 3, which ends that warning. A
		// which value outside 0 to 3 changes no flag.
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

	/**
	 * Draws the first two entries of card at 0.5789 scale, at x - 20 and x + 20, then centres the
	 * warning frame on top of them.
	 */
	public void DrawCaution(float x, float y, int[] card)
	{
		SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);

		DrawC(card[0], x - 20, y, 0, 0.5789f, 0.5789f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
		DrawC(card[1], x - 20 + 40, y, 0, 0.5789f, 0.5789f, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

		Draw(mEffect.get(Name_Warning).getFrame(), x, y, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
	}

	public void PlaySymbol(int num)
	{
		// Matches DrawTest, which draws Name_Symbol_b only after count 16.
		if(num > 16)
		{

			mEffect.get(Name_Symbol_b).PlayLoop(1.2f);
		}
	}

	/**
	 * card is an offset into texAni images rather than a card id, and num is the timer count.
	 * There are three stages: the item image grows and brightens (counts 0 to 10), then fades
	 * while its symbol grows (11 to 16), then the symbol is shown alone with the Name_Symbol_b
	 * overlay (17 on).
	 */
	public void DrawTest(int card, int num)
	{
		if(num < 11)
		{
			// Brightness rises 0.08 per count from 0.2 and reaches 1.0 at count 10, while the
			// scale rises 0.11 per count and reaches 2.1. The position subtracts half the scaled
			// width and height from (240, 278), so the image stays centred there as it grows.
			gl.glColor4f(0.2f + num * 0.08f, 0.2f + num * 0.08f, 0.2f + num * 0.08f, 0.2f + num * 0.08f);
			SImage.texAni.draw(gl, card + 210, 240 - (SImage.texAni.getWidth(card + 210) / 2.0f) * (1 + (num * 0.11f)), 278 - (SImage.texAni.getHeight(card + 210) / 2.0f) * (1 + (num * 0.11f)), 
					SImage.texAni.getWidth(card + 210), SImage.texAni.getHeight(card + 210), SImage.texAni.getWidth(card + 210), SImage.texAni.getHeight(card + 210), 
					0, 1 + (num * 0.11f), 1 + (num * 0.11f), false);

			// At count 10 the symbol appears at 0.43 scale, the size the next stage starts from.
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
			// The item image holds at scale 2.1 and fades by 0.08 per count, reaching 0.6 at count
			// 16.
			gl.glColor4f(1 - (num - 11) * 0.08f, 1 - (num - 11) * 0.08f, 1 - (num - 11) * 0.08f, 1 - (num - 11) * 0.08f);
			SImage.texAni.draw(gl, card + 210, 240 - SImage.texAni.getWidth(card + 210) / 2.0f * 2.1f, 278 - SImage.texAni.getHeight(card + 210) / 2.0f * 2.1f, 
					SImage.texAni.getWidth(card + 210), SImage.texAni.getHeight(card + 210), SImage.texAni.getWidth(card + 210), SImage.texAni.getHeight(card + 210), 
					0, 2.1f, 2.1f, false);
			gl.glColor4f(1, 1, 1, 1);

			// The symbol grows 0.114 per count from 0.43 and reaches 1.0 at count 16 (0.43 + 5 *
			// 0.114), so the third stage continues at scale 1 without a jump.
			SImage.texAni.draw(gl, card + 232, 242 - (SImage.texAni.getWidth(card + 232) / 2.0f) * (0.43f + (num - 11) * 0.114f), 323 - (SImage.texAni.getHeight(card + 232) / 2.0f) * (0.43f + (num - 11) * 0.114f), 
					SImage.texAni.getWidth(card + 232), SImage.texAni.getHeight(card + 232), SImage.texAni.getWidth(card + 232), SImage.texAni.getHeight(card + 232), 
					0, 0.43f + (num - 11) * 0.114f, 0.43f + (num - 11) * 0.114f, false);
		}

		else if(num > 16)
		{
			// From count 25 the symbol fades by 0.2 per count and reaches zero at 30. The overlay
			// fades by 0.33 per count from 27 and is at 0.01 by 30.
			if(num > 24) gl.glColor4f(1 - (num - 25) * 0.2f, 1 - (num - 25) * 0.2f, 1 - (num - 25) * 0.2f, 1 - (num - 25) * 0.2f);
			SImage.texAni.draw(gl, card + 232, 242 - SImage.texAni.getWidth(card + 232) / 2.0f, 323 - SImage.texAni.getHeight(card + 232) / 2.0f, 
					SImage.texAni.getWidth(card + 232), SImage.texAni.getHeight(card + 232), SImage.texAni.getWidth(card + 232), SImage.texAni.getHeight(card + 232), 
					0, 1, 1, false);
			gl.glColor4f(1, 1, 1, 1);

			if(num > 26) gl.glColor4f(1 - (num - 27) * 0.33f, 1 - (num - 27) * 0.33f, 1 - (num - 27) * 0.33f, 1 - (num - 27) * 0.33f);
			Draw(mEffect.get(Name_Symbol_b).getFrame(), 242, 323, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);

			gl.glColor4f(1, 1, 1, 1);
		}
	}

	public void PlaySymbol2(int num)
	{
		// Only counts 14 to 20 advance the slot, the window in which DrawPeeShield draws it.
		if(num > 10 && num < 21)
		{
			if(num > 13)
			{
				mEffect.get(Name_Symbol_b).PlayOnce(0.8f);
			}
		}
	}

	/**
	 * type is the timer count and card is the shield slot, 0 to 3, passed by DrawEffect.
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
		// Any other slot gives temp -1 and x 0; DrawEffect passes only 0 to 3.
		default:
			temp = -1;
			x = 0;
			break;
		}

		// Counts 0 to 10 fade the shield in from 0.5 to 1.0 in steps of 0.05. Counts 11 to 20 show
		// it at full colour, with the symbol overlay from 14. From 21 it fades by 0.1 per count,
		// giving 0.5 at count 26.
		if(type < 11)
		{
			gl.glColor4f(0.5f + type * 0.05f, 0.5f + type * 0.05f, 0.5f + type * 0.05f, 0.5f + type * 0.05f);
			// The shield is texAni image temp + 210, drawn at y 387 with its left edge at the
			// slot's x.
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
				Draw(mEffect.get(Name_Symbol_b).getFrame(), 242, 323, 0, 1, 1, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
			}
		}
		else if(type > 20)
		{
			gl.glColor4f(1 - ((type - 21) * 0.1f), 1 - ((type - 21) * 0.1f), 1 - ((type - 21) * 0.1f), 1 - ((type - 21) * 0.1f));
			SImage.texAni.draw(gl, temp + 210, x, 387, SImage.texAni.getWidth(temp + 210), SImage.texAni.getHeight(temp + 210), SImage.texAni.getWidth(temp + 210), SImage.texAni.getHeight(temp + 210), 
					0, 1, 1, false);
			gl.glColor4f(1, 1, 1, 1);
		}
	}

	/**
	 * Quest popup: the background at (30, 260) plus the level's image, texGame mode002 + Level,
	 * offset by that level's questX and questY.
	 */
	public void DrawQuest()
	{
		SImage.texImage.draw(gl, RR.image.minipop000, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
		// The image index and the table index both follow don.Level, so Level 1 selects mode002 +
		// 1 and questX[0].
		SImage.texGame.draw(gl, RR.game.mode002 + don.Level, 30 + questX[don.Level - 1], 260 + questY[don.Level - 1], SImage.texGame.getWidth(RR.game.mode002 + don.Level), SImage.texGame.getHeight(RR.game.mode002 + don.Level), SImage.texGame.getWidth(RR.game.mode002 + don.Level), SImage.texGame.getHeight(RR.game.mode002 + don.Level), 
				0, 1, 1, false);
	}

	public void DrawQuestClear()
	{
		SImage.texImage.draw(gl, RR.image.minipop000, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
	}

	/**
	 * nSelBtn 0, 1 and 2 show 5, 10 and 20 times SumPandon, capped at the Money of the player who
	 * is not on turn. Any other value shows only the two panels.
	 */
	public void DrawCBbuk( int nSelBtn )
	{
		SImage.texImage.draw( gl, RR.image.minipop000,  30, 260, 420,  280,  420,	280,	0,1,1, false);		
		
		SImage.texImage.draw( gl, RR.image.minipop2000, 70, 316, 340,  168,  340,	168,	0,1,1, false);
		if(nSelBtn==0)
		{
			SImage.texImage.draw( gl, RR.image.minipop2004, 195, 348, 89,  43,  89,	43,	0,1,1, false);
			// With player 0 on turn the cap is player 1's Money, and the other way round. The cast
			// to int applies only when the cap replaces the computed stake.
			int nPanDon = game.SumPandon*5;
			if(game.player.get(0).myturn)
			{
				if(game.player.get(1).Money<game.SumPandon*5)
					nPanDon = (int)game.player.get(1).Money;
				// (int) Math.log10 is the digit count minus one, so each extra digit shifts the
				// icon and the number 15 pixels left: 500 gives x 185 and 5000 gives x 170.
				SImage.texImage.draw( gl,RR.image.minipop2011, (215 - (int)Math.log10(nPanDon)*15),397, 30,  32,  30,	32,	0,1,1, false);
			}
			else if(game.player.get(1).myturn)
			{
				if(game.player.get(0).Money<game.SumPandon*5)
					nPanDon = (int)game.player.get(0).Money;
				SImage.texImage.draw( gl,RR.image.minipop2010,(215 - (int)Math.log10(nPanDon)*15),403,27, 14,  27,	14,	0,1,1, false);				
			}
			// This DrawNum gets ltr false, so x is the left edge of the first digit and the number
			// grows rightwards from the shifted point.
			DrawNum(21,nPanDon,(260 - (int)Math.log10(nPanDon)*15), 413,0,1,1, false,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		else if(nSelBtn==1)
		{
			SImage.texImage.draw( gl, RR.image.minipop2005, 195, 348, 88,  42,  88,	42,	0,1,1, false);
			int nPanDon = game.SumPandon*10;
			if(game.player.get(0).myturn)
			{
				if(game.player.get(1).Money<game.SumPandon*10)
					nPanDon = (int)game.player.get(1).Money;
				SImage.texImage.draw( gl,RR.image.minipop2011, (215 - (int)Math.log10(nPanDon)*15), 397, 30,  32,  30,	32,	0,1,1, false);
			}
			else if(game.player.get(1).myturn)
			{
				if(game.player.get(0).Money<game.SumPandon*10)
					nPanDon = (int)game.player.get(0).Money;
				SImage.texImage.draw( gl,RR.image.minipop2010,(215 - (int)Math.log10(nPanDon)*15),403,27, 14,  27,	14,	0,1,1, false);				
			}
			DrawNum(21,nPanDon,(260 - (int)Math.log10(nPanDon)*15), 413,0,1,1, false,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		else if(nSelBtn==2)
		{
			SImage.texImage.draw( gl, RR.image.minipop2006, 174, 348, 131,  42,  131,	42,	0,1,1, false);
			int nPanDon = game.SumPandon*20;
			if(game.player.get(0).myturn)
			{
				if(game.player.get(1).Money<game.SumPandon*20)
					nPanDon = (int)game.player.get(1).Money;
				SImage.texImage.draw( gl,RR.image.minipop2011, (215 - (int)Math.log10(nPanDon)*15), 397, 30,  32,  30,	32,	0,1,1, false);
			}
			else if(game.player.get(1).myturn)
			{
				if(game.player.get(0).Money<game.SumPandon*20)
					nPanDon = (int)game.player.get(0).Money;
				SImage.texImage.draw( gl,RR.image.minipop2010,(215 - (int)Math.log10(nPanDon)*15),403,27, 14,  27,	14,	0,1,1, false);				
			}
			DrawNum(21,nPanDon,(260 - (int)Math.log10(nPanDon)*15), 413,0,1,1, false,EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);		
		}		
	}
	
	/**
	 * Item popup: six columns 56 pixels apart, each with a top and a bottom slot. A slot shows the
	 * filled images when player 0 holds at least one of that skill, otherwise the empty image.
	 */
	public void DrawItemPop()
	{
		SImage.texImage.draw( gl, RR.image.itempop034, 30, 200, 420, 400, 420, 400, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop000, 70, 210, 340,  58,  340,  58, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop001, 70, 270, 340, 272,  340, 272, 0,1,1, false);
		int i;
		for(i=0;i<6;i++)
		{
			// The top row reads Skill 0 to 5 and the bottom row Skill 6 to 11.
			if(game.player.get(0).Skill.get(i).number>0)
			{
				SImage.texImage.draw( gl, RR.image.itempop035, 100+i*56, 306,  53,  53,   53, 53, 0,1,1, true);
				SImage.texImage.draw( gl, RR.image.itempop038, 100+i*56, 306,  53,  53,   53, 53, 0,1,1, true);
			}
			else
			{
				SImage.texImage.draw( gl, RR.image.itempop037, 100+i*56, 306,  53,  53,   53, 53, 0,1,1, true);
			}
			SImage.texImage.draw( gl, RR.image.itempop002, 75+i*56, 335,  50,  44,   50, 44, 0,1,1, false);
			if(game.player.get(0).Skill.get(i+6).number>0)
			{
				SImage.texImage.draw( gl, RR.image.itempop036, 100+i*56, 411,  53,  53,   53, 53, 0,1,1, true);
				SImage.texImage.draw( gl, RR.image.itempop038, 100+i*56, 411,  53,  53,   53, 53, 0,1,1, true);
			}
			else
			{
				SImage.texImage.draw( gl, RR.image.itempop037, 100+i*56, 411,  53,  53,   53, 53, 0,1,1, true);
			}
			SImage.texImage.draw( gl, RR.image.itempop002, 75+i*56, 440,  50,  44,   50, 44, 0,1,1, false);
		}
		// Counts are drawn for Skill 0 to 14, right-aligned at x 105 + 56 * column: entries 0 to 5
		// at y 360, 6 to 11 at y 465 and 12 to 14 at y 500. Player 0's Skill list therefore needs
		// 15 entries.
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
		DrawNum( 17, game.player.get(0).Skill.get(10).number, 329, 465, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		
		DrawNum( 17, game.player.get(0).Skill.get(11).number, 385, 465, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		DrawNum( 17, game.player.get(0).Skill.get(12).number, 105, 500, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		DrawNum( 17, game.player.get(0).Skill.get(13).number, 161, 500, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		
		DrawNum( 17, game.player.get(0).Skill.get(14).number, 217, 500, 0,1,1,true,
					EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		
		
		
		// Fixed icon and label pairs for the twelve slots: the icon at y 286 or 391 and the label
		// at y 339 or 444, in the same 56-pixel columns.
		SImage.texImage.draw( gl, RR.image.itempop003, 79, 286,  41,  41,   41, 41, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop004, 80, 339,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop005, 135, 286,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop006, 135, 339,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop007, 191, 286,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop008, 191, 339,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop009, 247, 286,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop010, 247, 339,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop011, 303, 286,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop012, 303, 339,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop013, 359, 286,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop014, 362, 339,  36,  17,   36, 17, 0,1,1, false);
		
		SImage.texImage.draw( gl, RR.image.itempop015, 79, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop016, 80, 444,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop017, 135, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop018, 135, 444,  41,  17,   41, 17, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop019, 191, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop020, 194, 444,  36,  17,   36, 17, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop021, 247, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop022, 250, 444,  36,  17,   36, 17, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop023, 303, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop024, 306, 444,  35,  17,   35, 17, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop025, 359, 391,  42,  42,   42, 42, 0,1,1, false);
		SImage.texImage.draw( gl, RR.image.itempop026, 362, 444,  34,  17,   34, 17, 0,1,1, false);
	}
	
	/**
	 * Background and title, then buttons 21 to 26 in order.
	 */
	public void  DrawMoreGame()
	{
		SImage.texMenu.draw( gl, RR.menu.moregame03, 0, 0, 1,1);
		SImage.texMenu.draw( gl, RR.menu.moregame00, 14 ,0, 1,1);	
		
		for(int i=21;i<23;i++)
			SImage.imageButton[i ].draw( gl );
		for(int i=23;i<27;i++)
			SImage.imageButton[i ].draw( gl );
	}
	
	/**
	 * gd is Grade - 2. Grades below 2 show the ch_lv00 image; others show texMenu image Grade +
	 * 44.
	 */
	public void DrawMenu() {
		int gd = don.Grade-2;
		
		SImage.texMenu.draw( gl, RR.menu.bg, 0, 0, 1,1);
		// The three map pieces are placed 1000 pixels apart starting at y 166, and all are shifted
		// up by SImage.scrollY, so scrolling moves them together.
		SImage.texMenu.draw( gl, RR.menu.map0, 0,166 - SImage.scrollY, 1,1);
		SImage.texMenu.draw( gl, RR.menu.map1, 0,1166 - SImage.scrollY, 1,1);
		SImage.texMenu.draw( gl, RR.menu.map2, 0,2166 - SImage.scrollY, 1,1);
		int n = 0;
		for(n=0;n<15;n++)
		{
			// Stage button n is drawn as button n + 39 when aiLock[n] is 0 and as button n
			// otherwise. Both get the map's scroll offset.
			if(game.don.aiLock[n]==0)
				SImage.imageButton[n+39].draw( gl,0, 166 - SImage.scrollY );
			else
				SImage.imageButton[n].draw( gl,0, 166 - SImage.scrollY );
			// The all-in mark reads aiMoney[n + 1], one index ahead of the button, so button n
			// shows the state of opponent n + 1. Its position comes from the m_nIBHeader pairs,
			// the same table makeButton builds the buttons from.
			if(game.don.aiMoney[n+1]<=0)
				SImage.texMenu.draw( gl, RR.menu.allin, SImage.m_nIBHeader[n*2]-80, 166 - SImage.scrollY+ SImage.m_nIBHeader[n*2+1]-140, 1,1);
			// The current level's marker bobs: (frame / 10) % 2 * 10 is 0 or 10, and it toggles
			// every ten frames.
			if(don.Level-1==n)
				SImage.texMenu.draw( gl, RR.menu.HS, SImage.m_nIBHeader[n*2]-33, 166 - SImage.scrollY+ SImage.m_nIBHeader[n*2+1]-220-(frame/10)%2*10, 1,1);
		}		
		SImage.texMenu.draw( gl, RR.menu.bgup0, 0, 0, 1,1);
		SImage.texMenu.draw( gl, RR.menu.tbar, 3, 3, 1,1);
		if(gd<0)
			SImage.texMenu.draw( gl, RR.menu.ch_lv00, 200, 55, 1,1);
		else
			SImage.texMenu.draw( gl, don.Grade+44, 200, 55, 1,1);
		// Money is drawn anchored top-right at (540, 102) with DrawNumFit, base image 2 and
		// separateSize 1, so no unit image is appended.
		DrawNumFit(1,2,game.player.get(0).Money,540,102,EnumValue.DRAW_TOP | EnumValue.DRAW_RIGHT);
		// Buttons 16, 17 and 20 are drawn; 18 and 19 are skipped here.
		for(int i=16;i<21;i++)
		{
			if(i==18 || i==19) continue;
			SImage.imageButton[i ].draw( gl );	
		}
		
		// frame grows only while the menu is drawn, so the bobbing pauses on other screens.
		frame++;
	}
	
	/**
	 * Option screen: background, bar and grade image, then toggle buttons 27 to 38.
	 */
	public void DrawOption() {
		SImage.texMenu.draw( gl, RR.menu.bg, 0, 0, 1,1);
		SImage.texMenu.draw( gl, RR.menu.bar00, 110, 17, 1,1);
		SImage.texMenu.draw( gl, RR.menu.grade, 149,657, 1,1);
		for(int j=0;j<39-27;j++)
		{
			int i = j+27;
			// Button 35 is never drawn on this screen.
			if(i==35) continue; 
			// each toggle pair shows only the button matching the current setting
			if(	(i==27&&!FHSet.Set_SOUND)		|| (i==28&& FHSet.Set_SOUND)
				||(i==29&&!FHSet.Set_VIBE)		||	(i==30&& FHSet.Set_VIBE) 
				||(i==31&&!FHSet.Set_SPEED)	||	(i==32&& FHSet.Set_SPEED)  	
				||(i==37&&!FHSet.Set_GPSIGN)	||	(i==38&& FHSet.Set_GPSIGN)  )	continue;
			SImage.imageButton[i ].draw( gl );			
		}
		
	}

    /**
     * Game-screen entry. The board and the per-player HUD come first, then the pot, the quest
     * popup and the state-specific drawing chosen by game.loof.
     */
    public void DrawGameAll() {
        SImage.texGame.draw(gl, RR.game.gameboard, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);

        for (int i = 0; i < 2; i++) {
            // Go and score use the plain DrawNum with ltr true, which puts the last digit at x, so
            // these numbers are right-aligned.
            DrawNum(2, game.player.get(i).go, EnumValue.Img_goX, EnumValue.Img_NumY[i], 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
            DrawNum(3, game.player.get(i).score, EnumValue.Img_scoreX, EnumValue.Img_NumY[i], 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
            // Money uses the comma-drawing DrawNumL, which draws from the lowest digit leftwards
            // starting at x.
            DrawNumL(4, 0, game.player.get(i).Money, EnumValue.Img_moneyX, EnumValue.Img_NumY[i], 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
        }
        // The pot grows leftwards from x, so x moves 15 pixels right per extra digit to keep the
        // number's left end near 84: 100 gives x 114 and 10000 gives x 144.
        DrawNum(5, 1, game.SumPandon, (int) Math.log10(game.SumPandon) * 15 + 84, 428, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
        // The quest popup overlays the HUD while game.QuestPop is set; the state drawing below
        // goes over it.
        if (game.QuestPop) DrawQuest();
        switch (game.loof) {
            // Dealing. The face-down pile is drawn at the Kiri point, then the cards from last to
            // first so lower indexes end on top. A card that has not arrived shows its back (id
            // 0). An arrived card shows its face, centred for indexes 0 to 19 and anchored
            // top-left for the rest.
            case Share:
                DrawC(0, GameInfo.X_Kiri, GameInfo.Y_Kiri, 0f, 0.842F, 0.842F, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
                for (int i = game.card.size() - 1; i > -1; i--) {
                    if (!game.card.get(i).arrive)
                        DrawC(0, game.card.get(i).x, game.card.get(i).y, 0f, game.card.get(i).scaleX, game.card.get(i).scaleY, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
                    else if ((i >= 0 && i <= 4) || (i >= 5 && i <= 9) || (i >= 10 && i <= 14) || (i >= 15 && i <= 19))
                        DrawC(game.card.get(i).id, game.card.get(i).x, game.card.get(i).y, 0f, game.card.get(i).scaleX, game.card.get(i).scaleY, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
                    else
                        DrawC(game.card.get(i).id, game.card.get(i).x, game.card.get(i).y, 0f, game.card.get(i).scaleX, game.card.get(i).scaleY, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                }
                break;
            // First share: player 0's cards with an id above 0, then each floor pile with its
            // cards offset by 5 per layer.
            case FirstShare:
                DrawC(0, GameInfo.X_Kiri, GameInfo.Y_Kiri, 0f, 0.842F, 0.842F, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
                for (int i = game.player.get(0).card.size() - 1; i > -1; i--) {
                    if (game.player.get(0).card.get(i).id > 0)
                        DrawC(game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y, 0f, game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleY, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
                }
                for (int i = 0; i < EnumValue.MaxFloor; i++) {
                    // Stacked floor cards are offset 5 pixels right and down per layer, so the
                    // third card of a pile (j = 2) sits 10 pixels from the pile origin.
                    for (int j = 0; j < game.floor.get(i).botcard.size(); j++) {
                        if (game.floor.get(i).botcard.get(j).id > 0)
                            DrawC(game.floor.get(i).botcard.get(j).id, game.floor.get(i).x + j * 5, game.floor.get(i).y + j * 5, 0f, 0.842F, 0.842F, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                    }
                }
                break;
            // ChongTong draws the game, the mask and a popup holding the four saved cards. If
            // player 0 won, two buttons are drawn and shaded by S_Button[0] and [1]; otherwise one
            // button is drawn and shaded by S_Button[0].
            case ChongTong:
                DrawGame();
                SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
                SImage.texImage.draw(gl, RR.image.pop000, 30, 200, 420, 400, 420, 400, 0, 1, 1, false);
                SImage.texGame.draw(gl, RR.game.box001, 80, 232, 320, 76, 320, 76, 0, 1, 1, false);
                SImage.texGame.draw(gl, RR.game.box000, 69, 321, 342, 188, 342, 188, 0, 1, 1, false);
                if (game.player.get(0).win) {
                    SImage.texGame.draw(gl, RR.game.ment004, 99, 254, 279, 33, 279, 33, 0, 1, 1, false);

                    SImage.texGame.draw(gl, RR.game.button000, 85, 520, 120, 66, 120, 66, 0, 1, 1, false);
                    SImage.texGame.draw(gl, RR.game.button000, 273, 520, 120, 66, 120, 66, 0, 1, 1, false);
                    SImage.texGame.draw(gl, RR.game.boxtext017, 98, 535, 95, 35, 95, 35, 0, 1, 1, false);
                    SImage.texGame.draw(gl, RR.game.boxtext018, 315, 535, 37, 39, 37, 39, 0, 1, 1, false);
                    if (game.S_Button[0])
                        SImage.texImage.draw(gl, RR.image.shade000, 85, 520, 120, 66, 120, 66, 0, 1, 1, false);
                    if (game.S_Button[1])
                        SImage.texImage.draw(gl, RR.image.shade000, 273, 520, 120, 66, 120, 66, 0, 1, 1, false);

                } else {

                    SImage.texGame.draw(gl, RR.game.ment005, 120, 254, 238, 33, 238, 33, 0, 1, 1, false);
                    SImage.texGame.draw(gl, RR.game.button002, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                    SImage.texImage.draw(gl, RR.image.poptext001, 203, 534, 74, 26, 74, 26, 0, 1, 1, false);
                    if (game.S_Button[0])
                        SImage.texImage.draw(gl, RR.image.shade002, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                }

                for (int i = 0; i < 4; i++) {
                    DrawC(game.Save_SelectCard[i], 82 + i * 80, 356, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                }
                break;
            case Turn:
                // Turn is the only state that draws the queued effects; Result draws the game
                // without them.
                DrawGame();
                DrawEffect(game);
                // With skill.viewBack set, every deck card's face is drawn at the Kiri point from
                // last to first, so deck card 0 ends on top.
                if (game.skill.viewBack)
                    for (int i = game.deck.card.size() - 1; i > -1; i--)
                        DrawC(game.deck.card.get(i).id, GameInfo.X_Kiri, GameInfo.Y_Kiri, 0f, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                break;
            // The result popups appear only once the delay is over. A finished game shows either
            // the summary (ShowInfo false) or the score breakdown (true). A Nagari where player 1
            // captured no cards gets one popup, and other Nagari games get the nagarimul popup.
            // The Pop_Milgi popup draws over all of these.
            case Result:
                DrawGame();
                if (!game.GameDelay) {
                    SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
                    if (!game.Nagari) {
                        SImage.texImage.draw(gl, RR.image.pop000, 30, 200, 420, 400, 420, 400, 0, 1, 1, false);
                        SImage.texGame.draw(gl, RR.game.box001, 80, 232, 320, 76, 320, 76, 0, 1, 1, false);
                        SImage.texGame.draw(gl, RR.game.box000, 69, 321, 342, 188, 342, 188, 0, 1, 1, false);

                        SImage.texGame.draw(gl, RR.game.box008, 40, 152, 124, 48, 124, 48, 0, 1, 1, false);
                        // Summary view: boxes, labels, the winner's marks and buttons, then the
                        // result numbers and both players' money.
                        if (!game.ShowInfo) {
                            SImage.texGame.draw(gl, RR.game.box004, 227, 347, 159, 44, 159, 44, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.box004, 227, 396, 159, 44, 159, 44, 0, 1, 1, false);

                            SImage.texGame.draw(gl, RR.game.box005, 164, 449, 222, 44, 222, 44, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.box006, 22, 14, 272, 44, 272, 44, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.box006, 199, 748, 272, 44, 272, 44, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.box007, 273, 699, 194, 42, 194, 42, 0, 1, 1, false);

                            SImage.texGame.draw(gl, RR.game.boxtext006, 366, 257, 24, 26, 24, 26, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.boxtext007, 355, 358, 19, 23, 19, 23, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.boxtext008, 354, 406, 19, 23, 19, 23, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.boxtext009, 190, 408, 28, 29, 28, 29, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.boxtext015, 219, 706, 49, 30, 49, 30, 0, 1, 1, false);

                            SImage.texGame.draw(gl, RR.game.boxtext019, 59, 166, 87, 28, 87, 28, 0, 1, 1, false);

                            if (game.player.get(0).win) {
                                SImage.texGame.draw(gl, RR.game.mark000, 49, 215, 98, 103, 98, 103, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.mark002, 81, 321, 77, 100, 77, 100, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.boxtext010, 96, 421, 49, 28, 49, 28, 0, 1, 1, false);

                                // When player 1 is out of money and game.AllinCheck() holds, the
                                // all-in mark and a single button replace the three-button row.
                                if (game.player.get(1).Money <= 0 && game.AllinCheck()) {
                                    SImage.texGame.draw(gl, RR.game.mark004, 202, 36, 132, 112, 132, 112, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, RR.game.button002, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                                    SImage.texImage.draw(gl, RR.image.poptext001, 203, 534, 74, 26, 74, 26, 0, 1, 1, false);
                                    if (game.S_Button[0])
                                        SImage.texImage.draw(gl, RR.image.shade002, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);

                                } else {

                                    SImage.texGame.draw(gl, RR.game.button001, 86, 520, 92, 66, 92, 66, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, RR.game.button001, 193, 520, 92, 66, 92, 66, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, RR.game.button001, 300, 520, 92, 66, 92, 66, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, RR.game.boxtext012, 100, 536, 65, 34, 65, 34, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, RR.game.boxtext013, 207, 536, 66, 37, 66, 37, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, RR.game.boxtext014, 314, 536, 67, 37, 67, 37, 0, 1, 1, false);
                                    if (game.S_Button[0])
                                        SImage.texImage.draw(gl, RR.image.shade001, 86, 520, 92, 66, 92, 66, 0, 1, 1, false);
                                    if (game.S_Button[1])
                                        SImage.texImage.draw(gl, RR.image.shade001, 193, 520, 92, 66, 92, 66, 0, 1, 1, false);
                                    if (game.S_Button[2])
                                        SImage.texImage.draw(gl, RR.image.shade001, 300, 520, 92, 66, 92, 66, 0, 1, 1, false);

                                }
                                // takemoney uses the comma-drawing DrawNumL, with comma image 2
                                // for a win and 3 for a loss.
                                DrawNumL(9, 2, game.takemoney, 343, 257, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(0).score2, 327, 356, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(0).mul, 327, 405, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNumL(14, game.player.get(0).combinescore, 327, 458, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                // Streaks below 10 are drawn at x 105 and longer ones at 118.
                                // DrawNum with ltr puts the last digit at x, so the extra digit
                                // extends leftwards from the shifted point.
                                if (game.player.get(0).conwin < 10)
                                    DrawNum(12, game.player.get(0).conwin, 105, 365, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                else
                                    DrawNum(12, game.player.get(0).conwin, 118, 365, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            } else if (game.player.get(1).win) {

                                SImage.texGame.draw(gl, RR.game.mark001, 49, 215, 98, 103, 98, 103, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.mark003, 81, 321, 77, 100, 77, 100, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.boxtext011, 96, 421, 48, 28, 48, 28, 0, 1, 1, false);

                                if (game.player.get(0).Money > 0) {
                                    SImage.texGame.draw(gl, RR.game.button000, 85, 520, 120, 66, 120, 66, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, RR.game.button000, 273, 520, 120, 66, 120, 66, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, RR.game.boxtext012, 114, 536, 65, 34, 65, 34, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, RR.game.boxtext016, 299, 536, 69, 37, 69, 37, 0, 1, 1, false);
                                    if (game.S_Button[0])
                                        SImage.texImage.draw(gl, RR.image.shade000, 85, 520, 120, 66, 120, 66, 0, 1, 1, false);
                                    if (game.S_Button[1])
                                        SImage.texImage.draw(gl, RR.image.shade000, 273, 520, 120, 66, 120, 66, 0, 1, 1, false);
                                } else {
                                    SImage.texGame.draw(gl, RR.game.mark004, 168, 599, 132, 112, 132, 112, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, RR.game.button002, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                                    SImage.texImage.draw(gl, RR.image.poptext001, 203, 534, 74, 26, 74, 26, 0, 1, 1, false);
                                    if (game.S_Button[0])
                                        SImage.texImage.draw(gl, RR.image.shade002, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                                }
                                DrawNumL(11, 3, game.takemoney, 343, 257, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(1).score2, 327, 356, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(1).mul, 327, 405, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNumL(14, game.player.get(1).combinescore, 327, 458, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                // The loss streak also reads player 0's fields, so this box shows
                                // player 0's own record in both outcomes.
                                if (game.player.get(0).conlose < 10)
                                    DrawNum(12, game.player.get(0).conlose, 105, 365, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                else
                                    DrawNum(12, game.player.get(0).conlose, 118, 365, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            }
                            DrawNum(13, game.player.get(0).victory, 328, 707, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            DrawNum(13, game.player.get(0).defeat, 420, 707, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            // Player 1's money goes at the top and player 0's at the bottom.
                            DrawNumL(13, 4, game.player.get(1).Money, 246, 24, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            DrawNumL(13, 4, game.player.get(0).Money, 423, 758, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                        } else {//cardinfo
                            // The breakdown belongs to the winner: player 0 if it won, player 1
                            // otherwise.
                            int walk = game.player.get(0).win ? 0 : 1;
                            SImage.texGame.draw(gl, RR.game.ment010, 161, 254, 154, 33, 154, 33, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.box011, 69, 512, 157, 38, 157, 38, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.box011, 254, 512, 157, 38, 157, 38, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.box010, 69, 552, 342, 38, 342, 38, 0, 1, 1, false);

                            SImage.texGame.draw(gl, RR.game.boxtext022, 194, 518, 22, 25, 22, 25, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.boxtext023, 379, 520, 22, 24, 22, 24, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.boxtext024, 229, 520, 22, 22, 22, 22, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.boxtext022, 379, 558, 22, 25, 22, 25, 0, 1, 1, false);

                            SImage.texGame.draw(gl, RR.game.si000, 85, 340, 50, 50, 50, 50, 0, 1, 1, false);
                            // The top row uses si000 to si005. The bottom row uses si000, then
                            // si005 + 1 to si005 + 4, then si005 again.
                            for (int i = 1; i < 5; i++)
                                SImage.texGame.draw(gl, RR.game.si000 + i, 85 + i * 52, 340, 50, 50, 50, 50, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.si005, 345, 340, 50, 50, 50, 50, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.si000, 85, 418, 50, 50, 50, 50, 0, 1, 1, false);
                            for (int i = 1; i < 5; i++)
                                SImage.texGame.draw(gl, RR.game.si005 + i, 85 + i * 52, 418, 50, 50, 50, 50, 0, 1, 1, false);
                            SImage.texGame.draw(gl, RR.game.si005, 345, 418, 50, 50, 50, 50, 0, 1, 1, false);

                            // Additive items each appear only when non-zero, with an asi icon over
                            // the slot and the value placed by NumLineup.
                            if (game.player.get(walk).gojumsu > 0) {
                                SImage.texGame.draw(gl, RR.game.asi000, 85, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st004, 95, 394, 14, 16, 14, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).gojumsu, 10, 132, 401);
                            }
                            if (game.player.get(walk).si[0] > 0) {
                                SImage.texGame.draw(gl, RR.game.asi001, 137, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st004, 147, 394, 15, 16, 15, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).si[0], 10, 184, 401);
                            }
                            // Two si entries are summed into this box: si[2] + si[1].
                            if (game.player.get(walk).si[2] > 0 || game.player.get(walk).si[1] > 0) {
                                SImage.texGame.draw(gl, RR.game.asi002, 189, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st004, 199, 394, 15, 16, 15, 16, 0, 1, 1, false);
                                int gr = game.player.get(walk).si[2] + game.player.get(walk).si[1];
                                NumLineup(gl, gr, 10, 236, 401);
                            }
                            // Four si entries, 3 to 6, are summed into this box.
                            if (game.player.get(walk).si[3] > 0 || game.player.get(walk).si[4] > 0 || game.player.get(walk).si[5] > 0 || game.player.get(walk).si[6] > 0) {
                                SImage.texGame.draw(gl, RR.game.asi003, 241, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st004, 251, 394, 15, 16, 15, 16, 0, 1, 1, false);
                                int gr = game.player.get(walk).si[3] + game.player.get(walk).si[4] + game.player.get(walk).si[5] + game.player.get(walk).si[6];
                                NumLineup(gl, gr, 10, 288, 401);
                            }
                            if (game.player.get(walk).si[7] > 0) {
                                SImage.texGame.draw(gl, RR.game.asi004, 293, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st004, 303, 394, 15, 16, 15, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).si[7], 10, 340, 401);
                            }
                            // The last additive box shows etc, plus mission when missionplus and
                            // MissionClear are both set, plus smission under the matching
                            // sub-mission flags. For example, etc 1 with a cleared plus-type main
                            // mission worth 3 gives 4.
                            if (game.player.get(walk).etc > 0 || (game.player.get(walk).missionplus && game.player.get(walk).MissionClear) || (game.player.get(walk).smissionplus && game.player.get(walk).SMissionClear)) {
                                SImage.texGame.draw(gl, RR.game.asi005, 345, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st004, 355, 394, 15, 16, 15, 16, 0, 1, 1, false);
                                int gr = game.player.get(walk).etc;
                                if (game.player.get(walk).missionplus && game.player.get(walk).MissionClear)
                                    gr += game.player.get(walk).mission;
                                if (game.player.get(walk).smissionplus && game.player.get(walk).SMissionClear)
                                    gr += game.player.get(walk).smission;
                                NumLineup(gl, gr, 10, 392, 401);
                            }


                            // Multiplier row: the go multiplier from three go on, then the bomb,
                            // milgi and nagarimul multipliers when above 1.
                            if (game.player.get(walk).go > 2) {
                                SImage.texGame.draw(gl, RR.game.asi000, 85, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st005, 96, 472, 14, 16, 14, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).gomul, 10, 132, 479);
                            }
                            if (game.player.get(walk).boomb > 1) {
                                SImage.texGame.draw(gl, RR.game.asi006, 137, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st005, 148, 472, 14, 16, 14, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).boomb, 10, 184, 479);
                            }
                            if (game.player.get(walk).milgi > 1) {
                                SImage.texGame.draw(gl, RR.game.asi007, 189, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st005, 200, 472, 14, 16, 14, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).milgi, 10, 236, 479);
                            }
                            if (game.player.get(walk).nagarimul > 1) {
                                SImage.texGame.draw(gl, RR.game.asi008, 241, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st005, 252, 472, 14, 16, 14, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).nagarimul, 10, 288, 479);
                            }
                            // Each bak value above 1 gets its own small mark, and the box shows
                            // the product of all four: gwangbak 2, peebak 2 and the other two at 1
                            // give 4.
                            if (game.player.get(walk).gwangbak > 1 || game.player.get(walk).peebak > 1 || game.player.get(walk).mungdda > 1 || game.player.get(walk).gobak > 1) {
                                SImage.texGame.draw(gl, RR.game.asi009, 293, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st005, 304, 472, 14, 16, 14, 16, 0, 1, 1, false);
                                if (game.player.get(walk).gwangbak > 1) SImage.texGame.draw(gl, RR.game.st000, 290, 418, 17, 18, 17, 18, 0, 1, 1, false);
                                if (game.player.get(walk).gobak > 1) SImage.texGame.draw(gl, RR.game.st001, 290, 454, 16, 15, 16, 15, 0, 1, 1, false);
                                if (game.player.get(walk).peebak > 1) SImage.texGame.draw(gl, RR.game.st002, 328, 418, 16, 17, 16, 17, 0, 1, 1, false);
                                if (game.player.get(walk).mungdda > 1) SImage.texGame.draw(gl, RR.game.st003, 329, 451, 15, 17, 15, 17, 0, 1, 1, false);

                                int gr = game.player.get(walk).gwangbak * game.player.get(walk).peebak * game.player.get(walk).mungdda * game.player.get(walk).gobak;
                                NumLineup(gl, gr, 10, 340, 479);
                            }
                            // Multiplier-type missions (missionplus false) multiply etcmul. With
                            // only the main one cleared, gr is etcmul * mission; with only the sub
                            // one cleared, etcmul * smission. With both cleared the last
                            // assignment wins and uses all three: etcmul 2, mission 3 and smission
                            // 2 give 12.
                            if (game.player.get(walk).etcmul > 1 || (!game.player.get(walk).missionplus && game.player.get(walk).MissionClear) || (!game.player.get(walk).smissionplus && game.player.get(walk).SMissionClear)) {
                                int gr = game.player.get(walk).etcmul;
                                if (!game.player.get(walk).missionplus && game.player.get(walk).MissionClear)
                                    gr = game.player.get(walk).etcmul * game.player.get(walk).mission;
                                if (!game.player.get(walk).smissionplus && game.player.get(walk).SMissionClear)
                                    gr = game.player.get(walk).etcmul * game.player.get(walk).smission;
                                if (!game.player.get(walk).missionplus && game.player.get(walk).MissionClear && !game.player.get(walk).smissionplus && game.player.get(walk).SMissionClear)
                                    gr = game.player.get(walk).etcmul * game.player.get(walk).mission * game.player.get(walk).smission;
                                SImage.texGame.draw(gl, RR.game.asi005, 345, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, RR.game.st005, 355, 472, 15, 16, 15, 16, 0, 1, 1, false);
                                NumLineup(gl, gr, 10, 392, 479);
                            }
                            DrawNum(16, game.player.get(walk).score2, 173, 518, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            DrawNum(16, game.player.get(walk).mul, 358, 518, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            DrawNumL(16, game.player.get(walk).combinescore, 358, 558, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

                            SImage.texGame.draw(gl, RR.game.boxtext021, 58, 167, 88, 27, 88, 27, 0, 1, 1, false);
                        }
                        // The R_Button shades are drawn in both views, over the two 124 by 48 tabs
                        // at x 40 and 168.
                        if (game.R_Button[0])
                            SImage.texImage.draw(gl, RR.image.shade005, 40, 152, 124, 48, 124, 48, 0, 1, 1, false);

                        if (game.R_Button[1])
                            SImage.texImage.draw(gl, RR.image.shade005, 168, 152, 124, 48, 124, 48, 0, 1, 1, false);

                    } else if (game.player.get(1).gwang.size() + game.player.get(1).yeolggeut.size() + game.player.get(1).ddi.size() + game.player.get(1).pee.size() < 1) {
                        // Shown when player 1's four capture piles are all empty.
                        SImage.texImage.draw(gl, RR.image.pop000, 30, 200, 420, 400, 420, 400, 0, 1, 1, false);
                        SImage.texGame.draw(gl, RR.game.box001, 80, 232, 320, 76, 320, 76, 0, 1, 1, false);
                        SImage.texGame.draw(gl, RR.game.box000, 69, 321, 342, 188, 342, 188, 0, 1, 1, false);

                        SImage.texGame.draw(gl, RR.game.ment007, 135, 254, 208, 34, 208, 34, 0, 1, 1, false);
                        SImage.texGame.draw(gl, RR.game.ment009, 91, 350, 297, 129, 297, 129, 0, 1, 1, false);
                        SImage.texGame.draw(gl, RR.game.button002, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                        SImage.texImage.draw(gl, RR.image.poptext001, 203, 534, 74, 26, 74, 26, 0, 1, 1, false);
                        if (game.S_Button[0])
                            SImage.texImage.draw(gl, RR.image.shade002, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                    } else {
                        // nagarimul 8 has its own image. Values 1, 2 and 4 each add a matching
                        // image, and any other value adds nothing.
                        if (game.player.get(0).nagarimul != 8) {
                            SImage.texImage.draw(gl, RR.image.minipop000, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
                            SImage.texImage.draw(gl, RR.image.minipop2000, 70, 280, 340, 168, 340, 168, 0, 1, 1, false);
                            SImage.texImage.draw(gl, RR.image.minipop2016, 76, 303, 327, 126, 327, 126, 0, 1, 1, false);
                            SImage.texImage.draw(gl, RR.image.minipop001, 173, 470, 134, 50, 134, 50, 0, 1, 1, false);
                            SImage.texImage.draw(gl, RR.image.p_mode010, 208, 479, 66, 31, 66, 31, 0, 1, 1, false);
                            switch (game.player.get(0).nagarimul) {
                                case 1:
                                    SImage.texImage.draw(gl, RR.image.minipop2007, 172, 384, 37, 57, 37, 57, 0, 1, 1, false);
                                    break;
                                case 2:
                                    SImage.texImage.draw(gl, RR.image.minipop2008, 171, 385, 39, 56, 39, 56, 0, 1, 1, false);
                                    break;
                                case 4:
                                    SImage.texImage.draw(gl, RR.image.minipop2009, 172, 384, 38, 58, 38, 58, 0, 1, 1, false);
                                    break;
                            }
                        } else {
                            SImage.texImage.draw(gl, RR.image.minipop000, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
                            SImage.texImage.draw(gl, RR.image.minipop2000, 70, 280, 340, 168, 340, 168, 0, 1, 1, false);
                            SImage.texImage.draw(gl, RR.image.minipop2018, 108, 304, 263, 125, 263, 125, 0, 1, 1, false);
                            SImage.texImage.draw(gl, RR.image.minipop001, 173, 470, 134, 50, 134, 50, 0, 1, 1, false);
                            SImage.texImage.draw(gl, RR.image.p_mode010, 208, 479, 66, 31, 66, 31, 0, 1, 1, false);
                        }
                        // don.Pop_But[0] shades the confirm button in both nagari popups.
                        if (don.Pop_But[0])
                            SImage.texImage.draw(gl, RR.image.minipop002, 173, 470, 134, 50, 134, 50, 0, 1, 1, false);
                    }
                }
                // The milgi popup draws over every result view. milgi 8 gets its own image and a
                // single button; other values get two buttons, with 1, 2 and 4 adding their own
                // images.
                if (game.Pop_Milgi) {
                    SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
                    SImage.texImage.draw(gl, RR.image.minipop000, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
                    SImage.texImage.draw(gl, RR.image.minipop2000, 70, 280, 340, 168, 340, 168, 0, 1, 1, false);
                    if (game.player.get(0).milgi != 8) {
                        SImage.texImage.draw(gl, RR.image.minipop2001, 76, 302, 327, 127, 327, 127, 0, 1, 1, false);
                        SImage.texImage.draw(gl, RR.image.minipop001, 74, 470, 134, 50, 134, 50, 0, 1, 1, false);
                        SImage.texImage.draw(gl, RR.image.minipop001, 272, 470, 134, 50, 134, 50, 0, 1, 1, false);
                        SImage.texImage.draw(gl, RR.image.minipop010, 107, 479, 68, 31, 68, 31, 0, 1, 1, false);
                        switch (game.player.get(0).milgi) {
                            case 1:
                                SImage.texImage.draw(gl, RR.image.minipop2007, 172, 384, 37, 57, 37, 57, 0, 1, 1, false);
                                break;
                            case 2:
                                SImage.texImage.draw(gl, RR.image.minipop2008, 171, 385, 39, 56, 39, 56, 0, 1, 1, false);
                                break;
                            case 4:
                                SImage.texImage.draw(gl, RR.image.minipop2009, 172, 384, 38, 58, 38, 58, 0, 1, 1, false);
                                break;
                        }
                    } else {
                        SImage.texImage.draw(gl, RR.image.minipop2002, 120, 303, 240, 125, 240, 125, 0, 1, 1, false);
                        SImage.texImage.draw(gl, RR.image.minipop001, 173, 470, 134, 50, 134, 50, 0, 1, 1, false);
                    }
                    // The p_mode010 label follows the button layout: over the right button at 306,
                    // or over the single centred button at 207.
                    if (game.player.get(0).milgi != 8)
                        SImage.texImage.draw(gl, RR.image.p_mode010, 306, 479, 66, 31, 66, 31, 0, 1, 1, false);
                    else
                        SImage.texImage.draw(gl, RR.image.p_mode010, 207, 479, 66, 31, 66, 31, 0, 1, 1, false);
                }
                break;
            default:
                break;
        }
    }

	// Draws the game screen: board, floor cards, captured piles, hands, popups and the mission and shake overlays.
	private void DrawGame()
	{
		// In Turn, the product of player 0's milgi and nagarimul decides the board number. A
		// product of 1 draws nothing. Products 2, 4, 8, 16, 32 and 64 draw board_x plus a
		// different region of num000, and any other product draws only board_x.
		switch(game.loof) {
		case Turn:
			if((game.player.get(0).milgi * game.player.get(0).nagarimul) != 1)
			{
				SImage.texImage.draw(gl, RR.image.board_x, 220, 178, 24, 23, 24, 23, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			
			switch(game.player.get(0).milgi * game.player.get(0).nagarimul) {
			case 2:
				SImage.texImage.draw(gl, RR.image.num000, 243, 175, 21, 26, 21, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			case 4:
				SImage.texImage.draw(gl, RR.image.num000, 243, 175, 21, 26, 42, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			case 8:
				SImage.texImage.draw(gl, RR.image.num000, 243, 175, 21, 26, 63, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			case 16:
				SImage.texImage.draw(gl, RR.image.num000, 243, 175, 21, 26, 94, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			case 32:
				SImage.texImage.draw(gl, RR.image.num000, 243, 175, 21, 26, 125, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			case 64:
				SImage.texImage.draw(gl, RR.image.num000, 243, 175, 21, 26, 156, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			}
			break;
		default:
			break;
		}
		
		//바탕
		for(int i=0;i<game.deck.card.size() + 1;i++)
		{
			// Draws one back per deck card plus one, each a pixel higher, so the pile height shows
			// how many cards remain; an empty deck still draws one back.
			DrawC(0, GameInfo.X_Kiri, GameInfo.Y_Kiri - i, 0, 0.842f, 0.842f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		
		// E_Board 1 draws the chak mark and E_Board 2 the smoke, both placed relative to E_x and
		// E_y.
		if(Effect.E_Board == 1)
		{
			DrawChak(Effect.E_x - 33.0f, Effect.E_y - 40.0f);
		}
		else if(Effect.E_Board == 2)
		{
			DrawSmoke(Effect.E_x + 38.0f, Effect.E_y + 57.0f);
		}
		
		//Floor
		for(int i=0;i<EnumValue.MaxFloor;i++)
		{

			// Card j of a floor pile is offset FStackX[j] in x and 5 * j in y, at 0.842 scale.
			// Mission marks sit 64 right and 96 down from that card's corner, anchored
			// bottom-right.
			if(game.floor.get(i).botcard.size() > 0)
			{
		      	for(int j=0;j<game.floor.get(i).botcard.size();j++)
				{
					if(game.floor.get(i).botcard.get(j).id > 0)
						DrawC(game.floor.get(i).botcard.get(j).id, game.floor.get(i).x + EnumValue.FStackX[j], game.floor.get(i).y + j*5, 0, 0.842f, 0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
					// Palssa missions check the eight PMission ids. Otherwise the four Mmission
					// ids get check000 and the three Smission ids get check001, each only while
					// its type is above -1.
					if(game.PalssaMission)
					{
						if(game.MissionType > -1)
						{
							for(int k=0;k<8;k++)
							{
								if(game.floor.get(i).botcard.get(j).id == game.PMission[k])
								{
									SImage.texGame.draw(gl, RR.game.check000, game.floor.get(i).x + EnumValue.FStackX[j] + 64, game.floor.get(i).y + j*5 + 96, 26, 24, 26, 24, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
					else
					{
						if(game.MissionType > -1)
						{
							for(int k=0;k<4;k++)
							{
								if(game.floor.get(i).botcard.get(j).id == game.Mmission[k])
								{
									SImage.texGame.draw(gl, RR.game.check000, game.floor.get(i).x + EnumValue.FStackX[j] + 64, game.floor.get(i).y + j*5 + 96, 26, 24, 26, 24, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
						
						if(game.subMissionType > -1)
						{
							for(int k=0;k<3;k++)
							{
								if(game.floor.get(i).botcard.get(j%game.floor.get(i).botcard.size()).id == game.Smission[k])
								{
									SImage.texGame.draw(gl, RR.game.check001, game.floor.get(i).x + EnumValue.FStackX[j%game.floor.get(i).botcard.size()] + 64, game.floor.get(i).y + (j%game.floor.get(i).botcard.size())*5 + 96, 21, 25, 21, 25, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
		      	}
		    }
		}
		
		//gwang / yeolggeut / ddi / pee
		for(int i=0;i<2;i++)
		{
			//Eat
			for(int j=0;j<game.player.get(i).gwang.size();j++)
			{
				// Each captured group starts at EatX[group] on row EatY[player], at 0.5789 scale,
				// with card spacing from EnumValue.SetSpace given the group's area and size. The
				// groups are gwang, yeolggeut, ddi and pee, in that order.
				DrawC(game.player.get(i).gwang.get(j).id, EnumValue.EatX[0] + j*EnumValue.SetSpace(70, 44, game.player.get(i).gwang.size(), 100), EnumValue.EatY[i], 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			for(int j=0;j<game.player.get(i).yeolggeut.size();j++)
			{
				DrawC(game.player.get(i).yeolggeut.get(j).id, EnumValue.EatX[1] + j*EnumValue.SetSpace(80, 44, game.player.get(i).yeolggeut.size(), 100), EnumValue.EatY[i], 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			for(int j=0;j<game.player.get(i).ddi.size();j++)
			{
				DrawC(game.player.get(i).ddi.get(j).id, EnumValue.EatX[2] + j*EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100), EnumValue.EatY[i], 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			for(int j=0;j<game.player.get(i).pee.size();j++)
			{
				DrawC(game.player.get(i).pee.get(j).id, EnumValue.EatX[3] + j*EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100), EnumValue.EatY[i], 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			
			//Point
			if(game.player.get(i).gwang.size() > 0)
			{
				// The count badge sits on the pile's last card, at EatX + 24 plus (size - 1) times
				// the spacing; the number goes 5 right and 5 down from the badge.
				SImage.texImage.draw(gl, RR.image.eatnum, EnumValue.EatX[0]+24 + ((game.player.get(i).gwang.size()-1) * EnumValue.SetSpace(70, 44, game.player.get(i).gwang.size(), 100)), EnumValue.EatY[i]+46, 20, 20, 20, 20, 0.f, 1.f, 1.f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				DrawNum(1, game.player.get(i).gwang.size(), EnumValue.EatX[0]+29 + ((game.player.get(i).gwang.size()-1) * EnumValue.SetSpace(70, 44, game.player.get(i).gwang.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			if(game.player.get(i).yeolggeut.size() > 0)
			{
				SImage.texImage.draw(gl, RR.image.eatnum, EnumValue.EatX[1]+24 + ((game.player.get(i).yeolggeut.size()-1) * EnumValue.SetSpace(80, 44, game.player.get(i).yeolggeut.size(), 100)), EnumValue.EatY[i]+46, 20, 20, 20, 20, 0.f, 1.f, 1.f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				DrawNum(1, game.player.get(i).yeolggeut.size(), EnumValue.EatX[1]+29 + ((game.player.get(i).yeolggeut.size()-1) * EnumValue.SetSpace(80, 44, game.player.get(i).yeolggeut.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);	
			}
			if(game.player.get(i).ddi.size() > 0)
			{
				SImage.texImage.draw(gl, RR.image.eatnum, EnumValue.EatX[2]+24 + ((game.player.get(i).ddi.size()-1) * EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100)), EnumValue.EatY[i]+46, 20, 20, 20, 20, 0.f, 1.f, 1.f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				// Two-digit counts move the number 4 pixels right, because DrawNum right-aligns
				// and the extra digit grows leftwards.
				if(game.player.get(i).ddi.size() > 9)
				{
					DrawNum(1, game.player.get(i).ddi.size(), EnumValue.EatX[2]+33 + ((game.player.get(i).ddi.size()-1) * EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				}
				else DrawNum(1, game.player.get(i).ddi.size(), EnumValue.EatX[2]+29 + ((game.player.get(i).ddi.size()-1) * EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			if(game.player.get(i).pee.size() > 0)
			{
				SImage.texImage.draw(gl, RR.image.eatnum, EnumValue.EatX[3]+24 + ((game.player.get(i).pee.size()-1) * EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100)), EnumValue.EatY[i]+46, 20, 20, 20, 20, 0.f, 1.f, 1.f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				// The pee badge shows MyPee() rather than the pile size, while its position still
				// follows the pile size.
				if(game.player.get(i).MyPee() > 9)
				{
					DrawNum(1, game.player.get(i).MyPee(), EnumValue.EatX[3]+33 + ((game.player.get(i).pee.size()-1) * EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				}
				else DrawNum(1, game.player.get(i).MyPee(), EnumValue.EatX[3]+29 + ((game.player.get(i).pee.size()-1) * EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
		}
			
		//deck
		if(game.deck.card.size() > 0 && game.deck.card.get(0).TurnAni)
		{
			// While the top deck card has TurnAni set, card53 is drawn 15 pixels above the Kiri
			// point.
			SImage.texCard.draw(gl, RR.card.card53, GameInfo.X_Kiri, GameInfo.Y_Kiri - 15, 41, 119, 41, 119, 0.0f, 1.0f, 1.0f, false);
		}
		
		// Giri cards are drawn from last to first, skipping id 0, so index 0 ends on top.
		for(int i=game.giri.size()-1;i>-1;i--)
		{
			if(game.giri.get(i).id > 0)
			{
				DrawC(game.giri.get(i).id, game.giri.get(i).x, game.giri.get(i).y, 0, game.giri.get(i).scaleX, game.giri.get(i).scaleY, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}
		}
		
		// Player 0's hand is drawn at half brightness (alpha stays 1) unless it is player 0's deck
		// turn with no card selection, go-stop, delay or mission popup pending.
		if(game.turn != EnumValue.Turn.Deck || game.SelectCard || game.GoStop || game.GameDelay || game.Pop_Mission || !game.player.get(0).myturn)
		{
			gl.glColor4f(0.5f, 0.5f, 0.5f, 1f);
		}
		// The first pass draws only resting cards: those that are not moving, touched or marked
		// temp 1. A later pass draws the active ones afterwards, so a dragged or moving card
		// always ends up on top of the hand.
		for(int i=0;i<game.player.get(0).card.size();i++)//player
		{
			if(game.player.get(0).card.get(i).id > 0 && !game.player.get(0).card.get(i).MoveOK && !game.player.get(0).card.get(i).touch && game.player.get(0).card.get(i).temp != 1)
        	{
				DrawC(game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y, 0, game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleY, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
        	}
		}
		// Check icons appear only on player 0's deck turn while no card is touched. check[0], [1]
		// and [2] each have their own icon, 42 pixels above the card.
		if(game.turn == EnumValue.Turn.Deck && game.player.get(0).myturn && !game.player.get(0).touch)
		{
			for(int i=game.player.get(0).card.size()-1;i>-1;i--)
			{
				if(game.player.get(0).card.get(i).check[0] && !game.player.get(0).card.get(i).touch)
				{
					SImage.texGame.draw(gl, RR.game.check002, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y - 42.0f, 30, 30, 30, 30, 0, 1.0f, 1.0f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				
				if(game.player.get(0).card.get(i).check[1] && !game.player.get(0).card.get(i).touch)
				{
					SImage.texGame.draw(gl, RR.game.check003, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y - 42.0f, 30, 30, 30, 30, 0, 1.0f, 1.0f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				
				if(game.player.get(0).card.get(i).check[2] && !game.player.get(0).card.get(i).touch)
				{
					SImage.texGame.draw(gl, RR.game.check004, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y - 42.0f, 30, 30, 30, 30, 0, 1.0f, 1.0f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				
				// Hand mission marks use the same id lists as the floor marks, placed 38 right and
				// 57 down from the card centre.
				if(game.PalssaMission)
				{
					if(game.MissionType > -1)
					{
						for(int k=0;k<8;k++)
						{
							if(game.player.get(0).card.get(i).id == game.PMission[k])
							{
								SImage.texGame.draw(gl, RR.game.check000, game.player.get(0).card.get(i).x + 38.0f, game.player.get(0).card.get(i).y + 57.0f, 26.0f, 24.0f, 26.0f, 24.0f, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
							}
						}
					}
				}
				else
				{
					if(game.MissionType > -1)
					{
						for(int k=0;k<4;k++)
						{
							if(game.player.get(0).card.get(i).id == game.Mmission[k])
							{
								SImage.texGame.draw(gl, RR.game.check000, game.player.get(0).card.get(i).x + 38.0f, game.player.get(0).card.get(i).y + 57.0f, 26.0f, 24.0f, 26.0f, 24.0f, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
							}
						}
					}
					
					if(game.subMissionType > -1)
					{
						for(int k=0;k<3;k++)
						{
							if(game.player.get(0).card.get(i).id == game.Smission[k])
							{
								SImage.texGame.draw(gl, RR.game.check001, game.player.get(0).card.get(i).x + 38.0f, game.player.get(0).card.get(i).y + 57.0f, 21.0f, 25.0f, 21.0f, 25.0f, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
							}
						}
					}
				}
			}
		}
		// Second pass over the hand: touched cards, cards with temp 1, and moving cards.
		for(int i=0;i<game.player.get(0).card.size();i++)
		{
			if(game.player.get(0).card.get(i).touch || game.player.get(0).card.get(i).temp == 1 || game.player.get(0).card.get(i).MoveOK)
        	{
				
				DrawC(game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y, 0, game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleY, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				
        	}
		}
		
		// On player 1's turn the dim tint is cleared before the AI cards are drawn. On player 0's
		// turn the AI cards keep whatever tint the hand was drawn with.
		if(game.player.get(1).myturn)
		{
			gl.glColor4f(1f, 1f, 1f, 1f);
		}
		// AI cards are drawn from last to first. Moving ones get 53 added to y, and are anchored
		// top-left below index 5 and top-right from index 5.
		if(!FHSet.showaicard)
		{
			for(int i=game.player.get(1).card.size()-1;i>-1;i--)//aicard
			{
				if(game.player.get(1).card.get(i).id > 0 )
				{
					if(game.player.get(1).card.get(i).MoveOK)
					{
						if(i < 5)
							DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, 53 + game.player.get(1).card.get(i).y, 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
						else
							DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, 53 + game.player.get(1).card.get(i).y, 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_RIGHT);
					}
					else
					{
						DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, game.player.get(1).card.get(i).y, 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
					}
				}
			}
		}
		// With showaicard set the same loop runs, but resting cards take their y from
		// FHSet.showy[i].
		if(FHSet.showaicard)
		{
			for(int i=game.player.get(1).card.size()-1;i>-1;i--)//aicard
			{
				if(game.player.get(1).card.get(i).id > 0)
				{
					if(game.player.get(1).card.get(i).MoveOK)
					{
						if(i < 5)
							DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, 53 + game.player.get(1).card.get(i).y, 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
						else
							DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, 53 + game.player.get(1).card.get(i).y, 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_RIGHT);
					}
					else
					{
						DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, FHSet.showy[i], 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
					}
				}
			}
		}
		// Clears any tint before the popups.
		gl.glColor4f(1f, 1f, 1f, 1f);
		
		//Popup
		if(!game.GameDelay && !game.effect.E_Del && !game.ShowFloor)
		{
			// Popups wait until GameDelay, E_Del and ShowFloor are all clear, and at most one of
			// card selection, yeolggeut choice or go-stop is shown, in that priority. Layouts are
			// written for a popup top of 200: pop000 sits at PopMove.y and each inner part at
			// PopMove.y + offset - 200, so the whole popup slides with PopMove.
			if(game.SelectCard)
			{
				SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				SImage.texImage.draw(gl, RR.image.pop000, 30, game.PopMove.y, 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				SImage.texGame.draw(gl, RR.game.box001, 80, game.PopMove.y + 232 -200, 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl, RR.game.box000, 69, game.PopMove.y + 321 -200, 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl, RR.game.ment001, 107, game.PopMove.y + 254 -200, 265, 33, 265, 33, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				// The two choices sit at x 107 and 297. S_Button[0] and [1] cover them with
				// mission005, and S_Button[2] shades the confirm button.
				DrawC(game.Save_SelectCard[0], 107, game.PopMove.y + 368 - 200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				DrawC(game.Save_SelectCard[1], 297, game.PopMove.y + 368 - 200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				if(game.PalssaMission)
				{
					if(game.MissionType > -1)
					{
						for(int k=0;k<8;k++)
						{
							for(int m=0;m<2;m++)
							{
								if(game.Save_SelectCard[m] == game.PMission[k])
								{
									// The x of 173 + m*190 is the card x, 107 or 297, plus 66. The
									// marker sits at the lower-right corner of each 1.0-scale
									// card.
									SImage.texGame.draw(gl, RR.game.check000, 173 + (m*190), game.PopMove.y + 368 + 114 - 200, 26.0f, 24.0f, 26.0f, 24.0f, 0.0f, 1, 1, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
				}
				else
				{
					if(game.MissionType > -1)
					{
						for(int k=0;k<4;k++)
						{
							for(int m=0;m<2;m++)
							{
								if(game.Save_SelectCard[m] == game.Mmission[k])
								{
									SImage.texGame.draw(gl, RR.game.check000, 173 + (m*190), game.PopMove.y + 368 + 114 - 200, 26.0f, 24.0f, 26.0f, 24.0f, 0.0f, 1, 1, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
					
					if(game.subMissionType > -1)
					{
						for(int k=0;k<3;k++)
						{
							for(int m=0;m<2;m++)
							{
								if(game.Save_SelectCard[m] == game.Smission[k])
								{
									SImage.texGame.draw(gl, RR.game.check001, 173 + (m*190), game.PopMove.y + 368 + 114 - 200, 21.0f, 25.0f, 21.0f, 25.0f, 0.0f, 1, 1, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
				}
				
				SImage.texGame.draw(gl, RR.game.button002, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
				SImage.texImage.draw(gl, RR.image.poptext000, 149+24, game.PopMove.y + 535 - 200, 135, 27, 135, 27, 0, 1, 1, false);
				if(game.S_Button[0])
					SImage.texAni.draw(gl, RR.ani.mission005, 107, game.PopMove.y + 368 - 200, 76, 114, 76, 114, 0, 1, 1, false);
				if(game.S_Button[1])
					SImage.texAni.draw(gl, RR.ani.mission005, 297, game.PopMove.y + 368 - 200, 76, 114, 76, 114, 0, 1, 1, false);
				if(game.S_Button[2])
					SImage.texImage.draw(gl, RR.image.shade002, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
			}
			
			else if(game.Yeolggeut_Gu == 1)
			{
				SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
				SImage.texImage.draw(gl, RR.image.pop000, 30, game.PopMove.y, 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			
				SImage.texGame.draw(gl, RR.game.box001, 80, game.PopMove.y + 232 -200, 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl, RR.game.box000, 69, game.PopMove.y + 321 -200, 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				// Card id 33 is always the card shown in this popup.
				DrawC(33, 200, game.PopMove.y + 358 -200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

				SImage.texGame.draw(gl, RR.game.button003, 97, game.PopMove.y + 368 -200, 86, 94, 86, 94, 0, 1, 1, false);
				SImage.texGame.draw(gl, RR.game.button003, 297, game.PopMove.y + 368 -200, 86, 94, 86, 94, 0, 1, 1, false);
				SImage.texGame.draw(gl, RR.game.boxtext003, 118, game.PopMove.y + 389 -200, 45, 50, 45, 50, 0, 1, 1, false);
				SImage.texGame.draw(gl, RR.game.boxtext002, 318, game.PopMove.y + 389 -200, 45, 51, 45, 51, 0, 1, 1, false);
				
				SImage.texGame.draw(gl, RR.game.button002, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
				SImage.texImage.draw(gl, RR.image.poptext000, 149+24, game.PopMove.y + 535 - 200, 135, 27, 135, 27, 0, 1, 1, false);
				if(game.S_Button[0])
					SImage.texImage.draw(gl, RR.image.shade004, 97, game.PopMove.y + 368 - 200, 86, 94, 86, 94, 0, 1, 1, false);
				if(game.S_Button[1])
					SImage.texImage.draw(gl, RR.image.shade004, 297, game.PopMove.y + 368 - 200, 86, 94, 86, 94, 0, 1, 1, false);
				if(game.S_Button[2])
					SImage.texImage.draw(gl, RR.image.shade002, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
			}
			
			else if(game.GoStop && !game.waitresult)
			{
				SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
				SImage.texImage.draw(gl, RR.image.pop000, 30, game.PopMove.y, 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				SImage.texGame.draw(gl, RR.game.box001, 80, game.PopMove.y + 232 -200, 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl, RR.game.box000, 69, game.PopMove.y + 321 -200, 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				SImage.texGame.draw(gl, RR.game.box002, 110, game.PopMove.y + 243 -200, 89, 26, 89, 26, 0, 1, 1, false);
				SImage.texGame.draw(gl, RR.game.box003, 110, game.PopMove.y + 271 -200, 89, 26, 89, 26, 0, 1, 1, false);
				
				SImage.texGame.draw(gl, RR.game.button003, 97, game.PopMove.y + 368 -200, 86, 94, 86, 94, 0, 1, 1, false);
				SImage.texGame.draw(gl, RR.game.button003, 297, game.PopMove.y + 368 -200, 86, 94, 86, 94, 0, 1, 1, false);
				SImage.texGame.draw(gl, RR.game.boxtext004, 236, game.PopMove.y + 393 -200, 35, 42, 35, 42, 0, 1, 1, false);
				// Shows player 0's go count plus one next to the go label.
				DrawNum(8, game.player.get(0).go+1, 201, game.PopMove.y + 418 - 29 -200, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl, RR.game.boxtext001, 105, game.PopMove.y + 395 -200, 70, 40, 70, 40, 0, 1, 1, false);
				
				SImage.texGame.draw(gl, RR.game.boxtext000, 317, game.PopMove.y + 391 -200, 48, 44, 48, 44, 0, 1, 1, false);
				SImage.texGame.draw(gl, RR.game.boxtext005, 351, game.PopMove.y + 254 -200, 30, 33, 30, 33, 0, 1, 1, false);
				SImage.texGame.draw(gl, RR.game.button002, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
				SImage.texImage.draw(gl, RR.image.poptext000, 149+24, game.PopMove.y + 535 - 200, 135, 27, 135, 27, 0, 1, 1, false);

				// Score and multiplier are right-aligned at x 159 with DrawNum; combinescore is
				// drawn at x 322 with DrawNumL.
				DrawNum(6, game.player.get(0).score2, 159, game.PopMove.y + 255 - 9 -200, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				DrawNum(6, game.player.get(0).mul, 159, game.PopMove.y + 283 - 9 -200, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				DrawNumL(7, game.player.get(0).combinescore, 322, game.PopMove.y + 270 - 18 -200, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

				if(game.S_Button[0])
					SImage.texImage.draw(gl, RR.image.shade004, 97, game.PopMove.y + 368 - 200, 86, 94, 86, 94, 0, 1, 1, false);
				if(game.S_Button[1])
					SImage.texImage.draw(gl, RR.image.shade004, 297, game.PopMove.y + 368 - 200, 86, 94, 86, 94, 0, 1, 1, false);
				if(game.S_Button[2])
					SImage.texImage.draw(gl, RR.image.shade002, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
			}
		}
		
		// Mission popup over the mask: the main panel at PopMove.y and the sub panel at
		// RePopMove.y.
		if(game.Pop_Mission)
		{
			SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
			SImage.texAni.draw(gl, RR.ani.mission000, 49, game.PopMove.y, SImage.texAni.getWidth(RR.ani.mission000), SImage.texAni.getHeight(RR.ani.mission000), SImage.texAni.getWidth(RR.ani.mission000), SImage.texAni.getHeight(RR.ani.mission000), 0, 1, 1, false);
			SImage.texAni.draw(gl, RR.ani.mission000, 49, game.RePopMove.y, SImage.texAni.getWidth(RR.ani.mission000), SImage.texAni.getHeight(RR.ani.mission000), SImage.texAni.getWidth(RR.ani.mission000), SImage.texAni.getHeight(RR.ani.mission000), 0, 1, 1, false);
			
			if(game.PalssaMission)
			{
				// Palssa mission: card ids 13 to 16 in the first panel and 25 to 28 in the second,
				// 70 pixels apart starting at x 102. The clear, fail or default art is drawn on
				// both panels together.
				for(int i=0;i<4;i++)
				{
					DrawC(i+13, 70*i + 102, game.PopMove.y + 108, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
					DrawC(i+25, 70*i + 102, game.RePopMove.y + 108, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				}
				if(game.Pop_MClear)
				{
					SImage.texAni.draw(gl, RR.ani.mission003, 62, game.PopMove.y + 8, SImage.texAni.getWidth(RR.ani.mission003), SImage.texAni.getHeight(RR.ani.mission003), SImage.texAni.getWidth(RR.ani.mission003), SImage.texAni.getHeight(RR.ani.mission003), 0, 1, 1, false);
					SImage.texAni.draw(gl, RR.ani.mission003, 62, game.RePopMove.y + 8, SImage.texAni.getWidth(RR.ani.mission003), SImage.texAni.getHeight(RR.ani.mission003), SImage.texAni.getWidth(RR.ani.mission003), SImage.texAni.getHeight(RR.ani.mission003), 0, 1, 1, false);
				}
				else if(game.player.get(0).MissionFaild)
				{
					SImage.texAni.draw(gl, RR.ani.mission004, 156, game.PopMove.y + 21, SImage.texAni.getWidth(RR.ani.mission004), SImage.texAni.getHeight(RR.ani.mission004), SImage.texAni.getWidth(RR.ani.mission004), SImage.texAni.getHeight(RR.ani.mission004), 0, 1, 1, false);
					SImage.texAni.draw(gl, RR.ani.mission004, 156, game.RePopMove.y + 21, SImage.texAni.getWidth(RR.ani.mission004), SImage.texAni.getHeight(RR.ani.mission004), SImage.texAni.getWidth(RR.ani.mission004), SImage.texAni.getHeight(RR.ani.mission004), 0, 1, 1, false);
					for(int i=0;i<4;i++)
					{
						SImage.texAni.draw(gl, RR.ani.mission005, 70*i + 102, game.PopMove.y + 108, SImage.texAni.getWidth(RR.ani.mission005), SImage.texAni.getHeight(RR.ani.mission005), SImage.texAni.getWidth(RR.ani.mission005), SImage.texAni.getHeight(RR.ani.mission005), 0, 1, 1, false);
						SImage.texAni.draw(gl, RR.ani.mission005, 70*i + 102, game.RePopMove.y + 108, SImage.texAni.getWidth(RR.ani.mission005), SImage.texAni.getHeight(RR.ani.mission005), SImage.texAni.getWidth(RR.ani.mission005), SImage.texAni.getHeight(RR.ani.mission005), 0, 1, 1, false);
					}
				}
				else
				{
					SImage.texAni.draw(gl, RR.ani.specialm000, 109, game.PopMove.y + 28, SImage.texAni.getWidth(RR.ani.specialm000), SImage.texAni.getHeight(RR.ani.specialm000), SImage.texAni.getWidth(RR.ani.specialm000), SImage.texAni.getHeight(RR.ani.specialm000), 0, 1, 1, false);
					SImage.texAni.draw(gl, RR.ani.specialm001, 109, game.RePopMove.y + 28, SImage.texAni.getWidth(RR.ani.specialm001), SImage.texAni.getHeight(RR.ani.specialm001), SImage.texAni.getWidth(RR.ani.specialm001), SImage.texAni.getHeight(RR.ani.specialm001), 0, 1, 1, false);
				}
			}
			else
			{
				// Normal missions: four Mmission cards from x 102 at 70-pixel steps, and three
				// Smission cards from x 131 at 76-pixel steps. Each panel then shows a clear mark,
				// a fail mark with a cross on each card, or its title with score type and score
				// image.
				for(int i=0;i<4;i++)
				{
					DrawC(game.Mmission[i], 70*i + 102, game.PopMove.y + 108, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				}
				if(game.Pop_MClear)
					SImage.texAni.draw(gl, RR.ani.mission003, 62, game.PopMove.y + 8, SImage.texAni.getWidth(RR.ani.mission003), SImage.texAni.getHeight(RR.ani.mission003), SImage.texAni.getWidth(RR.ani.mission003), SImage.texAni.getHeight(RR.ani.mission003), 0, 1, 1, false);
				else if(game.player.get(0).MissionFaild)
				{
					SImage.texAni.draw(gl, RR.ani.mission004, 156, game.PopMove.y + 21, SImage.texAni.getWidth(RR.ani.mission004), SImage.texAni.getHeight(RR.ani.mission004), SImage.texAni.getWidth(RR.ani.mission004), SImage.texAni.getHeight(RR.ani.mission004), 0, 1, 1, false);
					for(int i=0;i<4;i++)
					{
						SImage.texAni.draw(gl, RR.ani.mission005, 70*i + 102, game.PopMove.y + 108, SImage.texAni.getWidth(RR.ani.mission005), SImage.texAni.getHeight(RR.ani.mission005), SImage.texAni.getWidth(RR.ani.mission005), SImage.texAni.getHeight(RR.ani.mission005), 0, 1, 1, false);
					}
				}
				else
				{
					SImage.texAni.draw(gl, RR.ani.mission001, 109, game.PopMove.y + 28, SImage.texAni.getWidth(RR.ani.mission001), SImage.texAni.getHeight(RR.ani.mission001), SImage.texAni.getWidth(RR.ani.mission001), SImage.texAni.getHeight(RR.ani.mission001), 0, 1, 1, false);
					// MissionPlus chooses jumsutype000, otherwise jumsutype001; subMissionPlus
					// makes the same choice for the sub panel.
					if(game.MissionPlus)
					{
						SImage.texGame.draw(gl, RR.game.jumsutype000, 294, game.PopMove.y + 43, SImage.texGame.getWidth(RR.game.jumsutype000), SImage.texGame.getHeight(RR.game.jumsutype000), SImage.texGame.getWidth(RR.game.jumsutype000), SImage.texGame.getHeight(RR.game.jumsutype000), 0, 1, 1, false);
					}
					else
					{
						SImage.texGame.draw(gl, RR.game.jumsutype001, 294, game.PopMove.y + 43, SImage.texGame.getWidth(RR.game.jumsutype001), SImage.texGame.getHeight(RR.game.jumsutype001), SImage.texGame.getWidth(RR.game.jumsutype001), SImage.texGame.getHeight(RR.game.jumsutype001), 0, 1, 1, false);
					}
					SImage.texGame.draw(gl, game.MissionJumsu+57, 323, game.PopMove.y + 22, SImage.texGame.getWidth(game.MissionJumsu+57), SImage.texGame.getHeight(game.MissionJumsu+57), SImage.texGame.getWidth(game.MissionJumsu+57), SImage.texGame.getHeight(game.MissionJumsu+57), 0, 1, 1, false);
				}
				for(int i=0;i<3;i++)
				{
					DrawC(game.Smission[i], 76*i + 131, game.RePopMove.y + 108, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				}
				if(game.Pop_SMClear)
				{
					SImage.texAni.draw(gl, RR.ani.mission003, 62, game.RePopMove.y + 8, SImage.texAni.getWidth(RR.ani.mission003), SImage.texAni.getHeight(RR.ani.mission003), SImage.texAni.getWidth(RR.ani.mission003), SImage.texAni.getHeight(RR.ani.mission003), 0, 1, 1, false);
				}
				else if(game.player.get(0).SMissionFaild)
				{
					SImage.texAni.draw(gl, RR.ani.mission004, 156, game.RePopMove.y + 21, SImage.texAni.getWidth(RR.ani.mission004), SImage.texAni.getHeight(RR.ani.mission004), SImage.texAni.getWidth(RR.ani.mission004), SImage.texAni.getHeight(RR.ani.mission004), 0, 1, 1, false);
					for(int i=0;i<3;i++)
					{
						SImage.texAni.draw(gl, RR.ani.mission005, 76*i + 131, game.RePopMove.y + 108, SImage.texAni.getWidth(RR.ani.mission005), SImage.texAni.getHeight(RR.ani.mission005), SImage.texAni.getWidth(RR.ani.mission005), SImage.texAni.getHeight(RR.ani.mission005), 0, 1, 1, false);
					}
				}
				else
				{
					SImage.texAni.draw(gl, RR.ani.mission002, 109, game.RePopMove.y + 28, SImage.texAni.getWidth(RR.ani.mission001), SImage.texAni.getHeight(RR.ani.mission001), SImage.texAni.getWidth(RR.ani.mission001), SImage.texAni.getHeight(RR.ani.mission001), 0, 1, 1, false);
					if(game.subMissionPlus)
					{
						SImage.texGame.draw(gl, RR.game.jumsutype000, 294, game.RePopMove.y + 43, SImage.texGame.getWidth(RR.game.jumsutype000), SImage.texGame.getHeight(RR.game.jumsutype000), SImage.texGame.getWidth(RR.game.jumsutype000), SImage.texGame.getHeight(RR.game.jumsutype000), 0, 1, 1, false);
					}
					else
					{
						SImage.texGame.draw(gl, RR.game.jumsutype001, 294, game.RePopMove.y + 43, SImage.texGame.getWidth(RR.game.jumsutype001), SImage.texGame.getHeight(RR.game.jumsutype001), SImage.texGame.getWidth(RR.game.jumsutype001), SImage.texGame.getHeight(RR.game.jumsutype001), 0, 1, 1, false);
					}
					SImage.texGame.draw(gl, game.subMissionJumsu+57, 323, game.RePopMove.y + 22, SImage.texGame.getWidth(game.subMissionJumsu+57), SImage.texGame.getHeight(game.subMissionJumsu+57), SImage.texGame.getWidth(game.subMissionJumsu+57), SImage.texGame.getHeight(game.subMissionJumsu+57), 0, 1, 1, false);
				}
			}
		}
		// The shake popup shows the three saved cards at x 113, 201 and 290; no buttons are drawn
		// here.
		if(game.Shake)
		{
			SImage.texImage.draw(gl, RR.image.mask000, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
			SImage.texImage.draw(gl, RR.image.pop000, 30, game.PopMove.y, 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			SImage.texGame.draw(gl, RR.game.box001, 80, game.PopMove.y + 232 -200, 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			SImage.texGame.draw(gl, RR.game.box000, 69, game.PopMove.y + 321 -200, 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			
			SImage.texGame.draw(gl, RR.game.ment002, 152, game.PopMove.y + 254 -200, 173, 33, 173, 33, 0, 1, 1, false);
			SImage.texGame.draw(gl, RR.game.ment003, 78, game.PopMove.y + 525 - 200, 324, 41, 324, 41, 0, 1, 1, false);

			DrawC(game.Save_SelectCard[0], 113, game.PopMove.y + 357 - 200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			DrawC(game.Save_SelectCard[1], 201, game.PopMove.y + 357 - 200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			DrawC(game.Save_SelectCard[2], 290, game.PopMove.y + 357 - 200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		}
	}

	// Draws a number, shifted left by a different offset depending on whether it exceeds the standard value
	private void NumLineup(GL10 gl, int amount, int standard, float x, float y) {
		// Every call in this class passes 10, so amounts of 11 and up use x - 10 and amounts of 10
		// or less use x - 14.
		if(amount > standard)
			DrawNum(15, amount, x-10, y-8, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		else
			DrawNum(15, amount, x-14, y-8, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
	}

	// Image drawing
	private void Draw(int idx, float x, float y, float r, float g, float b, int anchor) {
		// Draws a texAni image at its own size. The three numbers before the anchor go straight to
		// texAni.draw; callers pass 0 and then the x and y scale there.
		SImage.texAni.draw(gl, idx, x, y, SImage.texAni.getWidth(idx), SImage.texAni.getHeight(idx),
				SImage.texAni.getWidth(idx), SImage.texAni.getHeight(idx),
				r, g, b, anchor);
	}
	
	// draw card
	private void DrawC(int idx, float x, float y, float r, float g, float b, int anchor) {	
		// Ids 50, 51 and 52 are drawn with the image one below, 49, 50 and 51; every other id is
		// drawn as given. Only a single decrement happens, so 51 becomes 50, not 49.
		switch(idx) {
		case 50:
			idx--;
			break;
		case 51:
			idx--;
			break;
		case 52:
			idx--;
			break;
		}
		// Card images are drawn at their texture size.
		SImage.texCard.draw(gl, idx, x, y, 
				SImage.texCard.getWidth(idx), SImage.texCard.getHeight(idx),
				SImage.texCard.getWidth(idx), SImage.texCard.getHeight(idx),
				r, g, b, anchor);
	}

	/*
	 * Number drawing from a digit strip image (ten digits side by side)
	 */
	private void DrawNum(int col, int idx, float x, float y, float r, float g, float b, boolean ltr, int anchor) {
		// width is one tenth of the strip's width: one cell per digit.
		float width = SImage.texImage.getWidth(col+RR.image.num000) / 10f;
		float height = SImage.texImage.getHeight(col+RR.image.num000);
		int len = String.valueOf(idx).length();
		int num[] = new int[len];
		// Digits are split from the highest one down: 407 has length 3, so 407 / 100 = 4, then 7 /
		// 10 = 0, then 7 / 1 = 7.
		for(int i=0; i<len; i++) {
			int div = (int) Math.pow(10, len-i-1);
			num[i] = idx / div;
			idx -= num[i]*div;
		}
		for(int i=0; i<len; i++) {
			// The seventh argument grows by one cell per digit value: digit 0 passes width and
			// digit 4 passes 5 * width. With ltr true the last digit lands at x and earlier digits
			// to its left; with ltr false the first digit starts at x.
			if(ltr)
				SImage.texImage.draw(gl, col+RR.image.num000, x+i*width-width*(len-1), y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
			else
				SImage.texImage.draw(gl, col+RR.image.num000, x+i*width, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
		}
	}

	/*
	 * Long type number drawing
	 */
	private void DrawNumL(int col, long idx, float x, float y, float r, float g, float b, boolean ltr, int anchor) {
		// Same layout as the int version, for long values such as money.
		float width = SImage.texImage.getWidth(col+RR.image.num000) / 10f;
		float height = SImage.texImage.getHeight(col+RR.image.num000);
		int len = String.valueOf(idx).length();
		int num[] = new int[len];
		for(int i=0; i<len; i++) {
			long div = (long) Math.pow(10, len-i-1);
			num[i] = (int) (idx / div);
			idx -= num[i]*div;
		}
		for(int i=0; i<len; i++) {
			if(ltr)
				SImage.texImage.draw(gl, col+RR.image.num000, x+i*width-width*(len-1), y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
			else
				SImage.texImage.draw(gl, col+RR.image.num000, x+i*width, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
		}
	}

	/*
	 * Long type number drawing
	 * Extra spacing (adj_x) between the digits
	 */
	private void DrawNumL(int col, long idx, float adj_x, float x, float y, float r, float g, float b, boolean ltr, int anchor) {
		float width = SImage.texImage.getWidth(col+RR.image.num000) / 10f;
		// step is the cell width plus adj_x, and DrawPopup passes -3, pulling the digits 3 pixels
		// closer. With ltr the digits end one step left of x: width 20, adj_x -3 and three digits
		// place them at x - 51, x - 34 and x - 17.
		float step = width + adj_x;
		float height = SImage.texImage.getHeight(col+RR.image.num000);
		int len = String.valueOf(idx).length();
		int num[] = new int[len];
		for(int i=0; i<len; i++) {
			long div = (long) Math.pow(10, len-i-1);
			num[i] = (int) (idx / div);
			idx -= num[i]*div;
		}
		for(int i=0; i<len; i++) {
			if(ltr)
				SImage.texImage.draw(gl, col+RR.image.num000, x+i*step-step*len, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
			else
				SImage.texImage.draw(gl, col+RR.image.num000, x+i*step, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
		}
	}

	/*
	 * Number drawing with a comma image every three digits
	 * Digits are drawn from the lowest one upwards
	 */
	private void DrawNum(int col, int comma, int idx, float x, float y, float r, float g, float b, boolean ltr, int anchor) {
		// Digits are taken lowest first with (idx / 10^i) % 10, so 1234567 yields 7, 6, 5, 4, 3,
		// 2, 1.
		float width = SImage.texImage.getWidth(col+RR.image.num000) / 10f;
		float height = SImage.texImage.getHeight(col+RR.image.num000);
		int len = String.valueOf(idx).length();
		int num[] = new int[len];
		for(int i=0; i<len; i++)
			num[i] = (idx / (int) Math.pow(10, i)) % 10;
		float diff = 0;
		for(int i=0; i<len; i++) {
			// Before digits 3, 6 and so on, diff grows by the width of the comma image (comma +
			// 133) and the comma fills that gap, at the new digit's right edge and lowered by
			// height / 1.5, giving 1,234,567. With ltr true the number grows leftwards, so x is
			// its right end.
			if(i != 0 && i % 3 == 0) {
				diff += SImage.texImage.getWidth(comma+133);
				if(ltr)
					SImage.texImage.draw(gl, comma+133, x-i*width-diff+width, y+height/1.5f,
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							0, 1, 1, false);
				else
					SImage.texImage.draw(gl, comma+133, x+i*width+diff+width, y+height/1.5f,
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							0, 1, 1, false);
			}
			if(ltr)
				SImage.texImage.draw(gl, col+RR.image.num000, x-i*width-diff, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
			else
				SImage.texImage.draw(gl, col+RR.image.num000, x+i*width+diff, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
		}
	}

	/*
	 * Long type number drawing with a comma image every three digits
	 * Digits are drawn from the lowest one upwards
	 */
	private void DrawNumL(int col, int comma, long idx, float x, float y, float r, float g, float b, boolean ltr, int anchor) {
		// Long version of the same comma layout.
		float width = SImage.texImage.getWidth(col+RR.image.num000) / 10f;
		float height = SImage.texImage.getHeight(col+RR.image.num000);
		int len = String.valueOf(idx).length();
		int num[] = new int[len];
		for(int i=0; i<len; i++) {
			num[i] = (int) ((idx / (long) Math.pow(10, i)) % 10);
		}
		float diff = 0;
		for(int i=0; i<len; i++) {
			if(i != 0 && i % 3 == 0) {
				diff += SImage.texImage.getWidth(comma+133);
				if(ltr)
					SImage.texImage.draw(gl, comma+133, x-i*width-diff+width, y+height/1.5f,
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							0, 1, 1, false);
				else
					SImage.texImage.draw(gl, comma+133, x+i*width+diff+width, y+height/1.5f,
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							0, 1, 1, false);
			}
			if(ltr)
				SImage.texImage.draw(gl, col+RR.image.num000, x-i*width-diff, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
			else
				SImage.texImage.draw(gl, col+RR.image.num000, x+i*width+diff, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
		}
	}

	/*
	 * Draws a number with per-digit images of their own widths and a comma among every three digits
	 * base + 10 is the comma image, base + 11 the unit image drawn when separateSize is 0
	 */
	private void DrawNumFit(int separateSize, int base, long num, float x, float y, int anchor) {
		// Digits come from the characters of the decimal string: the character minus 48 is the
		// digit, and base + digit is its image, so each digit keeps its own width.
		String text = String.valueOf(num);
		float height = SImage.texImage.getHeight(base);

		float[] image_size = new float[text.length()];

		float sub_x = 0;
		float total_width = 0;
		for(int idx = 0; idx < text.length(); idx++) {
			int target = text.charAt(idx) - 48;

			image_size[idx] = SImage.texImage.getWidth(base + target);
			total_width += image_size[idx];
		}

		// Integer division counts the comma slots reserved in the total width, one per comma
		// drawn below, so "1234567" reserves 2 and "123456" 1.
		float temp = (text.length() - 1) / 3;
		total_width += temp * SImage.texImage.getWidth(base + 10);
		total_width += (separateSize == 0) ? SImage.texImage.getWidth(base + 11) : 0;
		// The low four bits of anchor, shifted right by one, multiply the height subtracted from
		// y. The next four bits, shifted the same way, multiply the total width subtracted from x.
		float sub_y = y - height * ((anchor & 0xf) >> 1);
		float sub_x_copy = x - total_width * (((anchor >> 4) & 0xf) >> 1);
		for(int idx = 0; idx < text.length(); idx++) {
			SImage.texImage.draw(gl, base + text.charAt(idx) - 48, sub_x_copy + sub_x, sub_y, 1, 1);
			sub_x += image_size[idx];
			// A comma follows a digit when the number of digits after it is a multiple of three.
			// For "1234567" that is after index 0 (six left) and index 3 (three left), and never
			// after the last digit.
			if(idx < text.length() - 1 && (text.length() - idx) % 3 == 1) {
				// The comma is placed so half its height hangs below the digits' bottom edge, and
				// its width is added before the next digit.
				SImage.texImage.draw(gl, base + 10, sub_x_copy + sub_x,
						sub_y + height - SImage.texImage.getHeight(base + 10) * 0.5f, 1, 1);
				sub_x += SImage.texImage.getWidth(base + 10);
			}
		}

		// With separateSize 0, the unit image base + 11 is appended bottom-aligned with the
		// digits; its width was already counted in total_width.
		if(separateSize == 0)
			SImage.texImage.draw(gl, base + 11, sub_x_copy + sub_x,
					sub_y + height - SImage.texImage.getHeight(base + 11), 1, 1);
	}

	// buttons created
	public void makeButton() {
		// m_nIBHeader holds two ints per button, passed to the ImageButton constructor.
		// m_nIBLink[i] says how many five-int records of m_nIBData belong to button i, and they
		// are taken in order.
		SImage.imageButton = new ImageButton[SImage.m_nIBHeader.length / 2];
		int idxSt = 0;
		for(int i = 0; i < SImage.imageButton.length; i++) {
			SImage.imageButton[i] = new ImageButton(SImage.m_nIBHeader[i * 2],
					SImage.m_nIBHeader[i * 2 + 1]);
			for(int j = idxSt; j < SImage.m_nIBLink[i] + idxSt; j++)
				SImage.imageButton[i].addImage(SImage.m_nIBData[j * 5],
						SImage.m_nIBData[j * 5 + 1],
						SImage.m_nIBData[j * 5 + 2],
						SImage.m_nIBData[j * 5 + 3],
						SImage.m_nIBData[j * 5 + 4]);
			// idxSt is the running record offset. Links {2, 1} give button 0 records 0 and 1 (ints
			// 0 to 9) and button 1 record 2 (ints 10 to 14).
			idxSt += SImage.m_nIBLink[i];
		}
	}

	/*
	 * Popup drawing
	 * A negative idx draws nothing and moves on to the next stage instead
	 */
	public void DrawPopup(int idx) {
		// A negative idx changes the stage instead of drawing. idx 0 to 6 each draw a popup over
		// popbg with their own label and buttons; other non-negative values draw only the
		// background.
		int result = 0;
		int i = 0;
		if(idx < 0) {
			// Only when every opponent from index 1 on has no money left are all of them refilled
			// (the current opponent's money too, which Save copies into its slot), the game saved
			// and the level reset to 1.
			if(game.don.AllClear) {
				// result counts opponents from index 1 that still have money; index 0 is never
				// counted.
				for(int j=1; j<game.don.aiMoney.length; j++)
					if(game.don.aiMoney[j] > 0)
						result++;
				if(result == 0) {
					for(int j=1; j<game.don.aiMoney.length; j++)
						game.don.aiMoney[j] = 1000000000;
					game.player.get(1).Money = 1000000000;
					// Message code 2000 carries the text to show and goes through
					// MainActivity.handler.
					MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(2000, "모두 클리어하여 스테이지를 초기화합니다."));
					game.Save();
					// Level returns to 1 only after game.Save() has run.
					game.don.Level = 1;
				}
			} else {
				// Walks the opponents from index 1. The first one still holding money ends the
				// walk with no change. The first one out of money whose aiLock is 0 becomes the
				// level, with Popup set to 4, LevelUp called and message 300 sent. Opponents out
				// of money with a non-zero lock are passed over.
				for(i=1; i<game.don.aiLock.length; i++) {
					if(game.don.aiMoney[i] > 0) {
						break;
					} else if(game.don.aiLock[i] == 0) {
						FHSet.Popup = 4;
						don.Level = i;
						game.player.get(1).Money = game.don.aiMoney[i];
						game.LevelUp();
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 3, 0));
						return;
					}
				}
				// If the walk passes every index, Level becomes aiLock.length and LevelUp runs.
				if(i == game.don.aiLock.length) {
					don.Level = i;
					game.LevelUp();
				}
			}
			return;
		}
		else {
			if(idx == 2) {
				// For popup 2 the popbg height is stretched by (banner height scaled to 1000 +
				// 350) / 361. With bannerPixel[1] at 100 and m_nLCDHeight at 1000 that is 450 /
				// 361, about 1.25; the integer division happens before the float division.
				float adj_y = (SImage.bannerPixel[1]*1000/SImage.m_nLCDHeight + 350) / 361f;
				SImage.texMenu.draw(gl, RR.menu.popbg, 0, 0, 1, adj_y);
			} else
				SImage.texMenu.draw(gl, RR.menu.popbg, 0, 0, 1, 1);
		}
		switch(idx) {
		case 0:
			// Stage popup: level image don.Level + 30, the pot, the opponent's money from
			// aiMoney[Level], and buttons 54 and 55.
			SImage.texMenu.draw(gl, don.Level+30, 29, 326, 1, 1);
			SImage.texMenu.draw(gl, RR.menu.popword0, 210, 378, 1, 1); // lable
			DrawNumL(12, (long)game.SumPandon, -3, 502, 375, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			DrawNumL(12, game.don.aiMoney[don.Level], -3, 502, 460, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			for(i=54; i<56; i++)
				SImage.imageButton[i].draw(gl);
			// Button 62 appears only while Level is below aiMoney.length - 3 and
			// FHView.isTJavailable() returns true.
			if(don.Level < (game.don.aiMoney.length-3) && FHView.isTJavailable()) {
				SImage.imageButton[62].draw(gl);
			}
			break;
		case 1:
			SImage.texMenu.draw(gl, RR.menu.popword1, 142, 372, 1, 1); // lable
			SImage.imageButton[56].draw(gl);
			break;
		case 2:
			// dy is the same banner height scaled to 1000. The label moves up by dy / 2, and
			// buttons 57 and 58 are drawn with an offset of dy / 2.
			int dy = SImage.bannerPixel[1]*1000/SImage.m_nLCDHeight;
			SImage.texMenu.draw(gl, RR.menu.popword2, 152, 415-dy/2, 1, 1); // lable
			for(i=57; i<59; i++)
				SImage.imageButton[i].draw(gl, 0, dy/2);
			break;
		case 3:
			// Case 3 shows the current level, with aiMoney[Level].
			SImage.texMenu.draw(gl, don.Level+30, 29, 326, 1, 1);
			SImage.texMenu.draw(gl, RR.menu.allin, 45, 391, 1, 1); // lable
			SImage.texMenu.draw(gl, RR.menu.popword3, 210, 378, 1, 1); // lable
			DrawNumL(12, game.don.aiMoney[don.Level], -3, 502, 460, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			SImage.imageButton[59].draw(gl);
			break;
		case 4:
			// Case 4 shows the level below the current one: image Level + 29 and aiMoney[Level -
			// 1].
			SImage.texMenu.draw(gl, don.Level+29, 29, 326, 1, 1);
			SImage.texMenu.draw(gl, RR.menu.allin, 45, 391, 1, 1); // lable
			SImage.texMenu.draw(gl, RR.menu.popword3, 210, 378, 1, 1); // lable
			DrawNumL(12, game.don.aiMoney[don.Level-1], -3, 502, 460, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			SImage.imageButton[59].draw(gl);
			break;
		case 5:
			SImage.texMenu.draw(gl, RR.menu.popword4, 142, 372, 1, 1);
			SImage.imageButton[56].draw(gl);
			break;
		case 6:
			// Case 6 draws buttons 60 and 61.
			SImage.texMenu.draw(gl, RR.menu.popword5, 102, 372, 1, 1);
			for(i=60; i<62; i++)
				SImage.imageButton[i].draw(gl);
			break;
		}
	}

	public void DrawGameMenu() {}

	public void DrawSetting() {}

	public void PlayPalssa(int idx) {}

	public void DrawBuy() {}

	public void DrawShop() {}
}
