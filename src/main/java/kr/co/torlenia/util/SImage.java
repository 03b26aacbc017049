package kr.co.torlenia.util;

import kr.co.torlenia.fhyys.Texture;

/**
 * Shared images, the menu buttons and the load state.
 */
public class SImage {
	// 이미지 (Render loads them on the GL thread; RR numbers their images)
	public static Texture texAni = new Texture("ani.pkg");
	/**
	 * Each Texture only names its container here. The images arrive when load is called.
	 */
	public static Texture texGame = new Texture("game.pkg");
	public static Texture texCard = new Texture("card.pkg");
	public static Texture texImage = new Texture("image.pkg");
	public static Texture texMenu = new Texture("menu.pkg");

	// 배너 (MainActivity message 1000)
	public static Texture texBanner = null;
	/**
	 * Entry i of strIcon, strBanner and strBannerLink belongs to banner i (banner0.pkg,
	 * banner0_icon.png, banner0.php).
	 */
	public static String[] strIcon, strBanner, strBannerLink;
	public static String strMainURL;
	/**
	 * nImageCount, not the arrays' length, tells how many banners are valid. An empty list sets it
	 * to 0 and leaves the arrays as they were.
	 */
	public static int nImageCount;

	/**
	 * [0] is the width and [1] the height in pixels. FHView sizes its placeholder from them.
	 */
	public static int[] bannerPixel = new int[2];
	public static int m_nLCDWidth, m_nLCDHeight;

	// 로딩: Texture.load counts each image into m_nLoadIdx; m_nLoadMax starts at the number of
	// images the five Texture.load calls load (RR: 247 + 123 + 53 + 147 + 103).
	public static int m_nLoadIdx;
	/**
	 * 247 + 123 + 53 + 147 + 103 = 673. Device.start resets it to the same number, so change both
	 * together.
	 */
	public static int m_nLoadMax = 673;
	/**
	 * Static, so it outlives the activity. Device.start resets it to 0 to act as a fresh install.
	 */
	public static int m_nLoadState;

	// 메뉴 리스트 스크롤 (0..2203)
	public static int scrollY;

	// 버튼 (FHGSDrawImage.makeButton)
	public static ImageButton[] imageButton;

	/*
	 * Button layout, in the 600x1000 menu space. m_nIBHeader holds x, y per button; m_nIBLink the
	 * number of records per button; m_nIBData five ints per record: type (0 menu image, -1 banner
	 * icon, 10 banner), image, dx, dy, align (0x11 centred on the point, 0x12 centred above it).
	 * A button is hit in the union of its records' images, which is where it is drawn; with align
	 * 0x11 the header point is the button's centre.
	 *  0-14  opponents 1..15 (char00..14, 160x140 above the point), spread down the scrolled map:
	 *        y = 300 + 175n, x = 150, 300, 450, 300, ...; drawn at 166 - scrollY, so on screen
	 *        the image spans y+166-scrollY-140 .. y+166-scrollY.
	 *  39-53 the same opponents locked (ggbtg), at the same points.
	 *  16, 17, 20 ranking, share, options: button + word, in the band below the list (y 942).
	 *  15, 18, 19 never drawn: above the screen (y -500).
	 *  21-26 more-games page: more games, back, four banners.
	 *  27-32, 37-38 options toggles (sound, vibration, speed, sign-in): label + on/off box, the
	 *        two halves of a pair at the same point; 33 inquiry, 34 review, 35 remove ads
	 *        (DrawOption skips it), 36 back (top right).
	 *  54-61 popup buttons (popbt + word) at y 610 in the popup panel (popbg y 320..681);
	 *        62 the reward offer below the panel.
	 */
	public static int[] m_nIBHeader = {
		150, 300,	300, 475,	450, 650,	300, 825,	150, 1000,		// 0-4 opponents
		300, 1175,	450, 1350,	300, 1525,	150, 1700,	300, 1875,		// 5-9
		450, 2050,	300, 2225,	150, 2400,	300, 2575,	450, 2750,		// 10-14
		300, -500,	110, 942,	300, 942,	110, -500,	490, -500,		// 15 icon, 16 ranking, 17 share, 18, 19
		490, 942,														// 20 options
		150, 900,	450, 900,	300, 250,	300, 400,	300, 550,	300, 700,	// 21-26 more games
		300, 200,	300, 200,	300, 300,	300, 300,	300, 400,	300, 400,	// 27/28 sound, 29/30 vibration, 31/32 speed
		160, 860,	440, 860,	300, 580,	545, 60,						// 33 inquiry, 34 review, 35 remove ads, 36 back
		300, 500,	300, 500,											// 37/38 sign-in
		150, 300,	300, 475,	450, 650,	300, 825,	150, 1000,		// 39-53 opponents, locked
		300, 1175,	450, 1350,	300, 1525,	150, 1700,	300, 1875,
		450, 2050,	300, 2225,	150, 2400,	300, 2575,	450, 2750,
		190, 610,	410, 610,	300, 610,	190, 610,	410, 610,		// 54 cancel, 55 start, 56 OK, 57 cancel, 58 exit
		300, 610,	190, 610,	410, 610,	300, 740,					// 59 OK, 60 cancel, 61 buy, 62 reward
	};

	/**
	 * 63 entries, one per button and one per m_nIBHeader pair. They must add up to the 84 records
	 * of m_nIBData.
	 */
	public static int[] m_nIBLink = {
		1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,	// 0-14
		1, 2, 2, 2, 2, 2,								// 15-20
		1, 1, 1, 1, 1, 1,								// 21-26
		2, 2, 2, 2, 2, 2, 1, 1, 1, 1, 2, 2,				// 27-38
		1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,	// 39-53
		2, 2, 2, 2, 2, 2, 2, 2, 1,						// 54-62
	};

	/**
	 * Records are found by running offset. Adding or removing one shifts every later button, so
	 * m_nIBLink must change with it.
	 */
	public static int[] m_nIBData = {
		0, 14, 0, 0, 0x12,	0, 15, 0, 0, 0x12,	0, 16, 0, 0, 0x12,	0, 17, 0, 0, 0x12,	0, 18, 0, 0, 0x12,	// 0-14 char00..14
		0, 19, 0, 0, 0x12,	0, 20, 0, 0, 0x12,	0, 21, 0, 0, 0x12,	0, 22, 0, 0, 0x12,	0, 23, 0, 0, 0x12,
		0, 24, 0, 0, 0x12,	0, 25, 0, 0, 0x12,	0, 26, 0, 0, 0x12,	0, 27, 0, 0, 0x12,	0, 28, 0, 0, 0x12,
		-1, 0, 0, 0, 0x11,							// 15 banner icon
		0, 13, 0, 0, 0x11,	0, 8, 0, 0, 0x11,		// 16 button + RANK
		0, 13, 0, 0, 0x11,	0, 9, 0, 0, 0x11,		// 17 button + SHARE
		0, 13, 0, 0, 0x11,	0, 11, 0, 0, 0x11,		// 18
		0, 13, 0, 0, 0x11,	0, 12, 0, 0, 0x11,		// 19
		0, 13, 0, 0, 0x11,	0, 10, 0, 0, 0x11,		// 20 button + OPTION
		0, 71, 0, 0, 0x11,							// 21 more games
		0, 2, 0, 0, 0x11,							// 22 back
		10, 0, 0, 0, 0x11,	10, 1, 0, 0, 0x11,	10, 2, 0, 0, 0x11,	10, 3, 0, 0, 0x11,	// 23-26 banners
		0, 75, -70, 0, 0x11,	0, 29, 150, 0, 0x11,	// 27 sound on
		0, 75, -70, 0, 0x11,	0, 30, 150, 0, 0x11,	// 28 sound off
		0, 76, -70, 0, 0x11,	0, 29, 150, 0, 0x11,	// 29 vibration on
		0, 76, -70, 0, 0x11,	0, 30, 150, 0, 0x11,	// 30 vibration off
		0, 77, -70, 0, 0x11,	0, 29, 150, 0, 0x11,	// 31 speed on
		0, 77, -70, 0, 0x11,	0, 30, 150, 0, 0x11,	// 32 speed off
		0, 79, 0, 0, 0x11,							// 33 inquiry
		0, 80, 0, 0, 0x11,							// 34 review
		0, 81, 0, 0, 0x11,							// 35 remove ads
		0, 2, 0, 0, 0x11,							// 36 back
		0, 78, -70, 0, 0x11,	0, 29, 150, 0, 0x11,	// 37 signed in
		0, 78, -70, 0, 0x11,	0, 30, 150, 0, 0x11,	// 38 signed out
		0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,	// 39-53 locked
		0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,
		0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,	0, 63, 0, 0, 0x12,
		0, 86, 0, 0, 0x11,	0, 88, 0, 0, 0x11,		// 54 CANCEL
		0, 87, 0, 0, 0x11,	0, 89, 0, 0, 0x11,		// 55 START
		0, 87, 0, 0, 0x11,	0, 90, 0, 0, 0x11,		// 56 OK
		0, 86, 0, 0, 0x11,	0, 88, 0, 0, 0x11,		// 57 CANCEL
		0, 87, 0, 0, 0x11,	0, 91, 0, 0, 0x11,		// 58 EXIT
		0, 87, 0, 0, 0x11,	0, 90, 0, 0, 0x11,		// 59 OK
		0, 86, 0, 0, 0x11,	0, 88, 0, 0, 0x11,		// 60 CANCEL
		0, 87, 0, 0, 0x11,	0, 92, 0, 0, 0x11,		// 61 BUY
		0, 0, 0, 0, 0x11,							// 62 reward (adbut)
	};
}
