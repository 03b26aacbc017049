/*
 * Holds fixed integer indices for resources, grouped into six nested classes, with no methods and
 * no state. Within each nested class the values run from 0 upward with no gaps and no repeats, and
 * MAX_IMAGE is one past the highest value. MAX_IMAGE therefore equals the number of other
 * constants in that class, and an array of that length has a slot for every index. The index
 * spaces overlap across classes: card.card00, game.asi000, menu.adbut and image.board_x are all 0,
 * so a value only means something together with its class. Every field is a static final int set
 * from a literal, so Java copies the value into each class that reads it, and changing a value
 * requires recompiling those readers.
 */
package kr.co.torlenia.util;

/**
 * Acts only as a namespace; a value is reached as RR.group.name, for example RR.common.title,
 * which is 19. Keep each group's values contiguous from 0 and update its MAX_IMAGE when adding or
 * removing an entry, or an array sized by MAX_IMAGE will be too short or leave unused slots.
 */
public final class RR
{

    //로딩화면에 필요한 리소스
    public static final class common
    {
    	/**
    	 * The listing order here differs from the value order: touch and title hold the two
    	 * highest indices, 20 and 19, while the grade entries at the bottom hold the lowest. Go by
    	 * the values, not the line order, when finding the next free index.
    	 */
    	public static final int touch						=20;
    	public static final int title						=19;
    	
    	
    	/**
    	 * The thirteen logo entries run from 6 to 18 in steps of one, so logo000 + k gives logoNNN
    	 * for k from 0 to 12. For example, logo000 + 5 is 11, which is logo005.
    	 */
    	public static final int logo000						=6;
    	public static final int logo001						=7;
    	public static final int logo002						=8;
    	public static final int logo003						=9;
    	public static final int logo004						=10;
    	public static final int logo005						=11;
    	public static final int logo006						=12;
    	public static final int logo007						=13;
    	public static final int logo008						=14;
    	public static final int logo009						=15;
    	public static final int logo010						=16;
    	public static final int logo011						=17;
    	public static final int logo012						=18;
    	/**
    	 * load0 and load1 fill indices 4 and 5, between the grade run and the logo run.
    	 */
    	public static final int load0						=4;
    	public static final int load1						=5;
    	/**
    	 * The grade run takes indices 0 to 3, so grade000 + k works for k from 0 to 3.
    	 */
    	public static final int grade000					=0;
    	public static final int grade001					=1;
    	public static final int grade002					=2;
    	public static final int grade003					=3;
    	/**
    	 * The highest index in this group is touch at 20, so MAX_IMAGE is 21, the count of the 21
    	 * constants above.
    	 */
    	public static final int MAX_IMAGE					=21;
    }



    //카드 리소스
    public static final class card
    {

    	/**
    	 * card00 through card51 hold 0 through 51, and each name's two digits equal its value.
    	 * card00 + n reaches card number n for n from 0 to 51.
    	 */
    	public static final int card00 					= 0;
    	public static final int card01 					= 1;
    	public static final int card02 					= 2;
    	public static final int card03 					= 3;
    	public static final int card04 					= 4;
    	public static final int card05 					= 5;
    	public static final int card06 					= 6;
    	public static final int card07 					= 7;
    	public static final int card08 					= 8;
    	public static final int card09 					= 9;
    	public static final int card10 					= 10;
    	public static final int card11 					= 11;
    	public static final int card12 					= 12;
    	public static final int card13 					= 13;
    	public static final int card14 					= 14;
    	public static final int card15 					= 15;
    	public static final int card16 					= 16;
    	public static final int card17 					= 17;
    	public static final int card18 					= 18;
    	public static final int card19 					= 19;
    	public static final int card20 					= 20;
    	public static final int card21 					= 21;
    	public static final int card22 					= 22;
    	public static final int card23 					= 23;
    	public static final int card24 					= 24;
    	public static final int card25 					= 25;
    	public static final int card26 					= 26;
    	public static final int card27 					= 27;
    	public static final int card28 					= 28;
    	public static final int card29 					= 29;
    	public static final int card30 					= 30;
    	public static final int card31 					= 31;
    	public static final int card32 					= 32;
    	public static final int card33 					= 33;
    	public static final int card34 					= 34;
    	public static final int card35 					= 35;
    	public static final int card36 					= 36;
    	public static final int card37 					= 37;
    	public static final int card38 					= 38;
    	public static final int card39 					= 39;
    	public static final int card40 					= 40;
    	public static final int card41 					= 41;
    	public static final int card42 					= 42;
    	public static final int card43 					= 43;
    	public static final int card44 					= 44;
    	public static final int card45 					= 45;
    	public static final int card46 					= 46;
    	public static final int card47 					= 47;
    	public static final int card48 					= 48;
    	public static final int card49 					= 49;
    	public static final int card50 					= 50;
    	public static final int card51 					= 51;
    	/**
    	 * This final card entry holds index 52, one past card51, so the run continues without a
    	 * gap. Rely on the value 52, not on the digits in the name.
    	 */
    	public static final int card53 					= 52;
    	/**
    	 * 53 slots cover indices 0 to 52, one for each of the 53 card constants.
    	 */
    	public static final int MAX_IMAGE					=53;
    }


    //게임 리소스
    public static final class game
    {

    	/**
    	 * The asi run takes indices 0 to 9, so asi000 + k works for k from 0 to 9.
    	 */
    	public static final int asi000						=0;
    	public static final int asi001						=1;
    	public static final int asi002						=2;
    	public static final int asi003						=3;
    	public static final int asi004						=4;
    	public static final int asi005						=5;
    	public static final int asi006						=6;
    	public static final int asi007						=7;
    	public static final int asi008						=8;
    	public static final int asi009						=9;
    	/**
    	 * box000 to box011 fill 10 to 21. That is twelve entries, so box000 + 11 is the last, 21.
    	 */
    	public static final int box000						=10;
    	public static final int box001						=11;
    	public static final int box002						=12;
    	public static final int box003						=13;
    	public static final int box004						=14;
    	public static final int box005						=15;
    	public static final int box006						=16;
    	public static final int box007						=17;
    	public static final int box008						=18;
    	public static final int box009						=19;
    	public static final int box010						=20;
    	public static final int box011						=21;
    	/**
    	 * The boxtext run is the longest in this group: 25 entries from 22 to 46. For example,
    	 * boxtext000 + 24 is 46, which is boxtext024.
    	 */
    	public static final int boxtext000					=22;
    	public static final int boxtext001					=23;
    	public static final int boxtext002					=24;
    	public static final int boxtext003					=25;
    	public static final int boxtext004					=26;
    	public static final int boxtext005					=27;
    	public static final int boxtext006					=28;
    	public static final int boxtext007					=29;
    	public static final int boxtext008					=30;
    	public static final int boxtext009					=31;
    	public static final int boxtext010					=32;
    	public static final int boxtext011					=33;
    	public static final int boxtext012					=34;
    	public static final int boxtext013					=35;
    	public static final int boxtext014					=36;
    	public static final int boxtext015					=37;
    	public static final int boxtext016					=38;
    	public static final int boxtext017					=39;
    	public static final int boxtext018					=40;
    	public static final int boxtext019					=41;
    	public static final int boxtext020					=42;
    	public static final int boxtext021					=43;
    	public static final int boxtext022					=44;
    	public static final int boxtext023					=45;
    	public static final int boxtext024					=46;
    	/**
    	 * button000 to button003 take 47 to 50.
    	 */
    	public static final int button000					=47;
    	public static final int button001					=48;
    	public static final int button002					=49;
    	public static final int button003					=50;
    	/**
    	 * Single entry at 51, between the button run and the check run.
    	 */
    	public static final int chak_00						=51;
    	/**
    	 * The check run covers five indices, 52 to 56.
    	 */
    	public static final int check000					=52;
    	public static final int check001					=53;
    	public static final int check002					=54;
    	public static final int check003					=55;
    	public static final int check004					=56;
    	/**
    	 * gameboard and gohasi01 are single entries at 57 and 58; gohasi01 has no 00 companion,
    	 * and its suffix is not an offset.
    	 */
    	public static final int gameboard					=57;
    	public static final int gohasi01					=58;
    	/**
    	 * jumsu000 to jumsu002 take 59 to 61, and the separate jumsutype pair continues at 62 and
    	 * 63. jumsu000 + 3 lands on jumsutype000, not on a fourth jumsu entry.
    	 */
    	public static final int jumsu000					=59;
    	public static final int jumsu001					=60;
    	public static final int jumsu002					=61;
    	public static final int jumsutype000				=62;
    	public static final int jumsutype001				=63;
    	/**
    	 * The mark run covers 64 to 68, five entries.
    	 */
    	public static final int mark000						=64;
    	public static final int mark001						=65;
    	public static final int mark002						=66;
    	public static final int mark003						=67;
    	public static final int mark004						=68;
    	/**
    	 * ment000 to ment010 are eleven entries at 69 to 79, so the suffix matches the offset from
    	 * ment000: ment000 + 10 is 79.
    	 */
    	public static final int ment000						=69;
    	public static final int ment001						=70;
    	public static final int ment002						=71;
    	public static final int ment003						=72;
    	public static final int ment004						=73;
    	public static final int ment005						=74;
    	public static final int ment006						=75;
    	public static final int ment007						=76;
    	public static final int ment008						=77;
    	public static final int ment009						=78;
    	public static final int ment010						=79;
    	/**
    	 * The mode run holds three indices, 80 to 82.
    	 */
    	public static final int mode000						=80;
    	public static final int mode001						=81;
    	public static final int mode002						=82;
    	/**
    	 * The 24 quest entries run from 83 to 106. For example, quest000 + 23 is 106, which is
    	 * quest023; quest000 + 24 would be si000, outside the run.
    	 */
    	public static final int quest000					=83;
    	public static final int quest001					=84;
    	public static final int quest002					=85;
    	public static final int quest003					=86;
    	public static final int quest004					=87;
    	public static final int quest005					=88;
    	public static final int quest006					=89;
    	public static final int quest007					=90;
    	public static final int quest008					=91;
    	public static final int quest009					=92;
    	public static final int quest010					=93;
    	public static final int quest011					=94;
    	public static final int quest012					=95;
    	public static final int quest013					=96;
    	public static final int quest014					=97;
    	public static final int quest015					=98;
    	public static final int quest016					=99;
    	public static final int quest017					=100;
    	public static final int quest018					=101;
    	public static final int quest019					=102;
    	public static final int quest020					=103;
    	public static final int quest021					=104;
    	public static final int quest022					=105;
    	public static final int quest023					=106;
    	/**
    	 * The si run takes 107 to 116, ten entries, so si000 + 9 is si009.
    	 */
    	public static final int si000						=107;
    	public static final int si001						=108;
    	public static final int si002						=109;
    	public static final int si003						=110;
    	public static final int si004						=111;
    	public static final int si005						=112;
    	public static final int si006						=113;
    	public static final int si007						=114;
    	public static final int si008						=115;
    	public static final int si009						=116;
    	/**
    	 * st000 to st005 fill 117 to 122, the last indices in this group.
    	 */
    	public static final int st000						=117;
    	public static final int st001						=118;
    	public static final int st002						=119;
    	public static final int st003						=120;
    	public static final int st004						=121;
    	public static final int st005						=122;
    	/**
    	 * The highest game index is st005 at 122, so MAX_IMAGE is 123.
    	 */
    	public static final int MAX_IMAGE					=123;
    }




    //애니메이션 리소스
    public static final class ani
    {
    	/**
    	 * The allin run takes 0 to 5, six consecutive indices.
    	 */
    	public static final int allin000					=0;
    	public static final int allin001					=1;
    	public static final int allin002					=2;
    	public static final int allin003					=3;
    	public static final int allin004					=4;
    	public static final int allin005					=5;
    	/**
    	 * bling_01 to bling_07 fill 6 to 12, and the bling_fm run continues at 13 to 15. The bling
    	 * suffixes start at 01, so bling_01 + (n - 1) gives bling_0n: bling_01 + 6 is 12,
    	 * bling_07.
    	 */
    	public static final int bling_01					=6;
    	public static final int bling_02					=7;
    	public static final int bling_03					=8;
    	public static final int bling_04					=9;
    	public static final int bling_05					=10;
    	public static final int bling_06					=11;
    	public static final int bling_07					=12;
    	public static final int bling_fm01					=13;
    	public static final int bling_fm02					=14;
    	public static final int bling_fm03					=15;
    	/**
    	 * boom_01 to boom_10 take 16 to 25, ten entries.
    	 */
    	public static final int boom_01						=16;
    	public static final int boom_02						=17;
    	public static final int boom_03						=18;
    	public static final int boom_04						=19;
    	public static final int boom_05						=20;
    	public static final int boom_06						=21;
    	public static final int boom_07						=22;
    	public static final int boom_08						=23;
    	public static final int boom_09						=24;
    	public static final int boom_10						=25;
    	/**
    	 * chodan and chungdan are each six entries, at 26 to 31 and 32 to 37. The two runs sit
    	 * back to back, so chodan_01 + 6 is chungdan_01.
    	 */
    	public static final int chodan_01					=26;
    	public static final int chodan_02					=27;
    	public static final int chodan_03					=28;
    	public static final int chodan_04					=29;
    	public static final int chodan_05					=30;
    	public static final int chodan_06					=31;
    	public static final int chungdan_01					=32;
    	public static final int chungdan_02					=33;
    	public static final int chungdan_03					=34;
    	public static final int chungdan_04					=35;
    	public static final int chungdan_05					=36;
    	public static final int chungdan_06					=37;
    	/**
    	 * The clean run has seven entries, 38 to 44.
    	 */
    	public static final int clean_01					=38;
    	public static final int clean_02					=39;
    	public static final int clean_03					=40;
    	public static final int clean_04					=41;
    	public static final int clean_05					=42;
    	public static final int clean_06					=43;
    	public static final int clean_07					=44;
    	/**
    	 * ddack_01 to ddack_03 take 45 to 47.
    	 */
    	public static final int ddack_01					=45;
    	public static final int ddack_02					=46;
    	public static final int ddack_03					=47;
    	/**
    	 * The fukmuk suffixes jump from _04 to _10, but the values do not. fukmuk_04 is 52 and
    	 * fukmuk_10 is 53, so the ten fukmuk entries fill 48 to 57 with no gap. The suffix is
    	 * therefore not the offset from fukmuk_00: fukmuk_10 is fukmuk_00 + 5, not + 10.
    	 */
    	public static final int fukmuk_00					=48;
    	public static final int fukmuk_01					=49;
    	public static final int fukmuk_02					=50;
    	public static final int fukmuk_03					=51;
    	public static final int fukmuk_04					=52;
    	public static final int fukmuk_10					=53;
    	public static final int fukmuk_11					=54;
    	public static final int fukmuk_12					=55;
    	public static final int fukmuk_13					=56;
    	public static final int fukmuk_14					=57;
    	/**
    	 * fuk_01 to fuk_03 follow at 58 to 60, after the whole fukmuk run.
    	 */
    	public static final int fuk_01						=58;
    	public static final int fuk_02						=59;
    	public static final int fuk_03						=60;
    	/**
    	 * The go1 to go3 runs have four entries each, and go4 to go9 have six each, so no single
    	 * stride reaches goN_01 from go1_01. For example, go2_01 is 65 (61 + 4) and go4_01 is 73
    	 * (61 + 3 * 4), but go5_01 is 79 (73 + 6) and go9_01 is 103 (73 + 5 * 6).
    	 */
    	public static final int go1_01						=61;
    	public static final int go1_02						=62;
    	public static final int go1_03						=63;
    	public static final int go1_04						=64;
    	public static final int go2_01						=65;
    	public static final int go2_02						=66;
    	public static final int go2_03						=67;
    	public static final int go2_04						=68;
    	public static final int go3_01						=69;
    	public static final int go3_02						=70;
    	public static final int go3_03						=71;
    	public static final int go3_04						=72;
    	public static final int go4_01						=73;
    	public static final int go4_02						=74;
    	public static final int go4_03						=75;
    	public static final int go4_04						=76;
    	public static final int go4_05						=77;
    	public static final int go4_06						=78;
    	public static final int go5_01						=79;
    	public static final int go5_02						=80;
    	public static final int go5_03						=81;
    	public static final int go5_04						=82;
    	public static final int go5_05						=83;
    	public static final int go5_06						=84;
    	public static final int go6_01						=85;
    	public static final int go6_02						=86;
    	public static final int go6_03						=87;
    	public static final int go6_04						=88;
    	public static final int go6_05						=89;
    	public static final int go6_06						=90;
    	public static final int go7_01						=91;
    	public static final int go7_02						=92;
    	public static final int go7_03						=93;
    	public static final int go7_04						=94;
    	public static final int go7_05						=95;
    	public static final int go7_06						=96;
    	public static final int go8_01						=97;
    	public static final int go8_02						=98;
    	public static final int go8_03						=99;
    	public static final int go8_04						=100;
    	public static final int go8_05						=101;
    	public static final int go8_06						=102;
    	public static final int go9_01						=103;
    	public static final int go9_02						=104;
    	public static final int go9_03						=105;
    	public static final int go9_04						=106;
    	public static final int go9_05						=107;
    	public static final int go9_06						=108;
    	/**
    	 * The godori family is five separate runs: godoribb at 109 to 112, godorib at 113 to 114,
    	 * godoris at 115 to 118, godorit at 119 to 121 and godori at 122 to 127. Their lengths
    	 * differ, so each needs its own base.
    	 */
    	public static final int godoribb_01					=109;
    	public static final int godoribb_02					=110;
    	public static final int godoribb_03					=111;
    	public static final int godoribb_04					=112;
    	public static final int godorib_01					=113;
    	public static final int godorib_02					=114;
    	public static final int godoris_01					=115;
    	public static final int godoris_02					=116;
    	public static final int godoris_03					=117;
    	public static final int godoris_04					=118;
    	public static final int godorit_01					=119;
    	public static final int godorit_02					=120;
    	public static final int godorit_03					=121;
    	public static final int godori_01					=122;
    	public static final int godori_02					=123;
    	public static final int godori_03					=124;
    	public static final int godori_04					=125;
    	public static final int godori_05					=126;
    	public static final int godori_06					=127;
    	/**
    	 * go_t00 to go_t03 take 128 to 131; the prefix differs from the goN_ runs, which end at
    	 * 108.
    	 */
    	public static final int go_t00						=128;
    	public static final int go_t01						=129;
    	public static final int go_t02						=130;
    	public static final int go_t03						=131;
    	/**
    	 * Each gwang run mixes three-digit and two-digit suffixes in one sequence. For gwang3, the
    	 * _001 and _002 entries come first at 132 and 133, and _01 to _03 follow at 134 to 136, so
    	 * gwang3_01 is gwang3_001 + 2.
    	 */
    	public static final int gwang3_001					=132;
    	public static final int gwang3_002					=133;
    	public static final int gwang3_01					=134;
    	public static final int gwang3_02					=135;
    	public static final int gwang3_03					=136;
    	/**
    	 * gwang4 has six entries, 137 to 142: two three-digit suffixes, then _01 to _04.
    	 */
    	public static final int gwang4_001					=137;
    	public static final int gwang4_002					=138;
    	public static final int gwang4_01					=139;
    	public static final int gwang4_02					=140;
    	public static final int gwang4_03					=141;
    	public static final int gwang4_04					=142;
    	/**
    	 * gwang5 has eight entries, 143 to 150: three three-digit suffixes, then _01 to _05.
    	 */
    	public static final int gwang5_001					=143;
    	public static final int gwang5_002					=144;
    	public static final int gwang5_003					=145;
    	public static final int gwang5_01					=146;
    	public static final int gwang5_02					=147;
    	public static final int gwang5_03					=148;
    	public static final int gwang5_04					=149;
    	public static final int gwang5_05					=150;
    	/**
    	 * The hongdan run is six entries, 151 to 156, the same length as chodan and chungdan.
    	 */
    	public static final int hongdan_01					=151;
    	public static final int hongdan_02					=152;
    	public static final int hongdan_03					=153;
    	public static final int hongdan_04					=154;
    	public static final int hongdan_05					=155;
    	public static final int hongdan_06					=156;
    	/**
    	 * item000 to item004 fill 157 to 161.
    	 */
    	public static final int item000						=157;
    	public static final int item001						=158;
    	public static final int item002						=159;
    	public static final int item003						=160;
    	public static final int item004						=161;
    	/**
    	 * The six jafukmuk entries, 162 to 167, have suffixes 00 to 05 with no jump, unlike
    	 * fukmuk.
    	 */
    	public static final int jafukmuk_00					=162;
    	public static final int jafukmuk_01					=163;
    	public static final int jafukmuk_02					=164;
    	public static final int jafukmuk_03					=165;
    	public static final int jafukmuk_04					=166;
    	public static final int jafukmuk_05					=167;
    	/**
    	 * The kiss run takes 168 to 172.
    	 */
    	public static final int kiss_01						=168;
    	public static final int kiss_02						=169;
    	public static final int kiss_03						=170;
    	public static final int kiss_04						=171;
    	public static final int kiss_05						=172;
    	/**
    	 * mission000 to mission005 take 173 to 178. missione_01 to _03 follow at 179 to 181, and
    	 * the single entries missions_m and missions_s hold 182 and 183.
    	 */
    	public static final int mission000					=173;
    	public static final int mission001					=174;
    	public static final int mission002					=175;
    	public static final int mission003					=176;
    	public static final int mission004					=177;
    	public static final int mission005					=178;
    	public static final int missione_01					=179;
    	public static final int missione_02					=180;
    	public static final int missione_03					=181;
    	public static final int missions_m					=182;
    	public static final int missions_s					=183;
    	/**
    	 * nagari_01 to nagari_03 take 184 to 186.
    	 */
    	public static final int nagari_01					=184;
    	public static final int nagari_02					=185;
    	public static final int nagari_03					=186;
    	/**
    	 * The palssa run covers 187 to 190, four entries with suffixes 000 to 003.
    	 */
    	public static final int palssa000					=187;
    	public static final int palssa001					=188;
    	public static final int palssa002					=189;
    	public static final int palssa003					=190;
    	/**
    	 * smoke_01 and smoke_02 hold 191 and 192, followed by specialm000 and specialm001 at 193
    	 * and 194.
    	 */
    	public static final int smoke_01					=191;
    	public static final int smoke_02					=192;
    	public static final int specialm000					=193;
    	public static final int specialm001					=194;
    	/**
    	 * star_01 to star_07 fill 195 to 201, so star_01 + 6 is star_07.
    	 */
    	public static final int star_01						=195;
    	public static final int star_02						=196;
    	public static final int star_03						=197;
    	public static final int star_04						=198;
    	public static final int star_05						=199;
    	public static final int star_06						=200;
    	public static final int star_07						=201;
    	/**
    	 * stom holds 202 and 203. The stop run, whose names have no underscore, follows at 204 to
    	 * 209.
    	 */
    	public static final int stom_01						=202;
    	public static final int stom_02						=203;
    	public static final int stop01						=204;
    	public static final int stop02						=205;
    	public static final int stop03						=206;
    	public static final int stop04						=207;
    	public static final int stop05						=208;
    	public static final int stop06						=209;
    	/**
    	 * symbol_000 to symbol_014 are fifteen entries at 210 to 224. symbol_000 + 15 is
    	 * symbol_b00, so a loop over this run must stop at offset 14.
    	 */
    	public static final int symbol_000					=210;
    	public static final int symbol_001					=211;
    	public static final int symbol_002					=212;
    	public static final int symbol_003					=213;
    	public static final int symbol_004					=214;
    	public static final int symbol_005					=215;
    	public static final int symbol_006					=216;
    	public static final int symbol_007					=217;
    	public static final int symbol_008					=218;
    	public static final int symbol_009					=219;
    	public static final int symbol_010					=220;
    	public static final int symbol_011					=221;
    	public static final int symbol_012					=222;
    	public static final int symbol_013					=223;
    	public static final int symbol_014					=224;
    	/**
    	 * The lettered symbol runs continue without gaps: symbol_b at 225 to 228, symbol_p at 229
    	 * to 231 and symbol_t at 232 to 243. symbol_t000 + 11 is symbol_t011, 243.
    	 */
    	public static final int symbol_b00					=225;
    	public static final int symbol_b01					=226;
    	public static final int symbol_b02					=227;
    	public static final int symbol_b03					=228;
    	public static final int symbol_p00					=229;
    	public static final int symbol_p01					=230;
    	public static final int symbol_p02					=231;
    	public static final int symbol_t000					=232;
    	public static final int symbol_t001					=233;
    	public static final int symbol_t002					=234;
    	public static final int symbol_t003					=235;
    	public static final int symbol_t004					=236;
    	public static final int symbol_t005					=237;
    	public static final int symbol_t006					=238;
    	public static final int symbol_t007					=239;
    	public static final int symbol_t008					=240;
    	public static final int symbol_t009					=241;
    	public static final int symbol_t010					=242;
    	public static final int symbol_t011					=243;
    	/**
    	 * warning_01 to warning_03 take the last indices, 244 to 246.
    	 */
    	public static final int warning_01					=244;
    	public static final int warning_02					=245;
    	public static final int warning_03					=246;
    	/**
    	 * The highest ani index is warning_03 at 246, so MAX_IMAGE is 247.
    	 */
    	public static final int MAX_IMAGE					=247;
    }




    //메뉴 화면 리스소
    public static final class menu
    {
    	/**
    	 * adbut, allin and back are single entries at 0 to 2. This allin is a separate index from
    	 * the ani class's allin run, which also starts at 0.
    	 */
    	public static final int adbut						=0;
    	public static final int allin						=1;
    	public static final int back						=2;
    	/**
    	 * bar00 and bar01 hold 3 and 4, bg holds 5, and bgup0 and bgup1 hold 6 and 7.
    	 */
    	public static final int bar00						=3;
    	public static final int bar01						=4;
    	public static final int bg							=5;
    	public static final int bgup0						=6;
    	public static final int bgup1						=7;
    	/**
    	 * The bt_words run has five entries, 8 to 12; popbt_words below has six.
    	 */
    	public static final int bt_words00					=8;
    	public static final int bt_words01					=9;
    	public static final int bt_words02					=10;
    	public static final int bt_words03					=11;
    	public static final int bt_words04					=12;
    	/**
    	 * Single entry at 13, between the bt_words run and the char run.
    	 */
    	public static final int button						=13;
    	/**
    	 * char00 to char14 are fifteen entries at 14 to 28.
    	 */
    	public static final int char00						=14;
    	public static final int char01						=15;
    	public static final int char02						=16;
    	public static final int char03						=17;
    	public static final int char04						=18;
    	public static final int char05						=19;
    	public static final int char06						=20;
    	public static final int char07						=21;
    	public static final int char08						=22;
    	public static final int char09						=23;
    	public static final int char10						=24;
    	public static final int char11						=25;
    	public static final int char12						=26;
    	public static final int char13						=27;
    	public static final int char14						=28;
    	/**
    	 * chk and chkbox sit at 29 and 30, between the char run and the ch_face run, which is why
    	 * ch_face00 is char00 + 17 rather than + 15.
    	 */
    	public static final int chk							=29;
    	public static final int chkbox						=30;
    	/**
    	 * ch_face00 to ch_face14 fill 31 to 45. The same offset k picks the k-th entry in each of
    	 * the three fifteen-entry runs: for k = 4, char04 is 18, ch_face04 is 35 and ch_lv04 is
    	 * 50.
    	 */
    	public static final int ch_face00					=31;
    	public static final int ch_face01					=32;
    	public static final int ch_face02					=33;
    	public static final int ch_face03					=34;
    	public static final int ch_face04					=35;
    	public static final int ch_face05					=36;
    	public static final int ch_face06					=37;
    	public static final int ch_face07					=38;
    	public static final int ch_face08					=39;
    	public static final int ch_face09					=40;
    	public static final int ch_face10					=41;
    	public static final int ch_face11					=42;
    	public static final int ch_face12					=43;
    	public static final int ch_face13					=44;
    	public static final int ch_face14					=45;
    	/**
    	 * ch_lv00 to ch_lv14 take 46 to 60, directly after the ch_face run, so ch_lv00 is
    	 * ch_face00 + 15.
    	 */
    	public static final int ch_lv00						=46;
    	public static final int ch_lv01						=47;
    	public static final int ch_lv02						=48;
    	public static final int ch_lv03						=49;
    	public static final int ch_lv04						=50;
    	public static final int ch_lv05						=51;
    	public static final int ch_lv06						=52;
    	public static final int ch_lv07						=53;
    	public static final int ch_lv08						=54;
    	public static final int ch_lv09						=55;
    	public static final int ch_lv10						=56;
    	public static final int ch_lv11						=57;
    	public static final int ch_lv12						=58;
    	public static final int ch_lv13						=59;
    	public static final int ch_lv14						=60;
    	/**
    	 * ch_lvb sits at 61, which is ch_lv00 + 15, one past the end of the ch_lv run. An offset
    	 * loop over fifteen levels never reaches it.
    	 */
    	public static final int ch_lvb						=61;
    	/**
    	 * ggbt, ggbtg, grade, HS and icon are single entries at 62 to 66.
    	 */
    	public static final int ggbt						=62;
    	public static final int ggbtg						=63;
    	public static final int grade						=64;
    	public static final int HS							=65;
    	public static final int icon						=66;
    	/**
    	 * map0 to map2 take 67 to 69.
    	 */
    	public static final int map0						=67;
    	public static final int map1						=68;
    	public static final int map2						=69;
    	/**
    	 * moregame00 to moregame04 take 70 to 74.
    	 */
    	public static final int moregame00					=70;
    	public static final int moregame01					=71;
    	public static final int moregame02					=72;
    	public static final int moregame03					=73;
    	public static final int moregame04					=74;
    	/**
    	 * The ten opt entries fill 75 to 84, so opt00 + 9 is opt09.
    	 */
    	public static final int opt00						=75;
    	public static final int opt01						=76;
    	public static final int opt02						=77;
    	public static final int opt03						=78;
    	public static final int opt04						=79;
    	public static final int opt05						=80;
    	public static final int opt06						=81;
    	public static final int opt07						=82;
    	public static final int opt08						=83;
    	public static final int opt09						=84;
    	/**
    	 * popbg is 85, and the popbt00 and popbt01 pair follows at 86 and 87.
    	 */
    	public static final int popbg						=85;
    	public static final int popbt00						=86;
    	public static final int popbt01						=87;
    	/**
    	 * popbt_words00 to popbt_words05 are six entries at 88 to 93, one more than the bt_words
    	 * run.
    	 */
    	public static final int popbt_words00				=88;
    	public static final int popbt_words01				=89;
    	public static final int popbt_words02				=90;
    	public static final int popbt_words03				=91;
    	public static final int popbt_words04				=92;
    	public static final int popbt_words05				=93;
    	/**
    	 * popword0 to popword5 use one-digit suffixes and fill 94 to 99.
    	 */
    	public static final int popword0					=94;
    	public static final int popword1					=95;
    	public static final int popword2					=96;
    	public static final int popword3					=97;
    	public static final int popword4					=98;
    	public static final int popword5					=99;
    	/**
    	 * sstar, star and tbar are single entries at 100 to 102.
    	 */
    	public static final int sstar						=100;
    	public static final int star						=101;
    	public static final int tbar						=102;
    	/**
    	 * The highest menu index is tbar at 102, so MAX_IMAGE is 103.
    	 */
    	public static final int MAX_IMAGE					=103;
    }




    //이미지 리소스
    public static final class image
    {
    	/**
    	 * board_x and eatnum are single entries at 0 and 1.
    	 */
    	public static final int board_x						=0;
    	public static final int eatnum						=1;
    	/**
    	 * fitnum00 to fitnum10 are eleven entries at 2 to 12, so fitnum00 + 10 is fitnum10.
    	 */
    	public static final int fitnum00					=2;
    	public static final int fitnum01					=3;
    	public static final int fitnum02					=4;
    	public static final int fitnum03					=5;
    	public static final int fitnum04					=6;
    	public static final int fitnum05					=7;
    	public static final int fitnum06					=8;
    	public static final int fitnum07					=9;
    	public static final int fitnum08					=10;
    	public static final int fitnum09					=11;
    	public static final int fitnum10					=12;
    	/**
    	 * The itempop run has 43 entries, 13 to 55, the longest run in this class. For example,
    	 * itempop000 + 42 is 55, which is itempop042.
    	 */
    	public static final int itempop000					=13;
    	public static final int itempop001					=14;
    	public static final int itempop002					=15;
    	public static final int itempop003					=16;
    	public static final int itempop004					=17;
    	public static final int itempop005					=18;
    	public static final int itempop006					=19;
    	public static final int itempop007					=20;
    	public static final int itempop008					=21;
    	public static final int itempop009					=22;
    	public static final int itempop010					=23;
    	public static final int itempop011					=24;
    	public static final int itempop012					=25;
    	public static final int itempop013					=26;
    	public static final int itempop014					=27;
    	public static final int itempop015					=28;
    	public static final int itempop016					=29;
    	public static final int itempop017					=30;
    	public static final int itempop018					=31;
    	public static final int itempop019					=32;
    	public static final int itempop020					=33;
    	public static final int itempop021					=34;
    	public static final int itempop022					=35;
    	public static final int itempop023					=36;
    	public static final int itempop024					=37;
    	public static final int itempop025					=38;
    	public static final int itempop026					=39;
    	public static final int itempop027					=40;
    	public static final int itempop028					=41;
    	public static final int itempop029					=42;
    	public static final int itempop030					=43;
    	public static final int itempop031					=44;
    	public static final int itempop032					=45;
    	public static final int itempop033					=46;
    	public static final int itempop034					=47;
    	public static final int itempop035					=48;
    	public static final int itempop036					=49;
    	public static final int itempop037					=50;
    	public static final int itempop038					=51;
    	public static final int itempop039					=52;
    	public static final int itempop040					=53;
    	public static final int itempop041					=54;
    	public static final int itempop042					=55;
    	/**
    	 * line, load000, mainmenu015 and mask000 are single entries at 56 to 59. None of their
    	 * digit suffixes is an offset; mainmenu015 is just 58.
    	 */
    	public static final int line						=56;
    	public static final int load000						=57;
    	public static final int mainmenu015					=58;
    	public static final int mask000						=59;
    	/**
    	 * minipop000 to minipop012 are thirteen entries at 60 to 72.
    	 */
    	public static final int minipop000					=60;
    	public static final int minipop001					=61;
    	public static final int minipop002					=62;
    	public static final int minipop003					=63;
    	public static final int minipop004					=64;
    	public static final int minipop005					=65;
    	public static final int minipop006					=66;
    	public static final int minipop007					=67;
    	public static final int minipop008					=68;
    	public static final int minipop009					=69;
    	public static final int minipop010					=70;
    	public static final int minipop011					=71;
    	public static final int minipop012					=72;
    	/**
    	 * The minipop2 run is separate from minipop: minipop2000 to minipop2022 are 23 entries at
    	 * 73 to 95. minipop2000 is minipop000 + 13, not + 2000.
    	 */
    	public static final int minipop2000					=73;
    	public static final int minipop2001					=74;
    	public static final int minipop2002					=75;
    	public static final int minipop2003					=76;
    	public static final int minipop2004					=77;
    	public static final int minipop2005					=78;
    	public static final int minipop2006					=79;
    	public static final int minipop2007					=80;
    	public static final int minipop2008					=81;
    	public static final int minipop2009					=82;
    	public static final int minipop2010					=83;
    	public static final int minipop2011					=84;
    	public static final int minipop2012					=85;
    	public static final int minipop2013					=86;
    	public static final int minipop2014					=87;
    	public static final int minipop2015					=88;
    	public static final int minipop2016					=89;
    	public static final int minipop2017					=90;
    	public static final int minipop2018					=91;
    	public static final int minipop2019					=92;
    	public static final int minipop2020					=93;
    	public static final int minipop2021					=94;
    	public static final int minipop2022					=95;
    	/**
    	 * mode_t00 and mode_t01 hold 96 and 97.
    	 */
    	public static final int mode_t00					=96;
    	public static final int mode_t01					=97;
    	/**
    	 * num000 to num028 are 29 entries at 98 to 126, so num000 + 28 is num028.
    	 */
    	public static final int num000						=98;
    	public static final int num001						=99;
    	public static final int num002						=100;
    	public static final int num003						=101;
    	public static final int num004						=102;
    	public static final int num005						=103;
    	public static final int num006						=104;
    	public static final int num007						=105;
    	public static final int num008						=106;
    	public static final int num009						=107;
    	public static final int num010						=108;
    	public static final int num011						=109;
    	public static final int num012						=110;
    	public static final int num013						=111;
    	public static final int num014						=112;
    	public static final int num015						=113;
    	public static final int num016						=114;
    	public static final int num017						=115;
    	public static final int num018						=116;
    	public static final int num019						=117;
    	public static final int num020						=118;
    	public static final int num021						=119;
    	public static final int num022						=120;
    	public static final int num023						=121;
    	public static final int num024						=122;
    	public static final int num025						=123;
    	public static final int num026						=124;
    	public static final int num027						=125;
    	public static final int num028						=126;
    	/**
    	 * page and pop000 are single entries at 127 and 128.
    	 */
    	public static final int page						=127;
    	public static final int pop000						=128;
    	/**
    	 * poptext000 and poptext001 hold 129 and 130.
    	 */
    	public static final int poptext000					=129;
    	public static final int poptext001					=130;
    	/**
    	 * p_mode010 and p_mode011 hold 131 and 132. There is no p_mode000 here, so the suffix is
    	 * not an offset.
    	 */
    	public static final int p_mode010					=131;
    	public static final int p_mode011					=132;
    	/**
    	 * The quotes run has seven entries, 133 to 139.
    	 */
    	public static final int quotes000					=133;
    	public static final int quotes001					=134;
    	public static final int quotes002					=135;
    	public static final int quotes003					=136;
    	public static final int quotes004					=137;
    	public static final int quotes005					=138;
    	public static final int quotes006					=139;
    	/**
    	 * shade000 to shade005 fill 140 to 145.
    	 */
    	public static final int shade000					=140;
    	public static final int shade001					=141;
    	public static final int shade002					=142;
    	public static final int shade003					=143;
    	public static final int shade004					=144;
    	public static final int shade005					=145;
    	/**
    	 * touch000 is the last image index, 146. It is a separate value from common.touch, which
    	 * is 20.
    	 */
    	public static final int touch000					=146;
    	/**
    	 * The highest image index is touch000 at 146, so MAX_IMAGE is 147.
    	 */
    	public static final int MAX_IMAGE					=147;
    }
}
