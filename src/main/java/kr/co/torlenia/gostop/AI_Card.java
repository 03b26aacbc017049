/*
 * Models one card by its integer id, deriving from it a group, a row inside that group and a
 * scoring type. The static fields are shared by every card, and AI_Check writes KIRI_BONUS.
 * SetCard is the one place the derived fields are computed, and both the constructor and AI_Check
 * call it to turn an existing object into another card.
 */
package kr.co.torlenia.gostop;

public class AI_Card extends AI_CardMove {
	public static int KIRI_ID;
	public static int KIRI_BONUS;
	public static int SELECT;

	public enum Type {
		Pee, Twopee, Chodan, Hongdan, Chungdan, Ingyeo, Yeolggeut, Gwang,TwoOption,
		Bonus, Boomb
	};

	public enum FirstOut {
		Blue, Gray, X,Empty
	};

	public int id;
	public int group;
	public int row;
	public Type type;
	public FirstOut fo;
	public boolean first_out=true;
	public boolean diarrhea = false;
	public int who =0;
	
	public AI_Card(int id){
		this.id = id;
		fo = FirstOut.Empty;
		first_out=true;
		who=0;
		SetCard(this.id,true);
	}

	
	

	/**
	 * Row 0 matches no case, so type keeps its earlier value; on a fresh object that value is
	 * null.
	 */
	private void SetType(Type type1, Type type2, Type type3, Type type4) {
		switch (row) {
		case 1:	type = type1;	break;
		case 2:	type = type2;	break;
		case 3:	type = type3;	break;
		case 4:	type = type4;	break;
		}
	}

	public void SetCard(int id, boolean first_out) {
		this.id = id;
		this.first_out = first_out;
		if (id == 0) {
			group = 0;
			row = 0;
		} else {
			// Ids come in fours per group: ids 1 to 4 give group 1, rows 1 to 4, id 8 gives group
			// 2, row 4, and id 9 gives group 3, row 1.
			if (id % 4 == 0) {
				group = id / 4;
				row = 4;
			} else {
				group = id / 4 + 1;
				row = id % 4;
			}
		}
		
		switch (group) {
		case 0: SetType(Type.Pee, Type.Pee, Type.Pee, Type.Pee);		break;
		case 1: SetType(Type.Gwang, Type.Hongdan, Type.Pee,	Type.Pee);		break;
		case 2: SetType(Type.Yeolggeut, Type.Hongdan, Type.Pee,Type.Pee);	break;
		case 3: SetType(Type.Gwang, Type.Hongdan, Type.Pee,	Type.Pee);		break;
		case 4: SetType(Type.Yeolggeut, Type.Chodan, Type.Pee,Type.Pee);	break;
		case 5: SetType(Type.Yeolggeut, Type.Chodan, Type.Pee,	Type.Pee);	break;
		case 6: SetType(Type.Yeolggeut, Type.Chungdan, Type.Pee,Type.Pee);	break;
		case 7: SetType(Type.Yeolggeut, Type.Chodan, Type.Pee,Type.Pee);	break;
		
		case 8: SetType(Type.Gwang, Type.Yeolggeut, Type.Pee,Type.Pee);		break;
		case 9: SetType(Type.Yeolggeut, Type.Chungdan, Type.Pee,Type.Pee);	break;
		case 10:SetType(Type.Yeolggeut, Type.Chungdan, Type.Pee,Type.Pee);	break;
		case 11:SetType(Type.Gwang, Type.Twopee, Type.Pee,Type.Pee);		break;
		case 12:SetType(Type.Gwang, Type.Yeolggeut, Type.Ingyeo,Type.Twopee);break;
		// Group 13, rows 1 to 3, are bonus cards; row 4 is id 52, which gets null here and is then
		// set to Boomb below. Ids above 52 match no group, so their type is left unchanged.
		case 13:SetType(Type.Bonus, Type.Bonus, Type.Bonus, null);	break;

		}
		if (this.id == 52)
			type = Type.Boomb;

	}

}
