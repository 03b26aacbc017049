package kr.co.torlenia.game;

import java.util.ArrayList;

import kr.co.torlenia.gostop.AI_Card;

public class GameMain {

	public int SumPandon;
	
	public ArrayList<Floor> floor = new ArrayList<Floor>();
	public ArrayList<Player> player = new ArrayList<Player>();
	
	public Popup PopMove = new Popup();
	
	public int[] Save_SelectCard = new int[4];
	public boolean Zzock = false;
	public boolean GameDelay = false;
	public boolean SelectCard = false;
	
	public Gostop don;
	
	public int GoOut;
	public EnumValue.GameLoof loof;
	
	private void TakingCard(int g)
	{
		int t = 0;
		player.get(g).steal = 0;

		if(g == 0)
			t = 1;
		else
			t = 0;
		
		for(int i = floor.size() - 1; i > -1; i--)
		{
			if(SelectCard == true)
				break;
			else
			{
				switch(floor.get(i).botcard.size())
				{
					case 1:
						if(floor.get(i).botcard.get(0).type == AI_Card.Type.Bonus)
						{
							if(floor.get(i).botcard.get(0).id == 50)
								player.get(g).zokersteal++;
							AteCard(g, i, 0);
			        		floor.get(i).botcard.get(0).SetCard(0, true);
				        	if(floor.get(i).botcard.get(0).id != 50)
				        		player.get(g).steal++;
						}
						break;
					case 2:
						for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
						{
							if(floor.get(i).first)
								break;
							
							// With a bonus card in the pair only the bonus cards are taken; the
							// plain card stays on the floor.
							if(floor.get(i).botcard.get(0).type == AI_Card.Type.Bonus || floor.get(i).botcard.get(1).type == AI_Card.Type.Bonus)
							{
								if(floor.get(i).botcard.get(k).type == AI_Card.Type.Bonus)
								{
									if(floor.get(i).botcard.get(k).id == 50)
										player.get(g).zokersteal++;
									
									AteCard(g, i, k);
									floor.get(i).botcard.get(k).SetCard(0, true);
									
									if(floor.get(i).botcard.get(k).id != 50)
										player.get(g).steal++;
								}
							}
							else
							{
								// Zzock is cleared as soon as it yields one steal, so a single
								// flag can never pay out on two floors in the same pass.
								if(Zzock == true)
								{
									player.get(g).steal++;
									Zzock = false;
								}
								AteCard(g, i, k);
								floor.get(i).botcard.get(k).SetCard(0, true);
							}
						}
						break;
					case 3:
						floor.get(i).temp = 0;
						if(floor.get(i).first == false || floor.get(i).shit == true)
						{
							// A three-card stack is taken only when the player's hand is empty and
							// the bottom card has no diarrhea mark; otherwise the stack stays and
							// may count as a bbuk.
							if(player.get(g).card.size() == 0 && floor.get(i).botcard.get(0).diarrhea == false)
							{
								for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
								{
									// Index 2 is skipped here and taken below only when the last
									// card's id is 49, 50 or 51.
									if(k != 2)
									{
										AteCard(g, i, k);
										floor.get(i).botcard.get(k).SetCard(0, true);
									}
									if(floor.get(i).botcard.get(floor.get(i).botcard.size() - 1).id == 49 ||
											floor.get(i).botcard.get(floor.get(i).botcard.size() - 1).id == 50 ||
											floor.get(i).botcard.get(floor.get(i).botcard.size() - 1).id == 51)
									{
										AteCard(g, i, k);
										floor.get(i).botcard.get(k).SetCard(0, true);
									}
								}
							}
							else
							{
								// Counts the bonus cards among the first three into temp, which
								// picks the branch below. Case 0 means no bonus cards, so the
								// stack is marked as this player's bbuk.
								for(int k = 0; k < 3; k++)
								{
									if(floor.get(i).botcard.get(k).type == AI_Card.Type.Bonus)
										floor.get(i).temp++; 
								}
								switch(floor.get(i).temp)
								{
									case 0:
										if(floor.get(i).botcard.get(0).diarrhea == false && floor.get(i).shit == false)
										{
											floor.get(i).botcard.get(0).diarrhea = true;
											// who is stored as g + 1, so 0 can mean no owner.
											// Player 0 is stored as 1 and player 1 as 2.
											floor.get(i).botcard.get(0).who = g + 1;
											
											if(g == 0)
											{
												// The payout only applies when hand size and bbuk
												// count match: 9 cards with no bbuk yet, 8 with one,
												// or 7 with two. Only the first condition also
												// checks shit.
												if((floor.get(i).shit == false && player.get(0).card.size() == 9 && player.get(0).Bbuk == 0) ||
														(player.get(0).card.size() == 8 && player.get(0).Bbuk == 1) ||
														(player.get(0).card.size() == 7 && player.get(0).Bbuk == 2))
												{
													if(player.get(0).Bbuk == 0)
													{
														// The payout grows with each earlier bbuk: 5, 10 or
														// 20 times SumPandon. If the loser cannot cover it,
														// the winner takes all the loser's Money and the
														// loser drops to 0. For example, with SumPandon 100
														// and Bbuk 1 the amount is 1000.
														if(player.get(1).Money > SumPandon * 5)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 5;
															player.get(1).Money = player.get(1).Money - SumPandon * 5;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													else if(player.get(0).Bbuk == 1)
													{
														if(player.get(1).Money > SumPandon * 10)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 10;
															player.get(1).Money = player.get(1).Money - SumPandon * 10;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													else if(player.get(0).Bbuk == 2)
													{
														if(player.get(1).Money > SumPandon * 20)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 20;
															player.get(1).Money = player.get(1).Money - SumPandon * 20;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													
													// Caps both balances at 999999999999999999 after the
													// transfer.
													for(int k = 0; k < 2; k++)
													{
														if(player.get(k).Money > 999999999999999999L)
															player.get(k).Money = 999999999999999999L;
													}
													
													Effect.Eff.add(26);
													if(GameInfo.Delay_AdultUSE_BbukPop)
													{
														if(don.mode == EnumValue.GameMode.Senior)
															Delay(GameInfo.Delay_Adult_BbukPop);
														else
															Delay(GameInfo.Delay_Normal_BbukPop);
													}
													else
														Delay(GameInfo.Delay_Normal_BbukPop);
												}
											}
											else if(g == 1)
											{
												if((floor.get(i).shit == false && player.get(1).card.size() == 9 && player.get(1).Bbuk == 0) ||
														(player.get(1).card.size() == 8 && player.get(1).Bbuk == 1) ||
														(player.get(1).card.size() == 7 && player.get(1).Bbuk == 2))
												{
													// Unlike the g == 0 branch, player 1 is paid only
													// while its own Money is above 0. The effect and
													// delay below still run either way.
													if(player.get(1).Money > 0)
													{
														if(player.get(1).Bbuk == 0)
														{
															if(player.get(0).Money > SumPandon * 5)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 5;
																player.get(1).Money = player.get(1).Money + SumPandon * 5;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
														else if(player.get(1).Bbuk == 1)
														{
															if(player.get(0).Money > SumPandon * 10)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 10;
																player.get(1).Money = player.get(1).Money + SumPandon * 10;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
														else if(player.get(1).Bbuk == 2)
														{
															if(player.get(0).Money > SumPandon * 20)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 20;
																player.get(1).Money = player.get(1).Money + SumPandon * 20;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
														for(int k = 0; k < 2; k++)
														{
															if(player.get(k).Money > 999999999999999999L)
																player.get(k).Money = 999999999999999999L;
														}
													}
													Effect.Eff.add(26);
													if(GameInfo.Delay_AdultUSE_BbukPop)
													{
														if(don.mode == EnumValue.GameMode.Senior)
															Delay(GameInfo.Delay_Adult_BbukPop);
														else
															Delay(GameInfo.Delay_Normal_BbukPop);
													}
													else
														Delay(GameInfo.Delay_Normal_BbukPop);
												}
											}
											
											// Bbuk is counted only when shit is false. With shit
											// set, this block is never entered, because the
											// enclosing check already requires shit to be false.
											if(floor.get(i).shit == false)
												player.get(g).Bbuk++;
											// a third bbuk ends the round as a win
											if(player.get(g).Bbuk > 2)
											{
												GameDelay = true;
												
												player.get(g).score = 7;
												player.get(g).score2 = 7;
												player.get(g).etc = 7;
												player.get(g).combinescore = 7;
												player.get(g).mul = 1;
												for(int k = 0; k < 8; k++)
												{
													player.get(g).si[k] = 0;
												}
												player.get(g).gomul = 1;
												player.get(g).milgi = 1;
												player.get(g).boomb = 1;
												player.get(g).mungdda = 1;
												player.get(g).gwangbak = 1;
												player.get(g).peebak = 1;
												player.get(g).etcmul = 1;
												player.get(g).gobak = 1;
												player.get(g).nagarimul = 1;
												player.get(g).chongtongmul = 1;
												
												player.get(g).mission = 1;
												player.get(g).smission = 1;

												// GoOut 2 together with loof Result moves the game
												// to the result screen; Save() runs before the state
												// changes.
												GoOut = 2;
												player.get(g).win = true;
												// t is always the other seat (1 when g is 0, and 0
												// otherwise), so exactly one player is marked as the
												// winner.
												player.get(t).win = false;
												
												Save();
												loof = EnumValue.GameLoof.Result;
											}
										}
										break;
									case 1:
										for(int k = 0; k < 3; k++)
										{
							        		AteCard(g, i, k);
							        		floor.get(i).botcard.get(k).SetCard(0, true);
										}
										
										floor.get(i).temp = 0;
										
										if(Zzock == true)
										{
											player.get(g).steal++;
											Zzock = false;
										}
										
										// temp is reset before Bonus_CardSteal is called, so that
										// call does not see the leftover bonus count.
										Bonus_CardSteal(i, g);
										break;
									case 2:
									case 3:
										for(int k = 0; k < 3; k++)
										{
											if(floor.get(i).botcard.get(k).type == AI_Card.Type.Bonus)
											{
												if(floor.get(i).botcard.get(k).id == 50)
													player.get(g).zokersteal++;
												
												AteCard(g, i, k);
												floor.get(i).botcard.get(k).SetCard(0, true);
												
												if(floor.get(i).botcard.get(k).id != 50)
													player.get(g).steal++;
											}
										}
										floor.get(i).temp = 0;
										break;
								}
								floor.get(i).temp = 0;
							}
						}
						else
						{
							SelectCard(i, g);
						}
						break;
					case 4:
					case 5:
					case 6:
					case 7:
						floor.get(i).temp = 0;

						// For four or more cards, temp counts the non-bonus cards. That count
						// decides whether the player takes only the bonus cards (1), everything (2
						// or 4), or a bbuk or choice (3).
						for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
						{
							if(floor.get(i).botcard.get(k).type != AI_Card.Type.Bonus)
								floor.get(i).temp++;
						}
						switch(floor.get(i).temp)
						{
							case 1:
								for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
								{
									if(floor.get(i).botcard.get(k).type == AI_Card.Type.Bonus)
									{
										if(floor.get(i).botcard.get(k).id == 50)
											player.get(g).zokersteal++;
										AteCard(g, i, k);
										floor.get(i).botcard.get(k).SetCard(0, true);
										
									}
								}
								floor.get(i).temp = 0;
								Bonus_CardSteal(i, g);
								break;
							case 2:
								for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
								{
									AteCard(g, i, k);
									floor.get(i).botcard.get(k).SetCard(0, true);
									floor.get(i).temp = 0;
								}
								if(Zzock == true)
								{
									player.get(g).steal++;
									Zzock = false;
								}
								Bonus_CardSteal(i, g);
								break;
							case 3:
								if(floor.get(i).first == true)
								{
									// In the first-placed case with three plain cards, only joker
									// steals are counted here. SelectCard decides which cards are
									// taken.
									for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
									{
										if(floor.get(i).botcard.get(k).id == 50)
											player.get(g).zokersteal++;
									}
									floor.get(i).temp = 0;
									SelectCard(i, g);
									Bonus_CardSteal(i, g);
								}
								else
								{
									if(player.get(g).card.size() == 0 && floor.get(i).botcard.get(0).diarrhea == false)
									{
										for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
										{
											// Takes the two lowest plain cards and every bonus
											// card, and leaves index 2 and above unless they are
											// bonus cards.
											if(k == 0 || k == 1 || floor.get(i).botcard.get(k).type == AI_Card.Type.Bonus)
											{
												if(floor.get(i).botcard.get(k).id == 50)
													player.get(g).zokersteal++;
												
												AteCard(g, i, k);
												floor.get(i).botcard.get(k).SetCard(0, true);
											}
										}
										Bonus_CardSteal(i, g);
									}
									else
									{
										floor.get(i).temp = 0;
										if(floor.get(i).botcard.get(0).diarrhea == false && floor.get(i).shit == false)
										{
											floor.get(i).botcard.get(0).diarrhea = true;
											floor.get(i).botcard.get(0).who = g + 1;
											
											if(g == 0)
											{
												if((floor.get(i).shit == false && player.get(0).card.size() == 9 && player.get(0).Bbuk == 0) ||
														(player.get(0).card.size() == 8 && player.get(0).Bbuk == 1) ||
														(player.get(0).card.size() == 7 && player.get(0).Bbuk == 2))
												{
													if(player.get(0).Bbuk == 0)
													{
														if(player.get(1).Money > SumPandon * 5)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 5;
															player.get(1).Money = player.get(1).Money - SumPandon * 5;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													else if(player.get(0).Bbuk == 1)
													{
														if(player.get(1).Money > SumPandon * 10)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 10;
															player.get(1).Money = player.get(1).Money - SumPandon * 10;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													else if(player.get(0).Bbuk == 2)
													{
														if(player.get(1).Money > SumPandon * 20)
														{
															player.get(0).Money = player.get(0).Money + SumPandon * 20;
															player.get(1).Money = player.get(1).Money - SumPandon * 20;
														}
														else
														{
															player.get(0).Money = player.get(0).Money + player.get(1).Money;
															player.get(1).Money = 0;
														}
													}
													
													for(int k = 0; k < 2; k++)
													{
														if(player.get(k).Money > 999999999999999999L)
															player.get(k).Money = 999999999999999999L;
													}
													
													Effect.Eff.add(26);
													if(GameInfo.Delay_AdultUSE_BbukPop)
													{
														if(don.mode == EnumValue.GameMode.Senior)
															Delay(GameInfo.Delay_Adult_BbukPop);
														else
															Delay(GameInfo.Delay_Normal_BbukPop);
													}
													else
														Delay(GameInfo.Delay_Normal_BbukPop);
												}
											}
											else if(g == 1)
											{
												if((floor.get(i).shit == false && player.get(1).card.size() == 9 && player.get(1).Bbuk == 0) ||
														(player.get(1).card.size() == 8 && player.get(1).Bbuk == 1) ||
														(player.get(1).card.size() == 7 && player.get(1).Bbuk == 2))
												{
													if(player.get(1).Money > 0)
													{
														if(player.get(1).Bbuk == 0)
														{
															if(player.get(0).Money > SumPandon * 5)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 5;
																player.get(1).Money = player.get(1).Money + SumPandon * 5;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
														else if(player.get(1).Bbuk == 1)
														{
															if(player.get(0).Money > SumPandon * 10)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 10;
																player.get(1).Money = player.get(1).Money + SumPandon * 10;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
														else if(player.get(1).Bbuk == 2)
														{
															if(player.get(0).Money > SumPandon * 20)
															{
																player.get(0).Money = player.get(0).Money - SumPandon * 20;
																player.get(1).Money = player.get(1).Money + SumPandon * 20;
															}
															else
															{
																player.get(1).Money = player.get(1).Money + player.get(0).Money;
																player.get(0).Money = 0;
															}
														}
													}
													for(int k = 0; k < 2; k++)
													{
														if(player.get(k).Money > 999999999999999999L)
															player.get(k).Money = 999999999999999999L;
													}
													Effect.Eff.add(26);
													if(GameInfo.Delay_AdultUSE_BbukPop)
													{
														if(don.mode == EnumValue.GameMode.Senior)
															Delay(GameInfo.Delay_Adult_BbukPop);
														else
															Delay(GameInfo.Delay_Normal_BbukPop);
													}
													else
														Delay(GameInfo.Delay_Normal_BbukPop);
												}
											}
											
											if(floor.get(i).shit == false)
												player.get(g).Bbuk++;
											// a third bbuk ends the round as a win
											if(player.get(g).Bbuk > 2)
											{
												GameDelay = true;
												
												player.get(g).score = 7;
												player.get(g).score2 = 7;
												player.get(g).etc = 7;
												player.get(g).combinescore = 7;
												player.get(g).mul = 1;
												for(int k = 0; k < 8; k++)
												{
													player.get(g).si[k] = 0;
												}
												player.get(g).gomul = 1;
												player.get(g).milgi = 1;
												player.get(g).boomb = 1;
												player.get(g).mungdda = 1;
												player.get(g).gwangbak = 1;
												player.get(g).peebak = 1;
												player.get(g).etcmul = 1;
												player.get(g).gobak = 1;
												player.get(g).nagarimul = 1;
												player.get(g).chongtongmul = 1;
												
												player.get(g).mission = 1;
												player.get(g).smission = 1;

												GoOut = 2;
												player.get(g).win = true;
												player.get(t).win = false;
												
												Save();
												loof = EnumValue.GameLoof.Result;
											}
										}
									}
								}
								break;
							case 4:
								for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
								{
									if(floor.get(i).botcard.get(k).id == 50)
										player.get(g).zokersteal++;
									
									AteCard(g, i, k);
									floor.get(i).botcard.get(k).SetCard(0, true);
									
									floor.get(i).temp = 0;
								}
								// Collecting all four cards of a bbuk this player made earlier
								// gives one extra steal, on top of the usual one below.
								if(floor.get(i).botcard.get(0).diarrhea == true && floor.get(i).botcard.get(0).who == g + 1)
									player.get(g).steal++;
								
								player.get(g).steal++;
								Bonus_CardSteal(i, g);
								break;
							default:
								break;
						}
						floor.get(i).temp = 0;
						break;
					default:
						break;
				}
			}
		}
		// A player with three bbuks was already given a fixed score above, so Score is not run for
		// them again.
		if(player.get(0).Bbuk < 3)
			player.get(0).Score(player.get(1).all);
		if(player.get(1).Bbuk < 3)
			player.get(1).Score(player.get(0).all);
	}

	/**
	 * Resolves a two-way choice on floor i. For the human (g 0) it opens the choice popup and sets
	 * the SelectCard flag, which stops TakingCard's loop. For the AI (g 1) it chooses at once from
	 * AI_Card.SELECT or KIRI_ID.
	 */
	public void SelectCard(int i, int g)
	{
		if(g == 0)
		{
			// Select_savecard 3 means no choice has been made yet. A popup is needed only if the
			// two cards differ in type or the group is 12.
			if(player.get(g).Select_savecard == 3)
			{
				if(floor.get(i).botcard.get(0).group != 12)
				{
					if(floor.get(i).botcard.get(0).type != floor.get(i).botcard.get(1).type)
						SelectCard = true;
				}
				else
					SelectCard = true;
				
				if(SelectCard == true)
				{
					PopMove.InitPop(0, GameInfo.Set_SelectCardPopStartY, 0, GameInfo.Set_SelectCardPopEndY);
					
					Save_SelectCard[0] = floor.get(i).botcard.get(0).id;
					Save_SelectCard[1] = floor.get(i).botcard.get(1).id;
				}
				else
					player.get(g).Select_savecard = 0;
			}
		}
		else
		{
			// 0 is swapped for -3, probably so that (SELECT - 1) / 4 + 1 cannot match any real
			// group. With SELECT 0 the formula gives group 1, while -3 gives 0.
			if(AI_Card.SELECT == 0)
				AI_Card.SELECT = -3;
			
			// Ids map to groups four at a time: ids 1 to 4 are group 1, and ids 5 to 8 are group
			// 2.
			if(floor.get(i).botcard.get(0).group == (AI_Card.SELECT - 1) / 4 + 1)
			{
				for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
				{
					if(floor.get(i).botcard.get(k).id == AI_Card.SELECT)
						player.get(1).Select_savecard = k;
				}
			}
			else if(floor.get(i).botcard.get(0).group == (AI_Card.KIRI_ID - 1) / 4 + 1)
			{
				for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
				{
					if(floor.get(i).botcard.get(k).id == AI_Card.KIRI_ID)
						player.get(1).Select_savecard = k;
				}
			}
			else
				player.get(1).Select_savecard = 0;
		}

		if(SelectCard == false)
		{
			// temp is the index left on the floor. If choice 0 is made, index 1 stays; if choice
			// 1, index 0 stays. For 3 or any other value, index 3 is the one skipped, so both
			// lower cards are taken.
			int temp = (player.get(g).Select_savecard == 0 ? 1 : (player.get(g).Select_savecard == 1 ? 0 : 3));
			for(int k = floor.get(i).botcard.size() - 1; k > -1; k--)
			{
				if(k != temp)
				{
					AteCard(g, i, k);
					floor.get(i).botcard.get(k).SetCard(0, true);
				}
			}
			// Resets the choice to 3 (none made) for the next turn.
			player.get(g).Select_savecard = 3;
		}
	}
}
