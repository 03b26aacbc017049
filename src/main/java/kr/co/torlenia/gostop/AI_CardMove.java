/*
 * Animates a card toward a target point. SetMove stores the target y, enlarges the card and
 * derives per-frame speeds by dividing the distance by the frame count, and it sets the angle
 * through the AI_Physics setters. Move then calls the AI_Physics step methods once per frame until
 * y comes within two steps of the target.
 */
package kr.co.torlenia.gostop;

public class AI_CardMove extends AI_Physics {
	private int delay = 0; 
	private float limY;
	public boolean OnTouch = false;
	public boolean TurnAni = false;
	public boolean boomb;

	public float scaleX;
	public float scaleY;
	public boolean OnThis=false;
	public int Floor;
	public int temp;
	
	public int shake=0;
	
	
	public boolean check[] =new boolean [3];
	public boolean touch = false;
	
	public AI_CardMove() {
		MoveOK = false;
		arrive = false;
		boomb =false;
		shake=0;
		for(int i=0;i<3;i++)
			check[i] =false;
		
		scaleX = 1.0f;
		scaleY = 1.0f;
	}

	/**
	 * Counts only calls made while MoveOK is set, and returns true once more than frame such calls
	 * have happened; nothing in this class resets delay.
	 */
	public boolean Delay(int frame) {
		if (MoveOK)
			delay += 1;

		if (delay > frame)
			return true;
		else
			return false;
	}

	public void SetXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void SetMove(int floor, float x, float y, int frame) {
		limY=y;
		MoveOK = true;
		Floor =floor;
		

		scaleX = 2.5f;
		scaleY = 2.5f;
		SetAngle((y - this.y), (x - this.x));
		SetVx(distance(x, this.x, y, this.y) / frame);
		SetVy(distance(x, this.x, y, this.y) / frame);
	}

	public void Move() {
		if (MoveOK) {
			MoveX();
			MoveY();

			scaleX = 1.0f;
			scaleY = 1.0f;
		}

		// Arrival is judged on y alone, and only y is snapped. The check also runs when MoveOK is
		// already false.
		if (this.y-limY>0) {
			if (this.y <=limY-Vy*2){
				this.y=limY;
				MoveOK = false;
				arrive = true;				
			}
		}else{
			if (this.y>=limY-Vy*2){
				this.y=limY;
				MoveOK = false;
				arrive = true;				
			}
		}
	}
}
