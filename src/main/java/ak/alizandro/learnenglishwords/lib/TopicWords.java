/*
 * Turns a topic title into its fixed list of English words by comparing the title with each topic
 * string resource in turn and filling a new list from the first branch that matches. There are 32
 * topics, and a title matching none of them yields an empty list. Words can repeat across topics,
 * as orange appears under both fruits and colors.
 */
package ak.alizandro.learnenglishwords.lib;

import android.content.Context;

import java.util.ArrayList;

/**
 * Словарный запас из тем
 */
public class TopicWords
{
	/**
	 * The match is an exact, case-sensitive equals against context.getString, which returns the
	 * text for the current resource configuration, so topicName must come from the same resources
	 * and locale; a title in another language or with different spacing finds no topic. topicName
	 * must not be null, since equals is called on it. The list is raw and holds only Strings, so
	 * callers cast each element.
	 */
	public static ArrayList getWordsForTopic(Context context, String topicName)
	{
		// A fresh list is built on every call, so a caller may change it without affecting later
		// calls.
		ArrayList topic = new ArrayList();

		// Branches are tried top to bottom and each test looks up a string resource, so the last
		// topic, in the garden, costs all 32 lookups; if two resources ever had the same text,
		// only the earlier branch could be reached. Words are added in the order they appear in
		// the returned list.
		if (topicName.equals(context.getString(R.string.topic_domestic_animals)))
			{ topic.add("camel"); topic.add("cat"); topic.add("chicken"); topic.add("cow"); topic.add("dog"); topic.add("duck"); topic.add("donkey"); topic.add("goat"); topic.add("guinea pig"); topic.add("horse"); topic.add("llama"); topic.add("pig"); topic.add("rabbit"); topic.add("sheep"); topic.add("turkey"); topic.add("water buffalo"); topic.add("yak");	}
		else if (topicName.equals(context.getString(R.string.topic_wildlife)))
			{ topic.add("bear"); topic.add("bighorn sheep"); topic.add("bison"); topic.add("chimpanzee"); topic.add("deer"); topic.add("elephant"); topic.add("fox"); topic.add("giraffe"); topic.add("gorilla"); topic.add("hare"); topic.add("hedgehog"); topic.add("hippopotamus"); topic.add("kangaroo"); topic.add("lion");	topic.add("moose"); topic.add("mountain goat"); topic.add("orangutan"); topic.add("panda"); topic.add("panther"); topic.add("raccoon"); topic.add("rhino"); topic.add("squirrel"); topic.add("tiger"); topic.add("wild boar"); topic.add("wolf"); topic.add("zebra"); }
		else if (topicName.equals(context.getString(R.string.topic_birds)))
			{ topic.add("canary"); topic.add("crow"); topic.add("eagle"); topic.add("flamingo"); topic.add("ostrich"); topic.add("owl"); topic.add("parrot"); topic.add("peacock"); topic.add("pelican"); topic.add("penguin"); topic.add("pigeon"); topic.add("quail"); topic.add("seagull"); topic.add("sparrow"); topic.add("swan"); topic.add("wild duck"); topic.add("woodpecker"); }
		else if (topicName.equals(context.getString(R.string.topic_sea_creatures)))
			{ topic.add("blue whale"); topic.add("clownfish"); topic.add("crab"); topic.add("cuttlefish"); topic.add("dolphin"); topic.add("hammerhead shark"); topic.add("jellyfish"); topic.add("killer whale"); topic.add("lobster"); topic.add("octopus"); topic.add("sea turtle"); topic.add("seahorse"); topic.add("seal"); topic.add("shark"); topic.add("shrimp"); topic.add("sperm whale"); topic.add("squid"); topic.add("stingray"); topic.add("walrus"); }
		else if (topicName.equals(context.getString(R.string.topic_reptiles)))
			{ topic.add("chameleon"); topic.add("crocodile"); topic.add("frog"); topic.add("lizard"); topic.add("snake"); topic.add("turtle"); }
		else if (topicName.equals(context.getString(R.string.topic_insects)))
			{ topic.add("ant"); topic.add("bee"); topic.add("butterfly"); topic.add("caterpillar"); topic.add("dragonfly"); topic.add("firebug"); topic.add("grasshopper"); topic.add("ladybug"); topic.add("may bug"); topic.add("snail"); }
		else if (topicName.equals(context.getString(R.string.topic_vegetables)))
			{ topic.add("artichoke"); topic.add("asparagus"); topic.add("avocado"); topic.add("beet"); topic.add("bell pepper"); topic.add("broccoli"); topic.add("brussels sprout"); topic.add("buckwheat"); topic.add("butternut squash"); topic.add("cabbage"); topic.add("carrot"); topic.add("cauliflower"); topic.add("celeriac"); topic.add("celery"); topic.add("chili pepper"); topic.add("coffee bean"); topic.add("cucumber"); topic.add("dill"); topic.add("eggplant"); topic.add("garlic"); topic.add("ginger"); topic.add("green bean"); topic.add("jerusalem artichoke"); topic.add("leek"); topic.add("lentil"); topic.add("lettuce"); topic.add("maize"); topic.add("mushroom"); topic.add("napa cabbage"); topic.add("olive"); topic.add("onion"); topic.add("parsley"); topic.add("pea"); topic.add("pinto bean"); topic.add("potato"); topic.add("pumpkin"); topic.add("radish"); topic.add("rice"); topic.add("tomato"); topic.add("wheat"); topic.add("zucchini"); }
		else if (topicName.equals(context.getString(R.string.topic_fruits)))
			{ topic.add("apple"); topic.add("apricot"); topic.add("banana"); topic.add("cherry"); topic.add("date"); topic.add("fig"); topic.add("grapefruit"); topic.add("kiwi"); topic.add("lemon"); topic.add("lime"); topic.add("mandarin"); topic.add("mango"); topic.add("melon"); topic.add("orange"); topic.add("peach"); topic.add("pear"); topic.add("persimmon"); topic.add("pineapple"); topic.add("plum"); topic.add("pomegranate"); topic.add("watermelon"); }
		else if (topicName.equals(context.getString(R.string.topic_berries)))
			{ topic.add("blackberry"); topic.add("blackcurrant"); topic.add("blueberry"); topic.add("cranberry"); topic.add("gooseberry"); topic.add("grape"); topic.add("raspberry"); topic.add("redcurrant"); topic.add("strawberry"); }
		else if (topicName.equals(context.getString(R.string.topic_nuts)))
			{ topic.add("almond"); topic.add("brazil nut"); topic.add("cashew"); topic.add("coconut"); topic.add("hazelnut"); topic.add("peanut"); topic.add("pine nut"); topic.add("pistachio"); topic.add("walnut"); }
		else if (topicName.equals(context.getString(R.string.topic_flowers)))
			{ topic.add("calla"); topic.add("carnation"); topic.add("chrysanth"); topic.add("daisy"); topic.add("gerbera"); topic.add("iris"); topic.add("lilium"); topic.add("orchid"); topic.add("rose"); topic.add("sunflower"); topic.add("tulip"); }
		else if (topicName.equals(context.getString(R.string.topic_places)))
			{ topic.add("desert"); topic.add("field"); topic.add("forest"); topic.add("geyser"); topic.add("iceberg"); topic.add("island"); topic.add("jungle"); topic.add("lake"); topic.add("mountain"); topic.add("ocean"); topic.add("river"); topic.add("stream"); topic.add("swamp"); topic.add("volcano"); topic.add("waterfall"); }
		else if (topicName.equals(context.getString(R.string.topic_weather)))
			{ topic.add("cloud"); topic.add("dust storm"); topic.add("flood"); topic.add("fog"); topic.add("lightning"); topic.add("northern lights"); topic.add("rain"); topic.add("rainbow"); topic.add("snow"); topic.add("storm"); topic.add("tornado"); topic.add("tsunami"); }
		else if (topicName.equals(context.getString(R.string.topic_colors)))
			{ topic.add("black"); topic.add("blue"); topic.add("brown"); topic.add("green"); topic.add("grey"); topic.add("orange"); topic.add("red"); topic.add("violet"); topic.add("white"); topic.add("yellow"); }
		else if (topicName.equals(context.getString(R.string.topic_body_parts)))
			{ topic.add("back"); topic.add("chest"); topic.add("ear"); topic.add("eye"); topic.add("face"); topic.add("finger"); topic.add("foot"); topic.add("forehead"); topic.add("hair"); topic.add("hand"); topic.add("head"); topic.add("leg"); topic.add("lip"); topic.add("mouth"); topic.add("nail"); topic.add("neck"); topic.add("nose"); topic.add("stomach"); topic.add("tooth"); }
		else if (topicName.equals(context.getString(R.string.topic_clothes)))
			{ topic.add("boxers"); topic.add("bra"); topic.add("coat"); topic.add("dress"); topic.add("fur clothing"); topic.add("jacket"); topic.add("pajamas"); topic.add("panties"); topic.add("shirt"); topic.add("shorts"); topic.add("skirt"); topic.add("sleeveless shirt"); topic.add("sweater"); topic.add("tracksuit"); topic.add("trousers"); topic.add("T-shirt"); }
		else if (topicName.equals(context.getString(R.string.topic_footwear)))
			{ topic.add("ballet flat"); topic.add("boot"); topic.add("flip-flop"); topic.add("high heel"); topic.add("over knee boot"); topic.add("sandal"); topic.add("shoe"); topic.add("slipper"); topic.add("sneaker"); topic.add("ugg boot"); }
		else if (topicName.equals(context.getString(R.string.topic_accessories)))
			{ topic.add("backpack"); topic.add("barrette"); topic.add("baseball cap"); topic.add("belt"); topic.add("bracelet"); topic.add("earring"); topic.add("glasses"); topic.add("glove"); topic.add("handbag"); topic.add("hat"); topic.add("headband"); topic.add("knit cap"); topic.add("necklace"); topic.add("ring"); topic.add("scarf"); topic.add("shawl"); topic.add("sock"); topic.add("suitcase"); topic.add("tie"); topic.add("umbrella"); topic.add("wallet"); topic.add("watch"); }
		else if (topicName.equals(context.getString(R.string.topic_food)))
			{ topic.add("barbecue ribs"); topic.add("boiled egg"); topic.add("bread"); topic.add("cheese"); topic.add("french fries"); topic.add("fried egg"); topic.add("hot dog"); topic.add("ketchup"); topic.add("mashed potato"); topic.add("pickled cucumber"); topic.add("pizza"); topic.add("popcorn"); topic.add("porridge"); topic.add("potato chip"); topic.add("red caviar"); topic.add("roast turkey"); topic.add("salad"); topic.add("sandwich"); topic.add("sauerkraut"); topic.add("sausage"); topic.add("soup"); topic.add("spaghetti"); topic.add("steak"); topic.add("sushi"); }
		else if (topicName.equals(context.getString(R.string.topic_sweets)))
			{ topic.add("cake"); topic.add("candy"); topic.add("chocolate"); topic.add("cookie"); topic.add("cupcake"); topic.add("doughnut"); topic.add("dried fruit"); topic.add("honey"); topic.add("ice cream"); topic.add("marshmallow"); topic.add("pancake"); topic.add("pie"); topic.add("turnover"); topic.add("waffle"); }
		else if (topicName.equals(context.getString(R.string.topic_drinks)))
			{ topic.add("black tea"); topic.add("coffee"); topic.add("green tea"); topic.add("hot chocolate"); topic.add("juice"); topic.add("lemonade"); topic.add("milk"); topic.add("milkshake"); topic.add("soda"); topic.add("sparkling water"); topic.add("water"); topic.add("yogurt"); }
		else if (topicName.equals(context.getString(R.string.topic_sports)))
			{ topic.add("american football"); topic.add("balloon race"); topic.add("baseball"); topic.add("basketball"); topic.add("bodybuilding"); topic.add("bowling"); topic.add("chess"); topic.add("cycling"); topic.add("darts"); topic.add("diving"); topic.add("figure skating"); topic.add("football"); topic.add("formula one"); topic.add("golf"); topic.add("hockey"); topic.add("jumping"); topic.add("karting"); topic.add("kitesurfing"); topic.add("motorcycling"); topic.add("mountain climbing"); topic.add("roller skating"); topic.add("running"); topic.add("skateboarding"); topic.add("skiing"); topic.add("snooker"); topic.add("snowboarding"); topic.add("speed skating"); topic.add("surfing"); topic.add("swimming"); topic.add("table tennis"); topic.add("tennis"); topic.add("windsurfing"); topic.add("yoga"); }
		else if (topicName.equals(context.getString(R.string.topic_professions)))
			{ topic.add("accountant"); topic.add("architect"); topic.add("artist"); topic.add("bartender"); topic.add("builder"); topic.add("cashier"); topic.add("cook"); topic.add("dentist"); topic.add("driver"); topic.add("electrician"); topic.add("engineer"); topic.add("farmer"); topic.add("firefighter"); topic.add("hairdresser"); topic.add("musician"); topic.add("nursing"); topic.add("pharmacist"); topic.add("photographer"); topic.add("physician"); topic.add("pilot"); topic.add("plumber"); topic.add("police"); topic.add("priest"); topic.add("reporter"); topic.add("tailor"); topic.add("teacher"); topic.add("waiter"); }
		else if (topicName.equals(context.getString(R.string.topic_vehicles)))
			{ topic.add("bus"); topic.add("car"); topic.add("cruise ship"); topic.add("elevator"); topic.add("escalator"); topic.add("helicopter"); topic.add("minibus"); topic.add("motorcycle"); topic.add("plane"); topic.add("sailing ship"); topic.add("scooter"); topic.add("snowmobile"); topic.add("subway"); topic.add("train"); topic.add("tram"); topic.add("trolleybus"); topic.add("truck"); topic.add("yacht"); }
		else if (topicName.equals(context.getString(R.string.topic_in_the_office)))
			{ topic.add("calculator"); topic.add("corded phone"); topic.add("cordless phone"); topic.add("desk"); topic.add("desktop"); topic.add("DVD"); topic.add("file folder"); topic.add("keyboard"); topic.add("laptop"); topic.add("mobile phone"); topic.add("monitor"); topic.add("mouse"); topic.add("office chair"); topic.add("pen"); topic.add("pencil"); topic.add("post-it note"); topic.add("printer"); topic.add("sheet of paper"); topic.add("sheet protector"); topic.add("USB flash drive"); }
		else if (topicName.equals(context.getString(R.string.topic_in_the_living_room)))
			{ topic.add("air conditioning"); topic.add("carpet"); topic.add("chair"); topic.add("chandelier"); topic.add("couch"); topic.add("curtain"); topic.add("fireplace"); topic.add("table"); topic.add("TV"); topic.add("video game console"); topic.add("window"); topic.add("wing chair"); }
		else if (topicName.equals(context.getString(R.string.topic_in_the_bedroom)))
			{ topic.add("bed"); topic.add("bedside table"); topic.add("blanket"); topic.add("chest of drawers"); topic.add("infant bed"); topic.add("mattress"); topic.add("pillow"); topic.add("wardrobe"); }
		else if (topicName.equals(context.getString(R.string.topic_in_the_kitchen)))
			{ topic.add("blender"); topic.add("bowl"); topic.add("bread machine"); topic.add("coffee machine"); topic.add("colander"); topic.add("corkscrew"); topic.add("cup"); topic.add("cutting board"); topic.add("dish rack"); topic.add("dishwasher"); topic.add("electric stove"); topic.add("extractor hood"); topic.add("fish slice"); topic.add("fork"); topic.add("gas stove"); topic.add("glass"); topic.add("grater"); topic.add("juicer"); topic.add("kettle"); topic.add("knife"); topic.add("meat grinder"); topic.add("mixer"); topic.add("napkin"); topic.add("pan"); topic.add("plate"); topic.add("potato masher"); topic.add("refrigerator"); topic.add("saucepan"); topic.add("saucer"); topic.add("scale"); topic.add("spoon"); topic.add("toaster"); topic.add("wineglass"); }
		else if (topicName.equals(context.getString(R.string.topic_in_the_bathroom)))
			{ topic.add("bathtub"); topic.add("bidet"); topic.add("cotton swab"); topic.add("deodorant"); topic.add("electric razor"); topic.add("hair dryer"); topic.add("hairbrush"); topic.add("mirror"); topic.add("perfume"); topic.add("razor"); topic.add("scissors"); topic.add("shampoo"); topic.add("shower"); topic.add("sink"); topic.add("soap"); topic.add("sponge"); topic.add("tap"); topic.add("toilet"); topic.add("toilet paper"); topic.add("toothbrush"); topic.add("toothpaste"); topic.add("towel"); topic.add("urinal"); topic.add("washing machine"); }
		else if (topicName.equals(context.getString(R.string.topic_in_the_closet)))
			{ topic.add("broom"); topic.add("bucket"); topic.add("clothespin"); topic.add("drying rack"); topic.add("dustpan"); topic.add("iron"); topic.add("ironing board"); topic.add("ladder"); topic.add("mop"); topic.add("power strip"); topic.add("rubber glove"); topic.add("vacuum cleaner"); }
		else if (topicName.equals(context.getString(R.string.topic_tools)))
			{ topic.add("adjustable wrench"); topic.add("drill"); topic.add("drill bit"); topic.add("electrical tape"); topic.add("hammer"); topic.add("nail "); topic.add("pliers"); topic.add("screw"); topic.add("screwdriver"); topic.add("tape measure"); }
		else if (topicName.equals(context.getString(R.string.topic_in_the_garden)))
			{ topic.add("garden hose"); topic.add("garden light"); topic.add("hand pruners"); topic.add("hedge trimmer"); topic.add("hoe"); topic.add("irrigation sprinkler"); topic.add("lawn"); topic.add("pitchfork"); topic.add("pond"); topic.add("rake"); topic.add("saw"); topic.add("shovel"); topic.add("shrub"); topic.add("string trimmer"); topic.add("tree"); topic.add("watering can"); }

		// Holds the matched topic's words, or nothing when no branch matched.
		return topic;
	}
}
