/*
 * Moves a popup in y from a start point toward target_y, holds it there for a set number of
 * frames, then shifts it by an offset and reports arrival; state flips between 0 and 1 on each
 * InitPop.
 */
package kr.co.torlenia.game;

import kr.co.torlenia.gostop.AI_Physics;

//=========================================//
// 팝업이 나오고 없어지기까지의 컨트롤러
// InitPop 할 때마다 상태 0, 1 이 바뀐다.
//=========================================//

public class Popup extends AI_Physics
{
	public int state = 0; //0 ~ 1
	
	private float limy;
	private int temp;
	
	public boolean arrive;
	
	public void InitPop(float x, float y, float target_x, float target_y)
	{
		this.x = x;
		this.y = y;
		this.limy = target_y;
		temp = 0;
		state++;
		
		if(state > 1)
			state = 0;
		
		arrive = false;
		
		SetAngle(target_y - y, target_x - x);
		SetVy(distance(target_x, x, target_y, y) / 10);
	}
	
	/**
	 * The sign of angle sets whether y must climb or fall to reach limy; once past it, y is
	 * snapped back each frame until Frame frames are counted.
	 */
	public void Move(int Frame, int extray)
	{
		if(angle > 0)
		{
			if(!arrive)
			{
				if(y < limy)
					NoArrive();
				else
				{
					ArriveDelay();
					Arrive(Frame, -extray);
				}
			}
		}
		else
		{
			if(!arrive)
			{
				if(y > limy)
					NoArrive();
				else
				{
					ArriveDelay();
					Arrive(Frame, extray);
				}
			}
		}
		
	}
	
	private void NoArrive()
	{
		if(!arrive)
			MoveY();
	}
	
	private void ArriveDelay()
	{
		if(!arrive)
		{
			y = limy;
			temp++;
		}
	}
	
	private void Arrive(int arriveTime, int exPosY)
	{
		if(temp == arriveTime)
		{
			arrive = true;
			y = y + exPosY;
			temp = 0;
		}
	}
}
