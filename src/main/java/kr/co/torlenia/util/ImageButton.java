/*
 * Builds a pressable button from one or more texture images, each kept as one entry across the
 * parallel per-image lists, plus a touch box that is the union of their rectangles relative to the
 * button origin. The shorter addImage overloads look up width and height from a texture chosen by
 * the type code, then pass them to the eight-argument form, which records the entry and grows the
 * box. prog must run each frame before checkTouch, because it stores the screen scale the hit test
 * uses and animates the press shrink that draw applies to every image.
 */
package kr.co.torlenia.util;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import kr.co.torlenia.fhyys.Texture;

public class ImageButton {

	/**
	 * Parallel lists, one element per added image: type code, texture id, offset, size and pivot.
	 * Every add appends to all eight lists, so they always have the same length and share indexes.
	 */
	ArrayList <Integer> m_anImageNo = new ArrayList <Integer>();
	ArrayList <Integer> m_anImageID = new ArrayList <Integer>();
	ArrayList <Integer> m_anX = new ArrayList <Integer>();
	ArrayList <Integer> m_anY = new ArrayList <Integer>();
	ArrayList <Integer> m_anW = new ArrayList <Integer>();
	ArrayList <Integer> m_anH = new ArrayList <Integer>();
	ArrayList <Integer> m_anCX = new ArrayList <Integer>();
	ArrayList <Integer> m_anCY = new ArrayList <Integer>();
	
	int drawX, drawY;
	/**
	 * Touch box in button-local units, inclusive at both ends, widened by each added image.
	 */
	int touchX0, touchY0;
	int touchX1, touchY1;
	/**
	 * 2 means not pressed. Any other value is the click type from the last matching checkTouch,
	 * and it makes prog shrink the button.
	 */
	int clickType;
	/**
	 * Offset added to the texture id when drawing type -1 entries.
	 */
	int addImage;
	
	/**
	 * Draw scale, which prog keeps between 0.85 and 1.0.
	 */
	float size;
	/**
	 * Screen scale from the last prog call. Both start at 0, so checkTouch can only match the
	 * origin until prog has run.
	 */
	float scaleX, scaleY;
	
	public ImageButton(int x, int y)
	{
		this.size = 1.0f;
		this.drawX = x;
		this.drawY = y;
		
		this.touchX0 = 0;
		this.touchY0 = 0;
		this.touchX1 = 0;
		this.touchY1 = 0;
		
		this.clickType = 2;
		this.addImage = 0;
	}
	
	/**
	 * align packs the horizontal pivot in its high nibble and the vertical pivot in its low
	 * nibble, each counted in half sizes. For example, align 0x12 on a 100x40 image gives cx =
	 * 1*100/2 = 50 and cy = 2*40/2 = 40.
	 */
	public void addImage(int type, int imageID, int drawX, int drawY, int align)
	{
		int w, h;
		int cx, cy;
		
		cx = (align >> 4) & 0x0f;
		cy = align & 0x0f;
		
		switch (type) {
		case 10:
			// Type 10 reads the even slot imageID*2 of the banner texture when that texture holds
			// enough entries. Otherwise it takes its size from the fixed menu image that draw also
			// falls back to.
			if( SImage.texBanner != null && SImage.texBanner.size() > imageID * 2 ){
				w = (int) SImage.texBanner.getWidth(imageID * 2);
				h = (int) SImage.texBanner.getHeight(imageID * 2);
			} else {
				w = (int) SImage.texMenu.getWidth(RR.menu.moregame04);
				h = (int) SImage.texMenu.getHeight(RR.menu.moregame04);
			}
			cx = cx * w / 2;
			cy = cy * h / 2;

			break;
		case 1:
			w = (int) SImage.texCard.getWidth(imageID);
			h = (int) SImage.texCard.getHeight(imageID);
			
			cx = cx * w / 2;
			cy = cy * h / 2;

			break;
			
		case -1:	//배너 이미지 추가
			// Same guard as type 10, but this reads the odd slot imageID*2+1, with the menu icon
			// as the fallback.
			if( SImage.texBanner != null && SImage.texBanner.size() > imageID * 2 ){
				w = (int) SImage.texBanner.getWidth(imageID*2 +1);
				h = (int) SImage.texBanner.getHeight(imageID*2 +1);
			} else {
				w = (int) SImage.texMenu.getWidth(RR.menu.icon);
				h = (int) SImage.texMenu.getHeight(RR.menu.icon);
			}
			cx = cx * w / 2;
			cy = cy * h / 2;
			
			break;
			
		// Any other type, including 0, takes its size from the menu texture. draw renders only
		// types -1, 0, 1 and 10, so entries of other types widen the touch box but are never
		// painted.
		default:
			w = (int) SImage.texMenu.getWidth(imageID);
			h = (int) SImage.texMenu.getHeight(imageID);
			
			cx = cx * w / 2;
			cy = cy * h / 2;

			break;
		}
		
		addImage(type, imageID, drawX, drawY, w, h, cx, cy);
	}
	
	//이미지 객체, 이미지 아이디, 이미지 x, 이미지 y, 이미지 중심좌표x, 이미지 중심 좌표y
	public void addImage(int type, int imageID, int drawX, int drawY, int cx, int cy)
	{
		int width;
		float height;
		switch (type) {
		case 10:
			if( SImage.texBanner != null && SImage.texBanner.size() > imageID * 2 ){
				width = (int) SImage.texBanner.getWidth(imageID * 2);
				height = SImage.texBanner.getHeight(imageID * 2);
			} else {
				width = (int) SImage.texMenu.getWidth(RR.menu.moregame04);
				height = SImage.texMenu.getHeight(RR.menu.moregame04);
			}
			break;
		case 1:
			width = (int) SImage.texCard.getWidth(imageID);
			height = SImage.texCard.getHeight(imageID);
			
			break;
			
		case -1:	//배너 이미지 추가
			if( SImage.texBanner != null && SImage.texBanner.size() > imageID * 2 ){
				width = (int) SImage.texBanner.getWidth(imageID*2 +1);
				height = SImage.texBanner.getHeight(imageID*2 +1);
			} else {
				width = (int) SImage.texMenu.getWidth(RR.menu.icon);
				height = SImage.texMenu.getHeight(RR.menu.icon);
			}
			break;
			
		default:
			width = (int) SImage.texMenu.getWidth(imageID);
			height = SImage.texMenu.getHeight(imageID);
			
			break;
		}
		
		addImage(type, imageID, drawX, drawY, width, (int)height ,cx, cy);
	}	
	
	//이미지 객체, 이미지 아이디, 이미지 x, 이미지 y, 이미지 w, 이미지 h, 이미지 중심좌표x, 이미지 중심 좌표y
	public void addImage(int type, int imageID, int drawX, int drawY, int w, int h,
			int cx, int cy) {
		// The first image sets the box outright, and later images only widen it. For example,
		// drawX 10, cx 50 and w 100 give x from 10-50 = -40 to 10+100-1-50 = 59.
		if (this.m_anImageNo.size() == 0) {
			this.touchX0 = drawX - cx;
			this.touchY0 = drawY - cy;
			this.touchX1 = drawX + w - 1 - cx;
			this.touchY1 = drawY + h - 1 - cy;
		} else {
			this.touchX0 = Math
					.min(touchX0, (drawX - cx));
			this.touchY0 = Math
					.min(touchY0, (drawY - cy));
			this.touchX1 = Math
					.max(touchX1, (drawX + w - 1 - cx));
			this.touchY1 = Math
					.max(touchY1, (drawY + h - 1 - cy));
		}

		this.m_anImageNo.add(type);
		this.m_anImageID.add(imageID);
		this.m_anX.add(drawX);
		this.m_anY.add(drawY);
		this.m_anW.add(w);
		this.m_anH.add(h);
		this.m_anCX.add(cx);
		this.m_anCY.add(cy);
	}

	int clipX0, clipY0;
	int clipX1, clipY1;
	/**
	 * Stores an inclusive clip rectangle, so x 20 with w 100 gives 20 to 119.
	 */
	public void setClip( int x, int y, int w, int h ){
		clipX0 = x;
		clipY0 = y;
		clipX1 = x + (w-1);
		clipY1 = y + (h-1);
	}
	
	/**
	 * Selects the offset added to each type -1 entry's id at draw time.
	 */
	public void setImage( int imageNum ){
		addImage = imageNum;
	}
	
	/**
	 * The touch box is offset by the button position and multiplied by the current scale, so it
	 * can be compared with raw touch coordinates. A hit keeps the given click type; a miss resets
	 * it to 2, which lets prog grow the button back.
	 */
	public boolean checkTouch( float x, float y, int clickType ){
		
		if ( (this.drawX + this.touchX0) * scaleX <= x
				&& x <= (this.drawX + this.touchX1) * scaleX) {
			if ( (this.drawY + this.touchY0) * scaleY <= y
					&& y <= (this.drawY + this.touchY1) * scaleY) {
				this.clickType = clickType;
				return true;
			}
		}
		this.clickType = 2;

		return false;
	}
	
	/**
	 * Called once per frame. It stores the scale for checkTouch and moves size by 0.03 toward 0.85
	 * while pressed, or toward 1.0 otherwise. A press therefore shrinks the button from 1.0 to the
	 * floor in about five frames.
	 */
	public void prog(float dScaleX, float dScaleY) {
		this.scaleX = dScaleX;
		this.scaleY = dScaleY;
		
		if ( clickType != 2 ) {
			this.size = this.size - 0.03f;
			if (this.size < 0.85f) {
				this.size = 0.85f;
			}
		} else {
			this.size = this.size + 0.03f;
			if (this.size > 1.0f) {
				this.size = 1.0f;
			}
		}
	}
	
	public void draw(GL10 gl){
		draw( gl, 0, 0 );
	}
	
	/**
	 * cx and cy shift the whole button. Each image's offset is multiplied by size, and size is
	 * also passed as the draw scale together with the stored pivot, so the images shrink toward
	 * their pivots and toward the button origin at the same rate.
	 */
	public void draw(GL10 gl, int cx, int cy) {
		for (int i = 0; i < this.m_anImageNo.size(); i++) {
			int id = this.m_anImageID.get(i);

			switch (this.m_anImageNo.get(i)) {
			case -1:
				// Draws slot (id + addImage)*2+1 of the banner texture, or the menu icon when the
				// banner texture is absent or too small.
				if ( SImage.texBanner != null && SImage.texBanner.size() > id * 2) {
					SImage.texBanner.draw(gl, (id + addImage)* 2 + 1, 
							cx + this.drawX + this.m_anX.get(i) * size, 
							cy + this.drawY + this.m_anY.get(i) * size, 
							this.m_anW.get(i), this.m_anH.get(i),
							this.m_anW.get(i), this.m_anH.get(i), 
							0.0f, size, size, 
							this.m_anCX.get(i), this.m_anCY.get(i), 1.0f );
					
				} else {
					SImage.texMenu.draw(gl, RR.menu.icon, 
							cx + this.drawX + this.m_anX.get(i) * size, 
							cy + this.drawY + this.m_anY.get(i) * size, 
							this.m_anW.get(i), this.m_anH.get(i),
							this.m_anW.get(i), this.m_anH.get(i), 
							0.0f, size, size, 
							this.m_anCX.get(i), this.m_anCY.get(i), 1.0f );
				}
				
				break;
				
			case 0:
				SImage.texMenu.draw(gl, id, 
						cx + this.drawX + this.m_anX.get(i) * size, 
						cy + this.drawY + this.m_anY.get(i) * size, 
						this.m_anW.get(i), this.m_anH.get(i),
						this.m_anW.get(i), this.m_anH.get(i), 
						0.0f, size, size, 
						this.m_anCX.get(i), this.m_anCY.get(i), 1.0f );
				
				break;

			case 1:
				SImage.texCard.draw(gl, id, 
						cx + this.drawX + this.m_anX.get(i) * size, 
						cy + this.drawY + this.m_anY.get(i) * size, 
						this.m_anW.get(i), this.m_anH.get(i),
						this.m_anW.get(i), this.m_anH.get(i), 
						0.0f, size, size, 
						this.m_anCX.get(i), this.m_anCY.get(i), 1.0f );
				
				break;

			case 10:
				if ( SImage.texBanner != null && SImage.texBanner.size() > id * 2) {
					SImage.texBanner.draw(gl, id * 2, 
							cx + this.drawX + this.m_anX.get(i) * size, 
							cy + this.drawY + this.m_anY.get(i) * size, 
							this.m_anW.get(i), this.m_anH.get(i),
							this.m_anW.get(i), this.m_anH.get(i), 
							0.0f, size, size, 
							this.m_anCX.get(i), this.m_anCY.get(i), 1.0f );
					
				} else {
					SImage.texMenu.draw(gl, RR.menu.moregame04, 
							cx + this.drawX + this.m_anX.get(i) * size, 
							cy + this.drawY + this.m_anY.get(i) * size, 
							this.m_anW.get(i), this.m_anH.get(i),
							this.m_anW.get(i), this.m_anH.get(i), 
							0.0f, size, size, 
							this.m_anCX.get(i), this.m_anCY.get(i), 1.0f );
				}
				break;
			}
		}
	}
}
