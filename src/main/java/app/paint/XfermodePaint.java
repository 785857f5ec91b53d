/*
 * A Paint with a fixed Porter-Duff transfer mode whose alpha setter routes the value through
 * ColorMath.clampAlpha and which ignores text locales.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import graphics.ColorMath;

public final class XfermodePaint extends Paint {
    @Override
    public final void setAlpha(int i) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 30) {
            // Older platforms: write the alpha straight into the color's top byte
            int color = getColor();
            // The mask keeps the red, green and blue bytes, so if clampAlpha returns 64, red
            // 0xFFFF0000 becomes 0x40FF0000.
            setColor(ColorMath.clampAlpha(i) << 24 | (16777215 & color));
            return;
        }
        super.setAlpha(ColorMath.clampAlpha(i));
    }

    @Override
    public final void setTextLocales(LocaleList localeList) {
        // Text locales are deliberately ignored.
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(PorterDuff.Mode mode, int i) {
        // Flag 1 is ANTI_ALIAS_FLAG; the other constructor starts with no flags.
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
