package kr.co.torlenia.stub;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES context (GL10): every call is answered with a default (nothing drawn, 0, false or null); glGenTextures leaves the ids at 0.
 */
public class StubGL {
	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(StubGL.class.getClassLoader(),
				new Class<?>[] { GL10.class }, (proxy, m, args) -> {
					if (m.getName().equals("equals")) return proxy == args[0];
					if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
					if (m.getName().equals("toString")) return "StubGL";
					Class<?> t = m.getReturnType();
					return t == void.class ? null : Array.get(Array.newInstance(t, 1), 0);
				});
	}
}
