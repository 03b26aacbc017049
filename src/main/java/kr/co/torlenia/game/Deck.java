/*
 * Holds a fixed-size list of AI_Card objects and numbers them with a random permutation. Shuffle
 * draws indices from box without replacement, so each card gets a distinct number from 1 to
 * card.size(), and box ends empty for the next call.
 */
package kr.co.torlenia.game;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

import kr.co.torlenia.gostop.AI_Card;

public class Deck {	
	public ArrayList<AI_Card> card = new ArrayList<AI_Card>();
	public Vector<Integer> box = new Vector<Integer>();
	public Random rand = new Random();
	public int number;
	public int size;
	
	public Deck(int x, int y, int size){	
		this.size = size;
		for(int i=0; i<size; i++)
			card.add(new AI_Card(0));
	}
	public void Init() {
		if(card.size()>0)
			card.clear();
		
		for(int i=0; i<size; i++)
			card.add(new AI_Card(0));
	}
	public void Shuffle() {
		//deck Shuffle
		for(int i=card.size()-1; i>-1; i--)
			box.add(i);
		
	    for(int i=card.size()-1; i>-1; i--){
	    	number = box.remove(rand.nextInt(box.size()))+1;
	    	card.get(i).SetCard(number, true);
	    }	
	}
}
