package kr.co.torlenia.gostop;

import java.util.Random;

public class AI_Gostop {
	
	/* 함수명 : go
	** 역할 : 컴퓨터 플레이어의 고/스톱 결정
	** 기능 : 주어진 번호(1~7)에 따라서 고를 진행할지 스톱을 해야할지를 결정
	** 반환 : 고 여부
	*/
	public boolean go(int num, int vic_num, boolean[] caution){
		switch(num)
		{
		case 1: 
			return go1(vic_num, caution);
		case 2: 
			return go2(vic_num, caution);
		case 3: 
			return go3(vic_num, caution);
		case 4: 
			return go4(vic_num, caution);
		case 5: 
			return go5(vic_num, caution);
		case 6: 
			return go6(vic_num, caution);
		case 7: 
			return go7(vic_num, caution);
		}
		
		return false;
	}
	
	private boolean go1(int vic_num, boolean[] caution){
		// At 2, the go is refused when any caution flag is set. Below 2 it is always go and above
		// it is always stop.
		if(vic_num==2)
		{
			//패의 상태 점검
			for(int i=0; i<caution.length; i++)
			{
				//위험패 발견시
				if(caution[i]==true)
				{
					//위험패 보유함
					return false;
				}
			}
			
			return true;
		}
		
		return (vic_num<=2) ? true : false;
	}

	private boolean go2(int vic_num, boolean[] caution){
		Random r = new Random();
		
		if(vic_num==2)
		{
			//패의 상태 점검
			for(int i=0; i<caution.length; i++)
			{
				//위험패 발견시
				if(caution[i]==true)
				{
					//위험패 보유함
					return false;
				}
			}
			
			return true;
		}
		
		//3이면 20% 확률로 go 아니면 stop
		if(vic_num==3)
			return (r.nextInt(100)>=80) ? true : false;
		
		return (vic_num<=3) ? true : false;
	}
	
	private boolean go3(int vic_num, boolean[] caution){
		Random r = new Random();
		
		//3이면 40% 확률로 go 아니면 stop
		if(vic_num==3)
			return (r.nextInt(100)>=60) ? true : false;
		
		//4이면 20% 확률로 go 아니면 stop
		if(vic_num==4)
			return (r.nextInt(100)>=80) ? true : false;
		
		return (vic_num<=4) ? true : false;
	}

	private boolean go4(int vic_num, boolean[] caution){
		Random r = new Random();
		
		//3이면 60% 확률로 go 아니면 stop
		if(vic_num==3)
			return (r.nextInt(100)>=40) ? true : false;
		
		//4이면 40% 확률로 go 아니면 stop
		if(vic_num==4)
			return (r.nextInt(100)>=60) ? true : false;
		
		return (vic_num<=4) ? true : false;
	}
	
	private boolean go5(int vic_num, boolean[] caution){
		Random r = new Random();
		
		//3이면 80% 확률로 go 아니면 stop
		if(vic_num==3)
			return (r.nextInt(100)>=20) ? true : false;
		
		//4이면 60% 확률로 go 아니면 stop
		if(vic_num==4)
			return (r.nextInt(100)>=40) ? true : false;
		
		// Above 4, go happens 20% of the time (nextInt(100) >= 80).
		return (vic_num<=4) ? true : chance(r, 80);
	}
	
	private boolean go6(int vic_num, boolean[] caution){
		Random r = new Random();
		
		//3이면 항상 stop
		if(vic_num==3)
			return (r.nextInt(100)>=100) ? true : false;
		
		//4이면 20% 확률로 go 아니면 stop
		if(vic_num==4)
			return (r.nextInt(100)>=80) ? true : false;
		
		// Above 4, go happens 30% of the time.
		return (vic_num<=4) ? true : chance(r, 70);
		
		
	}

	private boolean go7(int vic_num, boolean[] caution){
		
		return false;
	}

	/**
	 * Returns true with probability (100-stopPercent)%. For example, stopPercent=70 gives 30%.
	 */
	private boolean chance(Random r, int stopPercent){
			return (r.nextInt(100)>=stopPercent) ? true : false;
	}

}
