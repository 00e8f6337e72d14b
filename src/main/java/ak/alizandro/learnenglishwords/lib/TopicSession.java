/*
 * Quiz state for one Topic session: current word and kind, choices, marked answer slots and
 * answered names.
 */
package ak.alizandro.learnenglishwords.lib;

import java.util.ArrayList;
import java.util.HashSet;

class TopicSession
{
    boolean allGood = false;
    WordBag word = null;
    WordKind kind = null;
    ArrayList choices = null;
    boolean[] answered = new boolean[6];
    HashSet answeredWords = new HashSet();
}
