/*
 * Layout resource identifiers passed to setContentView and inflate. Each activity and the
 * fragments inflate their own entry, and every value has to match the packaged resources.
 */
package ak.alizandro.learnenglishwords.lib;

public final class LayoutResources {
	public static final int activity_categories = 2130903040 ;
	public static final int activity_help = 2130903041 ;
	public static final int activity_learn_new_words = 2130903042 ;
	public static final int activity_test_knowledge = 2130903043 ;
	public static final int fragment_about = 2130903044 ;
	public static final int fragment_category = 2130903045 ;
	public static final int fragment_help = 2130903046 ;
	public static final int fragment_new_word = 2130903047 ;
	public static final int grid_item_topic = 2130903048 ;
	public static final int six_images = 2130903049 ;
}
