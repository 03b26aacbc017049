package kr.co.torlenia.gostop;

import java.util.ArrayList;
import java.util.Random;

import kr.co.torlenia.util.DLog;

/**
 * Per-stage AI setup tables and the mission checks that set AI_Info.StageOptionalMission; all
 * state is kept in static AI_Info fields.
 */
public class AI_Stage {
	/**
	 * 스테이지 별 소지 금액
	 */
	public static long[] ai_money = {100000, 1000000, 3000000, 7000000,
			14000000, 25000000, 45000000, 60000000, 75000000, 90000000,
			220000000, 2000000000, 6000000000L, 10000000000L, 14000000000L};

	/**
	 * 스테이지 별 판돈
	 */
	public static int[] ai_permoney = {100, 1000, 3000, 7000, 14000, 25000,
			45000, 60000, 75000, 90000, 110000, 130000, 150000, 170000, 190000};

	/**
	 * 스테이지 별 흐름 값
	 */
	public static int[] ai_lv = {13, 13, 13, 12, 11, 11, 10, 9, 8, 8, 7, 6, 6,
			5, 5};

	/**
	 * 스테이지 별 기타 수치
	 */
	public static int[][] ai_etc = { { 6, 0, 1 }, { 6, 0, 1 }, { 6, 0, 2 },
			{ 5, 0, 3 }, { 5, 0, 3 }, { 5, 0, 3 }, { 4, 0, 4 }, { 4, 0, 4 },
			{ 3, 0, 5 }, { 3, 0, 5 }, { 3, 0, 5 }, { 2, 0, 6 }, { 2, 0, 7 },
			{ 1, 0, 7 }, { 1, 0, 8 } };

	/**
	 * @category Class Object
	 */
	private Random rand = new Random();

	/**
	 * @category Private Field
	 */
	private int num = 0;
	private int m_cardCnt = 0;

	/**
	 * AI 시작 기본 설정값 설정
	 */
	public void Character(int player, int stage, long money) {
		// These counters feed the checks in Quest and are cleared here so a new match starts from
		// zero.
		AI_Info.DdadakCnt = 0;
		AI_Info.ConWinCnt = 0;
		AI_Info.GameMul = 0; // 대박미션시 배수
		AI_Info.GameScore = 0;

		AI_Info.GoCnt = 0;
		AI_Info.StealCnt = 0;

		// Drawn before Set_AI because Set_AI picks the flow value from num; it stays fixed until
		// the next Character call, and StartAI reuses it without redrawing.
		num = rand.nextInt(100);

		// Unlike StartAI, this indexes AI_Info.SetInfo directly by stage and ignores the player
		// argument, writing to AI_Info.SetPlayer instead.
		Set_AI(money, AI_Info.SetInfo[stage][0], AI_Info.SetInfo[stage][1],
				AI_Info.SetPlayer, AI_Info.SetInfo[stage][2],
				AI_Info.SetInfo[stage][3], AI_Info.SetInfo[stage][4],
				AI_Info.SetInfo[stage][5]);
	}

	/**
	 * 시작시 A.I. 특성 설정
	 */
	public void StartAI(int player, int stage) {
		AI_Info.DdadakCnt = 0;
		AI_Info.ConWinCnt = 0;
		AI_Info.GameMul = 0; // 대박미션시 배수
		AI_Info.GameScore = 0;

		AI_Info.GoCnt = 0;
		AI_Info.StealCnt = 0;

		// Stage numbers here are 1-based: stage 1 reads index 0 of every table, so stage must be
		// 1..15 or the lookup throws. The chance is fixed at 40, so Set_AI always takes its
		// three-way branch.
		Set_AI(ai_money[stage - 1], ai_permoney[stage - 1],
				ai_lv[stage - 1], player, 40, ai_etc[stage - 1][0],
				ai_etc[stage - 1][1], ai_etc[stage - 1][2]);
	}

	/**
	 * 스테이지 미션 콜백 체크
	 */
	public boolean StageMission() {
		// Both flags must be true together; neither flag is cleared in this class.
		if (AI_Info.StageDefaultMission == true
				&& AI_Info.StageOptionalMission == true) // 미션 완료 체크
			return true;
		else
			return false;
	}

	/**
	 * 상황보고.
	 */
	public void Quest(int num, ArrayList<AI_Card> list) {

		// Each case checks the mission given by num against the captured card list or an AI_Info
		// counter. Most cases reset the counter whether or not the mission passed, so every call
		// judges one game only; cases 5, 15 and 20 reset only on success, and case 23 keeps no
		// counter.
		switch (num) {
		case 1: // 청단을 모아라!

			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).type == AI_Card.Type.Chungdan)
				{
					m_cardCnt++;
				}
			}
			
			// Exactly three matches are needed, not three or more; m_cardCnt is cleared on both
			// branches so the next call counts from zero.
			if(m_cardCnt == 3)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			
			break;
		case 2: // 홍단을 모아라!

			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).type == AI_Card.Type.Hongdan)
				{
					m_cardCnt++;
				}
			}
			
			if(m_cardCnt == 3)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			
			break;
		case 3: // 초단을 모아라!
			
			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).type == AI_Card.Type.Chodan)
				{
					m_cardCnt++;
				}
			}
			
			if(m_cardCnt == 3)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			break;
		case 4: // 줍줍결투. 5 13 30

			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).id == 5 || list.get(i).id == 13 || list.get(i).id == 30)
				{
					m_cardCnt++;
				}
			}
			
			if(m_cardCnt == 3)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			
			break;
		case 5: // 따닥

			if (AI_Info.DdadakCnt > 0) {
				AI_Info.DdadakCnt = 0;
				AI_Info.StageOptionalMission = true;
			}

			break;
		case 6: // 3런

			if (AI_Info.ConWinCnt >= 3) {
				AI_Info.ConWinCnt = 0;
				AI_Info.StageOptionalMission = true;
			} else {
				AI_Info.ConWinCnt = 0;
			}

			break;
		case 7: // 33 42 48 카드 모으기

			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).id == 33 || list.get(i).id == 42 || list.get(i).id == 48)
				{
					m_cardCnt++;
				}
			}
			
			if(m_cardCnt == 3)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			
			break;
		case 8: // 대박

			// 64 or higher in a single game completes the mission, e.g. 64 passes and 32 fails;
			// GameMul is cleared either way.
			if (AI_Info.GameMul >= 64) // 한게임 에서 64배 이상 나와야함.
			{
				AI_Info.GameMul = 0;
				AI_Info.StageOptionalMission = true;
			} else {
				AI_Info.GameMul = 0;
			}

			break;
		case 9: // 49 50 51 카드 모으기
			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).id == 49 || list.get(i).id == 50 || list.get(i).id == 51)
				{
					m_cardCnt++;
				}
			}
			
			if(m_cardCnt == 3)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			
			break;
		case 10: // 한게임에 1000점쌓기
			
			if (AI_Info.GameScore >= 1000) {
				AI_Info.GameScore = 0;
				AI_Info.StageOptionalMission = true;
			} else {
				AI_Info.GameScore = 0;
			}

			break;
		case 11: // 5고

			if (AI_Info.GoCnt >= 5) {
				AI_Info.GoCnt = 0;
				AI_Info.StageOptionalMission = true;
			} else {
				AI_Info.GoCnt = 0;
			}

			break;
		case 12: // 열끗모으기

			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).type == AI_Card.Type.Yeolggeut)
				{
					m_cardCnt++;
				}
			}

			if(m_cardCnt >= 9)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			
			break;
		case 13: // 대대박

			if (AI_Info.GameMul >= 128) {
				AI_Info.GameMul = 0;
				AI_Info.StageOptionalMission = true;
			} else {
				AI_Info.GameMul = 0;
			}

			break;
		case 14: // 5런

			if (AI_Info.ConWinCnt >= 5) {
				AI_Info.ConWinCnt = 0;
				AI_Info.StageOptionalMission = true;
			} else {
				AI_Info.ConWinCnt = 0;
			}

			break;
		case 15: // 3피

			if (AI_Info.StealCnt >= 3) {
				AI_Info.StealCnt = 0;
				AI_Info.StageOptionalMission = true;
			}

			break;
		case 16: // 광땡미션

			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).type == AI_Card.Type.Gwang)
				{
					m_cardCnt++;
				}
			}

			// All five Gwang cards are required, again as an exact count.
			if(m_cardCnt == 5)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			
			break;
		case 17: // 열끗 7장 이상

			for (int i = 0; i < list.size(); i++) {
				if(list.get(i).type == AI_Card.Type.Yeolggeut)
				{
					m_cardCnt++;
				}
			}
			
			// More than 6 means at least 7 cards, which matches the mission label.
			if(m_cardCnt > 6)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			
			break;
		case 18: // 띠 9장 이상

			for (int i = 0; i < list.size(); i++) {
				// Card id 47 is counted as a ribbon in addition to the three ribbon types.
				if(list.get(i).type == AI_Card.Type.Chungdan || list.get(i).type == AI_Card.Type.Chodan
						|| list.get(i).type == AI_Card.Type.Hongdan || list.get(i).id == 47)
				{
					m_cardCnt++;
				}
			}
			
			if(m_cardCnt >= 9)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			
			break;
		case 19: // 피 25장 이상
			for (int i = 0; i < list.size(); i++) {
				// Ids 48, 33 and 42 are counted together with Pee cards toward the 25-card goal.
				if(list.get(i).type == AI_Card.Type.Pee || list.get(i).id == 48 || list.get(i).id == 33 || list.get(i).id == 42)
				{
					m_cardCnt++;
				}
			}
			
			if(m_cardCnt >= 25)
			{
				m_cardCnt = 0;
				
				AI_Info.StageOptionalMission = true; // 미션 완료
			}
			else
			{
				m_cardCnt = 0;
			}
			
			break;
		case 20: // 한게임에 2000점쌓기

			if (AI_Info.GameScore >= 2000) {
				AI_Info.GameScore = 0;
				AI_Info.StageOptionalMission = true;
			}

			break;
		case 21: // 7고

			if (AI_Info.GoCnt >= 7) {
				AI_Info.GoCnt = 0;
				AI_Info.StageOptionalMission = true;
			} else {
				AI_Info.GoCnt = 0;
			}

			break;
		case 22: // 10런

			if (AI_Info.ConWinCnt >= 10) {
				AI_Info.ConWinCnt = 0;
				AI_Info.StageOptionalMission = true;
			} else {
				AI_Info.ConWinCnt = 0;
			}

			break;
		case 23: // 45장 이상

			// Uses the raw list size, so every captured card counts regardless of type.
			if (list.size() >= 45) {
				AI_Info.StageOptionalMission = true;
			}

			break;
		case 24: // 한게임에 3000점쌓기

			if (AI_Info.GameScore >= 3000) {
				AI_Info.GameScore = 0;
				AI_Info.StageOptionalMission = true;
			} else {
				AI_Info.GameScore = 0;
			}

			break;
		}
	}

	/**
	 * Change AI level
	 */
	public void Level(int level) {
		// AI_ID[4] is taken from E_arr[2], which Set_AI fills from the third column of ai_etc, so
		// Level gives the intended result only after Set_AI has run. Values 1..4 give 0 and 5..8
		// give 1; any other value leaves AI_ID[4] unchanged.
		switch (AI_Info.E_arr[2])
		{
		case 1:
		case 2:
		case 3:
		case 4:
			AI_Info.AI_ID[4] = 0;
			break;
			
		case 5:
		case 6:
		case 7:
		case 8:
			AI_Info.AI_ID[4] = 1;
			break;
		}
		
		// Levels outside 0..13 leave AI_ID[0..3] unchanged.
		switch (level) {
		case 0: // 초보
			AI_Info.AI_ID[0] = 0; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 11; // 초보특성
			AI_Info.AI_ID[3] = 0; // 배치 레벨
			break;
		case 1: // 입문
			AI_Info.AI_ID[0] = 0; // 고/스톱
			AI_Info.AI_ID[2] = 1; // 패 선택
			AI_Info.AI_ID[1] = 11; // 초보특성
			AI_Info.AI_ID[3] = 0; // 배치 레벨
			break;
		case 2: // 초급
			AI_Info.AI_ID[0] = 1; // 고/스톱
			AI_Info.AI_ID[2] = 1; // 패 선택
			AI_Info.AI_ID[1] = 11; // 초보특성
			AI_Info.AI_ID[3] = 0; // 배치 레벨
			break;
		case 3: // 중급
			AI_Info.AI_ID[0] = 1; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 11; // 초보특성
			AI_Info.AI_ID[3] = 0; // 배치 레벨
			break;
		case 4: // 상급
			AI_Info.AI_ID[0] = 2; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 11; // 초보특성
			AI_Info.AI_ID[3] = 0; // 배치 레벨
			break;
		case 5: // 초식
			AI_Info.AI_ID[0] = 0; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 11; // 초보특성
			AI_Info.AI_ID[3] = 0; // 배치 레벨
			break;
		case 6: // 애기
			AI_Info.AI_ID[0] = 0; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 11; // 초보특성
			AI_Info.AI_ID[3] = 1; // 배치 레벨
			break;
		case 7: // 애기봇
			AI_Info.AI_ID[0] = 0; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 12; // 초보특성
			AI_Info.AI_ID[3] = 1; // 배치 레벨
			break;
		case 8: // 일반
			AI_Info.AI_ID[0] = 0; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 12; // 초보특성
			AI_Info.AI_ID[3] = 2; // 배치 레벨
			break;
		case 9: // 사계
			AI_Info.AI_ID[0] = 0; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 13; // 초보특성
			AI_Info.AI_ID[3] = 2; // 배치 레벨
			break;
		case 10: // 고수
			AI_Info.AI_ID[0] = 0; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 13; // 초보특성
			AI_Info.AI_ID[3] = 3; // 배치 레벨
			break;
		case 11: // 도사
		case 12:
			AI_Info.AI_ID[0] = 0; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 14; // 초보특성
			AI_Info.AI_ID[3] = 3; // 배치 레벨
			break;
		case 13: // 엑스퍼트
			AI_Info.AI_ID[0] = 0; // 고/스톱
			AI_Info.AI_ID[2] = 0; // 패 선택
			AI_Info.AI_ID[1] = 14; // 초보특성
			AI_Info.AI_ID[3] = 4; // 배치 레벨
			break;
		}
	}

	/**
	 * AI Setting.
	 * 
	 * @param money = 가지고있는 돈
	 * @param perMoney = 참가비
	 * @param Flow = 흐름
	 * @param player = 플레이어
	 * @param chance = 확률
	 */
	private void Set_AI(long money, int perMoney, int Flow, int player, int chance,
			int arr0, int arr1, int arr2) {
		
		DLog.e("test", "bet:" + perMoney);
		AI_Info.E_Money = money;
		AI_Info.E_bet = perMoney;

		AI_Info.E_arr[0] = arr0;
		AI_Info.E_arr[1] = arr1;
		AI_Info.E_arr[2] = arr2;
		

		// num lies in 0..99, so each case divides that range into bands. With chance 40 and Flow
		// 13: num 0..39 gives 13, 40..69 gives 12, and 70..99 gives 11. Any unlisted chance keeps
		// Flow as given.
		switch (chance) {
		case 25:
			if (num < 25) {
				AI_Info.Flow[player] = Flow;
			} else if (num < 50) {
				AI_Info.Flow[player] = Flow - 1;
			} else if (num < 75) {
				AI_Info.Flow[player] = Flow - 2;
			} else {
				AI_Info.Flow[player] = Flow - 3;
			}
			break;
		case 40:
			if (num < 40) {
				AI_Info.Flow[player] = Flow;
			} else if (num < 70) {
				AI_Info.Flow[player] = Flow - 1;
			} else {
				AI_Info.Flow[player] = Flow - 2;
			}
			break;
		case 50:
			if (num < 50) {
				AI_Info.Flow[player] = Flow;
			} else {
				AI_Info.Flow[player] = Flow - 1;
			}
			break;
		case 100:
			AI_Info.Flow[player] = Flow;
			break;
		default:
			AI_Info.Flow[player] = Flow;
			break;
		}
		
		// 최소 AI_FLOW 세로 값.
		if(AI_Info.Flow[player] < 4)
			AI_Info.Flow[player] = 4;
		
		DLog.e("test", "AI_Flow:" + AI_Info.Flow[player] + "/" + Flow + "/" + chance);
	}

	/**
	 * All in check. 
	 */
	public void AllInCheck(long myMoney)
	{
		// Only a balance of exactly zero completes the default mission. The flag is never cleared
		// here, so it stays set once reached.
		if(myMoney == 0)
			AI_Info.StageDefaultMission = true;
	}
	
	/**
	 * 스테이지의 병아리~ 의 레벨을 반환한다.
	 */
	public int LevelOFDeficulty(int stage) {
		// Two stages map to each level, with stages 0..2 all giving 1 (e.g. stage 9 gives 5).
		// Anything past 24 or below 0 returns 0.
		switch (stage) {
		case 0:
		case 1:
		case 2:
			return 1;
		case 3:
		case 4:
			return 2;
		case 5:
		case 6:
			return 3;
		case 7:
		case 8:
			return 4;
		case 9:
		case 10:
			return 5;
		case 11:
		case 12:
			return 6;
		case 13:
		case 14:
			return 7;
		case 15:
		case 16:
			return 8;
		case 17:
		case 18:
			return 9;
		case 19:
		case 20:
			return 10;
		case 21:
		case 22:
			return 11;
		case 23:
		case 24:
			return 12;
		default:
			return 0;
		}
	}
}
