package kr.co.torlenia.game;

import android.app.Activity;

import java.util.ArrayList;
import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.iamgo.FHSet;
import kr.co.torlenia.util.DLog;

public class GameMain {
    public Activity At;

    public boolean PalssaMission;
    public int Pandon;
    public int MainPandon;
    public int SumPandon;
    public DataBase db;
    public ArrayList<Floor> floor = new ArrayList<Floor>();
    public ArrayList<Player> player=new ArrayList<Player>();
    public Deck deck = new Deck(200, 300, 51);
    private ArrayList<Integer> Game_Info = new ArrayList<Integer>();
    private ArrayList<Integer> System_Info = new ArrayList<Integer>();
    public int MissionType = -2;
    public int MissionJumsu = 0;
    public int subMissionJumsu = 0;
    public int[] Smission = new int[3];
    public Gostop don;
    public int GoOut;
    public int Yeolggeut_Gu = 0;
    public boolean MissionPlus = false;
    public boolean subMissionPlus = false;
    private int SaveFloor;

    
    /**
     * Writes settings and progress as one flat int list under key 0. The field order here must
     * match the offsets read in SystemLoad exactly; adding a field anywhere but the end shifts
     * every later index.
     */
    public void SystemSave(Gostop gostop){
    	if(System_Info.size()>0)System_Info.clear();
    	
    	if(gostop.FirstEnter)System_Info.add(1);			// 처음 진입 체크
    	else			 	 System_Info.add(0);				// 처음 진입 아닌 체크
    	
    	if(FHSet.Set_SOUND)		System_Info.add(1);			// 사운드 셋팅
    	else					System_Info.add(0);
    	
    	if(FHSet.Set_VIBE)		System_Info.add(1);			// 진동 셋팅
    	else					System_Info.add(0);
    	
    	// 판돈
    	System_Info.add(MainPandon);
    	
    	if(gostop.AllClear)System_Info.add(1);			// 전체 클리어 체크
    	else System_Info.add(0);						// 전체 클리어 아닌체크
    	
    	if(gostop.Clear)System_Info.add(1);			// 일반그래프 전체 클리어 체크
    	else System_Info.add(0);						// 일반그래프 전체 클리어 아닌체크
    	
    	if(AI_Info.StageDefaultMission)System_Info.add(1);			// 일반 미션 전체 클리어 체크
    	else System_Info.add(0);						// 일반 미션 전체 클리어 아닌체크
    	
    	if(AI_Info.StageOptionalMission)System_Info.add(1);			// OP 미션 전체 클리어 체크
    	else System_Info.add(0);						// OP 미션 전체 클리어 아닌체크
    	
    	// The skill count precedes the skill numbers so the loader can find where the money block
    	// starts.
    	System_Info.add(player.get(0).Skill.size());   // 스킬 갯수 기록
    	for(int i=0; i<player.get(0).Skill.size(); i++){
    		System_Info.add(player.get(0).Skill.get(i).number);   // 스킬 기록
    	}
    	
    	for(int i=0; i<gostop.aiMoney.length; i++){
    		DLog.e("test","               " + i + " " + gostop.aiMoney[i] );
    		
    		// The player's current balances are copied into slot 0 and the slot of the current
    		// Level before packing, so the saved table matches live play rather than the last
    		// loaded values.
    		if(i==0) 							gostop.aiMoney[i] = player.get(0).Money;
    		else if(i==gostop.Level) gostop.aiMoney[i] = player.get(1).Money;

    		// long 소지금을 31비트씩 두 개의 int로 나눠 저장
    		int t1 = (int) ((gostop.aiMoney[i] >> 31) & 0x7FFFFFFF);
        	int t2 = (int) (gostop.aiMoney[i] & 0x7FFFFFFF);
    		    		
    		System_Info.add(t1);
    		System_Info.add(t2);
    	}
    	
    	for(int i=0; i<gostop.aiLock.length; i++)	System_Info.add(gostop.aiLock[i]);
    	// Grade, speed and ad flags follow the lock table; SystemLoad reads them at fixed offsets
    	// after it.
    	System_Info.add(new Integer(gostop.Grade));					// 그래프 체크 셋팅
    	
    	if(FHSet.Set_SPEED)		System_Info.add(1);				// 스피드 셋팅
    	else					System_Info.add(0);
    	
    	if(FHSet.Set_Adoff)		System_Info.add(1);				// 배너 셋팅
    	else					System_Info.add(0);
    	
    	db.saveData(0, System_Info, At);

    }
    
     public void SystemLoad(Gostop gostop){
    	// The expected length is 30 plus two ints per aiMoney entry plus one per aiLock entry; the
    	// skill count is not part of this sum, so the fixed 30 has to cover the nine header slots,
    	// all skill numbers and the three trailing values written by SystemSave.
    	System_Info = db.loadData_A(0, 30 + gostop.aiMoney.length * 2 + gostop.aiLock.length, At);
    	 
     	if(System_Info.get(0) == 1)	gostop.FirstEnter = true;
    	else 						gostop.FirstEnter = false;
    	
    	// FirstEnter is stored as 1 after any save, so a stored 0 means no earlier save; this
    	// branch builds the starting state and sets FirstEnter so the save below marks it as
    	// present.
    	if(!gostop.FirstEnter){
    		gostop.FirstEnter	 = true;				          // 처음 진입 체크
    		FHSet.Set_SOUND 	 = true;			 		  // 사운드 셋팅
    		FHSet.Set_VIBE 		 = false;			 		  // 진동 셋팅
    		FHSet.Set_PUSH 		 = true;			 		  // 푸쉬 셋팅
    		FHSet.Set_SPEED 	 = true;					  // 스피드 셋팅
    		
    		// skill 초기화
    		for(int i=0; i<player.get(0).Skill.size(); i++){
    			player.get(0).Skill.get(i).number = 0;
    		}

    		
    		gostop.Level = 1;  					  	  // 스테이지 레벨 셋팅
        	
    		for(int i=0; i<2; i++) player.get(i).InitPlayer();

    		for(int i=0; i<2; i++){
    			player.get(i).conwin 	= 0;
    			player.get(i).conlose 	= 0; 
    			player.get(i).victory 	= 0;				// 승수
    			player.get(i).defeat 	= 0;				// 패수
    			player.get(i).Money 	= 100000; 			// 소지금
    		}
    		
    		MainPandon  = 100;							  // 판돈
    		Pandon  	= 0;

    		// Starting balances come from AI_Info.SetMoney, which overrides the 100000 set just
    		// above for both players.
    		for(int i=0; i<gostop.aiMoney.length; i++){
    			gostop.aiMoney[i] = AI_Info.SetMoney[i];
    			if(i==0)               player.get(0).Money = gostop.aiMoney[i];
    			else if(i == gostop.Level) player.get(1).Money = gostop.aiMoney[i];
    			DLog.e("test","AIMoney:" + gostop.aiMoney[i]);
    		}

    		for(int i=0; i<gostop.aiLock.length; i++){ 
    			if(i < 1)	gostop.aiLock[i] = 0;
    			else		gostop.aiLock[i] = 0;
    		}
    		
    		// Only the first opponent starts unlocked.
    		gostop.aiLock[0] = 1;
    		
    		gostop.Grade 	=  1;  		// 스테이지 3단계 베이스 체크
    		
    		FHSet.Set_Adoff  = false;			  // 광고 삭제 체크
    		    		
    	}else{
    		FHSet.Set_SOUND 	 = System_Info.get(1)==1    ? true:false;			 		  // 사운드 셋팅
    		FHSet.Set_VIBE 		 = System_Info.get(2)==1    ? true:false;			 		  // 진동 셋팅
    		
    		MainPandon = System_Info.get(3);
    		
    		gostop.AllClear			 = System_Info.get(4)==1    ? true:false;  // 스테이지 Clear 셋팅
    		gostop.Clear			 = System_Info.get(5)==1    ? true:false;  // 기본 스테이지 Clear 셋팅
    		AI_Info.StageDefaultMission	 = System_Info.get(6)==1    ? true:false;  // 기본 미션 Clear 셋팅
    		AI_Info.StageOptionalMission	 = System_Info.get(7)==1    ? true:false;  // OP미션 Clear 셋팅
    		
    		int tempSkillSize = System_Info.get(8);
    		
    		for(int i=0; i<tempSkillSize; i++){
    			
    			// Writes into existing Skill entries by index. If the stored count is larger than
    			// the player's Skill list, get(i) throws.
    			player.get(0).Skill.get(i).number = System_Info.get(9+i);
        	}
    		
           for(int i=0; i<gostop.aiMoney.length; i++){
        	   
        	   // 두 개의 31비트 값을 long 소지금으로 합침
        	   int t1 =  ((System_Info.get(9 + tempSkillSize + i*2 +1) & 0x7FFFFFFF));
        	   // Each money entry was written as the high part first, then the low part, so the
        	   // slot at i*2 is the high 31 bits and i*2+1 the low 31 bits. Swapping these offsets
        	   // scrambles every stored balance.
        	   int t2 = 	 ((System_Info.get(9 + tempSkillSize + i*2) & 0x7FFFFFFF));
        	   // Rebuilds the value as high<<31 | low; for example high 1 and low 5 give
        	   // 2147483653. Values needing more than 62 bits do not survive the round trip.
        	   gostop.aiMoney[i] = ((long)t2 << 31) | t1;	
        	   
        	   
        	   if(i==0) 	player.get(0).Money = gostop.aiMoney[i];
        	   else if(i == gostop.Level) player.get(1).Money = gostop.aiMoney[i];
        	   
           }
    		
        	for(int i=0; i<gostop.aiLock.length; i++)			gostop.aiLock[i]  = System_Info.get(9 + tempSkillSize + (gostop.aiMoney.length*2) + i);
        	
        	gostop.Grade			 = System_Info.get(9 + tempSkillSize + (gostop.aiMoney.length*2) + gostop.aiLock.length);  // 그래프 체크 셋팅
        	
        	FHSet.Set_SPEED			 = System_Info.get(9 + tempSkillSize + (gostop.aiMoney.length*2) + gostop.aiLock.length + 1)==1 ? true:false;           // 스피드 셋팅
        	FHSet.Set_Adoff			 = System_Info.get(9 + tempSkillSize + (gostop.aiMoney.length*2) + gostop.aiLock.length + 2)==1 ? true:false;      // 광고 셋팅
        	
    	} 
    	
    	// SumPandon is derived here and never stored; it must be recomputed after every load.
    	SumPandon = MainPandon + Pandon;
    	
    	DLog.e("test", "SumPandon:"+SumPandon);
    	// Saves immediately so a fresh start is written once, and a loaded state is written back
    	// in the same layout.
    	SystemSave(gostop);
    	
    	// Runs after the save, so the all-unlocked state on a full clear lives only in memory; the
    	// stored aiLock values stay as they were.
    	if(gostop.AllClear){
    		for(int i=0; i<gostop.aiLock.length; i++)  			  gostop.aiLock[i]  = 1;    		// 전체 클리어 시 모두 열림
    	}
    }
    
    /**
     * Writes the in-progress round under key 2 as a flat int list, then refreshes the system
     * record. The reader depends on this exact order: per-player stats, mission state, pile sizes,
     * then card ids in the same pile order as the sizes.
     */
    public void Save(){
    	 if(Game_Info.size() > 0)   Game_Info.clear();
       	DLog.e("test", "GOOUT_save:"+GoOut);
       	Game_Info.add(GoOut);
      	for(int i=0;i<2;i++){
        	Game_Info.add(player.get(i).mul);
        	Game_Info.add(player.get(i).gomul);
        	Game_Info.add(player.get(i).milgi);
        	Game_Info.add(player.get(i).mission);
        	Game_Info.add(player.get(i).smission);
        	Game_Info.add(player.get(i).etc);
        	Game_Info.add(player.get(i).etcmul);
        	Game_Info.add(player.get(i).mungdda);
        	Game_Info.add(player.get(i).gwangbak);
        	Game_Info.add(player.get(i).peebak);
        	Game_Info.add(player.get(i).gobak);
        	Game_Info.add(player.get(i).nagarimul);
        	Game_Info.add(player.get(i).chongtongmul);
        	Game_Info.add(player.get(i).maxscore);
        	Game_Info.add(player.get(i).boomb);
        	Game_Info.add(player.get(i).go);
        	Game_Info.add(player.get(i).gojumsu);
        	Game_Info.add(player.get(i).victory);
        	Game_Info.add(player.get(i).defeat);
        	Game_Info.add(player.get(i).conwin);
        	Game_Info.add(player.get(i).conlose);
        	Game_Info.add(player.get(i).Bbuk);
        	Game_Info.add(player.get(i).Shake);
        	// Money is stored here in units of 100, dropping the remainder; the exact balance is
        	// written again in two 31-bit halves at the end.
        	Game_Info.add((int)(player.get(i).Money/100));
        	if(!player.get(i).win)				   	                 Game_Info.add(0);
        	else                                			    Game_Info.add(1);
        	if(!player.get(i).MissionClear)                  Game_Info.add(0);
    		else								  			        Game_Info.add(1);
        	if(!player.get(i).MissionFaild)                  Game_Info.add(0);
    		else							                 Game_Info.add(1);
        	if(!player.get(i).missionplus)					 Game_Info.add(0);
        	else								             Game_Info.add(1);
        	if(!player.get(i).SMissionClear)          		 Game_Info.add(0);
        	else								 	         Game_Info.add(1);
        	if(!player.get(i).SMissionFaild)				 Game_Info.add(0);
        	else								  	         Game_Info.add(1);
        	if(!player.get(i).smissionplus)					 Game_Info.add(0);
        	else									         Game_Info.add(1);
    	}
    	Game_Info.add(MissionType);
    	Game_Info.add(MissionJumsu);
    	for(int i=0;i<3;i++)
    		Game_Info.add(Smission[i]);
    	Game_Info.add(subMissionJumsu);
    	Game_Info.add(Pandon);
    	Game_Info.add(SaveFloor);
    	
    	Game_Info.add(Yeolggeut_Gu);
    	
    	if(!MissionPlus)									Game_Info.add(0);
		else												Game_Info.add(1);
    	if(!subMissionPlus)									Game_Info.add(0);
    	else												Game_Info.add(1);
    	
    	if(!PalssaMission)			Game_Info.add(0);
    	else						Game_Info.add(1);
    	
    	// Pile sizes come before the ids so a reader knows how many ids belong to each pile.
    	Game_Info.add(player.get(0).card.size());//내카드 장수 뺀다
    	Game_Info.add(player.get(0).gwang.size());//내광 장수 뺀다
    	Game_Info.add(player.get(0).yeolggeut.size());//내열끗 장수 뺀다
    	Game_Info.add(player.get(0).ddi.size());//내띠 장수 뺀다
    	Game_Info.add(player.get(0).pee.size());//내피 장수 뺀다
    	
    	Game_Info.add(player.get(1).card.size());//상대카드 장수 뺀다
    	Game_Info.add(player.get(1).gwang.size());//상대광 장수 뺀다
    	Game_Info.add(player.get(1).yeolggeut.size());//상대열끗 장수 뺀다
    	Game_Info.add(player.get(1).ddi.size());//상대띠 장수 뺀다
    	Game_Info.add(player.get(1).pee.size());//상대피 장수 뺀다
    	
    	Game_Info.add(deck.card.size());//덱의 장수 뺀다
   
    	// Assumes exactly 12 floor slots; fewer makes get(i) throw.
    	for(int i=0;i<12;i++)//바닥장수 뺀다
    		Game_Info.add(floor.get(i).botcard.size());
       	for(int i=0;i<player.get(0).card.size();i++)//내카드들
    		Game_Info.add(player.get(0).card.get(i).id);
       	for(int i=0;i<player.get(0).gwang.size();i++)//내광카드들
    		Game_Info.add(player.get(0).gwang.get(i).id);
    	for(int i=0;i<player.get(0).yeolggeut.size();i++)//내열끗카드들
    		Game_Info.add(player.get(0).yeolggeut.get(i).id);
    	for(int i=0;i<player.get(0).ddi.size();i++)//내띠카드들
    		Game_Info.add(player.get(0).ddi.get(i).id);
    	for(int i=0;i<player.get(0).pee.size();i++)//내피카드들
    		Game_Info.add(player.get(0).pee.get(i).id);
    	for(int i=0;i<player.get(1).card.size();i++)//상대카드들
    		Game_Info.add(player.get(1).card.get(i).id);
    	for(int i=0;i<player.get(1).gwang.size();i++)//상대광카드들
    		Game_Info.add(player.get(1).gwang.get(i).id);
    	for(int i=0;i<player.get(1).yeolggeut.size();i++)//상대열끗카드들
    		Game_Info.add(player.get(1).yeolggeut.get(i).id);
    	for(int i=0;i<player.get(1).ddi.size();i++)//상대띠카드들
    		Game_Info.add(player.get(1).ddi.get(i).id);
    	for(int i=0;i<player.get(1).pee.size();i++)//상대피카드들
    		Game_Info.add(player.get(1).pee.get(i).id);
    	for(int i=0;i<deck.card.size();i++)//덱카드들
    		Game_Info.add(deck.card.get(i).id);
       	for(int i=0;i<12;i++)//바닥카드들
    		for(int nn=0;nn<floor.get(i).botcard.size();nn++)
        		Game_Info.add(floor.get(i).botcard.get(nn).id);
       	// Shake values are written per card in hand order, matching the hand ids written earlier.
       	for(int i=0;i<player.get(0).card.size();i++)
        	Game_Info.add(player.get(0).card.get(i).shake);
       	for(int i=0;i<player.get(1).card.size();i++)
        	Game_Info.add(player.get(1).card.get(i).shake);
       	for(int i=0;i<2;i++){
       		// 소지금을 31비트씩 나눠 저장
       		int t1 = (int) ((player.get(i).Money >> 31) & 0x7FFFFFFF);
        	int t2 = (int) (player.get(i).Money & 0x7FFFFFFF);
    		    		
    		Game_Info.add(t1);
    		Game_Info.add(t2);

       	}

    	db.saveData(2, Game_Info, At);
    	// Saving a round also rewrites the system record through don, which must already be set.
    	SystemSave(don);
    }
}
