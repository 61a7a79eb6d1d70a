/*
 * Holds named codes read from EventCodeText.code during class initialization, plus a helper that
 * compares two longs. The static block also calls EventCodeText.code and EldModelUtils.checkValues
 * for many other arguments and discards their results. Any work those calls do therefore happens
 * once, in the listed order, the first time the class is used.
 */
package unnamed;

public abstract class TypeCodes {

	/**
	 * NONE is set to the literal 0 rather than taken from code, and it is an int while the other
	 * fields are long.
	 */
	public static final int NONE;
	/**
	 * These are blank finals assigned in the static block, not compile-time constants. Other
	 * classes read them at run time and see their values only after initialization completes.
	 */
	public static final long ATTRIBUTE;
	public static final long DOCUMENT_FRAGMENT;
	public static final long DOCUMENT_TYPE;
	public static final long BINARY_FLOAT;
	public static final long BINARY_DOUBLE;
	public static final long RAW;
	public static final long ROWID;
	public static final long UROWID;
	public static final long NVARCHAR;
	public static final long CHAR;
	public static final long FLOAT;
	public static final long DATETIME;
	public static final long YEAR;
	public static final long SECOND;
	public static final long DURATION;

	static {
		NONE = 0;
		// Calls without an assignment still run, so removing or moving one changes which calls
		// happen at initialization and in what order.
		EventCodeText.code(0);
		EventCodeText.code(1);
		EventCodeText.code(2);
		EventCodeText.code(3);
		ATTRIBUTE = EventCodeText.code(4);
		EventCodeText.code(259);
		DOCUMENT_FRAGMENT = EventCodeText.code(260);
		DOCUMENT_TYPE = EventCodeText.code(261);
		// checkValues takes five ints per call; the arguments are grouped five at a time and are
		// not in numeric order.
		EldModelUtils.checkValues(262, 263, 280, 281, 282);
		EventCodeText.code(283);
		EventCodeText.code(5);
		EventCodeText.code(6);
		BINARY_FLOAT = EventCodeText.code(19);
		BINARY_DOUBLE = EventCodeText.code(20);
		RAW = EventCodeText.code(21);
		ROWID = EventCodeText.code(22);
		UROWID = EventCodeText.code(23);
		EldModelUtils.checkValues(268, 269, 270, 271, 24);
		EldModelUtils.checkValues(25, 26, 27, 28, 7);
		EldModelUtils.checkValues(8, 9, 10, 11, 12);
		EldModelUtils.checkValues(13, 14, 15, 16, 81);
		EldModelUtils.checkValues(69, 17, 70, 18, 29);
		EldModelUtils.checkValues(30, 31, 32, 33, 34);
		EldModelUtils.checkValues(35, 36, 37, 38, 39);
		EldModelUtils.checkValues(40, 41, 42, 43, 44);
		EldModelUtils.checkValues(45, 46, 47, 48, 49);
		EldModelUtils.checkValues(50, 51, 52, 53, 54);
		EldModelUtils.checkValues(55, 56, 57, 58, 59);
		EventCodeText.code(60);
		NVARCHAR = EventCodeText.code(61);
		CHAR = EventCodeText.code(62);
		EventCodeText.code(63);
		EventCodeText.code(64);
		EventCodeText.code(65);
		FLOAT = EventCodeText.code(66);
		EventCodeText.code(67);
		EventCodeText.code(112);
		// code(112) runs before code(111), and only the result of code(111) is kept.
		DATETIME = EventCodeText.code(111);
		EldModelUtils.checkValues(113, 114, 115, 116, 117);
		EldModelUtils.checkValues(118, 119, 120, 121, 122);
		EldModelUtils.checkValues(123, 124, 277, 278, 279);
		EldModelUtils.checkValues(68, 71, 72, 76, 73);
		EldModelUtils.checkValues(74, 75, 77, 78, 79);
		EventCodeText.code(80);
		EventCodeText.code(82);
		EventCodeText.code(83);
		EventCodeText.code(84);
		YEAR = EventCodeText.code(92);
		SECOND = EventCodeText.code(93);
		EldModelUtils.checkValues(94, 95, 96, 97, 98);
		EldModelUtils.checkValues(99, 100, 101, 102, 103);
		EldModelUtils.checkValues(104, 105, 106, 107, 108);
		EldModelUtils.checkValues(109, 110, 188, 189, 190);
		EldModelUtils.checkValues(191, 192, 193, 194, 195);
		EldModelUtils.checkValues(196, 197, 198, 199, 200);
		EldModelUtils.checkValues(201, 202, 203, 125, 131);
		EldModelUtils.checkValues(132, 133, 134, 135, 136);
		EldModelUtils.checkValues(137, 138, 139, 140, 141);
		EldModelUtils.checkValues(142, 143, 144, 145, 146);
		EldModelUtils.checkValues(147, 148, 149, 150, 151);
		EldModelUtils.checkValues(152, 153, 154, 155, 156);
		EventCodeText.code(157);
		EventCodeText.code(158);
		EventCodeText.code(159);
		DURATION = EventCodeText.code(160);
		EldModelUtils.checkValues(161, 162, 163, 126, 127);
		EldModelUtils.checkValues(85, 86, 130, 87, 88);
		EldModelUtils.checkValues(89, 90, 128, 222, 129);
		EldModelUtils.checkValues(226, 272, 273, 274, 275);
		EldModelUtils.checkValues(91, 164, 165, 166, 167);
		EldModelUtils.checkValues(168, 169, 170, 171, 172);
		EldModelUtils.checkValues(173, 174, 175, 176, 177);
		EldModelUtils.checkValues(178, 179, 180, 181, 182);
		EldModelUtils.checkValues(183, 184, 185, 186, 187);
		EldModelUtils.checkValues(204, 205, 206, 207, 208);
		EldModelUtils.checkValues(209, 210, 211, 212, 213);
		EldModelUtils.checkValues(214, 215, 216, 217, 218);
		EldModelUtils.checkValues(219, 220, 221, 223, 224);
		EldModelUtils.checkValues(276, 225, 229, 230, 231);
		EldModelUtils.checkValues(232, 233, 234, 235, 236);
		EldModelUtils.checkValues(237, 238, 239, 240, 241);
		EldModelUtils.checkValues(242, 243, 244, 245, 246);
		EldModelUtils.checkValues(247, 248, 249, 250, 251);
		EldModelUtils.checkValues(252, 253, 254, 255, 256);
		EldModelUtils.checkValues(257, 258, 264, 265, 266);
		EldModelUtils.checkValues(267, 284, 285, 286, 287);
		// Last call of the initializer. If any call in the block throws, class initialization
		// fails and later uses of TypeCodes get an error.
		EventCodeText.code(288);
	}

	public static final boolean longsEqual(long first, long second) {
		// Plain == on the two longs, e.g. longsEqual(ATTRIBUTE, ATTRIBUTE) is true.
		return first == second;
	}
}
