/*
 * Keeps the game's shared settings as public static fields: X and Y float arrays for cards, stacks
 * and shares, sound ids with matching enable flags, Bgm ids, Touch_ arrays, and two parallel sets
 * of delays with their enable flags. No instance is needed, and all code reads and writes the same
 * single copy with no locking. Scalars start at 0 or false. Each array except USE_SkillName is
 * created at its declared size with zeroed entries, and USE_SkillName stays null until SetSkill
 * runs. SetSkill is the only method, and it copies a caller's skill array into shared state.
 */
package kr.co.torlenia.game;

/**
 * No constructor is declared, so the default public one exists, but an instance holds nothing of
 * its own because every member is static.
 */
public class GameInfo {

	/**
	 * Both Bgm ids start at 0 until assigned, so an unset id cannot be told apart from an id of 0.
	 */
	public static int BgmID_Background;
	public static int BgmID_Menu;
	/**
	 * MAX_LEVEL starts at 0, and nothing in this class bounds it or checks any level against it.
	 */
	public static int MAX_LEVEL;
	/**
	 * Two floats declared on one line, both 0 until written; unlike the P-card X and Y arrays
	 * below, they are single values rather than one per slot.
	 */
	public static float W_PCard,H_PCard;
	/**
	 * X_FCard and Y_FCard are both sized 12, so one index read from both is valid from 0 to 11,
	 * and index 12 throws ArrayIndexOutOfBoundsException.
	 */
	public static float[] X_FCard=new float[12];
	public static float[] Y_FCard=new float[12];
	public static float[] X_FStack=new float[7];//7층
	public static float[] Y_FStack=new float[7];
	/**
	 * Two rows of ten give 20 slots: the first index runs 0 to 1 and the second 0 to 9, so
	 * X_PCard[1][9] is the last slot.
	 */
	public static float[][] X_PCard=new float[2][10];
	public static float[][] Y_PCard=new float[2][10];
	/**
	 * Eight entries, valid indexes 0 to 7; Y_FShare has the same size.
	 */
	public static float[] X_FShare=new float[8];
	public static float[] Y_FShare=new float[8];
	/**
	 * These have the same 2 by 10 shape as X_PCard and Y_PCard, so one row and column index fits
	 * all four arrays.
	 */
	public static float[][] X_PShare=new float[2][10];
	public static float[][] Y_PShare=new float[2][10];
	/**
	 * A single X and Y pair, both 0 until written.
	 */
	public static float X_Kiri,Y_Kiri;
	/**
	 * ShakeAfter starts at 0 and has no range check in this class.
	 */
	public static int ShakeAfter;
	//Load
	public static int[] USE_SkillName;
	//Game Play
	public static boolean USE_GameQuest;
	/**
	 * These three flags, like USE_GameQuest above, default to false, so each reads as off until
	 * set to true.
	 */
	public static boolean USE_Zoker;
	public static boolean USE_TwopeeBoomb;
	public static boolean USE_SpecialMission;
	//POP Card
	public static float Set_ShakePopStartY;
	/**
	 * These Y values come in StartY and EndY pairs for each pop name; each starts at 0, so an
	 * unset pair has equal start and end.
	 */
	public static float Set_ShakePopEndY;
	public static float Set_GoPopStartY,Set_GoPopEndY;
	public static float Set_YeolPopStartY,Set_YeolPopEndY;
	public static float Set_SelectCardPopStartY;
	public static float Set_SelectCardPopEndY;
	public static float Set_MissionPop1StartY;
	public static float Set_MissionPop1EndY;
	public static float Set_MissionPop2StartY;
	public static float Set_MissionPop2EndY;
    
	/**
	 * Builds a new array of the same length and copies each element, so later changes to the
	 * caller's array do not reach USE_SkillName; for example, {3, 7} yields a new two-element
	 * array holding 3 and 7. Each call replaces the previous array as a whole. An empty input
	 * leaves a zero-length array rather than null, and a null input throws NullPointerException at
	 * skillName.length.
	 */
	public static void SetSkill(int[] skillName){
		USE_SkillName=new int[skillName.length];
		for(int i=0;i<skillName.length;i++){
			USE_SkillName[i]=skillName[i];
		}
	}
	//Vibe
	public static boolean VibeUSE;
	/**
	 * VibeUSE and VibeUSE_Boomb are separate flags, both false by default, and this class does not
	 * tie one to the other.
	 */
	public static boolean VibeUSE_Boomb;
	//SoundEffect
	public static int SoundID_Card_Share;
	/**
	 * Every SoundID_ field shares its suffix with a SoundUSE_ boolean declared further down, so
	 * each id has its own enable flag; ids start at 0 and flags at false.
	 */
	public static int SoundID_Card_Same;
	public static int SoundID_Card_Board;
	
	public static int SoundID_QuestAppear;
	public static int SoundID_QuestClear;
	public static int SoundID_Caution;
	public static int SoundID_Clear_Hongdan;
	public static int SoundID_Clear_Chungdan;
	public static int SoundID_Clear_Chodan;
	public static int SoundID_Clear_Godori;
	public static int SoundID_Clear_Palssa;
	public static int SoundID_Clear_Mission;
	public static int SoundID_Gwang_Three;
	public static int SoundID_Gwang_Four;
	public static int SoundID_Gwang_Five;
	public static int SoundID_Gwang_Background;
	/**
	 * The nine Go ids are separate fields rather than an array, so code that picks one by a count
	 * from one to nine must name each field.
	 */
	public static int SoundID_Go_One;
	public static int SoundID_Go_Two;
	public static int SoundID_Go_Three;
	public static int SoundID_Go_Four;
	public static int SoundID_Go_Five;
	public static int SoundID_Go_Six;
	public static int SoundID_Go_Seven;
	public static int SoundID_Go_Eight;
	public static int SoundID_Go_Nine;
	public static int SoundID_Stop;
	public static int SoundID_Boomb;
	public static int SoundID_EffBoomb;
	public static int SoundID_Shake;
	public static int SoundID_Bbuk;
	public static int SoundID_Zzock;
	public static int SoundID_Ddadack;
	public static int SoundID_Clean;
	public static int SoundID_Heading;
	public static int SoundID_PeeSteal;
	public static int SoundID_MissionAppear;

	public static int SoundID_EatBbuk;
	public static int SoundID_Popup;
	public static int SoundID_Game_Win;
	public static int SoundID_Game_Lose;
	
	/**
	 * Sixteen item sound ids follow, six here and ten in the next group, and each is matched by a
	 * SoundUSE_Item_ flag with the same suffix.
	 */
	public static int SoundID_Item_Pandon;
	public static int SoundID_Item_PartAllSteal;
	public static int SoundID_Item_GwangSteal;
	public static int SoundID_Item_PeeSteal;
	public static int SoundID_Item_DdiSteal;
	public static int SoundID_Item_YeolSteal;

	public static int SoundID_Item_CardAllSteal;
	public static int SoundID_Item_GwangAllSteal;
	public static int SoundID_Item_PeeAllSteal;
	public static int SoundID_Item_DdiAllSteal;
	public static int SoundID_Item_YeolggeutAllSteal;
	public static int SoundID_Item_GodoriSteal;
	public static int SoundID_Item_ChungdanSteal;
	public static int SoundID_Item_ChodanSteal; 
	public static int SoundID_Item_HongdanSteal;
	public static int SoundID_Item_CardAllChange;

	/**
	 * All of these flags default to false, so every sound reads as disabled until its flag is set.
	 */
	public static boolean SoundUSE_QuestAppear;
	public static boolean SoundUSE_QuestClear;
	public static boolean SoundUSE_Caution;
	public static boolean SoundUSE_Clear_Hongdan;
	public static boolean SoundUSE_Clear_Chungdan;
	public static boolean SoundUSE_Clear_Chodan;
	public static boolean SoundUSE_Clear_Godori;
	public static boolean SoundUSE_Clear_Palssa;
	public static boolean SoundUSE_Clear_Mission;
	public static boolean SoundUSE_Gwang_Three;
	public static boolean SoundUSE_Gwang_Four;
	public static boolean SoundUSE_Gwang_Five;
	public static boolean SoundUSE_Gwang_Background;
	public static boolean SoundUSE_Go_One;
	public static boolean SoundUSE_Go_Two;
	public static boolean SoundUSE_Go_Three;
	public static boolean SoundUSE_Go_Four;
	public static boolean SoundUSE_Go_Five;
	public static boolean SoundUSE_Go_Six;
	public static boolean SoundUSE_Go_Seven;
	public static boolean SoundUSE_Go_Eight;
	public static boolean SoundUSE_Go_Nine;
	public static boolean SoundUSE_Stop;
	public static boolean SoundUSE_PeeSteal;
	public static boolean SoundUSE_Boomb;
	public static boolean SoundUSE_EffBoomb;
	public static boolean SoundUSE_Shake;
	public static boolean SoundUSE_Bbuk;
	public static boolean SoundUSE_EatBbuk;
	public static boolean SoundUSE_Zzock;
	public static boolean SoundUSE_Ddadack;
	public static boolean SoundUSE_Clean;
	public static boolean SoundUSE_Heading;
	public static boolean SoundUSE_MissionAppear;
	public static boolean SoundUSE_Popup;
	public static boolean SoundUSE_Card_Share;
	public static boolean SoundUSE_Card_Same;
	public static boolean SoundUSE_Card_Board;
	public static boolean SoundUSE_Game_Win;
	public static boolean SoundUSE_Game_Lose;
	

	public static boolean SoundUSE_Item_Pandon;
	public static boolean SoundUSE_Item_PartAllSteal;
	public static boolean SoundUSE_Item_GwangSteal;
	public static boolean SoundUSE_Item_PeeSteal;
	public static boolean SoundUSE_Item_DdiSteal;
	public static boolean SoundUSE_Item_YeolSteal;

	public static boolean SoundUSE_Item_CardAllSteal;
	public static boolean SoundUSE_Item_GwangAllSteal;
	public static boolean SoundUSE_Item_PeeAllSteal;
	public static boolean SoundUSE_Item_DdiAllSteal;
	public static boolean SoundUSE_Item_YeolggeutAllSteal;
	public static boolean SoundUSE_Item_GodoriSteal;
	public static boolean SoundUSE_Item_ChungdanSteal;
	public static boolean SoundUSE_Item_ChodanSteal; 
	public static boolean SoundUSE_Item_HongdanSteal;
	public static boolean SoundUSE_Item_CardAllChange;
	
	
	/**
	 * Only BgmID_Background has a matching BgmUSE_ flag; BgmID_Menu has none.
	 */
	public static boolean BgmUSE_Background;
	//Touch
	public static float[] Touch_Game_Chongtong_Yes=new float[4];
	public static float[] Touch_Game_Chongtong_No=new float[4];
	public static float[] Touch_Game_Chongtong_OK=new float[4];
	public static float[] Touch_Game_SelectCard_Left=new float[4];
	public static float[] Touch_Game_SelectCard_Right=new float[4];
	public static float[] Touch_Game_SelectCard_Show=new float[4];
	public static float[] Touch_Game_SelectYeol_Left=new float[4];
	public static float[] Touch_Game_SelectYeol_Right=new float[4];
	public static float[] Touch_Game_SelectYeol_Show=new float[4];
	public static float[] Touch_Game_ShowMission=new float[4];
	public static float[] Touch_Game_ChangeMode=new float[4];
	public static float[] Touch_Game_Result_ShowInfo=new float[4];
	public static float[] Touch_Game_Result_Shop=new float[4];
	public static float[] Touch_Game_ResultWin_Stop=new float[4];
	public static float[] Touch_Game_ResultWin_Milgi=new float[4];
	public static float[] Touch_Game_ResultWin_Continue=new float[4];
	public static float[] Touch_Game_ResultWin_OK=new float[4];
	public static float[] Touch_Game_ResultLose_Stop=new float[4];
	public static float[] Touch_Game_ResultLose_Continue=new float[4];
	public static float[] Touch_Game_ResultLose_OK=new float[4];
	public static float[] Touch_Game_Result_MilgiOK=new float[4];
	public static float[] Touch_Game_Result_MilgiYes=new float[4];
	public static float[] Touch_Game_Result_MilgiNo=new float[4];
	public static float[] Touch_Game_Nojumsu_OK=new float[4];
	public static float[] Touch_Game_Nagari_OK=new float[4];
	/**
	 * Delay_Quest stands alone, outside both the Normal and the Adult delay sets.
	 */
	public static int Delay_Quest;
	
	//Adult Talk Delay
	public static int Delay_Normal_Bbuk;
	/**
	 * The Delay_Normal_ fields mirror the Delay_Adult_ fields by suffix, plus
	 * Delay_Normal_ClearQuest, which has no Adult or AdultUSE counterpart; all of them start at 0.
	 */
	public static int Delay_Normal_EatBbuk;
	public static int Delay_Normal_BbukPop;
	public static int Delay_Normal_Go;
	public static int Delay_Normal_Stop;
	public static int Delay_Normal_Chodan;
	public static int Delay_Normal_Chungdan;
	public static int Delay_Normal_Hongdan;
	public static int Delay_Normal_Godori;
	public static int Delay_Normal_Palssa;
	public static int Delay_Normal_GwangSteal;
	public static int Delay_Normal_PeeSteal;
	public static int Delay_Normal_DdiSteal;
	public static int Delay_Normal_YeolSteal;
	public static int Delay_Normal_Clean;
	public static int Delay_Normal_Ddadak;
	public static int Delay_Normal_Caution;
	public static int Delay_Normal_ClearQuest;
	public static int Delay_Normal_FiveScoreStart;
	public static int Delay_Normal_Shake;
	public static int Delay_Normal_Heading;
	public static int Delay_Normal_Zzock;
	public static int Delay_Normal_GwangShield;
	public static int Delay_Normal_PeeShield;
	public static int Delay_Normal_DdiShield;
	public static int Delay_Normal_YeolShield;
	public static int Delay_Normal_Nagari;
	public static int Delay_Normal_MainMissionClear;
	public static int Delay_Normal_SubMissionClear;
	public static int Delay_Normal_EndItem;
	public static int Delay_Normal_ActiveItem;
	public static int Delay_Normal_ModeChange;
	public static int Delay_Normal_CreatMission;

	/**
	 * Both sets declare the Gwang count and Boomb delays as a separate group with the same four
	 * suffixes.
	 */
	public static int Delay_Normal_ThreeGwang;
	public static int Delay_Normal_FourGwang;
	public static int Delay_Normal_FiveGwang;
	public static int Delay_Normal_Boomb;
	
	/**
	 * Delay_Share belongs to neither the Normal nor the Adult set.
	 */
	public static int Delay_Share;
	
	//AdultAdult
	public static int Delay_Adult_Bbuk;
	/**
	 * The Delay_Adult_ fields carry the same suffixes as the Delay_AdultUSE_ flags below, one int
	 * for each boolean.
	 */
	public static int Delay_Adult_EatBbuk;
	public static int Delay_Adult_BbukPop;
	public static int Delay_Adult_Go;
	public static int Delay_Adult_Stop;
	public static int Delay_Adult_Chodan;
	public static int Delay_Adult_Chungdan;
	public static int Delay_Adult_Hongdan;
	public static int Delay_Adult_Godori;
	public static int Delay_Adult_Palssa;
	public static int Delay_Adult_GwangSteal;
	public static int Delay_Adult_PeeSteal;
	public static int Delay_Adult_DdiSteal;
	public static int Delay_Adult_YeolSteal;
	public static int Delay_Adult_Clean;
	public static int Delay_Adult_Ddadak;
	public static int Delay_Adult_Caution;
	public static int Delay_Adult_FiveScoreStart;
	public static int Delay_Adult_Shake;
	public static int Delay_Adult_Heading;
	public static int Delay_Adult_Zzock;
	public static int Delay_Adult_GwangShield;
	public static int Delay_Adult_PeeShield;
	public static int Delay_Adult_DdiShield;
	public static int Delay_Adult_YeolShield;
	public static int Delay_Adult_Nagari;
	public static int Delay_Adult_MainMissionClear;
	public static int Delay_Adult_SubMissionClear;
	public static int Delay_Adult_EndItem;
	public static int Delay_Adult_ActiveItem;
	public static int Delay_Adult_ModeChange;
	public static int Delay_Adult_CreatMission;
	
	public static int Delay_Adult_ThreeGwang;
	public static int Delay_Adult_FourGwang;
	public static int Delay_Adult_FiveGwang;
	public static int Delay_Adult_Boomb;
	
	//AdultAdult
	public static boolean Delay_AdultUSE_Bbuk;
	/**
	 * Each flag defaults to false and pairs by suffix with a Delay_Adult_ int; the Normal delays
	 * have no such flags.
	 */
	public static boolean Delay_AdultUSE_EatBbuk;
	public static boolean Delay_AdultUSE_BbukPop;
	public static boolean Delay_AdultUSE_Go;
	public static boolean Delay_AdultUSE_Stop;
	public static boolean Delay_AdultUSE_Chodan;
	public static boolean Delay_AdultUSE_Chungdan;
	public static boolean Delay_AdultUSE_Hongdan;
	public static boolean Delay_AdultUSE_Godori;
	public static boolean Delay_AdultUSE_Palssa;
	public static boolean Delay_AdultUSE_GwangSteal;
	public static boolean Delay_AdultUSE_PeeSteal;
	public static boolean Delay_AdultUSE_DdiSteal;
	public static boolean Delay_AdultUSE_YeolSteal;
	public static boolean Delay_AdultUSE_Clean;
	public static boolean Delay_AdultUSE_Ddadak;
	public static boolean Delay_AdultUSE_Caution;
	public static boolean Delay_AdultUSE_FiveScoreStart;
	public static boolean Delay_AdultUSE_Shake;
	public static boolean Delay_AdultUSE_Heading;
	public static boolean Delay_AdultUSE_Zzock;
	public static boolean Delay_AdultUSE_GwangShield;
	public static boolean Delay_AdultUSE_PeeShield;
	public static boolean Delay_AdultUSE_DdiShield;
	public static boolean Delay_AdultUSE_YeolShield;
	public static boolean Delay_AdultUSE_Nagari;
	public static boolean Delay_AdultUSE_MainMissionClear;
	public static boolean Delay_AdultUSE_SubMissionClear;
	public static boolean Delay_AdultUSE_EndItem;
	public static boolean Delay_AdultUSE_ActiveItem;
	public static boolean Delay_AdultUSE_ModeChange;
	public static boolean Delay_AdultUSE_CreatMission;
	
	/**
	 * These four close the flag list in the same order as the matching Delay_Adult_ ints.
	 */
	public static boolean Delay_AdultUSE_ThreeGwang;
	public static boolean Delay_AdultUSE_FourGwang;
	public static boolean Delay_AdultUSE_FiveGwang;
	public static boolean Delay_AdultUSE_Boomb;
	
}
