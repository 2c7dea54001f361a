/*
 * Parses a fixed set of hex color strings into ARGB Int values that views can apply directly,
 * once, when the object is first used. Color.parseColor throws IllegalArgumentException on a
 * malformed string, which would surface on that first use.
 */
package app.theme.colors

import android.graphics.Color

object ColorPalette {

    val color1: Int = Color.parseColor("#37302B")

    val color2: Int = Color.parseColor("#FFEA16")

    val color3: Int = Color.parseColor("#F04525")

    val color4: Int = Color.parseColor("#FF0404")

    val color5: Int = Color.parseColor("#066968")

    val color6: Int = Color.parseColor("#314C3F")

    val brandColor: Int = Color.parseColor("#FC4C1D")

    val pureRed: Int = Color.parseColor("#FF0000")

    val color7: Int = Color.parseColor("#62453A")

    val color8: Int = Color.parseColor("#E92E2E")

    val color9: Int = Color.parseColor("#C6432A")

    val color10: Int = Color.parseColor("#3E4D54")
    val color11: Int = Color.parseColor("#FFE60D")

}
