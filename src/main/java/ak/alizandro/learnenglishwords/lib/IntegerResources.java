/*
 * Identifiers of integer resources whose values divide the screen width into per-image widths.
 */
package ak.alizandro.learnenglishwords.lib;

public final class IntegerResources {
	public static final int topics_count_hor = 2131099648 ;
	public static final int words_count_hor = 2131099649 ;
}
