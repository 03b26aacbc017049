/*
 * Carries out the item skills of a two-player card game. One set of skills moves captured cards
 * from the opponent to a player. Another set changes player 0's score modifiers or player 1's
 * penalty flags. Init must run first, because it records which slot of player 0's skill list holds
 * each skill kind. UseActive checks that the opponent has cards and that a charge is left, spends
 * the charge, and then calls the matching steal method. Each steal method queues an effect, sets
 * Effect.Check_Skill, may play a sound and then waits. The P_ methods report success through s_ok.
 */
package kr.co.torlenia.game;

import java.util.ArrayList;

import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.gostop.AI_Info;

public class Skill {
	/**
	 * These codes are the skillKind argument of UseActive. USE_PartSteal selects the PartAllSteal
	 * slot and method.
	 */
	public static final int USE_GwangSteal = 0;
	public static final int USE_PeeSteal = 1;
	public static final int USE_YeolSteal = 2;
	public static final int USE_DdiSteal = 3;
	public static final int USE_PartSteal = 4;
	public static final int USE_PandonUp = 5;
	public static final int USE_GwangAllSteal = 6;
	public static final int USE_PeeAllSteal = 7;
	public static final int USE_YeolAllSteal = 8;
	public static final int USE_DdiAllSteal = 9;
	public static final int USE_CardAllSteal = 10;
	
	/**
	 * Each field holds the index of a skill inside player 0's Skill list, filled in by Init. Until
	 * Init runs, every field is 0, so every lookup would hit slot 0.
	 */
	private int GwangSteal = 0;
	private int PeeSteal = 0;
	private int YeolSteal = 0;
	private int DdiSteal = 0;
	private int PartAllSteal = 0;
	private int PandonUp = 0;
	private int GwangAllSteal = 0;
	private int PeeAllSteal = 0;
	private int YeolAllSteal = 0;
	private int DdiAllSteal = 0;
	private int CardAllSteal = 0;
	private int JumsuPlus = 0;
	private int JumsuMul = 0;
	private int BakShield = 0;
	private int PeeShield = 0;
	private int ContinuityWin = 0;
	private int TwopeePower = 0;
	private int GwangShield = 0;
	private int YeolShield = 0;
	private int DdiShield = 0;
	
	private GameMain game;
	public boolean viewBack;
	/**
	 * Set by the P_ methods: true when a charge was spent, false when the skill could not apply.
	 * Some P_ methods leave it unchanged when their outer condition fails, so it can still hold an
	 * earlier result.
	 */
	public boolean s_ok;

	public Skill(GameMain game) {
		this.game = game;
		viewBack = false;
		s_ok = false;
	}
	
	// Maps each skill kind to its slot index in the player's skill list
	public void Init() {
		// The loop count comes from GameInfo.USE_SkillName, so player 0's Skill list must have at
		// least that many entries. If a kind appears twice, the later index wins. A kind that
		// never appears keeps its index field at 0.
		for (int i = 0; i < GameInfo.USE_SkillName.length; i++) {
			switch (this.game.player.get(0).Skill.get(i).kind) {
			case SkillKind.GwangSteal:GwangSteal = i;break;
			case SkillKind.PeeSteal:PeeSteal = i;break;
			case SkillKind.YeolSteal:YeolSteal = i;break;
			case SkillKind.DdiSteal:DdiSteal = i;break;
			case SkillKind.PartSteal:PartAllSteal = i;break;
			case SkillKind.PandonUp:PandonUp = i;break;
			case SkillKind.GwangAllSteal:GwangAllSteal = i;break;
			case SkillKind.PeeAllSteal:PeeAllSteal = i;break;
			case SkillKind.YeolAllSteal:YeolAllSteal = i;break;
			case SkillKind.DdiAllSteal:DdiAllSteal = i;break;
			case SkillKind.CardAllSteal:CardAllSteal = i;break;
			case SkillKind.JumsuPlus:JumsuPlus = i;break;
			case SkillKind.JumsuMul:JumsuMul = i;break;
			case SkillKind.BakShield:BakShield = i;break;
			case SkillKind.PeeShield:PeeShield = i;break;
			case SkillKind.ContinuityWin:ContinuityWin = i;break;
			case SkillKind.TwopeePower:TwopeePower = i;break;
			case SkillKind.GwangShield:GwangShield = i;break;
			case SkillKind.YeolShield:YeolShield = i;break;
			case SkillKind.DdiShield:DdiShield = i;break;
			}
		}
	}
	
	/**
	 * Returns true only when the skill fired. For a steal skill, the opponent of playerID must own
	 * at least one card of the targeted category, and player 0's charge count for that skill must
	 * be positive. The charge is always taken from player 0's list, whatever playerID is. An
	 * unknown skillKind falls through the switch and returns false. Only the single-card steals
	 * and PandonUp set Effect.skill_w before acting.
	 */
	public boolean UseActive(int skillKind, int playerID) {
		boolean result = false;
		switch (skillKind) {
		case USE_GwangSteal:
			if ((this.game.player.get(EnumValue.Anti_Player(playerID)).gwang.size() > 0)
					&& (this.game.player.get(0).Skill.get(this.GwangSteal).number > 0)) {
				this.game.player.get(0).Skill.get(this.GwangSteal).number--;
				Effect.skill_w = 8;
				GwangSteal(playerID);
				result = true;
			}
			break;
		case USE_PandonUp:
			if (this.game.player.get(0).Skill.get(this.PandonUp).number > 0) {
				this.game.player.get(0).Skill.get(this.PandonUp).number--;
				Effect.skill_w = 6;
				PandonUp();
				result = true;
			}
			break;
		case USE_PartSteal:
			// AllCard is called before reading the opponent's all list, so the emptiness test uses
			// current holdings.
			this.game.player.get(EnumValue.Anti_Player(playerID)).AllCard();
			if ((this.game.player.get(EnumValue.Anti_Player(playerID)).all.size() > 0)
					&& (this.game.player.get(0).Skill.get(this.PartAllSteal).number > 0)) {
				this.game.player.get(0).Skill.get(this.PartAllSteal).number--;
				Effect.skill_w = 7;
				PartAllSteal(playerID);
				result = true;
			}
			break;
		case USE_CardAllSteal:
			this.game.player.get(EnumValue.Anti_Player(playerID)).AllCard();
			if ((this.game.player.get(EnumValue.Anti_Player(playerID)).all.size() > 0)
					&& (this.game.player.get(0).Skill.get(this.CardAllSteal).number > 0)) {
				this.game.player.get(0).Skill.get(this.CardAllSteal).number--;
				CardAllSteal(playerID);
				result = true;
			}
			break;
		case USE_GwangAllSteal:
			if ((this.game.player.get(EnumValue.Anti_Player(playerID)).gwang.size() > 0)
					&& (this.game.player.get(0).Skill.get(this.GwangAllSteal).number > 0)) {
				this.game.player.get(0).Skill.get(this.GwangAllSteal).number--;
				GwangAllSteal(playerID);				
				result = true;
			}
			break;
		case USE_PeeSteal:
			if ((this.game.player.get(EnumValue.Anti_Player(playerID)).pee.size() > 0)
					&& (this.game.player.get(0).Skill.get(this.PeeSteal).number > 0)) {
				this.game.player.get(0).Skill.get(this.PeeSteal).number--;
				Effect.skill_w = 9;
				PeeSteal(playerID);
				result = true;
			}
			break;
		case USE_PeeAllSteal:
			if ((this.game.player.get(EnumValue.Anti_Player(playerID)).pee.size() > 0)
					&& (this.game.player.get(0).Skill.get(this.PeeAllSteal).number > 0)) {
				this.game.player.get(0).Skill.get(this.PeeAllSteal).number--;
				PeeAllSteal(playerID);
				result = true;
			}
			break;
		case USE_DdiSteal:
			if ((this.game.player.get(EnumValue.Anti_Player(playerID)).ddi.size() > 0)
					&& (this.game.player.get(0).Skill.get(this.DdiSteal).number > 0)) {
				this.game.player.get(0).Skill.get(this.DdiSteal).number--;
				Effect.skill_w = 10;
				DdiSteal(playerID);
				result = true;
			}
			break;
		case USE_DdiAllSteal:
			if ((this.game.player.get(EnumValue.Anti_Player(playerID)).ddi.size() > 0)
					&& (this.game.player.get(0).Skill.get(this.DdiAllSteal).number > 0)) {
				this.game.player.get(0).Skill.get(this.DdiAllSteal).number--;
				DdiAllSteal(playerID);
				result = true;
			}
			break;
		case USE_YeolSteal:
			if ((this.game.player.get(EnumValue.Anti_Player(playerID)).yeolggeut.size() > 0)
					&& (this.game.player.get(0).Skill.get(this.YeolSteal).number > 0)) {
				this.game.player.get(0).Skill.get(this.YeolSteal).number--;
				Effect.skill_w = 11;
				YeolSteal(playerID);
				result = true;
			}
			break;
		case USE_YeolAllSteal:
			if ((this.game.player.get(EnumValue.Anti_Player(playerID)).yeolggeut.size() > 0)
					&& (this.game.player.get(0).Skill.get(this.YeolAllSteal).number > 0)) {
				this.game.player.get(0).Skill.get(this.YeolAllSteal).number--;
				YeolAllSteal(playerID);
				result = true;
			}
			break;
		}
		
		return result;
	}
	
	/**
	 * Adds 1000 to Pandon and then recomputes SumPandon from Pandon and MainPandon. Skipping the
	 * recomputation would leave SumPandon at its old total.
	 */
	public void PandonUp() {//인자 필요없음
		this.game.Pandon += 1000;
		this.game.SumPandon = this.game.Pandon + this.game.MainPandon;
		Effect.Eff.add(Effect.PandonUp);
		Effect.Check_Skill = true;
		
		if (GameInfo.SoundUSE_Item_Pandon) this.game.Snd.playSound(38);
		
		game.Delay(GameInfo.Delay_Normal_ActiveItem);
	}
	
	/**
	 * Moves the opponent's last gwang card to playerID. The size check is repeated here so that a
	 * direct call with an empty list does nothing.
	 */
	public void GwangSteal(int playerID) {
		int pid = playerID;
		if (this.game.player.get(EnumValue.Anti_Player(pid)).gwang.size() > 0) {
			// A new AI_Card is built from the card's id and appended to the thief. Then the source
			// entry is removed by index, which is still size minus one because the thief's list is
			// a different list.
			this.game.player.get(pid).gwang.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).gwang.get(this.game.player.get(EnumValue.Anti_Player(pid)).gwang.size() - 1).id));
			this.game.player.get(EnumValue.Anti_Player(pid)).gwang.remove(this.game.player.get(EnumValue.Anti_Player(pid)).gwang.size() - 1);
			Effect.Eff.add(Effect.GwangSteal);
			Effect.Check_Skill = true;
			
			if (GameInfo.SoundUSE_Item_GwangSteal) this.game.Snd.playSound(40);
			
			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	/**
	 * Steals one pee card from the opponent, passing over matching cards at the end of the list. A
	 * card matches if it is Twopee or has id 49, 50 or 51. The card taken sits at index size +
	 * cntC.
	 */
	public void PeeSteal(int playerID) {
		int cntC = -1;
		int pid = playerID;
		
		if (this.game.player.get(EnumValue.Anti_Player(pid)).pee.size() > 0) {
			int cid = pid;
			int i = this.game.player.get(EnumValue.Anti_Player(cid)).pee.size() - 1;
			// cntC starts at -1, meaning the last card, and moves one step toward the front for
			// each matching card passed at the tail. Example: for [plain, Twopee, id 50] of size
			// 3, cntC goes to -2 and then -3, the scan stops at the plain card, and index 3 - 3 =
			// 0 is taken. If every card matches, the clamp keeps cntC at -size, so the first card
			// is taken.
			while ((i > -1)
					&& ((this.game.player.get(EnumValue.Anti_Player(cid)).pee.get(i).type == AI_Card.Type.Twopee)
					|| (this.game.player.get(EnumValue.Anti_Player(cid)).pee.get(i).id == 49)
					|| (this.game.player.get(EnumValue.Anti_Player(cid)).pee.get(i).id == 50)
					|| (this.game.player.get(EnumValue.Anti_Player(cid)).pee.get(i).id == 51))){
				cntC--;
				if (cntC < this.game.player.get(EnumValue.Anti_Player(cid)).pee.size() * -1) cntC = this.game.player.get(EnumValue.Anti_Player(cid)).pee.size() * -1;
				// The reset to -1 applies only when the scan reaches index 0 and that card has id
				// 51. It overrides any earlier skipping, so the last card of the list is taken.
				if ((i == 0) && (this.game.player.get(EnumValue.Anti_Player(cid)).pee.get(i).id == 51)) {
					cntC = -1;//유일한 동이면 뺏기도록..
				}
				i--;
			}
			this.game.player.get(pid).pee.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).pee.get(this.game.player.get(EnumValue.Anti_Player(pid)).pee.size() + cntC).id));
			this.game.player.get(EnumValue.Anti_Player(pid)).pee.remove(this.game.player.get(EnumValue.Anti_Player(pid)).pee.size() + cntC);
			
			if (GameInfo.SoundUSE_Item_PeeSteal) this.game.Snd.playSound(41);
			
			Effect.Eff.add(Effect.PeeSteal);
			Effect.Check_Skill = true;
			// Incremented only after a card has actually moved. PeeAllSteal, PartAllSteal and
			// CardAllSteal also update this shared counter.
			AI_Info.StealCnt += 1;
			
			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	public void YeolSteal(int playerID) {
		int pid = playerID;
		
		if (this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() > 0) {
			this.game.player.get(pid).yeolggeut.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.get(this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() - 1).id));
			this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.remove(this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() - 1);
			Effect.Eff.add(Effect.YeolSteal);
			Effect.Check_Skill = true;
			
			if (GameInfo.SoundUSE_Item_YeolSteal) this.game.Snd.playSound(43);
			
			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	/**
	 * Moves every yeolggeut card from the opponent to playerID. The loop walks from the end, so
	 * the thief appends them in reverse order: [x, y, z] is appended as z, y, x.
	 */
	public void YeolAllSteal(int playerID) {
		int pid = playerID;
		if (this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() > 0) {
			for (int i = this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() - 1; i > -1; i--) {
				this.game.player.get(pid).yeolggeut.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.get(i).id));
				this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.remove(i);
			}

			Effect.Eff.add(Effect.YeolAllSteal);
			Effect.Check_Skill = true;
			
			if (GameInfo.SoundUSE_Item_YeolggeutAllSteal) this.game.Snd.playSound(48);

			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	/**
	 * Scans the opponent's yeolggeut from the end for the first card whose id is 5, 13 or 30, and
	 * moves that card only. If no card matches, nothing moves, but the effect, sound and delay
	 * still happen because they depend only on the list being non-empty.
	 */
	public void GodorySteal(int playerID) {
		int pid = playerID;
		
		if (this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() > 0) {
			int cid = pid;
			
			int cntC = -1;
			// cntC stays equal to i - size while the loop runs. So size + cntC is the index i
			// being tested, and the card moved is the one that matched. The clamp can only trigger
			// after index 0 has failed, when the loop ends anyway.
			for (int i = this.game.player.get(EnumValue.Anti_Player(cid)).yeolggeut.size() - 1; i > -1; i--) {
				if ((this.game.player.get(EnumValue.Anti_Player(cid)).yeolggeut.get(i).id == 5)
						|| (this.game.player.get(EnumValue.Anti_Player(cid)).yeolggeut.get(i).id == 13)
						|| (this.game.player.get(EnumValue.Anti_Player(cid)).yeolggeut.get(i).id == 30)) {
					this.game.player.get(pid).yeolggeut.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.get(this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() + cntC).id));
					this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.remove(this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() + cntC);

					break;
				}
				cntC--;
				if (cntC < this.game.player.get(EnumValue.Anti_Player(cid)).yeolggeut.size() * -1) cntC = this.game.player.get(EnumValue.Anti_Player(cid)).yeolggeut.size() * -1;
			}
			Effect.Eff.add(Effect.GodorySteal);
			Effect.Check_Skill = true;

			if (GameInfo.SoundUSE_Item_GodoriSteal) this.game.Snd.playSound(49);
			
			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	/**
	 * Moves the opponent's last ddi card to playerID, with the same append-then-remove order as
	 * GwangSteal.
	 */
	public void DdiSteal(int playerID) {
		int pid = playerID;
		
		if (this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() > 0) {
			this.game.player.get(pid).ddi.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.get(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() - 1).id));
			this.game.player.get(EnumValue.Anti_Player(pid)).ddi.remove(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() - 1);
			Effect.Eff.add(Effect.DdiSteal);
			Effect.Check_Skill = true;
			
			if (GameInfo.SoundUSE_Item_DdiSteal) this.game.Snd.playSound(42);
			
			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	/**
	 * Moves all of the opponent's ddi cards, appending them to playerID in reverse order. The loop
	 * counts down so that removal by index never shifts the entries still to visit.
	 */
	public void DdiAllSteal(int playerID) {
		int pid = playerID;
		if (this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() > 0) {
			for (int i = this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() - 1; i > -1; i--) {
				this.game.player.get(pid).ddi.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.get(i).id));
				this.game.player.get(EnumValue.Anti_Player(pid)).ddi.remove(i);
			}
			Effect.Eff.add(Effect.DdiAllSteal);
			Effect.Check_Skill = true;

			if (GameInfo.SoundUSE_Item_DdiAllSteal) this.game.Snd.playSound(47);

			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	/**
	 * Moves the opponent's ddi card nearest the end whose type is Chungdan. The index arithmetic
	 * is the same as in GodorySteal. The effect and sound run even if no Chungdan card exists.
	 */
	public void ChungdanSteal(int playerID) {
		int pid = playerID;
		
		if (this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() > 0) {
			int cid = pid;
			int cntC = -1;
			for (int i = this.game.player.get(EnumValue.Anti_Player(cid)).ddi.size() - 1; i > -1; i--) {
				if (this.game.player.get(EnumValue.Anti_Player(cid)).ddi.get(i).type == AI_Card.Type.Chungdan){
					this.game.player.get(pid).ddi.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.get(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() + cntC).id));
					this.game.player.get(EnumValue.Anti_Player(pid)).ddi.remove(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() + cntC);

					break;
				}
				cntC--;
				if (cntC < this.game.player.get(EnumValue.Anti_Player(cid)).ddi.size() * -1) cntC = this.game.player.get(EnumValue.Anti_Player(cid)).ddi.size() * -1;
			}
			Effect.Eff.add(Effect.ChungdanStela);
			Effect.Check_Skill = true;

			if (GameInfo.SoundUSE_Item_ChungdanSteal) this.game.Snd.playSound(50);

			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	/**
	 * Same scan as ChungdanSteal, for the nearest-to-end card of type Hongdan.
	 */
	public void HongdanSteal(int playerID) {
		int pid = playerID;
		
		if (this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() > 0) {
			int cid = pid;
			int cntC = -1;
			for (int i = this.game.player.get(EnumValue.Anti_Player(cid)).ddi.size() - 1; i > -1; i--) {
				if (this.game.player.get(EnumValue.Anti_Player(cid)).ddi.get(i).type == AI_Card.Type.Hongdan){
					this.game.player.get(pid).ddi.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.get(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() + cntC).id));
					this.game.player.get(EnumValue.Anti_Player(pid)).ddi.remove(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() + cntC);

					break;
				}
				cntC--;
				if (cntC < this.game.player.get(EnumValue.Anti_Player(cid)).ddi.size() * -1) cntC = this.game.player.get(EnumValue.Anti_Player(cid)).ddi.size() * -1;
			}
			Effect.Eff.add(Effect.HongdanSteal);
			Effect.Check_Skill = true;

			if (GameInfo.SoundUSE_Item_HongdanSteal) this.game.Snd.playSound(52);

			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	/**
	 * Same scan as ChungdanSteal, for the nearest-to-end card of type Chodan.
	 */
	public void ChodanSteal(int playerID) {
		int pid = playerID;
		
		if (this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() > 0) {
			int cid = pid;
			int cntC = -1;
			for (int i = this.game.player.get(EnumValue.Anti_Player(cid)).ddi.size() - 1; i > -1; i--) {
				if (this.game.player.get(EnumValue.Anti_Player(cid)).ddi.get(i).type == AI_Card.Type.Chodan){
					this.game.player.get(pid).ddi.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.get(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() + cntC).id));
					this.game.player.get(EnumValue.Anti_Player(pid)).ddi.remove(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() + cntC);

					break;
				}
				cntC--;
				if (cntC < this.game.player.get(EnumValue.Anti_Player(cid)).ddi.size() * -1) cntC = this.game.player.get(EnumValue.Anti_Player(cid)).ddi.size() * -1;
			}
			Effect.Eff.add(Effect.ChodanSteal);
			Effect.Check_Skill = true;

			if (GameInfo.SoundUSE_Item_ChodanSteal) this.game.Snd.playSound(51);

			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}

	/**
	 * Moves every gwang card from the opponent to playerID, last card first. It is reached from
	 * UseActive only after the opponent's gwang list has been checked as non-empty.
	 */
	public void GwangAllSteal(int playerID) {
		int pid = playerID;
		if (this.game.player.get(EnumValue.Anti_Player(pid)).gwang.size() > 0) {
			for (int i = this.game.player.get(EnumValue.Anti_Player(pid)).gwang.size() - 1; i > -1; i--) {
				this.game.player.get(pid).gwang.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).gwang.get(i).id));
				this.game.player.get(EnumValue.Anti_Player(pid)).gwang.remove(i);
			}
			Effect.Eff.add(Effect.GwangAllSteal);
			Effect.Check_Skill = true;

			if (GameInfo.SoundUSE_Item_GwangAllSteal) this.game.Snd.playSound(45);

			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}

	/**
	 * Swaps all four card categories between playerID and the opponent. For each category,
	 * playerID's cards go into a temporary list, the opponent's cards go to playerID, and then the
	 * temporary list goes to the opponent. The swap runs when either player holds any card.
	 */
	public void CardAllChange(int playerID) {
		ArrayList<AI_Card> gwangCard = new ArrayList<AI_Card>();
		ArrayList<AI_Card> yeolggeutCard = new ArrayList<AI_Card>();
		ArrayList<AI_Card> ddiCard = new ArrayList<AI_Card>();
		ArrayList<AI_Card> peeCard = new ArrayList<AI_Card>();

		// Only players 0 and 1 are refreshed, so the swap assumes exactly these two seats.
		for (int i = 0; i < 2; i++) {
			this.game.player.get(i).AllCard();
		}
		if ((this.game.player.get(0).all.size() > 0)
				|| ((this.game.player.get(1).all.size() > 0))) {
			// Counting down reverses the order in the temporary list, and the later countdown from
			// that list reverses it again. Example: playerID has [a, b] and the opponent has [c,
			// d]. The temporary list becomes [b, a], playerID ends with [d, c], and the opponent
			// ends with [a, b]. The opponent keeps the original order, while playerID receives the
			// opponent's cards reversed.
			for (int i = this.game.player.get(playerID).gwang.size() - 1; i > -1; i--) {
				gwangCard.add(new AI_Card(this.game.player.get(playerID).gwang.get(i).id));
				this.game.player.get(playerID).gwang.remove(i);
			}
			// playerID's list is already empty at this point, so appending leaves only the
			// opponent's former cards in it.
			for (int i = this.game.player.get(EnumValue.Anti_Player(playerID)).gwang.size() - 1; i > -1; i--) {
				this.game.player.get(playerID).gwang.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(playerID)).gwang.get(i).id));
				this.game.player.get(EnumValue.Anti_Player(playerID)).gwang.remove(i);
			}
			for (int i = gwangCard.size() - 1; i > -1; i--) {
				this.game.player.get(EnumValue.Anti_Player(playerID)).gwang.add(new AI_Card(gwangCard.get(i).id));
				gwangCard.remove(i);
			}

			for (int i = this.game.player.get(playerID).yeolggeut.size() - 1; i > -1; i--) {
				yeolggeutCard.add(new AI_Card(this.game.player.get(playerID).yeolggeut.get(i).id));
				this.game.player.get(playerID).yeolggeut.remove(i);
			}
			for (int i = this.game.player.get(EnumValue.Anti_Player(playerID)).yeolggeut.size() - 1; i > -1; i--) {
				this.game.player.get(playerID).yeolggeut.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(playerID)).yeolggeut.get(i).id));
				this.game.player.get(EnumValue.Anti_Player(playerID)).yeolggeut.remove(i);
			}
			for (int i = yeolggeutCard.size() - 1; i > -1; i--) {
				this.game.player.get(EnumValue.Anti_Player(playerID)).yeolggeut.add(new AI_Card(yeolggeutCard.get(i).id));
				yeolggeutCard.remove(i);
			}

			for (int i = this.game.player.get(playerID).ddi.size() - 1; i > -1; i--) {
				ddiCard.add(new AI_Card(this.game.player.get(playerID).ddi.get(i).id));
				this.game.player.get(playerID).ddi.remove(i);
			}
			for (int i = this.game.player.get(EnumValue.Anti_Player(playerID)).ddi.size() - 1; i > -1; i--) {
				this.game.player.get(playerID).ddi.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(playerID)).ddi.get(i).id));
				this.game.player.get(EnumValue.Anti_Player(playerID)).ddi.remove(i);
			}
			for (int i = ddiCard.size() - 1; i > -1; i--) {
				this.game.player.get(EnumValue.Anti_Player(playerID)).ddi.add(new AI_Card(ddiCard.get(i).id));
				ddiCard.remove(i);
			}

			// The pee swap follows the same three steps. Skipping cards by type, as PeeSteal does,
			// is not applied here, so every pee card changes hands.
			for (int i = this.game.player.get(playerID).pee.size() - 1; i > -1; i--) {
				peeCard.add(new AI_Card(this.game.player.get(playerID).pee.get(i).id));
				this.game.player.get(playerID).pee.remove(i);
			}
			for (int i = this.game.player.get(EnumValue.Anti_Player(playerID)).pee.size() - 1; i > -1; i--) {
				this.game.player.get(playerID).pee.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(playerID)).pee.get(i).id));
				this.game.player.get(EnumValue.Anti_Player(playerID)).pee.remove(i);
			}
			for (int i = peeCard.size() - 1; i > -1; i--) {
				this.game.player.get(EnumValue.Anti_Player(playerID)).pee.add(new AI_Card(peeCard.get(i).id));
				peeCard.remove(i);
			}

			Effect.Eff.add(Effect.CardAllChange);
			Effect.Check_Skill = true;

			if (GameInfo.SoundUSE_Item_CardAllChange) this.game.Snd.playSound(53);

			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}

	/**
	 * Moves the whole opponent pee list to playerID, including cards that PeeSteal would skip, and
	 * counts once toward AI_Info.StealCnt.
	 */
	public void PeeAllSteal(int playerID) {
		int pid = playerID;
		if (this.game.player.get(EnumValue.Anti_Player(pid)).pee.size() > 0) {
			for (int i = this.game.player.get(EnumValue.Anti_Player(pid)).pee.size() - 1; i > -1; i--) {
				this.game.player.get(pid).pee.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).pee.get(i).id));
				this.game.player.get(EnumValue.Anti_Player(pid)).pee.remove(i);
			}
			Effect.Eff.add(Effect.PeeAllSteal);
			Effect.Check_Skill = true;
			AI_Info.StealCnt += 1;

			if (GameInfo.SoundUSE_Item_PeeAllSteal) this.game.Snd.playSound(46);

			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	/**
	 * Takes at most one card from each of the four categories of the opponent. For gwang,
	 * yeolggeut and ddi it takes the last card. For pee it uses the same skip rule as PeeSteal.
	 * The effect, counter, sound and delay after the if block run even when the opponent holds
	 * nothing.
	 */
	public void PartAllSteal(int playerID) {
		int pid = playerID;
		int cntC = 0;
		this.game.player.get(EnumValue.Anti_Player(pid)).AllCard();
		int cid;
		if (this.game.player.get(EnumValue.Anti_Player(pid)).all.size() > 0) {
			if (this.game.player.get(EnumValue.Anti_Player(pid)).gwang.size() > 0) {
				this.game.player.get(pid).gwang.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).gwang.get(this.game.player.get(EnumValue.Anti_Player(pid)).gwang.size() - 1).id));
				this.game.player.get(EnumValue.Anti_Player(pid)).gwang.remove(this.game.player.get(EnumValue.Anti_Player(pid)).gwang.size() - 1);
			}
			if (this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() > 0) {
				this.game.player.get(pid).yeolggeut.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.get(this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() - 1).id));
				this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.remove(this.game.player.get(EnumValue.Anti_Player(pid)).yeolggeut.size() - 1);
			}
			if (this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() > 0) {
				this.game.player.get(pid).ddi.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.get(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() - 1).id));
				this.game.player.get(EnumValue.Anti_Player(pid)).ddi.remove(this.game.player.get(EnumValue.Anti_Player(pid)).ddi.size() - 1);
			}
			// This repeats PeeSteal's tail scan. Example: for [plain, plain, Twopee], cntC ends at
			// -2, and index 3 - 2 = 1 is taken.
			if (this.game.player.get(EnumValue.Anti_Player(pid)).pee.size() > 0) {
				cid = pid;
				int i = this.game.player.get(EnumValue.Anti_Player(cid)).pee.size() - 1;
				cntC = -1;
				while ((i > -1) && ((this.game.player.get(EnumValue.Anti_Player(cid)).pee.get(i).type == AI_Card.Type.Twopee) || (this.game.player.get(EnumValue.Anti_Player(cid)).pee.get(i).id == 49) || (this.game.player.get(EnumValue.Anti_Player(cid)).pee.get(i).id == 50) || (this.game.player.get(EnumValue.Anti_Player(cid)).pee.get(i).id == 51))){
					cntC--;
					if (cntC < this.game.player.get(EnumValue.Anti_Player(cid)).pee.size() * -1) cntC = this.game.player.get(EnumValue.Anti_Player(cid)).pee.size() * -1;
					if ((i == 0) && (this.game.player.get(EnumValue.Anti_Player(cid)).pee.get(i).id == 51)) {
						cntC = -1;//유일한 동이면 뺏기도록..
					}
					i--;
				}
				this.game.player.get(pid).pee.add(new AI_Card(this.game.player.get(EnumValue.Anti_Player(pid)).pee.get(this.game.player.get(EnumValue.Anti_Player(pid)).pee.size() + cntC).id));
				this.game.player.get(EnumValue.Anti_Player(pid)).pee.remove(this.game.player.get(EnumValue.Anti_Player(pid)).pee.size() + cntC);
			}
		}
		// These lines sit outside the emptiness check. A call with no opponent cards still queues
		// the effect and still raises StealCnt.
		Effect.Eff.add(Effect.PartAllSteal);
		Effect.Check_Skill = true;
		AI_Info.StealCnt += 1;
		
		if (GameInfo.SoundUSE_Item_PartAllSteal) this.game.Snd.playSound(39);
		
		game.Delay(GameInfo.Delay_Normal_ActiveItem);
	}

	/**
	 * Refreshes the opponent's all list. When that list is non-empty, it queues the CardAllSteal
	 * effect, raises StealCnt, plays the sound and waits. The method body itself moves no cards.
	 */
	public void CardAllSteal(int playerID) {
		int pid = playerID;

		this.game.player.get(EnumValue.Anti_Player(pid)).AllCard();

		if (this.game.player.get(EnumValue.Anti_Player(pid)).all.size() > 0) {
			Effect.Eff.add(Effect.CardAllSteal);
			Effect.Check_Skill = true;
			AI_Info.StealCnt += 1;

			if (GameInfo.SoundUSE_Item_CardAllSteal) this.game.Snd.playSound(44);

			game.Delay(GameInfo.Delay_Normal_ActiveItem);
		}
	}
	
	/**
	 * Sets player 0's etc to 5 by assignment, not addition. Calling it after P_TwopeePower
	 * replaces the bonus that method added, so the call order decides the final etc.
	 */
	public void P_Add5() {
		if (this.game.player.get(0).Skill.get(this.JumsuPlus).number > 0) {
			this.game.player.get(0).etc = 5;
			this.game.player.get(0).Skill.get(this.JumsuPlus).number -= 1;
			this.s_ok = true;
		}else {
			this.s_ok = false;
		}
	}
	
	/**
	 * Doubles player 0's etcmul when a charge remains. Example: etcmul 1 becomes 2. skill_w is set
	 * to 1 even when no charge was left.
	 */
	public void P_Double() {
		if (this.game.player.get(0).Skill.get(this.JumsuMul).number > 0) {
			this.game.player.get(0).etcmul *= 2;
			this.game.player.get(0).Skill.get(this.JumsuMul).number -= 1;
			this.s_ok = true;
		}else {
			this.s_ok = false;
		}
		Effect.skill_w = 1;
	}
	
	/**
	 * Applies only when at least one of player 1's four penalty values is above 1. All four are
	 * then set back to 1, and one charge is spent. When none is above 1, s_ok keeps its previous
	 * value. skill_w becomes 4 either way.
	 */
	public void P_BakShield() {
		if (this.game.player.get(1).gobak > 1 || this.game.player.get(1).gwangbak > 1
				|| this.game.player.get(1).mungdda > 1 || this.game.player.get(1).peebak > 1) {
			if (this.game.player.get(0).Skill.get(this.BakShield).number > 0) {
				this.game.player.get(1).gobak = 1;
				this.game.player.get(1).gwangbak = 1;
				this.game.player.get(1).mungdda = 1;
				this.game.player.get(1).peebak = 1;
				this.game.player.get(0).Skill.get(this.BakShield).number -= 1;
				this.s_ok = true;
			}else {
				this.s_ok = false;
			}
		}
		Effect.skill_w = 4;
	}
	
	/**
	 * Sets player 1's steal to 0 and spends a charge, but only when player 0 holds pee cards. With
	 * an empty pee list, nothing changes, including s_ok.
	 */
	public void P_PeeShield() {
		if (this.game.player.get(0).pee.size() > 0) {
			if (this.game.player.get(0).Skill.get(this.PeeShield).number > 0) {
				this.game.player.get(1).steal = 0;
				this.game.player.get(0).Skill.get(this.PeeShield).number -= 1;
				this.s_ok = true;
			}else {
				this.s_ok = false;
			}
		}
	}
	
	/**
	 * Sets player 1's zokersteal to 0 when player 0 holds a gwang card and has a charge left.
	 */
	public void P_GwangShield() {
		if (this.game.player.get(0).gwang.size() > 0) {
			if (this.game.player.get(0).Skill.get(this.GwangShield).number > 0) {
				this.game.player.get(1).zokersteal = 0;
				this.game.player.get(0).Skill.get(this.GwangShield).number -= 1;
				this.s_ok = true;
			}else {
				this.s_ok = false;
			}
		}
	}
	/**
	 * Guarded by player 0's yeolggeut list and the YeolShield charge. It sets the same zokersteal
	 * field of player 1 as P_GwangShield.
	 */
	public void P_YeolShield() {
		if (this.game.player.get(0).yeolggeut.size() > 0) {
			if (this.game.player.get(0).Skill.get(this.YeolShield).number > 0) {
				this.game.player.get(1).zokersteal = 0;
				this.game.player.get(0).Skill.get(this.YeolShield).number -= 1;
				this.s_ok = true;
			}else {
				this.s_ok = false;
			}
		}
	}
	/**
	 * Guarded by player 0's ddi list and the DdiShield charge. It also sets player 1's zokersteal
	 * to 0.
	 */
	public void P_DdiShield() {
		if (this.game.player.get(0).ddi.size() > 0) {
			if (this.game.player.get(0).Skill.get(this.DdiShield).number > 0) {
				this.game.player.get(1).zokersteal = 0;
				this.game.player.get(0).Skill.get(this.DdiShield).number -= 1;
				this.s_ok = true;
			}else {
				this.s_ok = false;
			}
		}
	}
	
	/**
	 * Multiplies etcmul by 1 + conwin, and only spends the charge when conwin is positive.
	 * Example: etcmul 2 with conwin 2 becomes 2 × 3 = 6. Without charges, s_ok is left as it was.
	 * skill_w is set to 3 regardless.
	 */
	public void P_ContinuityWin() {
		if (this.game.player.get(0).Skill.get(this.ContinuityWin).number > 0) {
			if (this.game.player.get(0).conwin > 0) {
				this.game.player.get(0).etcmul = this.game.player.get(0).etcmul * (1 + this.game.player.get(0).conwin);
				this.game.player.get(0).Skill.get(this.ContinuityWin).number -= 1;
				this.s_ok = true;
			}else {
				this.s_ok = false;
			}
		}
		Effect.skill_w = 3;
	}
	
	/**
	 * Adds 2 to player 0's etc for each pee card that matches PeeSteal's skip rule. Example: three
	 * such cards raise etc by 6. The charge is spent once, not once per card.
	 */
	public void P_TwopeePower() {
		if (this.game.player.get(0).Skill.get(this.TwopeePower).number > 0) {
			int i = this.game.player.get(0).pee.size() - 1;
			int check = 0;
			while (i > -1) {
				if ((this.game.player.get(0).pee.get(i).type == AI_Card.Type.Twopee)
						|| (this.game.player.get(0).pee.get(i).id == 49)
						|| (this.game.player.get(0).pee.get(i).id == 50)
						|| (this.game.player.get(0).pee.get(i).id == 51)) {
					this.game.player.get(0).etc = this.game.player.get(0).etc + 2;
					check = 1;
				}
				i--;
			}
			
			// check records whether any card matched. When none did, the charge is kept and s_ok
			// is false.
			if (check != 0) {
				this.game.player.get(0).Skill.get(this.TwopeePower).number -= 1;
				this.s_ok = true;
			}else {
				this.s_ok = false;
			}
		}
		Effect.skill_w = 2;
	}
}
