/*
 * Unit tests of the card AI: a moving card reaching its target, the deck shuffle keeping bonus
 * cards in place, AI_Info's month lookups skipping placeholders, and AI_Flow choosing the card
 * that matches the floor.
 */
package kr.co.torlenia.gostop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;

public class AITest {
	@Test
	public void aMovingCardSnapsToItsTargetUpDownAndSideways() {
		// from x, y to x, y: up, down, and left along a line (a sine of PI would never snap)
		float[][] moves = { { 100, 500, 300, 100 }, { 100, 100, 300, 500 }, { 300, 1, 100, 1 } };
		for (float[] m : moves) {
			AI_CardMove c = new AI_CardMove();
			c.SetXY(m[0], m[1]);
			c.SetMove(0, m[2], m[3], 7);
			// Move runs until arrive is set or eight steps pass; the asserts then need arrival and
			// a y equal to the target with no tolerance.
			for (int i = 0; i < 8 && !c.arrive; i++)
				c.Move();
			assertTrue(c.arrive);
			assertEquals(m[3], c.y, 0);
		}
	}

	@Test
	public void shuffleKeepsTheTurnedBonusCardsAndShowsTheNewTop() {
		ArrayList<AI_Card> pile = new ArrayList<AI_Card>(), top = new ArrayList<AI_Card>();
		for (int id = 1; id <= 48; id++)
			pile.add(new AI_Card(id));
		top.add(new AI_Card(3));
		// The 2 leaves the first two cards, 1 and 2, where they were; the card now third must be
		// the one shown in top.
		new AI_Check().Deck_Shuffle(pile, top, 2);
		assertEquals(1, pile.get(0).id);
		assertEquals(2, pile.get(1).id);
		assertEquals(pile.get(2).id, top.get(0).id);
		HashSet<Integer> ids = new HashSet<Integer>();
		int moved = 0;
		// The ids must stay 48 distinct values and at least one must leave its slot, so the
		// shuffle moved cards without losing or duplicating any.
		for (int i = 0; i < 48; i++) {
			ids.add(pile.get(i).id);
			if (pile.get(i).id != i + 1)
				moved++;
		}
		assertEquals(48, ids.size());
		assertNotEquals(0, moved);
	}

	@Test
	public void floorPlaceholdersCountForNoMonth() {
		ArrayList<AI_Card> floor = new ArrayList<AI_Card>();
		floor.add(new AI_Card(0));
		floor.add(new AI_Card(0));
		floor.add(new AI_Card(2));
		AI_Info info = new AI_Info();
		// find_num and find_card_floor match on group - 1, and id-0 placeholders have group 0, so
		// only card 2 counts for month 0, and month 1 finds nothing and gives 0.
		assertEquals(1, info.find_num(0, floor));
		assertEquals(2, info.find_card_floor(0, floor));
		assertEquals(0, info.find_card_floor(1, floor));
	}

	@Test
	public void takenDoubleJunkStillPlaysTheCardThatMatchesTheFloor() {
		// the opponent took a double junk (42) with a junk after it, or the double junk alone
		int[][] taken = { { 42, 3 }, { 42 } };
		for (int[] ids : taken) {
			ArrayList<AI_Card> hand = new ArrayList<AI_Card>(), floor = new ArrayList<AI_Card>();
			ArrayList<AI_Card> opponentTaken = new ArrayList<AI_Card>(), deck = new ArrayList<AI_Card>();
			ArrayList<AI_Card> kiri = new ArrayList<AI_Card>();
			hand.add(new AI_Card(1));
			hand.get(0).first_out = false;
			hand.add(new AI_Card(5));
			floor.add(new AI_Card(6));
			for (int id : ids)
				opponentTaken.add(new AI_Card(id));
			for (int id = 20; id < 23; id++)
				deck.add(new AI_Card(id));
			kiri.add(new AI_Card(40));
			int played = new AI_Flow().AI_Play(new ArrayList<AI_Card>(), hand, floor, opponentTaken,
					new ArrayList<AI_Card>(), deck, kiri, new boolean[5], new int[] { 2, 10, 2, 3, 0 }, 0);
			// Whichever of the two taken sets is used, card 5 must be the one played; the message
			// tells which set failed.
			assertEquals("taken cards: " + ids.length, 5, played);
		}
	}
}
