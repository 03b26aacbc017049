package kr.co.torlenia.gostop;

import java.util.ArrayList;

/**
 * Static state shared by the AI and the game (stage tables, the opponent's setup, mission
 * counters), and the preference tables that AI_EatOrder reads.
 */
public class AI_Info {
	public static int MAX_STAGE;
	public static int[][] SetInfo;		// [stage][6], EnumValue.SetAI
	public static long[] SetMoney;
	public static int SetPlayer;

	public static long E_Money;
	public static int E_bet;
	public static int[] E_arr;
	public static int[] Flow;			// 플레이어별 난이도
	public static int[] AI_ID;

	// 미션 체크용
	public static long GameScore;
	public static int GoCnt, GameMul, ConWinCnt, StealCnt, DdadakCnt, BonusStack;
	public static boolean StageDefaultMission, StageOptionalMission;

	public static void Init(int maxLevel) {
		MAX_STAGE = maxLevel;
		// One more than maxLevel, so SetInfo and SetMoney are indexed by stage number up to
		// maxLevel itself.
		SetInfo = new int[maxLevel + 1][6];
		SetMoney = new long[maxLevel + 1];
		E_arr = new int[3];
		Flow = new int[2];
		AI_ID = new int[5];
	}

	/*
	 * Slot s of a table is Get_xxx[start_xxx_index[s]] .. [start_xxx_index[s] + Get_xxx_index[s] - 1].
	 * floor: cards on the floor, deck: cards of the same month to take them with. Slots whose
	 * contents nothing defines stay empty (count 0).
	 */
	public int[] start_floor_index = new int[91], Get_floor_index = new int[91], Get_floor = new int[53];
	/**
	 * Get_deck has 15 entries: 3 for each of the 5 gwang.
	 */
	public int[] start_deck_index = new int[91], Get_deck_index = new int[91], Get_deck = new int[15];

	public AI_Info() {
		// 조심 0타입 (상대가 광 2장, Player.token[0]): 12~16 = 광 5장, 각 월의 나머지 3장으로 먹는다
		int[] gwang = {1, 9, 29, 41, 45};
		// Example for c = 1: gwang 9 fills slot 13 with floor entry 1 and deck entries 10, 11, 12
		// at Get_deck[3..5].
		for (int c = 0; c < 5; c++) {
			start_floor_index[c + 12] = c;
			Get_floor_index[c + 12] = 1;
			Get_floor[c] = gwang[c];
			start_deck_index[c + 12] = c * 3;
			Get_deck_index[c + 12] = 3;
			for (int k = 0; k < 3; k++)
				Get_deck[c * 3 + k] = gwang[c] + k + 1;
		}
		// 90: 못찾으면 존재하는 패 중에서 찾기, 월이 있는 패 전부 (1~48)
		start_floor_index[90] = 5;
		// Slot 90 starts at 5, right after the five gwang entries.
		Get_floor_index[90] = 48;
		for (int i = 0; i < 48; i++)
			Get_floor[5 + i] = i + 1;
	}

	/**
	 * Linear scan by id. An empty list gives false.
	 */
	public boolean find_card(int id, ArrayList<AI_Card> list) {
		for (int i = 0; i < list.size(); i++)
			if (list.get(i).id == id)
				return true;
		return false;
	}

	public boolean find_card2(int id, ArrayList<AI_Card> list) {
		return find_card(id, list);
	}

	/** Cards of the 0-based month; id-0 placeholders (group 0) count for none. */
	public int find_num(int month, ArrayList<AI_Card> list) {
		int n = 0;
		for (int i = 0; i < list.size(); i++)
			if (list.get(i).group - 1 == month)
				n++;
		return n;
	}

	/** Id of the first card of the 0-based month, 0 if none. */
	public int find_card_floor(int month, ArrayList<AI_Card> list) {
		for (int i = 0; i < list.size(); i++)
			if (list.get(i).group - 1 == month)
				return list.get(i).id;
		return 0;
	}

	public int find_card_floor2(int month, ArrayList<AI_Card> list) {
		return find_card_floor(month, list);
	}
}
