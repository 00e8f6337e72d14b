/*
 * Checks, without Android, two things: asset file names come from hashing the whole name, and
 * every numeric resource id held in the code's own id classes equals the field of the same name in
 * R, compared by reflection.
 */
package ak.alizandro.learnenglishwords.lib;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class ResourcesTest {
    @Test
    public void assetNamesAreTheMd5OfTheWholeNameWithItsExtension() {
        assertEquals("ac883abf75aaca1065cce5899736f1fb.ogg", FileUtils.hashedFileName("cat.ogg"));
    }

    /** Every numeric id the code holds names the same resource in R. */
    @Test
    public void resourceIdsInTheCodeMatchR() throws Exception {
        // Each row pairs a code class with the R class whose public fields must carry the same
        // names and values. A field that R lacks makes getField throw, which also fails the test.
        final Class<?>[][] pairs = {
                { ResString.class, R.string.class }, { ColorResources.class, R.color.class },
                { IdResources.class, R.id.class }, { IntegerResources.class, R.integer.class },
                { LayoutResources.class, R.layout.class }, { MenuResources.class, R.menu.class } };
        int count = 0;
        for (Class<?>[] pair : pairs)
            for (Field field : pair[0].getFields()) {
                assertEquals(field.getName(), pair[1].getField(field.getName()).getInt(null), field.getInt(null));
                ++count;
            }
        // The count catches a class losing fields unnoticed: 58 + 18 + 26 + 2 + 10 + 3 = 117
        // comparisons must have run.
        assertEquals(58 + 18 + 26 + 2 + 10 + 3, count);
        assertEquals(58, R.string.class.getFields().length);
        assertEquals(18, R.color.class.getFields().length);
    }
}
