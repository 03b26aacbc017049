package kr.co.torlenia.iamgo;

public class FHSet
//버튼 그룹 - 켜진 창 이외에 전부 off, 
{
	enum
	GameState
	{
		Title,
		MoreGame,
		Menu,
		Game,
		Option
	}
	public static GameState game;
	public static GameState prevGame;
	
	public static int showy[] = new int[10];//메인
	public static boolean showaicard;
	public static boolean GameMenu, ItemPop;//게임메뉴판
	public static boolean Buy;									//아이템구매창
	public static boolean Set, Set_SOUND, Set_Adoff, Set_VIBE, Set_PUSH, Set_SPEED = true, Set_GPSIGN;
	public static boolean Shop;
	/**
	 * -1 means no popup is shown.
	 */
	public static int Popup = -1;
	
	
	/**
	 * True only when the item popup, game menu, shop and settings windows are all closed; Buy and
	 * Popup are not checked.
	 */
	public static boolean isOk()
	{
		return !ItemPop && !GameMenu && !Shop && !Set;//아이템창, 게임메뉴, 상점, 설정창이 모두 닫혀있을때 true임
	}
}
