/*
 * Integer identifiers of views and menu items. They are looked up with findViewById and compared
 * against MenuItem.getItemId across the activities and the about fragment. Every value is handed
 * straight to Android, so each has to match the identifier in the packaged resources.
 */
package ak.alizandro.learnenglishwords.lib;

public final class IdResources {
	public static final int pager = 2131296256 ;
	public static final int pbPosition = 2131296257 ;
	public static final int tvWord = 2131296258 ;
	public static final int pbErrors = 2131296259 ;
	public static final int pbProgress = 2131296260 ;
	public static final int ivSwipeAnimation = 2131296261 ;
	public static final int tvVersion = 2131296262 ;
	public static final int btnPurchase = 2131296263 ;
	public static final int gvTopics = 2131296264 ;
	public static final int ivHelp = 2131296265 ;
	public static final int ivWord = 2131296266 ;
	public static final int ivTopic = 2131296267 ;
	public static final int ivLocked = 2131296268 ;
	public static final int ivFinished = 2131296269 ;
	public static final int tvFinishedNTimes = 2131296270 ;
	public static final int tvTopic = 2131296271 ;
	/**
	 * iv0 through iv5 are the six answer images of the test screen. TestKnowledgeActivity maps
	 * them to choice indexes 0 to 5 in this order.
	 */
	public static final int iv0 = 2131296272 ;
	public static final int iv1 = 2131296273 ;
	public static final int iv2 = 2131296274 ;
	public static final int iv3 = 2131296275 ;
	public static final int iv4 = 2131296276 ;
	public static final int iv5 = 2131296277 ;
	public static final int action_help = 2131296278 ;
	public static final int action_purchase_full_version = 2131296279 ;
	public static final int action_learn_new_words = 2131296280 ;
	public static final int action_start_new_testing = 2131296281 ;
}
