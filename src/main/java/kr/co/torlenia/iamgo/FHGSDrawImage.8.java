package kr.co.torlenia.iamgo;

import javax.microedition.khronos.opengles.GL10;
import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Gostop;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.ImageButton;
import kr.co.torlenia.util.SImage;

public class FHGSDrawImage {

	private GL10 gl;
	private GameMain game;
	private Gostop don;

	// Draws a number, shifted left by a different offset depending on whether it exceeds the standard value
	private void NumLineup(GL10 gl, int amount, int standard, float x, float y) {
		if(amount > standard)
			DrawNum(15, amount, x-10, y-8, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
		else
			DrawNum(15, amount, x-14, y-8, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
	}

	// Image drawing
	private void Draw(int idx, float x, float y, float r, float g, float b, int anchor) {
		SImage.texAni.draw(gl, idx, x, y, SImage.texAni.getWidth(idx), SImage.texAni.getHeight(idx),
				SImage.texAni.getWidth(idx), SImage.texAni.getHeight(idx),
				r, g, b, anchor);
	}
	
	// draw card
	private void DrawC(int idx, float x, float y, float r, float g, float b, int anchor) {	
		// Card indices 50, 51 and 52 are each drawn with the image one below, so 52 uses image 51.
		// Lower indices go through unchanged.
		switch(idx) {
		case 50:
			idx--;
			break;
		case 51:
			idx--;
			break;
		case 52:
			idx--;
			break;
		}
		SImage.texCard.draw(gl, idx, x, y, 
				SImage.texCard.getWidth(idx), SImage.texCard.getHeight(idx),
				SImage.texCard.getWidth(idx), SImage.texCard.getHeight(idx),
				r, g, b, anchor);
	}

	/*
	 * Number drawing from a digit strip image (ten digits side by side)
	 */
	private void DrawNum(int col, int idx, float x, float y, float r, float g, float b, boolean ltr, int anchor) {
		// The strip holds ten digits side by side, so one digit is a tenth of the image width.
		float width = SImage.texImage.getWidth(col+98) / 10f;
		float height = SImage.texImage.getHeight(col+98);
		// len is the digit count, taken from the decimal text of idx.
		int len = String.valueOf(idx).length();
		int num[] = new int[len];
		// Digits are split highest first. For 507 (len 3), div 100 gives 5 leaving 7, div 10 gives
		// 0, and div 1 gives 7.
		for(int i=0; i<len; i++) {
			int div = (int) Math.pow(10, len-i-1);
			num[i] = idx / div;
			idx -= num[i]*div;
		}
		for(int i=0; i<len; i++) {
			// When ltr is set, the last digit lands at x and the rest sit to its left. With len 3
			// the first digit starts at x-2*width.
			if(ltr)
				SImage.texImage.draw(gl, col+98, x+i*width-width*(len-1), y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
			else
				SImage.texImage.draw(gl, col+98, x+i*width, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
		}
	}

	/*
	 * Long type number drawing
	 */
	private void DrawNumL(int col, long idx, float x, float y, float r, float g, float b, boolean ltr, int anchor) {
		float width = SImage.texImage.getWidth(col+98) / 10f;
		float height = SImage.texImage.getHeight(col+98);
		int len = String.valueOf(idx).length();
		int num[] = new int[len];
		for(int i=0; i<len; i++) {
			long div = (long) Math.pow(10, len-i-1);
			num[i] = (int) (idx / div);
			idx -= num[i]*div;
		}
		for(int i=0; i<len; i++) {
			if(ltr)
				SImage.texImage.draw(gl, col+98, x+i*width-width*(len-1), y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
			else
				SImage.texImage.draw(gl, col+98, x+i*width, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
		}
	}

	/*
	 * Long type number drawing
	 * Extra spacing (adj_x) between the digits
	 */
	private void DrawNumL(int col, long idx, float adj_x, float x, float y, float r, float g, float b, boolean ltr, int anchor) {
		float width = SImage.texImage.getWidth(col+98) / 10f;
		// Each digit advances by its own width plus adj_x, so a negative adj_x overlaps the
		// digits.
		float step = width + adj_x;
		float height = SImage.texImage.getHeight(col+98);
		int len = String.valueOf(idx).length();
		int num[] = new int[len];
		for(int i=0; i<len; i++) {
			long div = (long) Math.pow(10, len-i-1);
			num[i] = (int) (idx / div);
			idx -= num[i]*div;
		}
		for(int i=0; i<len; i++) {
			// The whole run ends one step left of x. With step 17 and len 4, the digits start at
			// x-68, x-51, x-34 and x-17.
			if(ltr)
				SImage.texImage.draw(gl, col+98, x+i*step-step*len, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
			else
				SImage.texImage.draw(gl, col+98, x+i*step, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
		}
	}

	/*
	 * Number drawing with a comma image every three digits
	 * Digits are drawn from the lowest one upwards
	 */
	private void DrawNum(int col, int comma, int idx, float x, float y, float r, float g, float b, boolean ltr, int anchor) {
		float width = SImage.texImage.getWidth(col+98) / 10f;
		float height = SImage.texImage.getHeight(col+98);
		int len = String.valueOf(idx).length();
		int num[] = new int[len];
		for(int i=0; i<len; i++)
			num[i] = (idx / (int) Math.pow(10, i)) % 10;
		float diff = 0;
		for(int i=0; i<len; i++) {
			// A comma goes before every third digit counted from the ones place. diff carries the
			// widths of all commas so far, so the higher digits shift past them.
			if(i != 0 && i % 3 == 0) {
				diff += SImage.texImage.getWidth(comma+133);
				if(ltr)
					SImage.texImage.draw(gl, comma+133, x-i*width-diff+width, y+height/1.5f,
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							0, 1, 1, false);
				else
					SImage.texImage.draw(gl, comma+133, x+i*width+diff+width, y+height/1.5f,
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							0, 1, 1, false);
			}
			if(ltr)
				SImage.texImage.draw(gl, col+98, x-i*width-diff, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
			else
				SImage.texImage.draw(gl, col+98, x+i*width+diff, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
		}
	}

	/*
	 * Long type number drawing with a comma image every three digits
	 * Digits are drawn from the lowest one upwards
	 */
	private void DrawNumL(int col, int comma, long idx, float x, float y, float r, float g, float b, boolean ltr, int anchor) {
		float width = SImage.texImage.getWidth(col+98) / 10f;
		float height = SImage.texImage.getHeight(col+98);
		int len = String.valueOf(idx).length();
		int num[] = new int[len];
		for(int i=0; i<len; i++) {
			// Same lowest-first split as the int version, using long division so values past the
			// int range keep all their digits.
			num[i] = (int) ((idx / (long) Math.pow(10, i)) % 10);
		}
		float diff = 0;
		for(int i=0; i<len; i++) {
			if(i != 0 && i % 3 == 0) {
				diff += SImage.texImage.getWidth(comma+133);
				if(ltr)
					SImage.texImage.draw(gl, comma+133, x-i*width-diff+width, y+height/1.5f,
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							0, 1, 1, false);
				else
					SImage.texImage.draw(gl, comma+133, x+i*width+diff+width, y+height/1.5f,
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							SImage.texImage.getWidth(comma+133), SImage.texImage.getHeight(comma+133),
							0, 1, 1, false);
			}
			if(ltr)
				SImage.texImage.draw(gl, col+98, x-i*width-diff, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
			else
				SImage.texImage.draw(gl, col+98, x+i*width+diff, y, width, height,
						width + num[i]*width, height,
						r, g, b, anchor);
		}
	}

	/*
	 * Draws a number with per-digit images of their own widths and a comma among every three digits
	 * base + 10 is the comma image, base + 11 the unit image drawn when separateSize is 0
	 */
	private void DrawNumFit(int separateSize, int base, long num, float x, float y, int anchor) {
		String text = String.valueOf(num);
		float height = SImage.texImage.getHeight(base);

		float[] image_size = new float[text.length()];

		float sub_x = 0;
		float total_width = 0;
		for(int idx = 0; idx < text.length(); idx++) {
			// Subtracting 48, the code of '0', turns each character into its digit value, which
			// picks that digit's own image.
			int target = (int) text.charAt(idx) - 48;

			image_size[idx] = SImage.texImage.getWidth(base + target);
			total_width += image_size[idx];
		}

		// Integer division counts the comma slots reserved in the total width, so "1234567"
		// reserves 2.
		float temp = text.length() / 3;
		total_width += temp * SImage.texImage.getWidth(base + 10);
		total_width += (separateSize == 0) ? SImage.texImage.getWidth(base + 11) : 0;
		// The anchor's low four bits shift y and the next four shift x. Values 0 and 1 leave the
		// position as is, and 2 and 3 move it back by one height or one full width.
		float sub_y = y - height * (((int) (anchor & 0xf)) >> 1);
		float sub_x_copy = x - total_width * (((int) ((anchor >> 4) & 0xf)) >> 1);
		for(int idx = 0; idx < text.length(); idx++) {
			SImage.texImage.draw(gl, base + (int) text.charAt(idx) - 48, sub_x_copy + sub_x, sub_y, 1, 1);
			sub_x += image_size[idx];
			// A comma follows a digit when the number of digits left, counting this one, is 4, 7
			// and so on, and never after the last. "1234567" gets commas after the 1 and the 4.
			if(idx < text.length() - 1 && (text.length() - idx) % 3 == 1) {
				SImage.texImage.draw(gl, base + 10, sub_x_copy + sub_x,
						sub_y + height - SImage.texImage.getHeight(base + 10) * 0.5f, 1, 1);
				sub_x += SImage.texImage.getWidth(base + 10);
			}
		}

		// The unit image follows the last digit, aligned to the digits' bottom edge.
		if(separateSize == 0)
			SImage.texImage.draw(gl, base + 11, sub_x_copy + sub_x,
					sub_y + height - SImage.texImage.getHeight(base + 11), 1, 1);
	}

	// buttons created
	public void makeButton() {
		// The header holds two values per button, so the button count is half its length.
		SImage.imageButton = new ImageButton[SImage.m_nIBHeader.length / 2];
		int idxSt = 0;
		for(int i = 0; i < SImage.imageButton.length; i++) {
			SImage.imageButton[i] = new ImageButton(SImage.m_nIBHeader[i * 2],
					SImage.m_nIBHeader[i * 2 + 1]);
			// m_nIBLink[i] says how many five-value records in m_nIBData belong to button i. idxSt
			// is the running record offset, so the records must be stored in button order.
			for(int j = idxSt; j < SImage.m_nIBLink[i] + idxSt; j++)
				SImage.imageButton[i].addImage(SImage.m_nIBData[j * 5],
						SImage.m_nIBData[j * 5 + 1],
						SImage.m_nIBData[j * 5 + 2],
						SImage.m_nIBData[j * 5 + 3],
						SImage.m_nIBData[j * 5 + 4]);
			idxSt += SImage.m_nIBLink[i];
		}
	}

	/*
	 * Popup drawing
	 * A negative idx draws nothing and moves on to the next stage instead
	 */
	public void DrawPopup(int idx) {
		int result = 0;
		int i = 0;
		if(idx < 0) {
			// Only when every opponent from index 1 on has no money left are all of them refilled,
			// the game saved and the level reset to 1.
			if(game.don.AllClear) {
				for(int j=1; j<game.don.aiLock.length; j++)
					if(game.don.aiMoney[j] > 0)
						result++;
				if(result == 0) {
					for(int j=1; j<game.don.aiLock.length; j++)
						game.don.aiMoney[j] = 1000000000;
					MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(2000, "모두 클리어하여 스테이지를 초기화합니다."));
					game.Save();
					game.don.Level = 1;
				}
			} else {
				// Opponents are scanned in order up to the first one still holding money. An
				// unlocked one with no money before it opens popup 4 at that level with its money
				// and returns.
				for(i=1; i<game.don.aiLock.length; i++) {
					if(game.don.aiMoney[i] > 0) {
						break;
					} else if(game.don.aiLock[i] == 0) {
						FHSet.Popup = 4;
						don.Level = i;
						game.player.get(1).Money = game.don.aiMoney[i];
						game.LevelUp();
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 3, 0));
						return;
					}
				}
				// Running past every opponent sets the level to one past the last index before
				// levelling up.
				if(i == game.don.aiLock.length) {
					don.Level = i;
					game.LevelUp();
				}
			}
			return;
		}
		else {
			if(idx == 2) {
				// Popup 2 stretches the background vertically by the banner's height scaled to the
				// screen height.
				float adj_y = (SImage.bannerPixel[1]*1000/SImage.m_nLCDHeight + 350) / 361f;
				SImage.texMenu.draw(gl, 85, 0, 0, 1, adj_y);
			} else
				SImage.texMenu.draw(gl, 85, 0, 0, 1, 1);
		}
		switch(idx) {
		case 0:
			SImage.texMenu.draw(gl, don.Level+30, 29, 326, 1, 1);
			SImage.texMenu.draw(gl, 94, 210, 378, 1, 1); // lable
			DrawNumL(12, game.SumPandon, -3, 502, 375, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			DrawNumL(12, game.don.aiMoney[don.Level], -3, 502, 460, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			for(i=54; i<56; i++)
				SImage.imageButton[i].draw(gl);
			// The extra button is shown only below the last three money slots and when
			// FHView.isTJavailable() returns true.
			if(don.Level < (game.don.aiMoney.length-3) && FHView.isTJavailable()) {
				SImage.imageButton[62].draw(gl);
			}
			break;
		case 1:
			SImage.texMenu.draw(gl, 95, 142, 372, 1, 1); // lable
			SImage.imageButton[56].draw(gl);
			break;
		case 2:
			// The banner height scaled per thousand of screen height; half of it lifts the label
			// and buttons.
			int dy = SImage.bannerPixel[1]*1000/SImage.m_nLCDHeight;
			SImage.texMenu.draw(gl, 96, 152, 415-dy/2, 1, 1); // lable
			for(i=57; i<59; i++)
				SImage.imageButton[i].draw(gl, 0, dy/2);
			break;
		case 3:
			SImage.texMenu.draw(gl, don.Level+30, 29, 326, 1, 1);
			SImage.texMenu.draw(gl, 1, 45, 391, 1, 1); // lable
			SImage.texMenu.draw(gl, 97, 210, 378, 1, 1); // lable
			DrawNumL(12, game.don.aiMoney[don.Level], -3, 502, 460, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			SImage.imageButton[59].draw(gl);
			break;
		case 4:
			// Popup 4 shows the previous level, so both its image and its money use Level-1.
			SImage.texMenu.draw(gl, don.Level+29, 29, 326, 1, 1);
			SImage.texMenu.draw(gl, 1, 45, 391, 1, 1); // lable
			SImage.texMenu.draw(gl, 97, 210, 378, 1, 1); // lable
			DrawNumL(12, game.don.aiMoney[don.Level-1], -3, 502, 460, 0, 1, 1, true, EnumValue.DRAW_TOP | EnumValue.DRAW_LEFT);
			SImage.imageButton[59].draw(gl);
			break;
		case 5:
			SImage.texMenu.draw(gl, 98, 142, 372, 1, 1);
			SImage.imageButton[56].draw(gl);
			break;
		case 6:
			SImage.texMenu.draw(gl, 99, 102, 372, 1, 1);
			for(i=60; i<62; i++)
				SImage.imageButton[i].draw(gl);
			break;
		}
	}

	public void DrawGameMenu() {}

	public void DrawSetting() {}

	public void PlayPalssa(int idx) {}

	public void DrawBuy() {}

	public void DrawShop() {}

}
