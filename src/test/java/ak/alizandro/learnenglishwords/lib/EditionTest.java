/*
 * Pins down Edition.canOpenTopic for both editions with the trial over. The free edition opens
 * only the three free topics, whatever fullVersion says. The pro edition opens any topic exactly
 * when fullVersion is true.
 */
package ak.alizandro.learnenglishwords.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditionTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void freeEditionOpensOnlyTheFirstTopicOfEachCategoryAfterTheTrial() {
        assertFalse(Edition.isProVersion(app));
        assertFalse(Edition.isTrialPeriod());
        // fullVersion plays no part in the free edition: it is true here and false for Colors, and
        // only the topic name decides.
        assertTrue(Edition.canOpenTopic(app, true, "Domestic animals"));
        assertTrue(Edition.canOpenTopic(app, false, "Colors"));
        assertTrue(Edition.canOpenTopic(app, false, "Vehicles"));
        assertFalse(Edition.canOpenTopic(app, true, "Wildlife"));
    }

    @Test
    public void proEditionOpensTopicsOnlyWithTheFullVersion() {
        // Overriding only getPackageName is enough, because isProVersion reads nothing else from
        // the context.
        final Context pro = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "ak.alizandro.learnenglishwords.pro";
            }
        };
        assertTrue(Edition.isProVersion(pro));
        assertTrue(Edition.canOpenTopic(pro, true, "Wildlife"));
        assertFalse(Edition.canOpenTopic(pro, false, "Domestic animals"));
    }
}
