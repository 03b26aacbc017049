package kr.co.torlenia.iamgo;

import javax.microedition.khronos.opengles.GL10;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.util.SImage;

// Draws the game screens, choosing the images and numbers to draw from the current game state.
public class FHGSDrawImage {
    private GameMain game;
    private GL10 gl;
    private Gostop don;

    public void DrawGameAll() {
        SImage.texGame.draw(gl, 57, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);

        for (int i = 0; i < 2; i++) {
            DrawNum(2, game.player.get(i).go, EnumValue.Img_goX, EnumValue.Img_NumY[i], 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
            DrawNum(3, game.player.get(i).score, EnumValue.Img_scoreX, EnumValue.Img_NumY[i], 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
            DrawNumL(4, 0, game.player.get(i).Money, EnumValue.Img_moneyX, EnumValue.Img_NumY[i], 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
        }
        // Horizontal position grows 15 pixels per extra digit of SumPandon: log10 truncated gives
        // 0 for 1-9, 1 for 10-99, so 500 starts at 2*15+84 = 114. A SumPandon of zero gives log10
        // negative infinity, and the int cast then yields Integer.MIN_VALUE, so the position only
        // makes sense for positive values.
        DrawNum(5, 1, game.SumPandon, (int) Math.log10(game.SumPandon) * 15 + 84, 428, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
        if (game.QuestPop) DrawQuest();
        switch (game.loof) {
            case Share:
                // The deck pile is drawn first at the fixed Kiri position so moving cards are
                // painted over it.
                DrawC(0, GameInfo.X_Kiri, GameInfo.Y_Kiri, 0f, 0.842F, 0.842F, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
                // Walks the card list from last to first, so lower-indexed cards are drawn last
                // and end up on top.
                for (int i = game.card.size() - 1; i > -1; i--) {
                    // Cards still moving are drawn with image 0, the face-down back, centred on
                    // their own position and scale.
                    if (!((AI_Card) game.card.get(i)).arrive)
                        DrawC(0, game.card.get(i).x, game.card.get(i).y, 0f, game.card.get(i).scaleX, game.card.get(i).scaleY, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
                    else if ((i >= 0 && i <= 4) || (i >= 5 && i <= 9) || (i >= 10 && i <= 14) || (i >= 15 && i <= 19))
                        DrawC(game.card.get(i).id, game.card.get(i).x, game.card.get(i).y, 0f, game.card.get(i).scaleX, game.card.get(i).scaleY, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
                    else
                        DrawC(game.card.get(i).id, game.card.get(i).x, game.card.get(i).y, 0f, game.card.get(i).scaleX, game.card.get(i).scaleY, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                }
                break;
            case FirstShare:
                DrawC(0, GameInfo.X_Kiri, GameInfo.Y_Kiri, 0f, 0.842F, 0.842F, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
                // Only player 0's hand is drawn here, back to front, and entries with id 0 or less
                // are skipped.
                for (int i = game.player.get(0).card.size() - 1; i > -1; i--) {
                    if (game.player.get(0).card.get(i).id > 0)
                        DrawC(game.player.get(0).card.get(i).id, game.player.get(0).card.get(i).x, game.player.get(0).card.get(i).y, 0f, game.player.get(0).card.get(i).scaleX, game.player.get(0).card.get(i).scaleX, EnumValue.DRAW_HCENTER | EnumValue.DRAW_VCENTER);
                }
                for (int i = 0; i < EnumValue.MaxFloor; i++) {
                    // Stacked floor cards are offset 5 pixels right and down per layer, so the
                    // third card of a pile (i2 = 2) sits 10 pixels from the pile origin.
                    for (int i2 = 0; i2 < game.floor.get(i).botcard.size(); i2++) {
                        if (game.floor.get(i).botcard.get(i2).id > 0)
                            DrawC(game.floor.get(i).botcard.get(i2).id, game.floor.get(i).x + i2 * 5, game.floor.get(i).y + i2 * 5, 0f, 0.842F, 0.842F, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                    }
                }
                break;
            // The game board is drawn first and then covered by a full-screen image 59, so the
            // popup panels appear over a dimmed board.
            case ChongTong:
                DrawGame();
                SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
                SImage.texImage.draw(gl, 128, 30, 200, 420, 400, 420, 400, 0, 1, 1, false);
                SImage.texGame.draw(gl, 11, 80, 232, 320, 76, 320, 76, 0, 1, 1, false);
                SImage.texGame.draw(gl, 10, 69, 321, 342, 188, 342, 188, 0, 1, 1, false);
                // When player 0 wins there are two buttons, at x 85 and 273, with S_Button[0] and
                // S_Button[1] choosing their pressed images; otherwise there is one button,
                // pressed state from S_Button[0].
                if (game.player.get(0).win) {
                    SImage.texGame.draw(gl, 73, 99, 254, 279, 33, 279, 33, 0, 1, 1, false);

                    SImage.texGame.draw(gl, 47, 85, 520, 120, 66, 120, 66, 0, 1, 1, false);
                    SImage.texGame.draw(gl, 47, 273, 520, 120, 66, 120, 66, 0, 1, 1, false);
                    SImage.texGame.draw(gl, 39, 98, 535, 95, 35, 95, 35, 0, 1, 1, false);
                    SImage.texGame.draw(gl, 40, 315, 535, 37, 39, 37, 39, 0, 1, 1, false);
                    if (game.S_Button[0])
                        SImage.texImage.draw(gl, 140, 85, 520, 120, 66, 120, 66, 0, 1, 1, false);
                    if (game.S_Button[1])
                        SImage.texImage.draw(gl, 140, 273, 520, 120, 66, 120, 66, 0, 1, 1, false);

                } else {

                    SImage.texGame.draw(gl, 74, 120, 254, 238, 33, 238, 33, 0, 1, 1, false);
                    SImage.texGame.draw(gl, 49, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                    SImage.texImage.draw(gl, 130, 203, 534, 74, 26, 74, 26, 0, 1, 1, false);
                    if (game.S_Button[0])
                        SImage.texImage.draw(gl, 142, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                }

                // Save_SelectCard must hold at least four ids; they are laid out 80 pixels apart
                // starting at x 82.
                for (int i = 0; i < 4; i++) {
                    DrawC(game.Save_SelectCard[i], 82 + i * 80, 356, 0, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                }
                break;
            case Turn:
                DrawGame();
                DrawEffect(game);
                // With viewBack set, every remaining deck card is drawn at the same Kiri spot,
                // last to first, so only index 0 stays visible on top.
                if (game.skill.viewBack)
                    for (int i = game.deck.card.size() - 1; i > -1; i--)
                        DrawC(game.deck.card.get(i).id, GameInfo.X_Kiri, GameInfo.Y_Kiri, 0f, 1, 1, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                break;
            case Result:
                DrawGame();
                // Nothing extra is drawn while GameDelay is set, leaving only the board from
                // DrawGame.
                if (!game.GameDelay) {
                    SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
                    if (!game.Nagari) {
                        SImage.texImage.draw(gl, 128, 30, 200, 420, 400, 420, 400, 0, 1, 1, false);
                        SImage.texGame.draw(gl, 11, 80, 232, 320, 76, 320, 76, 0, 1, 1, false);
                        SImage.texGame.draw(gl, 10, 69, 321, 342, 188, 342, 188, 0, 1, 1, false);

                        SImage.texGame.draw(gl, 18, 40, 152, 124, 48, 124, 48, 0, 1, 1, false);
                        // ShowInfo switches between the money summary and the detailed score
                        // breakdown for whichever player won.
                        if (!game.ShowInfo) {
                            SImage.texGame.draw(gl, 14, 227, 347, 159, 44, 159, 44, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 14, 227, 396, 159, 44, 159, 44, 0, 1, 1, false);

                            SImage.texGame.draw(gl, 15, 164, 449, 222, 44, 222, 44, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 16, 22, 14, 272, 44, 272, 44, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 16, 199, 748, 272, 44, 272, 44, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 17, 273, 699, 194, 42, 194, 42, 0, 1, 1, false);

                            SImage.texGame.draw(gl, 28, 366, 257, 24, 26, 24, 26, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 29, 355, 358, 19, 23, 19, 23, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 30, 354, 406, 19, 23, 19, 23, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 31, 190, 408, 28, 29, 28, 29, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 37, 219, 706, 49, 30, 49, 30, 0, 1, 1, false);

                            SImage.texGame.draw(gl, 41, 59, 166, 87, 28, 87, 28, 0, 1, 1, false);

                            if (game.player.get(0).win) {
                                SImage.texGame.draw(gl, 64, 49, 215, 98, 103, 98, 103, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 66, 81, 321, 77, 100, 77, 100, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 32, 96, 421, 49, 28, 49, 28, 0, 1, 1, false);

                                // The single-button layout is used only when the opponent has no
                                // money left and AllinCheck also holds; otherwise the three-button
                                // layout is drawn.
                                if (game.player.get(1).Money <= 0 && game.AllinCheck()) {
                                    SImage.texGame.draw(gl, 68, 202, 36, 132, 112, 132, 112, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, 49, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                                    SImage.texImage.draw(gl, 130, 203, 534, 74, 26, 74, 26, 0, 1, 1, false);
                                    if (game.S_Button[0])
                                        SImage.texImage.draw(gl, 142, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);

                                } else {

                                    SImage.texGame.draw(gl, 48, 86, 520, 92, 66, 92, 66, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, 48, 193, 520, 92, 66, 92, 66, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, 48, 300, 520, 92, 66, 92, 66, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, 34, 100, 536, 65, 34, 65, 34, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, 35, 207, 536, 66, 37, 66, 37, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, 36, 314, 536, 67, 37, 67, 37, 0, 1, 1, false);
                                    if (game.S_Button[0])
                                        SImage.texImage.draw(gl, 141, 86, 520, 92, 66, 92, 66, 0, 1, 1, false);
                                    if (game.S_Button[1])
                                        SImage.texImage.draw(gl, 141, 193, 520, 92, 66, 92, 66, 0, 1, 1, false);
                                    if (game.S_Button[2])
                                        SImage.texImage.draw(gl, 141, 300, 520, 92, 66, 92, 66, 0, 1, 1, false);

                                }
                                DrawNumL(9, 2, game.takemoney, 343, 257, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(0).score2, 327, 356, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(0).mul, 327, 405, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNumL(14, game.player.get(0).combinescore, 327, 458, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                // A conwin of two or more digits is drawn 13 pixels further right;
                                // DrawNum is given the same x either way and the shift is done
                                // here.
                                if (game.player.get(0).conwin < 10)
                                    DrawNum(12, game.player.get(0).conwin, 105, 365, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                else
                                    DrawNum(12, game.player.get(0).conwin, 118, 365, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            } else if (game.player.get(1).win) {

                                SImage.texGame.draw(gl, 65, 49, 215, 98, 103, 98, 103, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 67, 81, 321, 77, 100, 77, 100, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 33, 96, 421, 48, 28, 48, 28, 0, 1, 1, false);

                                if (game.player.get(0).Money > 0) {
                                    SImage.texGame.draw(gl, 47, 85, 520, 120, 66, 120, 66, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, 47, 273, 520, 120, 66, 120, 66, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, 34, 114, 536, 65, 34, 65, 34, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, 38, 299, 536, 69, 37, 69, 37, 0, 1, 1, false);
                                    if (game.S_Button[0])
                                        SImage.texImage.draw(gl, 140, 85, 520, 120, 66, 120, 66, 0, 1, 1, false);
                                    if (game.S_Button[1])
                                        SImage.texImage.draw(gl, 140, 273, 520, 120, 66, 120, 66, 0, 1, 1, false);
                                } else {
                                    SImage.texGame.draw(gl, 68, 168, 599, 132, 112, 132, 112, 0, 1, 1, false);
                                    SImage.texGame.draw(gl, 49, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                                    SImage.texImage.draw(gl, 130, 203, 534, 74, 26, 74, 26, 0, 1, 1, false);
                                    if (game.S_Button[0])
                                        SImage.texImage.draw(gl, 142, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                                }
                                DrawNumL(11, 3, game.takemoney, 343, 257, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(1).score2, 327, 356, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNum(14, game.player.get(1).mul, 327, 405, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                DrawNumL(14, game.player.get(1).combinescore, 327, 458, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                // The streak shown on a loss is player 0's conlose, not player
                                // 1's, because the count is always from player 0's point of view.
                                if (game.player.get(0).conlose < 10)
                                    DrawNum(12, game.player.get(0).conlose, 105, 365, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                                else
                                    DrawNum(12, game.player.get(0).conlose, 118, 365, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            }
                            // The win/loss record and both money totals are drawn for both
                            // outcomes of the summary view.
                            DrawNum(13, game.player.get(0).victory, 328, 707, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            DrawNum(13, game.player.get(0).defeat, 420, 707, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            DrawNumL(13, 4, game.player.get(1).Money, 246, 24, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            DrawNumL(13, 4, game.player.get(0).Money, 423, 758, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                        } else {//cardinfo
                            // walk picks the player whose breakdown is shown: 0 when player 0 won,
                            // else 1.
                            int walk = game.player.get(0).win ? 0 : 1;
                            SImage.texGame.draw(gl, 79, 161, 254, 154, 33, 154, 33, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 21, 69, 512, 157, 38, 157, 38, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 21, 254, 512, 157, 38, 157, 38, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 20, 69, 552, 342, 38, 342, 38, 0, 1, 1, false);

                            SImage.texGame.draw(gl, 44, 194, 518, 22, 25, 22, 25, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 45, 379, 520, 22, 24, 22, 24, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 46, 229, 520, 22, 22, 22, 22, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 44, 379, 558, 22, 25, 22, 25, 0, 1, 1, false);

                            // Two rows of six icons sit 52 pixels apart starting at x 85. The top
                            // row (y 340) is used for scoring points, the bottom row (y 418) for
                            // multipliers.
                            SImage.texGame.draw(gl, 107, 85, 340, 50, 50, 50, 50, 0, 1, 1, false);
                            for (int i = 1; i < 5; i++)
                                SImage.texGame.draw(gl, 107 + i, 85 + i * 52, 340, 50, 50, 50, 50, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 112, 345, 340, 50, 50, 50, 50, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 107, 85, 418, 50, 50, 50, 50, 0, 1, 1, false);
                            for (int i = 1; i < 5; i++)
                                SImage.texGame.draw(gl, 112 + i, 85 + i * 52, 418, 50, 50, 50, 50, 0, 1, 1, false);
                            SImage.texGame.draw(gl, 112, 345, 418, 50, 50, 50, 50, 0, 1, 1, false);

                            // Each slot is overdrawn with its own icon and value only when it
                            // applies. The number goes 47 pixels right of the slot's left edge and
                            // 61 pixels below it.
                            if (game.player.get(walk).gojumsu > 0) {
                                SImage.texGame.draw(gl, 0, 85, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 121, 95, 394, 14, 16, 14, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).gojumsu, 10, 132, 401);
                            }
                            if (game.player.get(walk).si[0] > 0) {
                                SImage.texGame.draw(gl, 1, 137, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 121, 147, 394, 15, 16, 15, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).si[0], 10, 184, 401);
                            }
                            // Two si entries share one slot and are shown as their sum, so si[1] =
                            // 1 and si[2] = 2 display 3.
                            if (game.player.get(walk).si[2] > 0 || game.player.get(walk).si[1] > 0) {
                                SImage.texGame.draw(gl, 2, 189, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 121, 199, 394, 15, 16, 15, 16, 0, 1, 1, false);
                                int gr = game.player.get(walk).si[2] + game.player.get(walk).si[1];
                                NumLineup(gl, gr, 10, 236, 401);
                            }
                            // si[3] through si[6] are combined into one slot and shown as their
                            // sum.
                            if (game.player.get(walk).si[3] > 0 || game.player.get(walk).si[4] > 0 || game.player.get(walk).si[5] > 0 || game.player.get(walk).si[6] > 0) {
                                SImage.texGame.draw(gl, 3, 241, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 121, 251, 394, 15, 16, 15, 16, 0, 1, 1, false);
                                int gr = game.player.get(walk).si[3] + game.player.get(walk).si[4] + game.player.get(walk).si[5] + game.player.get(walk).si[6];
                                NumLineup(gl, gr, 10, 288, 401);
                            }
                            if (game.player.get(walk).si[7] > 0) {
                                SImage.texGame.draw(gl, 4, 293, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 121, 303, 394, 15, 16, 15, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).si[7], 10, 340, 401);
                            }
                            // etc is shown together with mission and smission points, but only
                            // when the missionplus or smissionplus flag marks them as additive and
                            // the matching clear flag is set.
                            if (game.player.get(walk).etc > 0 || (game.player.get(walk).missionplus && game.player.get(walk).MissionClear) || (game.player.get(walk).smissionplus && game.player.get(walk).SMissionClear)) {
                                SImage.texGame.draw(gl, 5, 345, 340, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 121, 355, 394, 15, 16, 15, 16, 0, 1, 1, false);
                                int gr = game.player.get(walk).etc;
                                if (game.player.get(walk).missionplus && game.player.get(walk).MissionClear)
                                    gr += game.player.get(walk).mission;
                                if (game.player.get(walk).smissionplus && game.player.get(walk).SMissionClear)
                                    gr += game.player.get(walk).smission;
                                NumLineup(gl, gr, 10, 392, 401);
                            }


                            // The go multiplier slot is shown only from three gos upward, and it
                            // displays gomul, not go.
                            if (game.player.get(walk).go > 2) {
                                SImage.texGame.draw(gl, 0, 85, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 96, 472, 14, 16, 14, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).gomul, 10, 132, 479);
                            }
                            // Multiplier slots use a threshold of greater than 1, because 1 means
                            // no multiplication.
                            if (game.player.get(walk).boomb > 1) {
                                SImage.texGame.draw(gl, 6, 137, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 148, 472, 14, 16, 14, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).boomb, 10, 184, 479);
                            }
                            if (game.player.get(walk).milgi > 1) {
                                SImage.texGame.draw(gl, 7, 189, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 200, 472, 14, 16, 14, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).milgi, 10, 236, 479);
                            }
                            if (game.player.get(walk).nagarimul > 1) {
                                SImage.texGame.draw(gl, 8, 241, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 252, 472, 14, 16, 14, 16, 0, 1, 1, false);
                                NumLineup(gl, game.player.get(walk).nagarimul, 10, 288, 479);
                            }
                            if (game.player.get(walk).gwangbak > 1 || game.player.get(walk).peebak > 1 || game.player.get(walk).mungdda > 1 || game.player.get(walk).gobak > 1) {
                                SImage.texGame.draw(gl, 9, 293, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 304, 472, 14, 16, 14, 16, 0, 1, 1, false);
                                if (game.player.get(walk).gwangbak > 1) SImage.texGame.draw(gl, 117, 290, 418, 17, 18, 17, 18, 0, 1, 1, false);
                                if (game.player.get(walk).gobak > 1) SImage.texGame.draw(gl, 118, 290, 454, 16, 15, 16, 15, 0, 1, 1, false);
                                if (game.player.get(walk).peebak > 1) SImage.texGame.draw(gl, 119, 328, 418, 16, 17, 16, 17, 0, 1, 1, false);
                                if (game.player.get(walk).mungdda > 1) SImage.texGame.draw(gl, 120, 329, 451, 15, 17, 15, 17, 0, 1, 1, false);

                                // These four factors are multiplied, so each must stay at least 1;
                                // gwangbak 2 and peebak 2 with the rest at 1 display 4.
                                int gr = game.player.get(walk).gwangbak * game.player.get(walk).peebak * game.player.get(walk).mungdda * game.player.get(walk).gobak;
                                NumLineup(gl, gr, 10, 340, 479);
                            }
                            // Non-additive missions multiply etcmul instead. When both are
                            // cleared, the last assignment overrides the single-mission products
                            // with etcmul * mission * smission, so the order of these three ifs
                            // matters.
                            if (game.player.get(walk).etcmul > 1 || (!game.player.get(walk).missionplus && game.player.get(walk).MissionClear) || (!game.player.get(walk).smissionplus && game.player.get(walk).SMissionClear)) {
                                int gr = game.player.get(walk).etcmul;
                                if (!game.player.get(walk).missionplus && game.player.get(walk).MissionClear)
                                    gr = game.player.get(walk).etcmul * game.player.get(walk).mission;
                                if (!game.player.get(walk).smissionplus && game.player.get(walk).SMissionClear)
                                    gr = game.player.get(walk).etcmul * game.player.get(walk).smission;
                                if (!game.player.get(walk).missionplus && game.player.get(walk).MissionClear && !game.player.get(walk).smissionplus && game.player.get(walk).SMissionClear)
                                    gr = game.player.get(walk).etcmul * game.player.get(walk).mission * game.player.get(walk).smission;
                                SImage.texGame.draw(gl, 5, 345, 418, 50, 50, 50, 50, 0, 1, 1, false);
                                SImage.texGame.draw(gl, 122, 355, 472, 15, 16, 15, 16, 0, 1, 1, false);
                                NumLineup(gl, gr, 10, 392, 479);
                            }
                            DrawNum(16, game.player.get(walk).score2, 173, 518, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            DrawNum(16, game.player.get(walk).mul, 358, 518, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
                            DrawNumL(16, game.player.get(walk).combinescore, 358, 558, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);

                            SImage.texGame.draw(gl, 43, 58, 167, 88, 27, 88, 27, 0, 1, 1, false);
                        }
                        // R_Button pressed overlays are drawn after either view, so they cover
                        // both the summary and the breakdown tabs.
                        if (game.R_Button[0])
                            SImage.texImage.draw(gl, 145, 40, 152, 124, 48, 124, 48, 0, 1, 1, false);

                        if (game.R_Button[1])
                            SImage.texImage.draw(gl, 145, 168, 152, 124, 48, 124, 48, 0, 1, 1, false);

                    } else if (game.player.get(1).gwang.size() + game.player.get(1).yeolggeut.size() + game.player.get(1).ddi.size() + game.player.get(1).pee.size() < 1) {
                        SImage.texImage.draw(gl, 128, 30, 200, 420, 400, 420, 400, 0, 1, 1, false);
                        SImage.texGame.draw(gl, 11, 80, 232, 320, 76, 320, 76, 0, 1, 1, false);
                        SImage.texGame.draw(gl, 10, 69, 321, 342, 188, 342, 188, 0, 1, 1, false);

                        SImage.texGame.draw(gl, 76, 135, 254, 208, 34, 208, 34, 0, 1, 1, false);
                        SImage.texGame.draw(gl, 78, 91, 350, 297, 129, 297, 129, 0, 1, 1, false);
                        SImage.texGame.draw(gl, 49, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                        SImage.texImage.draw(gl, 130, 203, 534, 74, 26, 74, 26, 0, 1, 1, false);
                        if (game.S_Button[0])
                            SImage.texImage.draw(gl, 142, 148, 519, 182, 58, 182, 58, 0, 1, 1, false);
                    } else {
                        // A nagarimul of 8 uses its own banner. Other values draw a shared banner
                        // plus a digit image only for 1, 2 and 4; any other value gets no digit.
                        if (game.player.get(0).nagarimul != 8) {
                            SImage.texImage.draw(gl, 60, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
                            SImage.texImage.draw(gl, 73, 70, 280, 340, 168, 340, 168, 0, 1, 1, false);
                            SImage.texImage.draw(gl, 89, 76, 303, 327, 126, 327, 126, 0, 1, 1, false);
                            SImage.texImage.draw(gl, 61, 173, 470, 134, 50, 134, 50, 0, 1, 1, false);
                            SImage.texImage.draw(gl, 131, 208, 479, 66, 31, 66, 31, 0, 1, 1, false);
                            switch (game.player.get(0).nagarimul) {
                                case 1:
                                    SImage.texImage.draw(gl, 80, 172, 384, 37, 57, 37, 57, 0, 1, 1, false);
                                    break;
                                case 2:
                                    SImage.texImage.draw(gl, 81, 171, 385, 39, 56, 39, 56, 0, 1, 1, false);
                                    break;
                                case 4:
                                    SImage.texImage.draw(gl, 82, 172, 384, 38, 58, 38, 58, 0, 1, 1, false);
                                    break;
                            }
                        } else {
                            SImage.texImage.draw(gl, 60, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
                            SImage.texImage.draw(gl, 73, 70, 280, 340, 168, 340, 168, 0, 1, 1, false);
                            SImage.texImage.draw(gl, 91, 108, 304, 263, 125, 263, 125, 0, 1, 1, false);
                            SImage.texImage.draw(gl, 61, 173, 470, 134, 50, 134, 50, 0, 1, 1, false);
                            SImage.texImage.draw(gl, 131, 208, 479, 66, 31, 66, 31, 0, 1, 1, false);
                        }
                        // This pressed state comes from don.Pop_But, not game.S_Button as in the
                        // other popups.
                        if (don.Pop_But[0])
                            SImage.texImage.draw(gl, 62, 173, 470, 134, 50, 134, 50, 0, 1, 1, false);
                    }
                }
                // The milgi popup is drawn last in Result so it covers every panel above, with its
                // own dimming layer.
                if (game.Pop_Milgi) {
                    SImage.texImage.draw(gl, 59, 0, 0, 480, 800, 480, 800, 0, 1, 1, false);
                    SImage.texImage.draw(gl, 60, 30, 260, 420, 280, 420, 280, 0, 1, 1, false);
                    SImage.texImage.draw(gl, 73, 70, 280, 340, 168, 340, 168, 0, 1, 1, false);
                    // Unless milgi is 8, the popup shows two buttons plus a digit for 1, 2 or 4.
                    // With milgi 8 it shows a single centred button.
                    if (game.player.get(0).milgi != 8) {
                        SImage.texImage.draw(gl, 74, 76, 302, 327, 127, 327, 127, 0, 1, 1, false);
                        SImage.texImage.draw(gl, 61, 74, 470, 134, 50, 134, 50, 0, 1, 1, false);
                        SImage.texImage.draw(gl, 61, 272, 470, 134, 50, 134, 50, 0, 1, 1, false);
                        SImage.texImage.draw(gl, 70, 107, 479, 68, 31, 68, 31, 0, 1, 1, false);
                        switch (game.player.get(0).milgi) {
                            case 1:
                                SImage.texImage.draw(gl, 80, 172, 384, 37, 57, 37, 57, 0, 1, 1, false);
                                break;
                            case 2:
                                SImage.texImage.draw(gl, 81, 171, 385, 39, 56, 39, 56, 0, 1, 1, false);
                                break;
                            case 4:
                                SImage.texImage.draw(gl, 82, 172, 384, 38, 58, 38, 58, 0, 1, 1, false);
                                break;
                        }
                    } else {
                        SImage.texImage.draw(gl, 75, 120, 303, 240, 125, 240, 125, 0, 1, 1, false);
                        SImage.texImage.draw(gl, 61, 173, 470, 134, 50, 134, 50, 0, 1, 1, false);
                    }
                    // The label image 131 moves with the layout: onto the right button at x 306,
                    // or onto the single centred button at x 207 when milgi is 8.
                    if (game.player.get(0).milgi != 8)
                        SImage.texImage.draw(gl, 131, 306, 479, 66, 31, 66, 31, 0, 1, 1, false);
                    else
                        SImage.texImage.draw(gl, 131, 207, 479, 66, 31, 66, 31, 0, 1, 1, false);
                }
                break;
            default:
                break;
        }
    }


}
