/*
 * Holds the cards at one floor position plus two flags. InitFloor rebuilds the list with count new
 * AI_Card(0) and resets the flags, and ClearFloor drops every card whose id is 0, resetting the
 * flags whenever one is dropped.
 */
package kr.co.torlenia.game;

import java.util.ArrayList;

import kr.co.torlenia.gostop.AI_Card;

public class Floor {
	public ArrayList<AI_Card> botcard = new ArrayList<AI_Card>();
	public float x, y;
	public int temp = 0;
	boolean first = false;
	boolean shit = false;
	
	public Floor(int count){		
		for(int i=0; i<count; i++)
			botcard.add(new AI_Card(0));
	}
	public void InitFloor(int count){
		temp = 0;
		first = false;
		shit = false;
		if(botcard.size()>0)
			botcard.clear();
		
		for(int i=0; i<count; i++)
			botcard.add(new AI_Card(0));
	}
	public void ClearFloor() {
		// Walking backward keeps the indices of unvisited cards valid while removing.
		for(int i=botcard.size()-1; i>-1; i--){
			if(botcard.get(i).id == 0){
				first = false;
				shit = false;
				botcard.remove(i);
			}
		}
	}
	public boolean EmptyCheck(){
		if(botcard.size()==0) 
			return true;
		return false;
	}
}
