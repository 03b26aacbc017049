package kr.co.torlenia.game;

import java.util.ArrayList;

import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.gostop.AI_Flow;
import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.iamgo.FHSet;

public class GameMain {
	private AI_Flow flow = new AI_Flow();
	public ArrayList<Floor> floor = new ArrayList<Floor>();
	public ArrayList<Player> player = new ArrayList<Player>();
	public ArrayList<AI_Card> giri = new ArrayList<AI_Card>();
	public ArrayList<AI_Card> card = new ArrayList<AI_Card>();
	public Deck deck = new Deck(200,300,51);
	public Popup PopMove = new Popup();
	
	private int Headingtemp = 0;
	private boolean board_e = false; //키리가 내려가고 패가 올라와야 하는지
	public Effect effect;
	private boolean EF_check = false;
	public int Yeolggeut_Gu = 0;	//0.안드러났음, 1.드러났음, 2.판단 
	public int Yeolggeut_Gu_num = 0;
	public boolean Zzock = false;
	public boolean SelectCard = false;

	/**
	 * Returns the index in who's hand of the card the AI picked, or 0 if no hand card has the
	 * returned id.
	 */
	private int AI_Card(int who)
	{
		ArrayList<AI_Card> tbot = new ArrayList<AI_Card>();
		ArrayList<AI_Card> ttop = new ArrayList<AI_Card>();
		int other;
		int wkd;
		int ret;
		if(who == 0) other = 1;
		else other = 0;
		for(int i = 0;i<floor.size();i++){
			tbot.addAll(floor.get(i).botcard);
		}
		ttop.add(new AI_Card(deck.card.get(0).id));
		
		ttop.get(0).first_out = deck.card.get(0).first_out;
		ret =flow.AI_Play(player.get(other).card, player.get(who).card, tbot, player.get(other).all,
				player.get(who).all, deck.card, ttop, player.get(other).token,AI_Info.AI_ID ,AI_Info.Flow[who]);
		wkd = 0;
		// Scanning from the back means the lowest matching index wins.
		for(int i = player.get(who).card.size()-1;i>-1;i--){
			if(player.get(who).card.get(i).id == ret) wkd = i;
		}
		ttop.remove(0);
		return wkd;
	}

	private void AI_UserKiri(int energy)
	{
		ArrayList<AI_Card> tbot = new ArrayList<AI_Card>();
		ArrayList<AI_Card> ttop = new ArrayList<AI_Card>();
		for(int i=0;i<floor.size();i++){
			tbot.addAll(floor.get(i).botcard);
		}
		ttop.add(new AI_Card(deck.card.get(0).id));
		ttop.get(0).first_out = deck.card.get(0).first_out;
		flow.UserKiri(AI_Info.AI_ID[4], AI_Info.E_arr[2], deck.card, ttop, tbot, energy);
		
		ttop.remove(0);
	}
	//처음에 카드 나눠주는 함수
	private void FirstShare(){
		
		// The first 8 deck cards go to the floors listed in EnumValue.FirstFloot, then each hand
		// is refilled from the back of its list.
		for(int i = 0;i<8;i++){
			floor.get(EnumValue.FirstFloot[i]).botcard.get(0).SetCard(deck.card.get(0).id, deck.card.get(0).first_out);
			deck.card.remove(0);	
		}

		for(int i = player.get(0).card.size()-1;i>-1;i--){
			player.get(0).card.get(i).SetCard(deck.card.get(0).id, deck.card.get(0).first_out);
			deck.card.remove(0);
			player.get(0).Initcard(0);
		}

		for(int i = player.get(1).card.size()-1;i>-1;i--){
			player.get(1).card.get(i).SetCard(deck.card.get(0).id, deck.card.get(0).first_out);
			deck.card.remove(0);
			player.get(1).Initcard(1);
		}

		// Counts ids 49, 50 and 51 in player 1's hand into AI_Info.BonusStack; the count is never
		// reset here.
		for(int i=0;i<player.get(1).card.size();i++){
			if(player.get(1).card.get(i).id == 49 ||
					player.get(1).card.get(i).id == 50 ||
					player.get(1).card.get(i).id == 51)
			{
				AI_Info.BonusStack++;
			}
		}
	}

/*************************************
 *				Logic Area 
 ************************************/
	
	//카드 값하고 바닥에 깔린 카드랑 비교해서 쓸애들 별도에 넣음
	private int SaveFloor = 0;
	private float SaveX = 0, SaveY = 0;
	/**
	 * Scans floors in index order and acts on the first floor whose top card matches group card,
	 * or any non-empty floor when card is 13. Returns true after the first slot with a nonzero id;
	 * false means no match and the caller must try another path.
	 */
	private boolean FindSameCard(int whom, int card,int position, boolean push){
		for(int i = 0;i<floor.size();i++){	
			if(floor.get(i).botcard.size() > 0 && 
					(floor.get(i).botcard.get(0).group == card || card == 13)){
				for(int j = 0;j<floor.get(i).botcard.size();j++){
					if(floor.get(i).botcard.get(j).id != 0){
						// With push true the next deck card is flipped onto the matched floor;
						// with push false the current player's card at position is moved there.
						if(push){
							Effect.E_x = floor.get(i).x;
							Effect.E_y = floor.get(i).y;

							giri.add(new AI_Card(deck.card.get(0).id));
							deck.card.remove(0);
							giri.get(0).SetXY(GameInfo.X_Kiri, GameInfo.Y_Kiri);
							//보너스 카드일경우 그냥 자기들꺼로 간다. 땅굴로
							if(giri.get(0).type == AI_Card.Type.Bonus){
								Effect.E_x = SaveX;
								Effect.E_y = SaveY;
								giri.get(0).SetMove(i,SaveX, 
										SaveY, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
								Headingtemp = 0;

							}else{
								// Each stacked card is offset by 10 per slot: slot j=2 lands at
								// x+20, y+20.
								giri.get(0).SetMove(i,floor.get(i).x+j*10, 
										floor.get(i).y+j*10, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
								// Only a floor whose top card has a nonzero who can trigger Zzock;
								// a matched zzockcard is cleared so it fires once.
								for(int l = 0;l<2;l++){
									if(floor.get(i).botcard.get(0).who != 0){
										if(giri.get(0).group == player.get(l).zzockcard){
											player.get(l).zzockcard = 0;
											Zzock = true;
										}
									}
								}
							}
						}
						else{
							if(player.get(0).myturn){
								player.get(0).card.get(position).SetMove(i,floor.get(i).x+j*10,
										floor.get(i).y+j*10, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
							}else if(player.get(1).myturn){
								player.get(1).card.get(position).SetMove(i,floor.get(i).x+j*10, 
										floor.get(i).y+j*10, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
							}
							// Saved so a following bonus card from the deck can land on the same
							// spot.
							SaveFloor = i;
							SaveX = floor.get(i).x+j*10;
							SaveY = floor.get(i).y+j*10;
							Effect.E_x = floor.get(i).x;
							Effect.E_y = floor.get(i).y;
						}
						// A match keeps board_e true and EF_check false, the opposite of the
						// empty-floor path.
						board_e = true;
						EF_check = false;
						return true;	
					}
				}
			}
		}
		return false;
	}

	//바닥비어있는거 비교해서 바닥에 넣음
	private boolean FindEmptyFloor(int whom, int position, boolean push){
		for(int i = 0;i<floor.size();i++){	
			if(floor.get(i).botcard.size() == 0){
				if(push){
					Effect.E_x = floor.get(i).x;
					Effect.E_y = floor.get(i).y;
					giri.add(new AI_Card(deck.card.get(0).id));
					deck.card.remove(0);
					giri.get(0).SetXY(GameInfo.X_Kiri, GameInfo.Y_Kiri);
					if(giri.get(0).type == AI_Card.Type.Bonus){
						Effect.E_x = SaveX;
						Effect.E_y = SaveY;
						giri.get(0).SetMove(i,SaveX, 
								SaveY, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
						Headingtemp = 0;
					}
					else{
						giri.get(0).SetMove(i,floor.get(i).x, 
								floor.get(i).y, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
						Headingtemp++;
					}
				}else{
					if(player.get(0).myturn){
						player.get(0).card.get(position).SetMove(i,floor.get(i).x, floor.get(i).y, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
					}else if(player.get(1).myturn){
						player.get(1).card.get(position).SetMove(i,floor.get(i).x, floor.get(i).y, EnumValue.CSpeed[FHSet.Set_SPEED? 2:0]);
					}
					Headingtemp++;
					SaveFloor = i;
					SaveX = floor.get(i).x;
					SaveY = floor.get(i).y;
					Effect.E_x = floor.get(i).x;
					Effect.E_y = floor.get(i).y;
				}
				board_e = false;	//키리보드 출력
				EF_check = true;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Runs after the deal. Bonus cards on the floor go to the player whose turn it is and are
	 * replaced from the deck; if the next deck card is also bonus it goes to that player's pee and
	 * the card after it goes on the floor.
	 */
	private void FloorSame(){
		for(int i = floor.size()-1;i>-1;i--){
			if(floor.get(i).botcard.get(0).type == AI_Card.Type.Bonus){
				for(int l = 0;l<2;l++){
					if(player.get(l).myturn){
						AteCard(l,i,0);
						floor.get(i).botcard.remove(0);
						// Removing index 0 first shifts the deck, so get(1) then remove(1) take
						// the card two places past the original top.
						if(deck.card.get(0).type == AI_Card.Type.Bonus){
							player.get(l).pee.add(new AI_Card(deck.card.get(0).id));
							deck.card.remove(0);
							floor.get(i).botcard.add(new AI_Card(deck.card.get(1).id));
							deck.card.remove(1);
						}else{
							floor.get(i).botcard.add(new AI_Card(deck.card.get(0).id));
							deck.card.remove(0);
						}
					}
				}
			}
		}
		for(int i = floor.size()-1;i>-1;i--){
			int j;
			// Groups are compared against every lower floor; a match moves that card's id here and
			// blanks the lower slot with SetCard(0,true).
			for(j = i-1;j>-1;j--){
				if(floor.get(i).botcard.get(0).group == floor.get(j).botcard.get(0).group){
					floor.get(i).first = true;
					floor.get(i).botcard.add(new AI_Card(floor.get(j).botcard.get(0).id));
					floor.get(j).botcard.get(0).SetCard(0,true);
					floor.get(i).botcard.get(0).who = 0;
				}
			}
		}
		// Three or more cards on one floor mark it as shit.
		for(int i = floor.size()-1;i>-1;i--){
			if(floor.get(i).botcard.size() > 2)
				floor.get(i).shit = true;
		}
	}
	
	// 드러난 특수카드를 사용할 것인지 판단한다.
	private void SelectYeol()
	{
		//이미깔린 pop뜨는거 안뜨게 해주려고
		if(!effect.E_Del && !Effect.Check_Mission2 && !Effect.Check_Mission2 && !SelectCard){
			//고를 카드가 있다.
			if(Yeolggeut_Gu == 0){
				//구사로 선언할 것.
				if((player.get(0).score > 4 && player.get(0).MyPee() > 8 && player.get(0).si[2] == 0) ||
						(player.get(0).score > 5 && player.get(0).MyPee() > 8)){
					// Only the card with id 33 opens the popup; Yeolggeut_Gu set to 1 stops this
					// block running again.
					for(int i = player.get(0).yeolggeut.size()-1;i>-1;i--){
						//내 yeolggeut[i]가 구사카드일경우
						if(player.get(0).yeolggeut.get(i).id == 33){
							Yeolggeut_Gu_num = i;
							PopMove.InitPop(0, GameInfo.Set_YeolPopStartY, 0, GameInfo.Set_YeolPopEndY);
							Yeolggeut_Gu = 1;
						}
					}
				}
			}
		}
	}
}
