/*
 * Checks generated view bindings against their inflated layouts. One test pins literal integer ids
 * to the binding's fields and to resource names. The other checks that an include inside a named
 * layout becomes a nested binding whose root and inner view are what findViewById returns.
 * assertSame requires the identical view object, not just an equal one.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import com.ys.hkdj.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void numericIdsFindTheirViews() {
    AvatarBinding b = AvatarBinding.inflate(inflater, null, false);
    View root = b.getRoot();
    // Literal ids tie these checks to the current resource numbering; the name checks confirm
    // which resources the numbers are.
    assertSame(b.avatar, root.findViewById(2131231378));
    assertSame(b.text1, root.findViewById(2131233671));
    assertSame(b.text2, root.findViewById(2131233675));
    assertEquals("com.ys.hkdj:id/avatar", res.getResourceName(2131231378));
    assertEquals("com.ys.hkdj:layout/layout_avatar", res.getResourceName(2131427375));
  }

  @Test
  public void namedLayoutBindsItsInclude() {
    IncludeRelativeBinding b = IncludeRelativeBinding.inflate(inflater, null, false);
    View root = b.getRoot();
    assertSame(b.rlLogin, root.findViewById(R.id.rl_login));
    assertSame(b.includeTitle.getRoot(), root.findViewById(R.id.include_title));
    assertSame(b.includeTitle.adContainer, root.findViewById(R.id.ad_container));
    // getIdentifier looks the layout up by name and package at runtime, so this confirms the
    // compiled R constant matches it.
    assertEquals(R.layout.include_relative,
        res.getIdentifier("include_relative", "layout", "com.ys.hkdj"));
  }
}
