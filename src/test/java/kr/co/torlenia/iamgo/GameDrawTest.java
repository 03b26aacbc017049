package kr.co.torlenia.iamgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kr.co.torlenia.game.EnumValue.GameLoof;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.gostop.AI_Card;
import kr.co.torlenia.util.SImage;

/** What the game screen draws, read from the GL calls of one pass of FHGSDrawImage. */
@RunWith(RobolectricTestRunner.class)
public class GameDrawTest {
	/** Each quad drawn: its vertices (x, y, z four times) and texture coordinates (u, v four times). */
	final ArrayList<float[][]> quads = new ArrayList<float[][]>();
	FloatBuffer vertices, coords;
	/**
	 * Keeps the buffers the pointer calls set and copies them at each draw, because a drawer may
	 * refill one buffer for every quad.
	 */
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (p, m, a) -> {
		switch (m.getName()) {
		case "glVertexPointer": vertices = (FloatBuffer) a[3]; break;
		case "glTexCoordPointer": coords = (FloatBuffer) a[3]; break;
		case "glDrawArrays":
			float[] v = new float[12], t = new float[8];
			// Absolute get: it copies without moving the buffer's position.
			vertices.get(0, v);
			coords.get(0, t);
			quads.add(new float[][] { v, t });
			break;
		}
		Class<?> r = m.getReturnType();
		// Methods with a primitive result must get a value of that type. Returning null there
		// would throw.
		return r == boolean.class ? false : r == int.class ? 0 : null;
	});

	/** A game on the first opponent, and a drawer for its screen on the recording GL. */
	FHGSDrawImage startGame(Device d) {
		// 396 = 300 + 166 - 70, the middle of opponent 0's 140-high image at y 300.
		d.tapMenu(150, 396 - SImage.scrollY);
		// (410, 610) is button 55, start, in the popup.
		d.tapMenu(410, 610);
		assertEquals(FHSet.GameState.Game, FHSet.game);
		return new FHGSDrawImage(gl, d.render.game, d.render.don);
	}

	/** The quads whose top left corner is at (x, y). */
	ArrayList<float[][]> at(float x, float y) {
		ArrayList<float[][]> r = new ArrayList<float[][]>();
		for (float[][] q : quads)
			if (q[0][6] == x && q[0][7] == y)
				r.add(q);
		return r;
	}

	/** The digit a one-digit DrawNum of strip col drew at (x, y). */
	int digit(int col, float x, float y) {
		ArrayList<float[][]> q = at(x, y);
		assertEquals(1, q.size());
		// Strip col + 98 holds ten digits side by side, each a tenth of its width.
		float w = SImage.texImage.getWidth(col + 98) / 10f;
		// [1][4] is the u of the top-left vertex. Multiplied by widthp it gives the pixel x, and
		// dividing by the digit width gives the digit.
		return Math.round(q.get(0)[1][4] * SImage.texImage.widthp[col + 98] / w);
	}

	@Test
	public void theItemPopupShowsEachSkillsCountInItsOwnSlotAndEveryCutCardIsDrawn() throws Exception {
		Device d = Device.start().toMenu();
		FHGSDrawImage draw = startGame(d);
		GameMain g = d.render.game;

		// the second row's last two slots are skills 10 and 11
		g.player.get(0).Skill.get(10).number = 3;
		g.player.get(0).Skill.get(11).number = 7;
		draw.DrawItemPop();
		assertEquals(3, digit(17, 329, 465));
		assertEquals(7, digit(17, 385, 465));

		// two cut cards on their way to the floor
		assertTrue(d.frames(300, () -> g.loof == GameLoof.Turn));
		// Only the two test cards should be drawn.
		g.giri.clear();
		float[][] at = { { 111, 333 }, { 222, 444 } };
		for (float[] p : at) {
			AI_Card c = new AI_Card(5);
			c.SetXY(p[0], p[1]);
			// Scale 1, so the drawn size is the image size.
			c.scaleX = c.scaleY = 1;
			g.giri.add(c);
		}
		quads.clear();
		draw.DrawGameAll();
		float w = SImage.texCard.getWidth(5), h = SImage.texCard.getHeight(5);
		for (float[] p : at)
			assertEquals(1, at(p[0] - w / 2, p[1] - h / 2).size());
	}
}
