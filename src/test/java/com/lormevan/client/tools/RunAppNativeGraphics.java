package com.lormevan.client.tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Same as {@link RunApp} but with Robolectric's native graphics, so the PNG has real pixels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunAppNativeGraphics {

    @Test
    public void launch() throws Exception {
        RunApp.run();
    }
}
