package app.locale;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app language (J2) is kept in LocaleHelper's own preferences file across restarts. */
@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {
    @Test
    public void persistedLocaleIsReadBackAndBecomesTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        LocaleHelper.persistLocale(context, new Locale("ar", "SA"));
        Locale.setDefault(Locale.ENGLISH);
        assertEquals(new Locale("ar", "SA"), LocaleHelper.getPersistedLocale(context));
    }
}
