package kr.co.torlenia.game;

import java.util.ArrayList;
import java.util.Random;

import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.gostop.AI_Info;

public class GameMain {
    private Random rand = new Random();
    public ArrayList<Floor> floor = new ArrayList<>();
    public ArrayList<Player> player = new ArrayList<>();
    public Deck deck = new Deck(200, 300, 51);
    public SoundManager Snd = new SoundManager();
    public Skill skill = new Skill(this);

    public Gostop don;

    public boolean GameDelay = false;

    int Anti_Player;
    private int Clean_check = 0;
    private boolean StealSnd = false;

    /**
     * Moves each non-empty floor slot 8 to 11 into the first empty slot among 0 to 7. Once the
     * source is cleared, later empty targets copy nothing, because the copy loop then runs zero
     * times.
     */
    private void FloorLineUp() {
        for (int i = 8; i < 12; i++) {
            if (floor.get(i).botcard.size() > 0) {
                for (int j = 0; j < 8; j++) {
                    if (floor.get(j).botcard.size() == 0) {
                        for (int k = 0; k < floor.get(i).botcard.size(); k++) {
                            floor.get(j).botcard.add(new AI_Card(floor.get(i).botcard.get(k).id));
                            // Index k in the target lines up with the source because the target
                            // was empty before this loop.
                            floor.get(j).botcard.get(k).first_out = floor.get(i).botcard.get(k).first_out;
                            floor.get(j).first = floor.get(i).first;
                            floor.get(j).shit = floor.get(i).shit;
                        }
                        floor.get(i).botcard.clear();
                    }
                }
            }
        }
    }

    /**
     * Awards one extra steal when all 12 floor slots are cleared, but only while the acting player
     * still has cards in hand.
     */
    private void FloorClean(int i_player) {
        Clean_check = 0;
        for (int i = floor.size() - 1; i > -1; i--) {
            // A slot counts as cleared if it is empty or its first card has id 0.
            if (floor.get(i).botcard.size() == 0 || floor.get(i).botcard.get(0).id == 0) {
                Clean_check++;
            }
        }
        // This requires every one of the 12 slots to be cleared. Fewer than 12 awards nothing.
        if (Clean_check == 12) {
            if (player.get(i_player).card.size() > 0) {
                if (GameInfo.SoundUSE_Clean) {
                    Snd.playSound(18);
                }
                Effect.Eff.add(Integer.valueOf(16));
                if (GameInfo.Delay_AdultUSE_Clean) {
                    if (this.don.mode == EnumValue.GameMode.Senior) {
                        Delay(GameInfo.Delay_Adult_Clean);
                    } else {
                        Delay(GameInfo.Delay_Normal_Clean);
                    }
                } else {
                    Delay(GameInfo.Delay_Normal_Clean);
                }
                player.get(i_player).steal++;
            }
        }
        Clean_check = 0;
    }

    /**
     * Takes one card from the opponent's pee pile. Which card depends on the steal count and on
     * what the opponent holds. Scores are recomputed afterwards either way.
     */
    private void CardSteal(int i_player) {
        int Anti = 0, j, Zero = -1, Twopee_Num = 0, Gwangjak = 0;

        // Only indexes 0 and 1 are mapped. Any other value leaves Anti at 0.
        if (i_player == 0) {
            Anti = 1;
        } else if (i_player == 1) {
            Anti = 0;
        }
        for (j = player.get(Anti).pee.size() - 1; j > -1; j--) {
            // Twopee cards and ids 49 and 50 count as double pee. Id 51 is counted on its own.
            if (player.get(Anti).pee.get(j).type == AI_Card.Type.Twopee || player.get(Anti).pee.get(j).id == 49 || player.get(Anti).pee.get(j).id == 50) {
                Twopee_Num++;
            } else if (player.get(Anti).pee.get(j).id == 51) {
                Gwangjak++;
            }
        }
        // Nothing is taken when the acting player has no cards left in hand or the opponent's pee
        // pile is empty. The rescoring below still runs.
        if (player.get(i_player).card.size() > 0 && player.get(Anti).pee.size() > 0) {
            // This branch needs at least 3 pending steals and an id 51 card. It takes one such
            // card and spends 2 steals.
            if (player.get(i_player).steal > 2 && Gwangjak > 0) {
                for (j = player.get(Anti).pee.size() - 1; j > -1; j--) {
                    if (player.get(Anti).pee.get(j).id == 51) {
                        if (GameInfo.SoundUSE_Card_Share) {
                            Snd.playSound(35);
                        }
                        player.get(i_player).pee.add(new AI_Card(player.get(Anti).pee.get(j).id));
                        player.get(Anti).pee.remove(j);
                        // For example, steal 3 becomes 1, so the next call cannot enter this
                        // branch again.
                        player.get(i_player).steal = player.get(i_player).steal - 2;
                        Effect.Steal_c = false;
                        Effect.Eff.add(Integer.valueOf(3));
                        Effect.Check_Steal = true;
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        if (GameInfo.Delay_AdultUSE_PeeSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_PeeSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_PeeSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_PeeSteal);
                        }
                        // Only one card is taken per call.
                        break;
                    }
                }
            } else if (player.get(i_player).steal > 1 && Twopee_Num > 0) {
                for (j = player.get(Anti).pee.size() - 1; j > -1; j--) {
                    if (player.get(Anti).pee.get(j).type == AI_Card.Type.Twopee || player.get(Anti).pee.get(j).id == 49
                            || player.get(Anti).pee.get(j).id == 50) {
                        if (GameInfo.SoundUSE_Card_Share) {
                            Snd.playSound(35);
                        }
                        player.get(i_player).pee.add(new AI_Card(player.get(Anti).pee.get(j).id));
                        player.get(Anti).pee.remove(j);
                        player.get(i_player).steal--;
                        Effect.Steal_c = false;
                        Effect.Eff.add(Integer.valueOf(3));
                        Effect.Check_Steal = true;
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        if (GameInfo.Delay_AdultUSE_PeeSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_PeeSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_PeeSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_PeeSteal);
                        }
                        break;
                    }
                }
            } else {
                // skip double pee and special cards at the end; Zero is the offset from the end of the list
                for (j = player.get(Anti).pee.size() - 1; j > -1; j--) {
                    if (player.get(Anti).pee.get(j).type != AI_Card.Type.Twopee && player.get(Anti).pee.get(j).id != 49
                            && player.get(Anti).pee.get(j).id != 50 && player.get(Anti).pee.get(j).id != 51) {
                        break;
                    }
                    Zero--;
                    // The clamp keeps size + Zero at 0 or above when every card is special. For 3
                    // special cards, Zero stops at -3, so index 0 is taken.
                    if (Zero < player.get(Anti).pee.size() * -1) {
                        Zero = player.get(Anti).pee.size() * -1;
                    }
                    // If even the first card is id 51, Zero is reset to -1, so the last card is
                    // taken instead.
                    if (j == 0) {
                        if (player.get(Anti).pee.get(j).id == 51) {
                            Zero = -1;
                            break;
                        }
                    }
                }
                if (GameInfo.SoundUSE_PeeSteal) {
                    if (!StealSnd) {
                        Snd.playSound(25);
                    }
                }
                // Unlike the two branches above, this one does not consume a pending steal.
                player.get(i_player).pee.add(new AI_Card(player.get(Anti).pee.get(player.get(Anti).pee.size() + Zero).id));
                player.get(Anti).pee.remove(player.get(Anti).pee.size() + Zero);
                // Marks this as a plain steal. The two branches above set it to false.
                Effect.Steal_c = true;
                Effect.Eff.add(Integer.valueOf(3));
                Effect.Check_Steal = true;
                // The steal is counted for AI_Info only on player 0's turn.
                if (player.get(0).myturn) {
                    AI_Info.StealCnt++;
                }
                if (GameInfo.Delay_AdultUSE_PeeSteal) {
                    if (this.don.mode == EnumValue.GameMode.Senior) {
                        Delay(GameInfo.Delay_Adult_PeeSteal);
                    } else {
                        Delay(GameInfo.Delay_Normal_PeeSteal);
                    }
                } else {
                    Delay(GameInfo.Delay_Normal_PeeSteal);
                }
            }
        }
        // A player with 3 or more Bbuk is not rescored here.
        if (player.get(0).Bbuk < 3) {
            player.get(0).Score(player.get(1).all);
        }
        if (player.get(1).Bbuk < 3) {
            player.get(1).Score(player.get(0).all);
        }
    }

    /**
     * Adds one pending steal to the player for each Bonus card in floor slot j, except id 50.
     */
    private void Bonus_CardSteal(int j, int i_player) {
        int i;

        for (i = floor.get(j).botcard.size() - 1; i > -1; i--) {
            if (floor.get(j).botcard.get(i).type == AI_Card.Type.Bonus && floor.get(j).botcard.get(i).id != 50) {
                floor.get(j).temp++;
            }
        }
        for (int k = floor.get(j).temp; k > 0; k--) {
            player.get(i_player).steal++;
        }
        // The per-slot counter is reset so the next call starts from zero.
        floor.get(j).temp = 0;
    }

    /**
     * Moves card i of floor slot j into the pile that matches its type. Anti_Player is set as a
     * side effect.
     */
    private void AteCard(int i_player, int j, int i) {
        int k;

        Anti_Player = 0;
        if (i_player == 0) {
            Anti_Player = 1;
        } else if (i_player == 1) {
            Anti_Player = 0;
        }
        // Taking a first_out card clears first_out on every card of the same group in both hands,
        // on the floor and in the deck.
        if (floor.get(j).botcard.get(i).first_out) {
            for (k = 0; k < 2; k++) {
                for (int p = player.get(k).card.size() - 1; p > -1; p--) {
                    if (player.get(k).card.get(p).group == floor.get(j).botcard.get(i).group) {
                        player.get(k).card.get(p).first_out = false;
                    }
                }
            }
            for (k = floor.size() - 1; k > -1; k--) {
                for (int p = floor.get(k).botcard.size() - 1; p > -1; p--) {
                    if (floor.get(k).botcard.get(p).group == floor.get(j).botcard.get(i).group) {
                        floor.get(k).botcard.get(p).first_out = false;
                    }
                }
            }
            for (k = deck.card.size() - 1; k > -1; k--) {
                if (deck.card.get(k).group == floor.get(j).botcard.get(i).group) {
                    deck.card.get(k).first_out = false;
                }
            }
        }
        // Cards with id 0 or below are not moved to any pile.
        if (floor.get(j).botcard.get(i).id > 0) {
            switch (floor.get(j).botcard.get(i).type) {
                case Pee:
                    player.get(i_player).pee.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Twopee:
                    player.get(i_player).pee.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Chodan:
                    player.get(i_player).ddi.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Hongdan:
                    player.get(i_player).ddi.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Chungdan:
                    player.get(i_player).ddi.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Ingyeo:
                    player.get(i_player).ddi.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Yeolggeut:
                    player.get(i_player).yeolggeut.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Gwang:
                    player.get(i_player).gwang.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                // TwoOption and Bonus cards go to the pee pile along with Pee and Twopee.
                case TwoOption:
                    player.get(i_player).pee.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
                case Bonus:
                    player.get(i_player).pee.add(new AI_Card(floor.get(j).botcard.get(i).id));
                    break;
            }
        }
    }

    /**
     * Takes one card from a randomly chosen category of the opponent's piles when zokersteal is
     * pending. Category 4 means nothing is taken. zokersteal is always reset afterwards.
     */
    private void ZokerSteal(int i_player) {
        int ppp = -1, Zero = -1;
        if (player.get(i_player).zokersteal > 0) {
            // pick a random category until the opponent holds a card of it; 4 means there is nothing to take
            while (ppp == -1) {
                // AllCard is called before the emptiness check so that "all" reflects the
                // opponent's current piles.
                player.get(EnumValue.Anti_Player(i_player)).AllCard();
                if (player.get(EnumValue.Anti_Player(i_player)).all.size() != 0) {
                    ppp = rand.nextInt(4);
                    switch (ppp) {
                        case 0:
                            if (player.get(EnumValue.Anti_Player(i_player)).gwang.size() < 1)
                                ppp = -1;
                            break;
                        case 1:
                            if (player.get(EnumValue.Anti_Player(i_player)).yeolggeut.size() < 1)
                                ppp = -1;
                            break;
                        case 2:
                            if (player.get(EnumValue.Anti_Player(i_player)).ddi.size() < 1)
                                ppp = -1;
                            break;
                        case 3:
                            if (player.get(EnumValue.Anti_Player(i_player)).pee.size() < 1)
                                ppp = -1;
                            break;
                    }
                } else {
                    ppp = 4;
                }
            }
            // a successful shield cancels the steal
            if (i_player == 1) {
                switch (ppp) {
                    case 0:
                        skill.P_GwangShield();
                        // s_ok is read right after the matching shield call, so that call's result
                        // decides the outcome.
                        if (skill.s_ok) {
                            Effect.Eff.add(Integer.valueOf(122));
                            Effect.Check_Skill2 = true;
                            if (GameInfo.Delay_AdultUSE_GwangShield) {
                                if (this.don.mode == EnumValue.GameMode.Senior) {
                                    Delay(GameInfo.Delay_Adult_GwangShield);
                                } else {
                                    Delay(GameInfo.Delay_Normal_GwangShield);
                                }
                            } else {
                                Delay(GameInfo.Delay_Normal_GwangShield);
                            }
                            ppp = 4;
                        }
                        break;
                    case 1:
                        skill.P_YeolShield();
                        if (skill.s_ok) {
                            Effect.Eff.add(Integer.valueOf(123));
                            Effect.Check_Skill2 = true;
                            if (GameInfo.Delay_AdultUSE_YeolShield) {
                                if (this.don.mode == EnumValue.GameMode.Senior) {
                                    Delay(GameInfo.Delay_Adult_YeolShield);
                                } else {
                                    Delay(GameInfo.Delay_Normal_YeolShield);
                                }
                            } else {
                                Delay(GameInfo.Delay_Normal_YeolShield);
                            }
                            ppp = 4;
                        }
                        break;
                    case 2:
                        skill.P_DdiShield();
                        if (skill.s_ok) {
                            Effect.Eff.add(Integer.valueOf(124));
                            Effect.Check_Skill2 = true;
                            if (GameInfo.Delay_AdultUSE_DdiShield) {
                                if (this.don.mode == EnumValue.GameMode.Senior) {
                                    Delay(GameInfo.Delay_Adult_DdiShield);
                                } else {
                                    Delay(GameInfo.Delay_Normal_DdiShield);
                                }
                            } else {
                                Delay(GameInfo.Delay_Normal_DdiShield);
                            }
                            ppp = 4;
                        }
                        break;
                    case 3:
                        skill.P_PeeShield();
                        if (skill.s_ok) {
                            Effect.Eff.add(Integer.valueOf(114));
                            Effect.Check_Skill2 = true;
                            if (GameInfo.Delay_AdultUSE_PeeShield) {
                                if (this.don.mode == EnumValue.GameMode.Senior) {
                                    Delay(GameInfo.Delay_Adult_PeeShield);
                                } else {
                                    Delay(GameInfo.Delay_Normal_PeeShield);
                                }
                            } else {
                                Delay(GameInfo.Delay_Normal_PeeShield);
                            }
                            ppp = 4;
                        }
                        break;
                }
            }
            // Gwang, yeolggeut and ddi steals take the last card of the pile. The size checks
            // guard against an empty pile.
            switch (ppp) {
                case 0:
                    if (player.get(EnumValue.Anti_Player(i_player)).gwang.size() > 0) {
                        player.get(i_player).gwang.add(new AI_Card(player.get(EnumValue.Anti_Player(i_player)).gwang.get(player.get(EnumValue.Anti_Player(i_player)).gwang.size() - 1).id));
                        player.get(EnumValue.Anti_Player(i_player)).gwang.remove(player.get(EnumValue.Anti_Player(i_player)).gwang.size() - 1);
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        Effect.Eff.add(Integer.valueOf(29));
                        Effect.Check_Steal = true;
                        if (GameInfo.Delay_AdultUSE_GwangSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_GwangSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_GwangSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_GwangSteal);
                        }
                    }
                    break;
                case 1:
                    if (player.get(EnumValue.Anti_Player(i_player)).yeolggeut.size() > 0) {
                        player.get(i_player).yeolggeut.add(new AI_Card(player.get(EnumValue.Anti_Player(i_player)).yeolggeut.get(player.get(EnumValue.Anti_Player(i_player)).yeolggeut.size() - 1).id));
                        player.get(EnumValue.Anti_Player(i_player)).yeolggeut.remove(player.get(EnumValue.Anti_Player(i_player)).yeolggeut.size() - 1);
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        Effect.Eff.add(Integer.valueOf(30));
                        Effect.Check_Steal = true;
                        if (GameInfo.Delay_AdultUSE_YeolSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_YeolSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_YeolSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_YeolSteal);
                        }
                    }
                    break;
                case 2:
                    if (player.get(EnumValue.Anti_Player(i_player)).ddi.size() > 0) {
                        player.get(i_player).ddi.add(new AI_Card(player.get(EnumValue.Anti_Player(i_player)).ddi.get(player.get(EnumValue.Anti_Player(i_player)).ddi.size() - 1).id));
                        player.get(EnumValue.Anti_Player(i_player)).ddi.remove(player.get(EnumValue.Anti_Player(i_player)).ddi.size() - 1);
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        Effect.Eff.add(Integer.valueOf(31));
                        Effect.Check_Steal = true;
                        if (GameInfo.Delay_AdultUSE_DdiSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_DdiSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_DdiSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_DdiSteal);
                        }
                    }
                    break;
                case 3:
                    if (player.get(EnumValue.Anti_Player(i_player)).pee.size() > 0) {
                        // skip double pee and special cards at the end; Zero is the offset from the end of the list
                        for (int j = player.get(EnumValue.Anti_Player(i_player)).pee.size() - 1; j > -1; j--) {
                            if (player.get(EnumValue.Anti_Player(i_player)).pee.get(j).type == AI_Card.Type.Twopee ||
                                    player.get(EnumValue.Anti_Player(i_player)).pee.get(j).id == 49 ||
                                    player.get(EnumValue.Anti_Player(i_player)).pee.get(j).id == 50 ||
                                    player.get(EnumValue.Anti_Player(i_player)).pee.get(j).id == 51) {
                                Zero--;
                                // The clamp keeps the index in range when every pee card is
                                // special.
                                if (Zero < player.get(EnumValue.Anti_Player(i_player)).pee.size() * -1) {
                                    Zero = player.get(EnumValue.Anti_Player(i_player)).pee.size() * -1;
                                }
                                // If the first card is id 51, Zero returns to -1, so the last card
                                // is taken.
                                if (j == 0) {
                                    if (player.get(EnumValue.Anti_Player(i_player)).pee.get(j).id == 51) {
                                        Zero = -1;
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        player.get(i_player).pee.add(new AI_Card(player.get(EnumValue.Anti_Player(i_player)).pee.get(player.get(EnumValue.Anti_Player(i_player)).pee.size() + Zero).id));
                        player.get(EnumValue.Anti_Player(i_player)).pee.remove(player.get(EnumValue.Anti_Player(i_player)).pee.size() + Zero);
                        if (GameInfo.SoundUSE_PeeSteal) {
                            if (!StealSnd) {
                                Snd.playSound(25);
                            }
                        }
                        Effect.Eff.add(Integer.valueOf(3));
                        Effect.Check_Steal = true;
                        // Only player 0's turn adds to AI_Info.StealCnt.
                        if (player.get(0).myturn) {
                            AI_Info.StealCnt++;
                        }
                        if (GameInfo.Delay_AdultUSE_PeeSteal) {
                            if (this.don.mode == EnumValue.GameMode.Senior) {
                                Delay(GameInfo.Delay_Adult_PeeSteal);
                            } else {
                                Delay(GameInfo.Delay_Normal_PeeSteal);
                            }
                        } else {
                            Delay(GameInfo.Delay_Normal_PeeSteal);
                        }
                    }
                    break;
            }
            // This is reset even when a shield blocked the steal or nothing was taken.
            player.get(i_player).zokersteal = 0;
            // Scores are recomputed after the steal, except for a player with 3 or more Bbuk.
            if (player.get(0).Bbuk < 3) {
                player.get(0).Score(player.get(1).all);
            }
            if (player.get(1).Bbuk < 3) {
                player.get(1).Score(player.get(0).all);
            }
        }
    }

    /**
     * Stores the delay in the shared EnumValue state, restarts its timer with 4, and raises this
     * game's delay flag.
     */
    public void Delay(int i) {
        EnumValue.GameDelay = i;
        EnumValue.Resetdelay(4);
        GameDelay = true;
    }

}
