package kr.co.torlenia.iamgo;

import javax.microedition.khronos.opengles.GL10;
import kr.co.torlenia.game.Effect;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.SImage;

public class FHGSDrawImage {
	
	private GL10 gl;
	private GameMain game = null;
	
	// Draws the game screen: board, floor cards, captured piles, hands, popups and the mission and shake overlays.
	private void DrawGame()
	{
		switch(game.loof) {
		case Turn:
			// The badge appears whenever the product of milgi and nagarimul is anything other than
			// 1. The switch below adds a second sprite only for the listed products, so any other
			// product shows the badge alone.
			if((game.player.get(0).milgi * game.player.get(0).nagarimul) != 1)
			{
				SImage.texImage.draw(gl, 0, 220, 178, 24, 23, 24, 23, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			
			// Every case uses the same sprite, position and size and differs only in the source x
			// offset. The product therefore picks a column of one strip, for example 4 reads the
			// strip at x 42.
			switch(game.player.get(0).milgi * game.player.get(0).nagarimul) {
			case 2:
				SImage.texImage.draw(gl, 98, 243, 175, 21, 26, 21, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			case 4:
				SImage.texImage.draw(gl, 98, 243, 175, 21, 26, 42, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			case 8:
				SImage.texImage.draw(gl, 98, 243, 175, 21, 26, 63, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			case 16:
				SImage.texImage.draw(gl, 98, 243, 175, 21, 26, 94, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			case 32:
				SImage.texImage.draw(gl, 98, 243, 175, 21, 26, 125, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			case 63:
				SImage.texImage.draw(gl, 98, 243, 175, 21, 26, 156, 26, 0.f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				break;
			}
			break;
		default:
			break;
		}
		
		//바탕
		for(int i=0;i<game.deck.card.size() + 1;i++)
		{
			DrawC(0, GameInfo.X_Kiri, GameInfo.Y_Kiri - i, 0, 0.842f, 0.842f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
		}
		
		// E_Board chooses which board effect plays at the effect point. Each kind uses its own
		// fixed offset, -33/-40 for the first and +38/+57 for the second, so the sprite lines up
		// with the card that triggered it.
		if(Effect.E_Board == 1)
		{
			DrawChak(Effect.E_x - 33.0f, Effect.E_y - 40.0f);
		}
		else if(Effect.E_Board == 2)
		{
			DrawSmoke(Effect.E_x + 38.0f, Effect.E_y + 57.0f);
		}
		
		//Floor
		for(int i=0;i<EnumValue.MaxFloor;i++)
		{

			// Stacked floor cards fan out by FStackX[j] sideways and 5 pixels down per card. A
			// floor slot must never hold more cards than FStackX has entries, or the lookup
			// throws.
			if(game.floor.get(i).botcard.size() > 0)
			{
		      	for(int j=0;j<game.floor.get(i).botcard.size();j++)
				{
					if(game.floor.get(i).botcard.get(j).id > 0)
						DrawC(game.floor.get(i).botcard.get(j).id, game.floor.get(i).x + EnumValue.FStackX[j], game.floor.get(i).y + j*5, 0, 0.842f, 0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
					// With PalssaMission set, eight PMission ids are marked. Otherwise four
					// Mmission ids get sprite 52 and three Smission ids get sprite 53. The hand
					// and the select popup below repeat the same three-way rule, so change all of
					// them together.
					if(game.PalssaMission)
					{
						if(game.MissionType > -1)
						{
							for(int k=0;k<8;k++)
							{
								if(game.floor.get(i).botcard.get(j).id == game.PMission[k])
								{
									// The marker is anchored bottom-right at +64/+96 from the
									// card's top-left corner, which puts it in the card's
									// lower-right corner at the 0.842 floor scale.
									SImage.texGame.draw(gl, 52, game.floor.get(i).x + EnumValue.FStackX[j] + 64, game.floor.get(i).y + j*5 + 96, 26, 24, 26, 24, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
					else
					{
						if(game.MissionType > -1)
						{
							for(int k=0;k<4;k++)
							{
								if(game.floor.get(i).botcard.get(j).id == game.Mmission[k])
								{
									SImage.texGame.draw(gl, 52, game.floor.get(i).x + EnumValue.FStackX[j] + 64, game.floor.get(i).y + j*5 + 96, 26, 24, 26, 24, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
						
						if(game.subMissionType > -1)
						{
							for(int k=0;k<3;k++)
							{
								// Because j is always below botcard.size() here, j % size equals
								// j. This marker lands on the same card as the main-mission marker
								// above.
								if(game.floor.get(i).botcard.get(j%game.floor.get(i).botcard.size()).id == game.Smission[k])
								{
									SImage.texGame.draw(gl, 53, game.floor.get(i).x + EnumValue.FStackX[j%game.floor.get(i).botcard.size()] + 64, game.floor.get(i).y + (j%game.floor.get(i).botcard.size())*5 + 96, 21, 25, 21, 25, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
		      	}
		    }
		}
		
		//gwang / yeolggeut / ddi / pee
		for(int i=0;i<2;i++)
		{
			//Eat
			for(int j=0;j<game.player.get(i).gwang.size();j++)
			{
				// Each captured group starts at its own EatX column, and EatY[i] picks the row of
				// player i. SetSpace gives the per-card step for that group's width, so the step
				// depends on how many cards the group holds.
				DrawC(game.player.get(i).gwang.get(j).id, EnumValue.EatX[0] + j*EnumValue.SetSpace(70, 44, game.player.get(i).gwang.size(), 100), EnumValue.EatY[i], 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			for(int j=0;j<game.player.get(i).yeolggeut.size();j++)
			{
				DrawC(game.player.get(i).yeolggeut.get(j).id, EnumValue.EatX[1] + j*EnumValue.SetSpace(80, 44, game.player.get(i).yeolggeut.size(), 100), EnumValue.EatY[i], 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			for(int j=0;j<game.player.get(i).ddi.size();j++)
			{
				DrawC(game.player.get(i).ddi.get(j).id, EnumValue.EatX[2] + j*EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100), EnumValue.EatY[i], 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			for(int j=0;j<game.player.get(i).pee.size();j++)
			{
				DrawC(game.player.get(i).pee.get(j).id, EnumValue.EatX[3] + j*EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100), EnumValue.EatY[i], 0, 0.5789f, 0.5789f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			
			//Point
			if(game.player.get(i).gwang.size() > 0)
			{
				// The count badge sits just past the last card of the group, at (size-1) times the
				// same step used to lay the cards out. Both expressions must use the same SetSpace
				// arguments, or the badge drifts off the pile.
				SImage.texImage.draw(gl, 1, EnumValue.EatX[0]+24 + ((game.player.get(i).gwang.size()-1) * EnumValue.SetSpace(70, 44, game.player.get(i).gwang.size(), 100)), EnumValue.EatY[i]+46, 20, 20, 20, 20, 0.f, 1.f, 1.f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				DrawNum(1, game.player.get(i).gwang.size(), EnumValue.EatX[0]+29 + ((game.player.get(i).gwang.size()-1) * EnumValue.SetSpace(70, 44, game.player.get(i).gwang.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			if(game.player.get(i).yeolggeut.size() > 0)
			{
				SImage.texImage.draw(gl, 1, EnumValue.EatX[1]+24 + ((game.player.get(i).yeolggeut.size()-1) * EnumValue.SetSpace(80, 44, game.player.get(i).yeolggeut.size(), 100)), EnumValue.EatY[i]+46, 20, 20, 20, 20, 0.f, 1.f, 1.f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				DrawNum(1, game.player.get(i).yeolggeut.size(), EnumValue.EatX[1]+29 + ((game.player.get(i).yeolggeut.size()-1) * EnumValue.SetSpace(80, 44, game.player.get(i).yeolggeut.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);	
			}
			if(game.player.get(i).ddi.size() > 0)
			{
				SImage.texImage.draw(gl, 1, EnumValue.EatX[2]+24 + ((game.player.get(i).ddi.size()-1) * EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100)), EnumValue.EatY[i]+46, 20, 20, 20, 20, 0.f, 1.f, 1.f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				// Two-digit counts move 4 pixels right, from 29 to 33, so the wider number stays
				// centred on the 20-pixel badge.
				if(game.player.get(i).ddi.size() > 9)
				{
					DrawNum(1, game.player.get(i).ddi.size(), EnumValue.EatX[2]+33 + ((game.player.get(i).ddi.size()-1) * EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				}
				else DrawNum(1, game.player.get(i).ddi.size(), EnumValue.EatX[2]+29 + ((game.player.get(i).ddi.size()-1) * EnumValue.SetSpace(90, 44, game.player.get(i).ddi.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
			if(game.player.get(i).pee.size() > 0)
			{
				SImage.texImage.draw(gl, 1, EnumValue.EatX[3]+24 + ((game.player.get(i).pee.size()-1) * EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100)), EnumValue.EatY[i]+46, 20, 20, 20, 20, 0.f, 1.f, 1.f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				// The pee badge shows MyPee() rather than the card count, while its position still
				// follows pee.size(). The number can differ from how many cards are drawn.
				if(game.player.get(i).MyPee() > 9)
				{
					DrawNum(1, game.player.get(i).MyPee(), EnumValue.EatX[3]+33 + ((game.player.get(i).pee.size()-1) * EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				}
				else DrawNum(1, game.player.get(i).MyPee(), EnumValue.EatX[3]+29 + ((game.player.get(i).pee.size()-1) * EnumValue.SetSpace(130, 44, game.player.get(i).pee.size(), 100)), EnumValue.EatY[i]+51, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			}
		}
			
		//deck
		if(game.deck.card.size() > 0 && game.deck.card.get(0).TurnAni)
		{
			SImage.texCard.draw(gl, 52, GameInfo.X_Kiri, GameInfo.Y_Kiri - 15, 41, 119, 41, 119, 0.0f, 1.0f, 1.0f, false);
		}
		
		for(int i=game.giri.size()-1;i>-1;i--)
		{
			if(game.giri.get(0).id > 0)
			{
				DrawC(game.giri.get(0).id, game.giri.get(0).x, game.giri.get(0).y, 0, game.giri.get(0).scaleX, game.giri.get(0).scaleY, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
			}
		}
		
		// The hand is tinted to half grey whenever it can't be played: outside the deck turn,
		// during any popup or delay, or when it is not this player's turn. This GL colour stays in
		// effect for every later draw until glColor4f resets it.
		if(game.turn != EnumValue.Turn.Deck || game.SelectCard || game.GoStop || game.GameDelay || game.Pop_Mission || !game.player.get(0).myturn)
		{
			gl.glColor4f(0.5f, 0.5f, 0.5f, 1f);
		}
		// The first pass draws only resting cards: those that are not moving, touched or marked
		// temp 1. The pass at 252 draws the active ones afterwards, so a dragged or moving card
		// always ends up on top of the hand.
		for(int i=0;i<game.player.get(0).card.size();i++)//player
		{
			if(game.player.get(0).card.get(i).id > 0 && !game.player.get(0).card.get(i).MoveOK && !game.player.get(0).card.get(i).touch && game.player.get(0).card.get(i).temp != 1)
        	{
				DrawC(game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y, 0, game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleY, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
        	}
		}
		// Hint icons are drawn only while the player may act and is not dragging. Each check flag
		// has its own icon, 42 pixels above the card centre.
		if(game.turn == EnumValue.Turn.Deck && game.player.get(0).myturn && !game.player.get(0).touch)
		{
			for(int i=game.player.get(0).card.size()-1;i>-1;i--)
			{
				if(game.player.get(0).card.get(i).check[0] && !game.player.get(0).card.get(i).touch)
				{
					SImage.texGame.draw(gl, 54, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y - 42.0f, 30, 30, 30, 30, 0, 1.0f, 1.0f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				
				if(game.player.get(0).card.get(i).check[1] && !game.player.get(0).card.get(i).touch)
				{
					SImage.texGame.draw(gl, 55, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y - 42.0f, 30, 30, 30, 30, 0, 1.0f, 1.0f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				
				if(game.player.get(0).card.get(i).check[2] && !game.player.get(0).card.get(i).touch)
				{
					SImage.texGame.draw(gl, 56, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y - 42.0f, 30, 30, 30, 30, 0, 1.0f, 1.0f, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				}
				
				if(game.PalssaMission)
				{
					if(game.MissionType > -1)
					{
						for(int k=0;k<8;k++)
						{
							if(game.player.get(0).card.get(i).id == game.PMission[k])
							{
								SImage.texGame.draw(gl, 52, game.player.get(0).card.get(i).x + 38.0f, game.player.get(0).card.get(i).y + 57.0f, 26.0f, 24.0f, 26.0f, 24.0f, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
							}
						}
					}
				}
				else
				{
					if(game.MissionType > -1)
					{
						for(int k=0;k<4;k++)
						{
							if(game.player.get(0).card.get(i).id == game.Mmission[k])
							{
								SImage.texGame.draw(gl, 52, game.player.get(0).card.get(i).x + 38.0f, game.player.get(0).card.get(i).y + 57.0f, 26.0f, 24.0f, 26.0f, 24.0f, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
							}
						}
					}
					
					if(game.subMissionType > -1)
					{
						for(int k=0;k<3;k++)
						{
							if(game.player.get(0).card.get(i).id == game.Smission[k])
							{
								SImage.texGame.draw(gl, 53, game.player.get(0).card.get(i).x + 38.0f, game.player.get(0).card.get(i).y + 57.0f, 21.0f, 25.0f, 21.0f, 25.0f, 0.0f, 1.0f, 1.0f, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
							}
						}
					}
				}
			}
		}
		// This pass draws the touched, temp 1 or moving cards last so they overlap the resting
		// hand. They keep the current tint.
		for(int i=0;i<game.player.get(0).card.size();i++)
		{
			if(game.player.get(0).card.get(i).touch || game.player.get(0).card.get(i).temp == 1 || game.player.get(0).card.get(i).MoveOK)
        	{
				
				DrawC(game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y, 0, game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleY, EnumValue.DRAW_HCENTER|EnumValue.DRAW_VCENTER);
				
        	}
		}
		
		// The tint returns to white here only on the opponent's turn. Otherwise the opponent's
		// cards are also drawn grey.
		if(game.player.get(1).myturn)
		{
			gl.glColor4f(1f, 1f, 1f, 1f);
		}
		if(!FHSet.showaicard)
		{
			// Drawing runs from the last index down, so lower-indexed cards end up on top. A
			// moving card is shifted 53 pixels down. The first five anchor at their left edge and
			// the rest at their right edge.
			for(int i=game.player.get(1).card.size()-1;i>-1;i--)//aicard
			{
				if(game.player.get(1).card.get(i).id > 0 )
				{
					if(game.player.get(1).card.get(i).MoveOK)
					{
						if(i < 5)
							DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, 53 + game.player.get(1).card.get(i).y, 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
						else
							DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, 53 + game.player.get(1).card.get(i).y, 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_RIGHT);
					}
					else
					{
						DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, game.player.get(1).card.get(i).y, 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
					}
				}
			}
		}
		if(FHSet.showaicard)
		{
			for(int i=game.player.get(1).card.size()-1;i>-1;i--)//aicard
			{
				if(game.player.get(1).card.get(i).id > 0)
				{
					if(game.player.get(1).card.get(i).MoveOK)
					{
						if(i < 5)
							DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, 53 + game.player.get(1).card.get(i).y, 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
						else
							DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, 53 + game.player.get(1).card.get(i).y, 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_RIGHT);
					}
					else
					{
						// In the show mode, resting opponent cards take their y from
						// FHSet.showy[i]. That array must be at least as long as the opponent's
						// hand.
						DrawC(game.player.get(1).card.get(i).id, game.player.get(1).card.get(i).x, FHSet.showy[i], 0, game.player.get(1).card.get(i).scaleX, game.player.get(1).card.get(i).scaleY, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
					}
				}
			}
		}
		// The tint is reset unconditionally so the popups and overlays below are never drawn grey.
		gl.glColor4f(1f, 1f, 1f, 1f);
		
		//Popup
		if(!game.GameDelay && !game.effect.E_Del && !game.ShowFloor)
		{
			if(game.SelectCard)
			{
				// The 480 by 800 sprite 59 covers the whole screen behind the popup.
				SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				// The popup frame's top is at PopMove.y. Child positions are written as layout y
				// minus 200, so the layout assumed a frame top of 200 and everything slides with
				// PopMove.y. For example, the cards at 368-200 sit 168 pixels below the frame top.
				SImage.texImage.draw(gl, 128, 30, game.PopMove.y, 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				SImage.texGame.draw(gl, 11, 80, game.PopMove.y + 232 -200, 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl, 10, 69, game.PopMove.y + 321 -200, 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl, 70, 107, game.PopMove.y + 254 -200, 265, 33, 265, 33, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				DrawC(game.Save_SelectCard[0], 107, game.PopMove.y + 368 - 200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				DrawC(game.Save_SelectCard[1], 297, game.PopMove.y + 368 - 200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				if(game.PalssaMission)
				{
					if(game.MissionType > -1)
					{
						for(int k=0;k<8;k++)
						{
							for(int m=0;m<2;m++)
							{
								if(game.Save_SelectCard[m] == game.PMission[k])
								{
									// The x of 173 + m*200 is the card x, 107 or 297, plus 66. The
									// marker sits at the lower-right corner of each 1.0-scale
									// card.
									SImage.texGame.draw(gl, 52, 173 + (m*200), game.PopMove.y + 368 + 114 - 200, 26.0f, 24.0f, 26.0f, 24.0f, 0.0f, 1, 1, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
				}
				else
				{
					if(game.MissionType > -1)
					{
						for(int k=0;k<4;k++)
						{
							for(int m=0;m<2;m++)
							{
								if(game.Save_SelectCard[m] == game.Mmission[k])
								{
									SImage.texGame.draw(gl, 52, 173 + (m*200), game.PopMove.y + 368 + 114 - 200, 26.0f, 24.0f, 26.0f, 24.0f, 0.0f, 1, 1, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
					
					if(game.subMissionType > -1)
					{
						for(int k=0;k<3;k++)
						{
							for(int m=0;m<2;m++)
							{
								if(game.Save_SelectCard[m] == game.Smission[k])
								{
									SImage.texGame.draw(gl, 53, 173 + (m*200), game.PopMove.y + 368 + 114 - 200, 21.0f, 25.0f, 21.0f, 25.0f, 0.0f, 1, 1, EnumValue.DRAW_RIGHT|EnumValue.DRAW_BOTTOM);
								}
							}
						}
					}
				}
				
				SImage.texGame.draw(gl, 49, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
				SImage.texImage.draw(gl, 129, 149+24, game.PopMove.y + 535 - 200, 135, 27, 135, 27, 0, 1, 1, false);
				// S_Button flags 0 and 1 draw the highlight over the two choices, and flag 2 draws
				// it over the bottom button. These positions must match the card and button
				// rectangles drawn above.
				if(game.S_Button[0])
					SImage.texAni.draw(gl, 178, 107, game.PopMove.y + 368 - 200, 76, 114, 76, 114, 0, 1, 1, false);
				if(game.S_Button[1])
					SImage.texAni.draw(gl, 178, 297, game.PopMove.y + 368 - 200, 76, 114, 76, 114, 0, 1, 1, false);
				if(game.S_Button[2])
					SImage.texImage.draw(gl, 142, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
			}
			
			else if(game.Yeolggeut_Gu == 1)
			{
				SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
				SImage.texImage.draw(gl, 128, 30, game.PopMove.y, 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			
				SImage.texGame.draw(gl, 11, 80, game.PopMove.y + 232 -200, 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl, 10, 69, game.PopMove.y + 321 -200, 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				// Card id 33 is fixed here, not taken from game state.
				DrawC(33, 200, game.PopMove.y + 358 -200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

				SImage.texGame.draw(gl, 50, 97, game.PopMove.y + 368 -200, 86, 94, 86, 94, 0, 1, 1, false);
				SImage.texGame.draw(gl, 50, 297, game.PopMove.y + 368 -200, 86, 94, 86, 94, 0, 1, 1, false);
				SImage.texGame.draw(gl, 25, 118, game.PopMove.y + 389 -200, 45, 50, 45, 50, 0, 1, 1, false);
				SImage.texGame.draw(gl, 24, 318, game.PopMove.y + 389 -200, 45, 51, 45, 51, 0, 1, 1, false);
				
				SImage.texGame.draw(gl, 49, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
				SImage.texImage.draw(gl, 129, 149+24, game.PopMove.y + 535 - 200, 135, 27, 135, 27, 0, 1, 1, false);
				if(game.S_Button[0])
					SImage.texImage.draw(gl, 144, 97, game.PopMove.y + 368 - 200, 86, 94, 86, 94, 0, 1, 1, false);
				if(game.S_Button[1])
					SImage.texImage.draw(gl, 144, 297, game.PopMove.y + 368 - 200, 86, 94, 86, 94, 0, 1, 1, false);
				if(game.S_Button[2])
					SImage.texImage.draw(gl, 142, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
			}
			
			else if(game.GoStop && !game.waitresult)
			{
				SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
				SImage.texImage.draw(gl, 128, 30, game.PopMove.y, 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				SImage.texGame.draw(gl, 11, 80, game.PopMove.y + 232 -200, 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl, 10, 69, game.PopMove.y + 321 -200, 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				
				SImage.texGame.draw(gl, 12, 110, game.PopMove.y + 243 -200, 89, 26, 89, 26, 0, 1, 1, false);
				SImage.texGame.draw(gl, 13, 110, game.PopMove.y + 271 -200, 89, 26, 89, 26, 0, 1, 1, false);
				
				SImage.texGame.draw(gl, 50, 97, game.PopMove.y + 368 -200, 86, 94, 86, 94, 0, 1, 1, false);
				SImage.texGame.draw(gl, 50, 297, game.PopMove.y + 368 -200, 86, 94, 86, 94, 0, 1, 1, false);
				SImage.texGame.draw(gl, 26, 236, game.PopMove.y + 393 -200, 35, 42, 35, 42, 0, 1, 1, false);
				// This shows go + 1, the count the player would reach by choosing go.
				DrawNum(8, game.player.get(0).go+1, 201, game.PopMove.y + 418 - 29 -200, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				SImage.texGame.draw(gl, 23, 105, game.PopMove.y + 395 -200, 70, 40, 70, 40, 0, 1, 1, false);
				
				SImage.texGame.draw(gl, 22, 317, game.PopMove.y + 391 -200, 48, 44, 48, 44, 0, 1, 1, false);
				SImage.texGame.draw(gl, 27, 351, game.PopMove.y + 254 -200, 30, 33, 30, 33, 0, 1, 1, false);
				SImage.texGame.draw(gl, 49, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
				SImage.texImage.draw(gl, 129, 149+24, game.PopMove.y + 535 - 200, 135, 27, 135, 27, 0, 1, 1, false);

				// Score, multiplier and combined score are right-aligned to the result box through
				// their anchor flags, with the combined score using the larger DrawNumL digits.
				DrawNum(6, game.player.get(0).score2, 159, game.PopMove.y + 255 - 9 -200, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				DrawNum(6, game.player.get(0).mul, 159, game.PopMove.y + 283 - 9 -200, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				DrawNumL(7, game.player.get(0).combinescore, 322, game.PopMove.y + 270 - 18 -200, 0, 1, 1, true, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);

				if(game.S_Button[0])
					SImage.texImage.draw(gl, 144, 97, game.PopMove.y + 368 - 200, 86, 94, 86, 94, 0, 1, 1, false);
				if(game.S_Button[1])
					SImage.texImage.draw(gl, 144, 297, game.PopMove.y + 368 - 200, 86, 94, 86, 94, 0, 1, 1, false);
				if(game.S_Button[2])
					SImage.texImage.draw(gl, 142, 149, game.PopMove.y + 520 - 200, 182, 58, 182, 58, 0, 1, 1, false);
			}
		}
		
		// The mission panel is drawn after the choice popups and outside their guard, so it covers
		// them. It always shows two panels: the main one at PopMove.y and the second at
		// RePopMove.y.
		if(game.Pop_Mission)
		{
			SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
			SImage.texAni.draw(gl, 173, 49, game.PopMove.y, SImage.texAni.getWidth(173), SImage.texAni.getHeight(173), SImage.texAni.getWidth(173), SImage.texAni.getHeight(173), 0, 1, 1, false);
			SImage.texAni.draw(gl, 173, 49, game.RePopMove.y, SImage.texAni.getWidth(173), SImage.texAni.getHeight(173), SImage.texAni.getWidth(173), SImage.texAni.getHeight(173), 0, 1, 1, false);
			
			if(game.PalssaMission)
			{
				for(int i=0;i<4;i++)
				{
					// In Palssa mode the panels show the fixed card ids 13 to 16 and 25 to 28,
					// spaced 70 pixels apart, rather than mission arrays.
					DrawC(i+13, 70*i + 102, game.PopMove.y + 108, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
					DrawC(i+25, 70*i + 102, game.RePopMove.y + 108, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				}
				if(game.Pop_MClear)
				{
					SImage.texAni.draw(gl, 176, 62, game.PopMove.y + 8, SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), 0, 1, 1, false);
					SImage.texAni.draw(gl, 176, 62, game.RePopMove.y + 8, SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), 0, 1, 1, false);
				}
				else if(game.player.get(0).MissionFaild)
				{
					SImage.texAni.draw(gl, 177, 156, game.PopMove.y + 21, SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), 0, 1, 1, false);
					SImage.texAni.draw(gl, 177, 156, game.RePopMove.y + 21, SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), 0, 1, 1, false);
					for(int i=0;i<4;i++)
					{
						// On failure, every card slot gets the same cross sprite.
						SImage.texAni.draw(gl, 178, 70*i + 102, game.PopMove.y + 108, SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), 0, 1, 1, false);
						SImage.texAni.draw(gl, 178, 70*i + 102, game.RePopMove.y + 108, SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), 0, 1, 1, false);
					}
				}
				else
				{
					SImage.texAni.draw(gl, 193, 109, game.PopMove.y + 28, SImage.texAni.getWidth(193), SImage.texAni.getHeight(193), SImage.texAni.getWidth(193), SImage.texAni.getHeight(193), 0, 1, 1, false);
					SImage.texAni.draw(gl, 194, 109, game.RePopMove.y + 28, SImage.texAni.getWidth(194), SImage.texAni.getHeight(194), SImage.texAni.getWidth(194), SImage.texAni.getHeight(194), 0, 1, 1, false);
				}
			}
			else
			{
				for(int i=0;i<4;i++)
				{
					DrawC(game.Mmission[i], 70*i + 102, game.PopMove.y + 108, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				}
				if(game.Pop_MClear)
					SImage.texAni.draw(gl, 176, 62, game.PopMove.y + 8, SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), 0, 1, 1, false);
				else if(game.player.get(0).MissionFaild)
				{
					SImage.texAni.draw(gl, 177, 156, game.PopMove.y + 21, SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), 0, 1, 1, false);
					for(int i=0;i<4;i++)
					{
						SImage.texAni.draw(gl, 178, 70*i + 102, game.PopMove.y + 108, SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), 0, 1, 1, false);
					}
				}
				else
				{
					SImage.texAni.draw(gl, 174, 109, game.PopMove.y + 28, SImage.texAni.getWidth(174), SImage.texAni.getHeight(174), SImage.texAni.getWidth(174), SImage.texAni.getHeight(174), 0, 1, 1, false);
					if(game.MissionPlus)
					{
						SImage.texGame.draw(gl, 62, 294, game.PopMove.y + 43, SImage.texGame.getWidth(62), SImage.texGame.getHeight(62), SImage.texGame.getWidth(62), SImage.texGame.getHeight(62), 0, 1, 1, false);
					}
					else
					{
						SImage.texGame.draw(gl, 63, 294, game.PopMove.y + 43, SImage.texGame.getWidth(63), SImage.texGame.getHeight(63), SImage.texGame.getWidth(63), SImage.texGame.getHeight(63), 0, 1, 1, false);
					}
					// The score sprite index is MissionJumsu + 57, so MissionJumsu must stay
					// within the sprite range that starts at 57.
					SImage.texGame.draw(gl, game.MissionJumsu+57, 323, game.PopMove.y + 22, SImage.texGame.getWidth(game.MissionJumsu+57), SImage.texGame.getHeight(game.MissionJumsu+57), SImage.texGame.getWidth(game.MissionJumsu+57), SImage.texGame.getHeight(game.MissionJumsu+57), 0, 1, 1, false);
				}
				for(int i=0;i<3;i++)
				{
					// Sub-mission cards use a 76-pixel step starting at 131, which centres three
					// cards where the main row fits four.
					DrawC(game.Smission[i], 76*i + 131, game.RePopMove.y + 108, 0.0f, 0.842f, 0.842f, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
				}
				if(game.Pop_SMClear)
				{
					SImage.texAni.draw(gl, 176, 62, game.RePopMove.y + 8, SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), SImage.texAni.getWidth(176), SImage.texAni.getHeight(176), 0, 1, 1, false);
				}
				else if(game.player.get(0).SMissionFaild)
				{
					SImage.texAni.draw(gl, 177, 156, game.RePopMove.y + 21, SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), SImage.texAni.getWidth(177), SImage.texAni.getHeight(177), 0, 1, 1, false);
					for(int i=0;i<3;i++)
					{
						SImage.texAni.draw(gl, 178, 76*i + 131, game.RePopMove.y + 108, SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), SImage.texAni.getWidth(178), SImage.texAni.getHeight(178), 0, 1, 1, false);
					}
				}
				else
				{
					SImage.texAni.draw(gl, 175, 109, game.RePopMove.y + 28, SImage.texAni.getWidth(174), SImage.texAni.getHeight(174), SImage.texAni.getWidth(174), SImage.texAni.getHeight(174), 0, 1, 1, false);
					if(game.subMissionPlus)
					{
						SImage.texGame.draw(gl, 62, 294, game.RePopMove.y + 43, SImage.texGame.getWidth(62), SImage.texGame.getHeight(62), SImage.texGame.getWidth(62), SImage.texGame.getHeight(62), 0, 1, 1, false);
					}
					else
					{
						SImage.texGame.draw(gl, 63, 294, game.RePopMove.y + 43, SImage.texGame.getWidth(63), SImage.texGame.getHeight(63), SImage.texGame.getWidth(63), SImage.texGame.getHeight(63), 0, 1, 1, false);
					}
					SImage.texGame.draw(gl, game.subMissionJumsu+57, 323, game.RePopMove.y + 22, SImage.texGame.getWidth(game.subMissionJumsu+57), SImage.texGame.getHeight(game.subMissionJumsu+57), SImage.texGame.getWidth(game.subMissionJumsu+57), SImage.texGame.getHeight(game.subMissionJumsu+57), 0, 1, 1, false);
				}
			}
		}
		// The shake popup is drawn last and covers everything before it. It shows three
		// Save_SelectCard entries, so that array needs at least three entries here.
		if(game.Shake)
		{
			SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
			SImage.texImage.draw(gl, 128, 30, game.PopMove.y, 420, 400, 420, 400, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			SImage.texGame.draw(gl, 11, 80, game.PopMove.y + 232 -200, 320, 76, 320, 76, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			SImage.texGame.draw(gl, 10, 69, game.PopMove.y + 321 -200, 342, 188, 342, 188, 0, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			
			SImage.texGame.draw(gl, 71, 152, game.PopMove.y + 254 -200, 173, 33, 173, 33, 0, 1, 1, false);
			SImage.texGame.draw(gl, 72, 78, game.PopMove.y + 525 - 200, 324, 41, 324, 41, 0, 1, 1, false);

			DrawC(game.Save_SelectCard[0], 113, game.PopMove.y + 357 - 200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			DrawC(game.Save_SelectCard[1], 201, game.PopMove.y + 357 - 200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
			DrawC(game.Save_SelectCard[2], 290, game.PopMove.y + 357 - 200, 0.0f, 1, 1, EnumValue.DRAW_TOP|EnumValue.DRAW_LEFT);
		}
	}
}
