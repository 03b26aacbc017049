package kr.co.torlenia.game;

import android.app.Activity;

import java.util.ArrayList;

import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.util.DLog;

/**
 * A class that connects all classes. manager
 */
public class GameMain {
	private int SaveFloor;		// 바닥에 깔려있는 카드 장수
	private ArrayList<Integer> Game_Info = new ArrayList<>();	// 게임 정보 저장 배열
	public ArrayList<Floor> floor = new ArrayList<>();			// 각 바닥 저장
	public ArrayList<Player> player = new ArrayList<>();		// 각 플레이어 저장
	public Deck deck = new Deck(200, 300, 51);
	public SoundManager Snd = new SoundManager();// 사운드 매니저
	public Skill skill = new Skill(this);		// 스킬
	public boolean PalssaMission;				// 팔싸 미션인지 아닌지 판별해주는 변수

	public int Pandon;		// 판돈
	private boolean EndItem = false;	// 퀘스트 선택 미션 달성 시 true
	public int MissionType = -2;		// 미션 타입
	public int MissionJumsu = 0;		// 큰 미션 점수
	public int subMissionJumsu = 0;		// 작은 미션 점수
	public int[] Mmission = new int[4];	// 큰 미션
	public int[] Smission = new int[3];	// 작은 미션
	public int[] Save_SelectCard = new int[4];		// 같은 월 4장 카드 id 저장 배열
	public int Yeolggeut_Gu = 0;
	public boolean MissionPlus = false;	// 미션 플러스
	public boolean subMissionPlus = false;
	public EnumValue.GameLoof loof;		// 게임 루프
	public int GoOut;					// 게임 나감
	public boolean GameDelay = false;		// 게임 딜레이
	public boolean GoStop = false;			// 고스톱 버튼이 눌려졌을 때
	public Activity At;					// 액티비티 저장
	public Gostop don;					// gostop 액티비티 클래스
	public Effect effect;				// 이펙트 클래스
	public DataBase db;					// 데이터 베이스

	public void Load(){
		// Load is wrapped between saveData(1) and saveData(-1). Everything in between runs with
		// that state set.
		saveData(1);
		SystemLoad(don);
		if (Game_Info.size() > 0) {
			Game_Info.clear();
		}
		// After the first entry is removed, every index below is shifted down by one from the
		// stored list.
		Game_Info = db.loadData_A(2, 200, At);
		Game_Info.remove(0);

		// Exactly two players and twelve floors are assumed. Fewer in the lists throws
		// IndexOutOfBoundsException.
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
			// Each player takes 31 entries, so player 1's fields start at 31. Entries 62 to 73 are
			// game-wide values, 74 to 83 are five group counts per player, 84 is the deck count,
			// and 85 to 96 are the counts for the 12 floors.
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
			// Entry 23 holds Money divided by 100. The long literal keeps the multiply from
			// overflowing int.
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

		// Mmission is not read from the save. It is rebuilt from MissionType below when this is
		// not a palssa mission.
		MissionType = Game_Info.get(62);
		MissionJumsu = Game_Info.get(63);
		for (int i = 0; i < 3; i++) {
			// Entry 63 is MissionJumsu, so the three sub missions take entries 64 to 66.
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

		if (!PalssaMission) {
			for (int i = 0; i < 4; i++) {
				// Example: MissionType 2 gives big missions 9, 10, 11 and 12.
				Mmission[i] = MissionType * 4 + i + 1;
			}
		}

		for (int i = 0; i < 2; i++) {
			// These loops only make placeholder cards so the lists have the right sizes. Their
			// real ids are set by SetCard in the loops below.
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
				// Floor placeholders are made with AI_Card(1), while hand, captured and deck
				// placeholders use AI_Card(0).
				floor.get(i).botcard.add(new AI_Card(1));
			}
		}

		int save_count = 0;

		// Card ids start at index 97, in this order: player 0 hand, gwang, yeolggeut, ddi, pee;
		// player 1 the same five; then the deck; then floors 0..11. save_count tracks how many ids
		// come before the current group.
		for (int i = 0 + 97; i < Game_Info.get(0 * 5 + 74) + 97; i++) {
			this.player.get(0).card.get(i - 97).SetCard(Game_Info.get(i), true);
			save_count++;
		}
		// This is called right after the hand ids are set and again after all groups are loaded.
		// The second call, after SetFirst, is the one that sees the final state.
		this.player.get(0).Initcard(0);
		// save_count still holds only the player 0 hand count here. Each later group adds its own
		// count after its loop, so the next loop starts right after it.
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
		// Player 1's hand count is added only after Initcard(1). The loop bounds above rely on
		// save_count from before this addition.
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

		for (int i = 0; i < 2; i++) {
			SetFirst(this.player.get(i).gwang);
			SetFirst(this.player.get(i).yeolggeut);
			SetFirst(this.player.get(i).ddi);
			SetFirst(this.player.get(i).pee);
		}

		this.player.get(0).Initcard(0);
		this.player.get(1).Initcard(1);

		for (int i = 0; i < 12; i++) {
			for (int j = 0; j < floor.get(i).botcard.size(); j++) {
				// Two cards on a floor set first, and three set shit and mark each card diarrhea.
				// Any other size sets neither flag.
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
		// A player with 3 or more Bbuk is not scored here.
		if(this.player.get(0).Bbuk < 3) {
			this.player.get(0).Score(this.player.get(1).all);
		}
		if(this.player.get(1).Bbuk < 3) {
			this.player.get(1).Score(this.player.get(0).all);
		}

		// If the save had neither player winning, player 0 is made the winner so that one side
		// always has win set.
		if ((this.player.get(0).win == false) && (this.player.get(1).win == false)) {
			this.player.get(0).win = true;
		}

		for(int j = 0; j < 2; j++) {
			for (int i = 0; i < this.player.get(j).pee.size(); i++) {
				// Card id 33 is typed by where it was captured: Twopee in the pee pile, Yeolggeut
				// in the yeolggeut pile.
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
		if (Game_Info.size() >= save_count + 97) {
			long[] TEST = new long[2];
			for (int i = 0; i < 2; i++) {
				// The mask drops the sign bit, so each part adds 31 bits and a negative entry
				// cannot spread ones into the upper bits.
				TEST[0] = Game_Info.get(save_count + 97 + i + i) & 0x7fffffff;
				TEST[1] = Game_Info.get(save_count + 97 + i + i + 1) & 0x7fffffff;
				this.player.get(i).Money = (TEST[0] << 31) | (TEST[1]);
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
		// Only the loaded list is replaced. GoOut is always reset to 0, whatever was stored.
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
		int cnt = 0;

		for (int i = this.player.get(0).card.size() - 1; i > -1; --i) {
			// Save_SelectCard is cleared for each starting card, so after a false result it holds
			// the last partial match or zeros. On a match, slot 3 holds the later card and slots
			// 2..0 the earlier ones in reverse order.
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
		if (Effect.skill_w == 0 || Effect.skill_w > 4 || Effect.skill_w == -1) {
			if (GameInfo.SoundUSE_Stop) {
				Snd.playSound(17); // stop나올때
			}
			Effect.Eff.add(15);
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

		// A ready flag left from a skill value outside 1..4 is cleared, so such a value cannot
		// fire a skill effect below.
		if (Effect.skill_w < 1 || Effect.skill_w > 4) {
			if (skill.s_ok) {
				skill.s_ok = false;
			}
		}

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

			if (Effect.skill_w != -2) {	// skill 아닌 값
				if (skill.s_ok) {
					skill.s_ok = false;
					switch (Effect.skill_w) {
						case 1:
							Effect.Eff.add(112);	// 투피스킬 나자
							break;
						case 2:
							Effect.Eff.add(116);
							break;
						case 3:
							Effect.Eff.add(115);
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
					// Quest checks see the win streak as if this game is won, so one is added to
					// conwin.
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


		// The game ends only when no skill, stop or quest effect is still pending. Player 0 wins,
		// and if player 1 had called go, player 0's gobak is set to 2. Save runs before the loop
		// moves to Result.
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
}
