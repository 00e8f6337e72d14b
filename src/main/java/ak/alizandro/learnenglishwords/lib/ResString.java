/*
 * Holds integer identifiers for the app's string resources, which other classes pass to Android
 * APIs such as AlertDialog.Builder.setTitle in place of literal text.
 */
package ak.alizandro.learnenglishwords.lib;

@SuppressWarnings({"ConstantConditions", "UnusedDeclaration", "WeakerAccess"})
public final class ResString
{
    // Fields given a literal in their declaration are compile-time constants, which the compiler
    // copies into any class that reads them; fields left blank here and set in the static block
    // are not, so reads of those go through this class and run its initializer.
    public static final int about;
    // Values are used as resource ids exactly as written, so each must equal the id of the
    // matching entry in the packaged resources; a wrong value shows another string or throws
    // Resources.NotFoundException. The 58 values are distinct and form one unbroken run of
    // consecutive integers.
    public static final int apple = 2131165205;
    public static final int app_name = 2131165184;
    public static final int category_man;
    public static final int category_nature;
    public static final int category_things;
    public static final int developer = 2131165196;
    public static final int disclaimer = 2131165198;
    public static final int e_mail = 2131165197;
    public static final int empty_content_description = 2131165204;
    public static final int five = 2131165206;
    public static final int help = 2131165193;
    public static final int learn_new_words;
    public static final int make_review;
    public static final int no_it_is;
    public static final int please_make_review_at_google_play;
    public static final int purchase_full_version = 2131165203;
    public static final int question_mark = 2131165189;
    public static final int start_new_testing = 2131165186;
    public static final int swipe_left_to_skip_word;
    public static final int test_knowledge;
    // The topic_ ids do not follow their alphabetical declaration order, so code must not rely on
    // id order to sort topics.
    public static final int topic_accessories;
    public static final int topic_berries;
    public static final int topic_birds;
    public static final int topic_body_parts;
    public static final int topic_clothes;
    public static final int topic_colors;
    public static final int topic_domestic_animals;
    public static final int topic_drinks;
    public static final int topic_flowers;
    public static final int topic_food;
    public static final int topic_footwear;
    public static final int topic_fruits;
    public static final int topic_in_the_bathroom;
    public static final int topic_in_the_bedroom;
    public static final int topic_in_the_closet;
    public static final int topic_in_the_garden;
    public static final int topic_in_the_kitchen;
    public static final int topic_in_the_living_room;
    public static final int topic_in_the_office;
    public static final int topic_insects;
    public static final int topic_nuts;
    public static final int topic_places;
    public static final int topic_professions;
    public static final int topic_reptiles;
    public static final int topic_sea_creatures;
    public static final int topic_sports;
    public static final int topic_sweets;
    public static final int topic_tools;
    public static final int topic_vegetables;
    public static final int topic_vehicles;
    public static final int topic_weather;
    public static final int topic_wildlife;
    public static final int topics;
    public static final int trial_before_2014;
    public static final int trial_before_2014_summary;
    public static final int version;
    public static final int where_is = 2131165188;

    // Java requires this block to assign each blank final field above exactly once; leaving one
    // out or assigning it twice is a compile error, and fields set here cannot be used as switch
    // case labels.
    static
    {
        about = 2131165194;
        category_man = 2131165208;
        category_nature = 2131165207;
        category_things = 2131165209;
        learn_new_words = 2131165192;
        make_review = 2131165199;
        no_it_is = 2131165190;
        please_make_review_at_google_play = 2131165200;
        swipe_left_to_skip_word = 2131165191;
        test_knowledge = 2131165187;
        topic_accessories = 2131165227;
        topic_berries = 2131165218;
        topic_birds = 2131165212;
        topic_body_parts = 2131165224;
        topic_clothes = 2131165225;
        topic_colors = 2131165223;
        topic_domestic_animals = 2131165210;
        topic_drinks = 2131165230;
        topic_flowers = 2131165220;
        topic_food = 2131165228;
        topic_footwear = 2131165226;
        topic_fruits = 2131165217;
        topic_in_the_bathroom = 2131165238;
        topic_in_the_bedroom = 2131165236;
        topic_in_the_closet = 2131165239;
        topic_in_the_garden = 2131165241;
        topic_in_the_kitchen = 2131165237;
        topic_in_the_living_room = 2131165235;
        topic_in_the_office = 2131165234;
        topic_insects = 2131165215;
        topic_nuts = 2131165219;
        topic_places = 2131165221;
        topic_professions = 2131165232;
        topic_reptiles = 2131165214;
        topic_sea_creatures = 2131165213;
        topic_sports = 2131165231;
        topic_sweets = 2131165229;
        topic_tools = 2131165240;
        topic_vegetables = 2131165216;
        topic_vehicles = 2131165233;
        topic_weather = 2131165222;
        topic_wildlife = 2131165211;
        topics = 2131165185;
        trial_before_2014 = 2131165201;
        trial_before_2014_summary = 2131165202;
        version = 2131165195;
    }
}
