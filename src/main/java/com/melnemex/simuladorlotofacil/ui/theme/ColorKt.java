/*
 * Builds three Compose colors once at class load and returns them through static getters. From
 * Java each Color appears as its packed long, so callers receive a long.
 */
package com.melnemex.simuladorlotofacil.ui.theme;

public final class ColorKt {
    private static final long Pink80 = androidx.compose.ui.graphics.ColorKt.Color(4293900488L);
    private static final long Purple40 = androidx.compose.ui.graphics.ColorKt.Color(4284895396L);
    private static final long PurpleGrey40 = androidx.compose.ui.graphics.ColorKt.Color(4284636017L);

    public static final long getPink80() {
        return Pink80;
    }

    public static final long getPurple40() {
        return Purple40;
    }

    public static final long getPurpleGrey40() {
        return PurpleGrey40;
    }
}
