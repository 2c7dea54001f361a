package com.ys.hkdj;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test
  public void appName() {
    Context c = RuntimeEnvironment.getApplication();
    assertEquals("短剧", c.getString(R.string.app_name));
    assertEquals(R.string.app_name, c.getResources().getIdentifier("app_name", "string", "com.ys.hkdj"));
  }
}
