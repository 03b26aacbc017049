/*
 * Checks that Texture.DrawLine turns on the vertex array, sets the line width and draws, then
 * turns the array off, in that order, by recording its calls on a proxy GL.
 */
package kr.co.torlenia.fhyys;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;

public class TextureTest {
	@Test
	public void drawLineEnablesTheVertexArrayAndSetsItsWidthBeforeDrawing() {
		List<String> calls = new ArrayList<String>();
		GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, m, args) -> {
					// Only client-state, line width and draw calls are recorded, so any other GL
					// calls DrawLine makes don't change the expected list.
					if (m.getName().equals("glEnableClientState") || m.getName().equals("glDisableClientState"))
						calls.add(m.getName() + (((Integer) args[0]) == GL10.GL_VERTEX_ARRAY ? " vertex" : ""));
					else if (m.getName().equals("glLineWidth") || m.getName().equals("glDrawArrays"))
						calls.add(m.getName());
					return null;
				});
		new Texture("card.pkg").DrawLine(gl, 0, 0, 100, 100, 1, 0, 0, 1);
		assertEquals(List.of("glEnableClientState vertex", "glLineWidth", "glDrawArrays", "glDisableClientState vertex"), calls);
	}
}
