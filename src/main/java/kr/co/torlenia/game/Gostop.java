/*
 * Holds one game's mode, clear flags, AI money and lock arrays, grade, level and two Pop_But
 * flags; BuyTheSenior and Allin are static, so constructing any Gostop clears them for every
 * instance.
 */
package kr.co.torlenia.game;

public class Gostop {
	public static boolean BuyTheSenior=false;
	public EnumValue.GameMode mode = EnumValue.GameMode.Normal;
	public boolean AllClear=false,Clear=false,FirstEnter;
	public static boolean Allin=false;

	public long aiMoney[];
	public int aiLock[];
	public int Grade,Level;
	public boolean[] Pop_But = new boolean[2];

	public Gostop() {
		// shared flags are reset for every new game
		BuyTheSenior=false;
		Allin=false;
		for(int i=0;i<Pop_But.length;i++)Pop_But[i]=false;
	}
}
