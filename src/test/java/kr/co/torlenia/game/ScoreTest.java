package kr.co.torlenia.game;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

import kr.co.torlenia.gostop.AI_Card;

public class ScoreTest {
	@Test
	public void chodanCountsBesideChungdan() {
		Player p = new Player(false);
		for (int id : new int[] {22, 34, 38, 14, 18, 26})	// 청단 and 초단
			p.ddi.add(new AI_Card(id));
		p.Score(new ArrayList<AI_Card>());
		assertEquals(3 + 3 + 2, p.score);	// two ribbon sets, and 2 for six ribbons
		// Each set puts 3 in its own si slot, so the total counts 3 twice, not once.
		assertEquals(3, p.si[3]);	// 청단
		assertEquals(3, p.si[5]);	// 초단, in its own slot
	}
}
