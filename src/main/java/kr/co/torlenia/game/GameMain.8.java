package kr.co.torlenia.game;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.iamgo.MainActivity;
import kr.co.torlenia.util.DLog;

public class GameMain {

	public static int MAX_LEVEL = 15;

	private boolean QuestSnd;
	public boolean QuestPop;

	public boolean PopSnd;

	public int Yeolggeut_Gu = 0;
	public boolean GameDelay = false;
	public boolean SelectCard = false;
	public boolean GoStop = false;
	public boolean Shake = false;

	public boolean Pop_Mission = false;
	
	public boolean ShowFloor = false;
	
	public boolean[] S_Button = new boolean[3];
	
	public int MainPandon;
	public int SumPandon;
	public int Pandon;
	
	public boolean waitresult = false;

	private boolean InitStart;

	public Effect effect;

	public int GoOut;

	public ArrayList<Player> player = new ArrayList<Player>();
	public SoundManager Snd = new SoundManager();
	
	public EnumValue.GameLoof loof;
	public Popup PopMove = new Popup();
	public Popup RePopMove = new Popup();
			
	public Gostop don;
	
	public Activity At;

	public void Revival() {
		// Runs only once the player's money is exactly zero, then rebuilds the whole campaign from
		// level 1.
		if (player.get(0).Money == 0) {
			InitStart = false;
			
			loof = EnumValue.GameLoof.Init;
			
			QuestSnd = false;

			if(!GameInfo.USE_GameQuest) 
				QuestPop = false;
			else
				QuestPop = true;

			don.Clear = false;
			don.AllClear = false;
			GoOut = 0;

			don.Level = 1;
			
			for (int i = 0; i < 2; i++)
				player.get(i).InitPlayer();

			// 자금은 10만으로.
			for (int i = 0; i < 2; i++) {

				player.get(i).conwin = 0;
				player.get(i).conlose = 0;
				player.get(i).victory = 0;
				player.get(i).defeat = 0;
				player.get(i).Money = 100000;
			}

			player.get(0).win = true;
			player.get(1).win = false;

			MainPandon = 100;
			SumPandon = MainPandon+Pandon;
			
			AI_Info.StageDefaultMission = false;
			AI_Info.StageOptionalMission = false;
			QuestSnd = false;
			if(!GameInfo.USE_GameQuest) 
				QuestPop = false;
			else
				QuestPop = true;

			// The money written at line 85 is overwritten here: index 0 of AI_Info.SetMoney
			// becomes the player's money and the index equal to don.Level (1 here) becomes the
			// opponent's.
			for (int i=0; i<don.aiMoney.length; i++)
			{
				don.aiMoney[i] = AI_Info.SetMoney[i];
				
				if(i == 0) //플레이어 자금..
					player.get(0).Money = don.aiMoney[i];
				else if (i == don.Level)
					player.get(1).Money = don.aiMoney[i];
			}

			for (int i=0; i<don.aiLock.length; i++)
				don.aiLock[i] = 0;

			// Only the first opponent stays unlocked after the reset; every other aiLock entry was
			// cleared just above.
			don.aiLock[0] = 1;
			don.Grade = 1;
			
			Save();

			// InitStart is false for the whole reset, so it marks the span during which state is
			// being rebuilt.
			InitStart = true;
		}
	}

	private void MoneyLoad() {
	}
	
	public void LevelUp() {

		InitStart = false;
		
		S_Button[0] = false;
		// The stage only advances when quests are off, or when quests are on and both stage
		// missions are done.
		if ((GameInfo.USE_GameQuest && AI_Info.StageDefaultMission && AI_Info.StageOptionalMission) || !GameInfo.USE_GameQuest) {

			player.get(0).conwin = 0;
			player.get(0).conlose = 0;

			player.get(0).milgi = 1;
			player.get(1).milgi = 1;
			player.get(0).nagarimul = 1;
			player.get(1).nagarimul = 1;

			// A negative opponent balance enters this block but skips the level change and only
			// saves.
			if (player.get(1).Money <= 0)
			{
				if (player.get(1).Money == 0) {
					don.Level++;
					don.Grade = Math.max(don.Level, don.Grade);

					// After the last level the campaign wraps to level 1, Grade becomes MAX_LEVEL
					// + 1 and every AI slot from index 1 on is given 1000000000.
					if(don.Level > GameInfo.MAX_LEVEL)
					{
						don.Grade = GameInfo.MAX_LEVEL + 1;
						don.Level = 1;
						
						don.AllClear = true;
						don.Clear = true;
					}
					else{
						// Level starts at 1, so Level - 1 unlocks the slot of the opponent just
						// reached.
						don.aiLock[don.Level - 1] = 1;
						DLog.e("test", "don.aiLock[" + (don.Level - 1) + "] : " + don.aiLock[don.Level - 1]);
					}

					if (!don.AllClear) {
						player.get(1).InitAI(don.Level, 1, don.aiMoney[don.Level]);
						player.get(1).Money = AI_Info.E_Money;
						
						if(don.Level == 2)
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(401));
					}						
					else {
						player.get(1).InitAI(MAX_LEVEL, 1,don.aiMoney[MAX_LEVEL]);
						player.get(1).Money = 1000000000L;
						
						for(int i=1;i<don.aiMoney.length; i++)
							don.aiMoney[i] = player.get(1).Money;
					}
					AI_Info.StageDefaultMission = false;
					AI_Info.StageOptionalMission = false;
					QuestSnd = false;
					
					if(!GameInfo.USE_GameQuest) 
						QuestPop = false;
					else
						QuestPop = true;
					
					MainPandon = AI_Info.E_bet;
					SumPandon = MainPandon+Pandon;
					Save();
					
					// Sends Grade - 1 as the message argument; on full clear this is
					// GameInfo.MAX_LEVEL.
					MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(203, don.Grade-1, 0));
				}
				Save();
			}
		} // 여기까지 미션을 완료 했다면.
		InitStart = true;
	}

	public void GameStop() {
		player.get(0).milgi = 1;
		player.get(1).milgi = 1;
		player.get(0).nagarimul = 1;
		player.get(1).nagarimul = 1;

		Save();

	}

	public boolean AllinCheck()
	{
		if (!GameInfo.USE_GameQuest)
			return true;

		else if (player.get(0).StageMission())
			return true;
		else
			return false;
	}


	public void Popup() {
		// No popup moves while a delay, an effect or the floor view is active; PopSnd keeps the
		// sound to one play until something resets it.
		if (!GameDelay && !effect.E_Del && !ShowFloor) {
			if (SelectCard) {
				if (!PopSnd) {
					PopSnd = true;
					if (GameInfo.SoundUSE_Popup) Snd.playSound(31);
				}

				PopMove.Move(8, 5);
			} else if (Yeolggeut_Gu == 1) {
				if (!PopSnd) {
					PopSnd = true;
					if (GameInfo.SoundUSE_Popup) Snd.playSound(31);
				}

				PopMove.Move(8, 5);
			} else if (GoStop && !waitresult) {
				if (!PopSnd) {
					PopSnd = true;
					if (GameInfo.SoundUSE_Popup) Snd.playSound(31);
				}

				PopMove.Move(8, 5);
			}
		}

		if (Pop_Mission) {
			PopMove.Move(8, 5);
			RePopMove.Move(8, 5);	

		} if (Shake) 
			PopMove.Move(8, 5);	
	
	}
	
	void saveData(int cmd) {
        SharedPreferences pref = At.getPreferences(Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

        // -1 removes the stored slot rather than storing it, which is what makes loadData report
        // no slot.
        if (cmd == -1) {
            editor.remove("gameLoad");
        } else {
            editor.putInt("gameLoad", cmd);
        }
		editor.commit();
	}

	
	// True when no game slot is stored.
	boolean loadData() {
		SharedPreferences pref = At.getPreferences(Activity.MODE_PRIVATE);

		return pref.getInt("gameLoad", -1) < 0;
	}
}
