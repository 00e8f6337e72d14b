/*
 * Orders word names alphabetically ignoring case, for sorting in Topic.getWordDeck; the stored
 * topic plays no part in comparing.
 */
package ak.alizandro.learnenglishwords.lib;

import java.util.Comparator;

class WordNameComparator implements Comparator
{
    final Topic topic;

    WordNameComparator(Topic topic) {
        this.topic = topic;
    }

    @Override
    public int compare(Object object1, Object object2) {
        // Both casts throw ClassCastException for non-String elements.
        return compareNames((String) object1, (String) object2);
    }

    public int compareNames(String s1, String s2) {
        return s1.compareToIgnoreCase(s2);
    }
}
