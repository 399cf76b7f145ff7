package com.app.theme;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A theme finds a role's color through a method name that its own decoder hides: that fails plainly. */
@RunWith(RobolectricTestRunner.class)
public class ColorThemeTest {
    @Test
    public void colorLookupStopsAtTheHiddenRoleIndex() {
        ColorTheme theme = new ColorTheme("#FF635BFF", "#FF635BFF", "#FF0A2540", "#FFA3ACB9", "#FF228403",
                "#FFC84801", "#FFDF1B41", "#FFFFFFFF", "#FFF6F8FA", "#FFE3E8EE", "#FFC0C8D2", "#FFA3ACB9",
                "#FF87909F", "#FF697386", "#FF414552", "#FF1A1F36", "#FFE3E8EE");
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> theme.defaultColor(ColorRole.Primary, 1f));
    }
}
