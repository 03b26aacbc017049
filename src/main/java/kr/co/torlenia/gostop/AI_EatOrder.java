/*
 * Picks a card for the computer player from lookup tables held in an AI_Info instance, where
 * Get_floor and Get_deck are flat int arrays split into numbered slots and each slot n is read
 * from start_*_index[n] for Get_*_index[n] entries. Most strategies pair a card from a hand-side
 * table with a deck-side entry of the same group, computed as (id - 1) / 4, and write the chosen
 * hand card id to the static AI_Card.KIRI_ID or AI_Card.SELECT depending on isKiri. They then
 * return the matched card id, with 0 meaning no match, so callers chain strategies until one
 * returns nonzero. The NE_ methods instead read packed two-card entries and return one byte of
 * them, while the random pickers return a hand card id directly. Because the selection is kept in
 * shared static fields, each successful call overwrites whatever the previous one stored.
 */
package kr.co.torlenia.gostop;

import java.util.ArrayList;
import java.util.Random;

public class AI_EatOrder {
	/**
	 * Created once in the constructor; every slot lookup and every find_* helper below goes
	 * through this one instance, so its tables must be filled before any method here gives a
	 * meaningful result.
	 */
	private AI_Info info;
	public AI_EatOrder(){info = new AI_Info();}
	
	/**
	 * Runs the strategies in a fixed priority order and stops at the first nonzero result, so an
	 * earlier step wins even if a later step would also match. Step 3 and the empty step always
	 * return 0, so the chain simply falls through them.
	 */
	public int ExistForFloor(ArrayList<AI_Card> hand, ArrayList<AI_Card> floor, ArrayList<AI_Card> deck, boolean isKiri){
		int ret = 0;
		
		ret = matchFloorCategory0(hand, floor, isKiri);
		if (ret == 0) ret = matchFloorCategory1(hand, floor, isKiri);
		if (ret == 0) ret = matchFloorCategory2(hand, floor, isKiri);
		if (ret == 0) ret = unusedEatStep3(hand, floor, deck, isKiri);
		if (ret == 0) ret = matchFloorCategory4(hand, floor, isKiri);
		if (ret == 0) ret = matchFloorCategories5And6(hand, floor, isKiri);
		// This is the only step given both lists; it receives floor in its second position and
		// deck in its third, so its slot-7 delegation test checks this method's deck list.
		if (ret == 0) ret = matchFloorCategory7(hand, floor, deck, isKiri);
		if (ret == 0) ret = matchFloorCategory8(hand, floor, isKiri);
		if (ret == 0) ret = matchFloorCategory9(hand, floor, isKiri);
		if (ret == 0) ret = emptyEatStep(hand, floor, isKiri);
		if (ret == 0) ret = matchHandGroupToDeck7(hand, floor, isKiri);
		
		return ret;
	}
	
	/**
	 * Only flags 0 to 4 are handled; a true flag at a higher index reaches the switch and matches
	 * no case. Flags are tried in index order, the first nonzero result is returned, and if none
	 * match the result is 0.
	 */
	public int CautionArise(ArrayList<AI_Card> hand, ArrayList<AI_Card> floor, boolean[] category, boolean isKiri){
		int ret = 0;
		for (int i = 0; i < category.length; i++)
		{
			if (!category[i]) continue;
			switch (i){
			case 0: if ((ret = matchCautionCategory0(hand, floor, isKiri)) != 0) return ret; break;
			case 1: if ((ret = matchCautionCategory1(hand, floor, isKiri)) != 0) return ret; break;
			case 2: if ((ret = matchCautionCategory2(hand, floor, isKiri)) != 0) return ret; break;
			case 3: if ((ret = matchCautionCategory3(hand, floor, isKiri)) != 0) return ret; break;
			case 4: if ((ret = matchCautionCategory4(hand, floor, isKiri)) != 0) return ret; break;
			}
		}
		return ret;
	}
	
	// 안치는 걸 못쳤을때,
	public int NE_Default(ArrayList<AI_Card> hand){
		// Each Get_deck entry in slot 77 packs two card ids, one in the low byte and one in bits 8
		// to 15. The first entry with either id in hand decides the result.
		int selectEat, selectFloor;
		for (int i = info.start_deck_index[77]; i < info.start_deck_index[77] + info.Get_deck_index[77]; i++)
		{
			// Example: entry 0x0A03 has high byte 10 and low byte 3, so this branch runs; if 3 is
			// in hand it returns 3, otherwise if 10 is in hand it returns 10.
			if(((info.Get_deck[i] >> 8) & 0xFF) > (info.Get_deck[i] & 0xFF))
			{
				// This ordering branch tests the hand with find_card2, while the opposite ordering
				// below uses find_card.
				if(info.find_card2(info.Get_deck[i] & 0xFF, hand)){	
					selectEat = info.Get_deck[i];
					selectFloor = selectEat & 0xFF;				
				}
				else if(info.find_card2((info.Get_deck[i] >> 8) & 0xFF, hand)){
					selectEat = info.Get_deck[i];
					selectFloor = (selectEat >> 8);
				}
				else continue;
								
				// Masking keeps a single id; for the high-byte case the shift has already moved it
				// down, so the mask removes any bits above it.
				return selectFloor & 0xFF;
			}
			else
			{
				// Entries whose two bytes are equal match neither test and are skipped.
				if(((info.Get_deck[i] >> 8) & 0xFF) < (info.Get_deck[i] & 0xFF))
				{
					if(info.find_card(info.Get_deck[i] & 0xFF, hand)){	
						selectEat = info.Get_deck[i];
						selectFloor = selectEat & 0xFF;					
					}
					else if(info.find_card((info.Get_deck[i] >> 8) & 0xFF, hand)){
						selectEat = info.Get_deck[i];
						selectFloor = (selectEat >> 8);
					}
					else continue;					
					return selectFloor & 0xFF;
				}
			}
		}
		return 0;
	}
	
	// 처음 먹에 나올 때
	public int NE_FirstOut(ArrayList<AI_Card> hand){		
		// Scans slot 77 for a hand card whose group has at least two members in hand, preferring
		// the low-byte id. It returns 0 when no entry qualifies.
		int selectEat, selectFloor;
		
		for(int k=1; k> -1; k--)
		{			
			for (int i = info.start_deck_index[77]; i < info.start_deck_index[77] + info.Get_deck_index[77]; i++)
			{		
				//쌍피 먹은경우
				if(((info.Get_deck[i] >> 8) & 0xFF) == 0)
				{
					//쌍피가 밑장에 깔린경우
					if(info.find_card(info.Get_deck[i] & 0xFF, hand))
					{		
						// Example: low id 10 gives group (10 - 1) / 4 = 2, and find_num must
						// report more than one hand card of group 2.
						if(info.find_num(((info.Get_deck[i] & 0xFF)-1)/4 , hand) > 1)
						{
							selectEat = info.Get_deck[i];
							selectFloor = selectEat & 0xFF;					
						}
						else continue;
					}
					else continue;
				}
				else{
					//쌍피가 밑장에 깔린경우
					if(info.find_card(info.Get_deck[i] & 0xFF, hand))
					{
						// When the low id is in hand but its group count is 1 or less, the entry
						// is skipped without trying the high byte.
						if(info.find_num(((info.Get_deck[i] & 0xFF)-1)/4 , hand) > 1)
						{
							selectEat = info.Get_deck[i];
							selectFloor = selectEat & 0xFF;					
						}
						else continue;
					}
					else{ //쌍피가 밑장에 깔리지 않고 패에 있는 경우
						// The high byte is considered only when the low id is absent from hand.
						if(info.find_card(((info.Get_deck[i] >> 8) & 0xFF), hand))
						{ // 쌍피를 낸 경우
							if(info.find_num((((info.Get_deck[i] >> 8) & 0xFF)-1)/4 , hand) > 1)
							{
								selectEat = info.Get_deck[i];
								selectFloor = (selectEat >> 8);						
							}
							else continue;
						}
						else continue;
					}						
				}			
				return selectFloor & 0xFF;
			}
		}
		return 0;
	}
	
	//먹에 같은 그룹이 연속으로 남아있을때,
	public int NE_ManySame(ArrayList<AI_Card> hand, ArrayList<AI_Card> floor, ArrayList<AI_Card> deck){
		// Returns a random hand card whose group appears more than once across floor and deck
		// combined. If no card qualifies, it instead returns one whose group appears more than
		// once in hand. An empty hand makes nextInt throw IllegalArgumentException.
		Random rand = new Random();
		int m = 0;
		
		for(int i = 0; i < hand.size(); i++)
		{
			// group - 1 is passed, the same zero-based form the table methods derive as (id - 1) /
			// 4.
			if(info.find_num(hand.get(i).group - 1 , floor) + info.find_num(hand.get(i).group - 1, deck) > 1) {
				// Card i already meets the condition, so this draw loop has at least one candidate
				// to land on.
				do{
					m = rand.nextInt(hand.size());
				}while(info.find_num(hand.get(m).group - 1 , floor) + info.find_num(hand.get(m).group - 1, deck) <= 1);
				return hand.get(m).id;
			}
		}
		
		// Reached only when no hand card passed the floor-plus-deck test; this draw repeats until
		// it hits a card sharing its group with another hand card.
		do{
			m = rand.nextInt(hand.size());
		}while(info.find_num(hand.get(m).group - 1 , hand) <= 1);

		return hand.get(m).id;
	}
	
	//조심할때
	public int NE_Caution(ArrayList<AI_Card> hand, boolean[] caution){		
		// For each flag k from 1 to 4 (caution[0] is never read), this scans three consecutive
		// deck slots as one run and uses the same pair rules as NE_Default.
		int selectEat, selectFloor;
		
		for(int k = 1; k < 5; k++)
		{
			if(caution[k])
			{
				int size = 0;
				// The three slot lengths are summed so one loop covers them; for k = 2 that is
				// slots 81, 82 and 83, starting at start_deck_index[81].
				for(int p = 75; p < 78; p++)
				{
					size += info.Get_deck_index[k*3 + p];
				}
				
				for (int i = info.start_deck_index[k*3 + 75]; i < info.start_deck_index[k*3 + 75] + size; i++)
				{
					// Unlike NE_Default, both orderings here test the hand with find_card.
					if(((info.Get_deck[i] >> 8) & 0xFF) > (info.Get_deck[i] & 0xFF))
					{
						if(info.find_card(info.Get_deck[i] & 0xFF, hand)){	
							selectEat = info.Get_deck[i];
							selectFloor = selectEat & 0xFF;				
						}
						else if(info.find_card((info.Get_deck[i] >> 8) & 0xFF, hand)){
							selectEat = info.Get_deck[i];
							selectFloor = (selectEat >> 8);
						}
						else continue;
										
						return selectFloor & 0xFF;
					}
					else
					{
						if(((info.Get_deck[i] >> 8) & 0xFF) < (info.Get_deck[i] & 0xFF))
						{
							if(info.find_card(info.Get_deck[i] & 0xFF, hand)){	
								selectEat = info.Get_deck[i];
								selectFloor = selectEat & 0xFF;					
							}
							else if(info.find_card((info.Get_deck[i] >> 8) & 0xFF, hand)){
								selectEat = info.Get_deck[i];
								selectFloor = (selectEat >> 8);
							}
							else continue;
							
							return selectFloor & 0xFF;	
						}
					}
				}
			}
		}
		return 0;
	}
	
	// 90번 바닥 목록의 패 중 같은 월의 바닥패가 있는 경우
	public int ExistForFloor(ArrayList<AI_Card> hand, ArrayList<AI_Card> floor, boolean isKiri){
		// Walks slot 90 of the floor table; a card counts only if it is in hand and
		// find_card_floor finds a floor card of its group.
		for (int i = info.start_floor_index[90]; i < info.start_floor_index[90] + info.Get_floor_index[90]; i++)
		{
			if(info.find_card(info.Get_floor[i], hand)){
				// The id is stored before the floor lookup, so if no candidate succeeds the static
				// field still holds the last in-hand candidate examined.
				if(isKiri) AI_Card.KIRI_ID = info.Get_floor[i];
				else AI_Card.SELECT = info.Get_floor[i];
				int found = info.find_card_floor((info.Get_floor[i] - 1) / 4, floor);
				if(found != 0) return found;
			}
		}
		return 0;
	}
	
	// 바닥에 같은 월이 있는 패를 무작위로 고를 때
	public int ExistForFloor(ArrayList<AI_Card> floor, ArrayList<AI_Card> hand){
		// Keeps drawing hand cards until one has a floor card of its group, stores that floor card
		// via find_card_floor2 in AI_Card.SELECT, and returns the hand card id. An empty hand
		// makes nextInt throw.
		int m;
		do{
			m = new Random().nextInt(hand.size());
		}while(info.find_card_floor(hand.get(m).group - 1, floor) == 0);
		AI_Card.SELECT = info.find_card_floor2(hand.get(m).group - 1, floor);
		return hand.get(m).id;
	}
	
	// 먹을 패가 없을 때 무작위로 낸다
	public int NoEat(ArrayList<AI_Card> hand){
		// Any hand card may be returned, with no check against floor or deck; an empty hand makes
		// nextInt throw.
		return hand.get(new Random().nextInt(hand.size())).id;
	}
	
	private int emptyEatStep(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// Always returns 0, so in ExistForFloor this step only passes control to the next one.
		return 0;
	}
	
	// 7번타입
	private int matchHandGroupToDeck7(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{	
		// The hand list is the outer loop, so the earliest hand card with a group match in slot 7
		// wins. Each slot-7 entry must also be present in the second list, which ExistForFloor
		// fills with its floor list.
		for(int j = 0; j < hand.size(); j++)
		{
			for(int i = info.start_deck_index[7]; i < info.start_deck_index[7] + info.Get_deck_index[7]; i++)
			{
				if(info.find_card(info.Get_deck[i], deck)){	
					// Example: a hand card with group 3 compares as 2, and table id 11 gives (11 -
					// 1) / 4 = 2, so they match.
					if(hand.get(j).group - 1 == (info.Get_deck[i] - 1)/4){
						if(isKiri) AI_Card.KIRI_ID = hand.get(j).id;
						else AI_Card.SELECT = hand.get(j).id;
						return info.Get_deck[i];					
					}					
				}
			}
		}
		return 0;
	}
	// 0타입
	private int matchFloorCategory0(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// For each slot-0 floor-table card that is in hand, this looks for a slot-0 deck-table
		// card that is in the second list and in the same group. The hand card goes to the static
		// selection field, and the deck-table card is the return value.
		int selectEat, selectFloor;
				
		for (int i = info.start_floor_index[0]; i < info.start_floor_index[0] + info.Get_floor_index[0]; i++)
		{		
			if(info.find_card(info.Get_floor[i], hand)){	
				for(int j = info.start_deck_index[0]; j < info.start_deck_index[0] + info.Get_deck_index[0]; j++)
				{
					if(info.find_card(info.Get_deck[j], deck)){
						// Ids 1 to 4 fall in group 0 and ids 5 to 8 in group 1, so for example 6
						// and 8 match.
						if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
							selectEat = info.Get_floor[i];	
							selectFloor = info.Get_deck[j];								
							if(isKiri) AI_Card.KIRI_ID = selectEat;
							else AI_Card.SELECT = selectEat;
							return selectFloor;
						}
					}					
				}
			}
		}
		return 0;
	}
	// 1타입
	private int matchFloorCategory1(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// Same pairing as matchFloorCategory0, restricted to slot 1 of both tables.
		int selectEat, selectFloor;
		
		for (int i = info.start_floor_index[1]; i < info.start_floor_index[1] + info.Get_floor_index[1]; i++)
		{		
			if(info.find_card(info.Get_floor[i], hand)){	
				for(int j = info.start_deck_index[1]; j < info.start_deck_index[1] + info.Get_deck_index[1]; j++)
				{
					if(info.find_card(info.Get_deck[j], deck)){
						if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
							selectEat = info.Get_floor[i];	
							selectFloor = info.Get_deck[j];								
							if(isKiri) AI_Card.KIRI_ID = selectEat;
							else AI_Card.SELECT = selectEat;
							return selectFloor;
						}
					}					
				}
			}
		}
		return 0;
	}
	// 2타입
	private int matchFloorCategory2(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// Same pairing as matchFloorCategory0, restricted to slot 2.
		int selectEat, selectFloor;
		
		for (int i = info.start_floor_index[2]; i < info.start_floor_index[2] + info.Get_floor_index[2]; i++)
		{		
			if(info.find_card(info.Get_floor[i], hand)){	
				for(int j = info.start_deck_index[2]; j < info.start_deck_index[2] + info.Get_deck_index[2]; j++)
				{
					if(info.find_card(info.Get_deck[j], deck)){
						if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
							selectEat = info.Get_floor[i];	
							selectFloor = info.Get_deck[j];								
							if(isKiri) AI_Card.KIRI_ID = selectEat;
							else AI_Card.SELECT = selectEat;
							return selectFloor;
						}
					}					
				}
			}
		}
		return 0;
	}
	// 3타입
	private int unusedEatStep3(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, ArrayList<AI_Card> floor, boolean isKiri)
	{
		// Always returns 0; its lists arrive in a different order from ExistForFloor's call, but
		// neither is read.
		return 0;
	}
	// 4타입
	private int matchFloorCategory4(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// Same pairing as matchFloorCategory0, restricted to slot 4.
		int selectEat, selectFloor;
		
		for (int i = info.start_floor_index[4]; i < info.start_floor_index[4] + info.Get_floor_index[4]; i++)
		{		
			if(info.find_card(info.Get_floor[i], hand)){	
				for(int j = info.start_deck_index[4]; j < info.start_deck_index[4] + info.Get_deck_index[4]; j++)
				{
					if(info.find_card(info.Get_deck[j], deck)){
						if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
							selectEat = info.Get_floor[i];	
							selectFloor = info.Get_deck[j];								
							if(isKiri) AI_Card.KIRI_ID = selectEat;
							else AI_Card.SELECT = selectEat;
							return selectFloor;
						}
					}					
				}
			}
		}
		return 0;
	}
	// 5, 6타입
	private int matchFloorCategories5And6(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		int selectEat, selectFloor;
				
		// Slots 5 and 6 are scanned as one run from slot 5's start, which assumes slot 6 directly
		// follows slot 5 in each table.
		for (int i = info.start_floor_index[5]; i < info.start_floor_index[5] + info.Get_floor_index[5]+info.Get_floor_index[6]; i++)
		{		
			if(info.find_card(info.Get_floor[i], hand)){	
				for(int j = info.start_deck_index[5]; j < info.start_deck_index[5] + info.Get_deck_index[5]+info.Get_deck_index[6]; j++)
				{
					if(info.find_card(info.Get_deck[j], deck)){
						if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
							selectEat = info.Get_floor[i];	
							selectFloor = info.Get_deck[j];								
							if(isKiri) AI_Card.KIRI_ID = selectEat;
							else AI_Card.SELECT = selectEat;
							return selectFloor;
						}
					}					
				}
			}
		}
		return 0;
	}
	// 7, 8타입
	private int matchFloorCategory7(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, ArrayList<AI_Card> floor, boolean isKiri)
	{
		// Parameters arrive as the caller's floor list in deck and the caller's deck list in
		// floor, given how ExistForFloor calls this.
		int selectEat, selectFloor;
		
		//7타입인데 그 패가 더미 패인 경우 8타입과 동작이 같으므로
		for (int i = info.start_floor_index[7]; i < info.start_floor_index[7] + info.Get_floor_index[7]; i++)
		{		
			// If any slot-7 floor-table card is in the third list, this method returns slot 8's
			// result outright and never runs its own slot-7 search, even when slot 8 finds
			// nothing.
			if(info.find_card(info.Get_floor[i], floor)) return matchFloorCategory8(hand, deck, isKiri);
		}	
		
		for (int i = info.start_floor_index[7]; i < info.start_floor_index[7] + info.Get_floor_index[7]; i++)
		{		
			if(info.find_card(info.Get_floor[i], hand)){	
				for(int j = info.start_deck_index[7]; j < info.start_deck_index[7] + info.Get_deck_index[7]; j++)
				{
					if(info.find_card(info.Get_deck[j], deck)){
						if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
							selectEat = info.Get_floor[i];	
							selectFloor = info.Get_deck[j];								
							if(isKiri) AI_Card.KIRI_ID = selectEat;
							else AI_Card.SELECT = selectEat;
							return selectFloor;
						}
					}					
				}
			}
		}
		return 0;
	}
	// 8타입
	private int matchFloorCategory8(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// Same pairing as matchFloorCategory0, restricted to slot 8; matchFloorCategory7 may also
		// reach it by delegation.
		int selectEat, selectFloor;
				
		for (int i = info.start_floor_index[8]; i < info.start_floor_index[8] + info.Get_floor_index[8]; i++)
		{		
			if(info.find_card(info.Get_floor[i], hand)){	
				for(int j = info.start_deck_index[8]; j < info.start_deck_index[8] + info.Get_deck_index[8]; j++)
				{
					if(info.find_card(info.Get_deck[j], deck)){
						if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
							selectEat = info.Get_floor[i];	
							selectFloor = info.Get_deck[j];								
							if(isKiri) AI_Card.KIRI_ID = selectEat;
							else AI_Card.SELECT = selectEat;
							return selectFloor;
						}
					}					
				}
			}
		}
		return 0;
	}
	// 9타입
	private int matchFloorCategory9(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// Same pairing as matchFloorCategory0, restricted to slot 9.
		int selectEat, selectFloor;
				
		for (int i = info.start_floor_index[9]; i < info.start_floor_index[9] + info.Get_floor_index[9]; i++)
		{		
			if(info.find_card(info.Get_floor[i], hand)){	
				for(int j = info.start_deck_index[9]; j < info.start_deck_index[9] + info.Get_deck_index[9]; j++)
				{
					if(info.find_card(info.Get_deck[j], deck)){
						if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
							selectEat = info.Get_floor[i];	
							selectFloor = info.Get_deck[j];								
							if(isKiri) AI_Card.KIRI_ID = selectEat;
							else AI_Card.SELECT = selectEat;
							return selectFloor;
						}
					}					
				}
			}
		}
		return 0;
	}

	// 조심 0타입
	private int matchCautionCategory0(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// Tries slots 12 to 16 one at a time, each with its own floor and deck range, and returns
		// the first same-group pair found.
		int selectEat, selectFloor;		
		
		for (int c = 0; c < 5; c++)
		{
			for (int i = info.start_floor_index[c+12]; i < info.start_floor_index[c+12] + info.Get_floor_index[c+12]; i++)
			{		
				if(info.find_card(info.Get_floor[i], hand)){	
					for(int j = info.start_deck_index[c+12]; j < info.start_deck_index[c+12] + info.Get_deck_index[c+12]; j++)
					{
						if(info.find_card(info.Get_deck[j], deck)){
							if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
								selectEat = info.Get_floor[i];	
								selectFloor = info.Get_deck[j];								
								if(isKiri) AI_Card.KIRI_ID = selectEat;
								else AI_Card.SELECT = selectEat;
								return selectFloor;
							}
						}					
					}
				}
			}
		}
		return 0;
	}
	
	// 조심 1타입
	private int matchCautionCategory1(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		int selectEat, selectFloor;		
		
		// Covers 15 slots, 17 to 31, in order; categories 2, 3 and 4 follow on at 32, 47 and 62,
		// so together the caution slots run to 76 without gaps.
		for (int c = 0; c < 15; c++)
		{
			for (int i = info.start_floor_index[c+17]; i < info.start_floor_index[c+17] + info.Get_floor_index[c+17]; i++)
			{		
				if(info.find_card(info.Get_floor[i], hand)){	
					for(int j = info.start_deck_index[c+17]; j < info.start_deck_index[c+17] + info.Get_deck_index[c+17]; j++)
					{
						if(info.find_card(info.Get_deck[j], deck)){
							if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
								selectEat = info.Get_floor[i];	
								selectFloor = info.Get_deck[j];								
								if(isKiri) AI_Card.KIRI_ID = selectEat;
								else AI_Card.SELECT = selectEat;
								return selectFloor;
							}
						}					
					}
				}
			}
		}
		return 0;
	}
	
	// 조심 2타입
	private int matchCautionCategory2(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// Same per-slot search over slots 32 to 46.
		int selectEat, selectFloor;
		
		for (int c = 0; c < 15; c++)
		{
			for (int i = info.start_floor_index[c+32]; i < info.start_floor_index[c+32] + info.Get_floor_index[c+32]; i++)
			{		
				if(info.find_card(info.Get_floor[i], hand)){	
					for(int j = info.start_deck_index[c+32]; j < info.start_deck_index[c+32] + info.Get_deck_index[c+32]; j++)
					{
						if(info.find_card(info.Get_deck[j], deck)){
							if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
								selectEat = info.Get_floor[i];	
								selectFloor = info.Get_deck[j];								
								if(isKiri) AI_Card.KIRI_ID = selectEat;
								else AI_Card.SELECT = selectEat;
								return selectFloor;
							}
						}					
					}
				}
			}
		}
		return 0;
	}
	
	// 조심 3타입
	private int matchCautionCategory3(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// Same per-slot search over slots 47 to 61.
		int selectEat, selectFloor;		
		
		for (int c = 0; c < 15; c++)
		{
			for (int i = info.start_floor_index[c+47]; i < info.start_floor_index[c+47] + info.Get_floor_index[c+47]; i++)
			{		
				if(info.find_card(info.Get_floor[i], hand)){	
					for(int j = info.start_deck_index[c+47]; j < info.start_deck_index[c+47] + info.Get_deck_index[c+47]; j++)
					{
						if(info.find_card(info.Get_deck[j], deck)){
							if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
								selectEat = info.Get_floor[i];	
								selectFloor = info.Get_deck[j];								
								if(isKiri) AI_Card.KIRI_ID = selectEat;
								else AI_Card.SELECT = selectEat;
								return selectFloor;
							}
						}					
					}
				}
			}
		}
		return 0;
	}
	
	// 조심 4타입
	private int matchCautionCategory4(ArrayList<AI_Card> hand, ArrayList<AI_Card> deck, boolean isKiri)
	{
		// Same per-slot search over slots 62 to 76, which ends just before slot 77, the slot read
		// by NE_Default and NE_FirstOut.
		int selectEat, selectFloor;
				
		for (int c = 0; c < 15; c++)
		{
			for (int i = info.start_floor_index[c+62]; i < info.start_floor_index[c+62] + info.Get_floor_index[c+62]; i++)
			{		
				if(info.find_card(info.Get_floor[i], hand)){	
					for(int j = info.start_deck_index[c+62]; j < info.start_deck_index[c+62] + info.Get_deck_index[c+62]; j++)
					{
						if(info.find_card(info.Get_deck[j], deck)){
							if ((info.Get_floor[i] - 1) / 4 == (info.Get_deck[j] - 1) / 4 ) {
								selectEat = info.Get_floor[i];	
								selectFloor = info.Get_deck[j];								
								if(isKiri) AI_Card.KIRI_ID = selectEat;
								else AI_Card.SELECT = selectEat;
								return selectFloor;
							}
						}					
					}
				}
			}
		}
		return 0;
	}
}
