/*
 * Menu resource identifiers inflated in onCreateOptionsMenu, one for each screen that has a menu.
 */
package ak.alizandro.learnenglishwords.lib;

public final class MenuResources {
	public static final int categories = 2131230720 ;
	public static final int learn_new_words = 2131230721 ;
	public static final int test_knowledge = 2131230722 ;
}
