/*
 * Integer identifiers of color resources. TestKnowledgeActivity passes red and transparent to
 * setBackgroundResource to mark answered choices. Each value has to match the identifier in the
 * packaged resources, or the lookup yields the wrong color or fails.
 */
package ak.alizandro.learnenglishwords.lib;

public final class ColorResources {
	public static final int blue = 2130968576 ;
	public static final int red = 2130968577 ;
	public static final int transparent = 2130968578 ;
	public static final int white = 2130968579 ;
	public static final int black = 2130968580 ;
	public static final int light_gray = 2130968582 ;
	public static final int darker_gray = 2130968581 ;
	public static final int gold = 2130968583 ;
	public static final int blue_transparent = 2130968584 ;
	public static final int darker_gray_transparent = 2130968585 ;
	public static final int black_transparent = 2130968586 ;
	public static final int red_transparent_e = 2130968587 ;
	public static final int red_transparent_c = 2130968588 ;
	public static final int red_transparent_a = 2130968589 ;
	public static final int red_transparent_8 = 2130968590 ;
	public static final int red_transparent_6 = 2130968591 ;
	public static final int red_transparent_4 = 2130968592 ;
	public static final int red_transparent_2 = 2130968593 ;
}
