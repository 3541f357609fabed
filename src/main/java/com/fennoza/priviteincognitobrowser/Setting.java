/*
 * A settings screen that shows three toggles, for JavaScript, location and image loading, and
 * keeps each in sync with a boolean in the app's default shared preferences. On creation it binds
 * the views and toolbar, then each helper reads its stored value (defaulting to on) into its
 * switch and attaches a listener. Each later toggle is written straight back through one shared
 * save method.
 */
package com.fennoza.priviteincognitobrowser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;

public class Setting extends AppCompatActivity {
    SwitchCompat mEnableJs;
    SwitchCompat mEnableLoc;
    SwitchCompat mLoadImages;

    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mLoadImages = findViewById(R.id.loadImages);
        mEnableJs = findViewById(R.id.enableJs);
        mEnableLoc = findViewById(R.id.enableLocation);
        mToolbar = findViewById(R.id.settingsToolbar);
        // The toolbar must be installed as the action bar first, or getSupportActionBar below
        // returns null.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Settings");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(R.mipmap.back_arrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to whatever screen opened it; no state needs saving
                // because each toggle is stored as it changes.
                finish();
            }
        });

        // These helpers run after findViewById, since each dereferences its switch field.
        switchJs();
        switchLocation();
        loadImages();


    }

    private void loadImages(){
        // With no stored value yet the default true applies, so images load on first run.
        boolean flag = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(Constant.SWITCH_IMAGES, true);

        if (flag) {
            mLoadImages.setChecked(true);
        } else {
            mLoadImages.setChecked(false);
        }

        // The listener is attached only after the initial setChecked, so restoring the stored
        // state does not trigger a redundant write.
        mLoadImages.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // isChecked() here matches the isChecked argument, so the stored value is always
                // the switch's new state.
                if (mLoadImages.isChecked())
                    savePreferences(Constant.SWITCH_IMAGES, true);
                else
                    savePreferences(Constant.SWITCH_IMAGES, false);

            }
        });
    }

    private void switchLocation() {
        boolean flag = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(Constant.SWITCH_LOCATION, true);

        if (flag) {
            mEnableLoc.setChecked(true);
        } else {
            mEnableLoc.setChecked(false);
        }

        mEnableLoc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (mEnableLoc.isChecked())
                    savePreferences(Constant.SWITCH_LOCATION, true);
                else
                    savePreferences(Constant.SWITCH_LOCATION, false);

            }
        });
    }

    private void switchJs() {
        boolean flag = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(Constant.SWITCH_JS, true);

        if (flag) {
            mEnableJs.setChecked(true);
        } else {
            mEnableJs.setChecked(false);
        }

        mEnableJs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (mEnableJs.isChecked())
                    savePreferences(Constant.SWITCH_JS, true);
                else
                    savePreferences(Constant.SWITCH_JS, false);

            }
        });
    }

    /**
     * Writes to the default shared preferences file, the same one the helpers read from, rather
     * than a file named by Constant.PREFS_NAME.
     */
    private void savePreferences(String key, boolean value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously, so the value is stored before the listener returns.
        editor.commit();
    }
}
