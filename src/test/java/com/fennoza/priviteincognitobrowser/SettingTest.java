/*
 * Robolectric tests that launch Setting from the package's launch intent and check its toolbar,
 * its three switches and the preferences they write. Each open builds a fresh activity, so a
 * switch clicked in one instance is read back from another.
 */
package com.fennoza.priviteincognitobrowser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Asserts the launcher resolves to Setting, then builds and resumes a new instance with that
     * intent.
     */
    private Setting open() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fennoza.priviteincognitobrowser");
        assertEquals(Setting.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Setting.class, launch).setup().get();
    }

    /**
     * Switches start checked, so one click turns them off; the default true in getBoolean means
     * false proves a write, and a second instance proves the state is restored.
     */
    private void assertSwitchSaves(int id, String key) {
        open().findViewById(id).performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean(key, true));
        assertFalse(((CompoundButton) open().findViewById(id)).isChecked());
    }

    @Test
    public void opensWithTitleArrowAndSwitchesOn() {
        Setting setting = open();
        assertEquals("Settings", setting.mToolbar.getTitle());
        assertEquals(R.mipmap.back_arrow, shadowOf(setting.mToolbar.getNavigationIcon()).getCreatedFromResId());
        assertTrue(setting.mEnableJs.isChecked() && setting.mEnableLoc.isChecked() && setting.mLoadImages.isChecked());
    }

    @Test
    public void javaScriptSwitchSaves() {
        assertSwitchSaves(R.id.enableJs, Constant.SWITCH_JS);
    }

    @Test
    public void locationSwitchSaves() {
        assertSwitchSaves(R.id.enableLocation, Constant.SWITCH_LOCATION);
    }

    @Test
    public void loadImagesSwitchSaves() {
        assertSwitchSaves(R.id.loadImages, Constant.SWITCH_IMAGES);
    }

    @Test
    public void backArrowCloses() {
        Setting setting = open();
        // The first touchable view is taken to be the navigation button.
        setting.mToolbar.getTouchables().get(0).performClick();
        assertTrue(setting.isFinishing());
    }
}
