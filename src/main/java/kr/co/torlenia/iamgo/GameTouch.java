/*
 * Turns one stored touch into UI actions. SetTouch records a position and a mode (0 press, 1 move,
 * 2 release) and raises a pending flag, and Event later handles it once, branching on FHSet.game
 * and FHSet.Popup. Press and move only pass the touch to SImage.imageButton entries; actions run
 * on release, where the code plays a sound, changes FHSet state or posts numbered messages to
 * MainActivity.handler. The menu's level list scrolls through SImage.scrollY, which is shared with
 * setPosition, and setPosition places that list on the current level. The in-game screens test
 * rectangles in design coordinates, scaled by scaleX and scaleY, instead of using buttons.
 */
package kr.co.torlenia.iamgo;

import java.util.Random;

import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.DLog;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.SImage;

public class GameTouch {
	private GameMain game;

	/**
	 * Factors from design coordinates to screen pixels. TouchRange and the list offset multiply by
	 * them, and at their default of zero every TouchRange test fails.
	 */
	public float scaleX,scaleY;		//Touch Scale
	/**
	 * scrollY holds the screen y of the last drag point in the menu list, not the list offset kept
	 * in SImage.scrollY.
	 */
	public float scrollX,scrollY;
	/**
	 * Coordinates and mode of the pending touch; each SetTouch overwrites them.
	 */
	private float ax,ay;
	private int mode;
	/**
	 * True while a touch waits for Event. Handling a press, move or release clears it.
	 */
	private boolean check;
	/**
	 * scroll means the current press started inside the list area. scrolling means the drag has
	 * passed the 5-pixel threshold, so the release ends the drag instead of tapping a button.
	 */
	private boolean scroll = false,scrolling = false;
	
	/**
	 * Image index that button 15 gets after menu button releases, drawn from rd.
	 */
	int nRandomIcon = 0;
	Random rd = new Random();
	
	public GameTouch(GameMain game)
	{
		this.game = game;
		rd.setSeed(System.currentTimeMillis());
	}
	/**
	 * Bounds are in design units and are scaled here. All four comparisons are strict, so a touch
	 * exactly on an edge misses: with scaleX 1.5, a band from 0 to 480 accepts x strictly between
	 * 0 and 720.
	 */
	private boolean TouchRange(float x,float y,float min_x,float max_x,float min_y,float max_y)
	{
		if(x > min_x*scaleX && x < max_x*scaleX)
		{
			if(y > min_y*scaleY && y < max_y*scaleY)
				return true;
			else
				return false;
		}
		else
			return false;
	}
	/**
	 * Only one touch is buffered, so a second call before Event replaces the first.
	 */
	public void SetTouch(float ax,float ay,int mode)
	{
		check=true;
		this.ax = ax;
		this.ay = ay;
		this.mode = mode;
	}
	/**
	 * Does nothing unless SetTouch has left a touch pending.
	 */
	public void Event()
	{
		if(check==true)
		{

			// Before the mode switch, every button is given the touch with mode 2 at the list's
			// scrolled y.
			for(int i=0;i<SImage.imageButton.length;i++)
			{
				// Screen y is moved into list content by adding (SImage.scrollY - 166) times
				// scaleY. For example, scrollY 500, scaleY 2 and ay 400 give 400 + 334*2 = 1068.
				SImage.imageButton[i].checkTouch(ax, ay + (SImage.scrollY-166)*scaleY, 2);
			}
			switch(this.mode)
			{
			case 0:	// press
				switch(FHSet.game)
				{
				case MoreGame:
					// These loops scan from the highest index down and stop at the first button
					// whose checkTouch reports a hit.
					for(int i=26;i>=21;i--)
					{
						if(SImage.imageButton[i].checkTouch(ax, ay, mode))
							break;
					}
					break;
				case Menu:
					switch(FHSet.Popup)
					{
					case 0:
						for(int i=54;i<56;i++)
						{
							if(SImage.imageButton[i].checkTouch(ax, ay, mode))
							{
								break;
							}
						}
						SImage.imageButton[62].checkTouch(ax, ay, mode);
						break;
					case 1:
					case 4:
					case 5:
						SImage.imageButton[56].checkTouch(ax, ay, mode);
						break;
					case 2:
						// Popup 2 buttons are tested half of bannerPixel[1] higher on the screen.
						int height = SImage.bannerPixel[1];
	
						for(int i=57;i<59;i++)
						{
							if(SImage.imageButton[i].checkTouch(ax, ay - height/2, mode))
								break;
						}
						break;
					case 3:
						SImage.imageButton[59].checkTouch(ax, ay, mode);
						break;
					default:
						// A press inside the list area (design y 158 to 884) arms scrolling,
						// records the start y and offers the press to the list buttons. A press
						// elsewhere goes to the fixed buttons 15 to 20.
						if(TouchRange(ax, ay, 0, 600, 158, 884))	//메뉴 스크린
						{
							scroll = true;
							scrolling = false;
							scrollY = ay;
							for(int y=14;y>=0;y--)
							{
								if(SImage.imageButton[y].checkTouch(ax, ay + (SImage.scrollY-166)*scaleY, mode))
									break;
							}
						}
						else
						{
							scroll = false;
							scrolling = false;
							for(int i=20;i>=15;i--)
							{
								if(SImage.imageButton[i].checkTouch(ax, ay, mode))
								{
									break;
								}
							}
						}
						break;
					}
					break;
				case Option:
					if(FHSet.Popup == 6)
					{
						for(int i=60;i<62;i++)
						{
							if(SImage.imageButton[i].checkTouch(ax, ay, mode))
								break;
						}
					}
					else
					{
						// Button 35 is left out of the scan while Set_Adoff is on.
						for(int i=38;i>=27;i--)
						{
							if(FHSet.Set_Adoff && i == 35)
								continue;
							// toggle partner buttons never stop the scan
							if(SImage.imageButton[i].checkTouch(ax, ay, mode) && i!=28 && i!=30 && i!=32 && i!=38)
								break;
						}
					}
					break;
				default:
					break;
				}
				check = false;
				break;
			case 1:	// move
				switch(FHSet.game)
				{
				case MoreGame:
					for(int i=26;i>=21;i--)
					{
						if(SImage.imageButton[i].checkTouch(ax, ay, mode))
							break;
					}
					break;
				case Menu:
					switch(FHSet.Popup)
					{
					case 0:
						for(int i=54;i<56;i++)
						{
							if(SImage.imageButton[i].checkTouch(ax, ay, mode))
							{
								break;
							}
						}
						SImage.imageButton[62].checkTouch(ax, ay, mode);
						break;
					case 1:
					case 4:
					case 5:
						SImage.imageButton[56].checkTouch(ax, ay, mode);
						break;
					case 2:
						int height = SImage.bannerPixel[1];
						for(int i=57;i<59;i++)
						{
							if(SImage.imageButton[i].checkTouch(ax, ay - height/2, mode))
								break;
						}
						break;
					case 3:
						SImage.imageButton[59].checkTouch(ax, ay, mode);
						break;
					default:
						// A drag in the list only scrolls once it has moved more than 5 pixels
						// from the press point. Until then, the list buttons keep getting move
						// events.
						if(scroll)
						{
							if(scrolling)
							{
								// Dragging upward raises the offset by the finger's travel, and
								// the clamp keeps the offset within 0..2203. Example: last y 300
								// and new ay 280 turn an offset of 100 into 120.
								SImage.scrollY = (int) (SImage.scrollY + (scrollY - ay));
								scrollY = ay;
								if(SImage.scrollY < 0)
									SImage.scrollY = 0;
								if(SImage.scrollY > 2203)
									SImage.scrollY = 2203;
							}
							else if(Math.abs(scrollY - ay) > 5)
							{
								scrolling = true;
							}
							else
							{
								for(int y=14;y>=0;y--)
								{
									if(SImage.imageButton[y].checkTouch(ax, ay + (SImage.scrollY-166)*scaleY, mode))
										break;
								}
							}
						}
						else
						{
							for(int i=20;i>=15;i--)
							{
								if(SImage.imageButton[i].checkTouch(ax, ay, mode))
								{
									break;
								}
							}
						}
						break;
					}
					break;
				case Option:
					if(FHSet.Popup == 6)
					{
						for(int i=60;i<62;i++)
						{
							if(SImage.imageButton[i].checkTouch(ax, ay, mode))
								break;
						}
						// Leaves the Option case here, so the regular option scan below is skipped
						// while popup 6 is shown.
						break;
					}
					for(int i=38;i>=27;i--)
					{
						if(FHSet.Set_Adoff && i == 35)
							continue;
						if(SImage.imageButton[i].checkTouch(ax, ay, mode) && i!=28 && i!=30 && i!=32 && i!=38)
							break;
					}
					break;
				default:
					break;
				}
				check = false;
				break;
			case 2:	// release
				// Cleared before the dispatch because the button 15 path below returns from Event
				// early.
				check = false;
				switch(FHSet.game)
				{
				case MoreGame:
				{
					int i;
					for(i=26;i>=21;i--)
					{
						if(SImage.imageButton[i].checkTouch(ax, ay, mode))
							break;
					}
					// i falls below 21 when no button was hit.
					if(i < 21)
						break;
					if(i == 21)
					{
						game.Snd.playSound(31);
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(206));
					}
					else if(i == 22)
					{
						game.Snd.playSound(31);
						FHSet.game = FHSet.GameState.Menu;
						setPosition();
					}
					else if(SImage.nImageCount <= 0)
					{
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(206));
					}
					else
					{
						// Buttons 23 to 26 post 207 with their slot in arg1, so button 25 sends 2.
						// With no images loaded, they post 206 like button 21.
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(207, i-23, 0));
					}
					break;
				}
				case Menu:
					if(FHSet.Popup == 0)
					{
						int i;
						for(i=54;i<56;i++)
						{
							if(SImage.imageButton[i].checkTouch(ax, ay, mode))
							{
								break;
							}
						}
						// When neither 54 nor 55 was hit, i ends at 56 and button 62 is checked.
						// It acts only while Level is below aiMoney.length-3 and
						// FHView.isTJavailable() is true.
						if(i == 54)
						{
							game.Snd.playSound(31);
							FHSet.Popup = -1;
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
						}
						else if(i == 55)
						{
							// Stops the title media, switches to the Game state and resets the
							// game loop to Init.
							game.title.Mediastop();
							game.Snd.playSound(31);
							FHSet.game = FHSet.GameState.Game;
							game.loof = EnumValue.GameLoof.Init;
							FHSet.Popup = -1;
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
						}
						else
						{
							if(game.don.Level < game.don.aiMoney.length-3 && SImage.imageButton[62].checkTouch(ax, ay, mode) && FHView.isTJavailable())
							{
								MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300,6,0));
							}
						}
					}
					else if(FHSet.Popup == 1 || FHSet.Popup == 4 || FHSet.Popup == 5)
					{
						if(SImage.imageButton[56].checkTouch(ax, ay, mode))
						{
							game.Snd.playSound(31);
							FHSet.Popup = -1;
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
						}
					}
					else if(FHSet.Popup == 2)
					{
						int height = SImage.bannerPixel[1];

						int i;
						for(i=57;i<59;i++)
						{
							if(SImage.imageButton[i].checkTouch(ax, ay - height/2, mode))
								break;
						}
						if(i == 57)
						{
							game.Snd.playSound(31);
							FHSet.Popup = -1;
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
						}
						else if(i == 58)
						{
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(0));
						}
					}
					else if (FHSet.Popup == 3)
					{
						if(SImage.imageButton[59].checkTouch(ax, ay, mode))
						{
							game.Snd.playSound(31);
							FHSet.Popup = -1;
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
						}
					}
					else
					{
						// A release that ended a drag does nothing more. A tap checks the fixed
						// buttons 15 to 20 first at raw y; only if none is hit (y below 15) are
						// the list buttons checked at scrolled y. After both loops, y is 0 or more
						// only if some button was hit.
						scroll = false;
						if(scrolling)
						{
							scrolling = false;
						}
						else
						{
							int y;
							for(y=20;y>=15;y--)
							{
								if(SImage.imageButton[y].checkTouch(ax, ay, mode))
								{
									break;
								}
							}
							if(y<15)
							{
								for(y=14;y>=0;y--)
								{
									if(SImage.imageButton[y].checkTouch(ax, ay + (SImage.scrollY-166)*scaleY, mode))
									{
										break;
									}
								}
							}
							//Menu Btn Touch
							if(y>=0)
							{	
								if(y<15)
								{
									// List button y selects level y+1. The lock test reads
									// aiLock[y], while the money test reads aiMoney at the new
									// level. An empty purse gives popup 3, otherwise popup 0, and
									// a locked level gives popup 1.
									if(game.don.aiLock[y] == 1)
									{
										game.don.Level = y+1;
										game.GoOutLoad();
										if(game.don.aiMoney[game.don.Level] <= 0)
											FHSet.Popup = 3;
										else
											FHSet.Popup = 0;
									}
									else
										FHSet.Popup = 1;
									game.Snd.playSound(31);
									MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 3, 0));
								}
								else
								{
									switch(y)
									{
									// Returns at once, so button 15 keeps its current icon.
									case 15:
										return;
									case 16:
										game.Snd.playSound(31);
										MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(200,0,0));
										break;
									case 17:
										game.Snd.playSound(31);
										MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(205));
										break;
									case 18:
										game.Snd.playSound(31);
										MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(208));
										break;
									case 20:
										game.Snd.playSound(31);
										FHSet.prevGame = FHSet.game;
										FHSet.game = FHSet.GameState.Option;
										game.SystemLoad(game.don);
										break;
									default:
										break;
									}
								}
								// Every other hit gives button 15 a new icon in 0..nImageCount-1,
								// or 0 when no images exist.
								if(SImage.nImageCount <= 0)
								{
									nRandomIcon = 0;
								}
								else
								{
									nRandomIcon = rd.nextInt(SImage.nImageCount);
								}
								SImage.imageButton[15].setImage(nRandomIcon);
							}
						}
					}
					break;
				case Game:
					// Any release on the game screen first clears the AI card view.
					if(FHSet.showaicard)
					{
						FHSet.showaicard = false;
					}
					// In-game layers are tested in order: GameMenu, then Shop, then ItemPop, then
					// the board. Only the first active layer reacts to a release.
					if(FHSet.GameMenu)
					{
						if(TouchRange(ax, ay, 0, 480, 272, 305))
						{
							FHSet.GameMenu = false;
						}
						if(TouchRange(ax, ay, 0, 480, 352, 384))	//상점
						{
							FHSet.GameMenu = false;
							FHSet.Shop = true;
						}
						if(TouchRange(ax, ay, 0, 480, 432, 465))
						{
							FHSet.GameMenu = false;
							FHSet.game = FHSet.GameState.Menu;
							setPosition();
						}
					}
					else if(FHSet.Shop)
					{
						if(FHSet.Buy)
						{
							if(TouchRange(ax, ay, 190, 295, 347, 382))	//확인
							{
								FHSet.Buy = false;
								FHSet.Shop = false;
							}
						}
						else
						{
							if(TouchRange(ax, ay, 0, 480, 296, 329))	//구입
							{
								FHSet.Buy = true;
								
								// A purchase adds 3 to each of player 0's first
								// USE_SkillName.length skills and saves at once.
								for(int i=0;i<GameInfo.USE_SkillName.length;i++)
								{
									game.player.get(0).Skill.get(i).number += 3;
								}
								DLog.d("ddd","템샀엉");
								game.SystemSave(game.don);
							}
							if(TouchRange(ax, ay, 0, 480, 376, 409))	//닫기 
							{
								FHSet.Shop = false;
							}
						}
					}
					else if(FHSet.ItemPop)
					{
						// Six item slots sit 56 design units apart, each 42 wide, and nList maps
						// each slot to a skill. Example: slot 2 spans x 191 to 233 and uses skill
						// 0. The popup closes only if UseActive reports success.
						int nList[] = {5,4,0,1,3,2};
						for(int i=0;i<6;i++)
						{
							if(TouchRange(ax, ay, 79+(56*i), 121+(56*i), 391, 473))
							{
								if(game.skill.UseActive(nList[i],0))
									FHSet.ItemPop = false;
							}
						}
					}
					else
					{
						// These shortcuts respond only when no card choice, go/stop, delay or
						// mission popup is active, the turn is at the deck, and player 0 may act
						// but is not already touching.
						if(!(game.SelectCard || game.GoStop || game.GameDelay || game.Pop_Mission) && game.turn == EnumValue.Turn.Deck && game.player.get(0).myturn && !game.player.get(0).touch)
						{
							if(TouchRange(ax, ay, 400, 480, 565, 612))	//환경설정
							{
								FHSet.prevGame = FHSet.game;
								FHSet.game = FHSet.GameState.Option;
							}
							if(TouchRange(ax, ay, 400, 480, 680, 800))
							{
								FHSet.game = FHSet.GameState.Menu;
								setPosition();
							}
						}
						// Result buttons are checked only in the Result loop with ShowInfo off.
						// While Pop_Milgi is shown, a win takes no input.
						if(game.loof == EnumValue.GameLoof.Result && !game.ShowInfo)
						{
							if(game.player.get(0).win)
							{
								if(!game.Pop_Milgi)
								{
									// If the opponent is out of money and AllinCheck passes, OK
									// returns to the menu without GameStop. Otherwise the Stop
									// button calls GameStop.
									if(game.player.get(1).Money <= 0 && game.AllinCheck())
									{			
										if(TouchRange(ax, ay,GameInfo.Touch_Game_ResultWin_OK[0],GameInfo.Touch_Game_ResultWin_OK[1],
												GameInfo.Touch_Game_ResultWin_OK[2],GameInfo.Touch_Game_ResultWin_OK[3]))
										{
											FHSet.game = FHSet.GameState.Menu;
											setPosition();
											game.loof = EnumValue.GameLoof.Init;
										}
									}
									else if(TouchRange(ax, ay,GameInfo.Touch_Game_ResultWin_Stop[0],GameInfo.Touch_Game_ResultWin_Stop[1],
											GameInfo.Touch_Game_ResultWin_Stop[2],GameInfo.Touch_Game_ResultWin_Stop[3]))
									{
										FHSet.game = FHSet.GameState.Menu;
										setPosition();
										game.loof = EnumValue.GameLoof.Init;
										game.GameStop();
									}
								}
							}
							else if(game.player.get(1).win)
							{
								// A player with no money is revived and sent to the menu, and
								// popup 5 is shown there.
								if(game.player.get(0).Money <= 0)
								{
									if(TouchRange(ax, ay,GameInfo.Touch_Game_ResultLose_OK[0],GameInfo.Touch_Game_ResultLose_OK[1],
											GameInfo.Touch_Game_ResultLose_OK[2],GameInfo.Touch_Game_ResultLose_OK[3]))
									{								
										game.Revival();
										FHSet.game = FHSet.GameState.Menu;
										setPosition();
										FHSet.Popup = 5;
										MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300,3,0));
									}
								}
								else
								{
									if(TouchRange(ax, ay,GameInfo.Touch_Game_ResultLose_Stop[0],GameInfo.Touch_Game_ResultLose_Stop[1],
										GameInfo.Touch_Game_ResultLose_Stop[2],GameInfo.Touch_Game_ResultLose_Stop[3]))
									{
										FHSet.game = FHSet.GameState.Menu;
										setPosition();
										game.loof = EnumValue.GameLoof.Init;
										game.GameStop();
									}
								}
							}
						}
					}
					break;
				case Option:
					if(FHSet.Popup == 6)
					{
						int i;
						for(i=60;i<62;i++)
						{
							if(SImage.imageButton[i].checkTouch(ax, ay, mode))
								break;
						}
						switch(i)
						{
						case 60:
							game.Snd.playSound(31);
							FHSet.Popup = -1;
							break;
						case 61:
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(211));
							FHSet.Popup = -1;
							break;
						}
					}
					else
					{
						int i;
						// Unlike press and move, release stops at the first hit, so each pair
						// (27/28, 29/30, 31/32, 37/38) shares one action. i ends at 26 when
						// nothing was hit.
						for(i=38;i>=27;i--)
						{
							if(FHSet.Set_Adoff && i == 35)
							{
								continue;
							}
							if(SImage.imageButton[i].checkTouch(ax, ay, mode))
								break;
						}
						
						switch(i)
						{
						case 27:
						case 28:
							// The sound toggle also resumes or pauses the title media when a title
							// exists.
							FHSet.Set_SOUND = !FHSet.Set_SOUND;
							game.Snd.playSound(31);
							if(game.title!=null)
							{
								if(FHSet.Set_SOUND)
									game.title.MediaReplay();
								else
									game.title.MediaPuase();
							}
							break;
						case 29:
						case 30:
							FHSet.Set_VIBE = !FHSet.Set_VIBE;
							game.Snd.playSound(31);
							// Passes 500 and vibrates only if both GameInfo.VibeUSE and the new
							// setting are on.
							game.vibe.play(GameInfo.VibeUSE && FHSet.Set_VIBE, 500);
							break;
						case 31:
						case 32:
							FHSet.Set_SPEED = !FHSet.Set_SPEED;
							game.Snd.playSound(31);
							break;
						case 33:
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(210));
							break;
						case 34:
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(209));
							break;
						case 35:
							game.Snd.playSound(31);
							game.SystemSave(game.don);
							// Saves, then takes the tens digit of PhoneInfo.TEL_ID. A digit of 1,
							// 2 or 3 opens popup 6, whose button 61 posts 211; any other digit
							// posts 211 at once. Example: TEL_ID 25 gives 2, so popup 6 opens.
							int nLieCharNum = PhoneInfo.TEL_ID/10;
							if(nLieCharNum==1 || nLieCharNum==2 || nLieCharNum==3)
								FHSet.Popup = 6;
							else
							{	
								MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(211));
							}
							break;
						case 36:
							game.Snd.playSound(31);
							// Returns to the state that was stored in prevGame when Option was
							// entered, then saves.
							FHSet.game = FHSet.prevGame;
							game.SystemSave(game.don);
							break;
						case 37:
						case 38:
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(204));
							break;
						default:
							break;
						}
					}
					break;
				default:
					break;
				}
				break;
			}
		}
	}
	public void setPosition()
	{
		// Levels outside 1..15 put the list at its end, 2203.
		if(game.don.Level<1 || game.don.Level>15)
		{
			SImage.scrollY = 2203;
		}
		else
		{
			// Otherwise the offset comes from the odd entries of m_nIBHeader, minus 450, then
			// clamped. Level 3 reads index 5, and a value of 1200 scrolls to 750.
			int value = SImage.m_nIBHeader[(game.don.Level-1)*2+1]-450;
			if(value<0)	//up
				SImage.scrollY = 0;
			else if(value>2203)
				SImage.scrollY = 2203;
			else
				SImage.scrollY = value;
		}
		
		game.title.Mediaplay();
		
		// With no level chosen, the first index from 1 that has aiLock 0 and positive aiMoney
		// becomes Level. Index 0 is skipped, and if nothing matches, Level stays as it was.
		if(game.don.Level<1)
		{
			for(int i=1;i<game.don.aiLock.length;i++)
			{
				if(game.don.aiLock[i]==0 && game.don.aiMoney[i]>0)
				{
					game.don.Level = i;
					DLog.e("test","level:" + game.don.Level);
					break;
				}
			}
			return;
		}
	}
}
