package kr.co.torlenia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Images of an asset container (the format Texture.load reads), decoded as bitmaps and scaled to
 * the screen by width/480 and height/800, for views that draw in the 480x800 layout.
 */
public class PKGImage {
	private static final String[] CHUNK = { "IHDR", "PLTE", "IDAT" };
	private Bitmap[] images;

	public PKGImage(Context context, String filename) {
		int w = context.getResources().getDisplayMetrics().widthPixels;
		int h = context.getResources().getDisplayMetrics().heightPixels;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Keeps the decoded pixel size, so the only scaling is the screen ratio below.
		options.inScaled = false;
		try {
			DataInputStream is = new DataInputStream(context.getAssets().open(filename));
			// Layout: an int count, then for each image an int length and that many bytes. Ints
			// are big-endian, as DataInputStream reads them.
			images = new Bitmap[is.readInt()];
			for (int i = 0; i < images.length; i++) {
				byte[] data = new byte[is.readInt()];
				is.readFully(data);
				byte[] png = toPNG(data);
				Bitmap bmp = BitmapFactory.decodeByteArray(png, 0, png.length, options);
				// The integer product comes first. On 720x1280, a 100x50 image becomes 150x80.
				// max(1, ..) keeps a tiny image from scaling to width or height 0, which
				// createScaledBitmap rejects.
				images[i] = Bitmap.createScaledBitmap(bmp, Math.max(1, bmp.getWidth() * w / 480),
						Math.max(1, bmp.getHeight() * h / 800), true);
				// createScaledBitmap can return its source when the size is unchanged. Recycling
				// then would destroy the kept image.
				if (images[i] != bmp) bmp.recycle();
			}
			is.close();
		} catch (IOException e) {
			// A failed read leaves later entries null, or leaves images null if the count was
			// never read. remove() copes with both.
			DLog.e("PKGImage", filename + ": " + e);
		}
	}

	// Each record is a run of [int n][type byte][data and CRC, n-1 bytes]; the signature, the
	// length (n-5) and name of each chunk and the IEND chunk are put back around them.
	private static byte[] toPNG(byte[] data) throws IOException {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(png);
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n' });
		// ByteArrayInputStream reports exactly the bytes left, so the loop ends at the end of the
		// record.
		while (in.available() > 0) {
			int n = in.readInt();
			// The type byte indexes CHUNK. Any value outside 0..2 throws
			// ArrayIndexOutOfBoundsException.
			String type = CHUNK[in.readByte()];
			byte[] chunk = new byte[n - 1];
			in.readFully(chunk);
			// n counts the type byte, the data and the 4-byte CRC. n 18 means 17 bytes read and 13
			// data bytes, so 13 is written.
			out.writeInt(n - 5);
			out.writeBytes(type);
			out.write(chunk);
		}
		out.writeInt(0);
		out.writeBytes("IEND");
		// CRC of the empty IEND chunk. It is the same in every PNG.
		out.writeInt(0xAE426082);
		return png.toByteArray();
	}

	public Bitmap get(int idx) {
		return images[idx];
	}

	public void remove() {
		if (images == null) return;
		for (int i = 0; i < images.length; i++)
			if (images[i] != null) images[i].recycle();
		images = null;
	}
}
