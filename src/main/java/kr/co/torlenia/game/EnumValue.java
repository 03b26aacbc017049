/*
 * Holds game-wide enums and constants, a list of per-slot frame counters, and the per-stage AI
 * tables. A caller reserves a counter with Setdelay, polls it each frame through delay, rewinds it
 * with Resetdelay and frees it with Cleardelay. Slots are list indices, so the order of these
 * calls decides which slot number each caller owns. SetAI fills the AI_Info money and info tables
 * by stage index.
 */
package kr.co.torlenia.game;

import java.util.ArrayList;

import kr.co.torlenia.gostop.AI_Info;

public class EnumValue {
	public enum GameLoof {Init, FirstShare, ChongTong, Share, Turn, Result}
	public enum Turn {Deck, Giri, Take, Steal, GoStop}
	public enum GameMode {Normal, Senior}

	/**
	 * Each element is one counter slot, and slot numbers are positions in this list.
	 */
	public static ArrayList<EnumValue> time = new ArrayList<EnumValue>();
	
	public static float MaxPlayer = 2;
	public static float MaxFloor = 12;
	public static float MaxPCard = 10;
	public static int ShareDelay = 5;
	public static int SSpeed = 20;
	public static int Floor1[] = {20, 21, 24, 25};
	public static int Floor2[] = {22, 23, 26, 27};	
	public static int CSpeed[] = {7, 5, 3, 2, 1};
	public static int GameDelay = 100;
	public static int Delay[] = {4, 5, 4, 70, 2, 30, 50, 100, 12, 15, 12, 70, 6, 30, 50, 100};
	public static float PCatdScale[] = {1.0f, 0.6857f};
	public static int FirstFloot[] = {0, 1, 2, 3, 4, 5, 6, 7};
	public static float FStackX[] = {0, -15, 9, -8, -28, -20, 0};
	public static float FStackY[] = {0, 8, 16, 26, 19, 28, 34};
	public static float EatX[] = {1, 92, 206, 326};
	public static float EatY[] = {497, 3}; 
	
	public static float Img_goX = 13;
	public static float Img_scoreX = 98;
	public static float Img_moneyX = 442;
	public static float Img_NumY[] = {464, 78};
	
	/**
	 * Horizontal flags use bits 0x10 and 0x20 and vertical flags use bits 0x01 and 0x02, so one of
	 * each can be combined with |; for example, DRAW_HCENTER | DRAW_BOTTOM = 0x12.
	 */
	public static int DRAW_LEFT = 0x00;
	public static int DRAW_HCENTER = 0x10;
	public static int DRAW_RIGHT = 0x20;
	public static int DRAW_TOP = 0x00;
	public static int DRAW_VCENTER = 0x01;
	public static int DRAW_BOTTOM = 0x02;
	
	public int Count = 0;

	public EnumValue(){}
	
	/**
	 * Appends a counter with Count 0, and its slot is the list size before the call.
	 */
	public static void Setdelay(){
		time.add(new EnumValue());
	}
	public static void Resetdelay(int slot){
		time.get(slot).Count = 0;
	}
	/**
	 * Removing a slot shifts every later slot down by one, so callers holding higher slot numbers
	 * then address a different counter.
	 */
	public static void Cleardelay(int slot){
		time.remove(slot);
	}	
	/**
	 * Counts one call per frame and returns true once Count reaches frames; it stays true until
	 * Resetdelay. With frames = 3, three calls return false and the fourth returns true.
	 */
	public static boolean delay(int slot, int frames){
		if(time.get(slot).Count<frames){
			time.get(slot).Count++;
			return false;
		}
		return true;
	}
	public static void SetAI(){
		AI_Info.SetPlayer = 1;		
		
		AI_Info.SetMoney[0] = 100000;
		AI_Info.SetMoney[1] = 100000;
		AI_Info.SetMoney[2] = 1000000;
		AI_Info.SetMoney[3] = 3000000;
		AI_Info.SetMoney[4] = 7000000;
		AI_Info.SetMoney[5] = 14000000;
		AI_Info.SetMoney[6] = 25000000;
		AI_Info.SetMoney[7] = 45000000;
		AI_Info.SetMoney[8] = 60000000;
		AI_Info.SetMoney[9] = 75000000;
		AI_Info.SetMoney[10] = 90000000;
		AI_Info.SetMoney[11] = 220000000;
		AI_Info.SetMoney[12] = 2000000000;
		// Values from here on exceed the int range and carry the L suffix, so SetMoney must have a
		// long or wider element type.
		AI_Info.SetMoney[13] = 6000000000L;
		AI_Info.SetMoney[14] = 10000000000L;
		AI_Info.SetMoney[15] = 14000000000L;
		
		AI_Info.SetInfo[0][0] = 100;
		AI_Info.SetInfo[1][0] = 100;
		AI_Info.SetInfo[2][0] = 1000;
		AI_Info.SetInfo[3][0] = 3000;
		AI_Info.SetInfo[4][0] = 7000;
		AI_Info.SetInfo[5][0] = 14000;
		AI_Info.SetInfo[6][0] = 25000;
		AI_Info.SetInfo[7][0] = 45000;
		AI_Info.SetInfo[8][0] = 60000;
		AI_Info.SetInfo[9][0] = 75000;
		AI_Info.SetInfo[10][0] = 90000;
		AI_Info.SetInfo[11][0] = 110000;
		AI_Info.SetInfo[12][0] = 130000;
		AI_Info.SetInfo[13][0] = 150000;
		AI_Info.SetInfo[14][0] = 170000;
		AI_Info.SetInfo[15][0] = 190000;
		
		AI_Info.SetInfo[0][1] = 13;
		AI_Info.SetInfo[1][1] = 13;
		AI_Info.SetInfo[2][1] = 13;
		AI_Info.SetInfo[3][1] = 13;
		AI_Info.SetInfo[4][1] = 12;
		AI_Info.SetInfo[5][1] = 11;
		AI_Info.SetInfo[6][1] = 11;
		AI_Info.SetInfo[7][1] = 10;
		AI_Info.SetInfo[8][1] = 9;
		AI_Info.SetInfo[9][1] = 8;
		AI_Info.SetInfo[10][1] = 8;
		AI_Info.SetInfo[11][1] = 7;
		AI_Info.SetInfo[12][1] = 6;
		AI_Info.SetInfo[13][1] = 6;
		AI_Info.SetInfo[14][1] = 5;
		AI_Info.SetInfo[15][1] = 5;
		
		// Column 2 depends on the stage index: indices 0 to 2 get 100, and every later one up to
		// MAX_STAGE gets 25.
		for(int i=0; i<=AI_Info.MAX_STAGE; i++){ 	
			if(i<=2) AI_Info.SetInfo[i][2] = 100;
			else AI_Info.SetInfo[i][2] = 25;			
		}		

		AI_Info.SetInfo[0][3] = 6;
		AI_Info.SetInfo[1][3] = 6;
		AI_Info.SetInfo[2][3] = 6;
		AI_Info.SetInfo[3][3] = 6;
		AI_Info.SetInfo[4][3] = 5;
		AI_Info.SetInfo[5][3] = 5;
		AI_Info.SetInfo[6][3] = 5;
		AI_Info.SetInfo[7][3] = 4;
		AI_Info.SetInfo[8][3] = 4;
		AI_Info.SetInfo[9][3] = 3;
		AI_Info.SetInfo[10][3] = 3;
		AI_Info.SetInfo[11][3] = 3;
		AI_Info.SetInfo[12][3] = 2;
		AI_Info.SetInfo[13][3] = 2;
		AI_Info.SetInfo[14][3] = 1;
		AI_Info.SetInfo[15][3] = 1;
		
		for(int i=0; i<=AI_Info.MAX_STAGE; i++)
			AI_Info.SetInfo[i][4] = 0;
		
		AI_Info.SetInfo[0][5] = 1;
		AI_Info.SetInfo[1][5] = 1;
		AI_Info.SetInfo[2][5] = 1;
		AI_Info.SetInfo[3][5] = 2;
		AI_Info.SetInfo[4][5] = 3;
		AI_Info.SetInfo[5][5] = 3;
		AI_Info.SetInfo[6][5] = 3;
		AI_Info.SetInfo[7][5] = 4;
		AI_Info.SetInfo[8][5] = 4;
		AI_Info.SetInfo[9][5] = 5;
		AI_Info.SetInfo[10][5] = 5;
		AI_Info.SetInfo[11][5] = 5;
		AI_Info.SetInfo[12][5] = 6;
		AI_Info.SetInfo[13][5] = 7;
		AI_Info.SetInfo[14][5] = 7;
		AI_Info.SetInfo[15][5] = 8;
	}
	/**
	 * Returns the smaller of (i - j) / (x - 1) and min(j, y). Example: i = 20, j = 4, x = 3, y = 3
	 * gives 16 / 2 = 8 against min(4, 3) = 3, so the result is 3. With x = 1 the float division
	 * yields Infinity when i > j, so the result falls back to min(j, y).
	 */
	public static float SetSpace(int i, int j, int x, int y){
		return Math.min(((float)i-j)/(x-1), Math.min(j, y));
	}
	/**
	 * Maps 0 to 1 and every other value to 0, so it only pairs indices 0 and 1.
	 */
	public static int Anti_Player(int i){
		if(i==0) return 1;
		else return 0;
	}
}
