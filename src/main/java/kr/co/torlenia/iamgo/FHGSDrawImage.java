package kr.co.torlenia.iamgo;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.ImageRepeat;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;

public class FHGSDrawImage {
	
	
	private 		GL10 				gl;					//openGl
	private 		GameMain 		game;				//application main
	
    private Gostop don;


    
    //** 동작 이미지 모음
    private ArrayList<ImageRepeat> mEffect = new ArrayList<ImageRepeat>(); //일반 효과
    
    /**
     * These values are indices into Info_Effect and mEffect, not free identifiers. A new name must
     * take the next index and get a matching row appended to Info_Effect.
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
	
    
    
	private int frame = 0;
	
	
	/**
	 * questX and questY are parallel arrays of 24 entries and must be kept the same length.
	 */
	private float questX[] = {148,148,148,111,148,111,60,148,68,89,148,67,111,111,108,148,148,65,89,84,  148,102,100,90};
	private float questY[] = {70,70,70,70,70,70,70,70,33,69,70,70,70,70,37,70,70,70,70,70,  70,70,70,70};
	/**
	 * Each row is the frame-number list for one effect, and the row index must equal its Name_
	 * constant (row 0 is Name_Boomb, row 73 is Name_Palssa). Inserting or removing a row shifts
	 * every later effect onto the wrong animation.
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
	public FHGSDrawImage(GL10 g,GameMain game,Gostop gb)
	{
		gl = g;
		this.game = game;
		don = gb;
		
		//** 애니메이션 
		for(int i=0;i<this.Info_Effect.length;i++) 
		{
			// mEffect is filled in Info_Effect order, so mEffect.get(Name_X) is the animation for
			// Name_X. There are 74 entries, indices 0 to 73.
			mEffect.add(new ImageRepeat(Info_Effect[i]));
		}
		    	 
		 frame = 0;
		
		
	}


	/**
	 * Resets every effect animation through ImageRepeat.Init. Nothing in this class re-creates the
	 * ImageRepeat objects, so their frame lists stay as built in the constructor.
	 */
	public void Init()
	{
		for(int i=0;i<mEffect.size();i++) 
		{
			mEffect.get(i).Init();
		}
	}
	
    /**
     * The item button, all-in and smoke effects are checked on every call, before the GameDelay
     * test. The queued Effect.Eff codes and the caution effects run only while game.GameDelay is
     * true.
     */
    public void PlayEffect(GameMain game)  //이펙트를 재생시킴 
    {
    	if(!game.T_Button[2]) PlayItemBut(); 
    	// Tests the go count of player 1 only. Player 0's count has no effect here.
    	if(game.player.get(1).go>0) PlayAllin();
    	if(Effect.E_Board==2) PlaySmoke();
    	if(game.GameDelay)
    	{
    		//** 대기 중인 이펙트 내용을 수행시킴 
	    	for(int i=0;i<Effect.Eff.size();i++)
	    	{
	    		// Codes are handled in queue order. Several codes in one pass each start their
	    		// effect.
	    		switch(Effect.Eff.get(i))
	    		{
	    			// For a go, the count shown is the opponent's go value. If neither player has
	    			// myturn set, nothing is played.
	    			case 1:
	    				//** 고
	            		if(game.player.get(0).myturn) PlayGo(game.player.get(1).go,EnumValue.time.get(4).Count);
	            		else if(game.player.get(1).myturn) PlayGo(game.player.get(0).go,EnumValue.time.get(4).Count);
	    				break;
	    			case 2:
	    				//** 폭탄 터짐
	        			PlayBoomb(EnumValue.time.get(4).Count);
	    				break;	
	    				
	    			case 3:
	    				//** 일반 먹기
	    				PlaySteal(EnumValue.time.get(4).Count);
	    				break;
	    				
	    			case 4:		//** 쪽
	    				PlayZzok();
	    				break;
	
	    			case 5:
			    		//** 뻑 
	    				PlayBbuk(EnumValue.time.get(4).Count);
	    				break;
	    				
	    			case 6:
	    				//** 뻑먹기  
	    				PlayEatBbuk(EnumValue.time.get(4).Count);
	    				break;
	    		
	    			//=========================================
	    			//** 아래는 같이 나타날 이미지가 정해져있음. 각각을 출력. 
	    			//=========================================
	    			case 8: 	//	홍단
		    			PlayHongdan();
		    			PlayStar();
		    			break;
		    			
	    			case 9:	//	청단
		    			PlayChungdan();
		    			PlayStar();
		    			break;
		    			
	    			case 10: 	//	초단
		    			PlayChodan();
		    			PlayStar();
		    			break;
					
					case 11:	//	3광 
						PlayStarG1(EnumValue.time.get(4).Count);
						PlayGwang3();
						PlayStarG();
						break;
						
					case 12:	//	4광
						PlayStarG1(EnumValue.time.get(4).Count);
						PlayGwang4();
						PlayStarG();
						break;
						
					case 13: 	//	5광
						// 5광 uses PlayStarG2, while 3광 and 4광 use PlayStarG1.
						PlayStarG2(EnumValue.time.get(4).Count);
						PlayGwang5();
						PlayStarG();
						break;
		    			
					case 14: 	//	고도리 
						PlayGodori(EnumValue.time.get(4).Count);
						PlayGodoriSB(EnumValue.time.get(4).Count);
						break;
						
					case 15:   	//	스톱
						PlayStop(EnumValue.time.get(4).Count);
						break;
	    				
					case 16:
						PlayClean(EnumValue.time.get(4).Count);
						break;
						
					case 17:  	//	따닥
						PlayDdack(EnumValue.time.get(4).Count);
						break;

					case 18:  	//	나가리
						PlayNagari(EnumValue.time.get(4).Count);
						break;
						
					case 19:  //미션
						// The mission effect is skipped while game.PalssaMission is set, but code
						// 19 is still consumed like any other code.
						if(!game.PalssaMission) PlayMission(EnumValue.time.get(4).Count);
						break;
						
					case 20:
						PlaySubMission(EnumValue.time.get(4).Count);
						break;
	    			
					// Codes 29 to 31 reuse the plain capture effect of code 3.
					case 29:
					case 30:
					case 31:
	    				PlaySteal(EnumValue.time.get(4).Count);
	    			break;

	    			// Codes 100 to 105, 111 to 113, 115 and 116 all play PlaySymbol. Codes 114 and
	    			// 122 to 124 use PlaySymbol2 instead.
	    			case 100:
	    			case 101:
	    			case 102:
	    			case 103:
	    			case 104:
	    			case 105:
	    			case 111:
	    			case 112:
	    			case 113:
	    			case 115:
	    			case 116:
	    				PlaySymbol(EnumValue.time.get(4).Count);
	    			break;
	    			
	    			case 114:
	    			case 122:
	    			case 123:
	    			case 124:
	    				PlaySymbol2(EnumValue.time.get(4).Count);
	    			break;
	    			// Unlisted codes, such as 7, 21 to 28, 106 to 110 and 117 to 121, are ignored
	    			// without error.
	    			default:
	    				continue;
	
	    		}
	    	}
	
	    	//** 결과에 따른 경고 알림 이펙트
	    	if(Effect.E_WGodol==1||Effect.E_WGodol==2) PlayCaution(EnumValue.time.get(4).Count,0);
	    	// Each warning value, 1 or 2, starts the same caution effect. The second argument
	    	// chooses the kind: 0 for 고도리, 1 for 청단, 2 for 홍단 and 3 for 초단. Several warnings can
	    	// play in the same call.
	    	if(Effect.E_WChung==1||Effect.E_WChung==2) PlayCaution(EnumValue.time.get(4).Count,1);
	    	if(Effect.E_WHong ==1||Effect.E_WHong==2) PlayCaution(EnumValue.time.get(4).Count,2);	
	    	if(Effect.E_WCho  ==1||Effect.E_WCho==2) PlayCaution(EnumValue.time.get(4).Count,3);	
    	}

    }
    
}
