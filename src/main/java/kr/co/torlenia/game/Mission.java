/*
 * Draws random card-id sets for missions and tests a list of AI_Card against such a set; every
 * draw uses the instance's one Random, and the isPlus value given at construction gates Plus.
 */
package kr.co.torlenia.game;

import java.util.ArrayList;
import java.util.Random;

import kr.co.torlenia.gostop.AI_Card;

public class Mission {

	private boolean usePlus;
	private Random rand = new Random();

	public Mission(boolean isPlus) {
		usePlus = isPlus;
	}

	public void run() {

	}

	/**
	 * Slot 0 is a random value from 0 to 11, and slots 1 to 4 are that value times 4 plus 1 to 4,
	 * so 2 gives {2, 9, 10, 11, 12}.
	 */
	public int[] monthMisson() {
		int[] result = new int[5];
		result[0] = rand.nextInt(12);
		for (int i = 1; i < 5; i++) {
			result[i] = result[0] * 4 + i;
		}
		return result;
	}

	public int[] randMission(int count, int[] check) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		int[] result = new int[count];
		list.clear();

		for (int i = 1; i < 52; i++)
			list.add(i);
		for (int i = 0; i < count; i++) {
			int rnd = rand.nextInt(list.size());
			result[i] = list.get(rnd);
			list.remove(rnd);

			// excluded ids are dropped and the slot is drawn again
			for (int j = 0; j < check.length; j++) {
				if (check[j] == result[i]) {
					// Ids come from 1 to 51 without repeats, and the rejected id has already left
					// the list, so the retry draws a different one; if the list empties,
					// nextInt(0) throws IllegalArgumentException.
					i--;
					break;
				}
			}
		}

		return result;
	}

	public int[] GwangMission() {
		int[] miss = { 1, 9, 29, 41, 45 };
		return miss;
	}

	public int[] OdoriMission() {
		int[] miss = { 0, 0, 0 };
		switch (rand.nextInt(4)) {
		case 0:
			miss = new int[] { 2, 6, 10 };
			break;
		case 1:
			miss = new int[] { 22, 34, 38 };
			break;
		case 2:
			miss = new int[] { 14, 18, 26 };
			break;
		case 3:
			miss = new int[] { 5, 13, 30 };
			break;
		}
		return miss;
	}

	public int[] PalssaMission() {
		int[] miss = { 13, 14, 15, 16, 25, 26, 27, 28 };
		return miss;
	}

	/**
	 * Each matching card-and-id pair adds one, and the result is true when the total equals
	 * id.length; an empty id gives true.
	 */
	public boolean Check(ArrayList<AI_Card> miss, int[] id, boolean bonusA) {
		int result = 0;

		for (int i = miss.size() - 1; i > -1; i--) {
			for (int y = 0; y < id.length; y++) {
				if (miss.get(i).id == id[y])
					result++;
			}
		}

		return result == id.length;
	}

	public boolean Faild(ArrayList<AI_Card> miss, int[] id) {
		for (int i = miss.size() - 1; i > -1; i--) {
			for (int y = 0; y < id.length; y++) {
				if (miss.get(i).id == id[y])
					return true;
			}
		}

		return false;
	}

	/**
	 * increase returns 0 for 20 of 100 draws and 1 for 30 of them, so 4 comes 20%, 3 comes 30% and
	 * 2 comes 50% of the time.
	 */
	public int Jumsu() {
		int result = increase();

		switch (result) {
		case 0:
			return 4;
		case 1:
			return 3;
		default:
			return 2;
		}
	}

	private int increase() {
		int num = rand.nextInt(100);
		if (num < 20) {
			return 0;
		} else if (num < 50) {
			return 1;
		} else {
			return 2;
		}
	}

	/**
	 * nextInt(10) <= 5 holds for 0 to 5, six of ten values, so it returns true 60% of the time.
	 */
	public boolean Plus() {
		if (usePlus)
			return rand.nextInt(10) <= 5;
		else
			return false;
	}
}
