/*
 * Keeps one Go-Stop player's state: the hand (card), the captured piles split by card kind, and
 * the scoring counters and multipliers. InitPlayer resets a round. During play, CardCheck flags
 * hand cards against the floor piles, and ThisCard uses those flags to mark one card with OnThis.
 * Score and Back turn the captured piles into points, alert flags and bak multipliers, ending in
 * combinescore. Several methods use the temp field as scratch space, so it carries no meaning
 * between calls.
 */
package kr.co.torlenia.game;

import java.util.ArrayList;
import java.util.Random;

import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.gostop.AI_Stage;

//=========================================//
// 플레이어 정보
//=========================================//
public class Player
{
	public long Money;
	/**
	 * InitAI configures this stage; StageMission, AllinCheck and Quest only forward to it.
	 */
	private AI_Stage stage = new AI_Stage();
	
	/**
	 * Hand cards; the constructor and InitPlayer fill it with ten AI_Card(0) entries, which
	 * Initcard sorts in place.
	 */
	public ArrayList<AI_Card> card = new ArrayList<AI_Card>();
	public ArrayList<AI_Card> gwang = new ArrayList<AI_Card>();
	public ArrayList<AI_Card> yeolggeut = new ArrayList<AI_Card>();
	public ArrayList<AI_Card> ddi = new ArrayList<AI_Card>();
	public ArrayList<AI_Card> pee = new ArrayList<AI_Card>();
	/**
	 * AllCard rebuilds this list as new AI_Card objects made from each captured id, not as the
	 * pile objects themselves.
	 */
	public ArrayList<AI_Card> all = new ArrayList<AI_Card>();
	public ArrayList<SkillKind> Skill = new ArrayList<SkillKind>();

	/**
	 * Floor counts for ThisCard, kept as fields: they are zeroed only when ThisCard reaches its
	 * fallback, so after an early return the next call adds onto the old counts.
	 */
	private int G_cnt = 0;
	private int T_cnt = 0;
	private int P_cnt = 0;

	//점수카운트
	public int[] si = new int[11];
	/**
	 * caution[1..4] latch the first time Score sees two cards toward godori, hongdan, chungdan or
	 * chodan, and Score never clears them, so the matching token is raised only once per
	 * InitPlayer. token[0] is set whenever two or more gwang are held. Tokens 1 to 4 are cleared
	 * again while the floor holds a card that blocks that set.
	 */
	public boolean[] caution = new boolean[5];
	public boolean[] token = new boolean[5];
	
	public int victory;
	public int defeat;
	public int conwin;
	public int conlose;
	public int Select_savecard = 3;
	
	public int zzockcard = 0;
	public int steal = 0;
	public int zokersteal = 0;
	/**
	 * High-water marks for Gwang, Godol, Hong, Chung and Cho: a check returns true only when its
	 * count rises above the stored mark, which then becomes the new mark, so the first true comes
	 * at three gwang or two cards of a set.
	 */
	public int gwangtemp = 2;
	public int godoltemp = 1;
	public int hongtemp = 1;
	public int chungtemp = 1;
	public int chotemp = 1;
	public int ssatemp = 1;
	public int arrivetemp = 0;
	private int mypee = 0;
	public int score = 0;
	public int score2 = 0;
	/**
	 * Recomputed by Score as the product of every factor below; each factor starts at 1, so an
	 * untouched one leaves the product unchanged.
	 */
	public int mul = 1;
	public int gomul = 1;
	public int milgi = 1;
	public int mission = 0;
	public int smission = 0;
	public int etc = 0;
	public int etcmul = 1;
	public int mungdda = 1;
	public int gwangbak = 1;
	public int peebak = 1;
	public int gobak = 1;
	public int nagarimul = 1;
	public int chongtongmul = 1;
	public long combinescore = 0; //결과값
	public int maxscore = 6;
    public int temp = 0;
	public int boomb = 1;
	public int go = 0;
	public int gojumsu = 0;;
	public int Bbuk = 0;
	public int Shake = 0;
	
	public boolean AutoPlay = false;
	public boolean touch = false;
	public boolean myturn = false;
	public boolean win = false;
	public boolean check_boomb = false;
	public boolean MissionClear = false;
	public boolean MissionFaild = false;
	public boolean missionplus = false;
	public boolean SMissionClear = false;
	public boolean SMissionFaild = false;
	public boolean smissionplus = false;
	public boolean EatBoard = false;
	

	public Player(boolean useSkill)
	{
		for (int i = 0; i < 10; i++)
			card.add(new AI_Card(0));

		for (int i = 0; i < 5; i++)
		{
			caution[i] = false;
			token[i] = false;
		}
		// Only a player built with useSkill true gets the skill list, one entry per name in
		// GameInfo.USE_SkillName.
		if (useSkill == true)
		{
			for (int i = 0; i < GameInfo.USE_SkillName.length; i++)
			{
				Skill.add(new SkillKind(GameInfo.USE_SkillName[i]));
			}
		}
	}

	// 스테이지 설정
	public void InitAI(int level, int player, long bet)
	{
		// Character is called before Level, and the flow passed to Level is read from AI_Info.Flow
		// at the same player index.
		stage.Character(player, level, bet);
		stage.Level(AI_Info.Flow[player]);
	}
	
	// 임무여부
	public boolean StageMission()
	{
		return stage.StageMission();
	}
	
	// 올인 체크
	public void AllinCheck(long bet)
	{
		stage.AllInCheck(bet);
	}
	
	// 스테이지임무설정
	public void Quest(int q)
	{
		// AllCard refreshes all first, so the quest is set against the cards captured so far.
		AllCard();
		stage.Quest(q, all);
	}
	
	
	
	// 초기 플레이어 설정
	public void InitPlayer()
	{
		// Resets per-round values only; Money, victory, defeat, conwin, conlose, milgi, nagarimul,
		// Skill, AutoPlay and win keep their values.
		Select_savecard = 3;
		zzockcard = 0;
		steal = 0;
		zokersteal = 0;
		gwangtemp = 2;
		godoltemp = 1;
		hongtemp = 1;
		chungtemp = 1;
		chotemp = 1;
		ssatemp = 1;
		arrivetemp = 0;
		mypee = 0;
		score = 0;
		score2 = 0;
		mul = 1;
		gomul = 1;
		mission = 0;
		smission = 0;
		etc = 0;
		etcmul = 1;
		mungdda = 1;
		gwangbak = 1;
		peebak = 1;
		gobak = 1;
		chongtongmul = 1;

		for (int i = 0; i < 11; i++)
			si[i] = 0;
		
		combinescore = 0;
		maxscore = 6;
		temp = 0;
		boomb = 1;
		go = 0;
		gojumsu = 0;
		Bbuk = 0;
		Shake = 0;
		touch = false;
		myturn = false;
		check_boomb = false;
		MissionClear = false;
		MissionFaild = false;
		missionplus = false;
		SMissionClear = false;
		SMissionFaild = false;
		smissionplus = false;
		EatBoard = false;

		if (card.size() > 0)
			card.clear();
		for (int i = 0; i < 10; i++)
			card.add(new AI_Card(0));

		if (gwang.size() > 0)
			gwang.clear();
		if (yeolggeut.size() > 0)
			yeolggeut.clear();
		if (ddi.size() > 0)
			ddi.clear();
		if (pee.size() > 0)
			pee.clear();
		if (all.size() > 0)
			all.clear();

		for (int i = 0; i < 5; i++)
		{
			caution[i] = false;
			token[i] = false;
		}

	}

	// 내 피 갯수
	public int MyPee()
	{
		// Weights each pee card: ids 49 and 50 and Twopee cards count 2, id 51 counts 3 unless
		// typed Twopee, and others count 1. For example, ids 49 and 51 plus two plain pee give
		// 2+3+1+1 = 7, which is also stored in mypee.
		int t = 0;
		for (int i = pee.size() - 1; i > -1; i--)
		{
			if (pee.get(i).id == 49 || pee.get(i).id == 50)
				t += 2;
			else if (pee.get(i).type == AI_Card.Type.Twopee)
				t += 2;
			else if (pee.get(i).id == 51)
				t += 3;
			else
				t++;
		}
		return mypee = t;
	}
	
	
	// 점수확인
	public void Score(ArrayList<AI_Card> floor)
	{
		// 광점수
		temp = 0;
		if (gwang.size() > 1)
			token[0] = true;

		// Gwang points by pile size: three cards give one point per card outside group 12 (3, or 2
		// when one is group 12), four give 4, five give 15, and fewer than three give 0.
		switch (gwang.size())
		{
			case 3:
			{
				for (int i = gwang.size() - 1; i > -1; i--)
					if (gwang.get(i).group != 12)
						temp++;
			}
			break;

			case 4:
				temp = 4;
				break;

			case 5:
				temp = 15;
				break;
		}

		int 광 = temp;

		// 고도리점수
		temp = 0;
		// Counts yeolggeut in groups 2, 4 and 8; a second one latches the godori alert, and all
		// three score 5.
		for (int i = yeolggeut.size() - 1; i > -1; i--)
		{
			if (yeolggeut.get(i).group == 2 || yeolggeut.get(i).group == 4 || yeolggeut.get(i).group == 8)
				temp++;
		}
		if (temp > 1)
		{
			if (caution[1] == false)
			{
				caution[1] = true;
				token[1] = true;
			}
		}

		// The godori alert is dropped while the floor holds id 5, 13 or 30.
		for (int i = floor.size() - 1; i > -1; i--)
		{
			if (floor.get(i).id == 5 || floor.get(i).id == 13 || floor.get(i).id == 30)
				token[1] = false;
		}

		if (temp > 2)
			temp = 5;
		else
			temp = 0;

		int 고도리 = temp;

		// 열끗점수
		temp = 0;
		// Each yeolggeut beyond four scores a point: five cards give 1, seven give 3.
		if (yeolggeut.size() > 4)
		{
			for (int i = yeolggeut.size() - 1; i > -1; i--)
			{
				temp++;
			}
			temp -= 4;                  // +1
		}

		int 열끗 = temp;

		// 청단점수
		temp = 0;
		// Each dan set counts three fixed ids in ddi; two of them latch that set's alert, and all
		// three score 3.
		for (int i = ddi.size() - 1; i > -1; i--)
		{
			if (ddi.get(i).id == 22 || ddi.get(i).id == 34 || ddi.get(i).id == 38)
				temp++;
		}
		if (temp > 1)
		{
			if (caution[3] == false)
			{
				caution[3] = true;
				token[3] = true;
			}
		}

		for (int i = floor.size() - 1; i > -1; i--)
		{
			if (floor.get(i).type == AI_Card.Type.Chungdan)
				token[3] = false;
		}

		if (temp > 2)
			temp = 3;
		else
			temp = 0;

		int 청단 = temp;

		// 홍단점수
		temp = 0;
		for (int i = ddi.size() - 1; i > -1; i--)
		{
			if (ddi.get(i).id == 2 || ddi.get(i).id == 6 || ddi.get(i).id == 10)
				temp++;
		}
		if (temp > 1)
		{
			if (caution[2] == false)
			{
				caution[2] = true;
				token[2] = true;
			}
		}

		for (int i = floor.size() - 1; i > -1; i--)
		{
			if (floor.get(i).type == AI_Card.Type.Hongdan)
				token[2] = false;
		}

		if (temp > 2)
			temp = 3;
		else
			temp = 0;

		int 홍단 = temp;

		// 초단점수
		temp = 0;
		for (int i = ddi.size() - 1; i > -1; i--)
		{
			if (ddi.get(i).id == 14 || ddi.get(i).id == 18 || ddi.get(i).id == 26)
				temp++;
		}
		if (temp > 1)
		{
			if (caution[4] == false)
			{
				caution[4] = true;
				token[4] = true;
			}
		}

		for (int i = floor.size() - 1; i > -1; i--)
		{
			if (floor.get(i).type == AI_Card.Type.Chodan)
				token[4] = false;
		}

		if (temp > 2)
			temp = 3;
		else
			temp = 0;

		int 초단 = temp;

		// 따점수
		temp = 0;
		if (ddi.size() > 4)
		{
			for (int i = ddi.size() - 1; i > -1; i--)
			{
				temp++;
			}
			temp -= 4;                  // +1
		}

		int 따 = temp;

		// 피점수
		temp = 0;
		// Same weighting as MyPee; a total above 9 scores the excess, so a weight of 12 scores 3,
		// and 9 or less scores 0.
		for (int i = pee.size() - 1; i > -1; i--)
		{
			temp++;
			if (pee.get(i).id == 49 || pee.get(i).id == 50)
				temp++;
			else if (pee.get(i).type == AI_Card.Type.Twopee)
				temp++;
			else if (pee.get(i).id == 51)
				temp += 2;
		}
		if (temp > 9)
			temp -= 9;
		else
			temp = 0;

		int 피 = temp;
		temp = 0;
		
		

		//si - 각 점수들 /0 - 광 / 1 - 고도리 / 2 - 열끗 / 3 - 청단 / 4 - 홍단 / 5 - 초단 / 6 - 따 / 7 - 피 /
		si[0] = 광;
		si[1] = 고도리;
		si[2] = 열끗;
		si[3] = 청단;
		si[4] = 홍단;
		si[5] = 초단;
		si[6] = 따;
		si[7] = 피;

		score = 광 + 고도리 + 열끗 + 청단 + 홍단 + 초단 + 따 + 피 + etc;
		score2 = score + gojumsu;

		// With missionplus the mission value is added to score2. Without it, the same value
		// multiplies mul instead (below), so one mission never counts both ways.
		if (missionplus == true)
		{
			if (MissionClear == true)
				score2 += mission;
		}

		if (smissionplus == true)
		{
			if (SMissionClear == true)
				score2 += smission;
		}

		// Example: score2 7 with gomul 2, peebak 2 and the other factors 1 gives mul 4 and, with
		// no mission cleared, combinescore 28.
		mul = gomul * milgi * boomb * mungdda * gwangbak * peebak * etcmul * gobak * nagarimul * chongtongmul;

		if (missionplus == false)
		{
			if (MissionClear == true)
				mul *= mission;
		}


		if (smissionplus == false)
		{
			if (SMissionClear == true)
				mul *= smission;
		}

		combinescore = score2 * mul;

	}
	
	
	// 박 확인
	public void Back(ArrayList<AI_Card> Enemygwang, ArrayList<AI_Card> Enemyyeolggeut, ArrayList<AI_Card> Enemypee)
	{
		// gwangbak becomes 2 when this player holds three or more gwang and the enemy's list has
		// no Gwang-typed card; with two or fewer gwang the old value is kept.
		temp = 0;
		//광박
		if (gwang.size() > 2)
		{
			for (int i = Enemygwang.size() - 1; i > -1; i--)
			{
				if (Enemygwang.get(i).type == AI_Card.Type.Gwang)
					temp++;
			}

			if (temp == 0)
				gwangbak = 2;
			else
				gwangbak = 1;
			temp = 0;
		}

		//피박
		for (int i = pee.size() - 1; i > -1; i--)
		{
			temp++;
			if (pee.get(i).id == 49 || pee.get(i).id == 50)
				temp++;
			else if (pee.get(i).type == AI_Card.Type.Twopee)
				temp++;
			else if (pee.get(i).id == 51)
				temp += 2;
		}

		if (temp <= 9)
			temp = 0;

		// Own pee weight is zeroed at 9 or less, so the peebak check below runs only once this
		// player scores pee.
		int mypeecount = temp;
		temp = 0;

		if (mypeecount > 9)
		{
			// Enemy pee weight: a Pee-typed card counts 1 whatever its id; otherwise ids 49 and 50
			// or Twopee count 2, id 51 counts 3, and other types add nothing. A weight from 1 to 7
			// sets peebak 2, so own 10 against enemy 5 doubles, while an enemy with no pee gets 1.
			for (int i = Enemypee.size() - 1; i > -1; i--)
			{
				if (Enemypee.get(i).type == AI_Card.Type.Pee)
					temp++;
				else
				{
					if (Enemypee.get(i).id == 49 || Enemypee.get(i).id == 50)
						temp += 2;
					else if (Enemypee.get(i).type == AI_Card.Type.Twopee)
						temp += 2;
					else if (Enemypee.get(i).id == 51)
						temp += 3;
				}
			}
			if (temp <= 7 && temp != 0)
				peebak = 2;
			else
				peebak = 1;
			temp = 0;
		}
		
		//멍따
		if (yeolggeut.size() > 6)
			mungdda = 2;
		else
			mungdda = 1;
	}

	// 모든 카드들을 모음
	public void AllCard()
	{
		// Rebuilt from scratch, pile by pile in reverse order.
		all.clear();
		for (int i = gwang.size() - 1; i > -1; i--)
			all.add(new AI_Card(gwang.get(i).id));

		for (int i = yeolggeut.size() - 1; i > -1; i--)
			all.add(new AI_Card(yeolggeut.get(i).id));

		for (int i = ddi.size() - 1; i > -1; i--)
			all.add(new AI_Card(ddi.get(i).id));

		for (int i = pee.size() - 1; i > -1; i--)
			all.add(new AI_Card(pee.get(i).id));

		// Only id 33 has its type set here: Twopee when the pee pile holds it, Yeolggeut when the
		// yeolggeut pile does, with the later check winning if both do.
		for (int i = 0; i < all.size(); i++)
		{
			if (all.get(i).id == 33)
			{
				for (int j = 0; j < pee.size(); j++)
				{
					if (pee.get(j).id == 33)
						all.get(i).type = AI_Card.Type.Twopee;
				}
				for (int j = 0; j < yeolggeut.size(); j++)
				{
					if (yeolggeut.get(j).id == 33)
						all.get(i).type = AI_Card.Type.Yeolggeut;
				}
			}
		}
	}
	// 광이 풋 했느니
	public boolean Gwang()
	{
		int t = 0;
		for (int i = gwang.size() - 1; i > -1; i--)
		{
			if (gwang.get(i).type == AI_Card.Type.Gwang)
				t++;
		}

		if (t > gwangtemp)
		{
			gwangtemp = t;
			return true;
		}

		return false;
	}
	// 고도리가 풋 했느니
	public boolean Godol(ArrayList<AI_Card> floor)
	{
		int t = 0;
		for (int i = floor.size() - 1; i > -1; i--)
		{
			if (floor.get(i).group == 2 || floor.get(i).group == 4 || floor.get(i).group == 8)
				t++;
		}

		// Progress is reported only when no group 2, 4 or 8 card is on the floor; otherwise the
		// method returns false and leaves godoltemp unchanged.
		if (t == 0)
		{
			t = 0;
			for (int i = yeolggeut.size() - 1; i > -1; i--)
			{
				if (yeolggeut.get(i).group == 2 || yeolggeut.get(i).group == 4 || yeolggeut.get(i).group == 8)
					t++;
			}

			if (t > godoltemp)
			{
				godoltemp = t;
				return true;
			}
		}

		return false;
	}
	// 홍단이 풋 했느니
	public boolean Hong(ArrayList<AI_Card> floor)
	{
		int t = 0;
		for (int i = floor.size() - 1; i > -1; i--)
		{
			if (floor.get(i).type == AI_Card.Type.Hongdan)
				t++;
		}

		// Hong, Chung and Cho follow Godol, but check the dan type on the floor and in ddi instead
		// of groups.
		if (t == 0)
		{
			t = 0;
			for (int i = ddi.size() - 1; i > -1; i--)
			{
				if (ddi.get(i).type == AI_Card.Type.Hongdan)
					t++;
			}

			if (t > hongtemp)
			{
				hongtemp = t;
				return true;
			}

		}

		return false;
	}
	// 청단이 풋 했느니
	public boolean Chung(ArrayList<AI_Card> floor)
	{
		int t = 0;
		for (int i = floor.size() - 1; i > -1; i--)
		{
			if (floor.get(i).type == AI_Card.Type.Chungdan)
				t++;
		}

		if (t == 0)
		{
			t = 0;
			for (int i = ddi.size() - 1; i > -1; i--)
			{
				if (ddi.get(i).type == AI_Card.Type.Chungdan)
					t++;
			}


			if (t > chungtemp)
			{
				chungtemp = t;
				return true;
			}

		}

		return false;
	}
	// 초단이 풋 했느니
	public boolean Cho(ArrayList<AI_Card> floor)
	{

		int t = 0;
		for (int i = floor.size() - 1; i > -1; i--)
		{
			if (floor.get(i).type == AI_Card.Type.Chodan)
				t++;
		}

		if (t == 0)
		{
			t = 0;
			for (int i = ddi.size() - 1; i > -1; i--)
			{
				if (ddi.get(i).type == AI_Card.Type.Chodan)
					t++;
			}


			if (t > chotemp)
			{
				chotemp = t;
				return true;
			}

		}

		return false;
	}
	// 싸쌋이 풋 했느니
	public boolean Ssa(ArrayList<AI_Card> floor)
	{
		return false;
	}
	
	// 바닥 카드와 손패를 비교해 체크값 설정
	public void CardCheck(ArrayList<Floor> floor)
	{
		// 전에 들어온 값 리셋
		for (int i = card.size() - 1; i > -1; i--)
		{
			for (int k = 0; k < 3; k++)
			{
				card.get(i).check[k] = false;
			}

		}
		// 체크
		// check[0]: 먼저 나온 카드가 바닥과 같은 월, check[1]: 바닥과 같은 월, check[2]: 바닥과 맞는 월 없음
		for (int i = card.size() - 1; i > -1; i--)
		{
			// Bonus and Boomb cards get no flags; they only lose first_out below.
			if (card.get(i).type != AI_Card.Type.Bonus && card.get(i).type != AI_Card.Type.Boomb)
			{
				// The card's group is compared with the first card of each non-empty floor pile;
				// any match sets check[0] for first_out cards and check[1] for the rest.
				if (card.get(i).first_out)
				{
					for (int k = floor.size() - 1; k > -1; k--)
					{
						if (floor.get(k).botcard.size() > 0)
						{
							if (card.get(i).group == floor.get(k).botcard.get(0).group)
								card.get(i).check[0] = true;
						}
					}
				}
				else
					if (!card.get(i).first_out)
					{
						for (int k = floor.size() - 1; k > -1; k--)
						{
							if (floor.get(k).botcard.size() > 0)
							{
								if (card.get(i).group == floor.get(k).botcard.get(0).group)
									card.get(i).check[1] = true;
							}
						}
						
						// 나쁜 카드 버리기
						for (int k = floor.size() - 1; k > -1; k--)
						{
							// Because check[1] is final by now, check[2] ends true exactly when
							// the card matched no pile and at least one pile is non-empty; with an
							// empty floor neither flag is set.
							if (floor.get(k).botcard.size() > 0)
							{
								if (card.get(i).group != floor.get(k).botcard.get(0).group && card.get(i).check[1] == false)
								{
									card.get(i).check[2] = true;
								}
							}
						}
					}

			}
			// initialization
			else
				if (card.get(i).type == AI_Card.Type.Bonus || card.get(i).type == AI_Card.Type.Boomb)
				{
					if (card.get(i).first_out == true)
					{
						card.get(i).first_out = false;
					}
				}
		}
	}
	
	// 낼 카드를 골라 OnThis 설정
	public boolean ThisCard(ArrayList<Floor> floor)
	{
		// Relies on CardCheck having set check[0] and check[1]; only flagged hand cards can be
		// chosen.
		Random rand = new Random();
		int check = -1;
		int group = 0;

		// 좋은 패 찾기
		for (int i = 0; i < card.size(); i++)
		{
			card.get(i).OnThis = false;
		}
		for (int i = 0; i < floor.size(); i++)
		{
			for (int k = 0; k < floor.get(i).botcard.size(); k++)
			{
				switch (floor.get(i).botcard.get(k).type)
				{
					case Gwang:	// 광
						G_cnt++;
						break;

					case Twopee:	// 쌍피
						T_cnt++;
						break;

					case Pee:		// 피
						P_cnt++;
						break;

					default:
						break;
				}
			}
		}

		// Priority is Gwang, then Twopee, then Pee. The group of the latest card of that type seen
		// so far is kept, and the first flagged hand card of that group gets OnThis and returns
		// true.
		if (G_cnt > 0) {
			for (int i = 0; i < floor.size(); i++) {
				for (int k = 0; k < floor.get(i).botcard.size(); k++)
				{
					if (floor.get(i).botcard.get(k).type == AI_Card.Type.Gwang)
						group = floor.get(i).botcard.get(k).group;

					for (int l = 0; l < card.size(); l++) {
						if (card.get(l).check[0] == true || card.get(l).check[1] == true)
						{

							if (card.get(l).group == group) {
								card.get(l).OnThis = true;
								return true;
							}
						}
					}
				}

			}
		}

		if (T_cnt > 0) {
			for (int i = 0; i < floor.size(); i++) {
				for (int k = 0; k < floor.get(i).botcard.size(); k++)
				{
					if (floor.get(i).botcard.get(k).type == AI_Card.Type.Twopee)
						group = floor.get(i).botcard.get(k).group;

					for (int l = 0; l < card.size(); l++) {
						if (card.get(l).check[0] == true || card.get(l).check[1] == true)
						{

							if (card.get(l).group == group) {
								card.get(l).OnThis = true;
								return true;
							}
						}
					}
				}

			}
		}

		if (P_cnt > 0) {
			for (int i = 0; i < floor.size(); i++) {
				for (int k = 0; k < floor.get(i).botcard.size(); k++)
				{
					if (floor.get(i).botcard.get(k).type == AI_Card.Type.Pee)
						group = floor.get(i).botcard.get(k).group;

					for (int l = 0; l < card.size(); l++) {
						if (card.get(l).check[0] == true || card.get(l).check[1] == true)
						{

							if (card.get(l).group == group) {
								card.get(l).OnThis = true;
								return true;
							}
						}
					}
				}

			}
		}

		// 좋은 패가 없을 시
		G_cnt = 0;
		T_cnt = 0;
		P_cnt = 0;
		// Fallback: if any hand card is flagged, random indexes are drawn until one hits a flagged
		// card, which ends the loop; with none flagged it returns false and marks nothing.
		int cnt = 0;

		for (int i = 0; i < card.size(); i++) {
			if (card.get(i).check[0] == true || card.get(i).check[1] == true) {
				cnt++;
			}
		}

		if (cnt != 0) {
			do {

				check = rand.nextInt(card.size());

				if (card.get(check).check[0] == true || card.get(check).check[1] == true) {
					card.get(check).OnThis = true;
					return true;
				}

			} while (true);
		}
		return false;
	}

	
	/// 카드 소팅
	public void Initcard(int type)
	{
		// Sorts the hand by group, ascending, and clears check flags. Each pass moves the largest
		// group among slots 0..i into slot i by swapping id, first_out and shake, not the card
		// objects. Groups 5, 2, 9 stay put for i=2, then i=1 swaps them to 2, 5, 9.
		int i = card.size() - 1;
		while ((i > -1))
		{
			int shake = 0;
			for (int a = 0; a < card.get(i).check.length; a++)
			{
				card.get(i).check[a] = false;
			}
			for (int k = i - 1; k > -1; k--)
			{
				if (card.get(i).group < card.get(k).group)
				{

					int id = card.get(i).id;
					boolean firstOut = card.get(i).first_out;
					shake = card.get(i).shake;

					card.get(i).SetCard(card.get(k).id, card.get(k).first_out);
					card.get(i).shake = card.get(k).shake;

					card.get(k).SetCard(id, firstOut);
					card.get(k).shake = shake;
				}

			}
			i--;
		}
		// Position and scale tables are indexed by type and slot, so they need an entry for every
		// hand slot.
		for (int j = card.size() - 1; j > -1; j--)
		{
			card.get(j).SetXY(GameInfo.X_PCard[type][j], GameInfo.Y_PCard[type][j]);
			card.get(j).scaleX = EnumValue.PCatdScale[type];
			card.get(j).scaleY = EnumValue.PCatdScale[type];
		}
	}	
}
