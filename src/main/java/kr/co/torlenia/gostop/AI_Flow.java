package kr.co.torlenia.gostop;

import java.util.ArrayList;
import java.util.Random;

/**
 * Decides which card the computer player plays and how it handles the card to be flipped. Scratch
 * fields are shared between methods, so one instance must not be used by two games at once.
 */
public class AI_Flow {
	private AI_EatOrder order = new AI_EatOrder();
	private AI_Check check = new AI_Check();
	private Random rand = new Random();
	
	private int num;
	
	private int eat_count;
	private int samecard_count;
	private int ssang_count;
	private int first_count;
	
	/**
	 * Shared scratch state: ok holds the latest chosen card id, count and maxcount bound the
	 * reshuffle retries, and re holds the last check result.
	 */
	private int ok, w, roof, count, maxcount, re, get;
	
	public AI_Flow() {
		num = 0;
		roof = 0;
		count = 0;
		maxcount = 0;
		re = 0;
		get = 0;
	}
	
	
	/* 함수명 : AI_Play
	** 역할 : AI의 수행플로우를 실행
	** 사용 객체 : 수행 정책 객체
	** 기능 : 컴퓨터 플레이어에게 주어진 난이도에 따라서 RecentCard, BoardCheck를 수행하여 낼 패를 결정
	** 반환 : 수행 정책객체의 함수를 실행하여 얻은 int형 변수 ok
	*/
	public int AI_Play(ArrayList<AI_Card> playerHand, ArrayList<AI_Card> hand, ArrayList<AI_Card> floor, ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> myTaken, ArrayList<AI_Card> deck, ArrayList<AI_Card> kiri, boolean[] caution, int[] AISetting, int difficulty)
	{
		// The per-turn counters are reset here because DifferentCard, Same and First_out only ever
		// increase them, and leftover counts would skew the next turn.
		eat_count=0;
		ssang_count=0;
		first_count=0;
		samecard_count=0;
		
		// At difficulties 9 to 13 the check of recently taken cards is skipped. These levels go
		// straight to the floor check and then the no-shuffle flip logic.
		if(difficulty == 9 || difficulty == 10 || difficulty == 11 || difficulty == 12 || difficulty == 13)
		{
			ok = BoardCheck(hand, floor, opponentTaken, myTaken, deck, kiri, 0, caution, AISetting, difficulty);
			NoSuffle_Kiri(AISetting[1], deck, kiri, floor, opponentTaken, myTaken, hand, caution);
			return ok;
		}
		
		// A result of 0 means no card was chosen, so the floor check runs as the fallback.
		ok = RecentCard(opponentTaken, hand, floor, deck, kiri, myTaken, caution, AISetting, difficulty);
		
		//리턴되는 값이 0이라면
		if(ok==0)
		{
			//보드 검사 수행 후 리턴값을 저장
			ok = BoardCheck(hand, floor, opponentTaken, myTaken, deck, kiri, 0, caution, AISetting, difficulty);
		}
		
		return ok;
	}
	
	
	/* 함수명 : UserKiri
	** 역할 : 패를 최대 maxcount번 셔플을 한다.
	** 사용 객체 : 수행 정책 객체
	** 기능 : 난이도에 따른 확률과 셔플 정도에 따라서 셔플 결정
	** 반환 : return 0
	*/
	public int UserKiri(int Shuffledegree, int diff, ArrayList<AI_Card> ai_hand, ArrayList<AI_Card> deck, ArrayList<AI_Card> myTaken, int group)
	{
		// maxcount is left unchanged for any other degree, so it keeps whatever an earlier call
		// set.
		count=0;
		
		if(Shuffledegree==0)
		{
			maxcount=2;
		}
		else if(Shuffledegree==1)
		{
			maxcount=1;
		}

		roof=0;
		num = rand.nextInt(100);
		
		// The shuffle chance drops 10 points per difficulty step: diff 1 gives 80%, diff 3 gives
		// 60%, and from diff 9 on it never happens.
		if(num<(80-((diff*10)-10)))
		{
			// roof is always 0 here, so only case 0 can run and case 1 is never reached from this
			// method.
			switch(roof)
			{
			case 0: 
				if(check.Kiri_Bonus(ai_hand))
				{
					check.BBoki(ai_hand, deck);
					roof = 1; 
					
					reshuffle:
					do
					{
						// Each retry either ends the call once count reaches maxcount or
						// reshuffles and increments count, so the loop runs at most maxcount+1
						// times.
						re = check.Kiri_CardSame(myTaken, deck);
						
						switch(re)
						{
						//같은 패가 없다면
						case 0: 
							if(count==maxcount)
							{
								count=0;
								return 0;
							}
							
							check.Deck_Shuffle(ai_hand, deck, AI_Card.KIRI_BONUS);
							count++;
							break;
						default: 
							// When a matching card is found and Kiri_CardSameCount holds, the deck
							// is kept as is without using up a retry.
							if(check.Kiri_CardSameCount(myTaken, deck))
							{
								return 0;
							}
							
							if(check.Kiri_FloorSame(deck, group))
							{
								if(count==maxcount)
								{
									count=0;
									return 0;
								}
								
								check.Deck_Shuffle(ai_hand, deck, AI_Card.KIRI_BONUS);
								count++;
								break;
							}
							
							// A match that fails both checks leaves the loop with the deck as it
							// stands.
							break reshuffle;
						}
					}while(true);
					
				}
				else
				{
					reshuffle:
					do
					{
						re = check.Kiri_CardSame(myTaken, deck);
				
						switch(re)
						{
						//같은 패가 없다면
						case 0: 
							if(count==maxcount)
							{
								count=0;
								return 0;
							}
							
							check.Deck_Shuffle(ai_hand, deck, AI_Card.KIRI_BONUS);
							count++;
							break;
						default: 
							if(check.Kiri_CardSameCount(myTaken, deck))
							{
								return 0;
							}
							
							if(check.Kiri_FloorSame(deck, group))
							{
								if(count==maxcount)
								{
									count=0;
									return 0;
								}
								
								check.Deck_Shuffle(ai_hand, deck, AI_Card.KIRI_BONUS);
								count++;
								break;
							}
							
							break reshuffle;
						}
					}while(true);
				}
				
				break;
			case 1:
				reshuffle:
				do
				{
					re = check.Kiri_CardSame(myTaken, deck);
			
					switch(re)
					{
					//같은 패가 없다면
					case 0: 
						if(count==maxcount)
						{
							count=0;
							return 0;
						}
						
						check.Deck_Shuffle(ai_hand, deck, AI_Card.KIRI_BONUS);
						count++;
						break;
					default: 
						if(check.Kiri_CardSameCount(myTaken, deck))
						{
							return 0;
						}
						
						if(check.Kiri_FloorSame(deck, group))
						{
							if(count==maxcount)
							{
								count=0;
								return 0;
							}
							
							check.Deck_Shuffle(ai_hand, deck, AI_Card.KIRI_BONUS);
							count++;
							break;
						}
						
						break reshuffle;
					}
				}while(true);
				
				break;
			}
		}
		
		return 0;
	}
	
	
	/* 함수명 : NE_Play
	** 역할 : 겹치는 패가 없을 때 낼 패를 결정
	** 사용 객체 : 수행 정책 객체
	** 기능 : 주어진 단계에 따라서 수행정책 함수를 호출
	** 반환 : 사용된 수행 정책 객체내의 함수로 하여금 얻어진 값들을 반환받는다.
	*/
	private int NE_Play(int NE_Flow, ArrayList<AI_Card> hand, ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> myTaken, boolean[] caution)
	{
		// Cases fall through on purpose. Level 0 checks caution cards, then duplicate months, then
		// first-out cards, then the default. Levels 1 and 2 skip the earlier checks.
		switch(NE_Flow)
		{									
			case 0:
				//위험 카드가 있다면
				if(check.Caution_Check(caution))
				{
					return order.NE_Caution(hand, caution);
				}
				
				//이상 없을시 아래
			case 1:
				//같은카드가 발생할때
				if(check.SameCard_Check(hand)>0)
				{
					return order.NE_ManySame(hand, myTaken, opponentTaken);
				}
				
				//이상 없을시 아래
			case 2: 
				//초단이 발견되었을시
				if(check.First_Check(hand))
				{
					return order.NE_FirstOut(hand);
				}
				
				return order.NE_Default(hand);
				
			//바로 기본으로 시작
			case 3:
				return order.NE_Default(hand);
				
			case 4:
				// Random pick. This throws if the hand is empty.
				return hand.get(rand.nextInt(hand.size())).id;
				
			default:
				return 0;
		}
	}
	
		
	
	/* 함수명 : NoSuffle_Kiri
	** 역할 : 셔플을 하지 않는 경우의 뒤집을 패 처리
	** 사용 객체 : 수행 정책 객체
	** 기능 : 주어진 단계에 따라서 수행정책 함수를 호출하여 결과를 w에 기록하거나 AI_Card.KIRI_ID를 설정
	*/
	private void NoSuffle_Kiri(int Nosuffle_Level, ArrayList<AI_Card> deck, ArrayList<AI_Card> kiri, ArrayList<AI_Card> floor, ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> myTaken, ArrayList<AI_Card> hand, boolean[]caution)
	{
		// w starts as the first floor match for the flip pile. Level 10 keeps it as is, and 11 to
		// 13 refine it with fewer preference steps the higher the level.
		w = check.Kiri_CardSame(floor, kiri);
		switch(Nosuffle_Level)
		{
			case 10:
				break;
				
			case 11:
				if(w!=0)
				{
					w = order.CautionArise(floor, hand, caution, true);
					
					if(w==0)
					{
						w = order.ExistForFloor(floor, kiri, opponentTaken, true);
									
						if(w==0)
						{
							w = order.ExistForFloor(floor, kiri, true);
						}
					}
				}
				break;
				
			case 12:
				if(w!=0)
				{
					w = order.ExistForFloor(floor, kiri, opponentTaken, true);
									
					if(w==0)
					{
						w = order.ExistForFloor(floor, kiri, true);
					}
				}
				break;
				
			case 13:
				if(w!=0)
				{
					w = order.ExistForFloor(floor, kiri, true);
				}
				break;
				
			//뒤집을 패와 같은 월의 바닥패 우선
			case 14:
				// Sets KIRI_ID to the first floor card in the same month as the top of the flip
				// pile, or to 0 when there is none. This needs at least one card in kiri.
				int k = 0;
				
				for(int i=0; i<floor.size(); i++)
				{
					if(kiri.get(0).group == floor.get(i).group)
					{
						k = floor.get(i).id;
						break;
					}
				}
				
				AI_Card.KIRI_ID = k;
				break;
		}
	}
	
			
	
	/* 함수명 : Shuffle_Kiri
	** 역할 : 코드 가독성을 좋게 하기 위해서 만들어 놓은 함수
	** 전제 : 오직 BoardCheck 실행시에 호출되어 사용됨
	** 사용 객체 : 수행 정책 객체
	** 기능 : 컴퓨터 플레이어에게 주어진 남아 있는 패의 갯수에 따라서 셔플의 가중치를 부여하여 셔플 결정
	** 반환 : 낼 패의 id
	*/
	private int Shuffle_Kiri(int Shuffle_Level, ArrayList<AI_Card> hand, ArrayList<AI_Card> floor, ArrayList<AI_Card> deck, ArrayList<AI_Card> kiri, ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> myTaken, boolean[] caution)
	{
		// A Shuffle_Level other than 0 or 1 leaves maxcount at 0, so the first miss ends the call
		// without reshuffling.
		maxcount=0;
		count=0;
		
		if(Shuffle_Level==0)
		{
			maxcount=2;
		}
		else if(Shuffle_Level==1)
		{
			maxcount=1;
		}
		
		roof=0;
		
		//보너스 패가 있는지 판단후 같다면
		if(check.Kiri_Bonus(kiri))
		{
			//보너스 따라가기를 먼저 수행 후
			check.BBoki(deck, kiri);
			
			roof=1;
			
			do
			{
				re = check.Kiri_CardSame(floor, kiri);
				
				switch(re)
				{
				//바닥에 같은 패가 없다면
				case 0:
					// With no floor match, a hand card in the flip card's month is played so the
					// flip can pair with it.
					re = check.Kiri_CardSame(hand, kiri);
					
					if(re!=0)
					{
						return re;
					}
					
					// Reshuffling is tried only while CardReMain(hand, 3) holds. Otherwise the
					// normal no-match play is used at once.
					if(check.CardReMain(hand, 3))
					{
						if(count==maxcount)
						{
							count=0;
							get = NE_Play(0, hand, opponentTaken, myTaken, caution);
							return get;
						}
						
						check.Deck_Shuffle(deck, kiri, AI_Card.KIRI_BONUS);
						count++;
						break;
					}
					
					count=0;
					get = NE_Play(0, hand, opponentTaken, myTaken, caution);
					return get;
				//바닥에 같은 패가 있다면
				default: 
					// A floor match exists, so the flip is handled by level-11 preferences and the
					// default hand choice is played.
					NoSuffle_Kiri(11, deck, kiri, floor, opponentTaken, myTaken, hand, caution);
					count=0;
					return order.NE_Default(hand);
				}
			}while(true);
			
		}
		//보너스 패가 없다면 그냥 수행
		else
		{
			do
			{
				re = check.Kiri_CardSame(floor, kiri);
				
				switch(re)
				{
				//바닥에 같은 패가 없다면
				case 0:
					re = check.Kiri_CardSame(hand, kiri);
					
					if(re!=0)
					{
						return re;
					}
					
					if(check.CardReMain(hand, 3))
					{
						if(count==maxcount)
						{
							count=0;
							get = NE_Play(0, hand, opponentTaken, myTaken, caution);
							return get;
						}
						
						check.Deck_Shuffle(deck, kiri, AI_Card.KIRI_BONUS);
						count++;
						break;
					}
					
					count=0;
					get = NE_Play(0, hand, opponentTaken, myTaken, caution);
					return get;
				//바닥에 같은 패가 있다면
				default: 
					NoSuffle_Kiri(11, deck, kiri, floor, opponentTaken, myTaken, hand, caution);
					count=0;
					return order.NE_Default(hand);
				}
			}while(true);
		}
	}
	
	
	
	/* 함수명 : ManyShuffle_Kiri
	** 역할 : 코드 가독성을 좋게 하기 위해서 만들어 놓은 함수
	** 사용 객체 : 수행 정책 객체
	** 기능 : 컴퓨터 플레이어에게 주어진 남아 있는 패의 갯수에 따라서 셔플의 가중치를 부여하여 셔플 결정
	** 반환 : return 0
	*/
	private int ManyShuffle_Kiri(int Many_Level, ArrayList<AI_Card> hand, ArrayList<AI_Card> floor, ArrayList<AI_Card> deck, ArrayList<AI_Card> kiri, ArrayList<AI_Card> myTaken, ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> cards, int group, boolean[] caution)
	{
		// maxcount is 3, 2 or 1 retries for levels 0 to 2. Any other level keeps the previous
		// value.
		count=0;
		
		switch(Many_Level)
		{
		case 0:
			maxcount=3;
			break;
		
		case 1:
			maxcount=2;
			break;
			
		case 2:
			maxcount=1;
			break;
		}
		
		roof=0;
		
		if(check.Kiri_Bonus(kiri))
		{
			check.BBoki(deck, kiri);
			roof=1;
			
			do
			{
				re = check.Kiri_CardSame(floor, kiri);
				
				switch(re)
				{
				//바닥에 같은 패가 없다면
				case 0:
					if(check.CardReMain(hand, 3))
					{
						if(count==maxcount)
						{
							// Once retries run out, the top deck card becomes the flip target.
							// This needs a non-empty deck.
							AI_Card.KIRI_ID=deck.get(0).id;
							count=0;
							return 0;
						}
						
						check.Deck_Shuffle(deck, kiri, AI_Card.KIRI_BONUS);
						count++;
						break;
					}
					
					AI_Card.KIRI_ID = deck.get(0).id;
					count=0;
					return 0;
				//바닥에 같은 패가 있다면
				default: 
					if(check.Kiri_CardSameCount(floor, kiri))
					{
						NoSuffle_Kiri(11, deck, kiri, floor, opponentTaken, myTaken, cards, caution);
						count=0;
						return 0;
					}
					
					// group is the month of the card about to be played. If the flip shares it, a
					// reshuffle is tried so the played card is not doubled up.
					if(check.Kiri_FloorSame(kiri, group))
					{
						if(count==maxcount)
						{
							// Here KIRI_ID comes from kiri, not from deck as in the no-match
							// branch.
							AI_Card.KIRI_ID = kiri.get(0).id;
							count=0;
							return 0;
						}
						
						check.Deck_Shuffle(deck, kiri, AI_Card.KIRI_BONUS);
						count++;
						break;
					}
					
					NoSuffle_Kiri(11, deck, kiri, floor, opponentTaken, myTaken, cards, caution);
					count=0;
					return 0;
				}
			}while(true);
			
		}
		else
		{
			do
			{
				re = check.Kiri_CardSame(floor, kiri);
				
				switch(re)
				{
				//바닥에 같은 패가 없다면
				case 0:
					if(check.CardReMain(hand, 3))
					{
						if(count==maxcount)
						{
							AI_Card.KIRI_ID=deck.get(0).id;
							count=0;
							return 0;
						}
						
						check.Deck_Shuffle(deck, kiri, AI_Card.KIRI_BONUS);
						count++;
						break;
					}
					
					AI_Card.KIRI_ID = deck.get(0).id;
					count=0;
					return 0;
				//바닥에 같은 패가 있다면
				default: 
					if(check.Kiri_CardSameCount(floor, kiri))
					{
						NoSuffle_Kiri(11, deck, kiri, floor, opponentTaken, myTaken, cards, caution);
						count=0;
						return 0;
					}
					
					if(check.Kiri_FloorSame(kiri, group))
					{
						if(count==maxcount)
						{
							AI_Card.KIRI_ID = kiri.get(0).id;
							count=0;
							return 0;
						}
						
						check.Deck_Shuffle(deck, kiri, AI_Card.KIRI_BONUS);
						count++;
						break;
					}
					
					NoSuffle_Kiri(11, deck, kiri, floor, opponentTaken, myTaken, cards, caution);
					count=0;
					return 0;
				}
			}while(true);
		}
	}
	
	

	/* 함수명 : RecentCard
	** 역할 : 가져간 패를 점검한 후 후속조치를 수행한다.
	** 사용 객체 : 없음
	** 기능 : 쌍피나 보너스 피를 가져갔는지에 따라 보드 검사 방식을 결정한다.
	** 반환 : 수행정책 객체내 함수가 반환한 값.
	*/
	private int RecentCard(ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> hand, ArrayList<AI_Card> floor, ArrayList<AI_Card> deck, ArrayList<AI_Card> kiri, ArrayList<AI_Card> myTaken, boolean[] caution, int[] AISetting, int difficulty)
	{
		//가져간 패를 기준으로 효과 결정
		for(int i=0; i<opponentTaken.size(); i++)
		{
			//만약 쌍피나 보너스 피를 먹었다면
			if(opponentTaken.get(i).type==AI_Card.Type.Twopee||opponentTaken.get(i).type==AI_Card.Type.Bonus)
			{
				// Counts taken cards from this index on that are neither double-junk nor bonus and
				// have a non-zero id. ssang_count is not reset between outer iterations.
				for(int j=i; j<opponentTaken.size(); j++)
				{
					//쌍피, 보너스 피가 아닌 패의 갯수
					if(opponentTaken.get(j).id!=0&&opponentTaken.get(j).type!=AI_Card.Type.Twopee)
					{
						if(opponentTaken.get(j).id!=0&&opponentTaken.get(j).type!=AI_Card.Type.Bonus)
								ssang_count++;
					}
				}
				
				// Only double-junk or bonus cards were taken, so a bonus card is played if held.
				// Otherwise the diarrhea-aware floor check runs, except at difficulties 7 and 8.
				if(ssang_count==0)
				{
					ok=HaveBonus(hand);
					
					if(ok!=0)
					{
						return ok;
					}
					
					if(difficulty == 7 || difficulty == 8)
					{
						return BoardCheck(hand, floor, opponentTaken, myTaken, deck, kiri, 0, caution, AISetting, difficulty);
					}
					
					return BoardCheck(hand, floor, opponentTaken, myTaken, deck, kiri, 1, caution, AISetting, difficulty);
				}
				
				//다른 패가 있다면 바닥패 검사만 수행
				return BoardCheck(hand, floor, opponentTaken, myTaken, deck, kiri, 0, caution, AISetting, difficulty);
			}
		}
		
		return 0;
	}
	
	
	
	/* 함수명 : HaveBonus
	** 역할 : 컴퓨터 플레이어의 패에서 보너스 피의 발생유무 결정해준다.
	** 전제 : RecentCard, BoardCheck에서 호출
	** 사용 객체 : 없음
	** 기능 : 보너스 피가 있는지 체크
	** 반환 : 보너스 피의 id, 없으면 0
	*/
	private int HaveBonus(ArrayList<AI_Card> hand)
	{
		for(int i=0; i<hand.size(); i++)
		{
			//패중 보너스 피 발견
			if(hand.get(i).type==AI_Card.Type.Bonus)
			{
				return hand.get(i).id;
			}
		}
		
		return 0;
	}
	
	
  	
	/* 함수명 : BoardCheck
	** 역할 : 깔려있는 패를 기준으로 어떤 함수를 사용할지 결정
	** 전제 : AI_Play, RecentCard에 의하여 호출
	** 기능 : 바닥패와 손패를 비교하여 상황에 따른 반응을 함
	** 반환 : 수행 정책 객체의 함수를 실행하여 얻은 값
	*/
	private int BoardCheck(ArrayList<AI_Card> hand, ArrayList<AI_Card> floor, ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> myTaken, ArrayList<AI_Card> deck, ArrayList<AI_Card> kiri, int start, boolean[] caution, int[] AISetting, int difficulty)
	{
		// start 1 looks for floor cards marked diarrhea before the normal search. start 0 is the
		// normal hand-versus-floor search.
		switch(start)
		{
		//설사가 있는 바닥패를 검사할때
		case 1:
			for(int i=0; i<floor.size(); i++)
			{
				if(floor.get(i).diarrhea==true)
				{
					// Hand is scanned from the end, so the last matching card is played.
					for(int j=hand.size()-1; j>-1; j--)
					{
						//손에 설사와 같은 월의 패가 있을때
						if(hand.get(j).group==floor.get(i).group)
						{
							ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, hand.get(j).group, caution);
							return hand.get(j).id;
						}
					}
				}
			}
			//설사가 없다면 넘어가는 경로
			return BoardCheck(hand, floor, opponentTaken, myTaken, deck, kiri, 0, caution, AISetting, difficulty);
		
		//손에서 검색할때
		case 0:
			for(int i=0; i<floor.size(); i++)
			{
				for(int j=0; j<hand.size(); j++)
				{
					//겹치는 패 존재
					if(floor.get(i).group==hand.get(j).group&&floor.get(i).group!=13)
					{
						switch(difficulty)
						{
						case 6:		
						case 7:
						case 8:
						case 9:
							ok = order.ExistForFloor(floor, hand, opponentTaken, false);
							
							if(ok!=0)
							{
								NoSuffle_Kiri(AISetting[1], deck, kiri, floor, opponentTaken, myTaken, hand, caution);
								return ok;
							}
							
							//못찾으면 존재하는패 중에서 찾기
							ok = order.ExistForFloor(floor, hand, true);
							
							NoSuffle_Kiri(AISetting[1], deck, kiri, floor, opponentTaken, myTaken, hand, caution);
							
							return ok;
						case 10:
						case 11:
							ok = order.ExistForFloor(floor, hand, true);
							
							NoSuffle_Kiri(AISetting[1], deck, kiri, floor, opponentTaken, myTaken, hand, caution);
							
							return ok;
						case 12:
						case 13:
							ok = order.ExistForFloor(floor, hand);
							
							NoSuffle_Kiri(AISetting[1], deck, kiri, floor, opponentTaken, myTaken, hand, caution);
							
							return ok;
						default:
							//위험한 패를 체크함
							ok = order.CautionArise(floor, hand, caution, false);
							
							if(ok!=0)
							{
								// Difficulties 0 to 4 may reshuffle the flip using the month of
								// the caution card ok. 5 and up flip without shuffling.
								if(difficulty==0||difficulty==1||difficulty==2||difficulty==3||difficulty==4)
								{
									ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, (ok-1)/4+1, caution);
								}
								else
								{
									NoSuffle_Kiri(AISetting[1], deck, kiri, floor, opponentTaken, myTaken, hand, caution);
								}
								
								return ok;
							}
							
							if(difficulty==5)
							{
								ok = order.ExistForFloor(floor, hand, opponentTaken, false);
								
								if(ok!=0)
								{
									NoSuffle_Kiri(AISetting[1], deck, kiri, floor, opponentTaken, myTaken, hand, caution);
									return ok;
								}
								
								//못찾으면 존재하는패 중에서 찾기
								ok = order.ExistForFloor(floor, hand, true);
								
								NoSuffle_Kiri(AISetting[1], deck, kiri, floor, opponentTaken, myTaken, hand, caution);
								
								return ok;
							}
							
							//다른 카드를 가져가야될 시점이므로 DifferentCard 실행
							return DifferentCard(floor, hand, opponentTaken, myTaken, deck, kiri, AISetting, caution);
						}
						
					}
				}
			}
			
			//겹치는 패가 없다면
			ok=HaveBonus(hand);
			
			if(ok!=0)
			{
				return ok;
			}
			
			// Only difficulties 0 to 2 may reshuffle when nothing on the floor matches.
			if(difficulty==0||difficulty==1||difficulty==2)
			{
				ok = Shuffle_Kiri(AISetting[2], hand, floor, deck, kiri, opponentTaken, myTaken, caution);
				return ok;
			}
			
			return NE_Play(AISetting[3], hand, opponentTaken, myTaken, caution);
		}
		
		return 0;
	}
	
	

	/* 함수명 : DifferentCard
	** 역할 : 컴퓨터 Player의 바닥패와 손패 각각의 경우의 수에서 비교하여 쓸수 있는 패를 찾는다.
	** 전제 : BoardCheck에서 호출
	** 기능 : 손패와 겹치는 바닥패의 월이 2개 이상이면 First_out, 아니면 Same 실행
	** 반환 : 수행 정책 객체의 함수를 실행하여 얻은 값
	*/
	private int DifferentCard(ArrayList<AI_Card> floor, ArrayList<AI_Card> hand, ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> myTaken, ArrayList<AI_Card> deck, ArrayList<AI_Card> kiri, int[] AISetting, boolean[] caution)
	{
		int size = floor.size();
		
		int target_group = 0;
		
		int left = 0;
		
		//겹쳐지는 카드 검사하는 반복문
		for(int i=0; i<size; i++)
		{
			for(int j=0; j<hand.size(); j++)
			{
				//같은 월의 패가 있다면(빈 카드가 아닐경우에)
				if(floor.get(i).id!=0&&floor.get(i).group==hand.get(j).group)
				{
					//새롭게 초기화 되었거나 이전 카드와 다른 카드라면
					if(target_group==0||target_group!=floor.get(i).group)
					{
						//한개 더추가
						eat_count++;
						//찾고자 하는 그룹을 기록해둠
						target_group = floor.get(i).group;
					}
					
					//1개의 카드일때
					if(eat_count==1)
					{
						//왼쪽 카드 기억.
						left = j;
					}
					
					//2개의 카드를 찾았을경우
					if(eat_count==2)
					{
						// left is the hand index of the first month's match, and j is the
						// second's.
						return First_out(AISetting, opponentTaken, myTaken, hand, floor, deck, kiri, left, j, caution);
					}
				}
			}	
		}
		
		return Same(floor, hand, myTaken, opponentTaken, deck, kiri, AISetting, caution);
	}
	
	
	
	/* 함수명 : First_out
	** 역할 : 먹을 수 있는 두 패 중 초단 여부에 따라 낼 패를 결정한다.
	** 전제 : DifferentCard에서 호출된다.
	** 사용 객체 : AI_Check
	** 기능 : 초단인 패가 1장이면 그에 따라 패를 결정하고, 아니면 ExistForFloor로 검색
	** 반환 : 수행 정책 객체의 함수를 실행하여 얻은 값
	*/
	private int First_out(int[] AISetting, ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> myTaken, ArrayList<AI_Card> hand, ArrayList<AI_Card> floor, ArrayList<AI_Card> deck, ArrayList<AI_Card> kiri, int num1, int num2, boolean[] caution)
	{
		//사용할 패의 위치
		int first_out_index = -1;
		
		// first_count is 1 when only one of the two cards is flagged. The other card's index is
		// then played, so the flagged card is kept.
		if(hand.get(num1).first_out)
		{
			first_out_index = num2;
			first_count++;
		}
		
		if(hand.get(num2).first_out)
		{
			first_out_index = num1;
			first_count++;
		}
		
		//초단이 1장일때
		if(first_count==1)
		{
			ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, hand.get(first_out_index).group, caution);
			
			return hand.get(first_out_index).id;
		}

		ok = order.ExistForFloor(floor, hand, opponentTaken, false);

		if(ok!=0)
		{
			// (ok-1)/4+1 turns a card id into its month when ids run four per month from 1. For
			// example, id 7 gives month 2. ok of 0 gives month 1.
			ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, (ok-1)/4+1, caution);
			return ok;
		}
		
		//못찾으면 존재하는데에서 찾기
		ok = order.ExistForFloor(floor, hand, true);
		
		ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, (ok-1)/4+1, caution);
		
		return ok;
	}
	
	
	
	/* 함수명 : Same
	** 역할 : 컴퓨터 Player의 바닥패와 손패 각각의 경우의 수에서 비교하여 다른 카드를 먹는다.
	** 전제 : DifferentCard에서 호출된다.
	** 사용 객체 : AI_Check
	** 기능 : 한 바닥패와 같은 월의 손패가 2장 이상이면 Etc를 실행하고, 아니면 ExistForFloor로 검색 후
	**	      손에서 셔플로 다른 카드를 먹을 수 있는지 판단
	** 반환 : 수행 정책 객체의 함수를 실행하여 얻은 값
	*/
	private int Same(ArrayList<AI_Card> floor, ArrayList<AI_Card> hand, ArrayList<AI_Card> myTaken, ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> deck, ArrayList<AI_Card> kiri, int[] AISetting, boolean[] caution)
	{
		int size = floor.size();
		
		int target_group;
		
		//겹쳐지는 카드 검사하는 반복문
		for(int i=0; i<size; i++)
		{
			// target_group resets for each floor card, so samecard_count counts hand cards in that
			// floor card's month. Reaching 2 means two hand cards can take the same floor month.
			target_group=0;
			
			for(int j=0; j<hand.size(); j++)
			{
				//같은 월의 패가 있다면(빈 카드가 아닐경우에)
				if(floor.get(i).group==hand.get(j).group&&hand.get(j).id!=0)
				{
					if(floor.get(i).group!=13)
					{
						//새롭게 초기화 되었거나 이전 카드와 같은 카드라면
						if(target_group==0||target_group==floor.get(i).group)
						{
							//한개 더추가
							samecard_count++;
							//찾고자 하는 그룹을 기록해둠
							target_group = floor.get(i).group;
						}
						
						//2개의 카드를 찾았을경우
						if(samecard_count==2)
						{
							return Etc(AISetting, floor, hand, opponentTaken, myTaken, deck, kiri, floor.get(i).group, caution);
						}
					}
				}	
			}
			
			//초기화
			samecard_count=0;
		}
		
		ok = order.ExistForFloor(floor, hand, opponentTaken, false);
		
		//바로 발견되면
		if(ok!=0)
		{
			ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, (ok-1)/4+1, caution);
			
			return ok;
		}
		
		//못찾으면 바닥에 존재하는 카드 찾기
		ok = order.ExistForFloor(floor, hand, true);
		
		ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, (ok-1)/4+1, caution);
			
		return ok;
	}
	
	
	
	/* 함수명 : Etc
	** 역할 : 겹쳐진 월을 제외한 나머지 패중에서 바닥패와 손패를 검색하여 계산한다.
	** 전제 : Same에서 호출된다.
	** 사용 객체 : AI_Check
	** 기능 : 겹쳐진 월을 제외한 나머지 손패와 바닥패를 체크해서 계산
	** 반환 : 수행 정책 객체의 함수를 실행하여 얻은 값
	*/
	private int Etc(int[] AISetting, ArrayList<AI_Card> floor, ArrayList<AI_Card> hand, ArrayList<AI_Card> opponentTaken, ArrayList<AI_Card> myTaken, ArrayList<AI_Card> deck, ArrayList<AI_Card> kiri, int group, boolean[] caution)
	{	
		ArrayList<AI_Card> etc;
		
		etc = new ArrayList<AI_Card>();
		
		for(int i=0; i<floor.size(); i++)
		{
			for(int j=0; j<hand.size(); j++)
			{
				//다른 그룹의 패이면서 바닥패와 겹쳐지는 것의 검색(동일 그룹제외)
				if(hand.get(j).group!=group)
					if(hand.get(j).group==floor.get(i).group)
					{
						// etc gets one card at a time and the method returns on the first match,
						// so it never holds more than one card.
						etc.add(new AI_Card(hand.get(j).id));
						
						ok = order.ExistForFloor(floor, etc, opponentTaken, false);
						
						if(ok!=0)
						{
							ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, (ok-1)/4+1, caution);
							
							return ok;
						}
						else
						{
							// ok is 0 here, so the shuffle uses the month of the etc card,
							// which is the card played.
							ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, hand.get(j).group, caution);
							
							ok = order.ExistForFloor(floor, etc, true);
							
							return ok;
						}
						
					}
			}
		}
		
		ok = order.ExistForFloor(floor, hand, opponentTaken, false);
		
		if(ok!=0)
		{
			ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, (ok-1)/4+1, caution);
			
			return ok;
		}
		
		ok = order.ExistForFloor(floor, hand, true);
		
		ManyShuffle_Kiri(AISetting[0], hand, floor, deck, kiri, myTaken, opponentTaken, hand, (ok-1)/4+1, caution);
		
		return ok;
	}
}
