/*
 * Rule checks over lists of AI_Card, such as matching groups, whether an id is present and bonus
 * cards at the head of a list. Two methods change cards in place: they rewrite an existing card
 * object through SetCard instead of moving objects between lists.
 */
package kr.co.torlenia.gostop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class AI_Check {

	private Random rand = new Random();

	public boolean Caution_Check(boolean[] caution) {
		for (int i = 0; i < caution.length; i++)
			if (caution[i] == true)
				return true;

		return false;
	}

	public boolean First_Check(ArrayList<AI_Card> floor) {
		for (int i = floor.size() - 1; i > -1; i--) {
			if (floor.get(i).first_out == true)
				return true;
		}

		return false;
	}

	/**
	 * Counts matching pairs, not cards: three floor cards of one group give 3, and four give 6.
	 */
	public int SameCard_Check(ArrayList<AI_Card> floor) {
		int same = 0;

		for (int i = floor.size() - 1; i > -1; i--) {
			for (int j = i - 1; j > -1; j--) {
				if (floor.get(i).group == floor.get(j).group)
					same++;
			}
		}

		return same;
	}

	public boolean Kiri_Bonus(ArrayList<AI_Card> floor) {
		// Reads only index 0, so the list must not be empty.
		if (floor.get(0).type == AI_Card.Type.Bonus)
			return true;

		return false;
	}

	public int Kiri_CardSame(ArrayList<AI_Card> floor, ArrayList<AI_Card> dis) {
		for (int i = floor.size() - 1; i > -1; i--) {
			if (floor.get(i).group == dis.get(0).group)
				return floor.get(i).id;
		}

		return 0;
	}

	public boolean Kiri_CardSameCount(ArrayList<AI_Card> floor,
			ArrayList<AI_Card> dis) {
		int same = 0;

		for (int i = floor.size() - 1; i > -1; i--) {
			// Returns true at the second floor card that shares the group of dis's first card.
			if (floor.get(i).group == dis.get(0).group)
				same++;

			if (same == 2)
				return true;

		}

		return false;
	}

	public boolean Kiri_FloorSame(ArrayList<AI_Card> floor, int group) {
		if (floor.get(0).group == group)
			return true;

		return false;
	}

	public boolean CardReMain(ArrayList<AI_Card> card, int count) {

		if (card.size() >= count)
			return true;
		else
			return false;
	}

	public boolean CardCheck(ArrayList<AI_Card> card, int id) {
		for (int i = card.size() - 1; i > -1; i--) {
			if (card.get(i).id == id)
				return true;
		}
		return false;
	}

	public void Deck_Shuffle(ArrayList<AI_Card> deck, ArrayList<AI_Card> hand,
			int count) {
		if (deck.size() <= count)
			return;
		// Shuffles in place through the subList view, so entries before position count keep their
		// order. hand's first card is then rewritten to copy the card now at position count.
		Collections.shuffle(deck.subList(count, deck.size()), rand);
		hand.get(0).SetCard(deck.get(count).id, deck.get(count).first_out);
	}

	public void BBoki(ArrayList<AI_Card>card,ArrayList<AI_Card>dis){
		int count=0;
		// Counts the leading Bonus cards among the first three; for example bonus, bonus, pee
		// gives count 2.
		for(int i=0;i<3;i++){
			if(card.get(i).type==AI_Card.Type.Bonus){
				count++;
			}else{
				break;
			}
		}
		
		if(count==0)
			return;

		// In that example, the following card (index 2) is copied into dis's first card and
		// KIRI_BONUS becomes 2.
		if(card.get(count-1).group==13 && card.size()>count){
			AI_Card.KIRI_BONUS=count;
			dis.get(0).SetCard(card.get(count).id, card.get(count).first_out);
		}

	}
}
